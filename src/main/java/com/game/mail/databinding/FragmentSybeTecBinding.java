/*
 * Declares the view references and the factory methods for the fragment_nie_fan_tuan layout, as an
 * abstract binding whose concrete subclass supplies the views. Callers get an instance through an
 * inflate or bind overload. Each overload ends in ViewDataBinding's inflation or binding with a
 * DataBindingComponent, and the result is cast back to this type. The view model lives in the
 * bindable mViewModel field: subclasses store it through setViewModel, and getViewModel reads it
 * back.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.game.mail.R;
import com.game.mail.widget.SybeTecHeader;
import com.game.widget.CircleProgressBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSybeTecBinding extends ViewDataBinding {
    /**
     * Each view field is final and is assigned once in the constructor from the argument passed
     * for it.
     */
    @NonNull
    public final CircleProgressBar progressBar;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final ImageView fourthImage;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rankLayout;
    @NonNull
    public final RecyclerView rankList;
    @NonNull
    public final TextView inviteFriendText;
    @NonNull
    public final TextView inviteFriendTipText;
    @NonNull
    public final TextView inviteCountTipText;
    @NonNull
    public final TextView activeCountTipText;
    @NonNull
    public final TextView inviteCountText;
    @NonNull
    public final TextView activeCountText;
    @NonNull
    public final TextView rateTitleText;
    @NonNull
    public final TextView exchangeButtonText;
    @NonNull
    public final TextView fanYouText;
    @NonNull
    public final TextView rankTitleText;
    @NonNull
    public final TextView totalCountText;
    @NonNull
    public final TextView ruleTitleText;
    @NonNull
    public final TextView myJalvaBexText;
    @NonNull
    public final TextView headerTitleText;
    @NonNull
    public final TextView recordText;
    @NonNull
    public final TextView inviteText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView rateText;
    @NonNull
    public final TextView searchText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView rewardText;
    @NonNull
    public final TextView bottomTipText;
    @NonNull
    public final TextView sybeTecText;
    @NonNull
    public final TextView activeUserTipText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final android.view.View vStatusBar;
    /**
     * _localFieldCount is the number of observable slots the subclass registers. The views are
     * matched purely by parameter position, and many share a type. A subclass that passes two of
     * them in swapped order still compiles but wires the wrong view to each field.
     */
    public FragmentSybeTecBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleProgressBar progressBar, ConstraintLayout contentLayout, ConstraintLayout bottomLayout, SybeTecHeader headerView, ImageView startImage, ImageView endImage, ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage, LinearLayoutCompat firstRowLayout, LinearLayoutCompat secondRowLayout, SmartRefreshLayout refreshLayout, RelativeLayout rankLayout, RecyclerView rankList, TextView inviteFriendText, TextView inviteFriendTipText, TextView inviteCountTipText, TextView activeCountTipText, TextView inviteCountText, TextView activeCountText, TextView rateTitleText, TextView exchangeButtonText, TextView fanYouText, TextView rankTitleText, TextView totalCountText, TextView ruleTitleText, TextView myJalvaBexText, TextView headerTitleText, TextView recordText, TextView inviteText, TextView dateText, TextView rateText, TextView searchText, TextView tipText, TextView rewardText, TextView bottomTipText, TextView sybeTecText, TextView activeUserTipText, View dividerView, View topLineView, View bottomLineView, android.view.View vStatusBar) {
        // The base constructor must run first: it stores the component and root and sizes the
        // observer table from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.vStatusBar = vStatusBar;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.refreshLayout = refreshLayout;
        this.rankLayout = rankLayout;
        this.rankList = rankList;
        this.inviteFriendText = inviteFriendText;
        this.inviteFriendTipText = inviteFriendTipText;
        this.inviteCountTipText = inviteCountTipText;
        this.activeCountTipText = activeCountTipText;
        this.inviteCountText = inviteCountText;
        this.activeCountText = activeCountText;
        this.rateTitleText = rateTitleText;
        this.exchangeButtonText = exchangeButtonText;
        this.fanYouText = fanYouText;
        this.rankTitleText = rankTitleText;
        this.totalCountText = totalCountText;
        this.ruleTitleText = ruleTitleText;
        this.myJalvaBexText = myJalvaBexText;
        this.headerTitleText = headerTitleText;
        this.recordText = recordText;
        this.inviteText = inviteText;
        this.dateText = dateText;
        this.rateText = rateText;
        this.searchText = searchText;
        this.tipText = tipText;
        this.rewardText = rewardText;
        this.bottomTipText = bottomTipText;
        this.sybeTecText = sybeTecText;
        this.activeUserTipText = activeUserTipText;
        this.dividerView = dividerView;
    }
    /**
     * Abstract so that each concrete binding decides whether assigning a model marks bindings
     * dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

    @Nullable
    public ConfigViewModel getViewModel() {
        return mViewModel;
    }

    @Bindable
    public ConfigViewModel mViewModel;

    @NonNull
    public static FragmentSybeTecBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSybeTecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSybeTecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it. The cast
        // assumes that binding extends this type.
        return (FragmentSybeTecBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_nie_fan_tuan, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentSybeTecBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Behaves like the four-argument form with no parent and no attachment.
        return (FragmentSybeTecBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_nie_fan_tuan, null, false, component);
    }
    public static FragmentSybeTecBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSybeTecBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding created over the given view for this layout id, cast to this type.
        return (FragmentSybeTecBinding)ViewDataBinding.bind(component, view, R.layout.fragment_nie_fan_tuan);
    }
}
