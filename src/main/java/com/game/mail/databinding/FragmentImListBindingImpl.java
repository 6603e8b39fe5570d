/*
 * Binds the list screen by looking views up only; no view takes a value from the model. The
 * constructor maps the tree into a 10-slot array and hands the views to the base class.
 * invalidateAll then sets flag 0x2 and requests a rebind, and executeBindings just clears the
 * flags.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentImListBindingImpl extends FragmentImListBinding {

  /**
   * Each child view is found by id and placed in slots 1 to 9. Slot 0 is the root, read in the
   * constructor.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297629, 1);
    sViewsWithIds.put(2131297245, 2);
    sViewsWithIds.put(2131297625, 3);
    sViewsWithIds.put(2131296829, 4);
    sViewsWithIds.put(2131297164, 5);
    sViewsWithIds.put(2131297121, 6);
    sViewsWithIds.put(2131297078, 7);
    sViewsWithIds.put(2131296718, 8);
    sViewsWithIds.put(2131297109, 9);
  }

  public long mDirtyFlags = -1L;

  public FragmentImListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private FragmentImListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed local fields, which matches onFieldChange: its switch has no cases and always
    // returns false.
    super(bindingComponent, root, 0
        , (com.game.mail.widget.CustomHeader) bindings[8]
        , (android.widget.ImageView) bindings[4]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.view.View) bindings[2]
        , (com.game.mail.widget.ColorHeaderView) bindings[3]
        , (android.view.View) bindings[1]
        );
    androidx.constraintlayout.widget.ConstraintLayout view0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    view0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setViewModel((ConfigViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ConfigViewModel ViewModel) {
    // Only stores the model. There is no dirty bit, no notifyPropertyChanged and no rebind, so
    // observers of the viewModel property hear nothing of the change.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing is all this pass does, so hasPendingBindings returns false afterwards until
    // invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
