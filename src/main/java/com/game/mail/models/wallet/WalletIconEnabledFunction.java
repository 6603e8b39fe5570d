/*
 * Prepares a wallet ImageView in its enabled state. It calls setEnabled(true), attaches a
 * ClickListener2 bound to the WalletActivity with code 14, and picks one of two image resources
 * from the header layout's background color.
 */
package com.game.mail.models.wallet;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.game.mail.databinding.ActivityWalletBinding;

import kotlin.Unit;

import app.ui.click.ClickListener2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WalletIconEnabledFunction extends Lambda implements Function1 {
    public final WalletActivity walletActivity;

    public WalletIconEnabledFunction(WalletActivity walletActivity2) {
        super(1);
        this.walletActivity = walletActivity2;
    }

    @Override
    public final Object invoke(Object obj) {
        ImageView imageView = (ImageView) obj;
        Intrinsics.checkNotNullParameter(imageView, "iv");
        // This calls the view's own setEnabled, while the on and off icon callbacks go through
        // ViewUtils.setViewEnabled.
        imageView.setEnabled(true);
        imageView.setOnClickListener(new ClickListener2(this.walletActivity, 14));
        Drawable background = ((ActivityWalletBinding) this.walletActivity.getBinding()).headerLayout.getBackground();
        ColorDrawable colorDrawable = null;
        // Only a ColorDrawable background is inspected. Any other background, or null, leaves
        // colorDrawable null and selects the second resource.
        if (background instanceof ColorDrawable) {
            colorDrawable = (ColorDrawable) background;
        }
        // The icon resource depends on whether the header background is white.
        imageView.setImageResource(colorDrawable != null && colorDrawable.getColor() == -1 ? 2131165510 : 2131165511);
        return Unit.INSTANCE;
    }
}
