/*
 * Keeps one text view in step with a localized string from a ConfigViewModel. Dirty bits record
 * what changed: bit 0 is the model's language LiveData, bit 1 is the model itself, and bit 2 is a
 * full invalidation. setViewModel and onFieldChange set bits and lead to a rebind. executeBindings
 * then takes and clears the bits under the lock, re-registers the language LiveData as local field
 * 0, and writes its add-mail string to mboundView1. Later changes to that LiveData come back
 * through onFieldChange with local field 0.
 */
package com.game.mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import viewmodel.ConfigViewModel;

public class FragmentAddAccountBindingImpl extends FragmentAddAccountBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {

        // view ids mapped to their binding indexes
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar (slot 2) and the list (slot 3) are found by id; the library locates
        // slots 0 and 1 by their view tags.
        sViewsWithIds.put(2131297310, 2);
        sViewsWithIds.put(2131297113, 3);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public FragmentAddAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the tagged text view, and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentAddAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, slot 0, which executeBindings fills with the
        // language LiveData.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.game.mail.widget.ToolbarWithStatus) bindings[2]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        // The tag only served to locate this view while mapping; it is reset once the view is
        // stored.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough, because the 0x7 mask in executeBindings includes it, so the
            // next pass re-reads everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConfigViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // The OR keeps bits already pending; a language change (0x1) followed by this call
            // leaves 0x3.
            mDirtyFlags |= 0x2L;
        }
        // 1 is the viewModel property id, the same value setVariable matches.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLanguageStr((androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr>) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for a whole-value change, which tells the base class that a rebind is
     * needed. Any other field id is ignored.
     */
    private boolean onChangeViewModelLanguageStr(androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr> ViewModelLanguageStr, int fieldId) {
        // 0 is the id for a change of the whole value
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLanguageAddYourMailStr = null;
        ConfigViewModel viewModel = mViewModel;
        com.game.mail.core.LanguageStr viewModelLanguageValue = null;
        androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr> viewModelLanguage = null;

        // Any of the three bits triggers a full re-read; for example, 0x2 from setViewModel masked
        // with 0x7 gives 2, which is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.language
                    viewModelLanguage = viewModel.language;
                }
                // This call runs even when viewModelLanguage is null. A null drops the earlier
                // registration, so a replaced model's LiveData stops causing rebinds.
                updateLiveDataRegistration(0, viewModelLanguage);


                if (viewModelLanguage != null) {
                    // read viewModel.language.getValue()
                    viewModelLanguageValue = viewModelLanguage.getValue();
                }


                if (viewModelLanguageValue != null) {
                    // read viewModel.language.getValue().getAddYourMailStr()
                    viewModelLanguageAddYourMailStr = viewModelLanguageValue.getAddYourMailStr();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // If the model, its LiveData or the LiveData's value is null, the string stays null
            // and null is passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelLanguageAddYourMailStr);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.language
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
