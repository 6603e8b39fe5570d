/*
 * Keeps four text views of the backup screen in step with the localized strings in the view
 * model's language LiveData. The constructor maps six views into an array, clears their tags and
 * calls invalidateAll to schedule the first pass. setViewModel and onFieldChange each set a bit in
 * mDirtyFlags. executeBindings later reads and clears those bits under the object's lock, re-reads
 * all strings and writes them to the views. mDirtyFlags is the state every method shares, and each
 * access to it is guarded by synchronized(this).
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.mail.BR;
import com.game.mail.R;

public class FragmentWalletMnemonicsBackupBindingImpl extends FragmentWalletMnemonicsBackupBinding {

  /**
   * Views that have an id but no binding expression; mnemonic_list is assigned index 5 in the
   * bindings array so the constructor can hand it to the superclass.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.mnemonic_list, 5);
  }
  // views
  @NonNull
  public final android.widget.TextView mboundView1;
  @NonNull
  public final android.widget.TextView mboundView2;

  public FragmentWalletMnemonicsBackupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the array size: root at 0, the two tip texts at 1 and 2, the check and copy buttons at
    // 3 and 4, and the list at 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private FragmentWalletMnemonicsBackupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the count of observed fields, the language LiveData under local id 0; copyButton comes
    // from index 4 and checkButton from index 3, matching the superclass parameter order.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
    // mboundView1 and mboundView2 have no id and are reachable only through this array; they
    // receive the top tip and the security tip.
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.copyButton.setTag(null);
    this.checkButton.setTag(null);
    // Associates this binding with the root view so a later bind on the same view returns it.
    setRootTag(root);
    // Sets only the invalidateAll bit; because that bit lies inside the 0x7 mask, the first
    // executeBindings pass fills every text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, so pending bits are replaced by 0x4, which still triggers
        // the same full pass.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit remains; executeBindings zeroes the flags, so this turns false once a
      // pass has run.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 1 is the view model; any other id returns false, telling the caller the variable
    // does not belong to this layout.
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
      // Bit 0x2 records a replaced view model; the next pass re-reads viewModel.language and moves
      // the observer to that LiveData.
      mDirtyFlags |= 0x2L;
    }
    // Property id 1 is the same id setVariable accepts for the view model.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
        // executeBindings.
        return onChangeViewModelLanguageStr((androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLanguageStr(androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr> ViewModelLanguageStr, int fieldId) {
    // Only BR._all marks the language dirty; any other field id returns false and causes no
    // rebind.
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
      // Copying and zeroing under the lock means a change arriving mid-pass sets fresh bits for
      // another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelLanguageStrWalletBackupMnemonicsCheckBtnStr = null;
    java.lang.String viewModelLanguageStrWalletBackupMnemonicsCopyBtnStr = null;
    androidx.lifecycle.LiveData<com.game.mail.core.LanguageStr> viewModelLanguage = null;
    java.lang.String viewModelLanguageStrWalletBackupMnemonicsSecurityTipStr = null;
    com.game.mail.core.LanguageStr viewModelLanguageStrValue = null;
    java.lang.String viewModelLanguageStrWalletBackupMnemonicsTopTipStr = null;
    ConfigViewModel viewModel = mViewModel;

    // Any of the three bits leads to the same full re-read; for example, dirtyFlags 0x2 gives 0x2
    // & 0x7 = 0x2, which is non-zero.
    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.language
          viewModelLanguage = viewModel.language;
        }
        // Runs even when viewModelLanguage is null, which drops the registration under id 0 so a
        // replaced view model's LiveData is no longer observed.
        updateLiveDataRegistration(0, viewModelLanguage);


        if (viewModelLanguage != null) {
          // read viewModel.language.getValue()
          viewModelLanguageStrValue = viewModelLanguage.getValue();
        }


        // With no view model, no LiveData or no value yet, all four strings stay null and are
        // written as null below.
        if (viewModelLanguageStrValue != null) {
          // read viewModel.language.value.walletBackupMnemonicsCheckBtnStr
          viewModelLanguageStrWalletBackupMnemonicsCheckBtnStr = viewModelLanguageStrValue.getWalletBackupMnemonicsCheckBtnStr();
          // read viewModel.language.value.walletBackupMnemonicsCopyBtnStr
          viewModelLanguageStrWalletBackupMnemonicsCopyBtnStr = viewModelLanguageStrValue.getWalletBackupMnemonicsCopyBtnStr();
          // read viewModel.language.value.walletBackupMnemonicsSecurityTipStr
          viewModelLanguageStrWalletBackupMnemonicsSecurityTipStr = viewModelLanguageStrValue.getWalletBackupMnemonicsSecurityTipStr();
          // read viewModel.language.value.walletBackupMnemonicsTopTipStr
          viewModelLanguageStrWalletBackupMnemonicsTopTipStr = viewModelLanguageStrValue.getWalletBackupMnemonicsTopTipStr();
        }
    }
    // Uses the same mask as the read block, so the views are written exactly when the strings were
    // re-read.
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelLanguageStrWalletBackupMnemonicsTopTipStr);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelLanguageStrWalletBackupMnemonicsSecurityTipStr);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.copyButton, viewModelLanguageStrWalletBackupMnemonicsCopyBtnStr);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkButton, viewModelLanguageStrWalletBackupMnemonicsCheckBtnStr);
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
