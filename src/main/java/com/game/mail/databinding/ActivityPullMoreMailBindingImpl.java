/*
 * Keeps the pull-more-mail screen's default-configuration text and toolbar title in step with the
 * language LiveData of a ConfigViewModel. The constructor maps five view slots, passes the toolbar
 * and two TextViews to the superclass, and keeps one more TextView, configurationDefaultText, as
 * its own field. A change through setViewModel, a LiveData change, or a call to invalidateAll sets
 * a bit in mDirtyFlags. executeBindings consumes the bits and writes both strings.
 */
package com.game.mail.databinding;

import app.bindings.ToolbarBindingAdapter;

import viewmodel.ConfigViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.game.mail.core.LanguageStr;
import com.game.mail.widget.ToolbarWithStatus;

public class ActivityPullMoreMailBindingImpl extends ActivityPullMoreMailBinding {

    /**
     * Only slots 3 and 4 come from ids. Slots 0 to 2 hold the root, the toolbar and
     * configurationDefaultText, the views found through layout tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131297480, 3);
        sViewsWithIds.put(2131297583, 4);
    }

    /**
     * Declared here rather than in the superclass. It is the view in slot 2 and receives the
     * default-configuration string.
     */
    @NonNull
    public final TextView configurationDefaultText;

    public ActivityPullMoreMailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 through 4, cover the highest entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityPullMoreMailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By parameter position, slot 1 becomes toolbar, slot 3 mailCollectionDefaultText and slot
        // 4 warningTitle. Slots 3 and 4 must hold TextViews or the cast fails.
        super(bindingComponent, root, 1
                , (ToolbarWithStatus) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Assigned after super returns because the superclass constructor does not take this view.
        // Its tag is cleared like the toolbar's, since both were found through layout tags.
        this.configurationDefaultText = (TextView) bindings[2];
        this.configurationDefaultText.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Resets the pending bits to 0x4 alone, which still passes the 0x7 test and rewrites both
        // views.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 reaches setViewModel. Other ids return false and change nothing.
        if (1 == variableId) {
            setViewModel((ConfigViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConfigViewModel ViewModel) {
        // Marks bit 0x2 and schedules a rebind. The language observer follows the new view model
        // only once executeBindings runs.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLanguageStr((MutableLiveData<LanguageStr>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLanguageStr(MutableLiveData<LanguageStr> ViewModelLanguageStr, int fieldId) {
        // fieldId 0 means the LiveData value changed. That sets 0x1, and returning true lets the
        // library schedule the rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the bits under the lock, so a change arriving during the pass leaves a
        // fresh bit for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLanguageStrMailCollectionConfigurationDefaultStr = null;
        LiveData<LanguageStr> viewModelLanguageStr = null;
        ConfigViewModel viewModel = mViewModel;
        LanguageStr viewModelLanguageStrValue = null;
        java.lang.String viewModelLanguageStrMailCollectionConfigurationStr = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // read viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // read viewModel.language
            viewModelLanguageStr = (((viewModelJavaLangObjectNull) ? (viewModel.language) : (null)));


            // Registers field 0 on the current language LiveData, or removes the observer when
            // there is none.
            updateLiveDataRegistration(0, viewModelLanguageStr);


            // read viewModel.language.value
            viewModelLanguageStrValue = ((viewModelLanguageStr != null) ? viewModelLanguageStr.getValue() : null);


            // read viewModel.language.value.mailCollectionConfigurationDefaultStr
            viewModelLanguageStrMailCollectionConfigurationDefaultStr = ((viewModelLanguageStrValue != null) ? viewModelLanguageStrValue.getMailCollectionConfigurationDefaultStr() : null);
            // read viewModel.language.value.mailCollectionConfigurationStr
            viewModelLanguageStrMailCollectionConfigurationStr = ((viewModelLanguageStrValue != null) ? viewModelLanguageStrValue.getMailCollectionConfigurationStr() : null);
        }
        // If the view model, its language or the value is missing, both strings stay null and are
        // still written, clearing the text and the title. The title goes through
        // ToolbarBindingAdapter.setTitle.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.configurationDefaultText, viewModelLanguageStrMailCollectionConfigurationDefaultStr);
            ToolbarBindingAdapter.setTitle(this.toolbar, viewModelLanguageStrMailCollectionConfigurationStr);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
