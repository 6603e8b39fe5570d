/*
 * Function reference for taps on items in SendingActivity. When the tapped mail's stored JSON is
 * non-empty and its state field equals 1, it opens PosterActivity with the mail id as the draft
 * extra. Otherwise the tap does nothing. Any Throwable from parsing, including the checked
 * JSONException, is rethrown unchanged through sneakyThrow.
 */
package com.game.mail.models.sending;

import android.content.Intent;

import com.game.mail.models.poster.PosterActivity;
import com.game.mail.room.entity.MailDetailInfo;

import kotlin.Unit;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SendingItemClickFunction extends FunctionReferenceImpl implements Function1 {
    public SendingItemClickFunction(Object obj) {
        super(1, obj, SendingActivity.class, "onItemClick", "onItemClick(Lcom/game/mail/room/entity/MailDetailInfo;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            MailDetailInfo mailDetailInfo = (MailDetailInfo) obj;
            Intrinsics.checkNotNullParameter(mailDetailInfo, "p0");
            SendingActivity sendingActivity = (SendingActivity) this.receiver;
            Objects.requireNonNull(sendingActivity);
            // The length check skips parsing for an empty JSON string. Malformed JSON or a missing
            // state key throws JSONException, which propagates out of invoke.
            if (mailDetailInfo.getMailEntity().getJson().length() > 0
                    && new JSONObject(mailDetailInfo.getMailEntity().getJson()).getInt("state") == 1) {
                long mailId = mailDetailInfo.getMailEntity().getMailId();
                Intent intent = new Intent(sendingActivity, PosterActivity.class);
                // The id is stored as a long under INTENT_KEY_DRAFT, so the receiving screen must
                // read it as a long extra.
                intent.putExtra("INTENT_KEY_DRAFT", mailId);
                sendingActivity.startActivity(intent);
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions such as JSONException without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
