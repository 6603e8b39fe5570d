/*
 * Binds the receive-mail fragment layout by mapping view IDs to binding slots, so the constructors
 * can hand those views to the base binding class as typed fields. A single dirty-flag word shared
 * by invalidateAll, hasPendingBindings and executeBindings records whether a rebind is pending. No
 * value from the view model reaches any view here: executeBindings only clears the flags.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.mail.R;

public class FragmentReceiveMailBindingImpl extends FragmentReceiveMailBinding {

    /**
     * Maps each view ID to its index in the array that mapBindings fills; index 0 holds the root
     * LinearLayoutCompat, so the listed IDs start at 1.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.card_title, 2);
        sViewsWithIds.put(R.id.card_desc, 3);
        sViewsWithIds.put(R.id.ed_email, 4);
        sViewsWithIds.put(R.id.iv_top, 5);
        sViewsWithIds.put(R.id.tv_bottom_tip, 6);
        sViewsWithIds.put(R.id.empty_space, 7);
    }

    /**
     * Walks the inflated tree into an 8-entry array (indices 0 to 7) and passes it to the private
     * constructor.
     */
    public FragmentReceiveMailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentReceiveMailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing in this layout is observed. Entries are cast in the base
        // constructor's parameter order, not index order: the EditText comes from index 4, the
        // toolbar from 1, and the two tip text views from 7 and 6.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.game.mail.widget.ToolbarWithStatus) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so it replaces the initial all-ones flag word with 0x2
        // before any binding pass.
        invalidateAll();
    }

    /**
     * Assigns 0x2 outright instead of ORing it in, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag word counts as pending; it reads false only after executeBindings has
     * zeroed it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable ID 1 is accepted, and it is cast to ConfigViewModel; every other ID returns
     * false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model: no flag is set and no rebind is requested.
     */
    @Override
    public void setViewModel(@Nullable ConfigViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Returns false for every change, so an observable callback never triggers a rebind here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroing the flags under the lock is the whole binding pass; no view is written.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // pending-binding flags; -1 marks everything dirty
    public long mDirtyFlags = 0xffffffffffffffffL;
}
