/*
 * Fills the text views of FragmentMoreBinding with localized strings from
 * ConfigViewModel.languageStr, a LiveData of LanguageStr. setViewModel, invalidateAll and LiveData
 * updates routed through onFieldChange only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, re-reads the view
 * model, re-registers the LiveData as observed field 0 and writes every string to its view. The
 * bits 0x1, 0x2 and 0x4 are shared by these methods, so a new bound value needs its own bit and
 * must be covered by the 0x7 mask checks.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.mail.BR;
import com.game.mail.R;
import com.game.mail.core.LanguageStr;

public class FragmentMoreBindingImpl extends FragmentMoreBinding  {

    /**
     * Maps R.id.message_image to binding slot 11 so mapBindings stores that view, which has no
     * binding expression, at that index of the bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message_image, 11);
    }
    /**
     * Text views from slots 1, 2 and 7 of the bindings array; executeBindings writes the change
     * title, move tip and sign tip strings into them.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView7;

    /**
     * Scans the inflated tree into a 12-slot array: slot 0 is the root LinearLayout, slots 1 to 10
     * are the ten views that get a setText in executeBindings, and slot 11 is message_image from
     * sViewsWithIds.
     */
    public FragmentMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only field 0, viewModel.language, is
        // watched.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Each setTag(null) clears the tag that mapBindings used to locate the view.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.settingsText.setTag(null);
        this.aboutText.setTag(null);
        this.helpText.setTag(null);
        this.feedbackText.setTag(null);
        this.logoutText.setTag(null);
        this.versionText.setTag(null);
        this.accountText.setTag(null);
        // Stores this binding on the root view so a later DataBindingUtil lookup on that root
        // finds it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes all ten texts; with no view
        // model set yet, each text becomes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR overwrites other pending bits, but 0x4 alone still
                // passes the 0x7 test in executeBindings and re-reads every value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from any flag change until executeBindings copies and zeroes mDirtyFlags.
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
     * Accepts only variable ID 1, which is forwarded to setViewModel; any other ID returns false
     * and changes nothing. A non-null value of another type throws ClassCastException at the cast.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, notifies listeners of property 1 and schedules a rebind; observation switches
     * to the new model's languageStr only when executeBindings runs.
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
     * Only observed field 0, the languageStr LiveData registered in executeBindings, is handled; a
     * true result reports the binding as dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLanguageStr((androidx.lifecycle.MutableLiveData<LanguageStr>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLanguageStr(androidx.lifecycle.MutableLiveData<LanguageStr> ViewModelLanguageStr, int fieldId) {
        // A LiveData change arrives with fieldId BR._all and sets bit 0x1; any other field ID
        // leaves the flags unchanged and returns false.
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
        // Copying and zeroing the flags in one locked step means a change that arrives while the
        // views are being written sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<LanguageStr> ViewModelLanguageStr = null;
        java.lang.String changeTitleStr = null;
        ConfigViewModel ViewModel = mViewModel;
        java.lang.String sendFolderNameStr = null;
        java.lang.String InboxStr = null;
        java.lang.String DeletedStr = null;
        java.lang.String signJunkMailStr = null;
        java.lang.String signTipStr = null;
        java.lang.String completeDeletedStr = null;
        java.lang.String junkMailStr = null;
        java.lang.String JuShouStr = null;
        LanguageStr viewModelLanguageStrGetValue = null;
        java.lang.String moveTipStr = null;

        // 0x7 covers all three bits, so any change re-reads every string. Example: setViewModel
        // alone leaves dirtyFlags at 0x2, and 0x2 & 0x7 = 0x2, so this block runs.
        if ((dirtyFlags & 0x7L) != 0) {


                if (ViewModel != null) {
                    // read viewModel.language
                    ViewModelLanguageStr = ViewModel.languageStr;
                }
                // Runs even when ViewModelLanguageStr is null, so clearing or replacing the view
                // model drops the old LiveData from field 0; with a non-null one, later value
                // changes reach onFieldChange.
                updateLiveDataRegistration(0, ViewModelLanguageStr);


                if (ViewModelLanguageStr != null) {
                    // read viewModel.language.getValue()
                    viewModelLanguageStrGetValue = ViewModelLanguageStr.getValue();
                }


                // When the view model, its LiveData or the LiveData's value is null, all ten
                // strings stay null and the block below clears every text.
                if (viewModelLanguageStrGetValue != null) {
                    // read viewModel.language.getValue().inboxStr
                    InboxStr = viewModelLanguageStrGetValue.getInboxStr();
                    // read viewModel.language.getValue().deletedStr
                    DeletedStr = viewModelLanguageStrGetValue.getDeletedStr();
                    // read viewModel.language.getValue().signJunkMailStr
                    signJunkMailStr = viewModelLanguageStrGetValue.getSignJunkMailStr();
                    // read viewModel.language.getValue().signTipStr
                    signTipStr = viewModelLanguageStrGetValue.getSignTipStr();
                    // read viewModel.language.getValue().completeDeletedStr
                    completeDeletedStr = viewModelLanguageStrGetValue.getCompleteDeletedStr();
                    // read viewModel.language.getValue().juShouStr
                    JuShouStr = viewModelLanguageStrGetValue.getJuShouStr();
                    // read viewModel.language.getValue().junkMailStr
                    junkMailStr = viewModelLanguageStrGetValue.getJunkMailStr();
                    // read viewModel.language.getValue().moveTipStr
                    moveTipStr = viewModelLanguageStrGetValue.getMoveTipStr();
                    // read viewModel.language.getValue().sendFolderNameStr
                    sendFolderNameStr = viewModelLanguageStrGetValue.getSendFolderNameStr();
                    // read viewModel.language.getValue().changeTitleStr
                    changeTitleStr = viewModelLanguageStrGetValue.getChangeTitleStr();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, changeTitleStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, moveTipStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, signTipStr);
            // Strings and views are paired exactly as written here; for example, settingsText
            // shows DeletedStr and helpText shows InboxStr.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingsText, DeletedStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aboutText, junkMailStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.helpText, InboxStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackText, sendFolderNameStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logoutText, completeDeletedStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, signJunkMailStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountText, JuShouStr);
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
