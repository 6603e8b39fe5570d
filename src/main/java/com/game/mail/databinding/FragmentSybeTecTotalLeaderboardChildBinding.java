/*
 * Abstract holder for the fragment_nie_fan_tuan_total_leaderboard_child layout, with a final
 * reference to its RecyclerView and a bindable ConfigViewModel slot. Every static bind and inflate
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
import androidx.recyclerview.widget.RecyclerView;

import com.game.mail.R;

public abstract class FragmentSybeTecTotalLeaderboardChildBinding extends ViewDataBinding {

    /**
     * Public and non-final; only getViewModel reads it here.
     */
    @Bindable
    public ConfigViewModel mViewModel;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores the one located view; localFieldCount goes to the superclass for observable-field
     * tracking.
     */
    public FragmentSybeTecTotalLeaderboardChildBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Uses the default component; the view must come from the child layout, or the cast in the
     * next overload fails.
     */
    public static FragmentSybeTecTotalLeaderboardChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSybeTecTotalLeaderboardChildBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSybeTecTotalLeaderboardChildBinding)bind(component, view, R.layout.fragment_nie_fan_tuan_total_leaderboard_child);
    }

    /**
     * No parent is given, so the root comes back detached.
     */
    @NonNull
    public static FragmentSybeTecTotalLeaderboardChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies layout params, and attachToRoot decides whether the new view is also added to
     * it.
     */
    @NonNull
    public static FragmentSybeTecTotalLeaderboardChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every parent-aware inflate ends in inflateInternal with the fixed layout id.
     */
    @Deprecated
    @NonNull
    public static FragmentSybeTecTotalLeaderboardChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentSybeTecTotalLeaderboardChildBinding)inflateInternal(inflater, R.layout.fragment_nie_fan_tuan_total_leaderboard_child, root, attachToRoot, component);
    }

    /**
     * Same as above with no parent and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static FragmentSybeTecTotalLeaderboardChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentSybeTecTotalLeaderboardChildBinding)inflateInternal(inflater, R.layout.fragment_nie_fan_tuan_total_leaderboard_child, null, false, component);
    }

    /**
     * getViewModel returns mViewModel, so an implementation has to store the model there.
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
