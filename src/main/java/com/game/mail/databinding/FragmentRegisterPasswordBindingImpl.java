/*
 * Fills a password registration screen with language texts. A ConfigViewModel supplies a LiveData
 * of LanguageStr, and each binding pass reads five strings from its value: two become hints on the
 * password and retype fields, and three become TextView texts. The constructor maps 24 view slots,
 * hands 21 of them to the base class, and ends with invalidateAll. The view-model setter and the
 * LiveData callback set bits in mDirtyFlags under the object lock, and executeBindings takes and
 * clears those bits before it reads anything. Any one of the three bits makes the pass rewrite all
 * five strings.
 */
package com.game.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LiveData;

import com.game.mail.core.LanguageStr;
import com.game.mail.widget.ToolbarWithStatus;

import viewmodel.ConfigViewModel;

public class FragmentRegisterPasswordBindingImpl extends FragmentRegisterPasswordBinding  {

    // view ids without bindings, mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 23 come from these ids and slots 0 to 5 from the binding tags. The last eight
        // entries supply the layout, instruction, clear-icon, underline and error views that the
        // base class stores.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297310, 6);
        sViewsWithIds.put(2131297340, 7);
        sViewsWithIds.put(2131296777, 8);
        sViewsWithIds.put(2131296799, 9);
        sViewsWithIds.put(2131297650, 10);
        sViewsWithIds.put(2131297365, 11);
        sViewsWithIds.put(2131296778, 12);
        sViewsWithIds.put(2131296800, 13);
        sViewsWithIds.put(2131297651, 14);
        sViewsWithIds.put(2131297397, 15);
        sViewsWithIds.put(com.game.mail.R.id.layout_password, 16);
        sViewsWithIds.put(com.game.mail.R.id.layout_confirm_password, 17);
        sViewsWithIds.put(com.game.mail.R.id.instructions0, 18);
        sViewsWithIds.put(com.game.mail.R.id.instructions1, 19);
        sViewsWithIds.put(com.game.mail.R.id.iv_delete_password, 20);
        sViewsWithIds.put(com.game.mail.R.id.password_line, 21);
        sViewsWithIds.put(com.game.mail.R.id.tv_error, 22);
        sViewsWithIds.put(com.game.mail.R.id.tv_re_error, 23);
    }
    /**
     * Slots 1 and 2 have no base-class field; the pass writes canRegisterStr into slot 1 and
     * registerTipStr into slot 2.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

        public FragmentRegisterPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
                // The 24 slots run from index 0 to 23, which covers the highest index, 23, cast in
                // the private constructor.
                this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
                }
                private FragmentRegisterPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
                // The casts fix each view's slot: the two EditTexts are slots 3 and 4,
                // registerNowTipView is 5, canRegisterView is 11 and registerTipView is 15.
                super(bindingComponent, root, 1
                        , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                        , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
                        , (android.widget.ImageView) bindings[8]
                        , (android.widget.ImageView) bindings[12]
                        , (android.widget.CheckBox) bindings[9]
                        , (android.widget.CheckBox) bindings[13]
                        , (ToolbarWithStatus) bindings[6]
                        , (android.widget.TextView) bindings[7]
                        , (android.widget.TextView) bindings[11]
                        , (android.widget.TextView) bindings[15]
                        , (android.widget.TextView) bindings[5]
                        , (View) bindings[10]
                        , (View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (View) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
                    // Tags are cleared only on the tag-located views, slots 0 to 5.
                    this.inputRePassword.setTag(null);
                    this.inputPassword.setTag(null);
                    ((LinearLayoutCompat) bindings[0]).setTag(null);
                    this.mboundView1 = (android.widget.TextView) bindings[1];
                    this.mboundView1.setTag(null);
                    this.mboundView2 = (android.widget.TextView) bindings[2];
                    this.mboundView2.setTag(null);
                    this.registerNowTipView.setTag(null);
                // The root is linked to this binding before invalidateAll sets 0x4 and requests
                // the first pass.
                setRootTag(root);
                invalidateAll();
            }

        @Override
        public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, including the all-ones start value; because
                // 0x4 & 0x7 is non-zero, the next pass rewrites every string.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

        @Override
        public boolean hasPendingBindings() {
            // This is true from construction until the first pass, and again after any setter call
            // or language change.
            synchronized(this) {
                    if (mDirtyFlags != 0) {
                        return true;
                    }
                }
                return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
                // Only variable id 1, the view model, is accepted; notifyPropertyChanged uses the
                // same id.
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
            // Null is accepted: the next pass then registers no LiveData and clears the hints and
            // texts.
            this.mViewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the language LiveData that executeBindings registers.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLanguageStr((androidx.lifecycle.MutableLiveData<LanguageStr>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLanguageStr(androidx.lifecycle.MutableLiveData<LanguageStr> ViewModelLanguageStr, int fieldId) {
        // A value change sets 0x1; returning true lets the base class schedule the rebind.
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
        // Snapshot and clear under the lock, so bits set during the pass remain for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLanguageStrRegisterTipStr = null;
            LiveData<LanguageStr> viewModelLanguage = null;
        java.lang.String viewModelLanguageStrCanRegisterStr = null;
        java.lang.String viewModelLanguageStrEnterThePasswordAgainStr = null;
        ConfigViewModel viewModel = mViewModel;
        java.lang.String viewModelLanguageStrMailSecretTipStr = null;
        java.lang.String viewModelLanguageStrRegisterNowTipStr = null;

            LanguageStr viewModelLanguageStr = null;

        // For example, after setViewModel alone dirtyFlags is 0x2, and 0x2 & 0x7 = 2, so the
        // language is read and registered again.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.language
                        viewModelLanguage = viewModel.language;
                    }
                    // This is called on every pass, so a replaced view model moves the observer to
                    // its own LiveData, and null drops the old registration.
                    updateLiveDataRegistration(0, viewModelLanguage);

                    if (viewModelLanguage != null) {
                        // read viewModel.language.getValue()
                        viewModelLanguageStr = viewModelLanguage.getValue();
                    }


                    // If the view model, the LiveData or the value is missing, all five strings
                    // stay null.
                    if (viewModelLanguageStr != null) {
                        // read viewModel.language.value.registerTipStr
                        viewModelLanguageStrRegisterTipStr = viewModelLanguageStr.getRegisterTipStr();
                        // read viewModel.language.value.canRegisterStr
                        viewModelLanguageStrCanRegisterStr = viewModelLanguageStr.getCanRegisterStr();
                        // read viewModel.language.value.enterThePasswordAgainStr
                        viewModelLanguageStrEnterThePasswordAgainStr = viewModelLanguageStr.getEnterThePasswordAgainStr();
                        // read viewModel.language.value.mailSecretTipStr
                        viewModelLanguageStrMailSecretTipStr = viewModelLanguageStr.getMailSecretTipStr();
                        // read viewModel.language.value.registerNowTipStr
                        viewModelLanguageStrRegisterNowTipStr = viewModelLanguageStr.getRegisterNowTipStr();
                    }
            }
        if ((dirtyFlags & 0x7L) != 0) {

                // setHint with null removes the hint; text the user has already typed is not
                // touched here.
                this.inputPassword.setHint(viewModelLanguageStrMailSecretTipStr);
                this.inputRePassword.setHint(viewModelLanguageStrEnterThePasswordAgainStr);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelLanguageStrCanRegisterStr);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelLanguageStrRegisterTipStr);
                // registerNowTipView is slot 5, so this string reaches the one base-class TextView
                // among the tag-located views.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerNowTipView, viewModelLanguageStrRegisterNowTipStr);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.language
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
