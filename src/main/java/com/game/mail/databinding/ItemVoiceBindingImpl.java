/*
 * Fills a voice row's text from the view model's language strings and keeps it current. The
 * constructor maps the row's three slots and requests a first bind. setViewModel and the language
 * LiveData's change callback set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under the lock, reads language.getValue().getWuStr() and writes it into
 * voiceText; the icon is only held as a reference.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemVoiceBindingImpl extends ItemVoiceBinding  {

    /**
     * Only the icon is found by id, in slot 2. The text view in slot 1 is found through its layout
     * tag, and slot 0 is the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296773, 2);
    }

    /**
     * 0x1 means the language changed, 0x2 that a view model was set, and 0x4 a full invalidation.
     * Every bit stays set until the constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1L;
    
    public ItemVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
            // One observed field, the language LiveData at local id 0. Slot 2 is passed as the
            // icon and slot 1 as the text, in the superclass's parameter order.
            super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.voiceText.setTag(null);
        setRootTag(root);
        // The first pass runs even without a view model and then sets the text to null.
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
            setViewModel((ConfigViewModel) variable);
        }
        else {
            // Only variable id 1 is handled; any other id returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConfigViewModel ViewModel) {
        // The model is stored before the dirty bit and the rebind request, so the next
        // executeBindings reads it.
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
                // Only local field 0 exists, so any other id returns false without marking
                // anything.
                return onChangeViewModelLanguageStr((androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLanguageStr(androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr> ViewModelLanguageStr, int fieldId) {
        // 0 means any field of the observed object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: the LiveData posts a new LanguageStr, the flags get 0x1, the
                    // returned true triggers a rebind, and executeBindings reads getWuStr again.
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
            // Clearing under the lock keeps changes that arrive during this pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.game.mail.core.LanguageStr viewModelLanguageStrValue = null;
        java.lang.String viewModelLanguageStrWuStr = null;
        ConfigViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.game.mail.core.LanguageStr> viewModelLanguage = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.language
                    viewModelLanguage = viewModel.language;
                }
                // Moves the observer to the current LiveData, or drops it when the value is null,
                // so only the bound model's language drives the text.
                updateLiveDataRegistration(0, viewModelLanguage);


                if (viewModelLanguage != null) {
                    // read viewModel.language.getValue()
                    viewModelLanguageStrValue = viewModelLanguage.getValue();
                }


                // A null LanguageStr leaves the text null, which clears voiceText.
                if (viewModelLanguageStrValue != null) {
                    // read viewModel.language.getValue().getWuStr()
                    viewModelLanguageStrWuStr = viewModelLanguageStrValue.getWuStr();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voiceText, viewModelLanguageStrWuStr);
        }
    }
}
