/*
 * Declares the view handles for this layout, an EditText, a CharIndexView, a list and a toolbar,
 * along with the bindable view model and static factories that inflate the layout or bind an
 * existing view. The constructor stores each view under its own name and again under alias fields,
 * so searchInput, etSearch and etMobile are one EditText and charIndexView is indexView. The
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated ones, which pass layout id 2131492904 to the library.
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

import com.game.mail.widget.ToolbarWithStatus;
import com.game.widget.CharIndexView;

public abstract class ActivityLocalBinding extends ViewDataBinding {
    @NonNull
    public final EditText etMobile;
    @NonNull
    public final CharIndexView indexView;
    @NonNull
    public final RecyclerView localList;
    @NonNull
    public final ToolbarWithStatus toolbar;
    /** The same views under the names the screen and its listeners use. */
    @NonNull
    public final EditText searchInput;
    /**
     * A third name for the same EditText; a listener or text set through any of the three names
     * acts on one view.
     */
    @NonNull
    public final EditText etSearch;
    /**
     * The same object as indexView.
     */
    @NonNull
    public final CharIndexView charIndexView;
  @Bindable
  public ConfigViewModel mViewModel;

  public ActivityLocalBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etMobile, CharIndexView indexView,
        RecyclerView localList,
        ToolbarWithStatus toolbar) {
    // The alias fields are final and assigned from the same parameters, so they always refer to
    // the same views as etMobile and indexView.
    super(_bindingComponent, _root, _localFieldCount);
    this.etMobile = etMobile;
    this.indexView = indexView;
    this.localList = localList;
    this.toolbar = toolbar;
    this.searchInput = etMobile;
    this.etSearch = etMobile;
    this.charIndexView = indexView;
  }
  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);
  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static ActivityLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityLocalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here matches the bind overload below, so inflating and binding yield bindings
    // for one layout.
    return ViewDataBinding.<ActivityLocalBinding>inflateInternal(inflater, 2131492904, root, attachToRoot, component);
  }
  @NonNull
  @Deprecated
  public static ActivityLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocalBinding>inflateInternal(inflater, 2131492904, null, false, component);
  }
  @Deprecated
  public static ActivityLocalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLocalBinding)bind(component, view, 2131492904);
  }
}
