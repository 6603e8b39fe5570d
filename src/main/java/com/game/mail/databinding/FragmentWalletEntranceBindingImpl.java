/*
 * Fills six text views on the wallet entrance screen with strings from the view model's language
 * LiveData and keeps them current. Setting the view model, a change of that LiveData and
 * invalidateAll each set one bit in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits under the object's lock. If any bit is set, it walks
 * viewModel.language.getValue() and pushes every string to its view. The LiveData is registered as
 * local field 0, so its changes reach the flags through onFieldChange.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWalletEntranceBindingImpl extends FragmentWalletEntranceBinding  {

    /**
     * Maps layout IDs to slots of the array that mapBindings fills. The chain, create and import
     * views land in slots 7 to 9 and go to the superclass constructor, while the root and the
     * tagged text views take slots 0 to 6.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.game.mail.R.id.wallet_entrance_chain_view, 7);
        sViewsWithIds.put(com.game.mail.R.id.wallet_entrance_create_view, 8);
        sViewsWithIds.put(com.game.mail.R.id.wallet_entrance_import_view, 9);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;

    public FragmentWalletEntranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root (0), the six bound text views (1 to 6) and the three ID-mapped
        // views (7 to 9).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentWalletEntranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, here only viewModel.language; it matches
        // the id used with updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Each bound view's tag held the marker that mapBindings used to find it; it is cleared
        // once the view is stored.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the invalidateAll bit, so the
        // first pass reads everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidateAll flag; it overwrites rather than ORs, because a full
                // pass covers the other bits anyway.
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
        // Id 1 is the only variable this layout takes; any other id returns false so the caller
        // knows nothing was applied, and a value of the wrong type fails the cast with
        // ClassCastException.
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
            // Bit 0x2 marks the view model as changed; notifyPropertyChanged(1) tells listeners of
            // getViewModel, and requestRebind schedules executeBindings rather than running it
            // now.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is viewModel.language, registered in executeBindings; other ids
                // report no change.
                return onChangeViewModelLanguageStr((androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLanguageStr(androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr> ViewModelLanguageStr, int fieldId) {
        // Only fieldId 0, a new value in the LiveData, marks bit 0x1; returning true lets the base
        // class request the rebind.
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
            // Reading and clearing the flags together under the lock means a change arriving
            // during this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLanguageWalletSetStr = null;
        androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr> viewModelLanguage = null;
        ConfigViewModel viewModel = mViewModel;
        java.lang.String viewModelLanguageWalletChainTipStr = null;
        com.game.mail.core.LanguageStr viewModelLanguageGetValue = null;
        java.lang.String viewModelLanguageWalletCreateStr = null;
        java.lang.String viewModelLanguageWalletImportTipStr = null;
        java.lang.String viewModelLanguageWalletCreateTipStr = null;
        java.lang.String viewModelLanguageWalletImportStr = null;

        // 0x7 covers all three flags, so any single change re-reads the whole chain; for example,
        // flags 0x1 gives 0x1 & 0x7 = 1.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.language
                    viewModelLanguage = viewModel.language;
                }
                // This runs even when viewModel is null, so the observer follows a replaced view
                // model, and passing null drops the old registration.
                updateLiveDataRegistration(0, viewModelLanguage);


                if (viewModelLanguage != null) {
                    // read viewModel.language.getValue()
                    viewModelLanguageGetValue = viewModelLanguage.getValue();
                }


                // With no view model or no current value, all six strings stay null and the
                // setText calls below empty the views.
                if (viewModelLanguageGetValue != null) {
                    // read viewModel.language.getValue().walletSetStr
                    viewModelLanguageWalletSetStr = viewModelLanguageGetValue.getWalletSetStr();
                    // read viewModel.language.getValue().walletChainTipStr
                    viewModelLanguageWalletChainTipStr = viewModelLanguageGetValue.getWalletChainTipStr();
                    // read viewModel.language.getValue().walletCreateStr
                    viewModelLanguageWalletCreateStr = viewModelLanguageGetValue.getWalletCreateStr();
                    // read viewModel.language.getValue().walletImportTipStr
                    viewModelLanguageWalletImportTipStr = viewModelLanguageGetValue.getWalletImportTipStr();
                    // read viewModel.language.getValue().walletCreateTipStr
                    viewModelLanguageWalletCreateTipStr = viewModelLanguageGetValue.getWalletCreateTipStr();
                    // read viewModel.language.getValue().walletImportStr
                    viewModelLanguageWalletImportStr = viewModelLanguageGetValue.getWalletImportStr();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelLanguageWalletSetStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelLanguageWalletChainTipStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLanguageWalletCreateStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelLanguageWalletCreateTipStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelLanguageWalletImportStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelLanguageWalletImportTipStr);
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
