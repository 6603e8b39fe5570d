/*
 * Keeps the toolbar title of the sending screen equal to mailWaitSendStr from a ConfigViewModel's
 * language LiveData. Setting the view model, or a change in the LiveData, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits under the lock
 * and re-registers the observer. It then reads the current LiveData value and passes the string to
 * ToolbarBindingAdapter.setTitle.
 */
package com.game.mail.databinding;

import app.bindings.ToolbarBindingAdapter;

import viewmodel.ConfigViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivitySendingBindingImpl extends ActivitySendingBinding {

    /**
     * Only the recycler list is found by id, at slot 2; slot 0 is the root layout and slot 1 is
     * the tagged toolbar.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297114, 2);
    }

    public ActivitySendingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the toolbar and the recycler list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivitySendingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the language LiveData registered
        // at index 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.game.mail.widget.ToolbarWithStatus) bindings[1]
            );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        // Clears the toolbar's binding tag once mapBindings has located it.
        this.toolbar.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first executeBindings after construction sets the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 discards other pending bits; this is harmless because any bit
                // causes the same full refresh.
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
        // Id 1 is the view model variable; other ids are reported as not set.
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
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear that property 1 changed before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the language LiveData, is observed.
                return onChangeViewModelLanguageStr((androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLanguageStr(androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr> ViewModelLanguageStr, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true so that a rebind is requested.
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
        // Reading and zeroing the flags together keeps a change that lands mid-rebind from being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConfigViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.game.mail.core.LanguageStr> viewModelLanguageStr = null;
        com.game.mail.core.LanguageStr viewModelLanguageStrGetValue = null;
        java.lang.String viewModelLanguageStrMailWaitSendStr = null;

        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.language
                        viewModelLanguageStr = viewModel.language;
                    }
                    // Moves the observer to the current language LiveData, or drops it when there
                    // is none.
                    updateLiveDataRegistration(0, viewModelLanguageStr);


                    if (viewModelLanguageStr != null) {
                        // read viewModel.language.getValue()
                        viewModelLanguageStrGetValue = viewModelLanguageStr.getValue();
                    }


                    // A missing view model or LiveData value leaves the title argument null, so
                    // setTitle receives null.
                    if (viewModelLanguageStrGetValue != null) {
                        // read viewModel.language.getValue().mailWaitSendStr
                        viewModelLanguageStrMailWaitSendStr = viewModelLanguageStrGetValue.getMailWaitSendStr();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs whenever any of the three bits was set, for example 0x1 after the language
            // LiveData changes.
            ToolbarBindingAdapter.setTitle(this.toolbar, viewModelLanguageStrMailWaitSendStr);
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
