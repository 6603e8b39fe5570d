/*
 * Declares the views of the notification date-and-time layout and its ConfigViewModel variable. It
 * also supplies static factories that inflate that layout or wrap a view already inflated from it.
 * Each factory delegates to ViewDataBinding with the activity_notification_datetime resource and
 * casts the result. A subclass implements setViewModel and performs the text updates.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.game.mail.widget.SwitchButton;
import com.game.mail.widget.ToolbarWithStatus;

public abstract class ActivityNotificationDatetimeBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clDate;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout secondLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTime;
    @NonNull
    public final SwitchButton switchButton;
    @NonNull
    public final ToolbarWithStatus toolbar;
    @NonNull
    public final TextView everyWeekText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView mailSoundText;
    /**
     * Bound variable read by the subclass while binding; it stays null until setViewModel is
     * called, and getViewModel returns it as is.
     */
    @Bindable
    public ConfigViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observables this binding may register; the
     * views are assigned by position from the subclass's constructor arguments.
     */
    public ActivityNotificationDatetimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clDate
        , androidx.constraintlayout.widget.ConstraintLayout secondLayout
        , androidx.constraintlayout.widget.ConstraintLayout clTime
        , SwitchButton switchButton
        , ToolbarWithStatus toolbar
        , TextView everyWeekText
        , TextView timeText
        , TextView mailSoundText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clDate = clDate;
        this.secondLayout = secondLayout;
        this.clTime = clTime;
        this.switchButton = switchButton;
        this.toolbar = toolbar;
        this.everyWeekText = everyWeekText;
        this.timeText = timeText;
        this.mailSoundText = mailSoundText;
    }
    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable ConfigViewModel viewModel);
    @Nullable
    public ConfigViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityNotificationDatetimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fill in DataBindingUtil's default component and
        // delegate to the forms that take one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNotificationDatetimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNotificationDatetimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityNotificationDatetimeBinding) ViewDataBinding.inflateInternal(inflater, com.game.mail.R.layout.activity_notification_datetime, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityNotificationDatetimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root comes back detached, and the caller must
        // add it to a container itself.
        return (ActivityNotificationDatetimeBinding) ViewDataBinding.inflateInternal(inflater, com.game.mail.R.layout.activity_notification_datetime, null, false, component);
    }
    public static ActivityNotificationDatetimeBinding bind(@NonNull View view) {
        // bind wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNotificationDatetimeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNotificationDatetimeBinding)bind(component, view, com.game.mail.R.layout.activity_notification_datetime);
    }
}
