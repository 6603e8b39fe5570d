/*
 * Shows the inbox title from the view model's language strings in the main header and hands every
 * other header view to the superclass as a plain reference. The constructor maps 16 slots, casts
 * them in the superclass's parameter order and starts a first bind. setViewModel and changes of
 * the language LiveData set bits in mDirtyFlags under the lock and request a rebind.
 * executeBindings takes those bits, reads getInboxStr and writes it into inboxText.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutActivityMainHeadBindingImpl extends LayoutActivityMainHeadBinding  {

    /**
     * Slots 2 to 15 are found by view id. Slot 1, inboxText, is the only bound view and is found
     * through its layout tag; slot 0 is the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297629, 2);
        sViewsWithIds.put(2131297245, 3);
        sViewsWithIds.put(2131297625, 4);
        sViewsWithIds.put(2131296539, 5);
        sViewsWithIds.put(2131297164, 6);
        sViewsWithIds.put(2131296829, 7);
        sViewsWithIds.put(2131297620, 8);
        sViewsWithIds.put(2131297619, 9);
        sViewsWithIds.put(2131297621, 10);
        sViewsWithIds.put(2131297617, 11);
        // A new id here needs a slot index below the count given to mapBindings, or a raised
        // count, and a matching cast in the constructor.
        sViewsWithIds.put(com.game.mail.R.id.unread_count, 12);
        sViewsWithIds.put(com.game.mail.R.id.editLayout, 13);
        sViewsWithIds.put(com.game.mail.R.id.cancelLayout, 14);
        sViewsWithIds.put(com.game.mail.R.id.attachmentText, 15);
    }

    public long mDirtyFlags = -1L;
    
    public LayoutActivityMainHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 16 is the slot count, one more than the highest index, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private LayoutActivityMainHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
            // The casts follow the superclass parameters: for example, bindings[5] is avatarIcon,
            // [1] is inboxText, [10] is title and [11] is subTitle. Slot 3 goes to the spaceView
            // parameter.
            super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.game.mail.widget.ColorHeaderView) bindings[4]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // Clears the binding markers on the tag-found inboxText and on the root.
        this.inboxText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The first bind runs even without a view model and then sets inboxText to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting is enough, because any bit within 0x7 triggers the same full rebind.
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
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            // Only variable id 1 is handled; any other id returns false.
            setViewModel((ConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConfigViewModel ViewModel) {
        // Stores the model first, then marks 0x2, notifies observers of property 1 and requests a
        // rebind, so the pass reads the new model.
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
                // Local field 0 is the language LiveData registered in executeBindings; other ids
                // return false.
                return onChangeViewModelLanguageStr((androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLanguageStr(androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr> ViewModelLanguageStr, int fieldId) {
        // 0 means any field of the observed object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: a new LanguageStr is posted, the flags get 0x1, the returned true
                    // makes the superclass request a rebind, and executeBindings reads getInboxStr
                    // again.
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
            // Clearing under the lock keeps changes that arrive during this pass for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLanguageStrInboxStr = null;
        com.game.mail.core.LanguageStr viewModelLanguageStrValue = null;
        ConfigViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.game.mail.core.LanguageStr> viewModelLanguage = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.language
                    viewModelLanguage = viewModel.language;
                }
                // Moves the observer to the current LiveData, or drops it when the value is null,
                // so a replaced view model no longer updates the header.
                updateLiveDataRegistration(0, viewModelLanguage);


                if (viewModelLanguage != null) {
                    // read viewModel.language.getValue()
                    viewModelLanguageStrValue = viewModelLanguage.getValue();
                }


                // If the model, its LiveData or the current value is null, the inbox text stays
                // null and inboxText is cleared.
                if (viewModelLanguageStrValue != null) {
                    // read viewModel.language.getValue().getInboxStr()
                    viewModelLanguageStrInboxStr = viewModelLanguageStrValue.getInboxStr();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inboxText, viewModelLanguageStrInboxStr);
        }
    }
}
