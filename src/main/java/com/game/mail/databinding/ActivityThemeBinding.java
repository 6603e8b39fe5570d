/*
 * Abstract binding for the theme layout. It exposes typed references to the header, container,
 * arrow images, toolbar, text views, shape view and twelve swatch views, along with the bindable
 * ConfigViewModel. Static inflate and bind methods create or attach the binding for
 * activity_theme. The default overloads go through DataBindingUtil's default component. The
 * subclass passes every view by position and implements setViewModel to schedule a rebind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.mail.widget.ColorHeaderView;
import com.game.mail.widget.ToolbarWithStatus;
import com.game.mail.widget.shape.ShapeView;

public abstract class ActivityThemeBinding extends ViewDataBinding {
    /**
     * Each field is final and set once, in the constructor, from the slot array that the subclass
     * casts.
     */
    @NonNull
    public final ColorHeaderView headerView;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final ImageView leftImageView;
    @NonNull
    public final ImageView rightImageView;
    @NonNull
    public final ToolbarWithStatus toolbar;
    @NonNull
    public final TextView selectColorView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ShapeView shapeView;
    /**
     * The swatch fields hold plain View references; the binding sets nothing on them, so any
     * colour or click handling is done by the code that uses this binding.
     */
    @NonNull
    public final View swatchView1;
    @NonNull
    public final View swatchView2;
    @NonNull
    public final View swatchView3;
    @NonNull
    public final View swatchView4;
    @NonNull
    public final View swatchView5;
    @NonNull
    public final View swatchView6;
    @NonNull
    public final View swatchView7;
    @NonNull
    public final View swatchView8;
    @NonNull
    public final View swatchView9;
    @NonNull
    public final View swatchView10;
    @NonNull
    public final View swatchView11;
    @NonNull
    public final View swatchView12;
    /**
     * Changing this field directly does not trigger a rebind; go through setViewModel.
     */
    @Bindable
    public ConfigViewModel mViewModel;

    /**
     * The arguments are matched by position with the cast list in the subclass's super call, so
     * the parameter order here and that list must be changed together. The names of the swatch
     * parameters do not follow their slot order.
     */
    public ActivityThemeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ColorHeaderView headerView
        , ConstraintLayout containerLayout
        , ImageView leftImageView
        , ImageView imageView
        , View swatchView13
        , ImageView rightImageView
        , ToolbarWithStatus toolbar
        , TextView selectColorView
        , TextView titleView
        , View swatchView14
        , View swatchView15
        , ShapeView shapeView
        , View swatchView1
        , View swatchView2
        , View swatchView3
        , View swatchView4
        , View swatchView5
        , View swatchView6
        , View swatchView7
        , View swatchView8
        , View swatchView9
        , View swatchView10
        , View swatchView11
        , View swatchView16
        , View swatchView17
        , View swatchView12
        , View swatchView18
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.containerLayout = containerLayout;
        this.leftImageView = leftImageView;
        this.rightImageView = rightImageView;
        this.toolbar = toolbar;
        this.selectColorView = selectColorView;
        this.titleView = titleView;
        this.shapeView = shapeView;
        this.swatchView1 = swatchView1;
        this.swatchView2 = swatchView2;
        this.swatchView3 = swatchView3;
        this.swatchView4 = swatchView4;
        this.swatchView5 = swatchView5;
        this.swatchView6 = swatchView6;
        this.swatchView7 = swatchView7;
        this.swatchView8 = swatchView8;
        this.swatchView9 = swatchView9;
        this.swatchView10 = swatchView10;
        this.swatchView11 = swatchView11;
        this.swatchView12 = swatchView12;
    }
    /**
     * Implementations store the view model and mark the binding dirty so the toolbar and text
     * views are refreshed.
     */
    public abstract void setViewModel(@Nullable ConfigViewModel viewModel);
    @Nullable
    public ConfigViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the activity_theme layout ID to inflateInternal and casts the result; attachToRoot is
     * only meaningful when root is non-null.
     */
    @NonNull
    @Deprecated
    public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityThemeBinding) ViewDataBinding.inflateInternal(inflater, com.game.mail.R.layout.activity_theme, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityThemeBinding) ViewDataBinding.inflateInternal(inflater, com.game.mail.R.layout.activity_theme, null, false, component);
    }
    /**
     * Attaches to an already inflated activity_theme view tree instead of inflating a new one.
     */
    public static ActivityThemeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityThemeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityThemeBinding)bind(component, view, com.game.mail.R.layout.activity_theme);
    }

}
