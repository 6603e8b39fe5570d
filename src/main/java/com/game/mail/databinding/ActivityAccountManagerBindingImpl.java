/*
 * Sets the toolbar title from the view model's language strings and keeps it current. A dirty-flag
 * bitmask records what changed: setViewModel sets 0x2, a new value in the observed language
 * LiveData sets 0x1 through onFieldChange, and invalidateAll sets 0x4. The framework later runs
 * executeBindings, which takes and clears the mask, re-reads viewModel.language and passes the
 * manager-mail-account string to the toolbar.
 */
package com.game.mail.databinding;

import app.bindings.ToolbarBindingAdapter;

import viewmodel.ConfigViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAccountManagerBindingImpl extends ActivityAccountManagerBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 of the bindings array is found by view id; slots 0 and 1 hold the tagged root and
        // toolbar.
        sViewsWithIds.put(2131297106, 2);
    }

    public ActivityAccountManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityAccountManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.game.mail.widget.ToolbarWithStatus) bindings[1]
            );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass sets the title even if no view
        // model is ever supplied.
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
        boolean variableSet = true;
        // Variable id 1 is the same id that setViewModel reports through notifyPropertyChanged;
        // any other id returns false, so the caller knows this layout has no such variable.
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
        // The field is written before the flag, so the pass that reacts to 0x2 reads the new
        // model; a null model leads to a null title.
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
        // The framework reports a LiveData value change with field id 0, and returning true makes
        // it schedule a rebind.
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
            dirtyFlags = mDirtyFlags;
            // The mask is read and cleared under the lock, so a change that arrives while the
            // views are being set raises its bit again and gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingViewModelLanguageStrManagerMailAccountStr = null;
        ConfigViewModel viewModel = mViewModel;
        com.game.mail.core.LanguageStr viewModelLanguageStr = null;
        androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr> viewModelLanguage = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.language
                    viewModelLanguage = viewModel.language;
                }
                // Re-points local field 0 at the current model's LiveData on every pass, so
                // replacing the model moves the observation; a null model drops it.
                updateLiveDataRegistration(0, viewModelLanguage);


                if (viewModelLanguage != null) {
                    // read viewModel.language.getValue()
                    viewModelLanguageStr = viewModelLanguage.getValue();
                }


                if (viewModelLanguageStr != null) {
                    // read viewModel.language.getValue().getManagerMailAccountStr()
                    androidxDatabindingViewDataBindingViewModelLanguageStrManagerMailAccountStr = viewModelLanguageStr.getManagerMailAccountStr();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a language change sets only 0x1, 0x1 & 0x7 is nonzero, and the fresh string
            // is applied. If the model, the LiveData or its value is null, the title is passed
            // null.
            ToolbarBindingAdapter.setTitle(this.toolbar, androidxDatabindingViewDataBindingViewModelLanguageStrManagerMailAccountStr);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.language
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
