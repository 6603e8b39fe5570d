/*
 * Binds the six action labels of the wallet detail screen to strings from
 * ConfigViewModel.language. The constructor fills the superclass views from a 10-slot bindings
 * array, clears the tags on the bound views and schedules a first pass. A new view model or a
 * LiveData change raises a bit in mDirtyFlags; executeBindings then takes a snapshot of the flags,
 * reads the current LanguageStr and rewrites all six labels together. The chain icon, wallet name
 * and address views are stored but never written in this class.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.mail.BR;
import com.game.mail.R;

public class FragmentWalletDetailBindingImpl extends FragmentWalletDetailBinding  {

    /**
     * Slots 7, 8 and 9 are found by view ID; slots 1 to 6 come from binding tags and slot 0 is the
     * scroll view root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar_image_view, 7);
        sViewsWithIds.put(R.id.name_desc_view, 8);
        sViewsWithIds.put(R.id.wallet_name_view, 9);
    }

    public FragmentWalletDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 10-entry array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentWalletDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields in the superclass parameter order: 7 ivChainIcon, 9 tvWalletName, 4
        // tvChangePassword, 6 tvDelete, 3 tvExportKeystore, 1 tvExportMnemonics, 2
        // tvExportPrivateKey, 8 tvAddress and 5 tvResetPassword. The leading 1 means one observed
        // field.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // Tags are cleared only on the six views placed by tag, which are the ones executeBindings
        // writes; the three found by ID are left alone.
        this.tvChangePassword.setTag(null);
        this.tvDelete.setTag(null);
        this.tvExportKeystore.setTag(null);
        this.tvExportMnemonics.setTag(null);
        this.tvExportPrivateKey.setTag(null);
        this.tvResetPassword.setTag(null);
        setRootTag(root);
        // This is the last step, after every view is stored, so the requested pass can find them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with 0x4; any bit inside 0x7 triggers the
                // same full refresh.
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
        // Only id 1 is accepted; any other id returns false and leaves the binding unchanged.
        boolean variableSet = true;
        // 1 is the variable id of viewModel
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
        // The model is set before the flag is raised so the scheduled pass reads it;
        // notifyPropertyChanged(1) then informs listeners on the binding.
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
                return onChangeViewModelLanguageStr((androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLanguageStr(androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr> ViewModelLanguageStr, int fieldId) {
        // A LiveData update arrives as BR._all, which raises 0x1 and returns true to request a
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
        // Taking and zeroing the flags in one locked step keeps a concurrent change from being
        // dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String walletImportMnemonicStr = null;
        java.lang.String viewModelLanguageStrGetWalletDeleteStr = null;
        java.lang.String viewModelLanguageStrGetChangePasswordStr = null;
        java.lang.String viewModelLanguageStrGetWalletImportPrivateKeyStr = null;
        ConfigViewModel viewModel = mViewModel;
        java.lang.String viewModelLanguageStrGetWalletResetPasswordStr = null;
        com.game.mail.core.LanguageStr viewModelLanguageStrGetValue = null;
        androidx.lifecycle.LiveData<com.game.mail.core.LanguageStr> viewModelLanguage = null;
        java.lang.String viewModelLanguageStrGetWalletImportKeystoreStr = null;

        // The mask 0x7 spans flags 0x1, 0x2 and 0x4, so for example dirtyFlags 0x4 after
        // invalidateAll still reads the language.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.language
                    viewModelLanguage = viewModel.language;
                }
                // Registers slot 0 on the model's current LiveData on every pass, so replacing the
                // view model moves the observer; null removes it.
                updateLiveDataRegistration(0, viewModelLanguage);


                if (viewModelLanguage != null) {
                    // read viewModel.language.getValue()
                    viewModelLanguageStrGetValue = viewModelLanguage.getValue();
                }


                // With no LanguageStr yet, all six strings stay null and the labels receive null.
                if (viewModelLanguageStrGetValue != null) {
                    // read viewModel.language.getValue().walletImportMnemonicStr
                    walletImportMnemonicStr = viewModelLanguageStrGetValue.getWalletImportMnemonicStr();
                    // read viewModel.language.getValue().walletDeleteStr
                    viewModelLanguageStrGetWalletDeleteStr = viewModelLanguageStrGetValue.getWalletDeleteStr();
                    // read viewModel.language.getValue().changePasswordStr
                    viewModelLanguageStrGetChangePasswordStr = viewModelLanguageStrGetValue.getChangePasswordStr();
                    // read viewModel.language.getValue().walletImportPrivateKeyStr
                    viewModelLanguageStrGetWalletImportPrivateKeyStr = viewModelLanguageStrGetValue.getWalletImportPrivateKeyStr();
                    // read viewModel.language.getValue().walletResetPasswordStr
                    viewModelLanguageStrGetWalletResetPasswordStr = viewModelLanguageStrGetValue.getWalletResetPasswordStr();
                    // read viewModel.language.getValue().walletImportKeystoreStr
                    viewModelLanguageStrGetWalletImportKeystoreStr = viewModelLanguageStrGetValue.getWalletImportKeystoreStr();
                }
        }
        // Each label comes from one getter: the keystore, mnemonic and private-key labels use the
        // walletImport strings, and the delete label uses walletDeleteStr.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChangePassword, viewModelLanguageStrGetChangePasswordStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDelete, viewModelLanguageStrGetWalletDeleteStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExportKeystore, viewModelLanguageStrGetWalletImportKeystoreStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExportMnemonics, walletImportMnemonicStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExportPrivateKey, viewModelLanguageStrGetWalletImportPrivateKeyStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResetPassword, viewModelLanguageStrGetWalletResetPasswordStr);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.language
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
