/*
 * Shows five localized strings from a ConfigViewModel's language LiveData in the wallet home
 * layout. The constructor finds the layout's 27 views through mapBindings, passes most of them to
 * the superclass and keeps three itself, then calls invalidateAll to schedule the first pass.
 * setViewModel and the LiveData observer each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, reads the current LanguageStr
 * and writes its strings into the views. Any of the three bits recomputes all five texts, so the
 * bits only decide whether a pass runs.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.mail.BR;

public class FragmentWalletHomeBindingImpl extends FragmentWalletHomeBinding  {

    /**
     * Shared by every instance and only read once the static block has filled it; mapBindings uses
     * it to place views that have an id but no binding tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to slots in the bindings array. Slots 6 to 26 are views referenced
        // by id only. Slots 0 to 5 carry binding expressions and are found through their layout
        // tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296361, 6);
        sViewsWithIds.put(2131297311, 7);
        sViewsWithIds.put(2131297669, 8);
        sViewsWithIds.put(2131296826, 9);
        sViewsWithIds.put(2131296493, 10);
        sViewsWithIds.put(2131296839, 11);
        sViewsWithIds.put(2131297531, 12);
        sViewsWithIds.put(2131296437, 13);
        sViewsWithIds.put(2131297486, 14);
        sViewsWithIds.put(2131297555, 15);
        sViewsWithIds.put(2131297554, 16);
        sViewsWithIds.put(2131297443, 17);
        sViewsWithIds.put(2131297703, 18);
        sViewsWithIds.put(2131296549, 19);
        sViewsWithIds.put(2131296551, 20);
        sViewsWithIds.put(2131296552, 21);
        sViewsWithIds.put(2131297307, 22);
        sViewsWithIds.put(2131297700, 23);
        // These three entries use R.id constants instead of raw numbers; mapBindings looks both
        // forms up the same way.
        sViewsWithIds.put(com.game.mail.R.id.vBgGameChain, 24);
        sViewsWithIds.put(com.game.mail.R.id.ivFox, 25);
        sViewsWithIds.put(com.game.mail.R.id.tvGameChainTip, 26);
    }
    // dirty flags: 0x1 language changed, 0x2 view model set, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final android.widget.TextView mboundView2;
    /**
     * mboundView2, mboundView3 and mboundView4 come from slots 2, 3 and 4. executeBindings gives
     * them walletInputStr, walletOutputStr and walletWebBrowserStr.
     */
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;

    /**
     * mapBindings walks the root's hierarchy once and returns an array holding each view at its
     * slot, which the private constructor then unpacks.
     */
    public FragmentWalletHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 27 is the length of the bindings array and must cover every slot used below, 0
        // through 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observable slots this binding can register; only
     * local field 0, the language LiveData, is used. The casts must follow the superclass
     * parameter order, so slot 6 is the first argument, slot 13 the second, and so on.
     */
    private FragmentWalletHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.CheckBox) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.lihang.ShadowLayout) bindings[19]
            , (com.lihang.ShadowLayout) bindings[20]
            , (com.lihang.ShadowLayout) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[22]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[23]
            , (androidx.viewpager.widget.ViewPager) bindings[18]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // Clearing each tag removes the marker mapBindings used to locate the view, once the view
        // is held in a field.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // The two superclass text views that receive bound text have their tags cleared the same
        // way.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Attaches this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first executeBindings; until that runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; 0x4 alone is enough, because executeBindings treats
                // any bit in 0x7 as a full refresh.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it inline, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings clears the flags, and again after
     * each setViewModel or language change until the next pass.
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
     * Only BR.viewModel is accepted; any other id returns false, which tells the caller this
     * layout has no such variable. A non-null value that is not a ConfigViewModel makes the cast
     * throw ClassCastException.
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

    @Override
    public void setViewModel(@Nullable ConfigViewModel ViewModel) {
        // Stored before the flag is set, so the pass that the flag triggers reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of the bindable viewModel property; requestRebind then schedules the
        // view update.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observable registered under a local id changes; 0 is the only id ever
     * registered, by updateLiveDataRegistration in executeBindings. Returning true makes the
     * binding request a rebind.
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
     * Only a whole-object change (BR._all) sets the language bit; any other field id returns false
     * and causes no rebind.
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the same lock means a change that arrives while the
        // views are being set adds new bits and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null, so a missing model, LiveData or value leaves the matching
        // strings null and the views end up with empty text.
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelLanguagePasswordStr = null;
        androidx.lifecycle.LiveData<com.game.mail.core.LanguageStr> viewModelLanguage = null;
        com.game.mail.core.LanguageStr androidxDatabindingViewDataBindingSafeUnboxViewModelLanguageGetValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelLanguagePassword2Str = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelLanguagePassword4Str = null;
        java.lang.String viewModelLanguateWalletFailConnectStr = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelLanguagePassword3Str = null;
        // Read once into a local so the whole pass uses one model, even if setViewModel runs in
        // the meantime.
        ConfigViewModel viewModel = mViewModel;

        // Example: after a language change dirtyFlags is 0x1, and 0x1 & 0x7 = 0x1, so the block
        // runs; 0x2 and 0x4 pass the same way.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.language
                    viewModelLanguage = viewModel.language;
                }
                // Called even when viewModelLanguage is null. Null drops the observer on a
                // previous model's LiveData; a non-null value is observed, so its later changes
                // reach onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelLanguage);


                // getValue returns null if the LiveData has never been given a value; then all
                // five strings stay null.
                if (viewModelLanguage != null) {
                    // read viewModel.language.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLanguageGetValue = viewModelLanguage.getValue();
                }


                if (androidxDatabindingViewDataBindingSafeUnboxViewModelLanguageGetValue != null) {
                    // read viewModel.language.getValue().walletWebBrowserStr
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLanguagePasswordStr = androidxDatabindingViewDataBindingSafeUnboxViewModelLanguageGetValue.getWalletWebBrowserStr();
                    // read viewModel.language.getValue().walletOutputStr
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLanguagePassword2Str = androidxDatabindingViewDataBindingSafeUnboxViewModelLanguageGetValue.getWalletOutputStr();
                    // read viewModel.language.getValue().walletHomeTopTipStr
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLanguagePassword4Str = androidxDatabindingViewDataBindingSafeUnboxViewModelLanguageGetValue.getWalletHomeTopTipStr();
                    // read viewModel.language.getValue().walletAddCoinStr
                    viewModelLanguateWalletFailConnectStr = androidxDatabindingViewDataBindingSafeUnboxViewModelLanguageGetValue.getWalletAddCoinStr();
                    // read viewModel.language.getValue().walletInputStr
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLanguagePassword3Str = androidxDatabindingViewDataBindingSafeUnboxViewModelLanguageGetValue.getWalletInputStr();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText leaves a view alone when its text is unchanged, so a
            // repeated pass with the same language does not reset the views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelLanguagePassword3Str);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelLanguagePassword2Str);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelLanguagePasswordStr);
            // titleText receives walletAddCoinStr and subtitleText receives walletHomeTopTipStr,
            // as read in the block above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelLanguateWalletFailConnectStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, androidxDatabindingViewDataBindingSafeUnboxViewModelLanguagePassword4Str);
        }
    }
}
