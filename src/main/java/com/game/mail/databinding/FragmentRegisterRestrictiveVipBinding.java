/*
 * Holds the views of a VIP registration screen where a nickname is entered, together with the
 * view-model slot. It provides the static inflate and bind entry points, all of which pass the
 * layout constant 2131493031 to the library. Three fields are extra names for views that are
 * already held: etUserName, tvHint and tvError. setViewModel is left to the subclass, which also
 * writes the texts.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Placeholder;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.mail.widget.ToolbarWithStatus;

import viewmodel.ConfigViewModel;

public abstract class FragmentRegisterRestrictiveVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementView;

  @NonNull
  public final TextView receiveCodeTipView;

  @NonNull
  public final TextView loginTipView;

  @NonNull
  public final TextView freeNameTipView;

  @NonNull
  public final TextView userExistsView;

  @NonNull
  public final TextView nextStepView;

  /**
   * The nickname EditText; the subclass binding puts its language text into this view as a hint,
   * not as text.
   */
  @NonNull
  public final AppCompatEditText nickNameEdit;

  @NonNull
  public final ToolbarWithStatus toolbar;

  @NonNull
  public final TextView vipHintView;

  /**
   * Only the subclass's setViewModel writes this field, so it is null until then.
   */
  @Bindable
  public ConfigViewModel mViewModel;

  @NonNull
  public final TextView vipRegisterTipView;

  /** The same views under the names RegisterRestrictiveVipFragment and RegisterVipObserver read. */
  @NonNull
  public final AppCompatEditText etUserName;
  /**
   * tvHint is vipRegisterTipView and tvError is userExistsView, so any text the binding pass
   * writes into those views is what readers of tvHint and tvError see.
   */
  @NonNull
  public final TextView tvHint, tvError;

  /**
   * The parameters are positional and ordered differently from the fields, so the subclass must
   * pass the views in exactly this sequence.
   */
  public FragmentRegisterRestrictiveVipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText nickNameEdit, ImageView openRedEnvelopeView,
      Placeholder divider, ToolbarWithStatus toolbar, TextView receiveCodeTipView, TextView vipRegisterTipView,
      TextView agreementView, TextView loginTipView, TextView userExistsView, TextView freeNameTipView,
      TextView nextStepView, TextView vipHintView, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementView = agreementView;
    this.receiveCodeTipView = receiveCodeTipView;
    this.loginTipView = loginTipView;
    this.freeNameTipView = freeNameTipView;
    this.userExistsView = userExistsView;
    this.nextStepView = nextStepView;
    this.nickNameEdit = nickNameEdit;
    this.toolbar = toolbar;
    this.vipHintView = vipHintView;
    this.vipRegisterTipView = vipRegisterTipView;
    // Each alias is assigned after its primary field and points to the same object.
    this.etUserName = nickNameEdit;
    this.tvHint = vipRegisterTipView;
    this.tvError = userExistsView;
  }

  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegisterRestrictiveVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegisterRestrictiveVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterRestrictiveVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same constant as the other inflate and bind methods, so every entry point uses one
    // layout.
    return ViewDataBinding.<FragmentRegisterRestrictiveVipBinding>inflateInternal(inflater, 2131493031, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterRestrictiveVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterRestrictiveVipBinding>inflateInternal(inflater, 2131493031, null, false, component);
  }

  public static FragmentRegisterRestrictiveVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterRestrictiveVipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's binding, looked up for this view and constant, to this type.
    return (FragmentRegisterRestrictiveVipBinding)bind(component, view, 2131493031);
  }
}
