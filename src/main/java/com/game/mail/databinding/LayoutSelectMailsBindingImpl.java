/*
 * Binds the localized labels of a mail folder selection panel to ConfigViewModel's language
 * LiveData. The constructor collects nineteen views with mapBindings, hands ten to the superclass,
 * keeps eight text views of its own and points sendingLayout at one of them. setViewModel,
 * invalidateAll and a LiveData change each set one bit in mDirtyFlags and request a rebind.
 * executeBindings then clears the bits under the lock, re-registers the observer on the current
 * LiveData and writes ten strings from its LanguageStr value into ten text views.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutSelectMailsBindingImpl extends LayoutSelectMailsBinding  {

    /**
     * Holds slots 11 to 18 for views with no binding expression, which are looked up by id; slots
     * 0 to 10 are filled from binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297183, 11);
        sViewsWithIds.put(2131297189, 12);
        sViewsWithIds.put(2131297191, 13);
        sViewsWithIds.put(2131296586, 14);
        sViewsWithIds.put(2131296562, 15);
        sViewsWithIds.put(2131296862, 16);
        sViewsWithIds.put(2131297184, 17);
        sViewsWithIds.put(2131297177, 18);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView9;

    public LayoutSelectMailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots cover the eleven tagged views plus the eight entries of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private LayoutSelectMailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives clearText from slot 6 and deleteText from slot 8, both tagged
        // and bound, plus eight LinearLayouts from the untagged slots 11 to 18. The 1 is the
        // single observed slot, used for the language LiveData.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (android.widget.LinearLayout) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                );
        // Clears the tag each bound view carried for mapBindings once the view has been located.
        this.clearText.setTag(null);
        this.deleteText.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        // Slot 3 is also exposed as sendingLayout, so whatever a caller does through that field
        // acts on the same text view that executeBindings fills with getMailWaitSendStr.
        this.mboundView3.setTag(null);
        // The waiting-to-send entry (its label is slot 3) is the row shown only while mails wait.
        this.sendingLayout = this.mboundView3;
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so every label is written, set to null if no view model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with bit 2. The 0x7 mask in executeBindings treats this bit
                // like the other two, so every label is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A nonzero value means a recorded change that executeBindings has not yet consumed.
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
            // The cast accepts null; a non-null object of another type throws ClassCastException.
            setViewModel((ConfigViewModel) variable);
        }
        else {
            // Any other id is rejected with false and leaves the flags untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConfigViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 makes the next pass read language from the new model and move the LiveData
            // observer to it.
            mDirtyFlags |= 0x2L;
        }
        // Notifies any listener on this binding of property 1, the viewModel variable, before the
        // rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local slot 0 is the language LiveData registered in executeBindings; it is the
                // only slot, since the binding was built with a count of one.
                return onChangeViewModelLanguageStr((androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLanguageStr(androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr> ViewModelLanguageStr, int fieldId) {
        // 0 means the whole observed object changed
        if (fieldId == 0) {
            // Bit 0 marks the language value as changed, and returning true lets the library
            // schedule a rebind. Any other field id returns false and changes nothing.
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
            // Taking and resetting the bits together under the lock means a change that lands
            // while labels are being written sets new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.game.mail.core.LanguageStr> viewModelLanguage = null;
        java.lang.String viewModelLanguageInboxStr = null;
        java.lang.String viewModelLanguageDraftsStr = null;
        com.game.mail.core.LanguageStr viewModelLanguageGetValue = null;
        java.lang.String viewModelLanguageStaredStr = null;
        ConfigViewModel viewModel = mViewModel;
        java.lang.String viewModelLanguageClearStr = null;
        java.lang.String viewModelLanguageAttachmentStr = null;
        java.lang.String viewModelLanguageJunkMailStr = null;
        java.lang.String viewModelLanguageDeletedStr = null;
        java.lang.String viewModelLanguageMailWaitSendStr = null;
        java.lang.String viewModelLanguageSendFolderNameStr = null;
        java.lang.String viewModelLanguageDeleteStr = null;

        // Any of the three bits re-reads the whole chain with no per-bit narrowing, so even a
        // language-only change re-reads viewModel.language.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.language
                    viewModelLanguage = viewModel.language;
                }
                // This is called even when viewModel is null, so the observer leaves any previous
                // LiveData; after that, changes to the old LiveData no longer mark this binding
                // dirty.
                updateLiveDataRegistration(0, viewModelLanguage);


                if (viewModelLanguage != null) {
                    // read ViewModel.language.getValue()
                    viewModelLanguageGetValue = viewModelLanguage.getValue();
                }


                // A null model, LiveData or current value leaves all ten strings null, and the
                // labels below are then set to null.
                if (viewModelLanguageGetValue != null) {
                    // read ViewModel.language.getValue().getInboxStr()
                    viewModelLanguageInboxStr = viewModelLanguageGetValue.getInboxStr();
                    // read ViewModel.language.getValue().getDraftsStr()
                    viewModelLanguageDraftsStr = viewModelLanguageGetValue.getDraftsStr();
                    // read ViewModel.language.getValue().getStaredStr()
                    viewModelLanguageStaredStr = viewModelLanguageGetValue.getStaredStr();
                    // read ViewModel.language.getValue().getClearStr()
                    viewModelLanguageClearStr = viewModelLanguageGetValue.getClearStr();
                    // read ViewModel.language.getValue().getAttachmentStr()
                    viewModelLanguageAttachmentStr = viewModelLanguageGetValue.getAttachmentStr();
                    // read ViewModel.language.getValue().getJunkMailStr()
                    viewModelLanguageJunkMailStr = viewModelLanguageGetValue.getJunkMailStr();
                    // read ViewModel.language.getValue().getDeletedStr()
                    viewModelLanguageDeletedStr = viewModelLanguageGetValue.getDeletedStr();
                    // read ViewModel.language.getValue().getMailWaitSendStr()
                    viewModelLanguageMailWaitSendStr = viewModelLanguageGetValue.getMailWaitSendStr();
                    // read ViewModel.language.getValue().getSendFolderNameStr()
                    viewModelLanguageSendFolderNameStr = viewModelLanguageGetValue.getSendFolderNameStr();
                    // read ViewModel.language.getValue().getDeleteStr()
                    viewModelLanguageDeleteStr = viewModelLanguageGetValue.getDeleteStr();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // clearText gets getClearStr and deleteText gets getDeleteStr. The numbered views get
            // these strings: 1 inbox, 2 send folder name, 3 mail-wait-send, 4 drafts, 5 deleted, 7
            // junk mail, 9 stared and 10 attachment. Slots 6 and 8 hold clearText and deleteText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clearText, viewModelLanguageClearStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deleteText, viewModelLanguageDeleteStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelLanguageInboxStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelLanguageAttachmentStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelLanguageSendFolderNameStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLanguageMailWaitSendStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelLanguageDraftsStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelLanguageDeletedStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelLanguageJunkMailStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelLanguageStaredStr);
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
