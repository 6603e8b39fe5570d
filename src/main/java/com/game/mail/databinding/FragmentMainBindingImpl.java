/*
 * Concrete binding that keeps six text views in step with the view model's language LiveData.
 * Setting a view model, or a change in that LiveData, ORs a bit into mDirtyFlags and leads to a
 * rebind. executeBindings then snapshots and clears the flags, rereads the language strings,
 * writes them into the text views, hands the model to the two included bindings and runs their
 * bindings last. The included header and select-mails bindings are also invalidated, checked for
 * pending work and given the lifecycle owner alongside this one.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.game.mail.core.LanguageStr;
import com.game.mail.widget.CustomFooter;
import com.game.mail.widget.CustomHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentMainBindingImpl extends FragmentMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 25 matches the size of the bindings array. Each setIncludes entry places the named
        // included layout, found inside the view at the first index, into the slot given in the
        // int array. Here the header goes to slot 8 under the root at 0, and the select-mails bar
        // goes to slot 9 under the view at slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"layout_activity_main_head"},
            new int[] {8},
            new int[] {2131493121});
        sIncludes.setIncludes(7, 
            new String[] {"layout_select_mails"},
            new int[] {9},
            new int[] {2131493134});
        // Views found by id go to slots 10 to 24. Slots 1 to 7 are found by their binding tags
        // instead, which is why the constructor clears those tags afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296602, 10);
        sViewsWithIds.put(2131296448, 11);
        sViewsWithIds.put(2131296794, 12);
        sViewsWithIds.put(2131296955, 13);
        sViewsWithIds.put(2131296561, 14);
        sViewsWithIds.put(2131297078, 15);
        sViewsWithIds.put(2131296718, 16);
        sViewsWithIds.put(2131296684, 17);
        sViewsWithIds.put(2131297236, 18);
        sViewsWithIds.put(2131296664, 19);
        sViewsWithIds.put(2131296779, 20);
        sViewsWithIds.put(2131297364, 21);
        sViewsWithIds.put(2131297181, 22);
        sViewsWithIds.put(2131297176, 23);
        sViewsWithIds.put(2131296912, 24);
    }
    // views
    @NonNull
    public final AppCompatTextView moveText;
    /**
     * moveText and deleteText are held in this class rather than the parent because only
     * executeBindings here writes into them.
     */
    @NonNull
    public final AppCompatTextView deleteText;

    public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 25 slots cover the root at 0, the tagged views at 1 to 7, the includes at 8 and 9
        // and the id views at 10 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 covers ids 0 to 2, which onFieldChange handles. The casts
        // depend on the slot numbers from mapBindings, so changing the id map or the includes
        // means updating these indices.
        super(bindingComponent, root, 3
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[14]
            , (FrameLayout) bindings[10]
            , (AppCompatTextView) bindings[4]
            , (ConstraintLayout) bindings[19]
            , (CustomFooter) bindings[17]
            , (CustomHeader) bindings[16]
            , (ImageView) bindings[20]
            , (AppCompatImageView) bindings[12]
            , (LayoutActivityMainHeadBinding) bindings[8]
            , (FrameLayout) bindings[24]
            , (LinearLayout) bindings[13]
            , (SmartRefreshLayout) bindings[15]
            , (AppCompatImageView) bindings[23]
            , (LayoutSelectMailsBinding) bindings[9]
            , (FrameLayout) bindings[7]
            , (ConstraintLayout) bindings[22]
            , (RecyclerView) bindings[18]
            , (TextView) bindings[21]
            , (AppCompatTextView) bindings[1]
                );
        // Views that were located by tag have that tag cleared once they are mapped.
        this.selectAllText.setTag(null);
        this.cancelText.setTag(null);
        this.selectedCountText.setTag(null);
        // Registers the header binding as a child so it follows this binding's rebinding. The same
        // is done for selectMailsLayout below.
        setContainedBinding(this.headLayout);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.moveText = (AppCompatTextView) bindings[2];
        this.moveText.setTag(null);
        this.deleteText = (AppCompatTextView) bindings[3];
        this.deleteText.setTag(null);
        setContainedBinding(this.selectMailsLayout);
        this.listContainer.setTag(null);
        this.signReadText.setTag(null);
        // setRootTag attaches this binding to the root. invalidateAll then overwrites the all-ones
        // initial mDirtyFlags with 0x10, so the first pass refreshes everything.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated too, so a full refresh reaches their views and not
        // only this layout's own.
        headLayout.invalidateAll();
        selectMailsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, because executeBindings
        // runs both of them.
        if (headLayout.hasPendingBindings()) {
            return true;
        }
        if (selectMailsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the view model variable. Any other id returns false.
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
            // 0x8 is the view model bit. It falls in both masks tested in executeBindings, so the
            // next pass rereads the texts and passes the model to both includes.
            mDirtyFlags |= 0x8L;
        }
        // Property id 1 is the same id setVariable accepts, so listeners on this binding are told
        // the view model changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner, so any LiveData they observe follows the same
        // lifecycle.
        headLayout.setLifecycleOwner(lifecycleOwner);
        selectMailsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 1 is the id used by updateLiveDataRegistration for viewModel.language, and
        // ids 0 and 2 go to the two included bindings. Returning true tells the library that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectMailsLayout((LayoutSelectMailsBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLanguageStr((MutableLiveData<LanguageStr>) object, fieldId);
            case 2 :
                return onChangeLayoutHead((LayoutActivityMainHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectMailsLayout(LayoutSelectMailsBinding binding, int fieldId) {
        // fieldId 0 stands for a change to the whole observed object. Any other field id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLanguageStr(MutableLiveData<LanguageStr> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutHead(LayoutActivityMainHeadBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change arriving during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConfigViewModel viewModel = mViewModel;
        String selectAllStrViewModelLanguageStr = null;
        String cancelStrViewModelLanguageStr = null;
        String moveStrViewModelLanguageStr = null;
        String deleteStrViewModelLanguageStr = null;
        String signReadStrViewModelLanguageStr = null;
        String stringFormatSelectedStr = null;

        // 0x1a is 0x2 | 0x8 | 0x10: a language change, a new view model, or a full invalidation.
        // Bits 0x1 and 0x4 match neither mask, so for them only the included bindings are run at
        // the end.
        if ((dirtyFlags & 0x1aL) != 0) {
            LiveData<LanguageStr> viewModelLanguageStr = null;
            if (viewModel != null) {
                // read viewModel.language
                viewModelLanguageStr = viewModel.language;
            }
            // Rebinding this registration on each pass moves the observer to the language LiveData
            // of the current model. It drops the observer when the model is null.
            updateLiveDataRegistration(1, viewModelLanguageStr);

            LanguageStr viewModelLanguageStrGetValue = null;
            if (viewModelLanguageStr != null) {
                viewModelLanguageStrGetValue = viewModelLanguageStr.getValue();
            }

            String selectedStrViewModelLanguageStr = null;
            // With a null LanguageStr all six strings stay null, and the text views receive null
            // below.
            if (viewModelLanguageStrGetValue != null) {
                deleteStrViewModelLanguageStr = viewModelLanguageStrGetValue.getDeleteStr();
                cancelStrViewModelLanguageStr = viewModelLanguageStrGetValue.getCancelStr();
                moveStrViewModelLanguageStr = viewModelLanguageStrGetValue.getMoveStr();
                selectedStrViewModelLanguageStr = viewModelLanguageStrGetValue.getSelectedStr();
                signReadStrViewModelLanguageStr = viewModelLanguageStrGetValue.getSignReadStr();
                selectAllStrViewModelLanguageStr = viewModelLanguageStrGetValue.getAllSelectStr();
            }
            // the selected count starts at zero
            if (selectedStrViewModelLanguageStr != null) {
                // The selected string is used as a format with one argument. For example, "%d
                // selected" becomes "0 selected", while a string without a specifier comes back
                // unchanged because the extra argument is ignored.
                stringFormatSelectedStr = String.format(selectedStrViewModelLanguageStr, 0);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.selectAllText, selectAllStrViewModelLanguageStr);
            TextViewBindingAdapter.setText(this.cancelText, cancelStrViewModelLanguageStr);
            // Unlike the other five, this calls setText directly instead of going through
            // TextViewBindingAdapter, which skips text equal to what the view already shows.
            this.selectedCountText.setText(stringFormatSelectedStr);
            TextViewBindingAdapter.setText(this.moveText, moveStrViewModelLanguageStr);
            TextViewBindingAdapter.setText(this.deleteText, deleteStrViewModelLanguageStr);
            TextViewBindingAdapter.setText(this.signReadText, signReadStrViewModelLanguageStr);
        }
        // 0x18 is 0x8 | 0x10, so only a new model or a full invalidation pushes the model into the
        // includes. A language change alone does not.
        if ((dirtyFlags & 0x18L) != 0) {
            this.headLayout.setViewModel(viewModel);
            this.selectMailsLayout.setViewModel(viewModel);
        }

        // These run last so the included bindings see the model just set on them in this same
        // pass.
        executeBindingsOn(headLayout);
        executeBindingsOn(selectMailsLayout);
    }
    // dirty flags: 0x1 selectMailsLayout, 0x2 viewModel.language, 0x4 headLayout,
    // 0x8 viewModel, 0x10 everything invalidated
    public long mDirtyFlags = 0xffffffffffffffffL;
}
