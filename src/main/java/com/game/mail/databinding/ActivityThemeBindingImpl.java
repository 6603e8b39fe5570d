/*
 * Binds the theme screen to a ConfigViewModel. Three values come from the language LiveData: the
 * toolbar title, the toolbar subtitle and the text of the select-colour view. The constructor
 * resolves 27 view slots and passes them to the base class. setViewModel and LiveData callbacks
 * set bits in mDirtyFlags under the instance lock and request a rebind. executeBindings takes and
 * clears the bits, registers the LiveData as local field 0 and writes all three values on any
 * change.
 */
package com.game.mail.databinding;

import app.bindings.ToolbarBindingAdapter;

import viewmodel.ConfigViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityThemeBindingImpl extends ActivityThemeBinding {

    /**
     * Covers slots 3 to 26 of the 27-slot array; slots 0 to 2 (the container, the toolbar and the
     * select-colour view) are found through their binding tags instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297336, 3);
        sViewsWithIds.put(2131296771, 4);
        sViewsWithIds.put(2131297634, 5);
        sViewsWithIds.put(2131296460, 6);
        sViewsWithIds.put(2131297164, 7);
        sViewsWithIds.put(2131296539, 8);
        sViewsWithIds.put(2131297627, 9);
        sViewsWithIds.put(2131297034, 10);
        sViewsWithIds.put(2131297658, 11);
        sViewsWithIds.put(2131297630, 12);
        sViewsWithIds.put(2131297646, 13);
        sViewsWithIds.put(2131297653, 14);
        sViewsWithIds.put(2131297636, 15);
        sViewsWithIds.put(2131297635, 16);
        sViewsWithIds.put(2131297639, 17);
        sViewsWithIds.put(2131297644, 18);
        sViewsWithIds.put(2131297643, 19);
        sViewsWithIds.put(2131297642, 20);
        sViewsWithIds.put(2131297641, 21);
        sViewsWithIds.put(2131297637, 22);
        sViewsWithIds.put(2131297638, 23);
        sViewsWithIds.put(2131297640, 24);
        sViewsWithIds.put(2131297645, 25);
        sViewsWithIds.put(2131297655, 26);
    }

    /**
     * mapBindings returns 27 entries indexed by slot, and the private constructor casts them to
     * each view's type.
     */
    public ActivityThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    /**
     * Each cast must match both the view type that mapBindings placed in that slot and the base
     * constructor's parameter at that position. Here slot 0, the root, is the ConstraintLayout
     * exposed as containerLayout.
     */
    private ActivityThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.game.mail.widget.ColorHeaderView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (com.game.mail.widget.ToolbarWithStatus) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (com.game.mail.widget.shape.ShapeView) bindings[5]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[11]
            );
        // Clears the tags of the three views that carry expressions before the root tag is set and
        // the first full bind is queued.
        this.containerLayout.setTag(null);
        this.toolbar.setTag(null);
        this.selectColorView.setTag(null);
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
        // Setting a new model raises the 0x2 bit; the next rebind moves the LiveData registration
        // to the new model's language field.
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
    /**
     * Only field id 0 marks the language as dirty and returns true; any other id is ignored.
     */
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
        java.lang.String viewModelLanguageSaveStr = null;
        java.lang.String viewModelLanguageSelectColorStr = null;
        com.game.mail.core.LanguageStr viewModelLanguageGet = null;
        androidx.lifecycle.LiveData<com.game.mail.core.LanguageStr> viewModelLanguage = null;
        java.lang.String viewModelLanguageThemStr = null;
        ConfigViewModel viewModel = mViewModel;

        // For example, right after construction dirtyFlags is 0x4, and 0x4 & 0x7 = 4, so the three
        // strings are read; they stay null if there is no view model, no LiveData or no current
        // value.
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

                if (viewModelLanguageGet != null) {
                    // read viewModel.language.get().themStr
                    viewModelLanguageThemStr = viewModelLanguageGet.getThemStr();
                    // read viewModel.language.get().selectColorStr
                    viewModelLanguageSelectColorStr = viewModelLanguageGet.getSelectColorStr();
                    // read viewModel.language.get().SaveStr
                    viewModelLanguageSaveStr = viewModelLanguageGet.getSaveStr();
                }
        }
        // The subtitle and the title both go through the toolbar adapter in the same pass, so a
        // change in either string rewrites both.
        if ((dirtyFlags & 0x7L) != 0) {

            ToolbarBindingAdapter.setSubTitle(this.toolbar, viewModelLanguageSaveStr);
            ToolbarBindingAdapter.setTitle(this.toolbar, viewModelLanguageThemStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectColorView, viewModelLanguageSelectColorStr);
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
