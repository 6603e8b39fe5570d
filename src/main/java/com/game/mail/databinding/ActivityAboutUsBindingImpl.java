/*
 * Concrete binding for the about-us screen that copies five localized strings from the view
 * model's language LiveData into four text views and the toolbar title. Setters and LiveData
 * callbacks only set bits in mDirtyFlags under the object's lock, then request a rebind.
 * executeBindings later swaps the flags to zero, re-registers the observer and pushes the current
 * strings. Slot 0 is the single observed field, and variable id 1 is the view model.
 */
package com.game.mail.databinding;

import app.bindings.ToolbarBindingAdapter;

import viewmodel.ConfigViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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
import com.game.mail.widget.ToolbarWithStatus;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {
   /**
    * Maps layout view ids to slots in the bindings array for views that have an id but no
    * expression; the three ids land in slots 6, 7 and 8.
    */
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   // Bit 0: language LiveData changed, bit 1: view model set, bit 2: full rebind
   public long mDirtyFlags;
   @NonNull
   public final TextView mboundView1;
   @NonNull
   public final TextView mboundView3;

   static {
      SparseIntArray viewIds = new SparseIntArray();
      sViewsWithIds = viewIds;
      viewIds.put(2131296471, 6);
      sViewsWithIds.put(2131297426, 7);
      sViewsWithIds.put(2131296765, 8);
   }

   public ActivityAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Asks for 9 slots: 0 to 5 are found through the layout's binding tags, and 6 to 8 come from
      // the id map above.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   private ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot mapping: rootLayout 6, appIcon 8, toolbar 1, privacyPolicyText 5, userAgreementText
      // 4, versionText 7. The 1 passed on is the count of observed fields.
      super(bindingComponent, root, 1, (ConstraintLayout)bindings[6], (ImageView)bindings[8], (ToolbarWithStatus)bindings[1], (TextView)bindings[5], (TextView)bindings[4], (TextView)bindings[7]);
      // Sets every bit, so the binding counts as pending until invalidateAll narrows the flags to
      // the full-rebind bit.
      this.mDirtyFlags = -1L;
      ((LinearLayoutCompat)bindings[0]).setTag((Object)null);
      // Slot 2 becomes mboundView1 and slot 3 becomes mboundView3; the field names do not follow
      // the slot numbers.
      TextView textView = (TextView)bindings[2];
      this.mboundView1 = textView;
      textView.setTag((Object)null);
      textView = (TextView)bindings[3];
      this.mboundView3 = textView;
      textView.setTag((Object)null);
      this.toolbar.setTag((Object)null);
      this.privacyPolicyText.setTag((Object)null);
      this.userAgreementText.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   private boolean onChangeViewModelLanguageStr(MutableLiveData<LanguageStr> languageData, int fieldId) {
      // Only fieldId 0 sets bit 0. Any other id reports the change as unhandled and triggers
      // nothing.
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
         // Assigns rather than ORs, so earlier bits are replaced; executeBindings treats any of
         // the three bits the same way.
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local field 0 is the language LiveData registered in executeBindings. The constructor
      // declared only one observed field.
      if (localFieldId != 0) {
         return false;
      } else {
         return this.onChangeViewModelLanguageStr((MutableLiveData)object, fieldId);
      }
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled = true;
      // Id 1 is the only variable this binding accepts; any other id returns false so the caller
      // can tell it was ignored.
      if (1 == variableId) {
         this.setViewModel((ConfigViewModel)variable);
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public void setViewModel(@Nullable ConfigViewModel viewModel) {
      // The field is stored before the flag is set, so a pass that starts after the flag sees the
      // new view model.
      this.mViewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(1);
      super.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Reading and clearing the flags under one lock means a change arriving during the pass
         // sets a fresh bit and causes another rebind instead of being lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ConfigViewModel viewModel = this.mViewModel;
      String aboutVCTipStr = null;
      // Masks to bits 0 to 2. A view-model change leaves 2, a language change leaves 1, and both
      // together leave 3; any nonzero result rebinds every text.
      dirtyFlags = dirtyFlags & 7L;
      String aboutStr;
      String aboutPrivacyPolicyStr;
      String aboutUserAgreementStr;
      String checkNewVersionStr;
      if (dirtyFlags != 0L) {
         LiveData language;
         if (viewModel != null) {
            language = viewModel.language;
         } else {
            language = null;
         }

         // Moves the slot 0 observation to the current view model's LiveData, or drops it when the
         // view model is null, so a replaced view model no longer drives updates.
         this.updateLiveDataRegistration(0, language);
         LanguageStr languageStr;
         if (language != null) {
            languageStr = (LanguageStr)language.getValue();
         } else {
            languageStr = null;
         }

         // With no view model or no language value, every string stays null and the views are set
         // to null text rather than skipped.
         if (languageStr != null) {
            aboutStr = languageStr.getAboutStr();
            aboutPrivacyPolicyStr = languageStr.getAboutPrivacyPolicyStr();
            aboutUserAgreementStr = languageStr.getAboutUserAgreementStr();
            aboutVCTipStr = languageStr.getAboutVCTipStr();
            checkNewVersionStr = languageStr.getCheckNewVersionStr();
         } else {
            aboutStr = null;
            aboutPrivacyPolicyStr = null;
            aboutUserAgreementStr = null;
            checkNewVersionStr = null;
         }
      } else {
         aboutStr = null;
         aboutPrivacyPolicyStr = null;
         aboutUserAgreementStr = null;
         checkNewVersionStr = null;
      }

      if (dirtyFlags != 0L) {
         TextViewBindingAdapter.setText(this.mboundView1, aboutVCTipStr);
         TextViewBindingAdapter.setText(this.mboundView3, checkNewVersionStr);
         // The toolbar title goes through a custom adapter, while the other strings use the
         // standard TextView adapter.
         ToolbarBindingAdapter.setTitle(this.toolbar, aboutStr);
         TextViewBindingAdapter.setText(this.privacyPolicyText, aboutPrivacyPolicyStr);
         TextViewBindingAdapter.setText(this.userAgreementText, aboutUserAgreementStr);
      }
   }
}
