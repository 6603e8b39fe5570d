/*
 * Concrete binding for the account detail screen that labels four text views from the view model's
 * language LiveData. Changes only set bits in mDirtyFlags under the object's lock, then request a
 * rebind. executeBindings swaps the flags to zero, re-registers the observer in slot 0 and writes
 * the head-image, nickname, signature and delete-account strings. Variable id 1 is the view model.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.game.mail.core.LanguageStr;
import com.game.mail.widget.ColorHeaderView;
import com.game.mail.widget.ToolbarWithStatus;

public class ActivityAccountDetailBindingImpl extends ActivityAccountDetailBinding {
   /**
    * Sends the ids of views without expressions to slots 5 through 12. The last entry uses the
    * sign row's symbolic id, and that slot becomes signItem.
    */
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   // Bit 0: language LiveData changed, bit 1: view model set, bit 2: full rebind
   public long mDirtyFlags;
   @NonNull
   public final TextView mboundView1;

   static {
      SparseIntArray viewIds = new SparseIntArray();
      sViewsWithIds = viewIds;
      viewIds.put(2131297310, 5);
      sViewsWithIds.put(2131296479, 6);
      sViewsWithIds.put(2131296463, 7);
      sViewsWithIds.put(2131296482, 8);
      sViewsWithIds.put(2131297385, 9);
      sViewsWithIds.put(2131296485, 10);
      sViewsWithIds.put(2131297409, 11);
      sViewsWithIds.put(com.game.mail.R.id.layout_sign, 12);
   }

   public ActivityAccountDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Thirteen slots: the 8 from the id map plus slots 0 to 4, which are found through binding
      // tags.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 13, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   private ActivityAccountDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot mapping: headerView 7, layoutAvatar 6, layoutNickName 8, layoutRemoveAccount 10,
      // toolbar 5, nickNameText 2, signatureText 3, textRemoveAccount 4. Slot 9 becomes both
      // uidText and tvNickName, slot 11 becomes emailText and slot 12 becomes signItem.
      super(bindingComponent, root, 1, (ColorHeaderView)bindings[7], (ConstraintLayout)bindings[6], (ConstraintLayout)bindings[8], (ConstraintLayout)bindings[10], (ToolbarWithStatus)bindings[5], (TextView)bindings[2], (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[9], (TextView)bindings[11], (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]);
      this.mDirtyFlags = -1L;
      ((LinearLayoutCompat)bindings[0]).setTag((Object)null);
      // Slot 1 is the head-image label. Tags are cleared on this view and the three text fields
      // below.
      TextView textView = (TextView)bindings[1];
      this.mboundView1 = textView;
      textView.setTag((Object)null);
      this.nickNameText.setTag((Object)null);
      this.signatureText.setTag((Object)null);
      this.textRemoveAccount.setTag((Object)null);
      this.setRootTag(root);
      // Replaces the all-ones start value with the full-rebind bit and schedules the first pass.
      this.invalidateAll();
   }

   private boolean onChangeViewModelLanguageStr(MutableLiveData<LanguageStr> languageData, int fieldId) {
      // Only fieldId 0 marks the language bit; other ids are ignored and return false.
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         return true;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Overwrites all bits with 4. One nonzero bit is enough for executeBindings to refresh
         // every label.
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      if (localFieldId != 0) {
         return false;
      } else {
         return this.onChangeViewModelLanguageStr((MutableLiveData)object, fieldId);
      }
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled = true;
      // Accepts only variable id 1 and returns false for anything else.
      if (1 == variableId) {
         this.setViewModel((ConfigViewModel)variable);
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public void setViewModel(@Nullable ConfigViewModel viewModel) {
      this.mViewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      // Notifies listeners of property 1 before asking for a rebind, so the labels change on the
      // scheduled pass rather than immediately.
      this.notifyPropertyChanged(1);
      super.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Swapping under the lock keeps any bit set during this pass for the next one.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ConfigViewModel viewModel = this.mViewModel;
      String headImageStr = null;
      // Keeps bits 0 to 2: a new view model gives 2, and a changed language value gives 1.
      dirtyFlags = dirtyFlags & 7L;
      String nickNameStr;
      String signatureStr;
      String deleteAccountStr;
      if (dirtyFlags != 0L) {
         LiveData language;
         if (viewModel != null) {
            language = viewModel.language;
         } else {
            language = null;
         }

         // Rebinds slot 0 to the current LiveData, or clears it when the view model is null.
         this.updateLiveDataRegistration(0, language);
         LanguageStr languageStr;
         if (language != null) {
            languageStr = (LanguageStr)language.getValue();
         } else {
            languageStr = null;
         }

         // Without a language value, all four labels are set to null text.
         if (languageStr != null) {
            nickNameStr = languageStr.getNickNameStr();
            signatureStr = languageStr.getSignatureStr();
            deleteAccountStr = languageStr.getDeleteAccountStr();
            headImageStr = languageStr.getHeadImageStr();
         } else {
            nickNameStr = null;
            signatureStr = null;
            deleteAccountStr = null;
         }
      } else {
         nickNameStr = null;
         signatureStr = null;
         deleteAccountStr = null;
      }

      if (dirtyFlags != 0L) {
         TextViewBindingAdapter.setText(this.mboundView1, headImageStr);
         TextViewBindingAdapter.setText(this.nickNameText, nickNameStr);
         TextViewBindingAdapter.setText(this.signatureText, signatureStr);
         TextViewBindingAdapter.setText(this.textRemoveAccount, deleteAccountStr);
      }
   }
}
