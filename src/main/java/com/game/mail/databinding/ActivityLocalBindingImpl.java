/*
 * Keeps the hint of a search field equal to the countryRegionSearchStr of the current language
 * held by a ConfigViewModel. Setting the viewModel, a change of its language LiveData reported to
 * onFieldChange, or invalidateAll each marks a bit in mDirtyFlags. executeBindings later takes and
 * clears those bits under the same lock, re-reads the chain from viewModel to the string,
 * re-registers the LiveData observer and writes the hint. The constructor finds the views once
 * with mapBindings and hands them to ActivityLocalBinding.
 */
package com.game.mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.mail.BR;
import com.game.mail.R;

public class ActivityLocalBindingImpl extends ActivityLocalBinding  {

    /**
     * Holds slot numbers for views found by id only; slots 0 and 1 are the root ConstraintLayout
     * and the search EditText, as the constructor's casts of bindings[0] and bindings[1] show.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.charIndexView, 4);
    }

    public ActivityLocalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityLocalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching local field id 0, which
        // executeBindings and onFieldChange use for the language LiveData.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (com.game.widget.CharIndexView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.game.mail.widget.ToolbarWithStatus) bindings[2]
            );
        this.searchInput.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4; because executeBindings tests the mask
                // 0x7, this bit alone re-runs every read and write.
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
        // variable id 1: viewModel
        if (1 == variableId) {
            // A value that is not a ConfigViewModel throws ClassCastException at this cast; any
            // other id returns false and changes nothing.
            setViewModel((viewmodel.ConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable viewmodel.ConfigViewModel ViewModel) {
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
                return onChangeViewModelLanguageStr((androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLanguageStr(androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr> ViewModelLanguageStr, int fieldId) {
        // Only the whole-value notification BR._all sets bit 0x1 and returns true; other field ids
        // return false.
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
        // Copies and clears the bits in one locked step, so a change that arrives while the views
        // are being written sets fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr> viewModelLanguage = null;
        java.lang.String viewModelLanguageCountryRegionSearchStr = null;
        viewmodel.ConfigViewModel viewModel = mViewModel;
        java.lang.String viewModelLanguageGetValueCountryRegionSearchStr = null;
        com.game.mail.core.LanguageStr viewModelLanguageGetValue = null;

        // Every bit leads to the same full re-read: after setViewModel, dirtyFlags is 0x2, and 0x2
        // & 0x7 is 2, which is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.language
                    viewModelLanguage = viewModel.language;
                }
                // Runs even when viewModelLanguage is null, so the observer in local field 0
                // follows a replaced viewModel, or is dropped when there is none.
                updateLiveDataRegistration(0, viewModelLanguage);


                if (viewModelLanguage != null) {
                    // read viewModel.language.getValue()
                    viewModelLanguageGetValue = viewModelLanguage.getValue();
                }


                // A null viewModel, language or language value leaves the string null, and that
                // null is what reaches setHint.
                if (viewModelLanguageGetValue != null) {
                    // read viewModel.language.getValue().countryRegionSearchStr
                    viewModelLanguageGetValueCountryRegionSearchStr = viewModelLanguageGetValue.getCountryRegionSearchStr();
                }


                // read viewModel.language.getValue().countryRegionSearchStr
                viewModelLanguageCountryRegionSearchStr = viewModelLanguageGetValueCountryRegionSearchStr;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.searchInput.setHint(viewModelLanguageCountryRegionSearchStr);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.language
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
