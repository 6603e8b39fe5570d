/*
 * Declares the binding type for a settings layout: a colored header, a toolbar, seven row
 * containers and two text views, plus the bindable ConfigViewModel and static factories. The
 * constructor stores the views once. tvEditAccount and tvConfigureSignature receive the same
 * objects as subtitleText and titleText, so each pair is one view under two names. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads, which pass the fixed layout resource id to ViewDataBinding. setViewModel is left to a
 * subclass.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.mail.widget.ColorHeaderView;
import com.game.mail.widget.ToolbarWithStatus;

public abstract class ActivitySettingBinding extends ViewDataBinding {

    @NonNull
    public final ColorHeaderView headerView;

    /**
     * The seven row containers are filled in constructor parameter order, settingRow1 first;
     * reordering the arguments changes which view each field holds.
     */
    @NonNull
    public final ConstraintLayout settingRow1;

    @NonNull
    public final ConstraintLayout settingRow2;

    @NonNull
    public final ConstraintLayout settingRow3;

    @NonNull
    public final ConstraintLayout settingRow4;

    @NonNull
    public final ConstraintLayout settingRow5;

    @NonNull
    public final ConstraintLayout settingRow6;

    @NonNull
    public final ConstraintLayout settingRow7;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ToolbarWithStatus toolbar;

    @NonNull
    public final TextView titleText;

    /** The same views under the names the generated Impl binds: the account row's label (slot 2). */
    @NonNull
    public final TextView tvEditAccount;

    /** The signature row's label (slot 4), the same view as titleText. */
    @NonNull
    public final TextView tvConfigureSignature;

    /**
     * Stays null until a subclass's setViewModel stores a value.
     */
    @Bindable
    public ConfigViewModel mViewModel;

    /**
     * The argument order must match this parameter list: several parameters share the type
     * ConstraintLayout or TextView, so a swap would still compile but wire the wrong view.
     */
    public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ColorHeaderView headerView, ConstraintLayout settingRow1,
            ConstraintLayout settingRow2, ConstraintLayout settingRow3,
            ConstraintLayout settingRow4, ConstraintLayout settingRow5,
            ConstraintLayout settingRow6, ConstraintLayout settingRow7, ImageView personalImage,
            ToolbarWithStatus toolbar, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.settingRow1 = settingRow1;
        this.settingRow2 = settingRow2;
        this.settingRow3 = settingRow3;
        this.settingRow4 = settingRow4;
        this.settingRow5 = settingRow5;
        this.settingRow6 = settingRow6;
        this.settingRow7 = settingRow7;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // Assigned from the same parameters as subtitleText and titleText, so text or visibility
        // set through either name changes one view.
        this.tvEditAccount = subtitleText;
        this.tvConfigureSignature = titleText;
    }

    public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

    @Nullable
    public ConfigViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id into root, attaching only when attachToRoot is
        // true, and returns the binding cast to this type.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, 2131492919, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and no attach leave the caller to place the returned root view.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, 2131492919, null, false, component);
    }

    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from this layout id; otherwise the cast does not hold.
        return (ActivitySettingBinding)bind(component, view, 2131492919);
    }
}
