/*
 * Labels two text views, senderText and goDetail, with strings from the view model's language
 * LiveData and refreshes them when that LiveData emits. setViewModel, onFieldChange and
 * invalidateAll each set a bit of mDirtyFlags and ask for a rebind. executeBindings later claims
 * the bits, follows viewModel to language to its value, and writes both texts. The other views are
 * only captured for callers to use.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAttachmentPreviewBindingImpl extends ActivityAttachmentPreviewBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Nine views are found by id and placed in slots 3 to 11; slots 0 to 2 hold the tagged
        // root, goDetail and senderText.
        sViewsWithIds.put(2131297245, 3);
        sViewsWithIds.put(2131297310, 4);
        sViewsWithIds.put(2131296774, 5);
        sViewsWithIds.put(2131296790, 6);
        sViewsWithIds.put(2131297367, 7);
        sViewsWithIds.put(2131297701, 8);
        sViewsWithIds.put(2131297250, 9);
        sViewsWithIds.put(2131297190, 10);
        sViewsWithIds.put(2131296688, 11);
    }

    public ActivityAttachmentPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots in all: three from binding tags plus nine from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityAttachmentPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the language LiveData. Slots are not in field order: tvDate
        // is slot 11, while senderText is 2 and goDetail is 1.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // Tags are cleared only on the views that mapBindings found by tag: the two labels and the
        // root.
        this.senderText.setTag(null);
        this.goDetail.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves bit 0x4 set, so the first pass sets both labels, to null if no model exists yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment is enough, since 0x4 on its own passes the 0x7 check.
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
        // Any id other than 1 is refused with false; id 1 matches the one notifyPropertyChanged
        // uses below.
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
        // Writing the field first means the rebind that bit 0x2 triggers reads this model; a null
        // model sends null to both labels on that pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the language LiveData, is registered; notifications for any other id
        // are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLanguageStr((androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLanguageStr(androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr> ViewModelLanguageStr, int fieldId) {
        // Field id 0 is how the framework reports a new LiveData value; returning true makes it
        // schedule executeBindings.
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
        // Taking and zeroing the mask together under the lock keeps a concurrent change from being
        // wiped out; that change sets its bit again and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLanguageStrReadMailStr = null;
        com.game.mail.core.LanguageStr viewModelLanguageStr = null;
        java.lang.String viewModelLanguageStrSendPersonStr = null;
        androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr> viewModelLanguage = null;
        ConfigViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.language
                    viewModelLanguage = viewModel.language;
                }
                // Runs on every pass, so a replaced model's LiveData is observed instead of the
                // old one; null drops the observation.
                updateLiveDataRegistration(0, viewModelLanguage);


                if (viewModelLanguage != null) {
                    // read viewModel.language.getValue()
                    viewModelLanguageStr = viewModelLanguage.getValue();
                }


                // Both strings stay null when the model, the LiveData or its value is null.
                if (viewModelLanguageStr != null) {
                    // read viewModel.language.getValue().getReadMailStr()
                    viewModelLanguageStrReadMailStr = viewModelLanguageStr.getReadMailStr();
                    // read viewModel.language.getValue().getSendPersonStr()
                    viewModelLanguageStrSendPersonStr = viewModelLanguageStr.getSendPersonStr();
                }
        }
        // Example: the LiveData emits, 0x1 is set, and 0x1 & 0x7 is nonzero, so both labels get
        // the new strings; with no bit set, nothing is written.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.senderText, viewModelLanguageStrSendPersonStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goDetail, viewModelLanguageStrReadMailStr);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.language
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
