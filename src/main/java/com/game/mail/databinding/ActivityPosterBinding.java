/*
 * Declares the poster editor layout's views plus a ConfigViewModel variable. The views are nine
 * CheckedImageView toggles, six ImageButtons, a contact view, a rich-text WebView editor, a plain
 * edit text, an attachment card, a send label and the toolbar. The constructor stores the views
 * handed in by a subclass and copies four of them into alias fields, so two names reach one view.
 * Static factories inflate activity_poster or wrap an existing view of it by delegating to
 * ViewDataBinding. setViewModel is left to the subclass.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.game.mail.widget.AttachmentCardView;
import com.game.mail.widget.CheckedImageView;
import com.game.mail.widget.ToolbarWithStatus;

public abstract class ActivityPosterBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final CheckedImageView imageToggleOne;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final CheckedImageView imageToggleTwo;
    @NonNull
    public final CheckedImageView imageToggleThree;
    @NonNull
    public final CheckedImageView imageToggleFour;
    @NonNull
    public final CheckedImageView imageToggleFive;
    @NonNull
    public final ImageButton buttonOne;
    @NonNull
    public final ImageButton buttonTwo;
    @NonNull
    public final CheckedImageView imageToggleSix;
    @NonNull
    public final ImageButton buttonThree;
    @NonNull
    public final CheckedImageView imageToggleSeven;
    @NonNull
    public final CheckedImageView imageToggleEight;
    @NonNull
    public final ImageButton buttonFour;
    @NonNull
    public final CheckedImageView imageToggleNine;
    @NonNull
    public final ImageButton buttonFive;
    @NonNull
    public final com.game.mail.widget.ContactView contactView;
    /**
     * The rich editor comes from the yccustomtextlib library and is also reachable as editor;
     * contentEditText is a separate plain text field.
     */
    @NonNull
    public final com.ns.yc.yccustomtextlib.web.WebViewRichEditor richEditor;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText contentEditText;
    @NonNull
    public final AttachmentCardView attachmentCardView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSend;
    @NonNull
    public final ToolbarWithStatus toolbar;
    @NonNull
    public final ImageButton buttonSix;
    /** The alignment toggles (two: center, three: left, four: right) and the editor under the names the click dispatchers read. */
    @NonNull
    public final CheckedImageView cbJustifyCenter;
    @NonNull
    public final CheckedImageView cbJustifyLeft;
    @NonNull
    public final CheckedImageView cbJustifyRight;
    @NonNull
    public final com.ns.yc.yccustomtextlib.web.WebViewRichEditor editor;
    /**
     * Bound variable read during binding by a subclass; it is null until setViewModel is called.
     */
    @Bindable
    public ConfigViewModel mViewModel;

    /**
     * Twenty-five views arrive by position, so the subclass's casts must follow this exact order.
     * Neighbouring parameters often share a type, so a swap would still compile while assigning
     * the wrong view.
     */
    public ActivityPosterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckedImageView imageToggleOne
        , android.widget.ImageView imageView
        , CheckedImageView imageToggleTwo
        , CheckedImageView imageToggleThree
        , CheckedImageView imageToggleFour
        , CheckedImageView imageToggleFive
        , ImageButton buttonOne
        , ImageButton buttonTwo
        , CheckedImageView imageToggleSix
        , ImageButton buttonThree
        , CheckedImageView imageToggleSeven
        , CheckedImageView imageToggleEight
        , ImageButton buttonFour
        , CheckedImageView imageToggleNine
        , ImageButton buttonFive
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , androidx.constraintlayout.widget.ConstraintLayout footerLayout
        , com.game.mail.widget.ContactView contactView
        , com.ns.yc.yccustomtextlib.web.WebViewRichEditor richEditor
        , androidx.appcompat.widget.AppCompatEditText contentEditText
        , View attachmentDivider
        , AttachmentCardView attachmentCardView
        , androidx.appcompat.widget.AppCompatTextView tvSend
        , ToolbarWithStatus toolbar
        , ImageButton buttonSix
        ) {
        // _localFieldCount tells ViewDataBinding how many observables this binding may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageToggleOne = imageToggleOne;
        this.imageView = imageView;
        this.imageToggleTwo = imageToggleTwo;
        this.imageToggleThree = imageToggleThree;
        this.imageToggleFour = imageToggleFour;
        this.imageToggleFive = imageToggleFive;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.imageToggleSix = imageToggleSix;
        this.buttonThree = buttonThree;
        this.imageToggleSeven = imageToggleSeven;
        this.imageToggleEight = imageToggleEight;
        this.buttonFour = buttonFour;
        this.imageToggleNine = imageToggleNine;
        this.buttonFive = buttonFive;
        this.contactView = contactView;
        this.richEditor = richEditor;
        this.contentEditText = contentEditText;
        this.attachmentCardView = attachmentCardView;
        this.tvSend = tvSend;
        this.toolbar = toolbar;
        this.buttonSix = buttonSix;
        // Each alias holds the same object as its numbered field, so state set through
        // cbJustifyCenter is the state of imageToggleTwo. Changing which parameter feeds a toggle
        // moves its alias with it.
        this.cbJustifyCenter = imageToggleTwo;
        this.cbJustifyLeft = imageToggleThree;
        this.cbJustifyRight = imageToggleFour;
        this.editor = richEditor;
    }
    /**
     * Implemented by a subclass.
     */
    public abstract void setViewModel(@Nullable ConfigViewModel viewModel);
    @Nullable
    public ConfigViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component and delegate
        // to the forms that take one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPosterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPosterBinding) ViewDataBinding.inflateInternal(inflater, com.game.mail.R.layout.activity_poster, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the root comes back detached and the caller must attach it.
        return (ActivityPosterBinding) ViewDataBinding.inflateInternal(inflater, com.game.mail.R.layout.activity_poster, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_poster rather than inflating a new one.
     */
    public static ActivityPosterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPosterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPosterBinding)bind(component, view, com.game.mail.R.layout.activity_poster);
    }
}
