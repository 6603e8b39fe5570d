/*
 * Fills the password-reset screen's three input hints and two labels with text read from the view
 * model's language LiveData. The constructor maps the inflated layout into an 11-slot view array,
 * hands the views to the parent binding, and asks for a first rebind. setViewModel, or a change in
 * the watched LiveData, sets bits in mDirtyFlags. executeBindings later takes those bits, resets
 * them to zero and rewrites every text from the current language object. Local field 0 is the only
 * LiveData this binding observes, and the flag map at the end of the class names each bit.
 */
package com.game.mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.mail.BR;
import com.game.mail.R;

public class FragmentWalletResetPasswordBindingImpl extends FragmentWalletResetPasswordBinding {

    /**
     * Maps the layout ids of views that have no binding expression to slots 6 to 10 of the
     * bindings array; mapBindings finds slots 0 to 5 by the tags the layout gives to bound views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wallet_new_password_input_container, 6);
        sViewsWithIds.put(R.id.wallet_split_view, 7);
        sViewsWithIds.put(R.id.wallet_confirm_password_input_container, 8);
        sViewsWithIds.put(R.id.tvStrengthProgress, 9);
        sViewsWithIds.put(R.id.vStrengthProgress, 10);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView2;

    /**
     * mapBindings walks the root's view tree into an array of 11 slots, indices 0 to 10, and the
     * private constructor then casts each slot to its view type.
     */
    public FragmentWalletResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentWalletResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, which matches the single LiveData that
        // executeBindings registers as field 0; the view arguments are positional and must follow
        // the parent constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            );
        // Bound views lose the tags that mapBindings used to find them, because the array already
        // holds them.
        this.oldPasswordInput.setTag(null);
        this.newPasswordInput.setTag(null);
        this.confirmPasswordInput.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.walletOldPasswordTitleView.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value becomes the single 0x4
                // bit; that bit still passes the 0x7 test in executeBindings, so the first pass
                // writes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whichever change set it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false so the caller can tell the
        // variable does not belong to this layout, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setViewModel((viewmodel.ConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable viewmodel.ConfigViewModel ViewModel) {
        // The language LiveData is not read here, only later in executeBindings, so a view model
        // whose language is still empty gives null texts until it changes.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the language LiveData registered in executeBindings; any other id
        // returns false, which schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLanguageStr((androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLanguageStr(androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr> ViewModelLanguageStr, int fieldId) {
        // Only a change to the whole object (BR._all) sets bit 0x1; returning true lets the
        // library schedule the rebind.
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
        java.lang.String stringValueOld = null;
        com.game.mail.core.LanguageStr languageStrObjString = null;
        java.lang.String stringValueOldStringPassWordSet = null;
        java.lang.String stringValueOldStringWalletMnemonicsPlaceholder = null;
        viewmodel.ConfigViewModel viewModel = mViewModel;
        java.lang.String stringValueOldStringCertain = null;
        java.lang.String stringValueOldStringInputPassWordTip = null;
        androidx.lifecycle.LiveData<com.game.mail.core.LanguageStr> viewModelLanguageStr = null;

        // Copying and clearing the flags under the lock means a change that arrives while the
        // views are being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The 0x7 mask covers all three bits, so any one change reloads every string; for example,
        // a view model set after construction leaves 0x4 | 0x2 = 0x6, and 0x6 & 0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.language
                    viewModelLanguageStr = viewModel.language;
                }
                // Runs even when the view model is null, so field 0 always points at the current
                // LiveData and an earlier view model's LiveData stops marking this binding dirty.
                updateLiveDataRegistration(0, viewModelLanguageStr);


                if (viewModelLanguageStr != null) {
                    // read ViewModel.language.getValue()
                    languageStrObjString = viewModelLanguageStr.getValue();
                }


                // With no view model or no current language value, every string stays null and is
                // still passed to the views below.
                if (languageStrObjString != null) {
                    // read com.game.mail.core.LanguageStr.inputPassWordTip
                    stringValueOldStringInputPassWordTip = languageStrObjString.getInputPassWordTipStr();
                    // read com.game.mail.core.LanguageStr.passWordSet
                    stringValueOldStringPassWordSet = languageStrObjString.getPassWordSetStr();
                    // read com.game.mail.core.LanguageStr.certain
                    stringValueOldStringCertain = languageStrObjString.getCertainStr();
                    // read com.game.mail.core.LanguageStr.enterThePasswordAgain
                    stringValueOld = languageStrObjString.getEnterThePasswordAgainStr();
                    // read com.game.mail.core.LanguageStr.walletMnemonicsPlaceholder
                    stringValueOldStringWalletMnemonicsPlaceholder = languageStrObjString.getWalletMnemonicsPlaceholderStr();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The old-password field gets the mnemonics placeholder text, the new-password field
            // the input tip, and the confirm field the enter-again text.
            this.oldPasswordInput.setHint(stringValueOldStringWalletMnemonicsPlaceholder);
            this.newPasswordInput.setHint(stringValueOldStringInputPassWordTip);
            this.confirmPasswordInput.setHint(stringValueOld);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOldStringPassWordSet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletOldPasswordTitleView, stringValueOldStringCertain);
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
