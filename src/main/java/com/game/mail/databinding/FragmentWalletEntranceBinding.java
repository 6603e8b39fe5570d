/*
 * Abstract binding for the wallet entrance layout, holding the create and import wallet groups, an
 * info text view and a bindable ConfigViewModel. Its static inflate and bind methods all end in
 * ViewDataBinding calls with fragment_wallet_entrance.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.mail.R;

public abstract class FragmentWalletEntranceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout createWalletGroup;

  @NonNull
  public final LinearLayout importWalletGroup;

  @NonNull
  public final TextView infoView;

  /**
   * Set through the abstract setViewModel; getViewModel returns it and is null until then.
   */
  @Bindable
  public ConfigViewModel mViewModel;

  /**
   * The views arrive already looked up; _localFieldCount goes to ViewDataBinding as the number of
   * observed fields.
   */
  public FragmentWalletEntranceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout createWalletGroup, LinearLayout importWalletGroup,
      TextView infoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createWalletGroup = createWalletGroup;
    this.importWalletGroup = importWalletGroup;
    this.infoView = infoView;
  }

  /**
   * Left to the concrete subclass, which decides how a new model is bound.
   */
  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Fills in the default component and delegates to the two-argument form.
   */
  @NonNull
  public static FragmentWalletEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWalletEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to the given parent; with false the parent only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentWalletEntranceBinding>inflateInternal(inflater, R.layout.fragment_wallet_entrance, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWalletEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletEntranceBinding>inflateInternal(inflater, R.layout.fragment_wallet_entrance, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentWalletEntranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletEntranceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWalletEntranceBinding)bind(component, view, R.layout.fragment_wallet_entrance);
  }
}
