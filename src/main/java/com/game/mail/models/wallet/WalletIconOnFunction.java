/*
 * Puts a wallet ImageView into its on state. ViewUtils.setViewEnabled turns the view on, a
 * FragmentClickListener bound to the WalletActivity with code 12 is attached, and the image
 * resource is chosen from the header layout's background color.
 */
package com.game.mail.models.wallet;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.game.mail.databinding.ActivityWalletBinding;

import kotlin.Unit;

import app.ui.click.FragmentClickListener;

import mail.media.ViewUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WalletIconOnFunction extends Lambda implements Function1 {
    public final WalletActivity walletActivity;

    public WalletIconOnFunction(WalletActivity walletActivity2) {
        super(1);
        this.walletActivity = walletActivity2;
    }

    @Override
    public final Object invoke(Object obj) {
        ImageView imageView = (ImageView) obj;
        Intrinsics.checkNotNullParameter(imageView, "iv");
        // This mirrors WalletIconOffFunction but passes true, and it uses a different listener
        // class and code.
        ViewUtils.setViewEnabled(imageView, true);
        imageView.setOnClickListener(new FragmentClickListener(this.walletActivity, 12));
        Drawable background = ((ActivityWalletBinding) this.walletActivity.getBinding()).headerLayout.getBackground();
        ColorDrawable colorDrawable = null;
        // A background that is not a ColorDrawable, including null, leaves colorDrawable null and
        // selects the second resource.
        if (background instanceof ColorDrawable) {
            colorDrawable = (ColorDrawable) background;
        }
        // The icon resource depends on whether the header background is white.
        imageView.setImageResource(colorDrawable != null && colorDrawable.getColor() == -1 ? 2131624024 : 2131624025);
        return Unit.INSTANCE;
    }
}
