/*
 * Connects the settings screen's layout to a ConfigViewModel so that the toolbar title and ten
 * text views show strings from the view model's language LiveData. The constructor resolves the
 * views into a slot array, keeps typed references, and marks everything dirty. setViewModel and
 * LiveData change callbacks set bits in mDirtyFlags and ask for a rebind. executeBindings then
 * takes and clears those bits under the lock and reads every string again. Every write to
 * mDirtyFlags happens inside synchronized(this), so a change that arrives during a rebind is kept
 * for the next pass rather than lost.
 */
package com.game.mail.databinding;

import app.bindings.ToolbarBindingAdapter;

import viewmodel.ConfigViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    /**
     * Maps layout view IDs to slot indices 11 to 19 of the 20-slot array that mapBindings fills.
     * Slots 0 to 10 are not listed here; the data binding library finds those views by the tags it
     * puts on views that carry binding expressions.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296468, 11);
        sViewsWithIds.put(2131296460, 12);
        sViewsWithIds.put(2131296765, 13);
        sViewsWithIds.put(2131296485, 14);
        sViewsWithIds.put(2131296481, 15);
        sViewsWithIds.put(2131296484, 16);
        sViewsWithIds.put(2131296467, 17);
        sViewsWithIds.put(2131296478, 18);
        sViewsWithIds.put(2131296473, 19);
    }
    /**
     * Text views that receive language strings but are not exposed as named fields by the base
     * class; each one is taken from the slot whose number its name ends with.
     */
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;

    /**
     * Public entry point: mapBindings walks the view tree under root and returns an Object array
     * of 20 entries indexed by slot, which the private constructor then casts view by view.
     */
    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    /**
     * The casts passed to super must line up by position with the base constructor's parameters,
     * and each slot index must match the view type put there by mapBindings, or the cast fails at
     * runtime. The 1 is the number of observable local fields; only field 0, the language
     * LiveData, is used.
     */
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.game.mail.widget.ColorHeaderView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (com.game.mail.widget.ToolbarWithStatus) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.toolbar.setTag(null);
        this.tvConfigureSignature.setTag(null);
        this.tvEditAccount.setTag(null);
        // Clearing the tags before setRootTag and invalidateAll stops the binding tags from being
        // read again, and invalidateAll queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces whatever bits were set, including the all-ones starting value of mDirtyFlags, with
     * only the invalidate-all bit 0x4. That bit alone makes executeBindings rebind every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set; for example, it is true straight after
     * construction (0x4) and false once executeBindings has cleared the flags.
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
     * Only variable id 1, the view model, is accepted; any other id returns false and changes
     * nothing. A value of the wrong type fails with a ClassCastException at the cast.
     */
    @Override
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
     * The field is assigned before the lock, and the 0x2 bit is set under it. The rebind reads
     * mViewModel again, so a null view model binds null strings to every view.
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
     * Local field 0 is the language LiveData registered in executeBindings; a change to any other
     * field id is ignored and returns false.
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
     * A return of true tells the caller that a rebind is needed; the 0x1 bit makes the next
     * executeBindings read the language strings again.
     */
    private boolean onChangeViewModelLanguageStr(androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr> ViewModelLanguageStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on a rebind and only acts when at least one dirty bit is set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and resets them in one locked step, so a bit set by another thread
        // after this point starts a fresh rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.game.mail.core.LanguageStr> viewModelLanguage = null;
        java.lang.String viewModelLanguageMoreLanguageStr = null;
        java.lang.String viewModelLanguageAppStoreStr = null;
        java.lang.String viewModelLanguageAddCloseMoveStr = null;
        java.lang.String viewModelLanguageAboutStr = null;
        java.lang.String viewModelLanguageFAQStr = null;
        java.lang.String viewModelLanguageSetSignatureTipStr = null;
        com.game.mail.core.LanguageStr viewModelLanguageGet = null;
        java.lang.String viewModelLanguageCommonSetStr = null;
        java.lang.String viewModelLanguageManagerMailAccountStr = null;
        ConfigViewModel viewModel = mViewModel;
        java.lang.String viewModelLanguageContactUsStr = null;
        java.lang.String viewModelLanguageSignatureStr = null;

        // 0x7 covers all three flags, so any single change rereads every string. For example, a
        // language update leaves dirtyFlags at 0x1, and 0x1 & 0x7 = 1, which is not zero, so the
        // whole block runs.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.language
                    viewModelLanguage = viewModel.language;
                }
                // Observes the current LiveData in slot 0 and drops any earlier registration in
                // that slot. With a null view model it registers null, so a LiveData that is no
                // longer in use cannot keep triggering rebinds.
                updateLiveDataRegistration(0, viewModelLanguage);

                if (viewModelLanguage != null) {
                    // read viewModel.language.get()
                    viewModelLanguageGet = viewModelLanguage.getValue();
                }

                // When the view model, its LiveData or the LiveData's current value is null, every
                // string stays null, and the views below are given null.
                if (viewModelLanguageGet != null) {
                    // read viewModel.language.get().aboutStr
                    viewModelLanguageAboutStr = viewModelLanguageGet.getAboutStr();
                    // read viewModel.language.get().appStoreStr
                    viewModelLanguageAppStoreStr = viewModelLanguageGet.getAppStoreStr();
                    // read viewModel.language.get().addCloseMoveStr
                    viewModelLanguageAddCloseMoveStr = viewModelLanguageGet.getAddCloseMoveStr();
                    // read viewModel.language.get().commonSetStr
                    viewModelLanguageCommonSetStr = viewModelLanguageGet.getCommonSetStr();
                    // read viewModel.language.get().FAQStr
                    viewModelLanguageFAQStr = viewModelLanguageGet.getFAQStr();
                    // read viewModel.language.get().setSignatureTipStr
                    viewModelLanguageSetSignatureTipStr = viewModelLanguageGet.getSetSignatureTipStr();
                    // read viewModel.language.get().managerMailAccountStr
                    viewModelLanguageManagerMailAccountStr = viewModelLanguageGet.getManagerMailAccountStr();
                    // read viewModel.language.get().contactUsStr
                    viewModelLanguageContactUsStr = viewModelLanguageGet.getContactUsStr();
                    // read viewModel.language.get().signatureStr
                    viewModelLanguageSignatureStr = viewModelLanguageGet.getSignatureStr();
                    // read viewModel.language.get().moreLanguageStr
                    viewModelLanguageMoreLanguageStr = viewModelLanguageGet.getMoreLanguageStr();
                }
        }
        // Same mask as above, so the views are written in exactly the passes where the strings
        // were read.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelLanguageContactUsStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLanguageAddCloseMoveStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelLanguageSetSignatureTipStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelLanguageMoreLanguageStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelLanguageAppStoreStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelLanguageAboutStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelLanguageFAQStr);
            ToolbarBindingAdapter.setTitle(this.toolbar, viewModelLanguageCommonSetStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfigureSignature, viewModelLanguageSignatureStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEditAccount, viewModelLanguageManagerMailAccountStr);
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
