/*
 * Fills a VIP nickname registration screen with language texts. A ConfigViewModel supplies a
 * LiveData of LanguageStr, and each binding pass reads six strings from its value: one becomes the
 * hint of the nickname field and five become TextView texts. The constructor maps 14 slots, passes
 * 13 of them to the base class, and ends with invalidateAll. The setters and the LiveData callback
 * set bits in mDirtyFlags under the object lock, and executeBindings takes and clears them before
 * reading.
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

public class FragmentRegisterRestrictiveVipBindingImpl extends FragmentRegisterRestrictiveVipBinding  {

    // view ids without bindings, mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These ids fill slots 7 to 13; slots 0 to 6 come from binding tags within the 14-slot
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297629, 7);
        sViewsWithIds.put(2131297310, 8);
        sViewsWithIds.put(2131297330, 9);
        sViewsWithIds.put(2131297387, 10);
        sViewsWithIds.put(2131297331, 11);
        sViewsWithIds.put(2131297034, 12);
        sViewsWithIds.put(2131296789, 13);
    }

        public FragmentRegisterRestrictiveVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
                // The 14 slots run from index 0 to 13; the highest, 13, is the ImageView passed
                // second to the base constructor.
                this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
                }
                private FragmentRegisterRestrictiveVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
                // The casts fix each view's slot: the nickname field is 4, receiveCodeTipView is
                // 1, vipRegisterTipView is 2, freeNameTipView is 3, userExistsView is 5 and
                // nextStepView is 6.
                super(bindingComponent, root, 1
                        , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
                        , (android.widget.ImageView) bindings[13]
                        , (androidx.constraintlayout.widget.Placeholder) bindings[12]
                        , (ToolbarWithStatus) bindings[8]
                        , (android.widget.TextView) bindings[1]
                        , (android.widget.TextView) bindings[2]
                        , (android.widget.TextView) bindings[9]
                        , (android.widget.TextView) bindings[11]
                        , (android.widget.TextView) bindings[5]
                        , (android.widget.TextView) bindings[3]
                        , (android.widget.TextView) bindings[6]
                        , (android.widget.TextView) bindings[10]
                        , (View) bindings[7]
                        );
                    // Clears the tags on the root and on the six tag-located views, slots 0 to 6,
                    // which are also the views the binding pass writes.
                    this.freeNameTipView.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    this.nextStepView.setTag(null);
                    this.nickNameEdit.setTag(null);
                    this.receiveCodeTipView.setTag(null);
                    this.userExistsView.setTag(null);
                    this.vipRegisterTipView.setTag(null);
                setRootTag(root);
                invalidateAll();
            }

        @Override
        public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits, including the all-ones start value, with 0x4, which
                // passes the 0x7 test.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

        @Override
        public boolean hasPendingBindings() {
            // Any non-zero bit means a pass is pending.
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
                // Only variable id 1 maps to the view model; any other id returns false.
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
            // The field is set before the lock; bit 0x2 makes the next pass re-read and
            // re-register the language LiveData.
            this.mViewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable, so any other slot returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLanguageStr((androidx.lifecycle.MutableLiveData<LanguageStr>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLanguageStr(androidx.lifecycle.MutableLiveData<LanguageStr> ViewModelLanguageStr, int fieldId) {
        // Field id 0 is a value change of the LiveData; it sets 0x1 and returns true so that a
        // rebind is scheduled.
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
        // Taking and clearing the flags together means a change that arrives mid-pass is kept for
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            LiveData<LanguageStr> viewModelLanguage = null;
        java.lang.String viewModelLanguageStrReceiveCodeRegisterStr = null;
        java.lang.String viewModelLanguageStrFreeNameSetTipStr = null;
        java.lang.String viewModelLanguageStrNextStepStr = null;
        java.lang.String viewModelLanguageStrInputYourMailNickNameStr = null;
        java.lang.String viewModelLanguageStrVipRegisterTipStr = null;
        java.lang.String viewModelLanguageStrZCNETUSEREXISTSSTR = null;
        ConfigViewModel viewModel = mViewModel;

            LanguageStr viewModelLanguageStr = null;

        // All three bits share one mask: for example, 0x4 from invalidateAll gives 0x4 & 0x7 = 4,
        // so everything is recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.language
                        viewModelLanguage = viewModel.language;
                    }
                    // Re-registers on every pass; a null LiveData drops the earlier observer.
                    updateLiveDataRegistration(0, viewModelLanguage);

                    if (viewModelLanguage != null) {
                        // read viewModel.language.getValue()
                        viewModelLanguageStr = viewModelLanguage.getValue();
                    }


                    // With no view model, LiveData or value, all six strings stay null.
                    if (viewModelLanguageStr != null) {
                        // read viewModel.language.value.receiveCodeRegisterStr
                        viewModelLanguageStrReceiveCodeRegisterStr = viewModelLanguageStr.getReceiveCodeRegisterStr();
                        // read viewModel.language.value.freeNameSetTipStr
                        viewModelLanguageStrFreeNameSetTipStr = viewModelLanguageStr.getFreeNameSetTipStr();
                        // read viewModel.language.value.nextStepStr
                        viewModelLanguageStrNextStepStr = viewModelLanguageStr.getNextStepStr();
                        // read viewModel.language.value.inputYourMailNickNameStr
                        viewModelLanguageStrInputYourMailNickNameStr = viewModelLanguageStr.getInputYourMailNickNameStr();
                        // read viewModel.language.value.VIPRegisterTipStr
                        viewModelLanguageStrVipRegisterTipStr = viewModelLanguageStr.getVIPRegisterTipStr();
                        // read viewModel.language.value.ZCNET_USER_EXISTS_STR
                        viewModelLanguageStrZCNETUSEREXISTSSTR = viewModelLanguageStr.getZCNET_USER_EXISTS_STR();
                    }
            }
        if ((dirtyFlags & 0x7L) != 0) {

                // The nickname string is a hint, while the other five go through
                // TextViewBindingAdapter.setText; userExistsView receives ZCNET_USER_EXISTS_STR,
                // so tvError shows it too.
                this.nickNameEdit.setHint(viewModelLanguageStrInputYourMailNickNameStr);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiveCodeTipView, viewModelLanguageStrReceiveCodeRegisterStr);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipRegisterTipView, viewModelLanguageStrVipRegisterTipStr);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userExistsView, viewModelLanguageStrZCNETUSEREXISTSSTR);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.freeNameTipView, viewModelLanguageStrFreeNameSetTipStr);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextStepView, viewModelLanguageStrNextStepStr);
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
