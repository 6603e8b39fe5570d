/*
 * Concrete binding that fills three TextViews with localized strings taken from the view model's
 * language LiveData. setViewModel, invalidateAll and LiveData change callbacks set bits in
 * mDirtyFlags. executeBindings later snapshots and clears those bits, re-registers the LiveData
 * observer and pushes the three strings to their views. A null view model, a null LiveData or a
 * null LiveData value leaves every string null, so all three texts end up empty.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.mail.BR;

public class FragmentSybeTecInviteSuccessBindingImpl extends FragmentSybeTecInviteSuccessBinding  {

    /**
     * Slots 4 to 6 are found by view id; the root (slot 0) and the bound TextViews (slots 1 to 3)
     * are not listed here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297680, 4);
        sViewsWithIds.put(2131296821, 5);
        sViewsWithIds.put(com.game.mail.R.id.v_status_bar, 6);
    }
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    /**
     * mapBindings walks the root and fills a 7-slot array, one slot for each index from 0 to 6,
     * which the private constructor then unpacks.
     */
    public FragmentSybeTecInviteSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    /**
     * The 1 passed up is the observed-field count: only the language LiveData, tracked as local
     * field 0.
     */
    private FragmentSybeTecInviteSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.successText.setTag(null);
        setRootTag(root);
        // Schedules the first bind even if setViewModel is never called; that pass runs with a
        // null model and leaves all three texts empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which is enough because executeBindings handles any
                // bit under mask 0x7 the same way.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Work is pending while any dirty bit is set; executeBindings resets the bits to 0.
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
     * Only BR.viewModel is accepted; any other id returns false and changes nothing, and a value
     * of the wrong type under that id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x2, so the rebind it requests reads the new model's
     * language; notifyPropertyChanged tells listeners on this binding that the property changed.
     */
    @Override
    public void setViewModel(@Nullable ConfigViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Local field 0 is the LiveData registered in executeBindings; any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLanguageStr((androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification sets bit 0x1 and returns true, and the true return lets the
     * caller schedule a rebind; other field ids mark nothing.
     */
    private boolean onChangeViewModelLanguageStr(androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr> ViewModelLanguageStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the bits under the lock, so a change that arrives during the bind sets
     * fresh bits for a later pass and is not lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLanguageGetStartSybeTecStr = null;
        ConfigViewModel viewModel = mViewModel;
        java.lang.String viewModelLanguageGetJoinJalvaBexTipStr = null;
        java.lang.String viewModelLanguageGetJoinJalvaBexStr = null;
        androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr> viewModelLanguage = null;
        com.game.mail.core.LanguageStr viewModelLanguageValue = null;

        // Mask 0x7 spans all three flags, so any dirty state reruns the whole chain. For example,
        // after setViewModel alone dirtyFlags is 0x2, and 0x2 & 0x7 = 0x2, which is not zero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.language
                    viewModelLanguage = viewModel.language;
                }
                // Runs even with a null LiveData, which drops the earlier observer, so a new
                // model's LiveData replaces the old one in slot 0.
                updateLiveDataRegistration(0, viewModelLanguage);


                if (viewModelLanguage != null) {
                    // read viewModel.language.getValue()
                    viewModelLanguageValue = viewModelLanguage.getValue();
                }


                // Without a LanguageStr value, all three strings stay null.
                if (viewModelLanguageValue != null) {
                    // read viewModel.language.getValue().getStartSybeTecStr()
                    viewModelLanguageGetStartSybeTecStr = viewModelLanguageValue.getStartSybeTecStr();
                    // read viewModel.language.getValue().getJoinJalvaBexTipStr()
                    viewModelLanguageGetJoinJalvaBexTipStr = viewModelLanguageValue.getJoinJalvaBexTipStr();
                    // read viewModel.language.getValue().getJoinJalvaBexStr()
                    viewModelLanguageGetJoinJalvaBexStr = viewModelLanguageValue.getJoinJalvaBexStr();
                }
        }
        // Uses the same mask as above, so the views are written exactly when the strings were
        // recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelLanguageGetJoinJalvaBexStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelLanguageGetJoinJalvaBexTipStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.successText, viewModelLanguageGetStartSybeTecStr);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.language
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
