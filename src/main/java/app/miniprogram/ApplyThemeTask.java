package app.miniprogram;

import android.content.res.ColorStateList;
import android.graphics.Color;

import androidx.constraintlayout.widget.ConstraintSet;

import com.game.mail.R;
import com.game.mail.models.miniprogram.MiniProgramActivity;

/**
 * Restyles the mini program header for dark or light mode. Dark mode uses black text with light
 * grey fills.
 */
public final class ApplyThemeTask implements Runnable {

    public final boolean dark;
    public final MiniProgramActivity activity;

    public ApplyThemeTask(boolean dark, MiniProgramActivity activity) {
        this.dark = dark;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int textColor_ = Color.parseColor(dark ? "#000000" : "#ffffff");
        ColorStateList textColor = ColorStateList.valueOf(textColor_);
        // Only restyle when the requested text color differs from the current one
        boolean isChange = textColor.getDefaultColor() != activity.dataBinding.tvTitle.getTextColors().getDefaultColor();
        // Only the title color is checked, so every other view must always be restyled together
        // with it.
        if (!isChange) return;

        ConstraintSet constraintSet = new ConstraintSet();
        // Cloned from the live layout so that applying it changes only the webView top constraint.
        constraintSet.clone(activity.dataBinding.container);
        if (dark) {
            activity.dataBinding.tvTitle.setTextColor(Color.parseColor("#000000"));
            activity.dataBinding.ivBack.setImageResource(2131624024);
            activity.dataBinding.thumbnail.setImageResource(2131624058);
            activity.dataBinding.vStatus.setBackgroundColor(Color.parseColor("#F8F8FB"));
            activity.dataBinding.flContainer.setBackgroundColor(Color.parseColor("#F8F8FB"));
            activity.dataBinding.ivBack.setBackgroundResource(2131165585);
            activity.dataBinding.thumbnail.setBackgroundResource(2131165585);
            // In this mode webView sits below frame.
            constraintSet.connect(R.id.webView, ConstraintSet.TOP, R.id.flContainer, ConstraintSet.BOTTOM);
        } else {
            activity.dataBinding.tvTitle.setTextColor(Color.parseColor("#ffffff"));
            activity.dataBinding.ivBack.setImageResource(2131624025);
            activity.dataBinding.thumbnail.setImageResource(2131624059);
            activity.dataBinding.vStatus.setBackgroundColor(Color.TRANSPARENT);
            activity.dataBinding.flContainer.setBackgroundColor(Color.TRANSPARENT);
            activity.dataBinding.ivBack.setBackgroundResource(2131165584);
            activity.dataBinding.thumbnail.setBackgroundResource(2131165584);
            // 0 is the parent id, so webView is pinned to the top of content.
            constraintSet.connect(R.id.webView, ConstraintSet.TOP, 0, ConstraintSet.TOP);
        }
        constraintSet.applyTo(activity.dataBinding.container);
    }
}
