/*
 * Declares the typed view fields and the view model slot of the select-mails layout, and routes
 * inflation and binding to the library with R.layout.layout_select_mails. A subclass supplies the
 * ten views through the constructor, sets sendingLayout itself and implements setViewModel, which
 * stores into mViewModel for getViewModel to return. The non-deprecated inflate and bind methods
 * forward to their deprecated overloads with DataBindingUtil's default component.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.mail.R;

/**
  * Generated class from view file/layout/layout_select_mails.xml
  *
  * @see ViewDataBinding
  * @see LayoutSelectMailsBinding#inflate(LayoutInflater)
  * @see LayoutSelectMailsBinding#bind(View)
  */
public abstract class LayoutSelectMailsBinding extends ViewDataBinding {
      // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView clearText;
    @NonNull
    public final android.widget.LinearLayout clearLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView deleteText;
    @NonNull
    public final android.widget.LinearLayout inboxLayout;
    @NonNull
    public final android.widget.LinearLayout draftsLayout;
    @NonNull
    public final android.widget.LinearLayout deletedLayout;
    @NonNull
    public final android.widget.LinearLayout junkMailLayout;
    @NonNull
    public final android.widget.LinearLayout staredLayout;
    @NonNull
    public final android.widget.LinearLayout attachmentLayout;
    @NonNull
    public final android.widget.LinearLayout sendFolderLayout;
    /** The waiting-to-send (outbox) entry; set by the subclass. */
    public android.view.View sendingLayout;
    // variables
    @Bindable
    public ConfigViewModel mViewModel;
  /**
   * The subclass passes the views in already cast. _localFieldCount goes to the superclass and
   * sets how many observable slots the binding can register.
   */
  public LayoutSelectMailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView clearText
        , android.widget.LinearLayout clearLayout
        , androidx.appcompat.widget.AppCompatTextView deleteText
        , android.widget.LinearLayout inboxLayout
        , android.widget.LinearLayout draftsLayout
        , android.widget.LinearLayout deletedLayout
        , android.widget.LinearLayout junkMailLayout
        , android.widget.LinearLayout staredLayout
        , android.widget.LinearLayout attachmentLayout
        , android.widget.LinearLayout sendFolderLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearText = clearText;
        this.clearLayout = clearLayout;
        this.deleteText = deleteText;
        this.inboxLayout = inboxLayout;
        this.draftsLayout = draftsLayout;
        this.deletedLayout = deletedLayout;
        this.junkMailLayout = junkMailLayout;
        this.staredLayout = staredLayout;
        this.attachmentLayout = attachmentLayout;
        this.sendFolderLayout = sendFolderLayout;
    }
    public abstract void setViewModel(@Nullable ConfigViewModel ViewModel);

    @Nullable
    public ConfigViewModel getViewModel() {
        return mViewModel;
    }

    @androidx.annotation.NonNull
    public static LayoutSelectMailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no root given, the inflated view is not attached to any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static LayoutSelectMailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static LayoutSelectMailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The result is cast to this abstract type; the object the library actually creates for
        // this layout id is the implementation class.
        return (LayoutSelectMailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_select_mails, null, false, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static LayoutSelectMailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; in either case the
        // returned binding wraps the layout's own root view.
        return (LayoutSelectMailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_select_mails, root, attachToRoot, component);
    }
    public static LayoutSelectMailsBinding bind(@NonNull View view) {
        // view must be the root of an already inflated layout_select_mails; the binding is built
        // over that existing hierarchy instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutSelectMailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutSelectMailsBinding) ViewDataBinding.bind(component, view, R.layout.layout_select_mails);
    }
}
