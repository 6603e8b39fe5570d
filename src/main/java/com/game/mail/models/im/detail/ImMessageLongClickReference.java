/*
 * Handles a long press on a message in the conversation detail screen by showing an item menu
 * anchored on the pressed view. The menu's action is a favourite-toggle lambda that carries the
 * activity, the pressed mail and its position.
 */
package com.game.mail.models.im.detail;

import android.view.View;

import com.game.mail.room.entity.MailDetailInfo;

import app.mail.detail.MailFavoriteToggleLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.click.AppDialogs;

public final class ImMessageLongClickReference extends FunctionReferenceImpl implements Function3 {
    public ImMessageLongClickReference(Object imDetailActivity) {
        super(3, imDetailActivity, ImDetailActivity.class, "messageLongClick", "messageLongClick(Landroid/view/View;ILcom/game/mail/room/entity/MailDetailInfo;)V", 0);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        View p12 = (View) p1;
        int p22 = ((Number) p2).intValue();
        MailDetailInfo p32 = (MailDetailInfo) p3;
        Intrinsics.checkNotNullParameter(p12, "p0");
        Intrinsics.checkNotNullParameter(p32, "p2");

        ImDetailActivity activity = (ImDetailActivity) this.receiver;
        ImDetailActivity.Companion companion = ImDetailActivity.Companion;
        // The position from the second argument is passed on together with the mail info.
        AppDialogs.INSTANCE.showItemMenu(p12, new MailFavoriteToggleLambda(activity, p32, p22));
        return Unit.INSTANCE;
    }
}
