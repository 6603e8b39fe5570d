/*
 * Fills five views of a phone-entry layout, one hint and four texts, from a ConfigViewModel's
 * language LiveData. Bit 0 marks a LiveData change, bit 1 a new model and bit 2 a full
 * invalidation. setViewModel and onFieldChange set bits and lead to a rebind. executeBindings
 * takes and clears the bits under the lock, registers the current LiveData as local field 0, reads
 * all five strings from one LanguageStr value and writes them. That registration is how later
 * language changes reach onFieldChange.
 */
package com.game.mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import viewmodel.ConfigViewModel;

public class FragmentBindingPhoneBindingImpl extends FragmentBindingPhoneBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {

        // view ids mapped to their binding indexes
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 10 are found by id. The root (slot 0) and slots 1 to 5 are located by view
        // tags, and those five are exactly the views that receive bound strings.
        sViewsWithIds.put(2131297310, 6);
        sViewsWithIds.put(2131297422, 7);
        sViewsWithIds.put(2131297222, 8);
        sViewsWithIds.put(2131296777, 9);
        sViewsWithIds.put(2131297650, 10);
    }

    public FragmentBindingPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root, five tagged views and five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentBindingPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for the language LiveData. The casts must follow the base
        // constructor's parameter order; for example, bindings[3] becomes phoneInput and
        // bindings[9] becomes clearIcon.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (com.game.mail.widget.ToolbarWithStatus) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[10]
        );
        // Each view that had a lookup tag has it reset after mapping; only the tagged views appear
        // in this list.
        this.phoneInput.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.bindPhoneText.setTag(null);
        this.registerTipText.setTag(null);
        this.rightPhoneTipText.setTag(null);
        this.getPhoneCodeTipText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is inside the 0x7 mask, so the first executeBindings after construction writes
            // all five views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((ConfigViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConfigViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // The OR keeps bits already pending; a LiveData change (0x1) followed by this call
            // leaves 0x3.
            mDirtyFlags |= 0x2L;
        }
        // 1 is the viewModel property id, the same value setVariable matches.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLanguageStr((androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr>) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for a whole-value change (field id 0), which tells the base class to
     * schedule a rebind. Any other field id returns false and nothing is marked.
     */
    private boolean onChangeViewModelLanguageStr(androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr> ViewModelLanguageStr, int fieldId) {
        // 0 is the id for a change of the whole value
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives mid-binding sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLanguageRightPhoneTipStr = null;
        java.lang.String viewModelLanguageGetPhoneCodeTipStr = null;
        java.lang.String viewModelLanguageRegisterTipStr = null;
        ConfigViewModel viewModel = mViewModel;
        java.lang.String viewModelLanguageInputPhoneTipStr = null;
        com.game.mail.core.LanguageStr viewModelLanguageValue = null;
        java.lang.String viewModelLanguageBindPhoneStr = null;
        androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr> viewModelLanguage = null;

        // Every dirty bit leads to a full re-read, since all five strings depend on the same
        // chain; for example, 0x1 from a LiveData change masked with 0x7 gives 1, which is
        // non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.language
                    viewModelLanguage = viewModel.language;
                }
                // Passing null when there is no model drops the previous registration, so an old
                // model's LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelLanguage);


                if (viewModelLanguage != null) {
                    // read viewModel.language.getValue()
                    viewModelLanguageValue = viewModelLanguage.getValue();
                }


                // All five strings come from the same LanguageStr snapshot, so one binding pass
                // never mixes two languages. If the value is null, all five stay null.
                if (viewModelLanguageValue != null) {
                    // read viewModel.language.getValue().getRightPhoneTipStr()
                    viewModelLanguageRightPhoneTipStr = viewModelLanguageValue.getRightPhoneTipStr();
                    // read viewModel.language.getValue().getGetPhoneCodeTipStr()
                    viewModelLanguageGetPhoneCodeTipStr = viewModelLanguageValue.getGetPhoneCodeTipStr();
                    // read viewModel.language.getValue().getRegisterTipStr()
                    viewModelLanguageRegisterTipStr = viewModelLanguageValue.getRegisterTipStr();
                    // read viewModel.language.getValue().getInputPhoneTipStr()
                    viewModelLanguageInputPhoneTipStr = viewModelLanguageValue.getInputPhoneTipStr();
                    // read viewModel.language.getValue().getBindPhoneStr()
                    viewModelLanguageBindPhoneStr = viewModelLanguageValue.getBindPhoneStr();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The hint is set directly on the edit text, not through an adapter; a null string
            // sets a null hint.
            this.phoneInput.setHint(viewModelLanguageInputPhoneTipStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bindPhoneText, viewModelLanguageBindPhoneStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerTipText, viewModelLanguageRegisterTipStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightPhoneTipText, viewModelLanguageRightPhoneTipStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.getPhoneCodeTipText, viewModelLanguageGetPhoneCodeTipStr);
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
