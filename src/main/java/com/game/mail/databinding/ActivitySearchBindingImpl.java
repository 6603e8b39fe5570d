/*
 * Fills the search screen's input hint and cancel text from the language strings of a
 * ConfigViewModel and keeps them current. Setting the view model, or a change in its language
 * LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock, re-reads viewModel.language, re-registers the LiveData
 * observer and writes both texts. All three flag bits lead to the same full refresh, so the flags
 * decide whether work is done, not which part.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    /**
     * Maps layout view ids that carry no binding expression to their slots in the bindings array;
     * slots 0 to 2 (root, cancel text, search input) are filled from tagged views instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297656, 3);
        sViewsWithIds.put(2131297654, 4);
        sViewsWithIds.put(2131296797, 5);
        sViewsWithIds.put(2131296942, 6);
        sViewsWithIds.put(2131297702, 7);
        sViewsWithIds.put(2131297117, 8);
    }

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns a 9-element array, one slot per view the
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single LiveData registered at
        // index 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // Clears the tags the layout used to mark bound views, now that mapBindings has found
        // them.
        this.searchInput.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.cancelText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the invalidate-all bit, so the first
        // executeBindings fills both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending bits; this is harmless because 0x4
                // alone already forces every text to be recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidate-all bit left by the constructor, means
            // executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one this binding accepts; any other id returns false so the
        // caller can tell the value was not applied.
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
        // Tells observers of this binding that property 1 changed, then schedules the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the language LiveData registered in executeBindings; no other
                // index is registered, so every other index reports no change.
                return onChangeViewModelLanguageStr((androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLanguageStr(androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr> ViewModelLanguageStr, int fieldId) {
        // Only field id 0 marks the language bit dirty; returning true tells the framework to
        // request a rebind.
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
        // Snapshot and clear under the same lock the setters use, so a change that arrives during
        // the rebind sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConfigViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.game.mail.core.LanguageStr> viewModelLanguageStr = null;
        java.lang.String viewModelLanguageStrSearchStr = null;
        java.lang.String viewModelLanguageStrCancelStr = null;
        com.game.mail.core.LanguageStr viewModelLanguageStrGetValue = null;

        // Mask 0x7 covers all three bits; for example, after setViewModel dirtyFlags is 0x2, 0x2 &
        // 0x7 is 2, and the language is re-read.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.language
                        viewModelLanguageStr = viewModel.language;
                    }
                    // Registering null when there is no view model drops the observer from any
                    // previous LiveData; passing a different LiveData moves the observer to it.
                    updateLiveDataRegistration(0, viewModelLanguageStr);


                    if (viewModelLanguageStr != null) {
                        // read viewModel.language.getValue()
                        viewModelLanguageStrGetValue = viewModelLanguageStr.getValue();
                    }


                    // A null view model, LiveData or value leaves both strings null, so the hint
                    // and cancel text are cleared rather than left stale.
                    if (viewModelLanguageStrGetValue != null) {
                        // read viewModel.language.getValue().searchStr
                        viewModelLanguageStrSearchStr = viewModelLanguageStrGetValue.getSearchStr();
                        // read viewModel.language.getValue().cancelStr
                        viewModelLanguageStrCancelStr = viewModelLanguageStrGetValue.getCancelStr();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.searchInput.setHint(viewModelLanguageStrSearchStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelText, viewModelLanguageStrCancelStr);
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
