/*
 * Base binding type for the about-us screen, holding typed references to the layout's toolbar,
 * icon, text views and root, plus the ConfigViewModel variable whose language strings fill the
 * texts. The static bind and inflate methods all funnel into the library's bind or inflateInternal
 * with a single layout id, so each one yields an instance for the same layout. The concrete
 * subclass supplies setViewModel and the rebinding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.mail.widget.ToolbarWithStatus;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
   @NonNull
   public final ConstraintLayout rootLayout;
   @Bindable
   public ConfigViewModel mViewModel;
   @NonNull
   public final TextView privacyPolicyText;
   @NonNull
   public final ToolbarWithStatus toolbar;
   @NonNull
   public final TextView userAgreementText;
   @NonNull
   public final TextView versionText;
   @NonNull
   public final ImageView appIcon;

   /**
    * The view arguments arrive in a different order from the field declarations, and a subclass
    * must pass them in this parameter order. localFieldCount is the number of observed data slots.
    */
   public ActivityAboutUsBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, ImageView appIcon, ToolbarWithStatus toolbar, TextView privacyPolicyText, TextView userAgreementText, TextView versionText) {
      super(bindingComponent, root, localFieldCount);
      this.rootLayout = rootLayout;
      this.toolbar = toolbar;
      this.privacyPolicyText = privacyPolicyText;
      this.userAgreementText = userAgreementText;
      this.versionText = versionText;
      this.appIcon = appIcon;
   }

   public static ActivityAboutUsBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
      // Casts the library's result to this type, which only holds when the view comes from the
      // layout id used here.
      return (ActivityAboutUsBinding)bind(component, view, 2131492892);
   }

   @NonNull
   public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (ActivityAboutUsBinding)ViewDataBinding.inflateInternal(inflater, 2131492892, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Inflates without a parent and without attaching, so the caller adds the root view itself.
      return (ActivityAboutUsBinding)ViewDataBinding.inflateInternal(inflater, 2131492892, (ViewGroup)null, false, component);
   }

   @Nullable
   public ConfigViewModel getViewModel() {
      // Returns whatever setViewModel last stored, or null before any call.
      return this.mViewModel;
   }

   public abstract void setViewModel(@Nullable ConfigViewModel viewModel);
}
