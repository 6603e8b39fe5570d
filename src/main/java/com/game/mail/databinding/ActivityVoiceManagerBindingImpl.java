/*
 * Concrete binding that turns ConfigViewModel changes into view updates through a four-bit dirty
 * mask. Four events each set a bit and ask for a rebind: setting the view model, a change in
 * viewModel.language's LiveData, a change in the included row, and invalidateAll. executeBindings
 * later takes and clears the mask under the lock and recomputes only what the bits call for. The
 * toolbar title comes from the language value's getMailSoundStr(), the view model is forwarded to
 * the included ItemVoiceBinding, and the row's pending bindings run at the end of each pass.
 */
package com.game.mail.databinding;

import app.bindings.ToolbarBindingAdapter;

import viewmodel.ConfigViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.game.mail.R;
import com.game.mail.core.LanguageStr;
import com.game.mail.widget.ToolbarWithStatus;

/**
 * Binds the toolbar title to MailSoundStr and hands the view model on to the included "none" row,
 * which binds its own text. The list is only passed up.
 */
public class ActivityVoiceManagerBindingImpl extends ActivityVoiceManagerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the toolbar (its title is bound), 2 the included row, 3 the list.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"item_voice"},
            new int[] {2},
            new int[] {R.layout.item_voice});
        // Only the list is matched by id, into slot 3; nothing on it is bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.voice_list, 3);
    }

    public ActivityVoiceManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a four-element array indexed by the slot numbers
        // above, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityVoiceManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: 0 the included row, 1 viewModel.language.
        super(bindingComponent, root, 2
            , (ItemVoiceBinding) bindings[2]
            , (ToolbarWithStatus) bindings[1]
            , (RecyclerView) bindings[3]
            );
        // Registers the row binding as a child, so its changes arrive in onFieldChange as local
        // field 0.
        setContainedBinding(this.layoutDefault);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.toolbar.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this instance later.
        setRootTag(root);
        // Sets the "all" bit, so the first pass fills the title and forwards the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x8 already falls in both masks executeBindings
                // tests (0xe and 0xc), so the other bits add nothing.
                mDirtyFlags = 0x8L;
        }
        // The row keeps its own dirty mask, so it must be invalidated separately.
        layoutDefault.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row's pending work counts too, since executeBindings runs it through
        // executeBindingsOn.
        if (layoutDefault.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((ConfigViewModel) variable);
        }
        else {
            // Any other id does not belong to this layout; false tells the caller the value was
            // not applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConfigViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xe and 0xc, so the next pass both refreshes the title and forwards
            // the model to the row.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The row needs the owner too, or the LiveData it binds would not be observed.
        layoutDefault.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to setContainedBinding (0) or updateLiveDataRegistration
        // (1); returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDefault((ItemVoiceBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLanguageStr((MutableLiveData<LanguageStr>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutDefault(ItemVoiceBinding LayoutDefault, int fieldId) {
        // Only fieldId 0 counts; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is outside both 0xe and 0xc, so the next pass skips the title and
                    // forwarding and only runs executeBindingsOn(layoutDefault).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLanguageStr(MutableLiveData<LanguageStr> ViewModelLanguageStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies in 0xe but not 0xc: the next pass re-reads the language and resets
                    // the title without re-forwarding the model to the row.
                    mDirtyFlags |= 0x2L;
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
            // Taking and zeroing the mask inside the lock means a bit set during the pass triggers
            // a fresh pass instead of being lost.
            mDirtyFlags = 0;
        }
        String viewModelLanguageMailSoundStr = null;
        LiveData<LanguageStr> viewModelLanguage = null;
        LanguageStr viewModelLanguageValue = null;
        ConfigViewModel viewModel = mViewModel;

        // Example: after setViewModel alone the mask is 0x4, and 0x4 & 0xe is non-zero, so the
        // language is read; after only a row change (0x1) this block is skipped.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.language
                    viewModelLanguage = viewModel.language;
                }
                // Runs even when viewModel is null, so observation moves to the new model's
                // LiveData, or is dropped when there is none.
                updateLiveDataRegistration(1, viewModelLanguage);
                if (viewModelLanguage != null) {
                    viewModelLanguageValue = viewModelLanguage.getValue();
                }
                // A null model, LiveData or value leaves the string null, and setTitle receives
                // that null.
                if (viewModelLanguageValue != null) {
                    // read viewModel.language.getValue().MailSoundStr
                    viewModelLanguageMailSoundStr = viewModelLanguageValue.getMailSoundStr();
                }
        }
        // Only a new model or a full invalidate (0x4 or 0x8) re-forwards it to the row.
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutDefault.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ToolbarBindingAdapter.setTitle(this.toolbar, viewModelLanguageMailSoundStr);
        }
        // Runs the row's own pending bindings in this same pass.
        executeBindingsOn(layoutDefault);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutDefault
        flag 1 (0x2L): viewModel.language
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): all
    flag mapping end*/
}
