/*
 * Writes four captions on the token-detail screen (coin balance, output, input and transaction
 * records) from the view model's language LiveData. The constructor maps 15 slots, hands eleven of
 * them to the parent, and keeps three bound text views of its own in mboundView1, mboundView3 and
 * mboundView4. setViewModel and changes in local field 0 set bits in mDirtyFlags. executeBindings
 * takes and clears them, re-registers the LiveData, and writes all four captions in one pass.
 */
package com.game.mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.mail.BR;
import com.game.mail.R;

public class FragmentWalletTokenDetailBindingImpl extends FragmentWalletTokenDetailBinding {

    /**
     * Slots 5 to 14 hold views found by id; slots 0 to 4 are the root and four bound text views,
     * which are found by their layout tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wallet_token_icon, 5);
        sViewsWithIds.put(R.id.wallet_balance_caption_view, 6);
        sViewsWithIds.put(R.id.wallet_input_caption_view, 7);
        sViewsWithIds.put(R.id.wallet_output_caption_view, 8);
        sViewsWithIds.put(R.id.wallet_records_caption_view, 9);
        sViewsWithIds.put(R.id.wallet_records_label_view, 10);
        sViewsWithIds.put(R.id.wallet_coin_balance_container, 11);
        sViewsWithIds.put(R.id.wallet_transaction_title_view, 12);
        sViewsWithIds.put(R.id.wallet_output_container, 13);
        sViewsWithIds.put(R.id.tvAddress, 14);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;

    public FragmentWalletTokenDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 15 slots, indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentWalletTokenDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's field names do not follow these ids: balanceCaptionView gets slot 7
        // (wallet_input_caption_view), outputCaptionView gets slot 6
        // (wallet_balance_caption_view), and constraintLayout gets slot 12
        // (wallet_transaction_title_view), so check the slot before relying on a field's name.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[14]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The three bound text views not held by the parent are kept here; their numbers match
        // their slots.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // transactionRecordsView is the parent's field for slot 2, the fourth bound text view.
        this.transactionRecordsView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the single 0x4 bit, which passes the
                // 0x7 test and writes all four captions.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false, and a value of the wrong
        // type throws at the cast.
        if (1 == variableId) {
            setViewModel((viewmodel.ConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable viewmodel.ConfigViewModel ViewModel) {
        // The new view model's LiveData is read and registered only in the next executeBindings.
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
            // Local field 0 is the language LiveData; any other id returns false and schedules
            // nothing.
            case 0 :
                return onChangeViewModelLanguageStr((androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLanguageStr(androidx.lifecycle.MutableLiveData<com.game.mail.core.LanguageStr> ViewModelLanguageStr, int fieldId) {
        // Only a change to the whole object (BR._all) sets bit 0x1; returning true lets the
        // library schedule the rebind.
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
        java.lang.String stringValueOldStringWalletCoinBalance = null;
        java.lang.String stringValueOldStringWalletOutput = null;
        com.game.mail.core.LanguageStr languageStrObjString = null;
        java.lang.String stringValueOldStringWalletInput = null;
        viewmodel.ConfigViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.game.mail.core.LanguageStr> viewModelLanguageStr = null;
        java.lang.String stringValueOldStringWalletTransactionRecords = null;

        // The flags are taken and cleared under the lock, so a change made while the views are
        // being written sets new bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Any bit passes the 0x7 mask; for example, setViewModel on a fresh binding leaves 0x4 |
        // 0x2 = 0x6, which is non-zero, so every caption is reloaded.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.language
                    viewModelLanguageStr = viewModel.language;
                }
                // Runs even when the view model is null, so field 0 tracks the current LiveData or
                // is registered with null.
                updateLiveDataRegistration(0, viewModelLanguageStr);


                if (viewModelLanguageStr != null) {
                    // read ViewModel.language.getValue()
                    languageStrObjString = viewModelLanguageStr.getValue();
                }


                // With no language value, all four strings stay null and are still written below.
                if (languageStrObjString != null) {
                    // read com.game.mail.core.LanguageStr.walletOutput
                    stringValueOldStringWalletOutput = languageStrObjString.getWalletOutputStr();
                    // read com.game.mail.core.LanguageStr.walletTransactionRecords
                    stringValueOldStringWalletTransactionRecords = languageStrObjString.getWalletTransactionRecordsStr();
                    // read com.game.mail.core.LanguageStr.walletCoinBalance
                    stringValueOldStringWalletCoinBalance = languageStrObjString.getWalletCoinBalanceStr();
                    // read com.game.mail.core.LanguageStr.walletInput
                    stringValueOldStringWalletInput = languageStrObjString.getWalletInputStr();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // mboundView1 gets the coin balance text, mboundView3 the output text, mboundView4 the
            // input text, and transactionRecordsView the records title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOldStringWalletCoinBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOldStringWalletOutput);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOldStringWalletInput);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transactionRecordsView, stringValueOldStringWalletTransactionRecords);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.language
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
