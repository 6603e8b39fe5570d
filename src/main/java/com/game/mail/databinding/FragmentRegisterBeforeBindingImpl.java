/*
 * Binds a registration screen's texts to the current language. A ConfigViewModel, given through
 * setViewModel or setVariable, supplies a LiveData of LanguageStr, and executeBindings reads six
 * strings from its value and writes them into six TextViews. Three bits in mDirtyFlags record what
 * changed: the language value, the view model, or a full invalidation. The setters and the
 * LiveData callback set these bits under the object lock and request a rebind, and executeBindings
 * takes and clears them in one step. The constructor must run mapBindings before anything else,
 * because every view it hands to the base class comes out of that array.
 */
package com.game.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import com.game.mail.core.LanguageStr;
import com.game.mail.widget.ToolbarWithStatus;

import viewmodel.ConfigViewModel;

public class FragmentRegisterBeforeBindingImpl extends FragmentRegisterBeforeBinding  {

    // view ids without bindings, mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Values are slots 7 to 12 of the 13-slot array, while slots 0 to 6 are found through the
        // layout's binding tags, so the two ranges must stay apart.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297310, 7);
        sViewsWithIds.put(2131296765, 8);
        sViewsWithIds.put(2131296766, 9);
        sViewsWithIds.put(2131296883, 10);
        sViewsWithIds.put(2131296886, 11);
        sViewsWithIds.put(2131297396, 12);
    }
    /**
     * Slots 1 to 4 have no field in the base class; executeBindings writes the two free-mail
     * titles into 1 and 2 and the two VIP titles into 3 and 4.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;

        public FragmentRegisterBeforeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
                this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
                }
                private FragmentRegisterBeforeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
                // The 1 is the number of observable slots the base class tracks. The casts fix
                // which array slot becomes which base-class view: for example, slot 7 is the
                // toolbar, slot 6 is actionText and slot 5 is subtitleText.
                super(bindingComponent, root, 1
                        , (android.widget.ImageView) bindings[8]
                        , (android.widget.ImageView) bindings[9]
                        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
                        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
                        , (ToolbarWithStatus) bindings[7]
                        , (android.widget.TextView) bindings[12]
                        , (android.widget.TextView) bindings[6]
                        , (android.widget.TextView) bindings[5]
                        );
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    // Each setTag(null) clears the tag by which mapBindings located that view.
                    this.mboundView1 = (android.widget.TextView) bindings[1];
                    this.mboundView1.setTag(null);
                    this.mboundView2 = (android.widget.TextView) bindings[2];
                    this.mboundView2.setTag(null);
                    this.mboundView3 = (android.widget.TextView) bindings[3];
                    this.mboundView3.setTag(null);
                    this.mboundView4 = (android.widget.TextView) bindings[4];
                    this.mboundView4.setTag(null);
                    this.actionText.setTag(null);
                    this.subtitleText.setTag(null);
                    // The root is linked to this binding first; invalidateAll then sets bit 0x4,
                    // so the first pass fills every text even before a view model exists.
                    setRootTag(root);
                invalidateAll();
            }

        @Override
        public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it also replaces the all-ones start value,
                // which the field initializer stores right after the super call.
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
        public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
                // Id 1 is the view model, the same id passed to notifyPropertyChanged; any other
                // id is ignored and reported as false.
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
            // Bit 0x2 makes the next pass re-read viewModel.language and move the observer onto
            // it.
            this.mViewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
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
        // Field id 0 is a change of the LiveData's value; returning true after setting 0x1 lets
        // the base class schedule the rebind.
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
        // The flags are copied and cleared under one lock, so a change that lands during this pass
        // sets fresh bits for another pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLanguageStrFreeMailTitle1View = null;
        ConfigViewModel viewModel = mViewModel;
        java.lang.String viewModelLanguageStrFreeMailTitle2View = null;
        java.lang.String viewModelLanguageStrLoginNowStr = null;
            LiveData<LanguageStr> viewModelLanguage = null;
            LanguageStr viewModelLanguageStr = null;
            java.lang.String viewModelLanguageStrVipTitle2View = null;
            java.lang.String viewModelLanguageStrVipTitle1View = null;
            java.lang.String viewModelLanguageStrLoginTipStr = null;

        // The mask 0x7 covers all three bits, so any one of them recomputes all six strings; for
        // example, 0x1 alone gives 0x1 & 0x7 = 1, which passes.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.language
                        viewModelLanguage = viewModel.language;
                    }
                    // This runs even when viewModelLanguage is null, which drops the registration
                    // on the previous LiveData.
                    updateLiveDataRegistration(0, viewModelLanguage);

                    if (viewModelLanguage != null) {
                        // read viewModel.language.getValue()
                        viewModelLanguageStr = viewModelLanguage.getValue();
                    }


                    // If the view model, its LiveData or the value is null, all six strings stay
                    // null and the views end up without text.
                    if (viewModelLanguageStr != null) {
                        // read viewModel.language.value.freeMailRegisterBtnTitleStr2
                        viewModelLanguageStrFreeMailTitle2View = viewModelLanguageStr.getFreeMailRegisterBtnTitleStr2();
                        // read viewModel.language.value.freeMailRegisterBtnTitleStr1
                        viewModelLanguageStrFreeMailTitle1View = viewModelLanguageStr.getFreeMailRegisterBtnTitleStr1();
                        // read viewModel.language.value.loginNowStr
                        viewModelLanguageStrLoginNowStr = viewModelLanguageStr.getLoginNowStr();
                        // read viewModel.language.value.VIPMailRegisterBtnTitleStr2
                        viewModelLanguageStrVipTitle2View = viewModelLanguageStr.getVIPMailRegisterBtnTitleStr2();
                        // read viewModel.language.value.supeMailLoginTipStr
                        viewModelLanguageStrLoginTipStr = viewModelLanguageStr.getSupeMailLoginTipStr();
                        // read viewModel.language.value.VIPMailRegisterBtnTitleStr1
                        viewModelLanguageStrVipTitle1View = viewModelLanguageStr.getVIPMailRegisterBtnTitleStr1();
                    }
            }
        if ((dirtyFlags & 0x7L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelLanguageStrFreeMailTitle1View);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelLanguageStrFreeMailTitle2View);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLanguageStrVipTitle1View);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelLanguageStrVipTitle2View);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, viewModelLanguageStrLoginNowStr);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelLanguageStrLoginTipStr);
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
