/*
 * Gives typed access to the views of the activity_contract_setting layout and holds the
 * ConfigViewModel variable declared for it. Those views are a coloured header, an image, three
 * RelativeLayout rows, three SwitchButtons, a toolbar and four TextViews. The header and the image
 * are each exposed under two field names that share one instance. The static inflate and bind
 * overloads pass this layout id to ViewDataBinding and use DataBindingUtil's default component
 * when none is given. setViewModel is abstract, so the subclass decides how a new model is
 * recorded and when views are rebound.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.mail.R;
import com.game.mail.widget.ColorHeaderView;
import com.game.mail.widget.SwitchButton;
import com.game.mail.widget.ToolbarWithStatus;

public abstract class ActivityContractSettingBinding extends ViewDataBinding {
  @NonNull
  public final ColorHeaderView colorHeader;

  @NonNull
  public final ImageView avatarImage;

  /** The contact's avatar (colorHeader) and star badge (avatarImage) under the screen's names. */
  @NonNull
  public final ColorHeaderView chvAvatar;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final RelativeLayout accountRow;

  @NonNull
  public final RelativeLayout nameRow;

  @NonNull
  public final RelativeLayout phoneRow;

  @NonNull
  public final SwitchButton pushSwitch;

  @NonNull
  public final SwitchButton soundSwitch;

  @NonNull
  public final SwitchButton vibrateSwitch;

  @NonNull
  public final ToolbarWithStatus toolbar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView valueText;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  public ConfigViewModel mViewModel;

  /**
   * Takes the views the subclass looked up from the inflated layout, in the order of the parameter
   * list. _localFieldCount is the number of observable fields the base class will track.
   */
  public ActivityContractSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ColorHeaderView colorHeader, ImageView avatarImage,
      RelativeLayout accountRow, RelativeLayout avatarRow, RelativeLayout nameRow,
      RelativeLayout phoneRow, RelativeLayout pushRow, RelativeLayout soundRow,
      SwitchButton pushSwitch, SwitchButton soundSwitch, SwitchButton vibrateSwitch,
      ToolbarWithStatus toolbar, TextView nameText, TextView phoneText, TextView accountText,
      TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorHeader = colorHeader;
    this.avatarImage = avatarImage;
    // chvAvatar and colorHeader hold the same reference, so anything set through one shows on the
    // same header view.
    this.chvAvatar = colorHeader;
    // Both names are final and assigned once here, so they keep pointing at the same ImageView for
    // the binding's lifetime.
    this.ivStar = avatarImage;
    this.accountRow = accountRow;
    this.nameRow = nameRow;
    this.phoneRow = phoneRow;
    this.pushSwitch = pushSwitch;
    this.soundSwitch = soundSwitch;
    this.vibrateSwitch = vibrateSwitch;
    this.toolbar = toolbar;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.accountText = accountText;
    this.valueText = valueText;
  }

  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityContractSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContractSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityContractSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContractSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding registered for this layout id and returns it as this
    // type.
    return ViewDataBinding.<ActivityContractSettingBinding>inflateInternal(inflater, R.layout.activity_contract_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityContractSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContractSettingBinding>inflateInternal(inflater, R.layout.activity_contract_setting, null, false, component);
  }

  @Deprecated
  public static ActivityContractSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_contract_setting layout for the cast to
    // hold.
    return (ActivityContractSettingBinding)bind(component, view, R.layout.activity_contract_setting);
  }
}
