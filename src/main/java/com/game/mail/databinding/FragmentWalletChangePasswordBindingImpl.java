/*
 * Binds the language strings of a ConfigViewModel to the hints of two password inputs and to three
 * text views. It keeps the same dirty-bit cycle as the other bindings: setViewModel sets 0x2, a
 * language change sets 0x1 and invalidateAll sets 0x4. executeBindings copies and clears the bits,
 * re-registers the language LiveData at slot 0, reads four strings and writes all five views.
 */
package com.game.mail.databinding;

import com.game.mail.R;
import viewmodel.ConfigViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWalletChangePasswordBindingImpl extends FragmentWalletChangePasswordBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Six ids map to slots 6 to 11; the private constructor passes these slots to the base
        // class.
        sViewsWithIds.put(2131296635, 6);
        sViewsWithIds.put(2131297574, 7);
        sViewsWithIds.put(2131297681, 8);
        sViewsWithIds.put(2131297581, 9);
        sViewsWithIds.put(R.id.tvStrengthProgress, 10);
        sViewsWithIds.put(R.id.vStrengthProgress, 11);
    }
    @NonNull
    public final TextView newPasswordBody;
    @NonNull
    public final TextView newPasswordTitle;

    public FragmentWalletChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots hold the root NestedScrollView at 0, the five bound views at 1 to 5 and the
        // id-mapped views at 6 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentWalletChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters as follows: 6 is the current password input, 3 the new one, 4
        // the confirm one, 5 confirmChangesText, 7 hintTextView1, 9 hintTextView2 and 8 the plain
        // view.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            );
        // Only views in slots 1 to 5 get their tags cleared; the id-mapped views, such as
        // currentPasswordInput, are left as found.
        this.confirmPasswordInput.setTag(null);
        this.newPasswordInput.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // Slots 1 and 2 are kept as fields of this class rather than the base, since only this
        // class writes to them.
        this.newPasswordBody = (android.widget.TextView) bindings[1];
        this.newPasswordBody.setTag(null);
        this.newPasswordTitle = (android.widget.TextView) bindings[2];
        this.newPasswordTitle.setTag(null);
        this.confirmChangesText.setTag(null);
        // Records this binding on the root view so a later bind on it finds this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 outright, which alone passes the 0x7 test in executeBindings.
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
        // Id 1 is the only variable accepted; other ids return false and leave the view model
        // unchanged.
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
            // OR keeps pending bits. The setter notifies property 1 and then asks for a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the language LiveData registered in executeBindings; other ids report
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLanguageStr((androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLanguageStr(androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr> ViewModelLanguageStr, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and asks for a rebind by returning true.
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
            // Copying and clearing under the lock lets a change made during the pass schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLanguageNewPasswordStr = null;
        java.lang.String viewModelLanguageConfirmTheNewPasswordStr = null;
        com.game.mail.core.LanguageStr viewModelLanguageGetValue = null;
        ConfigViewModel viewModel = mViewModel;
        java.lang.String viewModelLanguageCurrentPasswordStr = null;
        java.lang.String viewModelLanguageConfirmChangesStr = null;
        androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr> viewModelLanguage = null;

        // Any pending bit recomputes all four strings and rewrites all five views.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.language
                    viewModelLanguage = viewModel.language;
                }
                // Re-registers slot 0 each pass, so a new view model's LiveData replaces the old
                // one, and a null one removes it.
                updateLiveDataRegistration(0, viewModelLanguage);


                if (viewModelLanguage != null) {
                    // read viewModel.language.getValue()
                    viewModelLanguageGetValue = viewModelLanguage.getValue();
                }


                // If any link from the view model to the value is null, the four strings stay null
                // and the hints and texts are cleared.
                if (viewModelLanguageGetValue != null) {
                    // read viewModel.language.getValue().newPasswordStr
                    viewModelLanguageNewPasswordStr = viewModelLanguageGetValue.getNewPasswordStr();
                    // read viewModel.language.getValue().confirmTheNewPasswordStr
                    viewModelLanguageConfirmTheNewPasswordStr = viewModelLanguageGetValue.getConfirmTheNewPasswordStr();
                    // read viewModel.language.getValue().currentPasswordStr
                    viewModelLanguageCurrentPasswordStr = viewModelLanguageGetValue.getCurrentPasswordStr();
                    // read viewModel.language.getValue().confirmChangesStr
                    viewModelLanguageConfirmChangesStr = viewModelLanguageGetValue.getConfirmChangesStr();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // newPasswordStr is used twice, as the hint of newPasswordInput and as the text of
            // newPasswordTitle. newPasswordBody shows currentPasswordStr.
            this.confirmPasswordInput.setHint(viewModelLanguageConfirmTheNewPasswordStr);
            this.newPasswordInput.setHint(viewModelLanguageNewPasswordStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordBody, viewModelLanguageCurrentPasswordStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordTitle, viewModelLanguageNewPasswordStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmChangesText, viewModelLanguageConfirmChangesStr);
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
