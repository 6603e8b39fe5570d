/*
 * Implements the VIP registration binding. It observes the view model's language LiveData and
 * writes two localized strings: the user-exists tip and the nickname tip. setViewModel,
 * invalidateAll and the LiveData change callback each set a bit in mDirtyFlags and request a
 * rebind. executeBindings then snapshots and clears the bits, re-reads viewModel.language,
 * re-registers the observer in local slot 0 and updates both text views.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.mail.R;
import com.game.mail.core.LanguageStr;

public class FragmentRegisterAccountVipBindingImpl extends FragmentRegisterAccountVipBinding {

    /**
     * Views with no binding expression are found by ID at indices 3 to 14. Indices 1 and 2, the
     * two bound tip views, are located by mapBindings without this table.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_top_space, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.et_nick_name, 5);
        sViewsWithIds.put(R.id.tv_desc, 6);
        sViewsWithIds.put(R.id.view_title, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.space, 9);
        sViewsWithIds.put(R.id.card_title, 10);
        sViewsWithIds.put(R.id.card_desc, 11);
        sViewsWithIds.put(R.id.tv_upgrade, 12);
        sViewsWithIds.put(R.id.tv_error, 13);
        sViewsWithIds.put(R.id.tv_hint, 14);
    }

    public FragmentRegisterAccountVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 15 entries, indices 0 to 14, matching the highest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentRegisterAccountVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the language LiveData in slot 0. Entries are cast in the base
        // constructor's parameter order: nickNameTipText comes from index 1 and existsTipText from
        // index 2.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.Placeholder) bindings[6]
            , (com.game.mail.widget.ToolbarWithStatus) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tags that marked the two bound views for mapBindings once they are held in
        // fields.
        this.existsTipText.setTag(null);
        this.nickNameTipText.setTag(null);
        setRootTag(root);
        // Sets bit 2 after the field initializer has run, so the first pass writes both tips.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 2 outright; the 0x7 mask in executeBindings treats it as a full
                // recompute.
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
     * Sets bit 1 and notifies on property ID 1 before scheduling the rebind.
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
        // Only local field 0 is registered; other IDs return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLanguageStr((androidx.lifecycle.MutableLiveData<LanguageStr>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLanguageStr(androidx.lifecycle.MutableLiveData<LanguageStr> ViewModelLanguageStr, int fieldId) {
        // fieldId 0 marks a change to the LiveData's value. That sets bit 0, and true tells the
        // base class to schedule a rebind.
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
        // Taking and zeroing the flags under the lock lets a change that arrives during the pass
        // set bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<LanguageStr> viewModelLanguageStr = null;
        java.lang.String androidLiveDataStringZCNETUSEREXISTSSTRGetValue = null;
        java.lang.String androidLiveDataStringInputYourMailNickNameStrGetValue = null;
        LanguageStr androidLiveDataValue = null;
        ConfigViewModel viewModel = mViewModel;

        // Any of the three bits recomputes both strings. For example, after setViewModel the flags
        // hold 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.language
                    viewModelLanguageStr = viewModel.language;
                }
                // Runs even when viewModel is null, so the observer on the previous LiveData is
                // dropped rather than left attached.
                updateLiveDataRegistration(0, viewModelLanguageStr);


                if (viewModelLanguageStr != null) {
                    // read viewModel.language.getValue()
                    androidLiveDataValue = viewModelLanguageStr.getValue();
                }


                // With a null model, LiveData or value, both strings stay null and both tips are
                // cleared below.
                if (androidLiveDataValue != null) {
                    // read viewModel.language.getValue().getInputYourMailNickNameStr()
                    androidLiveDataStringInputYourMailNickNameStrGetValue = androidLiveDataValue.getInputYourMailNickNameStr();
                    // read viewModel.language.getValue().getZCNET_USER_EXISTS_STR()
                    androidLiveDataStringZCNETUSEREXISTSSTRGetValue = androidLiveDataValue.getZCNET_USER_EXISTS_STR();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.existsTipText, androidLiveDataStringZCNETUSEREXISTSSTRGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameTipText, androidLiveDataStringInputYourMailNickNameStrGetValue);
        }
    }
    // bit 0: viewModel.language, bit 1: viewModel, bit 2: invalidateAll; -1 marks everything dirty
    public long mDirtyFlags = 0xffffffffffffffffL;
}
