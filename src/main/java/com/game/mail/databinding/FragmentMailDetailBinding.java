package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.mail.R;
import com.game.mail.widget.AttachmentCardView;
import com.game.mail.widget.MessageWebView;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Base binding for R.layout.fragment_mail_detail. cardInfo is the binding of the included
 * layout_mail_user_info_card, not a view.
 */
public abstract class FragmentMailDetailBinding extends ViewDataBinding {
  @Bindable
  public ConfigViewModel mViewModel;

  @NonNull
  public final AppCompatImageView actionImage;

  /**
   * Its view model is pushed from this binding's executeBindings whenever the view model changes
   * or everything is rebound.
   */
  @NonNull
  public final LayoutMailUserInfoCardBinding cardInfo;

  @NonNull
  public final AttachmentCardView containerAttachment;

  @NonNull
  public final AppCompatImageView deleteImage;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final AppCompatImageView fillInImage;

  @NonNull
  public final CardView fillInLayout;

  @NonNull
  public final AppCompatTextView fillInText;

  @NonNull
  public final AppCompatImageView forwardImage;

  @NonNull
  public final ConstraintLayout emptyContent;

  @NonNull
  public final CardView forwardLayout;

  @NonNull
  public final CardView replyLayout;

  @NonNull
  public final AppCompatImageView replyImage;

  @NonNull
  public final AppCompatTextView forwardText;

  @NonNull
  public final AppCompatTextView replyText;

  @NonNull
  public final MessageWebView contentWebView;

  /**
   * Parameter order must match the casts the subclass passes in, since every argument is
   * positional.
   */
  public FragmentMailDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView actionImage, LayoutMailUserInfoCardBinding cardInfo,
      AttachmentCardView containerAttachment, AppCompatImageView deleteImage,
      NestedScrollView scrollContainer, AppCompatImageView fillInImage, CardView fillInLayout,
      AppCompatTextView fillInText, AppCompatImageView forwardImage, ConstraintLayout emptyContent,
      CardView forwardLayout, CardView replyLayout, AppCompatImageView replyImage, View line,
      AppCompatTextView forwardText, FlexboxLayout tags, AppCompatTextView replyText,
      MessageWebView contentWebView) {
    // _localFieldCount is the number of observable fields the subclass tracks, here the included
    // binding and the LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionImage = actionImage;
    this.cardInfo = cardInfo;
    this.containerAttachment = containerAttachment;
    this.deleteImage = deleteImage;
    this.scrollContainer = scrollContainer;
    this.fillInImage = fillInImage;
    this.fillInLayout = fillInLayout;
    this.fillInText = fillInText;
    this.forwardImage = forwardImage;
    this.emptyContent = emptyContent;
    this.forwardLayout = forwardLayout;
    this.replyLayout = replyLayout;
    this.replyImage = replyImage;
    this.forwardText = forwardText;
    this.replyText = replyText;
    this.contentWebView = contentWebView;
  }

  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMailDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, and the result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMailDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMailDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root also supplies layout params for the inflated root view. With attachToRoot true, the
    // view is added to it.
    return ViewDataBinding.<FragmentMailDetailBinding>inflateInternal(inflater, R.layout.fragment_mail_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMailDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentMailDetailBinding>inflateInternal(inflater, R.layout.fragment_mail_detail, null, false, component);
  }

  public static FragmentMailDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMailDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_mail_detail layout, or the cast does not
    // hold.
    return (FragmentMailDetailBinding)bind(component, view, R.layout.fragment_mail_detail);
  }
}
