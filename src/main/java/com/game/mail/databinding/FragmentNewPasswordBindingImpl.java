/*
 * Binds the new password screen's hints and labels to ConfigViewModel.languageStr. The same tip
 * string becomes the hint of both password fields, and the set-new-password and update-and-login
 * strings fill the title and submit views. Dirty bits 0x1 for the LiveData value, 0x2 for the view
 * model and 0x4 for invalidateAll are set by the notifying methods and consumed together by
 * executeBindings, which also keeps observed field 0 on the current LiveData.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.mail.BR;
import com.game.mail.R;
import com.game.mail.core.LanguageStr;

public class FragmentNewPasswordBindingImpl extends FragmentNewPasswordBinding  {

    /**
     * Nine view IDs without binding expressions go to slots 5 to 13; slots 1 to 4 are the views
     * with expressions and slot 0 is the root ConstraintLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.password_toggle, 6);
        sViewsWithIds.put(R.id.password_check, 7);
        sViewsWithIds.put(R.id.divider_2, 8);
        sViewsWithIds.put(R.id.subtitle_view, 9);
        sViewsWithIds.put(R.id.confirm_toggle, 10);
        sViewsWithIds.put(R.id.confirm_check, 11);
        sViewsWithIds.put(R.id.divider_3, 12);
        sViewsWithIds.put(R.id.tip_view, 13);
    }

    public FragmentNewPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, indexes 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentNewPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor. For example, inputPassword is slot 2 and
        // inputRePassword is slot 3.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[11]
            , (com.game.mail.widget.ToolbarWithStatus) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            );
        // Clears the tags that mapBindings used to find the root and the four bound views.
        this.inputPassword.setTag(null);
        this.inputRePassword.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.setPasswordTitleView.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x4, so hints and labels are written, as null if no view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits; 0x4 alone still triggers the full re-read.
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // ID 1 is the only accepted variable; other IDs return false.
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
            mDirtyFlags |= 0x2L;
        }
        // Notifies property 1, then schedules a rebind that re-registers field 0 on the new
        // model's LiveData.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLanguageStr((androidx.lifecycle.MutableLiveData<LanguageStr>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLanguageStr(androidx.lifecycle.MutableLiveData<LanguageStr> ViewModelLanguageStr, int fieldId) {
        // Only BR._all, a whole-value change, sets bit 0x1 and reports the binding dirty.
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
        // Taking and zeroing the flags in one locked step lets a change during the view writes
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<LanguageStr> ViewModelLanguageStr = null;
        java.lang.String inputPasswordTip = null;
        java.lang.String updateAndLoginStr = null;
        ConfigViewModel ViewModel = mViewModel;
        java.lang.String setNewPasswordStr = null;
        LanguageStr viewModelLanguageStrGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (ViewModel != null) {
                    // read viewModel.language
                    ViewModelLanguageStr = ViewModel.languageStr;
                }
                // Registers the current LiveData, or null to drop the old one, so later language
                // changes reach onFieldChange as field 0.
                updateLiveDataRegistration(0, ViewModelLanguageStr);


                if (ViewModelLanguageStr != null) {
                    // read viewModel.language.getValue()
                    viewModelLanguageStrGetValue = ViewModelLanguageStr.getValue();
                }


                // If anything in the chain is null, both hints and both labels are cleared.
                if (viewModelLanguageStrGetValue != null) {
                    // read viewModel.language.getValue().inputPassWordTipStr
                    inputPasswordTip = viewModelLanguageStrGetValue.getInputPassWordTipStr();
                    // read viewModel.language.getValue().updateAndLoginStr
                    updateAndLoginStr = viewModelLanguageStrGetValue.getUpdateAndLoginStr();
                    // read viewModel.language.getValue().setNewPasswordStr
                    setNewPasswordStr = viewModelLanguageStrGetValue.getSetNewPasswordStr();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both fields use inputPasswordTip, so changing that one string changes both hints.
            this.inputPassword.setHint(inputPasswordTip);
            this.inputRePassword.setHint(inputPasswordTip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.setPasswordTitleView, setNewPasswordStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, updateAndLoginStr);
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
