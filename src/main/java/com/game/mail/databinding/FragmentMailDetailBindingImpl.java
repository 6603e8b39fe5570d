/*
 * Concrete binding for the mail detail layout. It maps 30 slots, among them an included user-info
 * card whose binding sits at slot 4, and keeps that child in step with itself. Bit 0x1 marks a
 * card change, 0x2 the language LiveData, 0x4 a new view model and 0x8 a full refresh.
 * executeBindings passes the view model to the card only when 0x4 or 0x8 is set. It writes the
 * reply and replay texts when 0x2, 0x4 or 0x8 is set, and it always finishes by running the card's
 * own pending bindings.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.game.mail.R;
import com.game.mail.core.LanguageStr;
import com.game.mail.widget.AttachmentCardView;
import com.game.mail.widget.MessageWebView;
import com.google.android.flexbox.FlexboxLayout;

public class FragmentMailDetailBindingImpl extends FragmentMailDetailBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  public final AppCompatTextView mboundView2;

  @NonNull
  public final AppCompatTextView mboundView3;

  /**
   * Pending-change bits, read and written only under the instance lock. The value starts at -1 and
   * is replaced by 8 when the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;

  static {
    // 30 binding slots. The include inside the layout at slot 1 places its binding at slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(30);
    // Slot 1 is the view group holding the include; the arrays give the included layout's name,
    // its slot (4) and its layout resource.
    sIncludes.setIncludes(1, 
            new String[] {"layout_mail_user_info_card"},
            new int[] {4},
            new int[] {R.layout.layout_mail_user_info_card});
    sViewsWithIds = new SparseIntArray();
    // Views found only by id fill slots 5 to 29.
    sViewsWithIds.put(2131297245, 5);
    sViewsWithIds.put(2131296379, 6);
    sViewsWithIds.put(2131296560, 7);
    sViewsWithIds.put(2131296953, 8);
    sViewsWithIds.put(2131296530, 9);
    sViewsWithIds.put(2131297303, 10);
    sViewsWithIds.put(2131296915, 11);
    sViewsWithIds.put(2131297302, 12);
    sViewsWithIds.put(2131297238, 13);
    sViewsWithIds.put(2131296447, 14);
    sViewsWithIds.put(2131297705, 15);
    sViewsWithIds.put(2131296430, 16);
    sViewsWithIds.put(2131297012, 17);
    sViewsWithIds.put(2131297079, 18);
    sViewsWithIds.put(2131297080, 19);
    sViewsWithIds.put(2131297566, 20);
    sViewsWithIds.put(2131296686, 21);
    sViewsWithIds.put(R.id.star_image, 22);
    sViewsWithIds.put(R.id.reply_all, 23);
    sViewsWithIds.put(R.id.replay_text, 24);
    sViewsWithIds.put(R.id.contract_card, 25);
    sViewsWithIds.put(R.id.more, 26);
    sViewsWithIds.put(R.id.operator_layout, 27);
    sViewsWithIds.put(R.id.subject_text, 28);
    sViewsWithIds.put(R.id.subject_layout, 29);
  }

  public FragmentMailDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Passing sIncludes makes slot 4 hold the inflated child binding instead of a view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }

  private FragmentMailDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are two observed fields: onFieldChange treats local id 0 as the card binding and local
    // id 1 as the language LiveData.
    super(bindingComponent, root, 2
        , (AppCompatImageView) bindings[6]
        , (LayoutMailUserInfoCardBinding) bindings[4]
        , (AttachmentCardView) bindings[16]
        , (AppCompatImageView) bindings[14]
        , (NestedScrollView) bindings[9]
        , (AppCompatImageView) bindings[7]
        , (CardView) bindings[21]
        , (AppCompatTextView) bindings[11]
        , (AppCompatImageView) bindings[8]
        , (ConstraintLayout) bindings[17]
        , (CardView) bindings[18]
        , (CardView) bindings[19]
        , (AppCompatImageView) bindings[13]
        , (View) bindings[5]
        , (AppCompatTextView) bindings[12]
        , (FlexboxLayout) bindings[10]
        , (AppCompatTextView) bindings[20]
        , (MessageWebView) bindings[15]
        , (AppCompatImageView) bindings[22]
        , (CardView) bindings[23]
        , (AppCompatTextView) bindings[24]
        , (CardView) bindings[25]
        , (AppCompatImageView) bindings[26]
        , (ConstraintLayout) bindings[27]
        , (AppCompatTextView) bindings[28]
        , (ConstraintLayout) bindings[29]
        );
    // Makes the card a contained binding, so the card's rebind requests go through this binding.
    setContainedBinding(this.cardInfo);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    this.mboundView2 = (AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 8 is bit 0x8, which falls inside both the 0xe and 0xc masks, so a full refresh rewrites
      // the texts and hands the model to the card again.
      mDirtyFlags = 8;
    }
    // The card keeps its own flags, so it must also be invalidated to redraw everything.
    cardInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the card counts as pending here, because executeBindings also runs the
    // card's bindings.
    if (cardInfo.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeCardInfo((LayoutMailUserInfoCardBinding) object, fieldId);
      case 1:
        return onChangeViewModelLanguageStr((MutableLiveData<LanguageStr>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeCardInfo(LayoutMailUserInfoCardBinding cardInfo, int fieldId) {
    // A change in the card at fieldId 0 sets only bit 0x1, which neither mask in executeBindings
    // includes.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelLanguageStr(MutableLiveData<LanguageStr> ViewModelLanguageStr,
      int fieldId) {
    // A language change at fieldId 0 sets bit 0x2.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down, so the card's LiveData observers follow the same lifecycle.
    cardInfo.setLifecycleOwner(lifecycleOwner);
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
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 is in both masks, so a new model rewrites the texts and is passed on to the card.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String replyStr = null;
    String replayStr = null;
    ConfigViewModel viewModel = mViewModel;
    LiveData<LanguageStr> viewModelLanguageStr = null;
    LanguageStr languageStr = null;

    // 0xe is 0x2 | 0x4 | 0x8; a card-only change (0x1) skips recomputing the strings.
    if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          // read viewModel.language
          viewModelLanguageStr = viewModel.language;
        }
        // Registers at local id 1, which matches case 1 in onFieldChange.
        updateLiveDataRegistration(1, viewModelLanguageStr);

        if (viewModelLanguageStr != null) {
          // read viewModel.language.getValue()
          languageStr = viewModelLanguageStr.getValue();
        }

        // With a null language value both strings stay null, and the two text views are set to
        // null.
        if (languageStr != null) {
          replyStr = languageStr.getReplyStr();
          replayStr = languageStr.getReplayStr();
        }
    }
    // 0xc is 0x4 | 0x8. A language change alone (0x2) does not hand the model to the card again,
    // because the model object has not changed.
    if ((dirtyFlags & 0xcL) != 0) {
      this.cardInfo.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, replyStr);
      // mboundView3 receives replayStr, while mboundView2 above receives replyStr.
      TextViewBindingAdapter.setText(this.mboundView3, replayStr);
    }
    // Runs on every pass whatever bits were set, and after the model hand-off above, so the card
    // binds with the current model.
    executeBindingsOn(cardInfo);
  }
}
