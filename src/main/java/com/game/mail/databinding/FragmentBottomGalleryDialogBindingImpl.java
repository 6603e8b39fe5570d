/*
 * Fills the bottom gallery dialog's views from mapBindings and keeps four of its texts in step
 * with the view model's language LiveData. A three-bit mask in mDirtyFlags records what changed:
 * 0x1 when the language LiveData reports a change, 0x2 when setViewModel runs and 0x4 from
 * invalidateAll. Each path asks for a rebind. executeBindings then takes and clears the mask under
 * the object lock, rereads the language strings and writes them to cancelText, photoAlbumText,
 * attachmentText and fileText.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBottomGalleryDialogBindingImpl extends FragmentBottomGalleryDialogBinding {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots 5 through 10 of the bindings array, so mapBindings can place those
    // views by id.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131296692, 5);
    sViewsWithIds.put(2131297182, 6);
    sViewsWithIds.put(2131297178, 7);
    sViewsWithIds.put(2131297011, 8);
    sViewsWithIds.put(2131297009, 9);
    sViewsWithIds.put(2131297010, 10);
  }
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView photoAlbumText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView fileText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView attachmentText;

  @Override
  public void setViewModel(@Nullable ConfigViewModel ViewModel) {
    // The field is written before the dirty bit is set, so the rebind that follows reads the new
    // view model.
    this.mViewModel = ViewModel;
    // The lock guards mDirtyFlags, which executeBindings reads and clears under the same lock.
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies listeners of property 1, the same id that setVariable accepts for the view model.
    notifyPropertyChanged(1);
    // Asks the base class for a rebind, where executeBindings applies the new view model's
    // strings.
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 1 is handled; any other id leaves the binding unchanged and returns false.
    if (1 == variableId) {
      setViewModel((ConfigViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public FragmentBottomGalleryDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 11 slots: slot 0 is the root, slots 1 to 4 hold views this binding writes, and
    // slots 5 to 10 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private FragmentBottomGalleryDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the local field count, covering the language LiveData watched as local field 0. The
    // slots are cast in the order the base constructor expects, so slot 9 becomes firstImageView,
    // 10 secondImageView and 8 thirdImageView.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Slots 1 to 3 hold text views that only this subclass declares; each has its tag set to null
    // once it is taken from the array.
    this.photoAlbumText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.photoAlbumText.setTag(null);
    this.fileText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.fileText.setTag(null);
    this.attachmentText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.attachmentText.setTag(null);
    this.cancelText.setTag(null);
    // Links the root view to this binding so a later lookup on the same root finds it.
    setRootTag(root);
    // Replaces the all-ones starting mask with just 0x4, so the first executeBindings refreshes
    // every text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, dropping other bits; this is enough because executeBindings
        // treats every bit in 0x7 the same way.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from the moment any change is flagged until executeBindings clears the mask.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the language LiveData registered in executeBindings; any other local id
    // returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelLanguage((androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLanguage(androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr> ViewModelLanguage, int fieldId) {
    switch (fieldId) {
        // For field id 0 the 0x1 bit is set, and returning true tells the caller a rebind is
        // needed; other field ids leave the mask alone.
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
        // Reading and clearing the mask together means a change flagged while bindings run sets a
        // fresh bit and gets its own pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String viewModelLanguageCancelStr = null;
    androidx.lifecycle.LiveData<com.game.mail.core.LanguageStr> ViewModelLanguage = null;
    java.lang.String viewModelLanguageAttachmentStr = null;
    java.lang.String viewModelLanguageFileStr = null;
    ConfigViewModel viewModel = mViewModel;
    java.lang.String viewModelLanguagePhotoAlbumStr = null;
    com.game.mail.core.LanguageStr viewModelLanguageGetValue = null;

    // Any of the three bits triggers a full reread; for example, setViewModel alone gives 0x2 &
    // 0x7 = 0x2, which is nonzero.
    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
            // read viewModel.language
            ViewModelLanguage = viewModel.language;
        }
        // Called even when ViewModelLanguage is null, so swapping or clearing the view model moves
        // or drops the observer on local field 0.
        updateLiveDataRegistration(0, ViewModelLanguage);


        if (ViewModelLanguage != null) {
            // read viewModel.language.getValue()
            viewModelLanguageGetValue = ViewModelLanguage.getValue();
        }


        // With no view model, no LiveData or no current value, all four strings stay null and null
        // is passed to each setText.
        if (viewModelLanguageGetValue != null) {
            // read viewModel.language.getValue().cancelStr
            viewModelLanguageCancelStr = viewModelLanguageGetValue.getCancelStr();
            // read viewModel.language.getValue().attachmentStr
            viewModelLanguageAttachmentStr = viewModelLanguageGetValue.getAttachmentStr();
            // read viewModel.language.getValue().fileStr
            viewModelLanguageFileStr = viewModelLanguageGetValue.getFileStr();
            // read viewModel.language.getValue().photoAlbumStr
            viewModelLanguagePhotoAlbumStr = viewModelLanguageGetValue.getPhotoAlbumStr();
        }
    }
    // Uses the same mask as above, so the texts are written exactly when their values were reread.
    if ((dirtyFlags & 0x7L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelText, viewModelLanguageCancelStr);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.photoAlbumText, viewModelLanguagePhotoAlbumStr);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attachmentText, viewModelLanguageAttachmentStr);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileText, viewModelLanguageFileStr);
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
