/*
 * Binds the language strings of a ConfigViewModel to two text views of a layout that also holds a
 * RecyclerView. setViewModel and the LiveData change callback each set a bit in mDirtyFlags and
 * ask for a rebind. executeBindings later copies and clears those bits under the lock,
 * re-registers the language LiveData at local slot 0, and writes the hot-coin and home-assets
 * strings into hotCoinText and infoText. The constructor ends with invalidateAll, so the first
 * pass fills the texts even before any view model is set.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWalletAddCoinBindingImpl extends FragmentWalletAddCoinBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps one view id to slot 3 of the bindings array; the private constructor hands slot 3
        // to the base class as the RecyclerView.
        sViewsWithIds.put(2131297128, 3);
    }
    @NonNull
    public final TextView hotCoinText;

    public FragmentWalletAddCoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array that the private constructor reads as follows: 0 is the
        // root LinearLayoutCompat, 1 is infoText, 2 is hotCoinText and 3 is the id-mapped
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentWalletAddCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observed field, the language LiveData
        // registered at slot 0 in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        this.hotCoinText = (android.widget.TextView) bindings[2];
        this.hotCoinText.setTag(null);
        this.infoText.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view finds this
        // object.
        setRootTag(root);
        // Sets dirty bit 0x4, so the first executeBindings pass writes both texts even with a null
        // view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone already passes the 0x7 test in
                // executeBindings.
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
        // Only variable id 1 is accepted. Any other id returns false and changes nothing. A
        // non-null value that is not a ConfigViewModel fails at the cast.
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
            // OR keeps bits already pending; notifyPropertyChanged(1) then tells listeners of
            // bindable property 1.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the language LiveData, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLanguageStr((androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLanguageStr(androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr> ViewModelLanguageStr, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Returning true tells the caller that a rebind is needed.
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLanguageWalletHomeAssetsStr = null;
        ConfigViewModel viewModel = mViewModel;
        java.lang.String viewModelLanguageWalletHotCoinStr = null;
        com.game.mail.core.LanguageStr viewModelLanguageGetValue = null;
        androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr> viewModelLanguage = null;

        // Any of the three bits recomputes everything. For example, 0x1 alone still re-reads
        // viewModel.language and re-registers it.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.language
                    viewModelLanguage = viewModel.language;
                }
                // Registering null when the view model is null drops the observer left from an
                // earlier view model.
                updateLiveDataRegistration(0, viewModelLanguage);


                if (viewModelLanguage != null) {
                    // read viewModel.language.getValue()
                    viewModelLanguageGetValue = viewModelLanguage.getValue();
                }


                // A null view model, a null LiveData or a null value leaves both strings null, and
                // both views are then set to null text.
                if (viewModelLanguageGetValue != null) {
                    // read viewModel.language.getValue().walletHomeAssetsStr
                    viewModelLanguageWalletHomeAssetsStr = viewModelLanguageGetValue.getWalletHomeAssetsStr();
                    // read viewModel.language.getValue().walletHotCoinStr
                    viewModelLanguageWalletHotCoinStr = viewModelLanguageGetValue.getWalletHotCoinStr();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotCoinText, viewModelLanguageWalletHotCoinStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, viewModelLanguageWalletHomeAssetsStr);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.language
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
