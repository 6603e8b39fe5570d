/*
 * Builds a popup window holding a seek bar. The static getInstance forwards to the companion
 * Factory, which inflates the popup layout, attaches the given listener to its ASeekBar, sets its
 * starting stall and configures the window. The popup is returned without being shown.
 */
package mail.contact;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.game.mail.widget.ASeekBar;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ZoomPopupFactory extends PopupWindow {
    public static final Factory Companion = new Factory(null);

    /** Kotlin callers' form of Companion.getInstance. */
    public static ZoomPopupFactory getInstance(Context context, int stall, ASeekBar.OnASeekBarListener onASeekBarListener) {
        return Companion.getInstance(context, stall, onASeekBarListener);
    }

    public static final class Factory {

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final ZoomPopupFactory getInstance(Context context, int stall, ASeekBar.OnASeekBarListener onASeekBarListener) {
            ZoomPopupFactory zoomPopupFactory = new ZoomPopupFactory();
            // Popup layout holding the seek bar
            View inflate = LayoutInflater.from(context).inflate(2131493141, null);
            View findViewById = inflate.findViewById(2131296365);
            ASeekBar aSeekBar = (ASeekBar) findViewById;
            aSeekBar.setOnASeekBarListener(onASeekBarListener);
            aSeekBar.setStall(stall);
            zoomPopupFactory.setContentView(inflate);
            // -2 is WRAP_CONTENT, so the window takes the size of the inflated layout.
            zoomPopupFactory.setWidth(-2);
            zoomPopupFactory.setHeight(-2);
            zoomPopupFactory.setOutsideTouchable(true);
            // A fully transparent color drawable gives the window a background that draws nothing.
            zoomPopupFactory.setBackgroundDrawable(new ColorDrawable(0));
            zoomPopupFactory.setTouchable(true);
            // Being focusable and outside-touchable lets the popup take input focus while still
            // seeing touches outside its bounds.
            zoomPopupFactory.setFocusable(true);
            return zoomPopupFactory;
        }
    }
}
