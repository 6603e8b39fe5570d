/*
 * Binds three localized strings from the view model's language LiveData into the avatar screen's
 * texts. The constructor maps 12 layout views, hands the id-tagged ones to the base class and
 * keeps the two header labels itself, then calls invalidateAll to schedule the first pass. Setting
 * a model, or a change in the observed LiveData, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, re-reads the strings and writes them into the
 * TextViews.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.mail.BR;
import com.game.mail.R;

public class ActivityAvatarBindingImpl extends ActivityAvatarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slots 0 to 3 are not listed here and
    // are filled from the views' binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.color_header, 5);
    sViewsWithIds.put(R.id.avatar_image, 6);
    sViewsWithIds.put(R.id.tip_text, 7);
    sViewsWithIds.put(R.id.title_text, 8);
    sViewsWithIds.put(R.id.system_list, 9);
    sViewsWithIds.put(R.id.library_list, 10);
    sViewsWithIds.put(R.id.camera_image, 11);
  }
  @NonNull
  public final TextView headColorText;
  @NonNull
  public final TextView headImageText;

  // Bit 0x1: language LiveData changed, 0x2: view model set, 0x4: full rebind requested
  public long mDirtyFlags = -1L;

  public ActivityAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is the array size: slot 0 for the root, plus slots 1 to 11 for the tagged views and the
    // ones listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.game.mail.widget.ColorHeaderView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (com.game.mail.widget.ToolbarWithStatus) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        );
    this.headColorText = (TextView) bindings[1];
    // Clears the tag mapBindings used to find this view, now that the field holds it.
    this.headColorText.setTag(null);
    this.headImageText = (TextView) bindings[2];
    this.headImageText.setTag(null);
    this.tvLocalTip.setTag(null);
    ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than ORing in a bit. That is enough because executeBindings
        // treats any of the three bits as a full recompute.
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
    // Id 1 is the view model variable, the same id setViewModel announces through
    // notifyPropertyChanged. Any other id returns false, so callers know this layout has no such
    // variable.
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
      // Slot 0 is the language LiveData registered in executeBindings, the only field this binding
      // observes.
      case 0 :
        return onChangeViewModelLanguageStr((androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLanguageStr(androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr> ViewModelLanguageStr, int fieldId) {
    // A LiveData change arrives as BR._all, and returning true asks the base class to rebind. Any
    // other field id returns false and leaves the views alone.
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
      // Reading and zeroing the flags under the lock means a change that lands during this pass
      // sets fresh bits, which the next pass picks up.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelHeadImageStr = null;
    ConfigViewModel viewModel = mViewModel;
    java.lang.String viewModelHeadColorStr = null;
    java.lang.String viewModelSelectLibraryPhotoStr = null;
    com.game.mail.core.LanguageStr viewModelLanguageStrGetValue = null;
    androidx.lifecycle.LiveData<com.game.mail.core.LanguageStr> viewModelLanguageStr = null;

    // Any of the bits 0x1, 0x2 or 0x4 triggers the same full recompute. For example, after
    // setViewModel alone the flags are 0x2; 0x2 & 0x7 is 2, so the strings are re-read.
    if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.language
                    viewModelLanguageStr = viewModel.language;
                }
                // Re-registers slot 0 on every pass so the observer follows a swapped view model;
                // with no model, null is registered.
                updateLiveDataRegistration(0, viewModelLanguageStr);


                if (viewModelLanguageStr != null) {
                    // read viewModel.language.getValue()
                    viewModelLanguageStrGetValue = viewModelLanguageStr.getValue();
                }


                // With no model, or no current LiveData value, all three strings stay null and are
                // written to the texts as null.
                if (viewModelLanguageStrGetValue != null) {
                    // read viewModel.language.getValue().selectLibraryPhotoStr
                    viewModelSelectLibraryPhotoStr = viewModelLanguageStrGetValue.getSelectLibraryPhotoStr();
                    // read viewModel.language.getValue().headColorStr
                    viewModelHeadColorStr = viewModelLanguageStrGetValue.getHeadColorStr();
                    // read viewModel.language.getValue().headImageStr
                    viewModelHeadImageStr = viewModelLanguageStrGetValue.getHeadImageStr();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headColorText, viewModelHeadColorStr);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headImageText, viewModelHeadImageStr);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocalTip, viewModelSelectLibraryPhotoStr);
    }
  }
}
