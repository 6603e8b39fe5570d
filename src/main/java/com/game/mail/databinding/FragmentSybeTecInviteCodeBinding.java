/*
 * Declares the invite-code screen's view references and view-model slot, plus static factories
 * that inflate or bind its layout with DataBindingUtil's default component. A subclass supplies
 * setViewModel and the rebinding, handing all views in once through the positional constructor.
 * Three getters expose fields under other names: getTvError returns googlePlayText,
 * getEtInviteCode the code input and getTvInviteTip the invite tip.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSybeTecInviteCodeBinding extends ViewDataBinding {


    /**
     * Returned as is by getViewModel; the subclass's setViewModel writes it and marks the binding
     * dirty.
     */
    @Bindable
    public ConfigViewModel mViewModel;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextView discordText;

    @NonNull
    public final TextView enterSybeTecText;

    @NonNull
    public final TextView extraText;

    @NonNull
    public final TextView findTipText;

    @NonNull
    public final TextView googlePlayText;

    @NonNull
    public final TextView inputTipText;

    @NonNull
    public final EditText inviteCodeInput;

    @NonNull
    public final TextView telegramText;

    @NonNull
    public final View topDivider;

    @NonNull
    public final android.view.View vStatusBar;

    /** The invite reward tip (ObserverDispatcher 6 formats it from the language pack). */
    @NonNull
    public final TextView tvInviteTip;
    /**
     * Parameter order differs from field order and must match the subclass call exactly; for
     * example the seventh view parameter, googlePlayText, receives binding slot 12.
     */
    public FragmentSybeTecInviteCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText inviteCodeInput, ImageView closeIcon, RelativeLayout mboundView0, TextView extraText, TextView discordText
        , TextView findTipText, TextView googlePlayText, TextView enterSybeTecText, TextView inputTipText
        , TextView telegramText, View view13, View topDivider, View view14
        , android.view.View vStatusBar
        , TextView tvInviteTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvInviteTip = tvInviteTip;
        this.vStatusBar = vStatusBar;
        this.inviteCodeInput = inviteCodeInput;
        this.closeIcon = closeIcon;
        this.inputTipText = inputTipText;
        this.extraText = extraText;
        this.discordText = discordText;
        this.findTipText = findTipText;
        this.googlePlayText = googlePlayText;
        this.enterSybeTecText = enterSybeTecText;
        this.telegramText = telegramText;
        this.topDivider = topDivider;
    }

    /** The inline error under the code input (slot 12, id tv_code_error), read as tvError by its users. */
    @NonNull
    public TextView getTvError() {
        // FragmentSybeTecInviteCodeBindingImpl.executeBindings writes no text to this view, so
        // text set through this getter is not overwritten by a rebind.
        return googlePlayText;
    }

    /** The code input, read as etInviteCode by the screen. */
    @NonNull
    public EditText getEtInviteCode() {
        // Rebinds set only the hint of this input, so text the user typed is left alone.
        return inviteCodeInput;
    }

    /** The only other text view no language string is bound to (slot 11): the invite tip. */
    @NonNull
    public TextView getTvInviteTip() {
        // The subclass fills this from binding slot 16, which sViewsWithIds maps from the
        // tv_invite_tip id.
        return tvInviteTip;
    }

    @Nullable
    public ConfigViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ConfigViewModel configViewModel);
    @NonNull
    public static FragmentSybeTecInviteCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSybeTecInviteCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast needs the layout number to map to a binding of this class; every factory here
        // uses the same number.
        return (FragmentSybeTecInviteCodeBinding) ViewDataBinding.inflateInternal(inflater, 2131493021, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSybeTecInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSybeTecInviteCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the caller attaches the returned root itself.
        return (FragmentSybeTecInviteCodeBinding) ViewDataBinding.inflateInternal(inflater, 2131493021, null, false, component);
    }

    public static FragmentSybeTecInviteCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSybeTecInviteCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (FragmentSybeTecInviteCodeBinding) ViewDataBinding.bind(component, view, 2131493021);
    }

}
