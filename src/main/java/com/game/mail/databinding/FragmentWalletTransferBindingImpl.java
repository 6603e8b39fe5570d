/*
 * Implements the wallet transfer binding: it locates the layout's views, then fills nine hints and
 * texts from the view model's language LiveData. Its state lives in mDirtyFlags, where 0x1 marks a
 * language change, 0x2 a new view model and 0x4 a full invalidation. setViewModel, onFieldChange
 * and invalidateAll set bits and ask for a rebind. executeBindings later takes and clears the bits
 * under the lock, re-reads every string and re-registers the LiveData observer, so that later
 * updates come back through onFieldChange.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.mail.BR;
import com.game.mail.R;

public class FragmentWalletTransferBindingImpl extends FragmentWalletTransferBinding {

    /**
     * Maps view ids to slots 10 to 15 of the array built by mapBindings. The other slots are
     * filled from the views' binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.scanIcon, 11);
        sViewsWithIds.put(R.id.topView, 12);
        sViewsWithIds.put(R.id.coinBalanceText, 13);
        sViewsWithIds.put(R.id.layout, 14);
        sViewsWithIds.put(R.id.linearLayout, 15);
    }
    // views
    @NonNull
    public final android.widget.TextView coinBalanceText;

    /**
     * mapBindings walks root and returns a 16-slot array of the views it found. The private
     * constructor then casts each slot to its field type.
     */
    public FragmentWalletTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private FragmentWalletTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because the language LiveData, in slot 0, is the only
        // observed object. The order of the arguments must match the base constructor's parameter
        // list.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[12]
            );
        // Clears the tags that mapBindings used to find these views, so the tags are null once
        // setup is done.
        this.receivingAccountEdit.setTag(null);
        this.quantityEdit.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // coinBalanceText exists only in this class, not in the base, so it is assigned after
        // super.
        this.coinBalanceText = (android.widget.TextView) bindings[7];
        this.coinBalanceText.setTag(null);
        this.coinRolloutQuantityText.setTag(null);
        this.gasPriceText.setTag(null);
        this.allText.setTag(null);
        this.contractAddressTipText.setTag(null);
        this.receivingAccountText.setTag(null);
        this.confirmTransferText.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on that view returns it.
        setRootTag(root);
        // Sets the full-invalidation bit so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any pending bits are replaced by 0x4, which on its
                // own passes every mask check in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings takes and clears the bits. For example, right after
     * setViewModel the flags hold 0x2, so it returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((ConfigViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout, so nothing is stored and false is
            // returned.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConfigViewModel ViewModel) {
        // The model is stored before the bit is set, so a rebind started by the bit reads the new
        // value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records a new view model, so the next pass re-reads language from this
            // model.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that the viewModel property, id 1, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Only slot 0, the language
        // LiveData, is registered, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLanguageStr((androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets bit 0x1 and returns true, which reports that the change affects this
     * binding. Other field ids are ignored.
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits in one synchronized block means a change that arrives
            // during this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.game.mail.core.LanguageStr> viewModelLanguageStr = null;
        ConfigViewModel viewModel = mViewModel;
        java.lang.String viewModelLanguageStrContractAddressTipStr = null;
        java.lang.String viewModelLanguageStrWalletReceivingAccountStr = null;
        java.lang.String viewModelLanguageStrWalletReceivingAccountPlaceholderStr = null;
        java.lang.String viewModelLanguageStrWalletGasPriceStr = null;
        java.lang.String viewModelLanguageStrWalletConfirmTransferStr = null;
        java.lang.String viewModelLanguageStrWalletCoinRolloutQuantityPlaceholderStr = null;
        com.game.mail.core.LanguageStr viewModelLanguageStrValue = null;
        java.lang.String viewModelLanguageStrWalletCoinRolloutQuantityStr = null;
        java.lang.String viewModelLanguageStrWalletAllStr = null;
        java.lang.String viewModelLanguageStrWalletCoinBalanceStr = null;

        // 0x7 covers all three bits, so a language change, a new model or an invalidation each
        // re-reads all nine strings. For example, dirtyFlags 0x1 gives 0x1 & 0x7 = 1, so the block
        // runs.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.language
                    viewModelLanguageStr = viewModel.language;
                }
                // Runs even when viewModel or language is null, so observer slot 0 follows the
                // LiveData of the current model, or none. Later language updates then reach
                // onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, viewModelLanguageStr);


                if (viewModelLanguageStr != null) {
                    // read viewModel.language.getValue()
                    viewModelLanguageStrValue = viewModelLanguageStr.getValue();
                }


                // If any link in viewModel.language.getValue() is null, all nine strings stay null
                // and the views below receive null.
                if (viewModelLanguageStrValue != null) {
                    // read viewModel.language.getValue().WalletReceivingAccountPlaceholderStr
                    viewModelLanguageStrWalletReceivingAccountPlaceholderStr = viewModelLanguageStrValue.getWalletReceivingAccountPlaceholderStr();
                    // read viewModel.language.getValue().WalletReceivingAccountStr
                    viewModelLanguageStrWalletReceivingAccountStr = viewModelLanguageStrValue.getWalletReceivingAccountStr();
                    // read viewModel.language.getValue().WalletCoinBalanceStr
                    viewModelLanguageStrWalletCoinBalanceStr = viewModelLanguageStrValue.getWalletCoinBalanceStr();
                    // read viewModel.language.getValue().WalletCoinRolloutQuantityStr
                    viewModelLanguageStrWalletCoinRolloutQuantityStr = viewModelLanguageStrValue.getWalletCoinRolloutQuantityStr();
                    // read viewModel.language.getValue().WalletGasPriceStr
                    viewModelLanguageStrWalletGasPriceStr = viewModelLanguageStrValue.getWalletGasPriceStr();
                    // read viewModel.language.getValue().ContractAddressTipStr
                    viewModelLanguageStrContractAddressTipStr = viewModelLanguageStrValue.getContractAddressTipStr();
                    // read viewModel.language.getValue().WalletCoinRolloutQuantityPlaceholderStr
                    viewModelLanguageStrWalletCoinRolloutQuantityPlaceholderStr = viewModelLanguageStrValue.getWalletCoinRolloutQuantityPlaceholderStr();
                    // read viewModel.language.getValue().WalletAllStr
                    viewModelLanguageStrWalletAllStr = viewModelLanguageStrValue.getWalletAllStr();
                    // read viewModel.language.getValue().WalletConfirmTransferStr
                    viewModelLanguageStrWalletConfirmTransferStr = viewModelLanguageStrValue.getWalletConfirmTransferStr();
                }
        }
        // Uses the same mask as the read block, so the views are written exactly when their
        // strings were just re-read.
        if ((dirtyFlags & 0x7L) != 0) {

            // The two input fields get hints; the other seven strings become label text.
            this.receivingAccountEdit.setHint(viewModelLanguageStrWalletReceivingAccountPlaceholderStr);
            this.quantityEdit.setHint(viewModelLanguageStrWalletCoinRolloutQuantityPlaceholderStr);
            // TextViewBindingAdapter.setText skips the update when the view already shows the same
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinBalanceText, viewModelLanguageStrWalletCoinBalanceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinRolloutQuantityText, viewModelLanguageStrWalletCoinRolloutQuantityStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gasPriceText, viewModelLanguageStrWalletGasPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allText, viewModelLanguageStrWalletAllStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contractAddressTipText, viewModelLanguageStrContractAddressTipStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receivingAccountText, viewModelLanguageStrWalletReceivingAccountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmTransferText, viewModelLanguageStrWalletConfirmTransferStr);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.language
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
