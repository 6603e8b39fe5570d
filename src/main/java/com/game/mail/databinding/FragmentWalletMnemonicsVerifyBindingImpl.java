/*
 * Keeps the verify screen's top tip, error text and check button showing the strings of the view
 * model's language LiveData. The constructor maps six views and calls invalidateAll. setViewModel
 * sets bit 0x2 and onFieldChange sets bit 0x1 when the LiveData fires. executeBindings takes and
 * clears mDirtyFlags under the lock, re-reads the three strings and writes them. The two lists get
 * no bound values here.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.mail.BR;
import com.game.mail.R;

public class FragmentWalletMnemonicsVerifyBindingImpl extends FragmentWalletMnemonicsVerifyBinding {

  /**
   * Id-only views: mnemonic_slots goes to index 4 and mnemonic_pool to index 5, so both lists can
   * be passed to the superclass.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.mnemonic_slots, 4);
    sViewsWithIds.put(R.id.mnemonic_pool, 5);
  }
  // views
  @NonNull
  public final android.widget.TextView mboundView1;

  public FragmentWalletMnemonicsVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: root at 0, top tip at 1, error text at 2, check button at 3, and the two lists at
    // 4 and 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private FragmentWalletMnemonicsVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 5 (pool) comes before index 4 (slots) because the superclass takes the pool first; 1
    // is the single observed LiveData.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
    // The top tip view has no id and is reachable only through the bindings array.
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.errorText.setTag(null);
    this.checkButton.setTag(null);
    setRootTag(root);
    // Schedules the first pass so every text is filled before the screen shows.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all bits with 0x4, which falls inside the 0x7 mask and forces the full re-read.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 1 is accepted; other ids return false without touching the binding.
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
      // Marks the view model as replaced so the next pass re-reads its language LiveData and
      // re-registers the observer.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Id 0 matches the registration slot used in executeBindings.
        return onChangeViewModelLanguageStr((androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLanguageStr(androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr> ViewModelLanguageStr, int fieldId) {
    // Fields other than BR._all are ignored and report no change.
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
      // Taking the flags and zeroing them together keeps a concurrent change from being cleared
      // unseen.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelLanguageStrWalletCheckMnemonicsTopTipStr = null;
    java.lang.String viewModelLanguageStrWalletCheckMnemonicsErrorStr = null;
    java.lang.String viewModelLanguageStrWalletCheckMnemonicsCheckBtnStr = null;
    androidx.lifecycle.LiveData<com.game.mail.core.LanguageStr> viewModelLanguage = null;
    com.game.mail.core.LanguageStr viewModelLanguageStrValue = null;
    ConfigViewModel viewModel = mViewModel;

    // Bits 0x1, 0x2 and 0x4 all lead to the same full read; none is handled on its own.
    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.language
          viewModelLanguage = viewModel.language;
        }
        // A null argument unregisters any LiveData held under id 0.
        updateLiveDataRegistration(0, viewModelLanguage);


        if (viewModelLanguage != null) {
          // read viewModel.language.getValue()
          viewModelLanguageStrValue = viewModelLanguage.getValue();
        }


        // If the language value is still null, all three strings stay null and are written as
        // null.
        if (viewModelLanguageStrValue != null) {
          // read viewModel.language.value.walletCheckMnemonicsTopTipStr
          viewModelLanguageStrWalletCheckMnemonicsTopTipStr = viewModelLanguageStrValue.getWalletCheckMnemonicsTopTipStr();
          // read viewModel.language.value.walletCheckMnemonicsErrorStr
          viewModelLanguageStrWalletCheckMnemonicsErrorStr = viewModelLanguageStrValue.getWalletCheckMnemonicsErrorStr();
          // read viewModel.language.value.walletCheckMnemonicsCheckBtnStr
          viewModelLanguageStrWalletCheckMnemonicsCheckBtnStr = viewModelLanguageStrValue.getWalletCheckMnemonicsCheckBtnStr();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // The error string is always written to errorText; this pass never changes its visibility.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelLanguageStrWalletCheckMnemonicsTopTipStr);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, viewModelLanguageStrWalletCheckMnemonicsErrorStr);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkButton, viewModelLanguageStrWalletCheckMnemonicsCheckBtnStr);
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
