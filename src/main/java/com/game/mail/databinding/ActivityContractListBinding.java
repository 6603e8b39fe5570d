/*
 * Gives typed access to the search field, list and toolbar of the activity_contract_list layout
 * and holds its ConfigViewModel variable. The search EditText is exposed under two field names
 * that refer to one view. The static inflate and bind overloads hand this layout id to
 * ViewDataBinding, supplying DataBindingUtil's default component when none is given.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.game.mail.R;
import com.game.mail.widget.ToolbarWithStatus;

public abstract class ActivityContractListBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEdit;

  /** The search field under the name the contact list screen reads. */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView contractList;

  @NonNull
  public final ToolbarWithStatus toolbar;

  /**
   * Null until setViewModel is called.
   */
  @Bindable
  public ConfigViewModel mViewModel;

  /**
   * Receives views already looked up by the subclass, which passes one local field for the
   * observed language LiveData.
   */
  public ActivityContractListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchEdit, RecyclerView contractList, ToolbarWithStatus toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    // Both fields hold the same reference, so a hint or listener set through either one lands on
    // the same EditText.
    this.etSearch = searchEdit;
    this.contractList = contractList;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityContractListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is left
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContractListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityContractListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContractListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding registered for this layout id and returns it as this
    // type.
    return ViewDataBinding.<ActivityContractListBinding>inflateInternal(inflater, R.layout.activity_contract_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityContractListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContractListBinding>inflateInternal(inflater, R.layout.activity_contract_list, null, false, component);
  }

  @Deprecated
  public static ActivityContractListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_contract_list layout for the cast to hold.
    return (ActivityContractListBinding)bind(component, view, R.layout.activity_contract_list);
  }
}
