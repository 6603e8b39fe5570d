/*
 * Keeps the six label TextViews of this settings layout in step with strings from the view model's
 * language LiveData, refreshing them when the view model is replaced or the LiveData emits. The
 * constructor resolves views through mapBindings, hands sixteen of them to the base class and
 * keeps the six labels itself, then calls invalidateAll so the first executeBindings fills every
 * label. setViewModel, the LiveData callback through onFieldChange, and invalidateAll each set a
 * bit in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * lock, rereads the whole chain and writes all six strings at once.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.game.mail.core.LanguageStr;
import com.game.mail.widget.ColorHeaderView;
import com.game.mail.widget.SwitchButton;
import com.game.mail.widget.ToolbarWithStatus;

public class ActivityContractSettingBindingImpl extends ActivityContractSettingBinding {

    /**
     * Keys are view ids, values are their slots in the bindings array that mapBindings fills; this
     * table supplies slots 7 to 22, while slots 0 to 6, the root and the six labels, are resolved
     * outside it and taken in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297310, 7);
        sViewsWithIds.put(2131296461, 8);
        sViewsWithIds.put(2131296851, 9);
        sViewsWithIds.put(2131297385, 10);
        sViewsWithIds.put(2131297340, 11);
        sViewsWithIds.put(2131297530, 12);
        sViewsWithIds.put(2131297497, 13);
        sViewsWithIds.put(2131297091, 14);
        sViewsWithIds.put(2131297145, 15);
        sViewsWithIds.put(2131297096, 16);
        sViewsWithIds.put(2131297147, 17);
        sViewsWithIds.put(2131297095, 18);
        sViewsWithIds.put(2131297146, 19);
        sViewsWithIds.put(2131297089, 20);
        sViewsWithIds.put(2131297093, 21);
        sViewsWithIds.put(2131297094, 22);
    }
    @NonNull
    public final TextView notDisturbText;
    @NonNull
    public final TextView pinToTopText;
    @NonNull
    public final TextView text5;
    @NonNull
    public final TextView searchFileText;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text4;

    /**
     * 23 is the size of the bindings array, one past the highest slot, 22.
     */
    public ActivityContractSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    /**
     * The 1 handed on as the local field count covers a single observed field, slot 0, the
     * language LiveData, which is the id used in updateLiveDataRegistration and onFieldChange.
     */
    private ActivityContractSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ColorHeaderView) bindings[8]
            , (ImageView) bindings[9]
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[21]
            , (RelativeLayout) bindings[22]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[16]
            , (SwitchButton) bindings[15]
            , (SwitchButton) bindings[19]
            , (SwitchButton) bindings[17]
            , (ToolbarWithStatus) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Each label is held in a field and then has its tag cleared, so the tag mapBindings used
        // to find it is no longer set on the view.
        this.notDisturbText = (TextView) bindings[1];
        this.notDisturbText.setTag(null);
        this.pinToTopText = (TextView) bindings[2];
        this.pinToTopText.setTag(null);
        this.searchFileText = (TextView) bindings[4];
        this.searchFileText.setTag(null);
        this.text1 = (TextView) bindings[5];
        this.text1.setTag(null);
        this.text4 = (TextView) bindings[6];
        this.text4.setTag(null);
        this.text5 = (TextView) bindings[3];
        this.text5.setTag(null);
        setRootTag(root);
        // invalidateAll comes last so every field above is assigned before the first rebind is
        // requested.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, replacing any pending bits with 0x4; since executeBindings tests
     * the combined mask 0x7, this still recomputes every label.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }

        requestRebind();
    }

    /**
     * True from any change until executeBindings sets the flags back to zero.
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
     * Any other variable id leaves the binding untouched and returns false; a non-null value that
     * is not a ConfigViewModel makes the cast throw ClassCastException, while null is accepted and
     * clears the view model.
     */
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
     * The field is written before the bit is set and the rebind requested, so the next pass reads
     * the new model. Example: with no pending bits, flags become 0x2, and 0x2 & 0x7 is nonzero, so
     * every label is refreshed.
     */
    @Override
    public void setViewModel(@Nullable ConfigViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId 0 is the language LiveData registered in executeBindings; any other id is
     * ignored and reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLanguageStr((MutableLiveData<LanguageStr>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true so a rebind follows; other field ids return
     * false.
     */
    private boolean onChangeViewModelLanguageStr(MutableLiveData<LanguageStr> ViewModelLanguageStr, int fieldId) {
        switch (fieldId) {
            // 0 means the whole object changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Flags are copied and zeroed inside the lock, so a change that arrives during this pass sets
     * new bits and schedules another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<LanguageStr> viewModelLanguage = null;
        String viewModelLanguageImSearchStr = null;
        String viewModelLanguageNotDisturbStr = null;
        String viewModelLanguageLaHeiStr = null;
        LanguageStr viewModelLanguageValue = null;
        String viewModelLanguageAddStarStr = null;
        String viewModelLanguageIMZhiDingStr = null;
        ConfigViewModel viewModel = mViewModel;
        String viewModelLanguageSearchFileStr = null;

        // All three bits share one mask, so whichever bit triggered the pass, the whole chain from
        // view model to strings is reread; a null view model, LiveData or value leaves all six
        // strings null, and null is what the labels receive.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.language
                    viewModelLanguage = viewModel.language;
                }
                // Called even when viewModelLanguage is null, so the observer at slot 0 follows
                // whichever LiveData the current view model holds.
                updateLiveDataRegistration(0, viewModelLanguage);


                if (viewModelLanguage != null) {
                    // read viewModel.language.getValue()
                    viewModelLanguageValue = viewModelLanguage.getValue();
                }


                if (viewModelLanguageValue != null) {
                    // read viewModel.language.getValue().IMZhiDingStr
                    viewModelLanguageIMZhiDingStr = viewModelLanguageValue.getIMZhiDingStr();
                    // read viewModel.language.getValue().IMSearchStr
                    viewModelLanguageImSearchStr = viewModelLanguageValue.getIMSearchStr();
                    // read viewModel.language.getValue().AddStarStr
                    viewModelLanguageAddStarStr = viewModelLanguageValue.getAddStarStr();
                    // read viewModel.language.getValue().NotDisturbStr
                    viewModelLanguageNotDisturbStr = viewModelLanguageValue.getNotDisturbStr();
                    // read viewModel.language.getValue().SearchFileStr
                    viewModelLanguageSearchFileStr = viewModelLanguageValue.getSearchFileStr();
                    // read viewModel.language.getValue().LaHeiStr
                    viewModelLanguageLaHeiStr = viewModelLanguageValue.getLaHeiStr();
                }
        }
        // Uses the same mask, so the labels are written on every pass; text1 shows getIMSearchStr,
        // text4 getLaHeiStr and text5 getAddStarStr, pairings the field names do not reveal.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.notDisturbText, viewModelLanguageNotDisturbStr);
            TextViewBindingAdapter.setText(this.pinToTopText, viewModelLanguageIMZhiDingStr);
            TextViewBindingAdapter.setText(this.searchFileText, viewModelLanguageSearchFileStr);
            TextViewBindingAdapter.setText(this.text1, viewModelLanguageImSearchStr);
            TextViewBindingAdapter.setText(this.text4, viewModelLanguageLaHeiStr);
            TextViewBindingAdapter.setText(this.text5, viewModelLanguageAddStarStr);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.language
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): all
    flag mapping end*/
}
