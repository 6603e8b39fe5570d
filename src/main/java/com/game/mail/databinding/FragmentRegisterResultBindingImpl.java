/*
 * Fills four of the screen's text views from the language LiveData of a ConfigViewModel and
 * rewrites them when the view model or that LiveData's value changes. The constructor collects the
 * views into an 11-slot array, hands them to the base class, and schedules a first pass.
 * setViewModel and the LiveData observer callback each set a bit in mDirtyFlags, and a rebind
 * follows. executeBindings later takes and clears those bits and, if any was set, rereads all four
 * strings. mDirtyFlags is the state shared between those callers and the binding pass, so each
 * access to it is synchronized.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRegisterResultBindingImpl extends FragmentRegisterResultBinding {

    /**
     * Maps a view id to the slot it fills in the array that mapBindings builds. Slots 5 to 10 come
     * from this table, and slots 0 to 4 hold the root and the four bound text views, found by
     * their tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297310, 5);
        sViewsWithIds.put(2131296801, 6);
        sViewsWithIds.put(2131297403, 7);
        sViewsWithIds.put(2131297359, 8);
        sViewsWithIds.put(2131297384, 9);
        sViewsWithIds.put(2131296767, 10);
    }

    public FragmentRegisterResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one more than the highest slot, 10, so every index read below exists. The null
        // argument means the layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentRegisterResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, slot 0, which executeBindings uses for
        // viewModel.language. Slot 10 becomes firstImage, slot 6 secondImage and slot 5 the
        // toolbar.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (com.game.mail.widget.ToolbarWithStatus) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // These views were found through their tags, and clearing the tags stops the marker from
        // staying on the live views.
        this.backText.setTag(null);
        this.gameRegisterDesText.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        this.reCheckText.setTag(null);
        this.vipRegisterNowText.setTag(null);
        // Stores this binding on the root view, so a later bind on that view finds this instance
        // instead of building a second one.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so any other pending bits are dropped. The 0x7 mask in
                // executeBindings rereads everything either way.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is set, including right after construction, before the
            // first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 1 is accepted; any other id returns false so the caller knows this layout has no
     * such variable.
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
        // Starting from flags 0 this gives 0x2, and 0x2 & 0x7 is nonzero, so the next pass rereads
        // the language strings from the new view model.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that the bindable viewModel changed, using the same id 1
        // that setVariable checks.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot registered through updateLiveDataRegistration(0, …). Any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLanguageStr((androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLanguageStr(androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr> ViewModelLanguageStr, int fieldId) {
        // Only fieldId 0 sets bit 0x1. A true result tells the base class that the binding is
        // dirty and needs a rebind.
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
        // Copying and then zeroing under the lock means that a change arriving during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConfigViewModel viewModel = mViewModel;
        java.lang.String backStr = null;
        java.lang.String gameRegisterDesStr1 = null;
        androidx.lifecycle.LiveData<com.game.mail.core.LanguageStr> viewModelLanguage = null;
        java.lang.String reCheckStr = null;
        com.game.mail.core.LanguageStr viewModelLanguageGetValue = null;
        java.lang.String vipRegisterNowStr = null;

        // 0x7 covers all three bits, so a new view model, a new language value or invalidateAll
        // each reread every string.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.language
                    viewModelLanguage = viewModel.language;
                }
                // Registering again on each pass moves the observer onto the current view model's
                // LiveData. With a null viewModel the slot is given null.
                updateLiveDataRegistration(0, viewModelLanguage);


                if (viewModelLanguage != null) {
                    // read viewModel.language.getValue()
                    viewModelLanguageGetValue = viewModelLanguage.getValue();
                }


                // When viewModel, its language or the value is null, the four strings stay null
                // and are still written by the step below.
                if (viewModelLanguageGetValue != null) {
                    // read viewModel.language.getValue().getGameRegisterDesStr1()
                    gameRegisterDesStr1 = viewModelLanguageGetValue.getGameRegisterDesStr1();
                    // read viewModel.language.getValue().getBackStr()
                    backStr = viewModelLanguageGetValue.getBackStr();
                    // read viewModel.language.getValue().getVipRegisterNowStr()
                    vipRegisterNowStr = viewModelLanguageGetValue.getVipRegisterNowStr();
                    // read viewModel.language.getValue().getReCheckStr()
                    reCheckStr = viewModelLanguageGetValue.getReCheckStr();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Only these four views get strings here; titleText, hintText and footerText are left
            // as the layout set them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.backText, backStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameRegisterDesText, gameRegisterDesStr1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reCheckText, reCheckStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipRegisterNowText, vipRegisterNowStr);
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
