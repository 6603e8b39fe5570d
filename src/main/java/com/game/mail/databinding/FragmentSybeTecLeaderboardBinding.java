/*
 * Abstract holder for the fragment_nie_fan_tuan_leaderboard layout, with final references to two
 * ImageViews, a SegmentTabLayout, a title TextView, a divider, a ViewPager2 and a status-bar view,
 * plus a bindable ConfigViewModel slot. Every static bind and inflate overload resolves to
 * ViewDataBinding.bind or inflateInternal with that one layout id and casts the result.
 * setViewModel is abstract and left to a subclass.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SegmentTabLayout;
import com.game.mail.R;

public abstract class FragmentSybeTecLeaderboardBinding extends ViewDataBinding {

    /**
     * Public and non-final; this class only reads it back in getViewModel.
     */
    @Bindable
    public ConfigViewModel mViewModel;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final SegmentTabLayout tabLayout;

    @NonNull
    public final TextView leaderboardText;

    @NonNull
    public final View divider;

    @NonNull
    public final ViewPager2 pager;


    /**
     * vStatusBar comes last in the parameter list but is assigned first; the order of these
     * assignments has no effect, since none of them reads another field.
     */
    @NonNull
    public final android.view.View vStatusBar;    public FragmentSybeTecLeaderboardBinding(Object bindingComponent, View root, int localFieldCount, ImageView leftImage, ImageView rightImage, SegmentTabLayout tabLayout, TextView leaderboardText, View divider, ViewPager2 pager, android.view.View vStatusBar) {
        super(bindingComponent, root, localFieldCount);
        this.vStatusBar = vStatusBar;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.tabLayout = tabLayout;
        this.leaderboardText = leaderboardText;
        this.divider = divider;
        this.pager = pager;
    }

    /**
     * The view must have been inflated from fragment_nie_fan_tuan_leaderboard, or the cast in the
     * next overload fails.
     */
    public static FragmentSybeTecLeaderboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the optional component and the fixed layout id to ViewDataBinding.bind.
     */
    @Deprecated
    public static FragmentSybeTecLeaderboardBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSybeTecLeaderboardBinding)bind(component, view, R.layout.fragment_nie_fan_tuan_leaderboard);
    }

    /**
     * No parent is given, so the inflated root comes back detached.
     */
    @NonNull
    public static FragmentSybeTecLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root provides layout params, and attachToRoot decides whether the inflated view is also
     * added to it.
     */
    @NonNull
    public static FragmentSybeTecLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both inflate paths that take a parent end here, in inflateInternal with the fixed layout id.
     */
    @Deprecated
    @NonNull
    public static FragmentSybeTecLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentSybeTecLeaderboardBinding)inflateInternal(inflater, R.layout.fragment_nie_fan_tuan_leaderboard, root, attachToRoot, component);
    }

    /**
     * Same path with no parent and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static FragmentSybeTecLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentSybeTecLeaderboardBinding)inflateInternal(inflater, R.layout.fragment_nie_fan_tuan_leaderboard, null, false, component);
    }

    /**
     * getViewModel reads mViewModel, so an implementation has to store the model there.
     */
    public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

    /**
     * Returns null until a model has been stored.
     */
    @Nullable
    public ConfigViewModel getViewModel() {
        return mViewModel;
    }
}
