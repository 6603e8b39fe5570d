/*
 * Base binding type for the account detail screen. It exposes the header, the avatar, nickname,
 * remove-account and sign rows, the toolbar and several text views, and it carries the
 * ConfigViewModel variable whose language strings label them. Every bind and inflate overload ends
 * in the library's bind or inflateInternal with one layout id. The subclass implements
 * setViewModel and the actual updates. One view is published under two field names.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.mail.widget.ColorHeaderView;
import com.game.mail.widget.ToolbarWithStatus;

public abstract class ActivityAccountDetailBinding extends ViewDataBinding {
   @NonNull
   public final ColorHeaderView headerView;
   @NonNull
   public final ConstraintLayout layoutAvatar;
   @NonNull
   public final ConstraintLayout layoutNickName;
   @NonNull
   public final ConstraintLayout layoutRemoveAccount;
   @NonNull
   public final TextView nickNameText;
   @NonNull
   public final TextView signatureText;
   @NonNull
   public final ToolbarWithStatus toolbar;
   @NonNull
   public final TextView emailText;
   /**
    * Holds the same TextView as tvNickName, because the constructor assigns the tvId argument to
    * both.
    */
   @NonNull
   public final TextView uidText;
   /** The nickname text (uidText shows the nickname), under the name the click dispatchers read. */
   @NonNull
   public final TextView tvNickName;
   @NonNull
   public final TextView textRemoveAccount;
   @Bindable
   public ConfigViewModel mViewModel;

   /**
    * Row for the sign entry, taken from the last constructor argument.
    */
   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout signItem;

   /**
    * Parameter order differs from field order, and the tvId and tvEmail arguments are stored as
    * uidText and emailText. A subclass must match this order exactly, or views land in the wrong
    * fields.
    */
   public ActivityAccountDetailBinding(Object bindingComponent, View root, int localFieldCount, ColorHeaderView headerView, ConstraintLayout layoutAvatar, ConstraintLayout layoutNickName, ConstraintLayout layoutRemoveAccount, ToolbarWithStatus toolbar, TextView nickNameText, TextView signatureText, TextView textRemoveAccount, TextView tvId, TextView tvEmail, androidx.constraintlayout.widget.ConstraintLayout signItem) {
      super(bindingComponent, root, localFieldCount);
      this.signItem = signItem;
      this.headerView = headerView;
      this.layoutAvatar = layoutAvatar;
      this.layoutNickName = layoutNickName;
      this.layoutRemoveAccount = layoutRemoveAccount;
      this.toolbar = toolbar;
      this.nickNameText = nickNameText;
      this.signatureText = signatureText;
      this.textRemoveAccount = textRemoveAccount;
      this.uidText = tvId;
      // Second reference to the tvId view, so reads through uidText and tvNickName reach one
      // object.
      this.tvNickName = tvId;
      this.emailText = tvEmail;
   }

   public static ActivityAccountDetailBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ActivityAccountDetailBinding bind(@NonNull View view, @Nullable Object component) {
      return (ActivityAccountDetailBinding)bind(component, view, 2131492893);
   }

   @NonNull
   public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // Every path uses this layout id; binding a view from any other layout fails at the cast.
      return (ActivityAccountDetailBinding)ViewDataBinding.inflateInternal(inflater, 2131492893, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Null parent and no attach, which leaves placement to the caller.
      return (ActivityAccountDetailBinding)ViewDataBinding.inflateInternal(inflater, 2131492893, (ViewGroup)null, false, component);
   }

   @Nullable
   public ConfigViewModel getViewModel() {
      return this.mViewModel;
   }

   public abstract void setViewModel(@Nullable ConfigViewModel viewModel);
}
