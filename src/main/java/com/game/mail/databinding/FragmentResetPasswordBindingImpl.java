/*
 * Puts localized strings from a ConfigViewModel's language LiveData into the reset screen: a hint
 * on the address input and the text of two text views. The constructor collects views into a
 * 9-slot array, passes them to the base class, and schedules a first pass. A new view model or a
 * new language value sets a bit in mDirtyFlags and a rebind is requested. executeBindings then
 * takes and clears the bits under the instance lock and rereads all three strings. Every access to
 * mDirtyFlags is synchronized because those callers and the binding pass share it.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentResetPasswordBindingImpl extends FragmentResetPasswordBinding {

    /**
     * Fills slots 4 to 8 of the lookup array by view id. Slots 0 to 3 are the root, the tip text,
     * the input and the next-step text, found by their tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297310, 4);
        sViewsWithIds.put(2131296776, 5);
        sViewsWithIds.put(2131297361, 6);
        sViewsWithIds.put(2131297628, 7);
        sViewsWithIds.put(2131297365, 8);
    }

    public FragmentResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is one more than the highest slot, 8. The null argument means there are no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observable slot 0 for viewModel.language. Slot 2 becomes the input, slot
        // 5 logoImage, slot 4 the toolbar and slot 7 the divider.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.game.mail.widget.ToolbarWithStatus) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        // These views were found by tag, and clearing the tags keeps the marker off the live
        // views.
        this.mailNickNameInput.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.nextStepText.setTag(null);
        this.resetPassWordTipText.setTag(null);
        // Stores this binding on the root, so bind on that view later returns it.
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards other pending bits, which is harmless because any set bit
                // makes the pass reread everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit waits, including before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 1 sets anything; every other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((ConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ConfigViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Flags 0 become 0x2, which the 0x7 mask in executeBindings catches.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding of the viewModel change under id 1.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the language LiveData, is observed; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLanguageStr((androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLanguageStr(androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr> ViewModelLanguageStr, int fieldId) {
        // fieldId 0 sets bit 0x1 and returns true, so the base class schedules a rebind.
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
        // Reading and zeroing under the lock means a change during this pass leaves new bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConfigViewModel viewModel = this.mViewModel;
        java.lang.String nextStepStr = null;
        com.game.mail.core.LanguageStr viewModelLanguageGetValue = null;
        java.lang.String inputYourMailNickNameStr = null;
        androidx.lifecycle.LiveData<com.game.mail.core.LanguageStr> viewModelLanguage = null;
        java.lang.String resetPassWordTipStr = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.language
                    viewModelLanguage = viewModel.language;
                }
                // Registering on each pass follows the current view model's LiveData, or clears
                // the slot when viewModel is null.
                updateLiveDataRegistration(0, viewModelLanguage);


                if (viewModelLanguage != null) {
                    // read viewModel.language.getValue()
                    viewModelLanguageGetValue = viewModelLanguage.getValue();
                }


                // When any link is null the three strings stay null and are written that way
                // below.
                if (viewModelLanguageGetValue != null) {
                    // read viewModel.language.getValue().getNextStepStr()
                    nextStepStr = viewModelLanguageGetValue.getNextStepStr();
                    // read viewModel.language.getValue().getInputYourMailNickNameStr()
                    inputYourMailNickNameStr = viewModelLanguageGetValue.getInputYourMailNickNameStr();
                    // read viewModel.language.getValue().getResetPassWordTipStr()
                    resetPassWordTipStr = viewModelLanguageGetValue.getResetPassWordTipStr();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Sets only the hint, not the text, so whatever the user has typed is not replaced.
            this.mailNickNameInput.setHint(inputYourMailNickNameStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextStepText, nextStepStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resetPassWordTipText, resetPassWordTipStr);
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
