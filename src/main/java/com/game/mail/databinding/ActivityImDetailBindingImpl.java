/*
 * Concrete binding for the layout declared by ActivityImDetailBinding: it resolves the views into
 * a 21-slot array, passes them to the base constructor, and keeps the send button's label in step
 * with the view model's language LiveData. Only sendButtonText has a binding expression, filled
 * from getSendMailStr. setViewModel, language changes and invalidateAll set bits in mDirtyFlags
 * and request a rebind, and executeBindings clears the bits under the lock before rereading the
 * chain. The constructor ends with invalidateAll so the label is filled on the first pass.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.game.mail.core.LanguageStr;
import com.game.mail.widget.ColorHeaderView;
import com.game.mail.widget.QMUICustomFooter;
import com.game.mail.widget.QMUICustomHeader;
import com.qmuiteam.qmui.widget.pullLayout.QMUIPullLayout;

public class ActivityImDetailBindingImpl extends ActivityImDetailBinding {

    /**
     * Maps view ids to slots 2 to 20 of the bindings array; slots 0 and 1 are resolved outside
     * this table, slot 1 being the send button label.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297245, 2);
        sViewsWithIds.put(2131296770, 3);
        sViewsWithIds.put(2131297420, 4);
        sViewsWithIds.put(2131296461, 5);
        sViewsWithIds.put(2131297385, 6);
        sViewsWithIds.put(2131296790, 7);
        sViewsWithIds.put(2131297078, 8);
        sViewsWithIds.put(2131296718, 9);
        sViewsWithIds.put(2131296684, 10);
        sViewsWithIds.put(2131297115, 11);
        sViewsWithIds.put(2131297453, 12);
        sViewsWithIds.put(2131296772, 13);
        sViewsWithIds.put(2131296787, 14);
        sViewsWithIds.put(2131296781, 15);
        sViewsWithIds.put(2131296768, 16);
        sViewsWithIds.put(2131296792, 17);
        sViewsWithIds.put(2131296619, 18);
        sViewsWithIds.put(2131297118, 19);
        // The key here is an R.id constant where the other entries use literal ids; either way it
        // is the view id mapBindings looks up.
        sViewsWithIds.put(com.game.mail.R.id.iv_im_add_file, 20);
    }

    public ActivityImDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one past the highest slot, 20 (the add-file panel).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private ActivityImDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 20 is the add-file panel, ivImAddFile. Slots 9, 10 and 17 are passed but not
        // kept by the base constructor.
        super(bindingComponent, root, 1
            , (ColorHeaderView) bindings[5]
            , (LinearLayoutCompat) bindings[20]
            , (EditText) bindings[18]
            , (QMUICustomFooter) bindings[10]
            , (QMUICustomHeader) bindings[9]
            , (ImageView) bindings[16]
            , (AppCompatImageView) bindings[3]
            , (ImageView) bindings[13]
            , (ImageView) bindings[15]
            , (ImageView) bindings[14]
            , (AppCompatImageView) bindings[7]
            , (ImageView) bindings[17]
            , (QMUIPullLayout) bindings[8]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[19]
            , (AppCompatTextView) bindings[1]
            , (View) bindings[2]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        // Only these two views have their tags cleared; the label in slot 1 is the one view whose
        // text this class sets.
        this.ivImAddFile.setTag(null);
        this.sendButtonText.setTag(null);
        setRootTag(root);
        // Runs after super has stored every view, because the rebind it requests writes to
        // sendButtonText.
        invalidateAll();
    }

    /**
     * Replaces pending bits with 0x4, which lies inside the 0x7 mask, so the label is recomputed
     * on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }

        requestRebind();
    }

    /**
     * True from any flag change until executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 1 is accepted; other ids return false with no effect, and a non-null value that is
     * not a ConfigViewModel makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((ConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: with no bits pending, this sets flags to 0x2; 0x2 & 0x7 is nonzero, so the next
     * executeBindings rereads the language and refreshes the label.
     */
    @Override
    public void setViewModel(@Nullable ConfigViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId 0 is the slot used by updateLiveDataRegistration in executeBindings; any other
     * id reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLanguageStr((MutableLiveData<LanguageStr>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true for fieldId 0 means bit 0x1 was set and a rebind is needed; other ids return
     * false.
     */
    private boolean onChangeViewModelLanguageStr(MutableLiveData<LanguageStr> ViewModelLanguageStr, int fieldId) {
        switch (fieldId) {
            // 0 means the whole object changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Taking and zeroing the flags under the lock lets a change made during this pass set fresh
     * bits for another pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<LanguageStr> viewModelLanguage = null;
        String viewModelLanguageSendMailStr = null;
        LanguageStr viewModelLanguageValue = null;
        ConfigViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.language
                    viewModelLanguage = viewModel.language;
                }
                // Runs whether or not viewModelLanguage is null, so the observer on slot 0 follows
                // whichever LiveData the current view model holds.
                updateLiveDataRegistration(0, viewModelLanguage);


                if (viewModelLanguage != null) {
                    // read viewModel.language.getValue()
                    viewModelLanguageValue = viewModelLanguage.getValue();
                }


                // If the view model, its LiveData or the LiveData's value is null, the string
                // stays null and null is passed to setText.
                if (viewModelLanguageValue != null) {
                    // read viewModel.language.getValue().SendMailStr
                    viewModelLanguageSendMailStr = viewModelLanguageValue.getSendMailStr();
                }
        }
        // Same mask as above, so any pending bit rewrites the label.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.sendButtonText, viewModelLanguageSendMailStr);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.language
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): all
    flag mapping end*/
}
