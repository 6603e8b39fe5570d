/*
 * Handles a tap on a message in the conversation detail screen and decides which screen to open. A
 * tap on the detail area of a mail in the sending folder, or in the folder at index 2 of the
 * folder names, reopens the mail in the compose screen by its mail id. Every other tap opens the
 * mail's detail fragment on its own inside a fragment-hosting activity.
 */
package com.game.mail.models.im.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.game.mail.R;
import com.game.mail.models.empty.EmptyFragmentActivity;
import com.game.mail.models.poster.PosterActivity;
import com.game.mail.room.entity.MailDetailInfo;
import com.game.mail.room.entity.MailEntity;

import app.res.FolderNames;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.mail.detail2.MailDetailFragment;

import org.json.JSONObject;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ImMessageClickReference extends FunctionReferenceImpl implements Function3 {
    public ImMessageClickReference(Object imDetailActivity) {
        super(3, imDetailActivity, ImDetailActivity.class, "messageClick", "messageClick(Landroid/view/View;ILcom/game/mail/room/entity/MailDetailInfo;)V", 0);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        View p12 = (View) p1;
        ((Number) p2).intValue();
        MailDetailInfo p32 = (MailDetailInfo) p3;
        Intrinsics.checkNotNullParameter(p12, "p0");
        Intrinsics.checkNotNullParameter(p32, "p2");

        ImDetailActivity activity = (ImDetailActivity) this.receiver;
        ImDetailActivity.Companion companion = ImDetailActivity.Companion;
        MailEntity mailEntity = p32.getMailEntity();

        Intent intent;
        Bundle bundle;
        // Only taps on the detail view id can route to the compose screen; a tap on any other view
        // always goes to the detail fragment.
        if (p12.getId() == R.id.rl_detail_click) {
            if (Intrinsics.areEqual(mailEntity.getFolderName(), "FOLDER_SENDING")) {
                // Only a mail with a non-empty json whose state is not 2 can be opened in the editor
                boolean fail = true;
                try {
                    // Empty json, a state of 2, a missing or non-numeric state, or unparseable
                    // json all leave fail true, so the tap does nothing; for example, json
                    // {"state":1} opens the editor.
                    if (!(mailEntity.getJson().length() == 0) && new JSONObject(mailEntity.getJson()).getInt("state") != 2) {
                        fail = false;
                    } else {
                        fail = true;
                    }
                } catch (Exception e) {
                    // Ignore
                }
                if (fail) return Unit.INSTANCE;

                long mailId = mailEntity.getMailId();
                intent = new Intent(activity, PosterActivity.class);
                intent.putExtra("INTENT_KEY_DRAFT", mailId);
                activity.startActivity(intent);
                return Unit.INSTANCE;
            } else if (Intrinsics.areEqual(mailEntity.getFolderName(), FolderNames.names.get(2))) {
                long mailId = mailEntity.getMailId();
                intent = new Intent(activity, PosterActivity.class);
                intent.putExtra("INTENT_KEY_DRAFT", mailId);
                activity.startActivity(intent);
                return Unit.INSTANCE;
            } else {
                bundle = MailDetailFragment.companion.buildArguments(p32.getMailEntity().getMailId());
                intent = new Intent(activity, EmptyFragmentActivity.class);
            }
        } else {
            bundle = MailDetailFragment.companion.buildArguments(p32.getMailEntity().getMailId());
            intent = new Intent(activity, EmptyFragmentActivity.class);
        }

        // Reached only by the two detail paths, which have both set the intent and the bundle; the
        // single flag is added to the bundle before it is attached.
        intent.putExtra("INTENT_KEY_FRAGMENT_TAG", "MailDetailFragment");
        bundle.putBoolean("BUNDLE_KEY_SINGLE", true);
        intent.putExtra("INTENT_KEY_ARGUMENT", bundle);
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
