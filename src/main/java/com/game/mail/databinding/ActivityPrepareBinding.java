package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of this screen and the bound ConfigViewModel. The subclass supplies setViewModel
 * and the binding logic.
 */
public abstract class ActivityPrepareBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputCodeEdit;

  @NonNull
  public final EditText inputNameEdit;

  @NonNull
  public final EditText inputPhoneEdit;

  @NonNull
  public final FrameLayout mContent;

  @NonNull
  public final Group mCodeGroup;

  @NonNull
  public final Group mNameGroup;

  @NonNull
  public final Group mPhoneGroup;

  @NonNull
  public final TextView mailCollectionDefaultText;

  @NonNull
  public final ImageView mailEditBackBtn;

  @NonNull
  public final ImageView mailVerifyCodeInputClear;

  @NonNull
  public final ImageView mailVerifyPhoneInputClear;

  @Bindable
  public ConfigViewModel mViewModel;

  @NonNull
  public final TextView nameError;

  @NonNull
  public final TextView phoneError;

  @NonNull
  public final TextView serverSettingTipTitle;

  @NonNull
  public final TextView serverTipDesc;

  @NonNull
  public final TextView serverTipTitle;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView toTextView;

  @NonNull
  public final TextView toTextView2;

  @NonNull
  public final TextView toTextView3;

  @NonNull
  public final TextView toTextView5;

  @NonNull
  public final TextView toTextView6;

  @NonNull
  public final TextView toTextView7;

  @NonNull
  public final TextView toTextView8;

  @NonNull
  public final View toView3;

  /**
   * The subclass passes views by position in exactly this order, which differs from the field
   * declaration order. Keep both in step when adding or moving a parameter.
   */
  public ActivityPrepareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier code, EditText inputCodeEdit, EditText inputNameEdit, EditText inputPhoneEdit,
      FrameLayout mContent, Group mCodeGroup, Group mNameGroup, Group mPhoneGroup,
      ImageView mailEditBackBtn, ImageView mailVerifyCodeInputClear,
      ImageView mailVerifyPhoneInputClear, TextView mailCollectionDefaultText, TextView nameError,
      TextView phoneError, TextView serverSettingTipTitle, TextView serverTipDesc,
      TextView serverTipTitle, TextView textView8, TextView textView9, TextView tipText,
      TextView toTextView, TextView toTextView2, TextView toTextView3, TextView toTextView5,
      TextView toTextView6, TextView toTextView7, TextView toTextView8, View toView, View toView2,
      View toView3) {
    // _localFieldCount sizes the table of observed fields. The subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.inputCodeEdit = inputCodeEdit;
    this.inputNameEdit = inputNameEdit;
    this.inputPhoneEdit = inputPhoneEdit;
    this.mContent = mContent;
    this.mCodeGroup = mCodeGroup;
    this.mNameGroup = mNameGroup;
    this.mPhoneGroup = mPhoneGroup;
    this.mailEditBackBtn = mailEditBackBtn;
    this.mailVerifyCodeInputClear = mailVerifyCodeInputClear;
    this.mailVerifyPhoneInputClear = mailVerifyPhoneInputClear;
    this.mailCollectionDefaultText = mailCollectionDefaultText;
    this.nameError = nameError;
    this.phoneError = phoneError;
    this.serverSettingTipTitle = serverSettingTipTitle;
    this.serverTipDesc = serverTipDesc;
    this.serverTipTitle = serverTipTitle;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tipText = tipText;
    this.toTextView = toTextView;
    this.toTextView2 = toTextView2;
    this.toTextView3 = toTextView3;
    this.toTextView5 = toTextView5;
    this.toTextView6 = toTextView6;
    this.toTextView7 = toTextView7;
    this.toTextView8 = toTextView8;
    this.toView3 = toView3;
  }

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @NonNull
  public static ActivityPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component. This overload and the next both end in
    // the deprecated overloads that take an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout id appears in every inflate and bind overload of this class. Changing one
    // without the others would pair this type with a different layout.
    return ViewDataBinding.<ActivityPrepareBinding>inflateInternal(inflater, 2131492913, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrepareBinding>inflateInternal(inflater, 2131492913, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated instead of inflating a new one.
   */
  public static ActivityPrepareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrepareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPrepareBinding)bind(component, view, 2131492913);
  }
}
