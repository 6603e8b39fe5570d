/*
 * Abstract binding for an account settings screen. It keeps final references to its section
 * layouts, the save-phone switch, its text views and the toolbar, plus a bindable ConfigViewModel
 * that the generated subclass turns into displayed strings. Instances come from the inflate
 * overloads, which create the views, or from bind, which wraps a view that is already inflated.
 * The overloads that are not deprecated only add the default binding component before delegating,
 * and every path names the same numeric layout id, so the cast in bind holds.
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

import com.game.mail.widget.SwitchButton;
import com.game.mail.widget.ToolbarWithStatus;

public abstract class ActivityAccountSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout accountLayout;

  @NonNull
  public final ConstraintLayout securityLayout;

  @NonNull
  public final ConstraintLayout inviteLayout;

  @NonNull
  public final SwitchButton saveSwitch;

  @NonNull
  public final ToolbarWithStatus toolbar;

  @NonNull
  public final TextView savePhoneText;

  @NonNull
  public final TextView savePhoneTipText;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final TextView cancellationText;

  @NonNull
  public final TextView deleteAccountText;

  @NonNull
  public final TextView footerText;

  /**
   * Only the subclass's setViewModel both assigns this field and flags a rebind; a direct write
   * changes nothing on screen until something else marks the binding dirty.
   */
  @Bindable
  public ConfigViewModel mViewModel;

  /**
   * Parameters are matched by position to the subclass's argument list, so reordering either side
   * swaps views between fields.
   */
  public ActivityAccountSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout accountLayout, ConstraintLayout securityLayout,
      ConstraintLayout mailCollectionLayout, ConstraintLayout inviteLayout,
      ConstraintLayout spaceLayout, ImageView profileImage, SwitchButton notificationSwitch,
      SwitchButton saveSwitch, ToolbarWithStatus toolbar, TextView savePhoneText,
      TextView savePhoneTipText, TextView sectionTitle, TextView cancellationText,
      TextView deleteAccountText, TextView footerText) {
    // _localFieldCount sizes the framework's table of observed objects; the subclass passes 1, for
    // its language LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLayout = accountLayout;
    this.securityLayout = securityLayout;
    this.inviteLayout = inviteLayout;
    this.saveSwitch = saveSwitch;
    this.toolbar = toolbar;
    this.savePhoneText = savePhoneText;
    this.savePhoneTipText = savePhoneTipText;
    this.sectionTitle = sectionTitle;
    this.cancellationText = cancellationText;
    this.deleteAccountText = deleteAccountText;
    this.footerText = footerText;
  }

  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so any DataBindingComponent set globally through
    // DataBindingUtil still applies.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSettingBinding>inflateInternal(inflater, 2131492895, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSettingBinding>inflateInternal(inflater, 2131492895, null, false, component);
  }

  public static ActivityAccountSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from this layout, because the framework picks the
    // binding class from the layout id.
    return (ActivityAccountSettingBinding)bind(component, view, 2131492895);
  }
}
