/*
 * Writes three localized labels on the avatar selection screen from a ConfigViewModel's language
 * LiveData and refreshes them when it changes. Calling setViewModel, or a change in the LiveData,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits
 * under the lock, re-registers the observer on viewModel.language, reads its current value and
 * sets the three text views. Any dirty bit triggers the same full refresh.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivitySelectAvatarBindingImpl extends ActivitySelectAvatarBinding {

    /**
     * Slots 4 to 11 of the bindings array come from these view ids; slots 0 to 3 are the root
     * layout and the three tagged text views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297310, 4);
        sViewsWithIds.put(2131296461, 5);
        sViewsWithIds.put(2131296769, 6);
        sViewsWithIds.put(2131297385, 7);
        sViewsWithIds.put(2131297340, 8);
        sViewsWithIds.put(2131297108, 9);
        sViewsWithIds.put(2131297110, 10);
        sViewsWithIds.put(2131296845, 11);
    }
    /**
     * Header color label, set from headColorStr.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    /**
     * Header image label, set from headImageStr.
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    /**
     * Label set from selectLibraryPhotoStr.
     */
    @NonNull
    public final android.widget.TextView mboundView3;

    public ActivitySelectAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root, three bound text views and eight views located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivitySelectAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view arguments are cast from the slots listed in sViewsWithIds; the 1 matches the
        // one LiveData observed at local index 0.
        super(bindingComponent, root, 1
            , (com.game.mail.widget.ColorHeaderView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.game.mail.widget.ToolbarWithStatus) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        // The bound text views are held only in this class, since the base class keeps no view
        // fields; each tag is cleared after mapBindings has used it.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the invalidate-all bit, so the first
        // executeBindings fills all three labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits; 0x4 alone forces a full refresh, so no label is
                // skipped.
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
        // Only variable id 1, the view model, is accepted; other ids return false.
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
        // Property 1 is announced to binding observers before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the language LiveData; indices that were never registered report no
                // change.
                return onChangeViewModelLanguageStr((androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLanguageStr(androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr> ViewModelLanguageStr, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true so a rebind follows; other field ids are
        // ignored.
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
            // Taking and zeroing the flags in one locked step means a change during the rebind
            // leaves a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConfigViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.game.mail.core.LanguageStr> viewModelLanguageStr = null;
        java.lang.String headColorStr = null;
        java.lang.String headImageStrHeadImageStr = null;
        com.game.mail.core.LanguageStr viewModelLanguageStrGetValue = null;
        java.lang.String viewModelLanguageStrSelectLibraryPhotoStr = null;

        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.language
                        viewModelLanguageStr = viewModel.language;
                    }
                    // Passing null when there is no view model removes the observer from the
                    // previously registered LiveData.
                    updateLiveDataRegistration(0, viewModelLanguageStr);


                    if (viewModelLanguageStr != null) {
                        // read viewModel.language.getValue()
                        viewModelLanguageStrGetValue = viewModelLanguageStr.getValue();
                    }


                    // If the LiveData holds no value yet, all three strings stay null and the
                    // labels are cleared; for example, a view model whose language LiveData is
                    // empty leaves mboundView1 to mboundView3 blank.
                    if (viewModelLanguageStrGetValue != null) {
                        // read viewModel.language.getValue().selectLibraryPhotoStr
                        viewModelLanguageStrSelectLibraryPhotoStr = viewModelLanguageStrGetValue.getSelectLibraryPhotoStr();
                        // read viewModel.language.getValue().headColorStr
                        headColorStr = viewModelLanguageStrGetValue.getHeadColorStr();
                        // read viewModel.language.getValue().headImageStr
                        headImageStrHeadImageStr = viewModelLanguageStrGetValue.getHeadImageStr();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, headColorStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, headImageStrHeadImageStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLanguageStrSelectLibraryPhotoStr);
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
