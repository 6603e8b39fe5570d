/*
 * Implements the free-account registration binding. It observes the view model's language LiveData
 * and writes four localized strings: the name hint and three text views. setViewModel,
 * invalidateAll and the LiveData change callback each set a bit in mDirtyFlags and request a
 * rebind. executeBindings then snapshots and clears those bits, re-reads viewModel.language,
 * re-registers the observer in local slot 0 and pushes the strings out. Every string is null
 * whenever the model, the LiveData or its value is null, so the views are cleared rather than left
 * stale.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.mail.R;
import com.game.mail.core.LanguageStr;

public class FragmentRegisterAccountFreeBindingImpl extends FragmentRegisterAccountFreeBinding {

    /**
     * Only views that no binding expression writes to are listed, at indices 5 to 11. Indices 1 to
     * 4 are the bound views, which mapBindings locates without this table.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.iv_top, 6);
        sViewsWithIds.put(R.id.tv_tip, 7);
        sViewsWithIds.put(R.id.view_tip_top_space, 8);
        sViewsWithIds.put(R.id.tv_bottom_tip, 9);
        sViewsWithIds.put(R.id.tv_error, 10);
        sViewsWithIds.put(R.id.iv_delete_address, 11);
    }

    public FragmentRegisterAccountFreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 12 entries, indices 0 to 11, matching the highest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentRegisterAccountFreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the language LiveData held in slot 0. Indices 1 to 4 feed titleText,
        // sloganText, nameInput and nextStepText, the four views that executeBindings writes.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.game.mail.widget.ToolbarWithStatus) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            );
        // Clears the tags that marked the bound views for mapBindings, leaving each tag free once
        // the view is held in a field.
        this.nameInput.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.sloganText.setTag(null);
        this.nextStepText.setTag(null);
        setRootTag(root);
        // Sets bit 2 after the field initializer has run, so the first executeBindings recomputes
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 2 outright; the 0x7 mask in executeBindings still treats it as a
                // full recompute.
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
        // Only variable ID 1 is accepted and cast to ConfigViewModel; any other ID returns false.
        if (1 == variableId) {
            setViewModel((ConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 1 and notifies on property ID 1, the same ID setVariable accepts, before scheduling
     * a rebind.
     */
    @Override
    public void setViewModel(@Nullable ConfigViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered; any other ID returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLanguageStr((androidx.lifecycle.MutableLiveData<LanguageStr>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLanguageStr(androidx.lifecycle.MutableLiveData<LanguageStr> ViewModelLanguageStr, int fieldId) {
        // fieldId 0 means the LiveData's value itself changed. That sets bit 0, and returning true
        // asks the base class to schedule a rebind.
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
        // Copying and zeroing the flags under the lock means a change that arrives mid-pass sets
        // bits again and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<LanguageStr> viewModelLanguageStr = null;
        java.lang.String viewModelLanguageGetNextStep = null;
        LanguageStr androidLiveDataValue = null;
        ConfigViewModel viewModel = mViewModel;
        java.lang.String viewModelLanguageGetNameSetTip = null;
        java.lang.String viewModelLanguageGetRegisterBtnTitle = null;
        java.lang.String viewModelLanguageGetSloganTip = null;

        // Any of the three bits triggers a full recompute. For example, a language change leaves
        // 0x1, and 0x1 & 0x7 = 1 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.language
                    viewModelLanguageStr = viewModel.language;
                }
                // Runs even when viewModel is null: passing null drops the observer on the
                // previous LiveData, and a non-null LiveData is observed in its place.
                updateLiveDataRegistration(0, viewModelLanguageStr);


                if (viewModelLanguageStr != null) {
                    // read viewModel.language.getValue()
                    androidLiveDataValue = viewModelLanguageStr.getValue();
                }


                // If the model, the LiveData or its value is null, all four strings stay null and
                // the writes below clear the views.
                if (androidLiveDataValue != null) {
                    // read viewModel.language.getValue().getFreeNameSetTipStr()
                    viewModelLanguageGetNameSetTip = androidLiveDataValue.getFreeNameSetTipStr();
                    // read viewModel.language.getValue().getFreeMailRegisterBtnTitleStr1()
                    viewModelLanguageGetRegisterBtnTitle = androidLiveDataValue.getFreeMailRegisterBtnTitleStr1();
                    // read viewModel.language.getValue().getFreeRegisterSloganTipStr()
                    viewModelLanguageGetSloganTip = androidLiveDataValue.getFreeRegisterSloganTipStr();
                    // read viewModel.language.getValue().getNextStepStr()
                    viewModelLanguageGetNextStep = androidLiveDataValue.getNextStepStr();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null hint removes the hint text from the input.
            this.nameInput.setHint(viewModelLanguageGetNameSetTip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelLanguageGetRegisterBtnTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sloganText, viewModelLanguageGetSloganTip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextStepText, viewModelLanguageGetNextStep);
        }
    }
    // bit 0: viewModel.language, bit 1: viewModel, bit 2: invalidateAll; -1 marks everything dirty
    public long mDirtyFlags = 0xffffffffffffffffL;
}
