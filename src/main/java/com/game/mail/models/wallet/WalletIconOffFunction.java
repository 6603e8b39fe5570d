/*
 * Puts a wallet ImageView into its off state. ViewUtils.setViewEnabled turns the view off, a
 * DispatchClickListener bound to the WalletActivity with code 13 is still attached, and the image
 * resource is chosen from the header layout's background color.
 */
package com.game.mail.models.wallet;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.game.mail.databinding.ActivityWalletBinding;

import kotlin.Unit;

import app.color.DispatchClickListener;

import mail.media.ViewUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WalletIconOffFunction extends Lambda implements Function1 {
    public final WalletActivity walletActivity;

    public WalletIconOffFunction(WalletActivity walletActivity2) {
        super(1);
        this.walletActivity = walletActivity2;
    }

    @Override
    public final Object invoke(Object obj) {
        ImageView imageView = (ImageView) obj;
        Intrinsics.checkNotNullParameter(imageView, "iv");
        // Passing false here is the only enablement difference from WalletIconOnFunction, which
        // passes true to the same helper.
        ViewUtils.setViewEnabled(imageView, false);
        imageView.setOnClickListener(new DispatchClickListener(this.walletActivity, 13));
        Drawable background = ((ActivityWalletBinding) this.walletActivity.getBinding()).headerLayout.getBackground();
        ColorDrawable colorDrawable = null;
        // A background that is not a ColorDrawable, including null, leaves colorDrawable null and
        // selects the second resource.
        if (background instanceof ColorDrawable) {
            colorDrawable = (ColorDrawable) background;
        }
        // The icon resource depends on whether the header background is white.
        imageView.setImageResource(colorDrawable != null && colorDrawable.getColor() == -1 ? 2131624026 : 2131624027);
        return Unit.INSTANCE;
    }
}
