/*
 * Binds five language strings of a ConfigViewModel to six text views of a layout with 32 mapped
 * slots. setViewModel sets bit 0x2, a change in the language LiveData sets 0x1 and invalidateAll
 * sets 0x4. Each of these asks for a rebind. executeBindings copies and clears the bits,
 * re-registers the language LiveData at slot 0 and, on any bit, rewrites all six texts from the
 * current value, or with null when the value cannot be reached.
 */
package com.game.mail.databinding;

import com.game.mail.R;
import viewmodel.ConfigViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWalletCollectionBindingImpl extends FragmentWalletCollectionBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 25 ids listed here fill slots 7 to 31 of the bindings array. Slots 1 to 6 are the
        // views that get text in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296846, 7);
        sViewsWithIds.put(2131297431, 8);
        sViewsWithIds.put(2131297443, 9);
        sViewsWithIds.put(2131297673, 10);
        sViewsWithIds.put(2131297678, 11);
        sViewsWithIds.put(2131296815, 12);
        sViewsWithIds.put(2131297456, 13);
        sViewsWithIds.put(2131297536, 14);
        sViewsWithIds.put(2131297659, 15);
        sViewsWithIds.put(2131297432, 16);
        sViewsWithIds.put(2131296850, 17);
        sViewsWithIds.put(2131297573, 18);
        sViewsWithIds.put(2131297665, 19);
        sViewsWithIds.put(2131296806, 20);
        sViewsWithIds.put(2131296809, 21);
        sViewsWithIds.put(2131296812, 22);
        sViewsWithIds.put(R.id.shareIconView, 23);
        sViewsWithIds.put(R.id.walletLabelText, 24);
        sViewsWithIds.put(R.id.walletFooterText, 25);
        sViewsWithIds.put(R.id.walletTitleText, 26);
        sViewsWithIds.put(R.id.vPic, 27);
        sViewsWithIds.put(R.id.ivAvatar, 28);
        sViewsWithIds.put(R.id.tvAvatar, 29);
        sViewsWithIds.put(R.id.walletNoteText, 30);
        sViewsWithIds.put(R.id.scanIconView, 31);
    }

    public FragmentWalletCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 32 slots hold the root NestedScrollView at 0, the six bound text views at 1 to 6 and
        // the id-mapped views at 7 to 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }
    private FragmentWalletCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bound slots map to fields as follows: 1 is scanTipText, 2 mailCoinText, 3 shareText,
        // 4 copyText, 5 addressTipText and 6 mailAgainText. copyImageView comes from slot 12,
        // copyImageView2 from 7 and copyImageView3 from 17.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // Only the six bound text views, slots 1 to 6, have their tags cleared; the id-mapped
        // views keep theirs.
        this.scanTipText.setTag(null);
        this.addressTipText.setTag(null);
        this.mailCoinText.setTag(null);
        this.mailAgainText.setTag(null);
        this.copyText.setTag(null);
        this.shareText.setTag(null);
        // Stores this binding on the root so a later bind on the same view finds it.
        setRootTag(root);
        // Leaves bit 0x4 set so the first pass writes the texts even with no view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 outright; that bit alone passes the 0x7 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted. Other ids return false, and a value of the wrong
        // type fails at the cast.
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
            // OR keeps pending bits. The setter then notifies property 1 and asks for a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the language LiveData, is observed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLanguageStr((androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLanguageStr(androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr> ViewModelLanguageStr, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true to request a rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means bits set during this pass trigger the next
            // one.
            mDirtyFlags = 0;
        }
        com.game.mail.core.LanguageStr viewModelLanguageGetValue = null;
        ConfigViewModel viewModel = mViewModel;
        java.lang.String viewModelLanguageWalletInputAddressTipStr = null;
        java.lang.String viewModelLanguageCopyStr = null;
        java.lang.String viewModelLanguageShareStr = null;
        java.lang.String viewModelLanguageLoveMailAgainStr = null;
        java.lang.String viewModelLanguageWalletInputScanTipStr = null;
        androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr> viewModelLanguage = null;

        // Any pending bit re-reads the view model, so, for example, a language change alone still
        // rewrites all six texts.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.language
                    viewModelLanguage = viewModel.language;
                }
                // Re-registering slot 0 each pass swaps the observer to the current view model's
                // LiveData, or drops it when that is null.
                updateLiveDataRegistration(0, viewModelLanguage);


                if (viewModelLanguage != null) {
                    // read viewModel.language.getValue()
                    viewModelLanguageGetValue = viewModelLanguage.getValue();
                }


                // With no value available, all five strings stay null and the six views are
                // cleared.
                if (viewModelLanguageGetValue != null) {
                    // read viewModel.language.getValue().walletInputAddressTipStr
                    viewModelLanguageWalletInputAddressTipStr = viewModelLanguageGetValue.getWalletInputAddressTipStr();
                    // read viewModel.language.getValue().copyStr
                    viewModelLanguageCopyStr = viewModelLanguageGetValue.getCopyStr();
                    // read viewModel.language.getValue().shareStr
                    viewModelLanguageShareStr = viewModelLanguageGetValue.getShareStr();
                    // read viewModel.language.getValue().loveMailAgainStr
                    viewModelLanguageLoveMailAgainStr = viewModelLanguageGetValue.getLoveMailAgainStr();
                    // read viewModel.language.getValue().walletInputScanTipStr
                    viewModelLanguageWalletInputScanTipStr = viewModelLanguageGetValue.getWalletInputScanTipStr();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTipText, viewModelLanguageWalletInputAddressTipStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.copyText, viewModelLanguageCopyStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareText, viewModelLanguageShareStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mailAgainText, viewModelLanguageLoveMailAgainStr);
            // mailCoinText reuses walletInputAddressTipStr, so it always shows the same text as
            // addressTipText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mailCoinText, viewModelLanguageWalletInputAddressTipStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scanTipText, viewModelLanguageWalletInputScanTipStr);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.language
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
