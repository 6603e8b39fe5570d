/*
 * Fills the six texts of the wallet import entrance screen with strings from a ConfigViewModel's
 * language LiveData. The constructor maps 16 views, passes all but the root to the superclass and
 * calls invalidateAll to schedule the first pass. setViewModel and the LiveData observer set bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * reads the current LanguageStr and writes an import string and a description string for each of
 * the private key, mnemonics and keystore options.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.mail.BR;

public class FragmentWalletImportEntranceBindingImpl extends FragmentWalletImportEntranceBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 15 are the three layouts and six images, looked up by id. Slot 0 is the root
        // and slots 1 to 6 are the bound texts, found through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296495, 7);
        sViewsWithIds.put(2131296804, 8);
        sViewsWithIds.put(2131296805, 9);
        sViewsWithIds.put(2131296494, 10);
        sViewsWithIds.put(2131296807, 11);
        sViewsWithIds.put(2131296808, 12);
        sViewsWithIds.put(2131296492, 13);
        sViewsWithIds.put(2131296810, 14);
        sViewsWithIds.put(2131296811, 15);
    }
    // dirty flags: 0x1 language changed, 0x2 view model set, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentWalletImportEntranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 16 covers slots 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    /**
     * Following the superclass order, slot 13 is keystoreLayout, 10 mnemonicsLayout and 7
     * privateKeyLayout. Slots 1 and 2 are the private key import and describe texts, 3 and 4 the
     * mnemonics pair, and 5 and 6 the keystore pair.
     */
    private FragmentWalletImportEntranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        // Clears the tags on the six text views found by tag, now that they are held in superclass
        // fields.
        this.privateKeyImportText.setTag(null);
        this.privateKeyDescribeText.setTag(null);
        this.mnemonicsImportText.setTag(null);
        this.mnemonicsDescribeText.setTag(null);
        this.keystoreImportText.setTag(null);
        this.keystoreDescribeText.setTag(null);
        // Attaches this binding to the root; invalidateAll then sets 0x4 and schedules the first
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 is enough, because executeBindings refreshes everything whenever
                // any bit in 0x7 is set.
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
        // Stored before the flag is set so the scheduled pass reads the new model; listeners of
        // BR.viewModel are then notified.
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
        // Only BR._all sets the language bit 0x1; other field ids return false and cause no
        // rebind.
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
        // Snapshot and clear under one lock, so a change that lands during the pass sets new bits
        // and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelLanguageMnemonicsDescribeStr = null;
        androidx.lifecycle.LiveData<com.game.mail.core.LanguageStr> viewModelLanguage = null;
        com.game.mail.core.LanguageStr androidxDatabindingViewDataBindingSafeUnboxViewModelLanguageGetValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelLanguagePrivateKeyDescribeStr = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelLanguageKeystoreDescribeStr = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelLanguageKeystoreStr = null;
        // Read once so the whole pass works on one model even if setViewModel runs meanwhile.
        ConfigViewModel viewModel = mViewModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelLanguageMnemonicsImportStr = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelLanguagePrivateKeyStr = null;

        // Example: a language change leaves 0x1, and 0x1 & 0x7 = 0x1, so the strings are read
        // again; 0x2 and 0x4 pass in the same way.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.language
                    viewModelLanguage = viewModel.language;
                }
                // Runs even when the LiveData is null: null unregisters the previous model's
                // LiveData, and a non-null value is observed so later changes reach onFieldChange
                // as id 0.
                updateLiveDataRegistration(0, viewModelLanguage);


                // If the LiveData has no value yet, all six strings stay null.
                if (viewModelLanguage != null) {
                    // read viewModel.language.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLanguageGetValue = viewModelLanguage.getValue();
                }


                // Each getter feeds one local, and the block below sends each local to the
                // matching import or describe view.
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelLanguageGetValue != null) {
                    // read viewModel.language.getValue().walletMnemonicsDescribeStr
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLanguageMnemonicsDescribeStr = androidxDatabindingViewDataBindingSafeUnboxViewModelLanguageGetValue.getWalletMnemonicsDescribeStr();
                    // read viewModel.language.getValue().walletPrivateKeyDescribeStr
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLanguagePrivateKeyDescribeStr = androidxDatabindingViewDataBindingSafeUnboxViewModelLanguageGetValue.getWalletPrivateKeyDescribeStr();
                    // read viewModel.language.getValue().walletKeystoreDescribeStr
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLanguageKeystoreDescribeStr = androidxDatabindingViewDataBindingSafeUnboxViewModelLanguageGetValue.getWalletKeystoreDescribeStr();
                    // read viewModel.language.getValue().walletKeystoreImportStr
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLanguageKeystoreStr = androidxDatabindingViewDataBindingSafeUnboxViewModelLanguageGetValue.getWalletKeystoreImportStr();
                    // read viewModel.language.getValue().walletMnemonicsImportStr
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLanguageMnemonicsImportStr = androidxDatabindingViewDataBindingSafeUnboxViewModelLanguageGetValue.getWalletMnemonicsImportStr();
                    // read viewModel.language.getValue().walletPrivateKeyImportStr
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLanguagePrivateKeyStr = androidxDatabindingViewDataBindingSafeUnboxViewModelLanguageGetValue.getWalletPrivateKeyImportStr();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // setText leaves a view untouched when its text is unchanged; null strings leave the
            // views empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.privateKeyImportText, androidxDatabindingViewDataBindingSafeUnboxViewModelLanguagePrivateKeyStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.privateKeyDescribeText, androidxDatabindingViewDataBindingSafeUnboxViewModelLanguagePrivateKeyDescribeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mnemonicsImportText, androidxDatabindingViewDataBindingSafeUnboxViewModelLanguageMnemonicsImportStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mnemonicsDescribeText, androidxDatabindingViewDataBindingSafeUnboxViewModelLanguageMnemonicsDescribeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keystoreImportText, androidxDatabindingViewDataBindingSafeUnboxViewModelLanguageKeystoreStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keystoreDescribeText, androidxDatabindingViewDataBindingSafeUnboxViewModelLanguageKeystoreDescribeStr);
        }
    }
}
