/*
 * Writes localized move, delete and sign-read labels from ConfigViewModel.languageStr into three
 * text views of the new mail list layout. setViewModel and LiveData changes set dirty bits and
 * request a rebind. executeBindings consumes the bits, re-registers observed field 0 on the
 * current LiveData and sets all three texts together.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.game.mail.BR;
import com.game.mail.R;
import com.game.mail.core.LanguageStr;
import com.game.mail.widget.CustomFooter;
import com.game.mail.widget.CustomHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentNewMailListBindingImpl extends FragmentNewMailListBinding  {

  /**
   * Twelve view IDs without binding expressions, mapped to slots 4 to 15 so mapBindings collects
   * them; slots 1 to 3 hold the bound text views and slot 0 holds the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refreshLayout, 4);
    sViewsWithIds.put(R.id.editLayout, 5);
    sViewsWithIds.put(R.id.selectAll, 6);
    sViewsWithIds.put(R.id.txt_Select, 7);
    sViewsWithIds.put(R.id.enmailSize, 8);
    sViewsWithIds.put(R.id.emptyView, 9);
    sViewsWithIds.put(R.id.setting, 10);
    sViewsWithIds.put(R.id.tipLayout, 11);
    sViewsWithIds.put(R.id.refreshHeader, 12);
    sViewsWithIds.put(R.id.refreshFooter, 13);
    sViewsWithIds.put(R.id.titleText, 14);
    sViewsWithIds.put(R.id.recyclerView, 15);
  }
  @NonNull
  public final AppCompatTextView moveView;
  @NonNull
  public final AppCompatTextView deleteView;

  public FragmentNewMailListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 is the slot count: the root, three bound views and the twelve IDs above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }
  private FragmentNewMailListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Base constructor arguments are positional, so each cast must match the declared view type at
    // its slot; bindings[1] becomes signReadView.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[12]
        , (FrameLayout) bindings[8]
        , (ConstraintLayout) bindings[13]
        , (CustomFooter) bindings[6]
        , (CustomHeader) bindings[5]
        , (ImageView) bindings[14]
        , (AppCompatImageView) bindings[10]
        , (LinearLayout) bindings[11]
        , (SmartRefreshLayout) bindings[4]
        , (RecyclerView) bindings[7]
        , (TextView) bindings[15]
        , (AppCompatTextView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // moveView and deleteView come from slots 2 and 3 and are held here for executeBindings.
    this.moveView = (AppCompatTextView) bindings[2];
    this.moveView.setTag(null);
    this.deleteView = (AppCompatTextView) bindings[3];
    this.deleteView.setTag(null);
    this.signReadView.setTag(null);
    setRootTag(root);
    // Sets bit 0x4 so the first pass writes all three labels, as null if no view model is set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Other pending bits are overwritten; 0x4 alone still makes executeBindings redo all work.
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
    // Only ID 1 is handled and forwarded to setViewModel; every other ID returns false.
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
    // Notifies property 1 before the rebind, so observers of this binding's viewModel property
    // learn of the swap.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The unchecked cast relies on field 0 being registered only with viewModel.languageStr in
        // executeBindings.
        return onChangeViewModelLanguageStr((androidx.lifecycle.MutableLiveData<LanguageStr>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLanguageStr(androidx.lifecycle.MutableLiveData<LanguageStr> ViewModelLanguageStr, int fieldId) {
    // Only the whole-value notice BR._all sets bit 0x1.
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
    // Snapshot and reset happen together under the lock, so bits set afterwards lead to a later
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<LanguageStr> ViewModelLanguageStr = null;
    java.lang.String MoveStr = null;
    ConfigViewModel ViewModel = mViewModel;
    java.lang.String DeleteStr = null;
    LanguageStr viewModelLanguageStrGetValue = null;
    java.lang.String signReadStr = null;

    // Example: a LiveData update gives dirtyFlags 0x1; 0x1 & 0x7 is non-zero, so all three strings
    // are re-read, not just the changed one.
    if ((dirtyFlags & 0x7L) != 0) {


      if (ViewModel != null) {
        // read viewModel.language
        ViewModelLanguageStr = ViewModel.languageStr;
      }
      // Also called with null when there is no view model, which drops any earlier LiveData
      // registration.
      updateLiveDataRegistration(0, ViewModelLanguageStr);


      if (ViewModelLanguageStr != null) {
        // read viewModel.language.getValue()
        viewModelLanguageStrGetValue = ViewModelLanguageStr.getValue();
      }


      // If any link in viewModel.language.getValue() is null, all three labels receive null
      // text.
      if (viewModelLanguageStrGetValue != null) {
        // read viewModel.language.getValue().moveStr
        MoveStr = viewModelLanguageStrGetValue.getMoveStr();
        // read viewModel.language.getValue().deleteStr
        DeleteStr = viewModelLanguageStrGetValue.getDeleteStr();
        // read viewModel.language.getValue().signReadStr
        signReadStr = viewModelLanguageStrGetValue.getSignReadStr();
      }
    }
    // Same mask as above, so the views are written exactly when the strings were re-read.
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moveView, MoveStr);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deleteView, DeleteStr);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signReadView, signReadStr);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.language
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
