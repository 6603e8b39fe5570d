/*
 * Declares the typed view fields and the viewModel variable for the main activity layout, plus
 * inflate and bind entry points for R.layout.activity_main. Besides one field per view, it exposes
 * a second set of names, such as ivGuide, tvSendState and llSaveDraftState, that the constructor
 * points at the very same view objects, so code using either name reaches one view. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to those that take one, which
 * inflate or bind the layout and cast the result.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.mail.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomIconView;

  @NonNull
  public final LinearLayoutCompat buttonLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ProgressBar firstProgressBar;

  @NonNull
  public final ImageView middleIconView;

  @NonNull
  public final ProgressBar secondProgressBar;

  @NonNull
  public final ImageView topIconView;

  @NonNull
  public final TextView checkTextView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView nextStepTextView;

  @NonNull
  public final TextView secondTextView;

  /** The names MainActivity and its dispatchers read, on the same views. */
  @NonNull public final ImageView ivGuide, ivSendState, ivSaveDraftState;
  /**
   * tvCheck is checkTextView, tvGuide is nextStepTextView and tvSendState is secondTextView; each
   * pair holds references to one object.
   */
  @NonNull public final TextView tvGuide, tvSendState, tvCheck;
  /**
   * pbSendState is secondProgressBar and pbSaveDraftState is firstProgressBar.
   */
  @NonNull public final ProgressBar pbSendState, pbSaveDraftState;
  /**
   * llSendState is the cardView and llSaveDraftState is the buttonLayout.
   */
  @NonNull public final CardView llSendState;
  @NonNull public final LinearLayoutCompat llSaveDraftState;

  @Bindable
  public ConfigViewModel mViewModel;

  /**
   * Parameter order differs from field order and must match the order in which
   * ActivityMainBindingImpl passes its binding slots; several parameters share a type, so a
   * swapped pair would still compile.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bottomIconView, ImageView middleIconView, ImageView topIconView,
      LinearLayoutCompat buttonLayout, CardView cardView, FrameLayout frameLayout,
      ProgressBar firstProgressBar, ProgressBar secondProgressBar, TextView checkTextView,
      TextView nextStepTextView, TextView firstTextView, TextView secondTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomIconView = bottomIconView;
    this.buttonLayout = buttonLayout;
    this.cardView = cardView;
    this.firstProgressBar = firstProgressBar;
    this.middleIconView = middleIconView;
    this.secondProgressBar = secondProgressBar;
    this.topIconView = topIconView;
    this.checkTextView = checkTextView;
    this.firstTextView = firstTextView;
    this.nextStepTextView = nextStepTextView;
    this.secondTextView = secondTextView;
    // These aliases are assigned from the same parameters as the primary fields; being final, both
    // names keep referring to the same views for the binding's lifetime.
    this.ivGuide = bottomIconView;
    this.tvGuide = nextStepTextView;
    this.llSendState = cardView;
    this.ivSendState = topIconView;
    this.pbSendState = secondProgressBar;
    this.tvSendState = secondTextView;
    this.tvCheck = checkTextView;
    this.llSaveDraftState = buttonLayout;
    this.ivSaveDraftState = middleIconView;
    this.pbSaveDraftState = firstProgressBar;
  }

  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout params for the inflated root; attachToParent decides whether the root
    // is also added to parent.
    return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must attach the returned root itself.
    return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated activity_main view instead of inflating a new one.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
