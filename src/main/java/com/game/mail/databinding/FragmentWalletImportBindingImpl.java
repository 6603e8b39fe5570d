/*
 * Fills the wallet import form with localized text from a ConfigViewModel's language LiveData:
 * five strings, two as password hints and three as label texts. The constructor maps 13 views,
 * hands ten to the superclass, keeps two labels itself and schedules a first pass with
 * invalidateAll. setViewModel and the LiveData observer set bits in mDirtyFlags. executeBindings
 * takes and clears those bits under the lock, reads the current LanguageStr and writes the strings
 * to the views.
 */
package com.game.mail.databinding;

import com.game.mail.R;
import viewmodel.ConfigViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.mail.BR;

public class FragmentWalletImportBindingImpl extends FragmentWalletImportBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 12 are views looked up by id. Slots 0 to 5 are the root and the views that
        // receive bound text or hints, found through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296631, 6);
        sViewsWithIds.put(2131296633, 7);
        sViewsWithIds.put(2131297574, 8);
        sViewsWithIds.put(2131297681, 9);
        sViewsWithIds.put(2131297581, 10);
        sViewsWithIds.put(R.id.tvStrengthProgress, 11);
        sViewsWithIds.put(R.id.vStrengthProgress, 12);
    }
    // dirty flags: 0x1 language changed, 0x2 view model set, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public FragmentWalletImportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 13 covers slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    /**
     * Following the superclass parameter order, slot 6 becomes etContent, 7 etWalletName, 3
     * etPassword, 4 etConfirmPassword, 5 importButtonText, 8 tipText, 10 titleText, 9 divider, and
     * slots 11 and 12 become the strength views.
     */
    private FragmentWalletImportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            );
        // Tags are cleared only on the views mapBindings found by tag: the two password fields,
        // the root, slots 1 and 2, and importButtonText.
        this.etPassword.setTag(null);
        this.etConfirmPassword.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.importButtonText.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x4 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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

    @Override
    public void setViewModel(@Nullable ConfigViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLanguageStr((androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLanguageStr(androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr> ViewModelLanguageStr, int fieldId) {
        // Only BR._all sets the language bit 0x1; other field ids return false.
        if (fieldId == BR._all) {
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
        // Snapshot and clear happen under one lock, so a change during the pass sets fresh bits
        // and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelLanguagePasswordStr = null;
        androidx.lifecycle.LiveData<com.game.mail.core.LanguageStr> viewModelLanguage = null;
        com.game.mail.core.LanguageStr androidxDatabindingViewDataBindingSafeUnboxViewModelLanguageGetValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelLanguagePassword2Str = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelLanguageImportStr = null;
        java.lang.String viewModelLanguatePasswordAgainStr = null;
        ConfigViewModel viewModel = mViewModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelLanguagePasswordStr1 = null;

        // Each of the bits 0x1, 0x2 and 0x4 passes this mask; for example, setViewModel leaves
        // 0x2, and 0x2 & 0x7 = 0x2.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.language
                    viewModelLanguage = viewModel.language;
                }
                // Null unregisters a previous model's LiveData; a non-null value is observed, so
                // its changes arrive as local field 0.
                updateLiveDataRegistration(0, viewModelLanguage);


                if (viewModelLanguage != null) {
                    // read viewModel.language.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLanguageGetValue = viewModelLanguage.getValue();
                }


                // With no model or no value yet, all five strings stay null and the hints and
                // labels are cleared.
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelLanguageGetValue != null) {
                    // read viewModel.language.getValue().inputPassWordTipStr
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLanguagePasswordStr = androidxDatabindingViewDataBindingSafeUnboxViewModelLanguageGetValue.getInputPassWordTipStr();
                    // read viewModel.language.getValue().passWordSetStr
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLanguagePassword2Str = androidxDatabindingViewDataBindingSafeUnboxViewModelLanguageGetValue.getPassWordSetStr();
                    // read viewModel.language.getValue().walletImportImportBtnStr
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLanguageImportStr = androidxDatabindingViewDataBindingSafeUnboxViewModelLanguageGetValue.getWalletImportImportBtnStr();
                    // read viewModel.language.getValue().enterThePasswordAgainStr
                    viewModelLanguatePasswordAgainStr = androidxDatabindingViewDataBindingSafeUnboxViewModelLanguageGetValue.getEnterThePasswordAgainStr();
                    // read viewModel.language.getValue().walletNameSetStr
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLanguagePasswordStr1 = androidxDatabindingViewDataBindingSafeUnboxViewModelLanguageGetValue.getWalletNameSetStr();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The password fields get hints, not text: inputPassWordTipStr on etPassword and
            // enterThePasswordAgainStr on etConfirmPassword. setHint(null) removes the hint.
            this.etPassword.setHint(androidxDatabindingViewDataBindingSafeUnboxViewModelLanguagePasswordStr);
            this.etConfirmPassword.setHint(viewModelLanguatePasswordAgainStr);
            // walletNameSetStr goes to mboundView1, passWordSetStr to mboundView2 and
            // walletImportImportBtnStr to importButtonText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelLanguagePasswordStr1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelLanguagePassword2Str);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.importButtonText, androidxDatabindingViewDataBindingSafeUnboxViewModelLanguageImportStr);
        }
    }
}
