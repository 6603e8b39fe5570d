/*
 * Holds the views of the main screen's header and the ConfigViewModel bound to them, with static
 * helpers to inflate the header layout or bind an existing view. The constructor receives the
 * views and keeps them in final fields, so the references stay fixed for the binding's life.
 * LayoutActivityMainHeadBindingImpl decides which of them the model updates. Every inflate and
 * bind overload reaches inflateInternal or bind with the same layout id and casts the result.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.game.mail.widget.ColorHeaderView;

public abstract class LayoutActivityMainHeadBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarIcon;

    @NonNull
    public final ImageView inboxNewsIcon;

    @NonNull
    public final AppCompatTextView inboxText;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final AppCompatTextView subTitle;

    @NonNull
    public final AppCompatImageView badgeImage;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final ColorHeaderView colorHeader;

    @NonNull
    public final View divider;

    /** The unread-mail count next to the inbox title (app.color.DispatchObserver kind 2). */
    @NonNull
    public final AppCompatTextView unreadCount;

    /** The header's edit and cancel buttons of the list's select mode (UserClickListener hides both, ItemClickFunction tags the edit one). */
    @NonNull
    public final LinearLayout editLayout;

    @NonNull
    public final LinearLayout cancelLayout;

    /** The header title shown while the list shows attachments (UserClickListener kind 1). */
    @NonNull
    public final AppCompatTextView attachmentText;

    /**
     * Read here only through getViewModel; setViewModel in the subclass writes it and triggers a
     * rebind.
     */
    @Bindable
    public ConfigViewModel mViewModel;

    /**
     * The subclass passes its cast views in exactly this parameter order, so inserting a view
     * means changing the parameter list and the cast list together.
     */
    public LayoutActivityMainHeadBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView avatarIcon, ImageView inboxNewsIcon, AppCompatTextView inboxText,
        ImageView leftIcon, View spaceView, AppCompatTextView subTitle, AppCompatImageView badgeImage,
        LinearLayout headerLayout, AppCompatTextView title, ColorHeaderView colorHeader, View divider, AppCompatTextView unreadCount,
        LinearLayout editLayout, LinearLayout cancelLayout, AppCompatTextView attachmentText) {
        // _localFieldCount tells the superclass how many observed fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarIcon = avatarIcon;
        this.inboxNewsIcon = inboxNewsIcon;
        this.inboxText = inboxText;
        this.leftIcon = leftIcon;
        this.subTitle = subTitle;
        this.badgeImage = badgeImage;
        this.headerLayout = headerLayout;
        this.title = title;
        this.colorHeader = colorHeader;
        this.divider = divider;
        this.unreadCount = unreadCount;
        this.editLayout = editLayout;
        this.cancelLayout = cancelLayout;
        this.attachmentText = attachmentText;
    }

    /**
     * LayoutActivityMainHeadBindingImpl implements this by storing the model, setting a dirty bit
     * and requesting a rebind.
     */
    public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

    @Nullable
    public ConfigViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutActivityMainHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the header is not added
     * to it.
     */
    @NonNull
    public static LayoutActivityMainHeadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutActivityMainHeadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed to inflateInternal unchanged.
        return (LayoutActivityMainHeadBinding)inflateInternal(inflater, 2131493121, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutActivityMainHeadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the header gets no layout parameters from one.
        return (LayoutActivityMainHeadBinding)inflateInternal(inflater, 2131493121, null, false, component);
    }

    public static LayoutActivityMainHeadBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from the header layout, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutActivityMainHeadBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutActivityMainHeadBinding)bind(component, view, 2131493121);
    }
}
