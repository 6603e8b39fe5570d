/*
 * Wires the five id-tagged views of the contact detail layout into the base binding and binds no
 * expressions, so each pass only clears the dirty flags. The constructor maps six slots, clears
 * the root's tag and calls invalidateAll. That leaves hasPendingBindings true until the first
 * executeBindings.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.mail.R;

public class ActivityContractDetailBindingImpl extends ActivityContractDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root. These entries fill slots 1 to 5, which the constructor passes on in the
    // order the base constructor expects.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.color_header, 2);
    sViewsWithIds.put(R.id.tip_text, 3);
    sViewsWithIds.put(R.id.title_text, 4);
    sViewsWithIds.put(R.id.fragment_container, 5);
  }

  // Bit 0x2: full rebind requested
  public long mDirtyFlags = -1L;

  public ActivityContractDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityContractDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: nothing here is observed, and onFieldChange returns false for every call.
    super(bindingComponent, root, 0
        , (com.game.mail.widget.ColorHeaderView) bindings[2]
        , (android.widget.FrameLayout) bindings[5]
        , (com.game.mail.widget.ToolbarWithStatus) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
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
    // Id 1 names the view model; any other id returns false.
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
    // Only stores the model. No dirty bit is set and no rebind is requested, since executeBindings
    // reads nothing from it.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass, and it makes hasPendingBindings report false
      // afterwards.
      mDirtyFlags = 0;
    }
  }
}
