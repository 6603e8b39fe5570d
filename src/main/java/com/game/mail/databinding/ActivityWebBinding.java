/*
 * Abstract data-binding holder for the web page layout: typed references to the title bar parts,
 * progress bar, status spacer and WebView, plus one ConfigViewModel variable. A subclass
 * implements setViewModel and the actual binding, while the getter here only returns the stored
 * field. The static entries inflate or bind R.layout.activity_web with DataBindingUtil's default
 * component.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The in-app browser: status-bar spacer, a title bar (back and close buttons with a divider in
 * {@link #container}, the title), a page progress bar and the WebView. The arguments follow
 * ActivityWebBindingImpl's positional order (by view type).
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
   @NonNull
   public final FrameLayout titleBar;
   @NonNull
   public final ImageView backImage;
   @NonNull
   public final ImageView ivClose;
   @NonNull
   public final LinearLayout container;
   @NonNull
   public final ProgressBar progressBar;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final View vLine;
   @NonNull
   public final View vStatus;
   @NonNull
   public final WebView webView;
   /**
    * Null until a subclass's setViewModel stores a value; getViewModel reads it directly.
    */
   @Bindable
   public ConfigViewModel mViewModel;

   /**
    * Each view argument is stored in the same-named field; swapping two of the same type, such as
    * backImage and ivClose or vLine and vStatus, would compile but point the fields at the wrong
    * views.
    */
   public ActivityWebBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout titleBar, ImageView backImage, ImageView ivClose, LinearLayout container, ProgressBar progressBar, TextView titleText, View vLine, View vStatus, WebView webView) {
      super(bindingComponent, root, localFieldCount);
      this.titleBar = titleBar;
      this.backImage = backImage;
      this.ivClose = ivClose;
      this.container = container;
      this.progressBar = progressBar;
      this.titleText = titleText;
      this.vLine = vLine;
      this.vStatus = vStatus;
      this.webView = webView;
   }

   public static ActivityWebBinding bind(@NonNull View view) {
      // Wraps a tree already inflated from activity_web rather than inflating a new one.
      return (ActivityWebBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.game.mail.R.layout.activity_web);
   }

   @NonNull
   public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent and no attach, so the caller must add the returned root itself.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, com.game.mail.R.layout.activity_web, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Nullable
   public ConfigViewModel getViewModel() {
      return this.mViewModel;
   }

   /**
    * Declared abstract: the layout-specific subclass decides how storing the model leads to a
    * rebind.
    */
   public abstract void setViewModel(@Nullable ConfigViewModel viewModel);
}
