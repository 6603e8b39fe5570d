/*
 * Keeps the invite-code screen's texts and the code input's hint in step with the language strings
 * of a ConfigViewModel. setViewModel and changes in viewModel.language set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the object lock, reads seven
 * strings from the LiveData's current value, and writes six as text and one as the input hint. The
 * LiveData is watched through local field slot 0. Views in slots 0 to 7 carry binding tags and are
 * the ones written; the rest are only mapped.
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

public class FragmentSybeTecInviteCodeBindingImpl extends FragmentSybeTecInviteCodeBinding {

    /**
     * Slots 8 to 16 come from view ids, while slots 0 to 7 are the tag-marked views, exactly those
     * whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297680, 8);
        sViewsWithIds.put(2131297098, 9);
        sViewsWithIds.put(2131296821, 10);
        sViewsWithIds.put(2131297431, 11);
        sViewsWithIds.put(2131297490, 12);
        sViewsWithIds.put(2131297674, 13);
        sViewsWithIds.put(2131297682, 14);
        sViewsWithIds.put(com.game.mail.R.id.v_status_bar, 15);
        sViewsWithIds.put(com.game.mail.R.id.tv_invite_tip, 16);
    }
    // views
    @NonNull
    public final TextView mboundView7;

    public FragmentSybeTecInviteCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 sizes the bindings array for slots 0 to 16; tv_invite_tip at 16 is the largest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private FragmentSybeTecInviteCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for viewModel.language; views go in the base
        // constructor's order, so bindings[1] lands in extraText and bindings[12] in
        // googlePlayText.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.inviteCodeInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // bindings[7] is not passed to the base constructor, so this subclass keeps it itself.
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.extraText.setTag(null);
        this.findTipText.setTag(null);
        this.enterSybeTecText.setTag(null);
        this.inputTipText.setTag(null);
        this.telegramText.setTag(null);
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
            // Any set bit means executeBindings has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 1 is handled; another id returns false, and an object of the wrong type for id 1
        // throws ClassCastException.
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
            // OR-ing keeps a pending language bit; listeners of property 1 are told before the
            // rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one executeBindings registers for viewModel.language; any other
                // slot returns false.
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
        java.lang.String viewModelLanguageGooglePlayCommentsStr = null;
        java.lang.String viewModelLanguageInviteCodeInputTipStr = null;
        com.game.mail.core.LanguageStr viewModelLanguageValue = null;
        java.lang.String viewModelLanguageEnterSybeTecStr = null;
        androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr> viewModelLanguage = null;
        java.lang.String viewModelLanguageInviteCodeFindTipStr = null;
        java.lang.String viewModelLanguageDiscordStr = null;
        java.lang.String viewModelLanguageTelegramStr = null;
        ConfigViewModel viewModel = mViewModel;
        java.lang.String viewModelLanguageInviteCodeStr = null;

        // The 0x7 mask covers all three flag bits, so any of them rereads all seven strings; after
        // a language change alone the flags are 0x1, and 0x1 & 0x7 = 1.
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


                // If the view model, its LiveData or the value is null, all seven strings stay
                // null and are still handed to the views.
                if (viewModelLanguageValue != null) {
                    // read viewModel.language.getValue().getGooglePlayCommentsStr()
                    viewModelLanguageGooglePlayCommentsStr = viewModelLanguageValue.getGooglePlayCommentsStr();
                    // read viewModel.language.getValue().getInviteCodeInputTipStr()
                    viewModelLanguageInviteCodeInputTipStr = viewModelLanguageValue.getInviteCodeInputTipStr();
                    // read viewModel.language.getValue().getEnterSybeTecStr()
                    viewModelLanguageEnterSybeTecStr = viewModelLanguageValue.getEnterSybeTecStr();
                    // read viewModel.language.getValue().getInviteCodeFindTipStr()
                    viewModelLanguageInviteCodeFindTipStr = viewModelLanguageValue.getInviteCodeFindTipStr();
                    // read viewModel.language.getValue().getDiscordStr()
                    viewModelLanguageDiscordStr = viewModelLanguageValue.getDiscordStr();
                    // read viewModel.language.getValue().getTelegramStr()
                    viewModelLanguageTelegramStr = viewModelLanguageValue.getTelegramStr();
                    // read viewModel.language.getValue().getInviteCodeStr()
                    viewModelLanguageInviteCodeStr = viewModelLanguageValue.getInviteCodeStr();
                }
        }
        // Target views do not follow the string names. findTipText shows the Discord string,
        // enterSybeTecText the Google Play comments string, inputTipText the enter string, and
        // extraText the input-tip string.
        if ((dirtyFlags & 0x7L) != 0) {

            // The invite-code string goes to the input's hint, not its text, so what the user
            // typed survives rebinds.
            this.inviteCodeInput.setHint(viewModelLanguageInviteCodeStr);
            // mboundView7 shows the find-tip string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelLanguageInviteCodeFindTipStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraText, viewModelLanguageInviteCodeInputTipStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.findTipText, viewModelLanguageDiscordStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enterSybeTecText, viewModelLanguageGooglePlayCommentsStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputTipText, viewModelLanguageEnterSybeTecStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.telegramText, viewModelLanguageTelegramStr);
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
