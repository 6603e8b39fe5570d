/*
 * Binds the poster screen to a ConfigViewModel, so the toolbar title, the send label and the
 * content field's hint follow the view model's language LiveData. The constructor maps the
 * inflated views into a 26-slot array, passes them to ActivityPosterBinding and clears their tags.
 * A change through setViewModel, a LiveData change reported through onFieldChange, or a call to
 * invalidateAll sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits, reads the three strings through a null-checked chain and writes them to the
 * views. Each method here touches mDirtyFlags only inside synchronized(this).
 */
package com.game.mail.databinding;

import app.bindings.ToolbarBindingAdapter;

import viewmodel.ConfigViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.loader.R;

import com.game.mail.core.LanguageStr;
import com.game.mail.widget.AttachmentCardView;
import com.game.mail.widget.CheckedImageView;
import com.game.mail.widget.ContactView;
import com.game.mail.widget.ToolbarWithStatus;
import com.ns.yc.yccustomtextlib.web.WebViewRichEditor;

public class ActivityPosterBindingImpl extends ActivityPosterBinding {

    /**
     * Maps each view id to its slot in the bindings array, for views that have an id but no
     * binding expression. Slots 0 to 3 are left to the root and the three bound views. For
     * example, the button_six view ends up in slot 25 and becomes the last constructor argument.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131296477, 4);
        sViewsWithIds.put(2131296348, 5);
        sViewsWithIds.put(2131296416, 6);
        sViewsWithIds.put(2131296414, 7);
        sViewsWithIds.put(2131296407, 8);
        sViewsWithIds.put(2131296410, 9);
        sViewsWithIds.put(2131296415, 10);
        sViewsWithIds.put(2131296343, 11);
        sViewsWithIds.put(2131296412, 12);
        sViewsWithIds.put(2131296413, 13);
        sViewsWithIds.put(2131296405, 14);
        sViewsWithIds.put(2131296404, 15);
        sViewsWithIds.put(2131296406, 16);
        sViewsWithIds.put(2131296409, 17);
        sViewsWithIds.put(2131296408, 18);
        sViewsWithIds.put(2131296411, 19);
        sViewsWithIds.put(2131296474, 20);
        sViewsWithIds.put(2131297040, 21);
        sViewsWithIds.put(2131296751, 22);
        sViewsWithIds.put(R.id.line1, 23);
        sViewsWithIds.put(2131296752, 24);
        sViewsWithIds.put(com.game.mail.R.id.button_six, 25);
    }

    /**
     * mapBindings walks the root and fills 26 slots, indices 0 through 25, which must cover the
     * largest slot in sViewsWithIds (25).
     */
    public ActivityPosterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private ActivityPosterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single language LiveData
        // tracked as field 0. The casts pair with the superclass constructor's parameters by
        // position, and a cast fails at runtime if its slot holds a view of another type.
        super(bindingComponent, root, 1
            , (CheckedImageView) bindings[11]
            , (ImageView) bindings[5]
            , (CheckedImageView) bindings[15]
            , (CheckedImageView) bindings[14]
            , (CheckedImageView) bindings[16]
            , (CheckedImageView) bindings[8]
            , (ImageButton) bindings[18]
            , (ImageButton) bindings[17]
            , (CheckedImageView) bindings[9]
            , (ImageButton) bindings[19]
            , (CheckedImageView) bindings[12]
            , (CheckedImageView) bindings[13]
            , (ImageButton) bindings[7]
            , (CheckedImageView) bindings[10]
            , (ImageButton) bindings[6]
            , (ConstraintLayout) bindings[20]
            , (ConstraintLayout) bindings[4]
            , (ContactView) bindings[22]
            , (WebViewRichEditor) bindings[24]
            , (AppCompatEditText) bindings[3]
            , (View) bindings[23]
            , (AttachmentCardView) bindings[21]
            , (AppCompatTextView) bindings[2]
            , (ToolbarWithStatus) bindings[1]
            , (ImageButton) bindings[25]
            );
        // Clears the tags of the root and the three views with binding expressions, since
        // mapBindings located them through those tags. setRootTag then lets the binding be found
        // from the root view.
        this.contentEditText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvSend.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x4 set, so the first executeBindings writes all three views even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the pending bits with 0x4 rather than OR-ing it in. That bit alone passes the
        // 0x7 test in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from the moment any bit is set until executeBindings swaps mDirtyFlags back to 0.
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
     * Only variable id 1 is routed to setViewModel. Any other id changes nothing and returns
     * false, and a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, sets bit 0x2, notifies property listeners of field 1 and schedules a
     * rebind. The LiveData observer moves to the new view model's language only when
     * executeBindings runs.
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLanguageStr((MutableLiveData<LanguageStr>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value itself changed, which sets bit 0x1 and returns true so
     * the library schedules a rebind. Other ids leave the flags alone.
     */
    private boolean onChangeViewModelLanguageStr(MutableLiveData<LanguageStr> ViewModelLanguageStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the bits in one locked step. A change that arrives mid-pass sets fresh
        // bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLanguageStrMailThemInputTipStr = null;
        LiveData<LanguageStr> viewModelLanguageStr = null;
        ConfigViewModel viewModel = mViewModel;
        LanguageStr viewModelLanguageStrValue = null;
        java.lang.String viewModelLanguageStrSendMailStr = null;
        java.lang.String viewModelLanguageStrWriteMailStr = null;

        // Any of bits 0x1, 0x2 or 0x4 leads to the same full reread, because all three strings
        // come from one LanguageStr value.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    // read viewModel.language
                    viewModelLanguageStr = (((viewModelJavaLangObjectNull) ? (viewModel.language) : (null)));


                    // Moves the field-0 observer to the current language LiveData. If the view
                    // model or its language is null, the observer is removed instead, so a
                    // replaced view model stops feeding values.
                    updateLiveDataRegistration(0, viewModelLanguageStr);


                    // read viewModel.language.value
                    viewModelLanguageStrValue = ((viewModelLanguageStr != null) ? viewModelLanguageStr.getValue() : null);


                    // read viewModel.language.value.mailThemInputTipStr
                    viewModelLanguageStrMailThemInputTipStr = ((viewModelLanguageStrValue != null) ? viewModelLanguageStrValue.getMailThemInputTipStr() : null);
                    // read viewModel.language.value.sendMailStr
                    viewModelLanguageStrSendMailStr = ((viewModelLanguageStrValue != null) ? viewModelLanguageStrValue.getSendMailStr() : null);
                    // read viewModel.language.value.writeMailStr
                    viewModelLanguageStrWriteMailStr = ((viewModelLanguageStrValue != null) ? viewModelLanguageStrValue.getWriteMailStr() : null);
        }
        // If the view model, its language or the current value is null, all three strings stay
        // null and are still written, clearing hint, label and title. The hint is set directly;
        // the label and title go through binding adapters.
        if ((dirtyFlags & 0x7L) != 0) {

            this.contentEditText.setHint(viewModelLanguageStrMailThemInputTipStr);
            TextViewBindingAdapter.setText(this.tvSend, viewModelLanguageStrSendMailStr);
            ToolbarBindingAdapter.setTitle(this.toolbar, viewModelLanguageStrWriteMailStr);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
