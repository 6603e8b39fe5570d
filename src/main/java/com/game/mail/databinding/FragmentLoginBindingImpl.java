/*
 * Binds a login screen's views to a ConfigViewModel and refreshes their texts whenever the view
 * model or its language LiveData changes. The constructor maps 17 view slots and queues a first
 * full bind. Every change sets a bit in mDirtyFlags under the instance lock and then requests a
 * rebind. executeBindings takes and clears those bits, reads the current LanguageStr once and
 * writes seven of its strings into labels, two edit-text hints and the toolbar title. A null view
 * model or a null language value writes null into every bound view.
 */
package com.game.mail.databinding;

import app.bindings.ToolbarBindingAdapter;

import viewmodel.ConfigViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.game.mail.core.LanguageStr;
import com.game.mail.widget.ToolbarWithStatus;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    /**
     * Maps view ids to binding slots 8 to 16, which mapBindings fills by id alone; slots 0 to 7
     * are the views whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296776, 8);
        sViewsWithIds.put(2131297628, 9);
        sViewsWithIds.put(2131297341, 10);
        sViewsWithIds.put(2131296777, 11);
        sViewsWithIds.put(2131296799, 12);
        sViewsWithIds.put(2131297650, 13);
        sViewsWithIds.put(2131297389, 14);
        sViewsWithIds.put(com.game.mail.R.id.tv_address_error, 15);
        sViewsWithIds.put(com.game.mail.R.id.tv_password_error, 16);
    }
    // views
    @NonNull
    public final AppCompatTextView mboundView2;
    @NonNull
    public final TextView mboundView6;

    /**
     * Pending-change bits: 0x1 is the language LiveData, 0x2 the view model and 0x4 a full
     * refresh. The field starts at -1, and invalidateAll in the constructor replaces that with
     * 0x4. It is read and written only under the instance lock.
     */
    public long mDirtyFlags = -1L;

    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 17 covers slots 0 to 16; this layout has no included layouts, so null is
        // passed for them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: only the language LiveData, which is watched at
        // local field id 0.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[5]
            , (AppCompatEditText) bindings[3]
            , (AppCompatEditText) bindings[4]
            , (ImageView) bindings[8]
            , (ImageView) bindings[11]
            , (CheckBox) bindings[12]
            , (ToolbarWithStatus) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[7]
            , (View) bindings[9]
            , (View) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            );
        // Slots 0 to 7 are now held in fields, so their tags are cleared.
        this.titleText.setTag(null);
        this.inputAddress.setTag(null);
        this.inputPassword.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.toolbar.setTag(null);
        this.loginButtonText.setTag(null);
        // Stores this binding on the root, so a later bind on the same view finds it.
        setRootTag(root);
        // Queues the first full bind, so every text is written even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone falls inside the 0x7 mask in executeBindings,
                // so every bound view is rewritten.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 1, so the caller can tell the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // variable id 1 is viewModel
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
        // Stores the model before setting bit 0x2, so the rebind requested below reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that property 1 (the view model) has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the slot that executeBindings passes to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLanguageStr((MutableLiveData<LanguageStr>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLanguageStr(MutableLiveData<LanguageStr> ViewModelLanguageStr, int fieldId) {
        // Only fieldId 0 marks the language as dirty; any other id returns false, so no rebind
        // follows.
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
            // Copies and clears the flags in one locked step, so a change that arrives during the
            // bind sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mailRegisterStr = null;
        String clickResetPassWordTipStr = null;
        String gameMailLoginTipStr = null;
        String inputYourMailNickNameStr = null;
        ConfigViewModel viewModel = mViewModel;
        LiveData<LanguageStr> viewModelLanguageStr = null;
        LanguageStr languageStr = null;
        String inputPassWordTipStr = null;
        String forgetPassWordStr = null;
        String loginNowTipStr = null;

        // The 0x7 mask covers all three bits. Any set bit recomputes every string, because they
        // all come from one LanguageStr.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.language
                    viewModelLanguageStr = viewModel.language;
                }
                // Re-registers the observer at local field 0 on each pass, so a view model
                // exposing a different LiveData, or none, moves or drops the observation.
                updateLiveDataRegistration(0, viewModelLanguageStr);

                if (viewModelLanguageStr != null) {
                    // read viewModel.language.getValue()
                    languageStr = viewModelLanguageStr.getValue();
                }

                // When the language value is null, all seven strings stay null and the views are
                // set to null rather than keeping old text.
                if (languageStr != null) {
                    inputPassWordTipStr = languageStr.getInputPassWordTipStr();
                    mailRegisterStr = languageStr.getMailRegisterStr();
                    clickResetPassWordTipStr = languageStr.getClickResetPassWordTipStr();
                    gameMailLoginTipStr = languageStr.getGameMailLoginTipStr();
                    inputYourMailNickNameStr = languageStr.getInputYourMailNickNameStr();
                    loginNowTipStr = languageStr.getLoginNowTipStr();
                    forgetPassWordStr = languageStr.getForgetPassWordStr();
                }
        }
        // Example: after a language change only bit 0x1 is set; 0x1 & 0x7 = 0x1, so all seven
        // views are refreshed.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, loginNowTipStr);
            this.inputAddress.setHint(inputYourMailNickNameStr);
            this.inputPassword.setHint(inputPassWordTipStr);
            TextViewBindingAdapter.setText(this.mboundView2, gameMailLoginTipStr);
            TextViewBindingAdapter.setText(this.mboundView6, forgetPassWordStr);
            // The toolbar title goes through ToolbarBindingAdapter instead of a TextView adapter.
            ToolbarBindingAdapter.setTitle(this.toolbar, mailRegisterStr);
            TextViewBindingAdapter.setText(this.loginButtonText, clickResetPassWordTipStr);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.language
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
