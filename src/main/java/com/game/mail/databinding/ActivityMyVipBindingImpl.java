/*
 * Keeps the VIP screen's toolbar title and five text views in step with the localized strings held
 * by a ConfigViewModel's language LiveData. The long mDirtyFlags records why a refresh is due: 0x1
 * when the observed LanguageStr value changes, 0x2 when a new view model is set, and 0x4 after
 * invalidateAll. Those entry points set bits under the object lock and request a rebind.
 * executeBindings later takes and clears the mask, re-registers the LiveData observer, reads the
 * strings and writes them to the views. The constructor captures the views from the inflated tree
 * and ends with a full invalidation so that the first pass runs.
 */
package com.game.mail.databinding;

import app.bindings.ToolbarBindingAdapter;

import viewmodel.ConfigViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMyVipBindingImpl extends ActivityMyVipBinding {

    /**
     * Maps view ids to slots 7 to 19 of the bindings array, for views that have an id but no
     * binding expression; mapBindings uses it to place them.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297668, 7);
        sViewsWithIds.put(2131296857, 8);
        sViewsWithIds.put(2131297686, 9);
        sViewsWithIds.put(2131297529, 10);
        sViewsWithIds.put(2131296817, 11);
        sViewsWithIds.put(2131296856, 12);
        sViewsWithIds.put(2131296858, 13);
        sViewsWithIds.put(2131297602, 14);
        sViewsWithIds.put(2131297605, 15);
        sViewsWithIds.put(2131297604, 16);
        sViewsWithIds.put(2131296859, 17);
        sViewsWithIds.put(2131297601, 18);
        sViewsWithIds.put(2131297460, 19);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ActivityMyVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 20-slot array: slot 0 is the root layout, slots 1
        // to 6 are views with expressions, and slots 7 to 19 are the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private ActivityMyVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single LiveData registered at
        // slot 0 in executeBindings. The casts are matched to superclass parameters by position,
        // so reordering either side misassigns views.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (com.game.mail.widget.ToolbarWithStatus) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        // Tags used to find bound views during mapping are cleared once each view is held in a
        // field.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.toolbar.setTag(null);
        // setRootTag ties the root view to this binding so the binding can be looked up from the
        // view later.
        setRootTag(root);
        // With no view model yet, this first pass writes null to every bound text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because executeBindings refreshes everything
                // whenever any of the three bits is set.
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
        boolean variableSet = true;
        // Id 1 routes to setViewModel; any other id returns false, so the caller knows the
        // variable is not part of this layout.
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
        // The field is written outside the lock and the 0x2 bit inside it;
        // notifyPropertyChanged(1) tells listeners on this binding that its viewModel property
        // changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the language LiveData registered in executeBindings; changes
                // from any other slot are ignored and return false.
                return onChangeViewModelLanguageStr((androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLanguageStr(androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr> object, int fieldId) {
        // Returning true marks the change as relevant, which makes the base class schedule a
        // rebind; the 0x1 bit only needs to be nonzero to pass the 0x7 test.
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
        // Copying and zeroing under the lock means a change that arrives while views are being
        // written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.game.mail.core.LanguageStr> viewModelLanguage = null;
        java.lang.String vipUpdateStr = null;
        java.lang.String myVipStr = null;
        java.lang.String expiredStr = null;
        java.lang.String foreverVipTipStr = null;
        com.game.mail.core.LanguageStr viewModelLanguageGetValue = null;
        ConfigViewModel viewModel = mViewModel;
        java.lang.String vipInterestsTwoStr = null;
        java.lang.String vipInterestsOneStr = null;

        // All strings come from one LanguageStr object, so any of the three causes reloads every
        // one of them.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.language
                    viewModelLanguage = viewModel.language;
                }
                // Registering on each pass keeps slot 0 observing the current view model's
                // LiveData; passing null when there is no view model drops the earlier
                // registration.
                updateLiveDataRegistration(0, viewModelLanguage);


                if (viewModelLanguage != null) {
                    // read viewModel.language.getValue()
                    viewModelLanguageGetValue = viewModelLanguage.getValue();
                }


                // If the view model, its LiveData or the LiveData's value is null, every string
                // stays null and the views below receive null text.
                if (viewModelLanguageGetValue != null) {
                    // read viewModel.language.getValue().getMyVipStr()
                    myVipStr = viewModelLanguageGetValue.getMyVipStr();
                    // read viewModel.language.getValue().getVipInterestsOneStr()
                    vipInterestsOneStr = viewModelLanguageGetValue.getVipInterestsOneStr();
                    // read viewModel.language.getValue().getVipUpdateStr()
                    vipUpdateStr = viewModelLanguageGetValue.getVipUpdateStr();
                    // read viewModel.language.getValue().getExpiredStr()
                    expiredStr = viewModelLanguageGetValue.getExpiredStr();
                    // read viewModel.language.getValue().getForeverVipTipStr()
                    foreverVipTipStr = viewModelLanguageGetValue.getForeverVipTipStr();
                    // read viewModel.language.getValue().getVipInterestsTwoStr()
                    vipInterestsTwoStr = viewModelLanguageGetValue.getVipInterestsTwoStr();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vipInterestsOneStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vipInterestsTwoStr);
            // The title goes through the project's ToolbarBindingAdapter instead of a TextView
            // adapter, since the target is a ToolbarWithStatus.
            ToolbarBindingAdapter.setTitle(this.toolbar, myVipStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, expiredStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, vipUpdateStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, foreverVipTipStr);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}
