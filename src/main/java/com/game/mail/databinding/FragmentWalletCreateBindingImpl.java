/*
 * Binds the wallet creation screen's labels and input hints to the localized strings in
 * ConfigViewModel.language. Setting a view model, or a change in that LiveData, ORs a bit into
 * mDirtyFlags and schedules a rebind. executeBindings then takes a snapshot of the flags, clears
 * them and re-reads the current LanguageStr. It writes the strings into four label TextViews, two
 * password hints and the zoomActivate text. Every flag bit leads to the same full refresh, and the
 * constructor ends with invalidateAll, so a first pass is scheduled even before a view model is
 * set.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.mail.BR;
import com.game.mail.R;

public class FragmentWalletCreateBindingImpl extends FragmentWalletCreateBinding  {

    /**
     * Maps layout view IDs to slots in the bindings array, so mapBindings places views that have
     * no binding expression by their ID. Slots 8 to 13 are filled this way; slot 0 is the root and
     * slots 1 to 7 come from binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wallet_name_input, 8);
        sViewsWithIds.put(R.id.wallet_create_title_view, 9);
        sViewsWithIds.put(R.id.wallet_password_set_view, 10);
        sViewsWithIds.put(R.id.wallet_password_tip_view, 11);
        sViewsWithIds.put(R.id.tvStrengthProgress, 12);
        sViewsWithIds.put(R.id.vStrengthProgress, 13);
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

    public FragmentWalletCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 14-entry array indexed by these
        // slot numbers; the private constructor then casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentWalletCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only slot 0, the language LiveData, is ever
        // registered. The arguments must follow the superclass parameter order, so the name input
        // found by ID at slot 8 goes first, ahead of the EditTexts at slots 5 and 6.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            );
        // Bound views carry a marker tag from the layout so that mapBindings can place them; once
        // placed, each tag is set to null.
        this.etPassword.setTag(null);
        this.etConfirmPassword.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.zoomActivate.setTag(null);
        // Links the root view to this binding, so a later lookup of the binding from the same view
        // can find it.
        setRootTag(root);
        // Runs last, after every view field is assigned, because the pass it requests writes to
        // those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: the single bit 0x4 is enough, because executeBindings
                // treats all three bits alike and refreshes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings, which sets the flag word back
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so the caller knows the variable is not part of this
        // layout; a non-null value of another type sent with id 1 fails the cast with
        // ClassCastException.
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
        // The field is written before the flag is raised, so the scheduled pass reads the new
        // model; a null model is accepted and leaves every bound string null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that property 1, the view model, has changed, then asks
        // the superclass for a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the language LiveData registered in executeBindings; any other
                // id is not observed and yields false.
                return onChangeViewModelLanguageStr((androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLanguageStr(androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr> ViewModelLanguageStr, int fieldId) {
        // A LiveData update is reported as BR._all, which sets flag 0x1 and returns true to
        // request a rebind; other field ids are ignored.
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
        // Reading and clearing the flags in one locked step means a flag set by another thread
        // after this point survives into the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String walletCreateStr = null;
        com.game.mail.core.LanguageStr viewModelLanguageStrGetValue = null;
        androidx.lifecycle.LiveData<com.game.mail.core.LanguageStr> viewModelLanguage = null;
        java.lang.String walletCreatePassWordTipStr = null;
        java.lang.String walletNameSetStr = null;
        java.lang.String createBtnTitleStr = null;
        java.lang.String enterThePasswordAgainStr = null;
        ConfigViewModel viewModel = this.mViewModel;
        java.lang.String inputPassWordTipStr = null;
        java.lang.String passWordSetStr = null;

        // The mask 0x7 spans all three flags, so a pass with only 0x2 set (a new view model) still
        // re-reads the language strings.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.language
                    viewModelLanguage = viewModel.language;
                }
                // Re-registered on every pass so that slot 0 follows the current model's LiveData;
                // passing null drops the earlier registration, and later updates come back through
                // onFieldChange.
                updateLiveDataRegistration(0, viewModelLanguage);


                if (viewModelLanguage != null) {
                    // read viewModel.language.getValue()
                    viewModelLanguageStrGetValue = viewModelLanguage.getValue();
                }


                // Until the LiveData holds a value, every string stays null, and the views below
                // receive null.
                if (viewModelLanguageStrGetValue != null) {
                    // read viewModel.language.getValue().inputPassWordTipStr
                    inputPassWordTipStr = viewModelLanguageStrGetValue.getInputPassWordTipStr();
                    // read viewModel.language.getValue().walletCreatePassWordTipStr
                    walletCreatePassWordTipStr = viewModelLanguageStrGetValue.getWalletCreatePassWordTipStr();
                    // read viewModel.language.getValue().passWordSetStr
                    passWordSetStr = viewModelLanguageStrGetValue.getPassWordSetStr();
                    // read viewModel.language.getValue().walletCreateStr
                    walletCreateStr = viewModelLanguageStrGetValue.getWalletCreateStr();
                    // read viewModel.language.getValue().createBtnTitleStr
                    createBtnTitleStr = viewModelLanguageStrGetValue.getCreateBtnTitleStr();
                    // read viewModel.language.getValue().enterThePasswordAgainStr
                    enterThePasswordAgainStr = viewModelLanguageStrGetValue.getEnterThePasswordAgainStr();
                    // read viewModel.language.getValue().walletNameSetStr
                    walletNameSetStr = viewModelLanguageStrGetValue.getWalletNameSetStr();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The password fields get hints rather than text, so whatever the user has typed is
            // left unchanged.
            this.etPassword.setHint(inputPassWordTipStr);
            this.etConfirmPassword.setHint(enterThePasswordAgainStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, walletCreateStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, walletCreatePassWordTipStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, walletNameSetStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, passWordSetStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zoomActivate, createBtnTitleStr);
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
