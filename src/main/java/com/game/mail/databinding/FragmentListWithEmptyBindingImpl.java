/*
 * Keeps the empty-state text in step with the view model's language LiveData. setViewModel sets
 * flag 0x2, a LiveData change on local field 0 sets 0x1, and invalidateAll sets 0x4, and each of
 * them requests a rebind. executeBindings takes and clears the flags under the lock, re-registers
 * the observer and writes noDataStr into emptyText.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentListWithEmptyBindingImpl extends FragmentListWithEmptyBinding {

  /**
   * Slots 2 to 4 come from ids. Slot 1, the text with a binding expression, is found by its tag,
   * and slot 0 is the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297114, 2);
    sViewsWithIds.put(2131297673, 3);
    sViewsWithIds.put(2131296825, 4);
  }

  public long mDirtyFlags = -1L;

  public FragmentListWithEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private FragmentListWithEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
        );
    android.widget.FrameLayout view0 = (android.widget.FrameLayout) bindings[0];
    view0.setTag(null);
    // Only the root and emptyText carry binding tags, so only their tags are cleared.
    this.emptyText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone passes the 0x7 mask, so the first pass writes emptyText even before any model
        // is set, passing null text.
        mDirtyFlags = 0x4L;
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
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Returning true from the language branch makes the base class request a rebind after flag
      // 0x1 is set.
      case 0 :
        return onChangeViewModelLanguageStr((androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLanguageStr(androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr> ViewModelLanguageStr, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Snapshot and reset happen under the lock, so bits set by a change during this pass start
    // another rebind.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelLanguageStrNoDataStr = null;
    ConfigViewModel viewModel = mViewModel;
    com.game.mail.core.LanguageStr viewModelLanguageStr = null;
    androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr> viewModelLanguage = null;

    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.language
          viewModelLanguage = viewModel.language;
        }
        // Called even for a null model, which drops any observer left on a previous model's
        // LiveData.
        updateLiveDataRegistration(0, viewModelLanguage);


        if (viewModelLanguage != null) {
          // read viewModel.language.getValue()
          viewModelLanguageStr = viewModelLanguage.getValue();
        }


        // A null model, null LiveData or null value all leave noDataStr null, and setText below
        // still runs with null.
        if (viewModelLanguageStr != null) {
          // read viewModel.language.getValue().noDataStr
          viewModelLanguageStrNoDataStr = viewModelLanguageStr.getNoDataStr();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, viewModelLanguageStrNoDataStr);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.language
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
