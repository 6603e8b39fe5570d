/*
 * Writes the search hint from the view model's language LiveData into the contact list's search
 * field. The constructor maps four slots, passes the field, list and toolbar to the base class,
 * and calls invalidateAll to schedule the first pass. setViewModel, and any change in the observed
 * LiveData, set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * the bits, reads the hint through the model and writes it.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.mail.BR;
import com.game.mail.R;

public class ActivityContractListBindingImpl extends ActivityContractListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root and slot 1 the search field, both found by their binding tags; the
    // toolbar and list take slots 2 and 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.contract_list, 3);
  }

  // Bit 0x1: language LiveData changed, 0x2: view model set, 0x4: full rebind requested
  public long mDirtyFlags = -1L;

  public ActivityContractListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityContractListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.game.mail.widget.ToolbarWithStatus) bindings[2]
        );
    // Clears the binding tag now that the field holds the view.
    this.searchEdit.setTag(null);
    ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Id 1 is the same id setViewModel announces through notifyPropertyChanged; any other id
    // returns false.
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
      // ORs in the bit, so a pending language change or full rebind is not lost before the next
      // pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLanguageStr((androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLanguageStr(androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr> ViewModelLanguageStr, int fieldId) {
    // LiveData changes are reported as BR._all, and returning true requests a rebind; any other
    // field id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Zeroing under the lock lets changes that arrive mid-pass set new bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.game.mail.core.LanguageStr viewModelLanguageStrGetValue = null;
    java.lang.String viewModelLanguageStrSearchContactStr = null;
    androidx.lifecycle.LiveData<com.game.mail.core.LanguageStr> viewModelLanguageStr = null;
    ConfigViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.language
                    viewModelLanguageStr = viewModel.language;
                }
                // Re-registering slot 0 on every pass keeps the observer on the current model's
                // LiveData; with no model, null is registered.
                updateLiveDataRegistration(0, viewModelLanguageStr);


                if (viewModelLanguageStr != null) {
                    // read viewModel.language.getValue()
                    viewModelLanguageStrGetValue = viewModelLanguageStr.getValue();
                }


                // If the model, the LiveData or its value is null, the hint stays null and is
                // written as null. Example: after a language change the flags are 0x1; 0x1 & 0x7
                // is 1, so the hint is re-read.
                if (viewModelLanguageStrGetValue != null) {
                    // read viewModel.language.getValue().searchContactStr
                    viewModelLanguageStrSearchContactStr = viewModelLanguageStrGetValue.getSearchContactStr();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.searchEdit.setHint(viewModelLanguageStrSearchContactStr);
    }
  }
}
