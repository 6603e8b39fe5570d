/*
 * Concrete binding for the screen declared by FragmentMailPayBinding. Its public constructor runs
 * mapBindings over the root to collect 15 views into an array, hands them by slot index to the
 * parent constructor, tags the root with this binding and marks everything dirty. Slot 0 holds the
 * root and slots 1 to 14 come from the id map. executeBindings writes nothing to the views and
 * only clears mDirtyFlags, and onFieldChange ignores every change.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.game.mail.widget.ToolbarWithStatus;

public class FragmentMailPayBindingImpl extends FragmentMailPayBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Pairs view ids with slots in the bindings array. mapBindings stores each view found with
        // one of these ids at the paired index, and the private constructor then reads and casts
        // that index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297310, 1);
        sViewsWithIds.put(2131296661, 2);
        sViewsWithIds.put(2131297416, 3);
        sViewsWithIds.put(2131297357, 4);
        sViewsWithIds.put(2131297648, 5);
        sViewsWithIds.put(2131297423, 6);
        sViewsWithIds.put(2131297379, 7);
        sViewsWithIds.put(2131297558, 8);
        sViewsWithIds.put(2131297557, 9);
        sViewsWithIds.put(2131297116, 10);
        sViewsWithIds.put(2131297390, 11);
        sViewsWithIds.put(com.game.mail.R.id.tv_day, 12);
        sViewsWithIds.put(com.game.mail.R.id.tv_promo_tip, 13);
        sViewsWithIds.put(com.game.mail.R.id.tv_promo_code, 14);
    }

    public FragmentMailPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the highest slot in sViewsWithIds, 14, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentMailPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no fields or LiveData, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (RecyclerView) bindings[10]
            , (ToolbarWithStatus) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (ImageView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Attaches this binding to the root so later lookups on that view return it. invalidateAll
        // then replaces the all-ones starting value of mDirtyFlags with 0x2 and requests a rebind.
        setRootTag(root);
        invalidateAll();
    }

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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the variable id for the view model. Any other id returns false, which tells the
        // caller this binding has no such variable.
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
        // Only stores the model. No dirty flag is set and no rebind is requested here.
        mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is what makes hasPendingBindings report false
            // after a pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
