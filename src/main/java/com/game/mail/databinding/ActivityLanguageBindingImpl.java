/*
 * Concrete binding for ActivityLanguageBinding's layout: it resolves four slots, wraps the
 * included layout in slot 2 as a RelativeImageTextBinding, and sets the toolbar title from the
 * view model's language LiveData. setViewModel, LiveData changes through onFieldChange, and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock, rereads the chain and passes getMoreLanguageStr to
 * ToolbarBindingAdapter.setTitle. The constructor ends with invalidateAll so the title is set on
 * the first pass.
 */
package com.game.mail.databinding;

import app.bindings.ToolbarBindingAdapter;

import viewmodel.ConfigViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.game.mail.core.LanguageStr;
import com.game.mail.widget.ToolbarWithStatus;

import app.binding2.RelativeImageTextBinding;

public class ActivityLanguageBindingImpl extends ActivityLanguageBinding {

    /**
     * Only slots 2 and 3 are found by view id here; slot 0 is the root and slot 1 the toolbar,
     * both cleared of their tags in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296865, 2);
        sViewsWithIds.put(2131297112, 3);
    }

    public ActivityLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, toolbar, included layout and list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // When slot 2 holds no view, null is passed as layoutDefault instead of calling
        // RelativeImageTextBinding.bind.
        super(bindingComponent, root, 1
            , (bindings[2] != null) ? RelativeImageTextBinding.bind((View) bindings[2]) : null
            , (RecyclerView) bindings[3]
            , (ToolbarWithStatus) bindings[1]
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Runs after every field is set, since the rebind it requests writes the toolbar title.
        invalidateAll();
    }

    /**
     * Sets 0x4 rather than ORing it; the bit lies inside the 0x7 mask, so the title is recomputed.
     */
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

    /**
     * Accepts only variable id 1; other ids return false, and a non-null value of another type
     * fails the cast with ClassCastException.
     */
    @Override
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

    /**
     * Example: from no pending bits, flags become 0x2, and 0x2 & 0x7 is nonzero, so the next pass
     * rereads the language and resets the title.
     */
    @Override
    public void setViewModel(@Nullable ConfigViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Id 0 is the LiveData slot registered in executeBindings; other ids cause no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLanguageStr((MutableLiveData<LanguageStr>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and asks for a rebind.
     */
    private boolean onChangeViewModelLanguageStr(MutableLiveData<LanguageStr> ViewModelLanguageStr, int fieldId) {
        switch (fieldId) {
            // 0 means the whole object changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Flags are read and zeroed under the lock, so a change during this pass schedules a new one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelLanguageMoreLanguageStr = null;
        LiveData<LanguageStr> viewModelLanguage = null;
        LanguageStr viewModelLanguageValue = null;
        ConfigViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.language
                    viewModelLanguage = viewModel.language;
                }
                // Called even with a null LiveData, so the slot-0 observer tracks the current view
                // model's LiveData.
                updateLiveDataRegistration(0, viewModelLanguage);


                if (viewModelLanguage != null) {
                    // read viewModel.language.getValue()
                    viewModelLanguageValue = viewModelLanguage.getValue();
                }


                // A null anywhere along view model, LiveData or value leaves the title string
                // null, and that null goes to setTitle.
                if (viewModelLanguageValue != null) {
                    // read viewModel.language.getValue().MoreLanguageStr
                    viewModelLanguageMoreLanguageStr = viewModelLanguageValue.getMoreLanguageStr();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ToolbarBindingAdapter.setTitle(this.toolbar, viewModelLanguageMoreLanguageStr);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.language
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): all
    flag mapping end*/
}
