/*
 * Holds the pull-more-mail screen's views and its bindable ConfigViewModel, with static inflate
 * and bind helpers for one layout resource. The constructor stores three views and exposes two of
 * them under a second name. titleText is the same TextView as warningTitle, and actionText the
 * same as mailCollectionDefaultText, so text set through one name shows under the other.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.mail.widget.ToolbarWithStatus;

public abstract class ActivityPullMoreMailBinding extends ViewDataBinding {
  @NonNull
  public final TextView mailCollectionDefaultText;

  @NonNull
  public final ToolbarWithStatus toolbar;

  @NonNull
  public final TextView warningTitle;

  /** The names PullMoreMailActivity reads: the state tip over the action button. */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView actionText;

  @Bindable
  public ConfigViewModel mViewModel;

  /**
   * The two TextView parameters follow toolbar and are matched by position in the subclass call.
   * The subclass's slot order therefore decides which view each name, and each alias, refers to.
   */
  public ActivityPullMoreMailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarWithStatus toolbar, TextView mailCollectionDefaultText, TextView warningTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.mailCollectionDefaultText = mailCollectionDefaultText;
    this.warningTitle = warningTitle;
    this.titleText = warningTitle;
    this.actionText = mailCollectionDefaultText;
  }

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  /**
   * Delegates with the default component. Every inflate and bind overload here uses the same
   * layout id.
   */
  @NonNull
  public static ActivityPullMoreMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPullMoreMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPullMoreMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root.
    return ViewDataBinding.<ActivityPullMoreMailBinding>inflateInternal(inflater, 2131492914, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPullMoreMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPullMoreMailBinding>inflateInternal(inflater, 2131492914, null, false, component);
  }

  /**
   * Builds the binding for an already inflated view of this layout, using the default component.
   */
  public static ActivityPullMoreMailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPullMoreMailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPullMoreMailBinding)bind(component, view, 2131492914);
  }
}
