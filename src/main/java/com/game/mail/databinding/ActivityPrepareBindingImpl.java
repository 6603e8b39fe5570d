/*
 * Fills six text views on the prepare screen from the language LiveData of a ConfigViewModel. They
 * get the authorized-content, get-code, input-code, input-phone, header-set and name-set strings.
 * The constructor maps 32 view slots, passes them by position to ActivityPrepareBinding and clears
 * the tags of the root and those six views. A change through setViewModel, a LiveData change
 * reported through onFieldChange, or a call to invalidateAll sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings consumes the bits under the lock, follows
 * viewModel.language.value with a null check at each step and writes all six strings.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.game.mail.core.LanguageStr;

public class ActivityPrepareBindingImpl extends ActivityPrepareBinding {

    /**
     * Gives the slot for each view that has an id but no binding expression. Numbering starts at 7
     * because slots 0 to 6 hold the root and the six bound text views. iv_app_icon takes slot 31,
     * the highest, which the 32-slot array must cover.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131297589, 7);
        sViewsWithIds.put(2131297676, 8);
        sViewsWithIds.put(2131297675, 9);
        sViewsWithIds.put(2131297465, 10);
        sViewsWithIds.put(2131296632, 11);
        sViewsWithIds.put(2131297547, 12);
        sViewsWithIds.put(2131296629, 13);
        sViewsWithIds.put(2131297468, 14);
        sViewsWithIds.put(2131296702, 15);
        sViewsWithIds.put(2131296815, 16);
        sViewsWithIds.put(2131297456, 17);
        sViewsWithIds.put(2131296634, 18);
        sViewsWithIds.put(2131297537, 19);
        sViewsWithIds.put(2131296711, 20);
        sViewsWithIds.put(2131297455, 21);
        sViewsWithIds.put(2131296814, 22);
        sViewsWithIds.put(2131297452, 23);
        sViewsWithIds.put(2131297451, 24);
        sViewsWithIds.put(2131296382, 25);
        sViewsWithIds.put(2131296701, 26);
        sViewsWithIds.put(2131297483, 27);
        sViewsWithIds.put(2131296673, 28);
        sViewsWithIds.put(2131297677, 29);
        sViewsWithIds.put(2131296821, 30);
        sViewsWithIds.put(com.game.mail.R.id.iv_app_icon, 31);
    }

    /**
     * Passing 32 sizes the array for slots 0 through 31. Any entry above 31 added to sViewsWithIds
     * would need a larger count.
     */
    public ActivityPrepareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }

    /**
     * Runs once the public constructor has filled bindings. The 1 passed to super is the count of
     * observed local fields: the language LiveData, tracked as field 0.
     */
    private ActivityPrepareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs with a superclass parameter by position. For example, bindings[13] goes
        // to etCode and bindings[11] to etNickname, so reordering slots or parameters
        // silently swaps views.
        super(bindingComponent, root, 1
                , (Barrier) bindings[25]
                , (EditText) bindings[13]
                , (EditText) bindings[11]
                , (EditText) bindings[18]
                , (FrameLayout) bindings[28]
                , (Group) bindings[26]
                , (Group) bindings[15]
                , (Group) bindings[20]
                , (ImageView) bindings[22]
                , (ImageView) bindings[16]
                , (ImageView) bindings[30]
                , (TextView) bindings[24]
                , (TextView) bindings[23]
                , (TextView) bindings[6]
                , (TextView) bindings[21]
                , (TextView) bindings[17]
                , (TextView) bindings[10]
                , (TextView) bindings[14]
                , (TextView) bindings[27]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[19]
                , (TextView) bindings[12]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (View) bindings[9]
                , (View) bindings[8]
                , (View) bindings[29]
                , (ImageView) bindings[31]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        // These six are exactly the views executeBindings writes: phoneError from slot 6,
        // getPhoneCodeText from 2, toTextView from 3, toTextView2 from 1, toTextView6 from 4 and
        // toTextView7 from 5. Their tags are cleared because mapBindings found them through those
        // tags.
        this.phoneError.setTag(null);
        this.getPhoneCodeText.setTag(null);
        this.toTextView.setTag(null);
        this.toTextView2.setTag(null);
        this.toTextView6.setTag(null);
        this.toTextView7.setTag(null);
        // setRootTag ties the binding to the root view. invalidateAll then leaves only bit 0x4
        // set, so the first pass writes all six texts even with no view model yet.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the pending bits with 0x4 instead of adding it. Any single bit is enough for
        // the 0x7 test in executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from the moment any bit is set until executeBindings resets mDirtyFlags to 0.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted and routed to setViewModel. For any other id nothing
        // changes, and false tells the caller the variable was not set.
        if (1 == variableId) {
            setViewModel((ConfigViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConfigViewModel ViewModel) {
        // Bit 0x2 records the new view model. The observer moves to its language LiveData only in
        // the next executeBindings, so until then the old view model's LiveData can still set 0x1.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field. Any other index returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLanguageStr((MutableLiveData<LanguageStr>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLanguageStr(MutableLiveData<LanguageStr> ViewModelLanguageStr, int fieldId) {
        // fieldId 0 stands for the LiveData value changing. It sets bit 0x1 and returns true so a
        // rebind is scheduled.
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
        // Snapshots the dirty bits and resets them in one locked step. A change landing after the
        // reset sets new bits and is picked up by the following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<LanguageStr> viewModelLanguageStr = null;
        java.lang.String viewModelLanguageStrAuthorizedContentStr = null;
        ConfigViewModel viewModel = mViewModel;
        java.lang.String viewModelLanguageStrGetPhoneCodeTipStr = null;
        LanguageStr viewModelLanguageStrValue = null;
        java.lang.String viewModelLanguageStrHeaderSetTipStr = null;
        java.lang.String viewModelLanguageStrNameSetTipStr = null;
        java.lang.String viewModelLanguageStrInputPhoneTipStr = null;
        java.lang.String viewModelLanguageStrInputPhoneCodeTipStr = null;

        // Bits 0x1, 0x2 and 0x4 all lead to the same work, because every string depends on the
        // single LanguageStr value.
        if ((dirtyFlags & 0x7L) != 0) {


            // read viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // read viewModel.language
            viewModelLanguageStr = (((viewModelJavaLangObjectNull) ? (viewModel.language) : (null)));


            // Moves the field-0 observer to the current language LiveData, or removes it when
            // viewModel or its language is null.
            updateLiveDataRegistration(0, viewModelLanguageStr);


            // read viewModel.language.value
            viewModelLanguageStrValue = ((viewModelLanguageStr != null) ? viewModelLanguageStr.getValue() : null);


            // read viewModel.language.value.headerSetTipStr
            viewModelLanguageStrHeaderSetTipStr = ((viewModelLanguageStrValue != null) ? viewModelLanguageStrValue.getHeaderSetTipStr() : null);
            // read viewModel.language.value.inputPhoneTipStr
            viewModelLanguageStrInputPhoneTipStr = ((viewModelLanguageStrValue != null) ? viewModelLanguageStrValue.getInputPhoneTipStr() : null);
            // read viewModel.language.value.nameSetTipStr
            viewModelLanguageStrNameSetTipStr = ((viewModelLanguageStrValue != null) ? viewModelLanguageStrValue.getNameSetTipStr() : null);
            // read viewModel.language.value.authorizedContentStr
            viewModelLanguageStrAuthorizedContentStr = ((viewModelLanguageStrValue != null) ? viewModelLanguageStrValue.getAuthorizedContentStr() : null);
            // read viewModel.language.value.getPhoneCodeTipStr
            viewModelLanguageStrGetPhoneCodeTipStr = ((viewModelLanguageStrValue != null) ? viewModelLanguageStrValue.getGetPhoneCodeTipStr() : null);
            // read viewModel.language.value.inputPhoneCodeTipStr
            viewModelLanguageStrInputPhoneCodeTipStr = ((viewModelLanguageStrValue != null) ? viewModelLanguageStrValue.getInputPhoneCodeTipStr() : null);
        }
        // If viewModel, its language or the current value is null, each of the six strings stays
        // null and is still written, so the texts are cleared rather than kept. For example,
        // setViewModel(null) followed by a rebind blanks all six views.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.phoneError, viewModelLanguageStrAuthorizedContentStr);
            TextViewBindingAdapter.setText(this.getPhoneCodeText, viewModelLanguageStrGetPhoneCodeTipStr);
            // toTextView receives the input-code tip and toTextView2 the input-phone tip, in that
            // order.
            TextViewBindingAdapter.setText(this.toTextView, viewModelLanguageStrInputPhoneCodeTipStr);
            TextViewBindingAdapter.setText(this.toTextView2, viewModelLanguageStrInputPhoneTipStr);
            TextViewBindingAdapter.setText(this.toTextView6, viewModelLanguageStrHeaderSetTipStr);
            TextViewBindingAdapter.setText(this.toTextView7, viewModelLanguageStrNameSetTipStr);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
