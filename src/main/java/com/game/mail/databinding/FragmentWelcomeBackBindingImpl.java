/*
 * Binds the welcome-back fragment's layout to a ConfigViewModel. Three text views show strings
 * from the view model's language LiveData, and the other views are only held as references. The
 * constructor maps the layout's views into slots, passes them to the superclass and calls
 * invalidateAll. setViewModel and the LiveData callback onFieldChange set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the object's lock and
 * rereads the strings.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWelcomeBackBindingImpl extends FragmentWelcomeBackBinding  {

    /**
     * Maps view ids to their slot in the bindings array. Slots 4 to 8 are found by id; slots 1 to
     * 3, the bound text views, are not listed and are found through their layout tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297310, 4);
        sViewsWithIds.put(2131296765, 5);
        sViewsWithIds.put(2131297328, 6);
        sViewsWithIds.put(2131297629, 7);
        sViewsWithIds.put(2131297336, 8);
    }

    /**
     * Bit 0x1 means the language LiveData changed, 0x2 that a view model was set, and 0x4 that
     * everything was invalidated. The value -1 keeps every bit set until the constructor's
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;
    
    public FragmentWelcomeBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Nine slots: 0 is the root ConstraintLayout, 1 to 3 the tag-found text views, and 4 to 8
        // the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentWelcomeBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
            // The 1 is the number of observed fields, which is the language LiveData at local id
            // 0. The casts must follow the superclass constructor's parameter order, so adding a
            // view means a new slot, a larger count in mapBindings and a cast at the matching
            // position.
            super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (com.game.mail.widget.ToolbarWithStatus) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Clearing the tags of the root and the three bound text views removes the binding markers
        // that mapBindings used to find them.
        this.subtitle.setTag(null);
        this.title.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the texts get set even before a view model exists; with
        // none, they are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because executeBindings treats all three
                // bits alike through its 0x7 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, until executeBindings clears them.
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
            // Any id other than 1 is not handled, and false tells the caller so.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConfigViewModel ViewModel) {
        // The field is written before 0x2 is marked and a rebind is requested, so the next
        // executeBindings reads the new model. notifyPropertyChanged(1) informs observers of this
        // binding's viewModel property.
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
        // 0 means any field of the observed object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // This only marks the change; returning true makes the superclass request the
                    // rebind. Example: a new LanguageStr is posted, this sets 0x1, and
                    // executeBindings sees 0x1 & 0x7 = 1 and resets the three texts.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during binding
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.game.mail.core.LanguageStr viewModelLanguageStrValue = null;
        java.lang.String subtitleValue = null;
        java.lang.String titleValue = null;
        java.lang.String tvConfirmValue = null;
        ConfigViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.game.mail.core.LanguageStr> viewModelLanguage = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model, no LiveData or no current value, each later step stays null
                // and all three texts are set to null.
                if (viewModel != null) {
                    // read viewModel.language
                    viewModelLanguage = viewModel.language;
                }
                // Observes the current LiveData under local id 0 and replaces any earlier
                // registration, so a replaced view model stops driving these views. Passing null
                // only drops the old observer.
                updateLiveDataRegistration(0, viewModelLanguage);


                if (viewModelLanguage != null) {
                    // read viewModel.language.getValue()
                    viewModelLanguageStrValue = viewModelLanguage.getValue();
                }


                if (viewModelLanguageStrValue != null) {
                    // read viewModel.language.getValue().getRegisteredMailSuccessStr()
                    subtitleValue = viewModelLanguageStrValue.getRegisteredMailSuccessStr();
                    // read viewModel.language.getValue().getEnterGameMailStr()
                    tvConfirmValue = viewModelLanguageStrValue.getEnterGameMailStr();
                    // read viewModel.language.getValue().getRegisteredMailSuccessDesStr()
                    titleValue = viewModelLanguageStrValue.getRegisteredMailSuccessDesStr();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged, so
            // rebinding with equal strings leaves the views untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, subtitleValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirm, tvConfirmValue);
        }
    }
}
