/*
 * Concrete leaderboard binding whose only dynamic content is leaderboardText, taken from the view
 * model's language LiveData. Dirty bits record what changed: setViewModel sets 0x2, a LiveData
 * change sets 0x1 and invalidateAll sets 0x4. executeBindings consumes those bits, re-registers
 * the LiveData observer and writes the string to the view.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.mail.BR;

public class FragmentSybeTecLeaderboardBindingImpl extends FragmentSybeTecLeaderboardBinding  {

    /**
     * Slots 2 to 7 are found by view id; slot 0 is the root LinearLayoutCompat and slot 1 the
     * bound leaderboardText.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297680, 2);
        sViewsWithIds.put(2131296816, 3);
        sViewsWithIds.put(2131296821, 4);
        sViewsWithIds.put(2131297247, 5);
        sViewsWithIds.put(2131297700, 6);
        sViewsWithIds.put(com.game.mail.R.id.v_status_bar, 7);
    }

    public FragmentSybeTecLeaderboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array, one slot for each index from 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentSybeTecLeaderboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the superclass parameter order: slots 3, 4, 5, 1, 2, 6 and 7
        // become leftImage, rightImage, tabLayout, leaderboardText, divider, pager and vStatusBar.
        // A wrong order either throws ClassCastException or wires the wrong view. The 1 is the
        // single observed field, the language LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.flyco.tablayout.SegmentTabLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (android.view.View) bindings[7]
            );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        this.leaderboardText.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the text is set even before any model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only 0x4; any bit inside mask 0x7 triggers the full refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Pending while any bit is set; executeBindings zeroes the field.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id other than BR.viewModel returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets 0x2 so the next bind rereads viewModel.language, notifies listeners
     * on this binding and requests a rebind.
     */
    @Override
    public void setViewModel(@Nullable ConfigViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Local field 0 is the language LiveData; other ids report no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLanguageStr((androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks bit 0x1 and returns true, which lets the caller schedule a rebind.
     */
    private boolean onChangeViewModelLanguageStr(androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr> ViewModelLanguageStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the bits under the lock, so changes made during the bind are kept for
     * the next pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLanguageGetLeaderboardStr = null;
        ConfigViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr> viewModelLanguage = null;
        com.game.mail.core.LanguageStr viewModelLanguageValue = null;

        // For example, a LiveData change leaves dirtyFlags at 0x1, and 0x1 & 0x7 = 0x1, so the
        // chain reruns.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.language
                    viewModelLanguage = viewModel.language;
                }
                // Called even with null, which drops an earlier observer when the model or its
                // LiveData changes.
                updateLiveDataRegistration(0, viewModelLanguage);


                if (viewModelLanguage != null) {
                    // read viewModel.language.getValue()
                    viewModelLanguageValue = viewModelLanguage.getValue();
                }


                if (viewModelLanguageValue != null) {
                    // read viewModel.language.getValue().getLeaderboardStr()
                    viewModelLanguageGetLeaderboardStr = viewModelLanguageValue.getLeaderboardStr();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // If any link in the chain was null, the string is null and the TextView ends up
            // empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leaderboardText, viewModelLanguageGetLeaderboardStr);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.language
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
