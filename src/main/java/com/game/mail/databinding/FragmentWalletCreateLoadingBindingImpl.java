/*
 * Binds the loading screen's two text views to ConfigViewModel.language: the first shows the
 * creating message and the second the creating tip. A new view model, or a change in the observed
 * LiveData, sets a bit in mDirtyFlags and schedules a rebind. executeBindings takes a snapshot of
 * the flags, re-reads the current LanguageStr and writes both strings. The loading image is only
 * looked up and stored; nothing in this class binds it.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.mail.BR;
import com.game.mail.R;

public class FragmentWalletCreateLoadingBindingImpl extends FragmentWalletCreateLoadingBinding  {

    /**
     * Only the loading image is found by ID, at slot 3; slots 1 and 2 come from binding tags and
     * slot 0 is the root layout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading_image, 3);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public FragmentWalletCreateLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the two bound text views and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentWalletCreateLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which holds the language LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Called after the views are stored so that the scheduled pass can write to them; it
        // replaces the all-ones starting flag word with 0x4.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps any pending language flag; either way, the next pass rebinds both
            // strings.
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
        // Only a whole-object change (BR._all) of the LiveData sets flag 0x1 and requests a
        // rebind; other field ids are ignored.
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
            dirtyFlags = mDirtyFlags;
            // The flags are cleared while the lock is held, so a flag raised during the pass below
            // is kept for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLanguageStrGetWalletCreatingTipStr = null;
        ConfigViewModel viewModel = mViewModel;
        java.lang.String viewModelLanguageStrGetWalletCreatingStr = null;
        com.game.mail.core.LanguageStr viewModelLanguageStrGetValue = null;
        androidx.lifecycle.LiveData<com.game.mail.core.LanguageStr> viewModelLanguage = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.language
                    viewModelLanguage = viewModel.language;
                }
                // Observes the current model's LiveData under local id 0; with a null model the
                // earlier observer is dropped and both texts end up null.
                updateLiveDataRegistration(0, viewModelLanguage);


                if (viewModelLanguage != null) {
                    // read viewModel.language.getValue()
                    viewModelLanguageStrGetValue = viewModelLanguage.getValue();
                }


                // If the LiveData has no value yet, both strings stay null.
                if (viewModelLanguageStrGetValue != null) {
                    // read viewModel.language.getValue().walletCreatingTipStr
                    viewModelLanguageStrGetWalletCreatingTipStr = viewModelLanguageStrGetValue.getWalletCreatingTipStr();
                    // read viewModel.language.getValue().walletCreatingStr
                    viewModelLanguageStrGetWalletCreatingStr = viewModelLanguageStrGetValue.getWalletCreatingStr();
                }
        }
        // Any of the three flags rewrites both text views; for example, a language change alone
        // gives 0x1 & 0x7 = 0x1, which passes this test.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelLanguageStrGetWalletCreatingStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelLanguageStrGetWalletCreatingTipStr);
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
