/*
 * Keeps the history screen's record title in step with the language strings of a ConfigViewModel.
 * setViewModel and changes in viewModel.language set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the object lock, reads the record string from
 * the LiveData's current value and writes it to recordText. The LiveData is watched through local
 * field slot 0. Only recordText is ever written; the images, list, divider and status-bar view are
 * just mapped.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

public class FragmentSybeTecHistoryBindingImpl extends FragmentSybeTecHistoryBinding {

    /**
     * Slots 2 to 6 come from view ids, while slot 0 (the root) and slot 1 (recordText) are the
     * tag-marked views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297680, 2);
        sViewsWithIds.put(2131296816, 3);
        sViewsWithIds.put(2131296821, 4);
        sViewsWithIds.put(2131297131, 5);
        sViewsWithIds.put(com.game.mail.R.id.v_status_bar, 6);
    }

    public FragmentSybeTecHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6; the largest comes from the status-bar id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentSybeTecHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for viewModel.language; views follow the base
        // constructor's order, so bindings[3] becomes bottomImage and bindings[4] topImage.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[6]
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Only the tag-marked views, the root and recordText, have their tags cleared;
        // invalidateAll then turns the all-ones starting flags into 0x4 so the first rebind reads
        // everything.
        this.recordText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 1 is the view model; other ids return false, and an object of the wrong type for id 1
        // throws ClassCastException.
        boolean variableSet = true;
        // 1 is the variable id of viewModel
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps a pending language bit; listeners of property 1 are told before the
            // rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered, by executeBindings, so any other slot returns false
                // and causes no rebind.
                return onChangeViewModelLanguageStr((androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLanguageStr(androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr> ViewModelLanguageStr, int fieldId) {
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
        synchronized(this) {
            // Reading and zeroing in one locked step keeps a change that arrives mid-update from
            // being lost: it sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.game.mail.core.LanguageStr viewModelLanguageValue = null;
        androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr> viewModelLanguage = null;
        java.lang.String viewModelLanguageRecordStr = null;
        ConfigViewModel viewModel = mViewModel;

        // Any of the three bits (0x1 language, 0x2 view model, 0x4 all) passes the 0x7 mask; for
        // flags 0x1 the test gives 1, so the string is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.language
                    viewModelLanguage = viewModel.language;
                }
                // Registering before the value is read ties slot 0 to the LiveData of the current
                // view model.
                updateLiveDataRegistration(0, viewModelLanguage);


                if (viewModelLanguage != null) {
                    // read viewModel.language.getValue()
                    viewModelLanguageValue = viewModelLanguage.getValue();
                }


                // A null view model, LiveData or value leaves the record string null, and that
                // null is still written to recordText.
                if (viewModelLanguageValue != null) {
                    // read viewModel.language.getValue().getRecordStr()
                    viewModelLanguageRecordStr = viewModelLanguageValue.getRecordStr();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recordText, viewModelLanguageRecordStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.language
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
