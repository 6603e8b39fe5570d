/*
 * Fills the settings screen's toolbar title and eight text views with strings from the view
 * model's language LiveData, and refreshes them when that LiveData changes. Three dirty bits drive
 * it: 0x2 from setViewModel, 0x1 from onFieldChange when the observed LiveData reports a new
 * value, and 0x4 from invalidateAll. The framework later runs executeBindings, which claims and
 * clears the bits, follows viewModel to language to its current value, reads nine strings and
 * applies them all together.
 */
package com.game.mail.databinding;

import app.bindings.ToolbarBindingAdapter;

import viewmodel.ConfigViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAccountSettingBindingImpl extends ActivityAccountSettingBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ten views are found by id and placed in slots 10 to 19; slots 0 to 9 hold the views that
        // carry binding tags, which mapBindings finds by tag.
        sViewsWithIds.put(2131297255, 10);
        sViewsWithIds.put(2131296469, 11);
        sViewsWithIds.put(2131297348, 12);
        sViewsWithIds.put(2131297391, 13);
        sViewsWithIds.put(2131296765, 14);
        sViewsWithIds.put(2131296470, 15);
        sViewsWithIds.put(2131296480, 16);
        sViewsWithIds.put(2131296497, 17);
        sViewsWithIds.put(2131297258, 18);
        sViewsWithIds.put(2131296496, 19);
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

    public ActivityAccountSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the length of the bindings array: slots 0 to 9 come from tags and slots 10 to 19
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private ActivityAccountSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the base constructor's parameters; for example, slot 11
        // becomes accountLayout, slot 1 the toolbar and slot 13 footerText.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (com.game.mail.widget.SwitchButton) bindings[10]
            , (com.game.mail.widget.SwitchButton) bindings[18]
            , (com.game.mail.widget.ToolbarWithStatus) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        // Slots 4 to 7 are kept only in this class, not in the base; they show the
        // change-password, invite-code, security-authentication and mail-collection strings.
        this.mboundView1 = (android.widget.TextView) bindings[4];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[5];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[6];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[7];
        this.mboundView4.setTag(null);
        // Along with the root and the four views above, the tagged views that executeBindings
        // writes to have their binding tags cleared once they are captured.
        this.toolbar.setTag(null);
        this.savePhoneText.setTag(null);
        this.savePhoneTipText.setTag(null);
        this.cancellationText.setTag(null);
        this.deleteAccountText.setTag(null);
        setRootTag(root);
        // Seeds the dirty mask so the first pass fills every text even before a view model is set,
        // in which case each text gets null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits; 0x4 on its own already passes the 0x7 test in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any of the three bits is still waiting for executeBindings to
            // clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same id that notifyPropertyChanged uses for the view model; any other id
        // returns false and leaves the binding unchanged.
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
            // The flag is raised after the field is written, so a pass it triggers sees the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only registered observable, set up by
                // updateLiveDataRegistration in executeBindings; any other id returns false.
                return onChangeViewModelLanguageStr((androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLanguageStr(androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr> ViewModelLanguageStr, int fieldId) {
        // The framework reports a LiveData value change with field id 0; returning true asks it to
        // schedule a rebind.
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
            // Claiming and clearing the mask in one locked step means a change that arrives
            // mid-pass raises its bit again and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLanguageStrMailCollectionConfigurationStr = null;
        java.lang.String androidxDatabindingViewDataBindingUpdateLiveDataRegistrationViewModelLanguageStrSecurityAuthenticationStr = null;
        java.lang.String androidxDatabindingViewDataBindingUpdateLiveDataRegistrationViewModelLanguageStrAccountSetStr = null;
        ConfigViewModel viewModel = mViewModel;
        java.lang.String viewModelLanguageStrSavePhoneStr = null;
        java.lang.String viewModelLanguageStrChangePasswordStr = null;
        com.game.mail.core.LanguageStr viewModelLanguageStr = null;
        java.lang.String viewModelLanguageStrSavePhoneTipStr = null;
        java.lang.String viewModelLanguageStrCancellationBtnTittleStr = null;
        java.lang.String viewModelLanguageStrDeleteAccountStr = null;
        androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr> viewModelLanguage = null;
        java.lang.String viewModelLanguageStrInviteCodeRegisterStr = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.language
                    viewModelLanguage = viewModel.language;
                }
                // Registering on every pass moves the observation to the current model's LiveData;
                // with a null model, local field 0 observes nothing.
                updateLiveDataRegistration(0, viewModelLanguage);


                if (viewModelLanguage != null) {
                    // read viewModel.language.getValue()
                    viewModelLanguageStr = viewModelLanguage.getValue();
                }


                // A null model, LiveData or value skips all nine reads, so every string stays
                // null.
                if (viewModelLanguageStr != null) {
                    // read viewModel.language.getValue().getMailCollectionConfigurationStr()
                    viewModelLanguageStrMailCollectionConfigurationStr = viewModelLanguageStr.getMailCollectionConfigurationStr();
                    // read viewModel.language.getValue().getSecurityAuthenticationStr()
                    androidxDatabindingViewDataBindingUpdateLiveDataRegistrationViewModelLanguageStrSecurityAuthenticationStr = viewModelLanguageStr.getSecurityAuthenticationStr();
                    // read viewModel.language.getValue().getAccountSetStr()
                    androidxDatabindingViewDataBindingUpdateLiveDataRegistrationViewModelLanguageStrAccountSetStr = viewModelLanguageStr.getAccountSetStr();
                    // read viewModel.language.getValue().getSavePhoneStr()
                    viewModelLanguageStrSavePhoneStr = viewModelLanguageStr.getSavePhoneStr();
                    // read viewModel.language.getValue().getChangePasswordStr()
                    viewModelLanguageStrChangePasswordStr = viewModelLanguageStr.getChangePasswordStr();
                    // read viewModel.language.getValue().getSavePhoneTipStr()
                    viewModelLanguageStrSavePhoneTipStr = viewModelLanguageStr.getSavePhoneTipStr();
                    // read viewModel.language.getValue().getCancellationBtnTittleStr()
                    viewModelLanguageStrCancellationBtnTittleStr = viewModelLanguageStr.getCancellationBtnTittleStr();
                    // read viewModel.language.getValue().getDeleteAccountStr()
                    viewModelLanguageStrDeleteAccountStr = viewModelLanguageStr.getDeleteAccountStr();
                    // read viewModel.language.getValue().getInviteCodeRegisterStr()
                    viewModelLanguageStrInviteCodeRegisterStr = viewModelLanguageStr.getInviteCodeRegisterStr();
                }
        }
        // Uses the same mask as the read block, so reading and applying always happen together.
        // For example, a language change sets 0x1, 0x1 & 0x7 is nonzero, and all nine setters run,
        // even if only one string changed.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelLanguageStrChangePasswordStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelLanguageStrInviteCodeRegisterStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidxDatabindingViewDataBindingUpdateLiveDataRegistrationViewModelLanguageStrSecurityAuthenticationStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelLanguageStrMailCollectionConfigurationStr);
            // The title goes through the app's ToolbarBindingAdapter rather than a text setter.
            ToolbarBindingAdapter.setTitle(this.toolbar, androidxDatabindingViewDataBindingUpdateLiveDataRegistrationViewModelLanguageStrAccountSetStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.savePhoneText, viewModelLanguageStrSavePhoneStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.savePhoneTipText, viewModelLanguageStrSavePhoneTipStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancellationText, viewModelLanguageStrCancellationBtnTittleStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deleteAccountText, viewModelLanguageStrDeleteAccountStr);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.language
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
