/*
 * Binds the add and attachment labels of the picker to strings from a ConfigViewModel's language
 * LiveData. The constructor fills a 6-slot array with views, passes four of them to the base
 * class, and keeps attachmentText in this subclass. A new view model or a new language value sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under
 * the instance lock and, if any was set, rewrites both labels.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSelectAttachmentDialogBindingImpl extends FragmentSelectAttachmentDialogBinding {

    /**
     * Slots 3 to 5 come from this id table. Slots 0 to 2, the root and the two labels, are found
     * by their tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296504, 3);
        sViewsWithIds.put(2131296371, 4);
        sViewsWithIds.put(2131296373, 5);
    }
    /**
     * Declared only in this subclass, so code that holds the base type cannot reach this label
     * through a field.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView attachmentText;

    public FragmentSelectAttachmentDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is one more than the highest slot, 5; the null argument means there are no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentSelectAttachmentDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observable slot 0 for viewModel.language. Slot 2 becomes addText, slot 4
        // the indicator, slot 5 the pager and slot 3 the close image.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.addText.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Assigned only after super returns, because the base constructor has no parameter for
        // this label.
        this.attachmentText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.attachmentText.setTag(null);
        // Stores this binding on the root, so bind on that view returns it.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4 and schedules the first pass.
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
            // True while any bit is pending, including before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 1 is accepted; any other id yields false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((ConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ConfigViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // From flags 0 this gives 0x2, which the 0x7 mask catches on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the language LiveData registered during the binding pass.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLanguageStr((androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLanguageStr(androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr> ViewModelLanguageStr, int fieldId) {
        // fieldId 0 sets bit 0x1 and returns true, so the base class schedules a rebind.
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
        // Copying and zeroing under the lock keeps a change made during this pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConfigViewModel viewModel = mViewModel;
        java.lang.String addStr = null;
        androidx.lifecycle.LiveData<com.game.mail.core.LanguageStr> viewModelLanguage = null;
        com.game.mail.core.LanguageStr viewModelLanguageGetValue = null;
        java.lang.String attachmentStr = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.language
                    viewModelLanguage = viewModel.language;
                }
                // Moves the observer to the current view model's LiveData, or clears the slot when
                // viewModel is null.
                updateLiveDataRegistration(0, viewModelLanguage);


                if (viewModelLanguage != null) {
                    // read viewModel.language.getValue()
                    viewModelLanguageGetValue = viewModelLanguage.getValue();
                }


                // With a null viewModel, language or value, both strings stay null and are still
                // written below.
                if (viewModelLanguageGetValue != null) {
                    // read viewModel.language.getValue().getAddStr()
                    addStr = viewModelLanguageGetValue.getAddStr();
                    // read viewModel.language.getValue().getAttachmentStr()
                    attachmentStr = viewModelLanguageGetValue.getAttachmentStr();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addText, addStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attachmentText, attachmentStr);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.language
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
