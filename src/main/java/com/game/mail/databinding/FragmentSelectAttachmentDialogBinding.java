/*
 * Holds typed references to the attachment picker's views (an add text, a close image, a
 * MagicIndicator and a ViewPager2) and its ConfigViewModel. It also has static factories that
 * inflate the layout or wrap an existing view. Every factory ends in a ViewDataBinding call with
 * the same layout id. The overloads without a component argument use DataBindingUtil's default
 * component, and setViewModel is left to the subclass.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentSelectAttachmentDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addText;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Null until the subclass's setViewModel stores a value; getViewModel just returns it.
   */
  @Bindable
  public ConfigViewModel mViewModel;

  /**
   * Parameter order follows the subclass's lookup slots, not the field order.
   */
  public FragmentSelectAttachmentDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView addText,
      MagicIndicator magicIndicator, ViewPager2 viewPager, AppCompatImageView closeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addText = addText;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
    this.closeImage = closeImage;
  }

  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSelectAttachmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectAttachmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectAttachmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentSelectAttachmentDialogBinding>inflateInternal(inflater, 2131493034, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSelectAttachmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the new view without a parent.
    return ViewDataBinding.<FragmentSelectAttachmentDialogBinding>inflateInternal(inflater, 2131493034, null, false, component);
  }

  public static FragmentSelectAttachmentDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectAttachmentDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout id.
    return (FragmentSelectAttachmentDialogBinding)bind(component, view, 2131493034);
  }
}
