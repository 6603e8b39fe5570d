/*
 * Binds the signature manager screen to a ConfigViewModel; the only expression sets the toolbar
 * title to the language LiveData's signature string. Calls to setViewModel and LiveData callbacks
 * set bits in mDirtyFlags under the instance lock and request a rebind. executeBindings takes and
 * clears the bits, registers the LiveData as local field 0 and pushes the string to the toolbar.
 * The recycler view is only looked up and exposed, with no expression bound to it.
 */
package com.game.mail.databinding;

import app.bindings.ToolbarBindingAdapter;

import viewmodel.ConfigViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySignManagerBindingImpl extends ActivitySignManagerBinding {

    /**
     * Places the recycler view at slot 2 of the 3-slot array; slots 0 and 1, the root layout and
     * the toolbar, are found by their binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297119, 2);
    }

    /**
     * mapBindings returns an array of 3 entries, indexed by slot, that the private constructor
     * casts.
     */
    public ActivitySignManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivitySignManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor, which takes the recycler view first and
        // the toolbar second; the 1 reserves the single observable field slot used for the
        // language LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.game.mail.widget.ToolbarWithStatus) bindings[1]
            );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        // Only the toolbar carries an expression, so only it and the root had tags to clear.
        this.toolbar.setTag(null);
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
        boolean variableSet = true;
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
        // Null is accepted; the next rebind then registers no LiveData and passes a null title to
        // the toolbar adapter.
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
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLanguageSignatureStr = null;
        com.game.mail.core.LanguageStr viewModelLanguageGet = null;
        androidx.lifecycle.LiveData<com.game.mail.core.LanguageStr> viewModelLanguage = null;
        ConfigViewModel viewModel = mViewModel;

        // 0x7 matches any of the three flags; setViewModel alone leaves 0x2, and 0x2 & 0x7 = 2, so
        // the LiveData is looked up again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.language
                    viewModelLanguage = viewModel.language;
                }
                updateLiveDataRegistration(0, viewModelLanguage);

                if (viewModelLanguage != null) {
                    // read viewModel.language.get()
                    viewModelLanguageGet = viewModelLanguage.getValue();
                }

                // The signature string stays null if the view model, the LiveData or the
                // LiveData's current value is missing.
                if (viewModelLanguageGet != null) {
                    // read viewModel.language.get().signatureStr
                    viewModelLanguageSignatureStr = viewModelLanguageGet.getSignatureStr();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs under the same mask as the read block, so the title is only written when it has
            // just been recomputed.
            ToolbarBindingAdapter.setTitle(this.toolbar, viewModelLanguageSignatureStr);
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
