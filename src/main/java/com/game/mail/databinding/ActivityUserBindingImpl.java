/*
 * Turns view-model changes into label text. Setting the variable, or a new language value, sets a
 * dirty bit and requests a rebind. The next executeBindings pass then clears the bits and rewrites
 * the three labels. The language LiveData is watched as local field 0 and is registered again on
 * every pass, so a replaced view model reaches the labels.
 */
package com.game.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.game.mail.R;
import com.game.mail.core.LanguageStr;

import viewmodel.ConfigViewModel;

/**
 * Binds the three settings labels to the view model's language strings (AccountSetStr,
 * APPMailSetStr, CommonSetStr); UserActivity and its listeners fill the other views.
 */
public class ActivityUserBindingImpl extends ActivityUserBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers index the array that mapBindings fills, and slot 0 is the root, which has no
    // entry here.
    sViewsWithIds.put(R.id.dividerTop, 1);
    sViewsWithIds.put(R.id.avatar_image, 2);
    sViewsWithIds.put(R.id.current_account_name, 3);
    sViewsWithIds.put(R.id.current_account_address, 4);
    sViewsWithIds.put(R.id.account_list, 5);
    sViewsWithIds.put(R.id.fl_switch_model, 6);
    sViewsWithIds.put(R.id.tv_account_setting, 7);
    sViewsWithIds.put(R.id.app_mail_set_text, 8);
    sViewsWithIds.put(R.id.common_set_text, 9);
    sViewsWithIds.put(R.id.tv_app, 10);
    sViewsWithIds.put(R.id.rv_app, 11);
    sViewsWithIds.put(R.id.dividerBottom, 12);
  }
  // flag 0 (0x1L): viewModel.language, flag 1 (0x2L): viewModel, flag 2 (0x4L): all
  private long mDirtyFlags = -1L;
  @Nullable
  private ConfigViewModel mViewModel;

  public ActivityUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private ActivityUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (View) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (RecyclerView) bindings[11]
        , (View) bindings[12]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first pass writes the labels even if no view model is ever
    // set, which leaves them null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * Returns false for any other id, so the caller can tell the variable does not belong to this
   * layout.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 1 is the id of the viewModel variable
    if (1 == variableId) {
      setViewModel((ConfigViewModel) variable);
      return true;
    }
    return false;
  }

  public void setViewModel(@Nullable ConfigViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    // 1 is BR.viewModel, and this tells observers of the binding that the variable changed.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 0 is the language LiveData registered in executeBindings. Returning true lets the base
    // class schedule the rebind.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // The flags are taken and cleared under the lock, so a change that arrives during this pass
    // sets them again and gets its own pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x7L) == 0) {
      return;
    }
    ConfigViewModel viewModel = mViewModel;
    LiveData<LanguageStr> language = viewModel != null ? viewModel.language : null;
    // Moves the observer to the current view model's LiveData. With a null view model it stops
    // watching, and the labels below are set to null.
    updateLiveDataRegistration(0, language);
    LanguageStr strings = language != null ? language.getValue() : null;
    // All three labels are rewritten whichever flag was set. For example, after setViewModel (0x2)
    // they take that model's current strings.
    TextViewBindingAdapter.setText(this.tvAccountSetting, strings != null ? strings.getAccountSetStr() : null);
    TextViewBindingAdapter.setText(this.appMailSetText, strings != null ? strings.getAPPMailSetStr() : null);
    TextViewBindingAdapter.setText(this.commonSetText, strings != null ? strings.getCommonSetStr() : null);
  }
}
