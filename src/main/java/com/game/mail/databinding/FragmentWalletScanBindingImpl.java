/*
 * Puts the scan tip and the album caption onto the scan screen, reading both from the view model's
 * language LiveData. The constructor maps the view tree into a 10-slot array, passes the views to
 * the parent, clears the tags on the root and on the two bound text views, then asks for the first
 * rebind. setViewModel and changes in the watched LiveData (local field 0) set bits in
 * mDirtyFlags. executeBindings takes and clears those bits and writes both texts in one pass.
 */
package com.game.mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.mail.BR;
import com.game.mail.R;

public class FragmentWalletScanBindingImpl extends FragmentWalletScanBinding {

    /**
     * Slots 3 to 9 hold views found by id; slots 0 to 2 are the root and the two bound text views,
     * which are found by their layout tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wallet_scan_tip_container, 3);
        sViewsWithIds.put(R.id.wallet_scan_title_divider, 4);
        sViewsWithIds.put(R.id.wallet_scan_view_finder_view, 5);
        sViewsWithIds.put(R.id.wallet_scan_title_view, 6);
        sViewsWithIds.put(R.id.wallet_scan_album_container, 7);
        sViewsWithIds.put(R.id.wallet_scan_album_title_view, 8);
        sViewsWithIds.put(R.id.flScanError, 9);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView2;

    public FragmentWalletScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 10 slots, one for each index 0 to 9 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentWalletScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field is declared, matching the language LiveData registered as
        // field 0; the parent receives slot 2 as albumTitleView.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // mboundView2 holds the view in slot 1; its name does not follow the slot number.
        this.mboundView2 = (android.widget.TextView) bindings[1];
        this.mboundView2.setTag(null);
        this.albumTitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with the single 0x4 bit, which is enough
                // to pass the 0x7 test in executeBindings and write both texts.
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
        // The new view model's LiveData is read and registered only in the next executeBindings,
        // not here.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the language LiveData, can make this binding dirty.
        switch (localFieldId) {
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
        java.lang.String stringValueOldStringWalletScanAlbum = null;
        com.game.mail.core.LanguageStr languageStrObjString = null;
        viewmodel.ConfigViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.game.mail.core.LanguageStr> viewModelLanguageStr = null;
        java.lang.String stringValueOldStringWalletScanTip = null;

        // Taking and clearing the flags under the lock keeps a change made during the write-out
        // from being lost; it sets new bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every bit passes this mask; for example, a language change alone gives 0x1 & 0x7 = 1, so
        // both strings are read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.language
                    viewModelLanguageStr = viewModel.language;
                }
                // Runs even when the view model is null, so the registration for field 0 follows
                // the current view model's LiveData.
                updateLiveDataRegistration(0, viewModelLanguageStr);


                if (viewModelLanguageStr != null) {
                    // read ViewModel.language.getValue()
                    languageStrObjString = viewModelLanguageStr.getValue();
                }


                // With no language value, both strings stay null and are still written below.
                if (languageStrObjString != null) {
                    // read com.game.mail.core.LanguageStr.walletScanAlbum
                    stringValueOldStringWalletScanAlbum = languageStrObjString.getWalletScanAlbumStr();
                    // read com.game.mail.core.LanguageStr.walletScanTip
                    stringValueOldStringWalletScanTip = languageStrObjString.getWalletScanTipStr();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // mboundView2 gets the scan tip and albumTitleView the album caption.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOldStringWalletScanTip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.albumTitleView, stringValueOldStringWalletScanAlbum);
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
