/*
 * Holds the views of a layout with copy, share and scan controls, and the static factories that
 * create or attach its binding to a ConfigViewModel. The constructor receives 31 views as
 * positional arguments and keeps them in public final fields. setViewModel is left to a subclass.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which call inflateInternal or bind with one fixed layout id.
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

public abstract class FragmentWalletCollectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView copyImageView;

  @NonNull
  public final ImageView copyImageView2;

  @NonNull
  public final ImageView copyImageView3;

  @NonNull
  public final TextView scanTipText;

  @NonNull
  public final TextView mailTitle;

  @NonNull
  public final TextView addressTipText;

  @NonNull
  public final TextView mailCoinText;

  @NonNull
  public final TextView mailAgainText;

  @NonNull
  public final TextView leftTextLabel;

  @NonNull
  public final TextView leftLineText;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView rightTextLabel;

  @NonNull
  public final ConstraintLayout walletCreateForm;

  @NonNull
  public final android.widget.ImageView shareIconView;

  @NonNull
  public final android.widget.TextView walletLabelText;

  @NonNull
  public final android.widget.TextView walletFooterText;

  @NonNull
  public final android.widget.TextView walletTitleText;

  @NonNull
  public final android.widget.LinearLayout vPic;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.TextView tvAvatar;

  @NonNull
  public final android.widget.TextView walletNoteText;

  @NonNull
  public final android.widget.ImageView scanIconView;

  /**
   * Written by the subclass setter and returned as is by getViewModel.
   */
  @Bindable
  public ConfigViewModel mViewModel;

  /**
   * All 31 views are positional, and twelve TextView parameters run in a row. A reordered argument
   * in a subclass still compiles but puts the wrong view in a field, so the order here and in the
   * caller must match.
   */
  public FragmentWalletCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeImageView, ImageView spinningImageView,
      ImageView logoImageView, ImageView copyImageView, ImageView copyImageView2,
      ImageView copyImageView3, TextView scanTipText, TextView mailTitle,
      TextView mailAvailableText, TextView addressTipText, TextView mailCoinText,
      TextView mailAgainText, TextView leftTextLabel, TextView leftLineText, TextView copyText,
      TextView rightText, TextView shareText, TextView rightTextLabel, View leftLine,
      View rightLine, View middleLine, ConstraintLayout walletCreateForm, android.widget.ImageView shareIconView, android.widget.TextView walletLabelText, android.widget.TextView walletFooterText, android.widget.TextView walletTitleText, android.widget.LinearLayout vPic, android.widget.ImageView ivAvatar, android.widget.TextView tvAvatar, android.widget.TextView walletNoteText, android.widget.ImageView scanIconView) {
    // The local field count is passed on to ViewDataBinding, which sizes its observer slots from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.shareIconView = shareIconView;
    this.walletLabelText = walletLabelText;
    this.walletFooterText = walletFooterText;
    this.walletTitleText = walletTitleText;
    this.vPic = vPic;
    this.ivAvatar = ivAvatar;
    this.tvAvatar = tvAvatar;
    this.walletNoteText = walletNoteText;
    this.scanIconView = scanIconView;
    this.copyImageView = copyImageView;
    this.copyImageView2 = copyImageView2;
    this.copyImageView3 = copyImageView3;
    this.scanTipText = scanTipText;
    this.mailTitle = mailTitle;
    this.addressTipText = addressTipText;
    this.mailCoinText = mailCoinText;
    this.mailAgainText = mailAgainText;
    this.leftTextLabel = leftTextLabel;
    this.leftLineText = leftLineText;
    this.copyText = copyText;
    this.rightText = rightText;
    this.shareText = shareText;
    this.rightTextLabel = rightTextLabel;
    this.walletCreateForm = walletCreateForm;
  }

  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWalletCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWalletCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWalletCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new view is not added to any parent.
    return ViewDataBinding.<FragmentWalletCollectionBinding>inflateInternal(inflater, 2131493039, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWalletCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout id as the other factories, so inflate and bind yield the same binding
    // type.
    return ViewDataBinding.<FragmentWalletCollectionBinding>inflateInternal(inflater, 2131493039, root, attachToRoot, component);
  }

  public static FragmentWalletCollectionBinding bind(@NonNull View view) {
    // Fills in the default component and delegates to the deprecated bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the layout with this same id for the cast to succeed.
    return (FragmentWalletCollectionBinding)bind(component, view, 2131493039);
  }
}
