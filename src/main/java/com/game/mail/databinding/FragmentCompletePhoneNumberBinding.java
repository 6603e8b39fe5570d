/*
 * Holds the views of the fragment_complete_phone_number layout as final fields, among them a phone
 * input, tip and error texts, a next-step text and a ToolbarWithStatus title bar. It also exposes
 * a ConfigViewModel variable that a concrete subclass applies to those views. Every inflate
 * overload ends in inflateInternal with this layout resource, and both bind overloads pass the
 * same resource to the library bind call. The view fields are set once in the constructor; only
 * mViewModel changes later.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.mail.R;
import com.game.mail.widget.ToolbarWithStatus;

public abstract class FragmentCompletePhoneNumberBinding extends ViewDataBinding {

  @NonNull public final ImageView backImage;

  @NonNull public final View divider;

  @NonNull public final TextView tvError;

  @NonNull public final TextView nextStepText;

  @NonNull public final AppCompatEditText phoneInput;

  @NonNull public final TextView phoneTipLeft;

  @NonNull public final TextView tipText;

  @NonNull public final TextView tipPhoneText;

  @NonNull public final ToolbarWithStatus titleBar;

  /**
   * Stays null until setViewModel assigns it, and getViewModel returns it unchanged.
   */
  @Bindable public ConfigViewModel mViewModel;

  public FragmentCompletePhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText phoneInput, ImageView backImage,
      TextView phoneTipLeft, ToolbarWithStatus titleBar, TextView tipPhoneText,
      TextView tvError, TextView nextStepText, TextView tipText, View divider) {
    // _localFieldCount tells the base class how many observable fields are tracked; the subclass
    // passes 1, for the language LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneInput = phoneInput;
    this.backImage = backImage;
    this.phoneTipLeft = phoneTipLeft;
    this.titleBar = titleBar;
    this.tipPhoneText = tipPhoneText;
    this.tvError = tvError;
    this.nextStepText = nextStepText;
    this.tipText = tipText;
    this.divider = divider;
  }

  /**
   * Abstract so the subclass can flag the change and request a rebind whenever a view model is
   * set.
   */
  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; root may be null, and attachToRoot decides whether the
   * inflated view joins it.
   */
  @NonNull
  public static FragmentCompletePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload below.
   */
  @NonNull
  public static FragmentCompletePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompletePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with false for attaching leaves the returned root view without a parent.
    return ViewDataBinding.<FragmentCompletePhoneNumberBinding>inflateInternal(
        inflater, R.layout.fragment_complete_phone_number, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentCompletePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Both deprecated overloads pass the fixed fragment_complete_phone_number resource, so the
    // layout cannot differ by caller.
    return ViewDataBinding.<FragmentCompletePhoneNumberBinding>inflateInternal(
        inflater, R.layout.fragment_complete_phone_number, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds an already inflated view of this layout, using the default component.
   */
  public static FragmentCompletePhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompletePhoneNumberBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The library lookup is keyed by the layout resource, and its result is cast to this type.
    return (FragmentCompletePhoneNumberBinding)bind(bindingComponent, view, R.layout.fragment_complete_phone_number);
  }
}
