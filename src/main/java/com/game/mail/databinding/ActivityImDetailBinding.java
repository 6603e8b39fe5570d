/*
 * Declares the view handles and the bindable view model for one layout, plus static factories that
 * inflate that layout or wrap an already inflated view. The inflate and bind overloads without a
 * component fetch DataBindingUtil's default component and delegate to the deprecated overloads,
 * which pass this layout's resource id to the library so it builds the concrete binding. The
 * concrete subclass supplies setViewModel and the expression bindings; this class only stores the
 * views it is given.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.game.mail.widget.ColorHeaderView;
import com.game.mail.widget.QMUICustomFooter;
import com.game.mail.widget.QMUICustomHeader;
import com.qmuiteam.qmui.widget.pullLayout.QMUIPullLayout;

public abstract class ActivityImDetailBinding extends ViewDataBinding {
    @NonNull
    public final ColorHeaderView headerView;
    @NonNull
    public final LinearLayoutCompat ivImAddFile;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final ImageView fourthImage;
    @NonNull
    public final AppCompatImageView secondImage;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView fifthImage;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final AppCompatImageView sixthIcon;
    @NonNull
    public final QMUIPullLayout pullLayout;
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final RecyclerView rvSelectAttachment;
    @NonNull
    public final AppCompatTextView sendButtonText;
    @NonNull
    public final View statusBar;
    @NonNull
    public final TextView tvAttachmentCount;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView tvUnread;
  /**
   * Assigned by the subclass's setViewModel and returned by getViewModel, so it stays null until a
   * view model is set.
   */
  @Bindable
  public ConfigViewModel mViewModel;

  // footer, header and imSendYishouhou are passed in but not kept
  public ActivityImDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ColorHeaderView headerView, LinearLayoutCompat ivImAddFile,
        EditText etContent, QMUICustomFooter footer,
        QMUICustomHeader header, ImageView fourthImage,
        AppCompatImageView secondImage, ImageView firstImage,
        ImageView fifthImage, ImageView thirdImage,
        AppCompatImageView sixthIcon, ImageView imSendYishouhou,
        QMUIPullLayout pullLayout,
        RecyclerView firstList,
        RecyclerView rvSelectAttachment,
        AppCompatTextView sendButtonText, View statusBar,
        TextView tvAttachmentCount, TextView secondLabel, TextView tvUnread) {
    // _localFieldCount is the number of observables the subclass watches, handed straight to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.ivImAddFile = ivImAddFile;
    this.etContent = etContent;
    this.fourthImage = fourthImage;
    this.secondImage = secondImage;
    this.firstImage = firstImage;
    this.fifthImage = fifthImage;
    this.thirdImage = thirdImage;
    this.sixthIcon = sixthIcon;
    this.pullLayout = pullLayout;
    this.firstList = firstList;
    this.rvSelectAttachment = rvSelectAttachment;
    this.sendButtonText = sendButtonText;
    this.statusBar = statusBar;
    this.tvAttachmentCount = tvAttachmentCount;
    this.secondLabel = secondLabel;
    this.tvUnread = tvUnread;
  }
  /**
   * In the subclass this stores the model, marks it dirty and requests a rebind so the views
   * update.
   */
  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);
  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static ActivityImDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityImDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityImDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityImDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // 2131492902 is passed as the layout id, the same one the bind overload uses, so every path
    // yields a binding for one layout.
    return ViewDataBinding.<ActivityImDetailBinding>inflateInternal(inflater, 2131492902, root, attachToRoot, component);
  }
  @NonNull
  @Deprecated
  public static ActivityImDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the returned root
    // view.
    return ViewDataBinding.<ActivityImDetailBinding>inflateInternal(inflater, 2131492902, null, false, component);
  }
  @Deprecated
  public static ActivityImDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for the layout id shared with the inflate overloads.
    return (ActivityImDetailBinding)bind(component, view, 2131492902);
  }
}
