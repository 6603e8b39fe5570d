/*
 * Abstract holder for the fragment_nie_fan_tuan_total_leaderboard layout, with final references to
 * a CommonTabLayout and a ViewPager2 plus a bindable ConfigViewModel slot. Every bind and inflate
 * overload resolves to ViewDataBinding.bind or inflateInternal with that layout id and casts the
 * result, and setViewModel is left to a subclass.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.game.mail.R;

public abstract class FragmentSybeTecTotalLeaderboardBinding extends ViewDataBinding {

    /**
     * Public and non-final; getViewModel reads it.
     */
    @Bindable
    public ConfigViewModel mViewModel;

    @NonNull
    public final CommonTabLayout tabLayout;

    @NonNull
    public final ViewPager2 pager;

    /**
     * localFieldCount sets how many observable fields the superclass may track.
     */
    public FragmentSybeTecTotalLeaderboardBinding(Object bindingComponent, View root, int localFieldCount, CommonTabLayout tabLayout, ViewPager2 pager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.pager = pager;
    }

    /**
     * The view must come from the total-leaderboard layout, or the cast in the next overload
     * fails.
     */
    public static FragmentSybeTecTotalLeaderboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSybeTecTotalLeaderboardBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSybeTecTotalLeaderboardBinding)bind(component, view, R.layout.fragment_nie_fan_tuan_total_leaderboard);
    }

    /**
     * Inflates with no parent, so the root is returned detached.
     */
    @NonNull
    public static FragmentSybeTecTotalLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot decides whether the inflated view is added to root; root also supplies its
     * layout params.
     */
    @NonNull
    public static FragmentSybeTecTotalLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Parent-aware inflation ends here, in inflateInternal with the fixed layout id.
     */
    @Deprecated
    @NonNull
    public static FragmentSybeTecTotalLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentSybeTecTotalLeaderboardBinding)inflateInternal(inflater, R.layout.fragment_nie_fan_tuan_total_leaderboard, root, attachToRoot, component);
    }

    /**
     * Same as above with no parent and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static FragmentSybeTecTotalLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentSybeTecTotalLeaderboardBinding)inflateInternal(inflater, R.layout.fragment_nie_fan_tuan_total_leaderboard, null, false, component);
    }

    /**
     * An implementation has to store the model in mViewModel for getViewModel to return it.
     */
    public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

    @Nullable
    public ConfigViewModel getViewModel() {
        return mViewModel;
    }
}
