/*
 * Abstract data-binding holder for the wallet activity layout, exposing the thirteen views the
 * concrete subclass finds in the inflated tree. It declares no variables, so nothing here binds
 * data; whatever the views show is set by code that uses these fields. The one-argument inflate
 * forwards to the three-argument one with no parent. Both that inflate and bind pass
 * R.layout.activity_wallet and DataBindingUtil's default component to ViewDataBinding.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.mail.R;

/**
 * Binding for R.layout.activity_wallet: the wallet header (back, title, the more/close capsule)
 * above contentLayout, the container the wallet screens are stacked in.
 */
public abstract class ActivityWalletBinding extends ViewDataBinding {
  @NonNull
  public final View vStatusBar;
  @NonNull
  public final ConstraintLayout headerLayout;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView backImage;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final ImageView ivCloseCurrent;
  @NonNull
  public final ImageView ivMore;
  @NonNull
  public final LinearLayout bottomLayout;
  @NonNull
  public final ImageView iconImage1;
  @NonNull
  public final View dividerTop;
  @NonNull
  public final ImageView iconImage3;
  @NonNull
  public final View dividerBottom;
  @NonNull
  public final FrameLayout contentLayout;

  /**
   * Arguments arrive in the order the subclass reads slots 1 to 13; swapping two views of the same
   * type, such as the several ImageViews, would compile but attach each field to the wrong view.
   */
  public ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, View vStatusBar, ConstraintLayout headerLayout, ImageView ivBack, ImageView backImage, TextView titleText, ImageView ivCloseCurrent, ImageView ivMore, LinearLayout bottomLayout, ImageView iconImage1, View dividerTop, ImageView iconImage3, View dividerBottom, FrameLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vStatusBar = vStatusBar;
    this.headerLayout = headerLayout;
    this.ivBack = ivBack;
    this.backImage = backImage;
    this.titleText = titleText;
    this.ivCloseCurrent = ivCloseCurrent;
    this.ivMore = ivMore;
    this.bottomLayout = bottomLayout;
    this.iconImage1 = iconImage1;
    this.dividerTop = dividerTop;
    this.iconImage3 = iconImage3;
    this.dividerBottom = dividerBottom;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWalletBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from activity_wallet, such as one passed to setContentView,
    // without inflating again.
    return (ActivityWalletBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_wallet);
  }
}
