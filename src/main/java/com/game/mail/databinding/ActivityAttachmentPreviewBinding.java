/*
 * Abstract binding for an attachment preview screen. It holds final references to ten views, among
 * them a ViewPager2, two ImageViews and a divider, plus a bindable ConfigViewModel that the
 * generated subclass reads. Instances come from the inflate overloads or from bind on an existing
 * view. The overloads without a component add DataBindingUtil's default and delegate, and every
 * path uses the same layout id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityAttachmentPreviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView senderText;

  @NonNull
  public final AppCompatTextView goDetail;

  @NonNull
  public final ImageView previousButton;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final AppCompatTextView tvFrom;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView tvSubject;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final ViewPager2 attachmentPager;

  /**
   * Set through the subclass's setViewModel so that a rebind follows; of the views here, only
   * senderText and goDetail take text from it.
   */
  @Bindable
  public ConfigViewModel mViewModel;

  /**
   * Views arrive by position from the subclass's cast list, so the two lists must be reordered
   * together.
   */
  public ActivityAttachmentPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvDate, AppCompatTextView senderText,
      AppCompatTextView goDetail, ImageView previousButton, ImageView nextButton,
      AppCompatTextView tvFrom, View divider, AppCompatTextView tvSubject,
      ConstraintLayout bottomLayout, TextView tvFileName, ViewPager2 attachmentPager) {
    // The subclass passes 1 here: a single observed object, the language LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.senderText = senderText;
    this.goDetail = goDetail;
    this.previousButton = previousButton;
    this.nextButton = nextButton;
    this.tvFrom = tvFrom;
    this.divider = divider;
    this.tvSubject = tvSubject;
    this.tvFileName = tvFileName;
    this.attachmentPager = attachmentPager;
  }

  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adding the default component keeps any global DataBindingComponent in effect for callers
    // that do not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAttachmentPreviewBinding>inflateInternal(inflater, 2131492896, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root takes no layout parameters from one and is not attached.
    return ViewDataBinding.<ActivityAttachmentPreviewBinding>inflateInternal(inflater, 2131492896, null, false, component);
  }

  public static ActivityAttachmentPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttachmentPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind does not inflate; it maps an existing view tree, which must come from this layout for
    // the cast to hold.
    return (ActivityAttachmentPreviewBinding)bind(component, view, 2131492896);
  }
}
