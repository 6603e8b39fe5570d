/*
 * Fills the account dialog's views from mapBindings and keeps the toolbar title in step with the
 * view model's language LiveData. mDirtyFlags records changes as bits: 0x1 from the LiveData, 0x2
 * from setViewModel and 0x4 from invalidateAll. executeBindings takes and clears the mask under
 * the object lock, then passes the current string to ToolbarBindingAdapter.setTitle.
 */
package com.game.mail.databinding;

import app.bindings.ToolbarBindingAdapter;

import viewmodel.ConfigViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentConfigAccountDialogBindingImpl extends FragmentConfigAccountDialogBinding {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots 2 and 3 of the bindings array, so mapBindings can place the indicator
    // and the pager by id.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131296515, 2);
    sViewsWithIds.put(2131296522, 3);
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

  public FragmentConfigAccountDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 4 slots: slot 0 is the root LinearLayout, slot 1 the toolbar, and slots 2 and
    // 3 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private FragmentConfigAccountDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the local field count for the language LiveData; slot 2 becomes tabIndicator, 3
    // viewPager and 1 toolbar.
    super(bindingComponent, root, 1
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        , (com.game.mail.widget.ToolbarWithStatus) bindings[1]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Tags are set to null on the root and on the toolbar, the only view this binding writes.
    this.toolbar.setTag(null);
    setRootTag(root);
    // Starts from the 0x4 bit alone, so the first pass sets the title.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x4 clears other bits, which is harmless because any bit within 0x7 triggers
        // the same reread.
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
            // Only local field 0, the language LiveData, is registered; other ids return false.
            return onChangeViewModelLanguage((androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLanguage(androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr> ViewModelLanguage, int fieldId) {
    switch (fieldId) {
        // Field id 0 sets the 0x1 bit, and returning true asks for a rebind.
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
        dirtyFlags = mDirtyFlags;
        // The mask is read and cleared in one locked step, so a change flagged during this pass
        // waits for the next one.
        mDirtyFlags = 0;
    }
    ConfigViewModel viewModel = mViewModel;
    java.lang.String viewModelLanguageServerSetStr = null;
    androidx.lifecycle.LiveData<com.game.mail.core.LanguageStr> ViewModelLanguage = null;
    com.game.mail.core.LanguageStr viewModelLanguageGetValue = null;

    // Any of the three bits rereads the title; for example, a language change alone gives 0x1 &
    // 0x7 = 0x1.
    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
            // read viewModel.language
            ViewModelLanguage = viewModel.language;
        }
        // Called even with a null LiveData, so the observer follows the current view model or is
        // removed.
        updateLiveDataRegistration(0, ViewModelLanguage);


        if (ViewModelLanguage != null) {
            // read viewModel.language.getValue()
            viewModelLanguageGetValue = ViewModelLanguage.getValue();
        }


        // With no view model, no LiveData or no value, the title string stays null.
        if (viewModelLanguageGetValue != null) {
            // read viewModel.language.getValue().serverSetStr
            viewModelLanguageServerSetStr = viewModelLanguageGetValue.getServerSetStr();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // The string, null included, goes to ToolbarBindingAdapter.setTitle whenever any of the
        // three bits was set.
        ToolbarBindingAdapter.setTitle(this.toolbar, viewModelLanguageServerSetStr);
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
