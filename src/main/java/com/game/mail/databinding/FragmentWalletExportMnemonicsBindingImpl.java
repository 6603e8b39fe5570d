/*
 * Shows two localized strings on the mnemonics export screen: a top tip in mboundView1 and the
 * copy button label, both read from the view model's language LiveData. setViewModel, a change of
 * that LiveData (local field 0, reported through onFieldChange) and invalidateAll each set one bit
 * in mDirtyFlags and ask for a rebind. executeBindings then takes and clears the bits under the
 * object's lock. If any bit is set, it re-reads viewModel.language.getValue() and writes both
 * texts. The word list gets no value here.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWalletExportMnemonicsBindingImpl extends FragmentWalletExportMnemonicsBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list is found by ID (slot 3); the root, the tip and the copy button carry
        // binding tags for slots 0 to 2.
        sViewsWithIds.put(com.game.mail.R.id.mnemonics_list, 3);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;

    public FragmentWalletExportMnemonicsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentWalletExportMnemonicsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the language LiveData; copyButton comes from tagged slot 2, not from an
        // ID.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // copyButton is bound too, so its marker tag is cleared like mboundView1's.
        this.copyButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidateAll bit; a full pass reads everything, so the other bits
                // need not be kept.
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
        if (1 == variableId) {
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
            // 0x2 marks the view model as changed; id 1 is the same one setVariable accepts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
        // Only fieldId 0, a new value in the LiveData, marks bit 0x1; returning true tells the
        // base class to schedule a rebind.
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
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a change during this pass
            // raises new bits and another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.game.mail.core.LanguageStr viewModelLanguageGetValue = null;
        java.lang.String viewModelLanguageWalletBackupMnemonicsCopyBtnStr = null;
        androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr> viewModelLanguage = null;
        ConfigViewModel viewModel = mViewModel;
        java.lang.String viewModelLanguageWalletBackupMnemonicsTopTipStr = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.language
                    viewModelLanguage = viewModel.language;
                }
                // This runs even when viewModel is null, so the observer follows a replaced view
                // model, and a null drops the old registration.
                updateLiveDataRegistration(0, viewModelLanguage);


                if (viewModelLanguage != null) {
                    // read viewModel.language.getValue()
                    viewModelLanguageGetValue = viewModelLanguage.getValue();
                }


                // If the view model or its current value is null, both strings stay null and the
                // two views are emptied.
                if (viewModelLanguageGetValue != null) {
                    // read viewModel.language.getValue().walletBackupMnemonicsCopyBtnStr
                    viewModelLanguageWalletBackupMnemonicsCopyBtnStr = viewModelLanguageGetValue.getWalletBackupMnemonicsCopyBtnStr();
                    // read viewModel.language.getValue().walletBackupMnemonicsTopTipStr
                    viewModelLanguageWalletBackupMnemonicsTopTipStr = viewModelLanguageGetValue.getWalletBackupMnemonicsTopTipStr();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelLanguageWalletBackupMnemonicsTopTipStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.copyButton, viewModelLanguageWalletBackupMnemonicsCopyBtnStr);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.language
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
