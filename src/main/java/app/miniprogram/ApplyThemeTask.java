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
        MiniProgramActivity.IntentFactory companion = MiniProgramActivity.Companion;
        int textColor_ = Color.parseColor(dark ? "#000000" : "#ffffff");
        ColorStateList textColor = ColorStateList.valueOf(textColor_);
        // Only restyle when the requested text color differs from the current one
        boolean isChange = textColor.getDefaultColor() != activity.dataBinding.footer.getTextColors().getDefaultColor();
        // Only the footer color is checked, so every other view must always be restyled together
        // with it.
        if (!isChange) return;

        ConstraintSet constraintSet = new ConstraintSet();
        // Cloned from the live layout so that applying it changes only the tvName top constraint.
        constraintSet.clone(activity.dataBinding.content);
        if (dark) {
            activity.dataBinding.footer.setTextColor(Color.parseColor("#000000"));
            activity.dataBinding.icon.setImageResource(2131624024);
            activity.dataBinding.thumbnail.setImageResource(2131624058);
            activity.dataBinding.divider.setBackgroundColor(Color.parseColor("#F8F8FB"));
            activity.dataBinding.frame.setBackgroundColor(Color.parseColor("#F8F8FB"));
            activity.dataBinding.icon.setBackgroundResource(2131165585);
            activity.dataBinding.thumbnail.setBackgroundResource(2131165585);
            // In this mode tvName sits below frame.
            constraintSet.connect(R.id.tvName, ConstraintSet.TOP, R.id.frame, ConstraintSet.BOTTOM);
        } else {
            activity.dataBinding.footer.setTextColor(Color.parseColor("#ffffff"));
            activity.dataBinding.icon.setImageResource(2131624025);
            activity.dataBinding.thumbnail.setImageResource(2131624059);
            activity.dataBinding.divider.setBackgroundColor(Color.TRANSPARENT);
            activity.dataBinding.frame.setBackgroundColor(Color.TRANSPARENT);
            activity.dataBinding.icon.setBackgroundResource(2131165584);
            activity.dataBinding.thumbnail.setBackgroundResource(2131165584);
            // 0 is the parent id, so tvName is pinned to the top of content.
            constraintSet.connect(R.id.tvName, ConstraintSet.TOP, 0, ConstraintSet.TOP);
        }
        constraintSet.applyTo(activity.dataBinding.content);
    }
}
