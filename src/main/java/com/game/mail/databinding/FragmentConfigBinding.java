/*
 * Holds typed references to the views of the server and account settings layout (seven titled
 * input rows, the content container, the login label and two switches), together with a bindable
 * ConfigViewModel. Every static inflate and bind factory ends at ViewDataBinding.inflateInternal
 * or bind with one fixed layout id, so the data binding component builds the concrete subclass,
 * and that subclass decides how setViewModel pushes model values into these views.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.mail.widget.SwitchButton;
import com.game.mail.widget.TitleWithInputView;

public abstract class FragmentConfigBinding extends ViewDataBinding {
  @NonNull
  public final TitleWithInputView nickNameInput;

  @NonNull
  public final TitleWithInputView secretInput;

  @NonNull
  public final TitleWithInputView portInput;

  @NonNull
  public final TitleWithInputView sendPortInput;

  @NonNull
  public final TitleWithInputView receiveServerInput;

  @NonNull
  public final TitleWithInputView sendServerInput;

  @NonNull
  public final TitleWithInputView userNameInput;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatTextView loginLabel;

  @NonNull
  public final SwitchButton autoSwitch;

  @NonNull
  public final SwitchButton sslSwitch;

  /**
   * Read by getViewModel and written only by a subclass's setViewModel, which is abstract here, so
   * it stays null until a subclass stores a model.
   */
  @Bindable
  public ConfigViewModel mViewModel;

  /**
   * Only stores the view references. Each argument goes to the field at the same position, so
   * callers must pass views in exactly this parameter order; swapping two rows of the same type
   * compiles but wires the wrong row.
   */
  public FragmentConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleWithInputView nickNameInput, TitleWithInputView secretInput,
      TitleWithInputView portInput, TitleWithInputView sendPortInput,
      TitleWithInputView receiveServerInput, TitleWithInputView sendServerInput,
      TitleWithInputView userNameInput, LinearLayout contentLayout, AppCompatTextView loginLabel,
      SwitchButton autoSwitch, SwitchButton sslSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nickNameInput = nickNameInput;
    this.secretInput = secretInput;
    this.portInput = portInput;
    this.sendPortInput = sendPortInput;
    this.receiveServerInput = receiveServerInput;
    this.sendServerInput = sendServerInput;
    this.userNameInput = userNameInput;
    this.contentLayout = contentLayout;
    this.loginLabel = loginLabel;
    this.autoSwitch = autoSwitch;
    this.sslSwitch = sslSwitch;
  }

  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingUtil component, so inflation and any binding adapters run with
    // whatever component is registered globally.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfigBinding>inflateInternal(inflater, 2131493003, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConfigBinding>inflateInternal(inflater, 2131493003, null, false, component);
  }

  public static FragmentConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfigBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentConfigBinding)bind(component, view, 2131493003);
  }
}
