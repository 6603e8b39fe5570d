/*
 * Drives the main activity layout from a ConfigViewModel, but only two views are bound: the check
 * text and the next-step text, both read from the LanguageStr inside the viewModel's language
 * LiveData. The constructor maps thirteen view slots and hands twelve of them to
 * ActivityMainBinding in the parent's parameter order. Setting the viewModel, a LiveData change
 * reported to onFieldChange, or invalidateAll each sets a bit in mDirtyFlags. executeBindings
 * takes and clears the bits under the lock and writes both texts in one pass.
 */
package com.game.mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.mail.BR;
import com.game.mail.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * Ten views without expressions occupy slots 3 to 12; slot 0 is the root ConstraintLayout, and
     * slots 1 and 2 are the check and next-step text views, which carry bindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_fragment_container, 3);
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.topIconView, 5);
        sViewsWithIds.put(R.id.secondProgressBar, 6);
        sViewsWithIds.put(R.id.secondTextView, 7);
        sViewsWithIds.put(R.id.buttonLayout, 8);
        sViewsWithIds.put(R.id.middleIconView, 9);
        sViewsWithIds.put(R.id.firstProgressBar, 10);
        sViewsWithIds.put(R.id.firstTextView, 11);
        sViewsWithIds.put(R.id.bottomIconView, 12);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, one past the largest index, 12, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order: bindings[12] becomes
        // bottomIconView and bindings[1] becomes checkTextView; swapping two arguments of the same
        // type would compile yet bind the wrong view.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        // Tags are cleared only on the three views in slots 0 to 2, not on those found through
        // sViewsWithIds.
        this.checkTextView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.nextStepTextView.setTag(null);
        setRootTag(root);
        // Starts with bit 0x4, so the first pass sets both texts, to null if no viewModel has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x4; the 0x7 mask in executeBindings re-reads
                // everything for this bit alone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags, whichever bit set them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1: viewModel
        if (1 == variableId) {
            // A value that is not a ConfigViewModel fails the cast; ids other than 1 return false
            // without touching the binding.
            setViewModel((viewmodel.ConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable viewmodel.ConfigViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the dirty bit first, then sends the property id 1 notification and the rebind
            // request, so the rebind sees bit 0x2.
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
        // Only the BR._all notification marks the language dirty with 0x1 and returns true; other
        // ids return false.
        if (fieldId == BR._all) {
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
        // Reading and zeroing in one locked block keeps any bits set during the view writes for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr> viewModelLanguage = null;
        java.lang.String viewModelLanguageGetValueNextStepStr = null;
        java.lang.String viewModelLanguageGetValueCheckStr = null;
        viewmodel.ConfigViewModel viewModel = mViewModel;
        com.game.mail.core.LanguageStr viewModelLanguageGetValue = null;

        // Any dirty bit leads to a full re-read; a language change gives 0x1, and 0x1 & 0x7 = 1,
        // so viewModel, language and its value are all read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.language
                    viewModelLanguage = viewModel.language;
                }
                // Runs even with a null language, so observation in local field 0 follows the
                // current viewModel and stops when it is cleared.
                updateLiveDataRegistration(0, viewModelLanguage);


                if (viewModelLanguage != null) {
                    // read viewModel.language.getValue()
                    viewModelLanguageGetValue = viewModelLanguage.getValue();
                }


                // Both strings stay null when the LanguageStr value is null, and the nulls are
                // still written below.
                if (viewModelLanguageGetValue != null) {
                    // read viewModel.language.getValue().nextStepStr
                    viewModelLanguageGetValueNextStepStr = viewModelLanguageGetValue.getNextStepStr();
                    // read viewModel.language.getValue().checkStr
                    viewModelLanguageGetValueCheckStr = viewModelLanguageGetValue.getCheckStr();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Only checkTextView and nextStepTextView are written here; no other view in the
            // layout is touched by this method.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkTextView, viewModelLanguageGetValueCheckStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextStepTextView, viewModelLanguageGetValueNextStepStr);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.language
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
