/*
 * Fills the settings screen's labels, hints and titles from the view model's language LiveData.
 * The constructor maps the inflated tree into a 14-slot array, takes views from fixed slots and
 * calls invalidateAll. setViewModel and LiveData changes set bits in mDirtyFlags and request a
 * rebind. executeBindings then snapshots and clears those bits, re-registers the LiveData observer
 * and writes every string to its view. mDirtyFlags is only touched inside synchronized(this).
 */
package com.game.mail.databinding;

import app.bindings.ToolbarBindingAdapter;

import viewmodel.ConfigViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.R;

public class FragmentConfigBindingImpl extends FragmentConfigBinding {

  /**
   * Views with no binding expression are found by id and go to slots 11 to 13. The tagged views
   * fill slots 0 to 10, and mapBindings places each found view at its slot.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 11);
    sViewsWithIds.put(2131297261, 12);
    sViewsWithIds.put(2131297262, 13);
  }

  /**
   * Pending-work bits: 0x1 means the language value changed, 0x2 means the view model was
   * replaced, 0x4 means a full refresh. The field starts at all ones, but the constructor's
   * invalidateAll overwrites it with 0x4 before any pass runs.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final AppCompatTextView receiveServerLabel;

  @NonNull
  public final AppCompatTextView sendServerLabel;

  public FragmentConfigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }
  private FragmentConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.game.mail.widget.TitleWithInputView) bindings[1]
        , (com.game.mail.widget.TitleWithInputView) bindings[2]
        , (com.game.mail.widget.TitleWithInputView) bindings[6]
        , (com.game.mail.widget.TitleWithInputView) bindings[9]
        , (com.game.mail.widget.TitleWithInputView) bindings[5]
        , (com.game.mail.widget.TitleWithInputView) bindings[8]
        , (com.game.mail.widget.TitleWithInputView) bindings[3]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (com.game.mail.widget.SwitchButton) bindings[12]
        , (com.game.mail.widget.SwitchButton) bindings[13]
        );
    // These views carried binding tags so mapBindings could place them in their slots. The tags
    // are cleared once each view has been taken from the array.
    this.nickNameInput.setTag(null);
    this.secretInput.setTag(null);
    this.portInput.setTag(null);
    this.sendPortInput.setTag(null);
    this.receiveServerInput.setTag(null);
    this.sendServerInput.setTag(null);
    this.userNameInput.setTag(null);
    this.loginLabel.setTag(null);
    android.widget.ScrollView view0 = (android.widget.ScrollView) bindings[0];
    view0.setTag(null);
    this.receiveServerLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.receiveServerLabel.setTag(null);
    this.sendServerLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
    this.sendServerLabel.setTag(null);
    // setRootTag links the root back to this binding. invalidateAll must follow it so the first
    // executeBindings sees flag 0x4 and fills every view, even if no view model is ever set.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, because 0x4 alone passes the 0x7 mask in
        // executeBindings and forces a full refresh.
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
    // Variable id 1 is the viewModel variable, the same id passed to notifyPropertyChanged. Any
    // other id returns false, telling the caller the variable does not belong to this layout.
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
      // Sets flag 0x2 and requests a rebind. For example, a language change (0x1) followed by a
      // new model gives 0x3, and a single executeBindings pass handles both.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the language LiveData registered in executeBindings. A change there
        // only marks 0x1, and returning true makes the base class request the rebind.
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
    // The flags are copied and zeroed under the lock, so bits set by a change during this pass
    // start another rebind instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelLanguageStrInputYourMailSecretStr = null;
    java.lang.String viewModelLanguageStrInputYourMailNickNameStr = null;
    ConfigViewModel viewModel = mViewModel;
    com.game.mail.core.LanguageStr viewModelLanguageStr = null;
    java.lang.String viewModelLanguageStrPasswordStr = null;
    java.lang.String viewModelLanguageStrServerStr = null;
    java.lang.String viewModelLanguageStrReceiveServerStr = null;
    java.lang.String viewModelLanguageStrUserNameOptionalStr = null;
    java.lang.String viewModelLanguageStrPortStr = null;
    java.lang.String viewModelLanguageStrSendServerStr = null;
    androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr> viewModelLanguage = null;
    java.lang.String viewModelLanguageStrMailAddressStr = null;
    java.lang.String viewModelLanguageStrLoginStr = null;
    java.lang.String viewModelLanguageStrUserNameStr = null;

    // Mask 0x7 covers every flag, so any pending bit rereads the whole chain. For example, 0x4
    // from invalidateAll gives 0x4 & 0x7 = 4, which is non-zero.
    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.language
          viewModelLanguage = viewModel.language;
        }
        // Runs even for a null model, so replacing the model moves the observer off the old
        // LiveData; with null, nothing stays observed.
        updateLiveDataRegistration(0, viewModelLanguage);


        if (viewModelLanguage != null) {
          // read viewModel.language.getValue()
          viewModelLanguageStr = viewModelLanguage.getValue();
        }


        // If the model, its LiveData or the current value is null, every string stays null, and
        // the adapter calls below still run with null.
        if (viewModelLanguageStr != null) {
          // read viewModel.language.getValue().inputYourMailSecretStr
          viewModelLanguageStrInputYourMailSecretStr = viewModelLanguageStr.getInputYourMailSecretStr();
          // read viewModel.language.getValue().sendServerStr
          viewModelLanguageStrSendServerStr = viewModelLanguageStr.getSendServerStr();
          // read viewModel.language.getValue().loginStr
          viewModelLanguageStrLoginStr = viewModelLanguageStr.getLoginStr();
          // read viewModel.language.getValue().serverStr
          viewModelLanguageStrServerStr = viewModelLanguageStr.getServerStr();
          // read viewModel.language.getValue().passwordStr
          viewModelLanguageStrPasswordStr = viewModelLanguageStr.getPasswordStr();
          // read viewModel.language.getValue().userNameOptionalStr
          viewModelLanguageStrUserNameOptionalStr = viewModelLanguageStr.getUserNameOptionalStr();
          // read viewModel.language.getValue().portStr
          viewModelLanguageStrPortStr = viewModelLanguageStr.getPortStr();
          // read viewModel.language.getValue().userNameStr
          viewModelLanguageStrUserNameStr = viewModelLanguageStr.getUserNameStr();
          // read viewModel.language.getValue().inputYourMailNickNameStr
          viewModelLanguageStrInputYourMailNickNameStr = viewModelLanguageStr.getInputYourMailNickNameStr();
          // read viewModel.language.getValue().receiveServerStr
          viewModelLanguageStrReceiveServerStr = viewModelLanguageStr.getReceiveServerStr();
          // read viewModel.language.getValue().mailAddressStr
          viewModelLanguageStrMailAddressStr = viewModelLanguageStr.getMailAddressStr();
        }
    }
    // Uses the same mask, so views are written exactly when the strings were recomputed. Both port
    // rows share portStr, and both server inputs share serverStr.
    if ((dirtyFlags & 0x7L) != 0) {

      ToolbarBindingAdapter.setHint(this.nickNameInput, viewModelLanguageStrInputYourMailNickNameStr);
      ToolbarBindingAdapter.setText(this.nickNameInput, viewModelLanguageStrMailAddressStr);
      ToolbarBindingAdapter.setHint(this.secretInput, viewModelLanguageStrInputYourMailSecretStr);
      ToolbarBindingAdapter.setText(this.secretInput, viewModelLanguageStrPasswordStr);
      ToolbarBindingAdapter.setText(this.portInput, viewModelLanguageStrPortStr);
      ToolbarBindingAdapter.setText(this.sendPortInput, viewModelLanguageStrPortStr);
      ToolbarBindingAdapter.setText(this.receiveServerInput, viewModelLanguageStrServerStr);
      ToolbarBindingAdapter.setText(this.sendServerInput, viewModelLanguageStrServerStr);
      ToolbarBindingAdapter.setHint(this.userNameInput, viewModelLanguageStrUserNameOptionalStr);
      ToolbarBindingAdapter.setText(this.userNameInput, viewModelLanguageStrUserNameStr);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginLabel, viewModelLanguageStrLoginStr);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiveServerLabel, viewModelLanguageStrReceiveServerStr);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendServerLabel, viewModelLanguageStrSendServerStr);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.language
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
