/*
 * Keeps the pick-image toolbar title equal to the image string from a ConfigViewModel's language
 * LiveData. setViewModel, a LiveData change and invalidateAll set bits 0x2, 0x1 and 0x4 in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears the bits, re-registers
 * the observer on the current LiveData and sets the title. The title is null when the view model,
 * the LiveData or its value is missing.
 */
package com.game.mail.databinding;

import app.bindings.ToolbarBindingAdapter;

import viewmodel.ConfigViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPickImageBindingImpl extends ActivityPickImageBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view has an id but no expression, so it is placed by id at slot 2.
        sViewsWithIds.put(com.game.mail.R.id.recyclerView, 2);
    }

    public ActivityPickImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: slot 0 is the root, slot 1 the toolbar and slot 2 the
        // recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityPickImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.game.mail.widget.ToolbarWithStatus) bindings[1]
            );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        // The toolbar is the single child with an expression, so it alone needs its lookup tag
        // cleared.
        this.toolbar.setTag(null);
        setRootTag(root);
        // Bit 0x4 makes the first pass set the title even before a view model is attached.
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
        // Id 1 is routed to setViewModel; other ids return false.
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
        // notifyPropertyChanged(1) reports the viewModel property to listeners on this binding
        // before the rebind is requested.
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
                // Slot 0, the language LiveData, is the single observed field.
                return onChangeViewModelLanguageStr((androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLanguageStr(androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr> object, int fieldId) {
        // A change of the whole value (field id 0) sets bit 0x1 and returns true, so the base
        // class schedules a rebind.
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
            // Clearing inside the lock keeps any bits set during the update for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.game.mail.core.LanguageStr> viewModelLanguage = null;
        java.lang.String imageStr = null;
        ConfigViewModel viewModel = mViewModel;
        com.game.mail.core.LanguageStr viewModelLanguageGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.language
                    viewModelLanguage = viewModel.language;
                }
                // Keeps slot 0 on the current view model's LiveData; a null value drops any
                // earlier observer.
                updateLiveDataRegistration(0, viewModelLanguage);


                if (viewModelLanguage != null) {
                    // read viewModel.language.getValue()
                    viewModelLanguageGetValue = viewModelLanguage.getValue();
                }


                if (viewModelLanguageGetValue != null) {
                    // read viewModel.language.getValue().getImageStr()
                    imageStr = viewModelLanguageGetValue.getImageStr();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The title is set on every pass where any bit was set, even when imageStr is null.
            ToolbarBindingAdapter.setTitle(this.toolbar, imageStr);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}
