/*
 * Concrete binding for the mail login layout: it maps 11 view slots, stores the ConfigViewModel
 * and watches its language LiveData. Bit 0x1 marks a language change, 0x2 a new view model and 0x4
 * a full refresh. Each setter sets its bit under the lock and then requests a rebind.
 * executeBindings swaps the flags to zero before it reads anything. One LanguageStr read supplies
 * two labels, two hints, the continue text, the advanced-settings label and the toolbar subtitle.
 */
package com.game.mail.databinding;

import app.bindings.ToolbarBindingAdapter;

import viewmodel.ConfigViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.game.mail.core.LanguageStr;
import com.game.mail.widget.ToolbarWithStatus;

public class FragmentLoginMailBindingImpl extends FragmentLoginMailBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  public final AppCompatTextView mboundView2;

  @NonNull
  public final AppCompatTextView mboundView4;

  /**
   * Pending-change bits, read and written only under the instance lock. The value starts at -1 and
   * is replaced by 4 when the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 8 to 10 are found by id alone. Slot 8 becomes advancedSetText, slot 9 rememberCheckBox
    // and slot 10 company.
    sViewsWithIds.put(2131296511, 8);
    sViewsWithIds.put(2131296799, 9);
    sViewsWithIds.put(com.game.mail.R.id.company, 10);
  }

  public FragmentLoginMailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are 11 slots: 0 to 7 are the views whose tags the constructor clears, and 8 to 10 are
    // the id-only views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private FragmentLoginMailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There is one observed field, the language LiveData at local id 0.
    super(bindingComponent, root, 1
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[6]
        , (AppCompatEditText) bindings[3]
        , (AppCompatEditText) bindings[5]
        , (CheckBox) bindings[9]
        , (ToolbarWithStatus) bindings[1]
        , (android.widget.TextView) bindings[10]
        );
    this.advancedSetLabel.setTag(null);
    this.continueText.setTag(null);
    this.mailNickNameInput.setTag(null);
    this.mailSecretInput.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.mboundView2 = (AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 4 is bit 0x4, which lies inside the 0x7 mask, so the next executeBindings rewrites all
      // seven views.
      mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModelLanguageStr((MutableLiveData<LanguageStr>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelLanguageStr(MutableLiveData<LanguageStr> ViewModelLanguageStr,
      int fieldId) {
    // Only fieldId 0 sets bit 0x1; other ids return false and cause no rebind.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // variable id 1 is viewModel
    if (1 == variableId) {
      setViewModel((ConfigViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ConfigViewModel ViewModel) {
    // The model is stored before bit 0x2 is set, so the requested rebind reads it.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset happen in one locked step, so a change that arrives mid-bind sets bits
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String yourMailAddressStr = null;
    String yourMailSecretStr = null;
    String continueStr = null;
    String mailLoginStr = null;
    String advancedSetStr = null;
    ConfigViewModel viewModel = mViewModel;
    String inputYourMailNickNameStr = null;
    String inputYourMailSecretStr = null;
    LiveData<LanguageStr> viewModelLanguageStr = null;
    LanguageStr languageStr = null;

    // Any of the three bits recomputes every string, because all of them come from the same
    // LanguageStr.
    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.language
          viewModelLanguageStr = viewModel.language;
        }
        // Re-registers local field 0 on each pass, so swapping the view model moves the observer
        // to the new LiveData, or drops it when the model is null.
        updateLiveDataRegistration(0, viewModelLanguageStr);

        if (viewModelLanguageStr != null) {
          // read viewModel.language.getValue()
          languageStr = viewModelLanguageStr.getValue();
        }

        // A null language value leaves every string null, and the views below receive null.
        if (languageStr != null) {
          inputYourMailSecretStr = languageStr.getInputYourMailSecretStr();
          yourMailAddressStr = languageStr.getYourMailAddressStr();
          inputYourMailNickNameStr = languageStr.getInputYourMailNickNameStr();
          mailLoginStr = languageStr.getMailLoginStr();
          advancedSetStr = languageStr.getAdvancedSetStr();
          yourMailSecretStr = languageStr.getYourMailSecretStr();
          continueStr = languageStr.getContinueStr();
        }
    }
    // Example: a new view model sets bit 0x2, and 0x2 & 0x7 is nonzero, so all seven views are
    // rewritten.
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.advancedSetLabel, advancedSetStr);
      TextViewBindingAdapter.setText(this.continueText, continueStr);
      this.mailNickNameInput.setHint(inputYourMailNickNameStr);
      this.mailSecretInput.setHint(inputYourMailSecretStr);
      TextViewBindingAdapter.setText(this.mboundView2, yourMailAddressStr);
      TextViewBindingAdapter.setText(this.mboundView4, yourMailSecretStr);
      // The login title goes to the toolbar's subtitle, not its title.
      ToolbarBindingAdapter.setSubTitle(this.toolbar, mailLoginStr);
    }
  }
}
