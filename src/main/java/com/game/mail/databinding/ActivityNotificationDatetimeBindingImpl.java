/*
 * Writes the notification settings labels from a ConfigViewModel's language LiveData: the toolbar
 * title, the weekly-repeat text and three text views without ids. Bits in mDirtyFlags mark a
 * language value change (0x1), a new view model (0x2) and a full invalidation (0x4); the setters
 * raise them under the lock and request a rebind. executeBindings snapshots and clears the mask,
 * re-registers slot 0 on the current LiveData, reads five strings and pushes them out. Every
 * string is null if any link in that chain is missing.
 */
package com.game.mail.databinding;

import app.bindings.ToolbarBindingAdapter;

import viewmodel.ConfigViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityNotificationDatetimeBindingImpl extends ActivityNotificationDatetimeBinding {

    /**
     * Places six views that have ids but no expressions at slots 6 to 11 of the bindings array:
     * the switch, the three row layouts and two text views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297144, 6);
        sViewsWithIds.put(2131296475, 7);
        sViewsWithIds.put(2131297355, 8);
        sViewsWithIds.put(2131296487, 9);
        sViewsWithIds.put(2131297414, 10);
        sViewsWithIds.put(2131296486, 11);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;

    public ActivityNotificationDatetimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots: slot 0 is the root, slots 1 to 5 are the views with expressions,
        // and slots 6 to 11 are the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityNotificationDatetimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the language LiveData. Slot 3 becomes everyWeekText
        // and slot 8 becomes timeText, for example, so the positions here must follow the
        // superclass parameter order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.game.mail.widget.SwitchButton) bindings[6]
            , (com.game.mail.widget.ToolbarWithStatus) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Only views with expressions carried lookup tags, so only they and the root are cleared.
        this.toolbar.setTag(null);
        this.everyWeekText.setTag(null);
        setRootTag(root);
        // Starts with bit 0x4 so the first pass writes all five strings; they are null until a
        // view model with a language value exists.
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
            // Any set bit, whatever its cause, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted; for other ids nothing is stored and false is returned.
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
        // The reference is swapped before the 0x2 bit is set, so the pass that follows reads the
        // new model.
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
                // Slot 0 is the single observed field; any other slot returns false and causes no
                // rebind.
                return onChangeViewModelLanguageStr((androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLanguageStr(androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr> object, int fieldId) {
        // Field id 0 means the LiveData value itself changed; returning true lets the base class
        // schedule the rebind that reads the new value.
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
        // The snapshot and reset happen under the same lock the setters use, so bits raised during
        // the update survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.game.mail.core.LanguageStr> viewModelLanguage = null;
        java.lang.String mailSoundStr = null;
        java.lang.String notificationsStr = null;
        java.lang.String everyWeekStr = null;
        com.game.mail.core.LanguageStr viewModelLanguageGetValue = null;
        ConfigViewModel viewModel = mViewModel;
        java.lang.String timeStr = null;
        java.lang.String newMailNotificationStr = null;

        // The 0x7 mask covers all three causes, and each one reloads every string.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.language
                    viewModelLanguage = viewModel.language;
                }
                // Re-registering on every pass moves the observer to a new view model's LiveData
                // after setViewModel; a null value removes it.
                updateLiveDataRegistration(0, viewModelLanguage);


                if (viewModelLanguage != null) {
                    // read viewModel.language.getValue()
                    viewModelLanguageGetValue = viewModelLanguage.getValue();
                }


                // The getters are called only when the LiveData holds a value.
                if (viewModelLanguageGetValue != null) {
                    // read viewModel.language.getValue().getMailSoundStr()
                    mailSoundStr = viewModelLanguageGetValue.getMailSoundStr();
                    // read viewModel.language.getValue().getNotificationsStr()
                    notificationsStr = viewModelLanguageGetValue.getNotificationsStr();
                    // read viewModel.language.getValue().getEveryWeekStr()
                    everyWeekStr = viewModelLanguageGetValue.getEveryWeekStr();
                    // read viewModel.language.getValue().getTimeStr()
                    timeStr = viewModelLanguageGetValue.getTimeStr();
                    // read viewModel.language.getValue().getNewMailNotificationStr()
                    newMailNotificationStr = viewModelLanguageGetValue.getNewMailNotificationStr();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, newMailNotificationStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, timeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mailSoundStr);
            // The toolbar title goes through ToolbarBindingAdapter rather than a TextView adapter.
            ToolbarBindingAdapter.setTitle(this.toolbar, notificationsStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.everyWeekText, everyWeekStr);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}
