/*
 * Keeps the mail settings screen's texts in step with the current language: the notifications
 * label, the person color label and the toolbar title are all read from the LanguageStr in the
 * ConfigViewModel's language LiveData. setViewModel, setVariable, the LiveData observer via
 * onFieldChange, and invalidateAll each set a bit in mDirtyFlags. executeBindings consumes those
 * bits under the object lock, walks viewModel, language and its value, and writes all three
 * strings. The constructor maps six view slots once and starts with an invalidate-all pass.
 */
package com.game.mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.mail.BR;
import com.game.mail.R;

public class ActivityMailSettingBindingImpl extends ActivityMailSettingBinding  {

    /**
     * Only headerLayout and contentLayout are found by id, in slots 4 and 5; slots 0 to 3 hold the
     * root LinearLayoutCompat, the toolbar and the two bound TextViews, as the constructor's casts
     * show.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 4);
        sViewsWithIds.put(R.id.contentLayout, 5);
    }
    /**
     * Declared on this subclass and not on ActivityMailSettingBinding, so callers holding the
     * parent type cannot reach it.
     */
    @NonNull
    public final android.widget.TextView notificationsTextView;
    @NonNull
    public final android.widget.TextView personColorSetTextView;

    public ActivityMailSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 through 5; every index in sViewsWithIds and every cast in the
        // private constructor must stay below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityMailSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes contentLayout, headerLayout and toolbar in that order, so bindings[5]
        // comes before bindings[4]; the 1 reserves local field 0 for the language LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.game.mail.widget.ToolbarWithStatus) bindings[1]
            );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        // Unlike the parent's fields, these two text views are assigned here, and each tag is
        // cleared right after the cast.
        this.notificationsTextView = (android.widget.TextView) bindings[2];
        this.notificationsTextView.setTag(null);
        this.personColorSetTextView = (android.widget.TextView) bindings[3];
        this.personColorSetTextView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first executeBindings fills all three texts even before a viewModel
        // is set, in which case each receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x4; the 0x7 test in executeBindings makes this bit
                // alone re-read everything.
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
            // A value that is not a ConfigViewModel fails at the cast; any id but 1 leaves the
            // binding untouched and returns false.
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
            // Marks bit 0x2 before notifying property id 1 and requesting a rebind, so the pass
            // that runs sees the new viewModel.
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
        // Only the whole-value notification BR._all marks the language dirty and returns true;
        // other field ids are ignored.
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
        // Snapshots and clears the bits under one lock, so bits set while the views are being
        // written survive into the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr> viewModelLanguage = null;
        java.lang.String viewModelLanguageGetValueNotificationsStr = null;
        java.lang.String viewModelLanguageGetValuePersonColorSetStr = null;
        java.lang.String viewModelLanguageGetValueAPPMailSetStr = null;
        viewmodel.ConfigViewModel viewModel = mViewModel;
        com.game.mail.core.LanguageStr viewModelLanguageGetValue = null;

        // Any of 0x1, 0x2 and 0x4 leads to the same full read, with no per-bit branch; a language
        // change alone (0x1 & 0x7 = 1) still re-reads the viewModel.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.language
                    viewModelLanguage = viewModel.language;
                }
                // Re-registering on each pass moves the observer from an old language LiveData to
                // the current one, or drops it when viewModel is null.
                updateLiveDataRegistration(0, viewModelLanguage);


                if (viewModelLanguage != null) {
                    // read viewModel.language.getValue()
                    viewModelLanguageGetValue = viewModelLanguage.getValue();
                }


                // All three strings stay null together when the language value is missing, and
                // those nulls are written to the views below.
                if (viewModelLanguageGetValue != null) {
                    // read viewModel.language.getValue().notificationsStr
                    viewModelLanguageGetValueNotificationsStr = viewModelLanguageGetValue.getNotificationsStr();
                    // read viewModel.language.getValue().personColorSetStr
                    viewModelLanguageGetValuePersonColorSetStr = viewModelLanguageGetValue.getPersonColorSetStr();
                    // read viewModel.language.getValue().APPMailSetStr
                    viewModelLanguageGetValueAPPMailSetStr = viewModelLanguageGetValue.getAPPMailSetStr();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The three strings come from one LanguageStr read in this pass, so the labels and the
            // toolbar title are written from the same language value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationsTextView, viewModelLanguageGetValueNotificationsStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personColorSetTextView, viewModelLanguageGetValuePersonColorSetStr);
            app.bindings.ToolbarBindingAdapter.setTitle(this.toolbar, viewModelLanguageGetValueAPPMailSetStr);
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
