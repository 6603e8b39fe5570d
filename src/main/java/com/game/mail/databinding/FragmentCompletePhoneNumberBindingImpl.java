/*
 * Fills the phone number screen's views from mapBindings and keeps three of them in step with the
 * view model's language LiveData: the phone input's hint, the phone tip text and the next-step
 * text. Changes are recorded as bits in mDirtyFlags: 0x1 from the LiveData, 0x2 from setViewModel
 * and 0x4 from invalidateAll. Each change asks for a rebind, and executeBindings later takes and
 * clears the mask under the object lock and rewrites all three.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCompletePhoneNumberBindingImpl extends FragmentCompletePhoneNumberBinding {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots 4 through 9 of the bindings array, so mapBindings can place those
    // views by id.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131297310, 4);
    sViewsWithIds.put(2131297408, 5);
    sViewsWithIds.put(2131297222, 6);
    sViewsWithIds.put(2131296777, 7);
    sViewsWithIds.put(2131297650, 8);
    sViewsWithIds.put(2131297365, 9);
  }

  @Override
  public void setViewModel(@Nullable ConfigViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // The mask is changed only under this lock, matching executeBindings, which reads and clears
      // it under the same lock.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 1 is the view model; any other id returns false and changes nothing.
    if (1 == variableId) {
      setViewModel((ConfigViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public FragmentCompletePhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 10 slots: slot 0 is the root ConstraintLayout, slots 1 to 3 are views this
    // binding writes, and 4 to 9 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private FragmentCompletePhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are cast in the base constructor's order: slot 2 phoneInput, 7 backImage, 6
    // phoneTipLeft, 4 titleBar, 1 tipPhoneText, 9 tvError, 3 nextStepText, 5 tipText and 8
    // divider.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (com.game.mail.widget.ToolbarWithStatus) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[8]
        );
    // Tags are set to null on the root and on the three views that executeBindings writes.
    this.phoneInput.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.tipPhoneText.setTag(null);
    this.nextStepText.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting mask with 0x4 so the first pass fills every bound value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x4 wipes other bits, which is harmless because any bit within 0x7 causes a
        // full reread.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Only local field 0, the language LiveData, is ever registered; other ids return
            // false.
            return onChangeViewModelLanguage((androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLanguage(androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr> ViewModelLanguage, int fieldId) {
    switch (fieldId) {
        // Field id 0 sets the 0x1 bit, and returning true signals that a rebind is needed.
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking and clearing the mask in one locked step keeps a change made during this pass for
        // the next one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String viewModelLanguageInputPhoneTipStr = null;
    androidx.lifecycle.LiveData<com.game.mail.core.LanguageStr> ViewModelLanguage = null;
    java.lang.String viewModelLanguageNextStepStr = null;
    ConfigViewModel viewModel = mViewModel;
    java.lang.String viewModelLanguageInoutVerifyPhoneStr = null;
    com.game.mail.core.LanguageStr viewModelLanguageGetValue = null;

    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
            // read viewModel.language
            ViewModelLanguage = viewModel.language;
        }
        // Runs even for a null LiveData, so the observer on local field 0 follows the current view
        // model or is dropped.
        updateLiveDataRegistration(0, ViewModelLanguage);


        if (ViewModelLanguage != null) {
            // read viewModel.language.getValue()
            viewModelLanguageGetValue = ViewModelLanguage.getValue();
        }


        // If the view model, the LiveData or its value is null, the three strings stay null and
        // are applied as null.
        if (viewModelLanguageGetValue != null) {
            // read viewModel.language.getValue().inputPhoneTipStr
            viewModelLanguageInputPhoneTipStr = viewModelLanguageGetValue.getInputPhoneTipStr();
            // read viewModel.language.getValue().inoutVerifyPhoneStr
            viewModelLanguageInoutVerifyPhoneStr = viewModelLanguageGetValue.getInoutVerifyPhoneStr();
            // read viewModel.language.getValue().nextStepStr
            viewModelLanguageNextStepStr = viewModelLanguageGetValue.getNextStepStr();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // The hint is set directly on the EditText, while the other two values go through
        // TextViewBindingAdapter.setText.
        this.phoneInput.setHint(viewModelLanguageInputPhoneTipStr);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipPhoneText, viewModelLanguageInoutVerifyPhoneStr);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextStepText, viewModelLanguageNextStepStr);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.language
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
