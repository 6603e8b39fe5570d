/*
 * Fills two text views of a code-entry layout from a ConfigViewModel's language LiveData. Bit 0
 * marks a LiveData change, bit 1 a new model and bit 2 a full invalidation. setViewModel and
 * onFieldChange set bits and lead to a rebind. executeBindings then takes and clears the bits
 * under the lock, registers the current LiveData as local field 0, and writes the input-code tip
 * and send-code-to strings. Later LiveData changes return through onFieldChange with local field
 * 0.
 */
package com.game.mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import viewmodel.ConfigViewModel;

public class FragmentBindingPhoneCodeBindingImpl extends FragmentBindingPhoneCodeBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {

        // view ids mapped to their binding indexes
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 are found by id. The root and slots 1 and 2 are located by view tags, and
        // those two are the views that receive bound text.
        sViewsWithIds.put(2131297310, 3);
        sViewsWithIds.put(2131297392, 4);
        sViewsWithIds.put(2131296618, 5);
        sViewsWithIds.put(2131297368, 6);
    }

    public FragmentBindingPhoneCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, two tagged text views and four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentBindingPhoneCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for the language LiveData. For example, bindings[5] becomes
        // verifyCodeView and bindings[6] becomes hintText, following the base constructor's
        // parameter order.
        super(bindingComponent, root, 1
                , (com.game.widget.VerifyCodeView) bindings[5]
                , (com.game.mail.widget.ToolbarWithStatus) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Only the two tagged views, plus the root above, have their lookup tags reset after
        // mapping.
        this.inputCodeTipText.setTag(null);
        this.sendCodeToText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is inside the 0x7 mask, so the first pass after construction writes both
            // views.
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
     * Returns true only for a whole-value change, which tells the base class to schedule a rebind.
     * Other field ids are ignored.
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
        java.lang.String viewModelLanguageInputPhoneCodeTipStr = null;
        java.lang.String viewModelLanguageSendPhoneCodeToStr = null;
        ConfigViewModel viewModel = mViewModel;
        com.game.mail.core.LanguageStr viewModelLanguageValue = null;
        androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr> viewModelLanguage = null;

        // Any set bit re-reads the whole chain; for example, 0x4 from invalidateAll masked with
        // 0x7 gives 4, which is non-zero.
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


                // Both strings come from one LanguageStr snapshot. If the value is null, both stay
                // null.
                if (viewModelLanguageValue != null) {
                    // read viewModel.language.getValue().getInputPhoneCodeTipStr()
                    viewModelLanguageInputPhoneCodeTipStr = viewModelLanguageValue.getInputPhoneCodeTipStr();
                    // read viewModel.language.getValue().getSendPhoneCodeToStr()
                    viewModelLanguageSendPhoneCodeToStr = viewModelLanguageValue.getSendPhoneCodeToStr();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both setText calls run whenever any bit is set, even if only one string changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputCodeTipText, viewModelLanguageInputPhoneCodeTipStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendCodeToText, viewModelLanguageSendPhoneCodeToStr);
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
