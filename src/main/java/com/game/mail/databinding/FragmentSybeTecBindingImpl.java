/*
 * Fills the localized labels of the fragment_nie_fan_tuan screen from a ConfigViewModel and keeps
 * them current as the model or its language LiveData changes. The constructor maps fifty views,
 * hands most to the parent and keeps six more text views itself, then clears binding tags and
 * marks everything dirty. setViewModel and onFieldChange record why a rebind is needed as bits in
 * mDirtyFlags. executeBindings takes and clears those bits under the lock, moves the observer to
 * the current viewModel.language, reads its LanguageStr value and writes one string into each of
 * eighteen text views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.game.mail.core.LanguageStr;
import com.game.mail.widget.SybeTecHeader;
import com.game.widget.CircleProgressBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentSybeTecBindingImpl extends FragmentSybeTecBinding {

    /**
     * Keys are view ids that mapBindings matches while walking the layout. Values are the slots
     * those views take in the bindings array, 19 through 49. Slots 0 to 18 hold the tagged root
     * and text views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297680, 19);
        sViewsWithIds.put(2131297098, 20);
        sViewsWithIds.put(2131296821, 21);
        sViewsWithIds.put(2131296837, 22);
        sViewsWithIds.put(2131297078, 23);
        sViewsWithIds.put(2131296718, 24);
        sViewsWithIds.put(2131297685, 25);
        sViewsWithIds.put(2131296465, 26);
        sViewsWithIds.put(2131297504, 27);
        sViewsWithIds.put(2131297505, 28);
        sViewsWithIds.put(2131297684, 29);
        sViewsWithIds.put(2131296852, 30);
        sViewsWithIds.put(2131296827, 31);
        sViewsWithIds.put(2131297514, 32);
        sViewsWithIds.put(2131297532, 33);
        sViewsWithIds.put(2131296491, 34);
        sViewsWithIds.put(2131296803, 35);
        sViewsWithIds.put(2131296806, 36);
        sViewsWithIds.put(2131297524, 37);
        sViewsWithIds.put(2131297500, 38);
        sViewsWithIds.put(2131296490, 39);
        sViewsWithIds.put(2131297447, 40);
        sViewsWithIds.put(2131297543, 41);
        sViewsWithIds.put(2131297129, 42);
        sViewsWithIds.put(2131296887, 43);
        sViewsWithIds.put(2131297450, 44);
        sViewsWithIds.put(2131296888, 45);
        sViewsWithIds.put(2131297544, 46);
        sViewsWithIds.put(2131297560, 47);
        sViewsWithIds.put(2131297469, 48);
        sViewsWithIds.put(com.game.mail.R.id.v_status_bar, 49);
    }
    /**
     * Six text-bound views that the parent does not declare. They are kept here so executeBindings
     * can write their labels.
     */
    @NonNull
    public final TextView allJalvaBexUserText;
    @NonNull
    public final TextView activeJalvaBexUserText;
    @NonNull
    public final TextView baseRateTipOneText;
    @NonNull
    public final TextView baseRateTipTwoText;
    @NonNull
    public final TextView baseRateTipFourText;
    @NonNull
    public final TextView baseRateTipFiveText;

    public FragmentSybeTecBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 50 is the size of the bindings array, slots 0 to 49. mapBindings places tagged views by
        // their tag index and the views listed in sViewsWithIds at the index given there.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 50, null, sViewsWithIds));
    }
    private FragmentSybeTecBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for viewModel.language. Each cast
        // takes a view from its slot in the order the parent's parameters expect, so a slot
        // holding another view type fails here with ClassCastException.
        super(bindingComponent, root, 1
            , (CircleProgressBar) bindings[26]
            , (ConstraintLayout) bindings[39]
            , (ConstraintLayout) bindings[34]
            , (SybeTecHeader) bindings[24]
            , (ImageView) bindings[35]
            , (ImageView) bindings[36]
            , (ImageView) bindings[21]
            , (ImageView) bindings[31]
            , (ImageView) bindings[22]
            , (ImageView) bindings[30]
            , (LinearLayoutCompat) bindings[43]
            , (LinearLayoutCompat) bindings[45]
            , (SmartRefreshLayout) bindings[23]
            , (RelativeLayout) bindings[20]
            , (RecyclerView) bindings[42]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[40]
            , (TextView) bindings[44]
            , (TextView) bindings[48]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[38]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[2]
            , (TextView) bindings[32]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[37]
            , (TextView) bindings[33]
            , (TextView) bindings[9]
            , (TextView) bindings[41]
            , (TextView) bindings[46]
            , (TextView) bindings[47]
            , (TextView) bindings[1]
            , (TextView) bindings[14]
            , (View) bindings[19]
            , (View) bindings[29]
            , (View) bindings[25]
            , (android.view.View) bindings[49]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slots 12, 13 and 15 to 18 hold the text views only this class keeps. Like the root's tag
        // above, each tag is cleared once the view is mapped, so the binding marker does not stay
        // on the view.
        this.allJalvaBexUserText = (TextView) bindings[12];
        this.allJalvaBexUserText.setTag(null);
        this.activeJalvaBexUserText = (TextView) bindings[13];
        this.activeJalvaBexUserText.setTag(null);
        this.baseRateTipOneText = (TextView) bindings[15];
        this.baseRateTipOneText.setTag(null);
        this.baseRateTipTwoText = (TextView) bindings[16];
        this.baseRateTipTwoText.setTag(null);
        this.baseRateTipFourText = (TextView) bindings[17];
        this.baseRateTipFourText.setTag(null);
        this.baseRateTipFiveText = (TextView) bindings[18];
        this.baseRateTipFiveText.setTag(null);
        // The inherited text views that receive strings in executeBindings have their tags cleared
        // the same way, eighteen text views in all.
        this.inviteFriendText.setTag(null);
        this.inviteFriendTipText.setTag(null);
        this.inviteCountTipText.setTag(null);
        this.activeCountTipText.setTag(null);
        this.exchangeButtonText.setTag(null);
        this.fanYouText.setTag(null);
        this.myJalvaBexText.setTag(null);
        this.recordText.setTag(null);
        this.inviteText.setTag(null);
        this.searchText.setTag(null);
        this.sybeTecText.setTag(null);
        this.activeUserTipText.setTag(null);
        // Stores this binding on the root so that a later lookup or bind of the same view finds
        // it.
        setRootTag(root);
        // Must come last. It replaces the all-ones initial mDirtyFlags with 0x4 and schedules the
        // first executeBindings, which fills every label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. setViewModel uses 0x2 and the language LiveData
                // uses 0x1, and executeBindings tests all three with the mask 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings clears the flags, and again
            // after any setViewModel call or language change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable. It is cast to ConfigViewModel, so a value of another type
        // throws ClassCastException, while null is accepted. Other ids return false so the caller
        // can tell nothing was set.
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
        // The model is stored before the flag is set, so the scheduled pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is ORed in, so pending 0x1 or 0x4 bits survive alongside the model-swap bit
            // 0x2.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners with id 1, the same id setVariable accepts for this model.
        notifyPropertyChanged(1);
        // Schedules executeBindings instead of running it now, so several changes before the next
        // frame lead to one binding pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observable this class registers: the language LiveData set up
        // in executeBindings. Any other id is ignored with false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLanguageStr((MutableLiveData<LanguageStr>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLanguageStr(MutableLiveData<LanguageStr> ViewModelLanguageStr, int fieldId) {
        // A LiveData change arrives with field id 0. Bit 0x1 marks the language value dirty, and
        // returning true lets the base class schedule a rebind.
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
        // The flags are copied and cleared inside the lock. A change that arrives during this pass
        // then sets fresh bits and gets its own rebind rather than being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLanguageStrAllJalvaBexUserStr = null;
        java.lang.String viewModelLanguageStrJalvaBexBaseRateTipStrOne = null;
        java.lang.String viewModelLanguageStrJalvaBexBaseRateTipStrFour = null;
        java.lang.String viewModelLanguageStrActiveJalvaBexUserStr = null;
        java.lang.String viewModelLanguageStrInviteYourFirendStr = null;
        java.lang.String viewModelLanguageStrInviteCountTipStr = null;
        LiveData<LanguageStr> viewModelLanguageStr = null;
        java.lang.String viewModelLanguageStrJalvaBexBaseRateTipStrFive = null;
        java.lang.String viewModelLanguageStrAllSearchStr = null;
        java.lang.String viewModelLanguageStrInviteYourFirendTipStr = null;
        LanguageStr viewModelLanguageStrGetValue = null;
        java.lang.String viewModelLanguageStrFanYouStr = null;
        java.lang.String viewModelLanguageStrRecordStr = null;
        ConfigViewModel viewModel = mViewModel;
        java.lang.String viewModelLanguageStrJalvaBexBaseRateTipStrTwo = null;
        java.lang.String viewModelLanguageStrInviteStr = null;
        java.lang.String viewModelLanguageStrExchangeNFTbtnTitleStr = null;
        java.lang.String viewModelLanguageStrMyJalvaBexStr = null;
        java.lang.String viewModelLanguageStrActiveJalvaBexUserTipStr = null;
        java.lang.String viewModelLanguageStrActiveCountTipStr = null;
        java.lang.String viewModelLanguageStrSybeTecStr = null;

        // The mask 0x7 covers all three reasons, so any of them rereads every string. For example,
        // after setViewModel alone the flags are 0x2, and 0x2 & 0x7 is 2, which is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.language
                        viewModelLanguageStr = viewModel.language;
                    }
                    // Runs even when the LiveData is null. It moves observer slot 0 to the current
                    // model's language, or drops the old observer when there is none, so a
                    // replaced model stops driving these views. Observation takes effect only once
                    // a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, viewModelLanguageStr);


                    // If the model, its language LiveData or that LiveData's value is missing,
                    // every string stays null, and the views below are cleared instead of keeping
                    // stale text.
                    if (viewModelLanguageStr != null) {
                        // read viewModel.language.getValue()
                        viewModelLanguageStrGetValue = viewModelLanguageStr.getValue();
                    }


                    // Each getter is called once per pass. The eighteen results feed the text
                    // views written below.
                    if (viewModelLanguageStrGetValue != null) {
                        // read viewModel.language.getValue().getAllSearchStr()
                        viewModelLanguageStrAllSearchStr = viewModelLanguageStrGetValue.getAllSearchStr();
                        // read viewModel.language.getValue().getInviteCountTipStr()
                        viewModelLanguageStrInviteCountTipStr = viewModelLanguageStrGetValue.getInviteCountTipStr();
                        // read viewModel.language.getValue().getMyJalvaBexStr()
                        viewModelLanguageStrMyJalvaBexStr = viewModelLanguageStrGetValue.getMyJalvaBexStr();
                        // read viewModel.language.getValue().getJalvaBexBaseRateTipStrOne()
                        viewModelLanguageStrJalvaBexBaseRateTipStrOne = viewModelLanguageStrGetValue.getJalvaBexBaseRateTipStrOne();
                        // read viewModel.language.getValue().getJalvaBexBaseRateTipStrFour()
                        viewModelLanguageStrJalvaBexBaseRateTipStrFour = viewModelLanguageStrGetValue.getJalvaBexBaseRateTipStrFour();
                        // read viewModel.language.getValue().getActiveJalvaBexUserStr()
                        viewModelLanguageStrActiveJalvaBexUserStr = viewModelLanguageStrGetValue.getActiveJalvaBexUserStr();
                        // read viewModel.language.getValue().getInviteYourFirendStr()
                        viewModelLanguageStrInviteYourFirendStr = viewModelLanguageStrGetValue.getInviteYourFirendStr();
                        // read viewModel.language.getValue().getJalvaBexBaseRateTipStrFive()
                        viewModelLanguageStrJalvaBexBaseRateTipStrFive = viewModelLanguageStrGetValue.getJalvaBexBaseRateTipStrFive();
                        // read viewModel.language.getValue().getInviteStr()
                        viewModelLanguageStrInviteStr = viewModelLanguageStrGetValue.getInviteStr();
                        // read viewModel.language.getValue().getFanYouStr()
                        viewModelLanguageStrFanYouStr = viewModelLanguageStrGetValue.getFanYouStr();
                        // read viewModel.language.getValue().getActiveJalvaBexUserTipStr()
                        viewModelLanguageStrActiveJalvaBexUserTipStr = viewModelLanguageStrGetValue.getActiveJalvaBexUserTipStr();
                        // read viewModel.language.getValue().getActiveCountTipStr()
                        viewModelLanguageStrActiveCountTipStr = viewModelLanguageStrGetValue.getActiveCountTipStr();
                        // read viewModel.language.getValue().getRecordStr()
                        viewModelLanguageStrRecordStr = viewModelLanguageStrGetValue.getRecordStr();
                        // read viewModel.language.getValue().getExchangeNFTbtnTitleStr()
                        viewModelLanguageStrExchangeNFTbtnTitleStr = viewModelLanguageStrGetValue.getExchangeNFTbtnTitleStr();
                        // read viewModel.language.getValue().getJalvaBexBaseRateTipStrTwo()
                        viewModelLanguageStrJalvaBexBaseRateTipStrTwo = viewModelLanguageStrGetValue.getJalvaBexBaseRateTipStrTwo();
                        // read viewModel.language.getValue().getSybeTecStr()
                        viewModelLanguageStrSybeTecStr = viewModelLanguageStrGetValue.getSybeTecStr();
                        // read viewModel.language.getValue().getInviteYourFirendTipStr()
                        viewModelLanguageStrInviteYourFirendTipStr = viewModelLanguageStrGetValue.getInviteYourFirendTipStr();
                        // read viewModel.language.getValue().getAllJalvaBexUserStr()
                        viewModelLanguageStrAllJalvaBexUserStr = viewModelLanguageStrGetValue.getAllJalvaBexUserStr();
                    }
        }
        // Uses the same mask as the read step, so views are written exactly when their strings
        // were just read.
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText leaves a view alone when its text already has the
            // same contents, and a null string empties a view that holds text.
            TextViewBindingAdapter.setText(this.allJalvaBexUserText, viewModelLanguageStrAllJalvaBexUserStr);
            TextViewBindingAdapter.setText(this.activeJalvaBexUserText, viewModelLanguageStrActiveJalvaBexUserStr);
            TextViewBindingAdapter.setText(this.baseRateTipOneText, viewModelLanguageStrJalvaBexBaseRateTipStrOne);
            TextViewBindingAdapter.setText(this.baseRateTipTwoText, viewModelLanguageStrJalvaBexBaseRateTipStrTwo);
            TextViewBindingAdapter.setText(this.baseRateTipFourText, viewModelLanguageStrJalvaBexBaseRateTipStrFour);
            TextViewBindingAdapter.setText(this.baseRateTipFiveText, viewModelLanguageStrJalvaBexBaseRateTipStrFive);
            TextViewBindingAdapter.setText(this.inviteFriendText, viewModelLanguageStrInviteYourFirendStr);
            TextViewBindingAdapter.setText(this.inviteFriendTipText, viewModelLanguageStrInviteYourFirendTipStr);
            TextViewBindingAdapter.setText(this.inviteCountTipText, viewModelLanguageStrInviteCountTipStr);
            TextViewBindingAdapter.setText(this.activeCountTipText, viewModelLanguageStrActiveCountTipStr);
            TextViewBindingAdapter.setText(this.exchangeButtonText, viewModelLanguageStrExchangeNFTbtnTitleStr);
            TextViewBindingAdapter.setText(this.fanYouText, viewModelLanguageStrFanYouStr);
            TextViewBindingAdapter.setText(this.myJalvaBexText, viewModelLanguageStrMyJalvaBexStr);
            TextViewBindingAdapter.setText(this.recordText, viewModelLanguageStrRecordStr);
            TextViewBindingAdapter.setText(this.inviteText, viewModelLanguageStrInviteStr);
            TextViewBindingAdapter.setText(this.searchText, viewModelLanguageStrAllSearchStr);
            TextViewBindingAdapter.setText(this.sybeTecText, viewModelLanguageStrSybeTecStr);
            TextViewBindingAdapter.setText(this.activeUserTipText, viewModelLanguageStrActiveJalvaBexUserTipStr);
        }
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor overwrites it with 0x4
     * before any binding pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
