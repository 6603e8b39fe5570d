/*
 * Implements the search binding without any data expressions: the constructor maps eight view
 * slots, and executeBindings only clears the dirty bits. setViewModel just stores the model, so
 * the view model has no effect on the layout's views.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.mail.R;

public class FragmentWalletWeb3BrowserSearchBindingImpl extends FragmentWalletWeb3BrowserSearchBinding {

    /**
     * Slots 1 to 7 are found by id; slot 0, the root LinearLayoutCompat, is not in this map.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusView, 1);
        sViewsWithIds.put(R.id.cancelButton, 2);
        sViewsWithIds.put(R.id.searchInput, 3);
        sViewsWithIds.put(R.id.clearButton, 4);
        sViewsWithIds.put(R.id.resultList, 5);
        sViewsWithIds.put(R.id.historyList, 6);
        sViewsWithIds.put(R.id.historyHintText, 7);
    }

    /**
     * 8 is the size of the bindings array: the root plus the seven ids above.
     */
    public FragmentWalletWeb3BrowserSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentWalletWeb3BrowserSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix each slot's type: slot 3 must be an EditText, slots 2 and 4 ImageViews,
        // slots 5 and 6 RecyclerViews and slot 7 a TextView. A view of another type would throw
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 is the only bit this class uses, and executeBindings resets it to 0.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((ConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model only; no dirty bit or rebind request is set.
     */
    @Override
    public void setViewModel(@Nullable ConfigViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Nothing is observed, so every change is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
