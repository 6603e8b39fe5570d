/*
 * Holds handles for the web3 browser search layout's input, clear icon, history hint and two
 * lists, plus the view-model slot. Its static factories inflate or bind
 * R.layout.fragment_wallet_web_3_browser_search through ViewDataBinding. The library creates the
 * concrete subclass, which passes seven found views to the constructor here; getViewModel returns
 * what the subclass's setViewModel stored.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.game.mail.R;

public abstract class FragmentWalletWeb3BrowserSearchBinding extends ViewDataBinding {

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView historyHintText;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final RecyclerView historyList;

  @Bindable
  public ConfigViewModel mViewModel;

  /**
   * Five of the seven passed views are kept: searchInput becomes etSearch and clearButton becomes
   * ivDelete. cancelButton and topView are not stored in any field.
   */
  public FragmentWalletWeb3BrowserSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText searchInput, ImageView clearButton, ImageView cancelButton,
      RecyclerView resultList, RecyclerView historyList, View topView, TextView historyHintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = searchInput;
    this.ivDelete = clearButton;
    this.historyHintText = historyHintText;
    this.resultList = resultList;
    this.historyList = historyList;
  }

  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Goes through the deprecated two-argument overload with the default component, so there is no
   * parent and no attachment.
   */
  @NonNull
  public static FragmentWalletWeb3BrowserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with the default binding component; with attachToParent true, the root is added to
   * parent.
   */
  @NonNull
  public static FragmentWalletWeb3BrowserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the search layout. With attachToParent false, parent only provides layout parameters
   * for the root.
   */
  @NonNull
  @Deprecated
  public static FragmentWalletWeb3BrowserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletWeb3BrowserSearchBinding>inflateInternal(inflater, R.layout.fragment_wallet_web_3_browser_search, parent, attachToParent, component);
  }

  /**
   * Same as above with a null parent and no attachment.
   */
  @NonNull
  @Deprecated
  public static FragmentWalletWeb3BrowserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletWeb3BrowserSearchBinding>inflateInternal(inflater, R.layout.fragment_wallet_web_3_browser_search, null, false, component);
  }

  public static FragmentWalletWeb3BrowserSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from the search layout, and casts the result to this type.
   */
  @Deprecated
  public static FragmentWalletWeb3BrowserSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWalletWeb3BrowserSearchBinding)bind(component, view, R.layout.fragment_wallet_web_3_browser_search);
  }
}
