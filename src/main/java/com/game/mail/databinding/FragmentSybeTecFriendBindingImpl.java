/*
 * Keeps the friend screen's two texts in step with the language strings of a ConfigViewModel.
 * setViewModel and changes in viewModel.language set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, reads two strings from
 * the LiveData's current value and writes them to mboundView1 and emptyText. The LiveData is
 * watched through local field slot 0, the only slot onFieldChange reacts to.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class FragmentSybeTecFriendBindingImpl extends FragmentSybeTecFriendBinding {

    /**
     * Slots 3 to 9 come from view ids, while slots 0 to 2 are taken from tag-marked views, whose
     * tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297680, 3);
        sViewsWithIds.put(2131297098, 4);
        sViewsWithIds.put(2131296816, 5);
        sViewsWithIds.put(2131296821, 6);
        sViewsWithIds.put(2131297129, 7);
        sViewsWithIds.put(2131296672, 8);
        sViewsWithIds.put(com.game.mail.R.id.v_status_bar, 9);
    }
    // views
    @NonNull
    public final TextView mboundView1;

    public FragmentSybeTecFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 sizes the bindings array, so it has to exceed the largest slot used, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentSybeTecFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for viewModel.language; the views go in the base
        // constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[9]
            );
        this.emptyText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // bindings[2] is not passed to the base constructor, so this subclass keeps it itself;
        // executeBindings writes the invite-friend string to it.
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after every view is assigned: the all-ones starting flags become 0x4 and a first
        // rebind is requested.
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
        // Only id 1 is handled; any other id returns false, and an object that is not a
        // ConfigViewModel for id 1 throws ClassCastException.
        boolean variableSet = true;
        // 1 is the variable id of viewModel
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps a pending language bit until the next executeBindings.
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
        // Field id 0 means the LiveData value as a whole changed; returning true makes the base
        // class request a rebind.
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
            // Reading and zeroing in one locked step keeps a change that arrives mid-update from
            // being lost: it sets a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.game.mail.core.LanguageStr viewModelLanguageValue = null;
        androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr> viewModelLanguage = null;
        ConfigViewModel viewModel = mViewModel;
        java.lang.String viewModelLanguageMyFanYouStr = null;
        java.lang.String viewModelLanguageInviteFriendStr = null;

        // The 0x7 mask covers all three bits, so any of them rereads both strings; after
        // setViewModel alone the flags are 0x2, and 0x2 & 0x7 = 2.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.language
                    viewModelLanguage = viewModel.language;
                }
                // Registering before the value is read ties slot 0 to the LiveData of the current
                // view model.
                updateLiveDataRegistration(0, viewModelLanguage);


                if (viewModelLanguage != null) {
                    // read viewModel.language.getValue()
                    viewModelLanguageValue = viewModelLanguage.getValue();
                }


                // A null view model, LiveData or value leaves both strings null, and those nulls
                // are still written to the views below.
                if (viewModelLanguageValue != null) {
                    // read viewModel.language.getValue().getMyFanYouStr()
                    viewModelLanguageMyFanYouStr = viewModelLanguageValue.getMyFanYouStr();
                    // read viewModel.language.getValue().getInviteFriendStr()
                    viewModelLanguageInviteFriendStr = viewModelLanguageValue.getInviteFriendStr();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelLanguageInviteFriendStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, viewModelLanguageMyFanYouStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.language
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
