/*
 * Keeps the texts of a mail user info card in step with the language strings of a ConfigViewModel.
 * setViewModel, invalidateAll and a change in the observed language LiveData each set one bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * re-registers the observer on the current LiveData, reads its LanguageStr value and writes four
 * strings into four text views. All three bits share one mask, so any of them refreshes every
 * text.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutMailUserInfoCardBindingImpl extends LayoutMailUserInfoCardBinding  {

    /**
     * Maps view ids that carry no binding expression to slots 5 to 15 of the bindings array, so
     * mapBindings can place them next to the tagged views in slots 0 to 4.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296423, 5);
        sViewsWithIds.put(2131296424, 6);
        sViewsWithIds.put(2131296426, 7);
        sViewsWithIds.put(2131296425, 8);
        sViewsWithIds.put(2131296363, 9);
        sViewsWithIds.put(2131296642, 10);
        sViewsWithIds.put(2131296428, 11);
        sViewsWithIds.put(2131296421, 12);
        sViewsWithIds.put(2131297122, 13);
        sViewsWithIds.put(2131297123, 14);
        sViewsWithIds.put(2131296431, 15);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tipText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public LayoutMailUserInfoCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: 0 to 4 for views found by their binding tags, 5 to 15 for views found
        // through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private LayoutMailUserInfoCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local slots; only slot 0, the language LiveData, is used.
        // Tagged slots 1 and 3 go to the superclass together with eleven untagged views.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (com.game.mail.widget.ColorHeaderView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Each bound view's tag is cleared once mapBindings has located the view by it.
        this.tipText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.tipText.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.status.setTag(null);
        this.tvCopyAddressHead.setTag(null);
        setRootTag(root);
        // Schedules a full first bind, so the texts are written without waiting for a view model
        // change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of OR-ing still covers every text, because the 0x7 mask in
                // executeBindings treats this bit like the other two.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits are checked; a nonzero value means executeBindings has not
        // yet consumed a change.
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
            // The cast accepts null, but a non-null value of another type throws
            // ClassCastException. Any other id returns false, so the caller knows this binding has
            // no such variable.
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
            // Sets bit 1 before the rebind is requested, so the next executeBindings re-reads
            // viewModel.language and moves the LiveData observer to the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings; any other slot is ignored.
                return onChangeViewModelLanguageStr((androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLanguageStr(androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr> ViewModelLanguageStr, int fieldId) {
        // 0 means the whole observed object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true after bit 0 is set makes the library request a rebind; any
                    // other field id returns false and leaves the flags as they are.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means that a change arriving during binding sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.game.mail.core.LanguageStr> viewModelLanguage = null;
        java.lang.String viewModelLanguageShouJianRenTipStr = null;
        com.game.mail.core.LanguageStr viewModelLanguageGetValue = null;
        ConfigViewModel viewModel = mViewModel;
        java.lang.String viewModelLanguageSendPersonStr = null;
        java.lang.String viewModelLanguageChaoSongTipStr = null;
        java.lang.String viewModelLanguageDateStr = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.language
                    viewModelLanguage = viewModel.language;
                }
                // This runs even when viewModel is null. Registering null for slot 0 drops the
                // observer on any earlier LiveData, so a discarded model can no longer mark this
                // binding dirty.
                updateLiveDataRegistration(0, viewModelLanguage);


                if (viewModelLanguage != null) {
                    // read ViewModel.language.getValue()
                    viewModelLanguageGetValue = viewModelLanguage.getValue();
                }


                // If the model, its LiveData or its current value is null, all four strings stay
                // null and the texts below are set to null.
                if (viewModelLanguageGetValue != null) {
                    // read ViewModel.language.getValue().getShouJianRenTipStr()
                    viewModelLanguageShouJianRenTipStr = viewModelLanguageGetValue.getShouJianRenTipStr();
                    // read ViewModel.language.getValue().getDateStr()
                    viewModelLanguageDateStr = viewModelLanguageGetValue.getDateStr();
                    // read ViewModel.language.getValue().getSendPersonStr()
                    viewModelLanguageSendPersonStr = viewModelLanguageGetValue.getSendPersonStr();
                    // read ViewModel.language.getValue().getChaoSongTipStr()
                    viewModelLanguageChaoSongTipStr = viewModelLanguageGetValue.getChaoSongTipStr();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // tipText gets the ShouJianRen tip string and mboundView4 gets the date string. status
            // and tvCopyAddressHead, which are declared in the superclass, get the send-person and
            // ChaoSong tip strings.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, viewModelLanguageShouJianRenTipStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelLanguageDateStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, viewModelLanguageSendPersonStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCopyAddressHead, viewModelLanguageChaoSongTipStr);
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
