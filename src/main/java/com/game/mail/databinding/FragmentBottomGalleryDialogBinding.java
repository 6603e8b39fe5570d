/*
 * Holds the views of the fragment_bottom_gallery_dialog layout as final fields and exposes a
 * ConfigViewModel variable that a concrete subclass applies to those views. Every inflate overload
 * ends in inflateInternal with that layout resource. Both bind overloads pass the same resource to
 * the library bind call, so callers get this type whichever path they take. The view fields are
 * set once in the constructor and are never reassigned; only mViewModel changes later.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.game.mail.R;

public abstract class FragmentBottomGalleryDialogBinding extends ViewDataBinding {

  @NonNull public final AppCompatTextView cancelText;

  @NonNull public final AppCompatImageView firstImageView;

  @NonNull public final LinearLayout optionLayout;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final AppCompatImageView secondImageView;

  @NonNull public final AppCompatImageView thirdImageView;

  @NonNull public final AppCompatTextView titleText;

  /**
   * Stays null until setViewModel assigns it, and getViewModel returns it as is.
   */
  @Bindable public ConfigViewModel mViewModel;

  public FragmentBottomGalleryDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, AppCompatImageView firstImageView,
      AppCompatImageView secondImageView, AppCompatImageView thirdImageView,
      LinearLayout optionLayout, AppCompatTextView titleText, AppCompatTextView cancelText) {
    // _localFieldCount tells the base class how many observable fields this binding tracks; the
    // subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.optionLayout = optionLayout;
    this.titleText = titleText;
    this.cancelText = cancelText;
  }

  /**
   * Left abstract so the subclass can mark its dirty state and request a rebind when the view
   * model changes.
   */
  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; root may be null, and attachToRoot decides whether the
   * inflated view is added to it.
   */
  @NonNull
  public static FragmentBottomGalleryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, by way of the two-argument overload below.
   */
  @NonNull
  public static FragmentBottomGalleryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomGalleryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null root and false for attaching, so the returned root view has no parent yet.
    return ViewDataBinding.<FragmentBottomGalleryDialogBinding>inflateInternal(
        inflater, R.layout.fragment_bottom_gallery_dialog, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentBottomGalleryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The other inflate overloads end here or in the call above, and both pass the same fixed
    // layout resource.
    return ViewDataBinding.<FragmentBottomGalleryDialogBinding>inflateInternal(
        inflater, R.layout.fragment_bottom_gallery_dialog, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentBottomGalleryDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomGalleryDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The library lookup is keyed by the layout resource, and its result is cast to this type.
    return (FragmentBottomGalleryDialogBinding)bind(bindingComponent, view, R.layout.fragment_bottom_gallery_dialog);
  }
}
