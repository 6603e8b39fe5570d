/*
 * Handles a tap on an attachment in the message detail screen by opening the attachment preview
 * screen. It copies the non-null attachment list into an ArrayList and puts it in the intent with
 * the tapped position and a false isSend flag. It then starts the preview from the receiving
 * activity.
 */
package com.game.mail.models.im.detail;

import android.content.Intent;
import android.view.View;

import com.game.mail.models.attachment.preview.AttachmentPreviewActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ImAttachmentClickReference extends FunctionReferenceImpl implements Function4 {
    public ImAttachmentClickReference(Object imDetailActivity) {
        super(4, imDetailActivity, ImDetailActivity.class, "attachmentClick", "attachmentClick(Landroid/view/View;IILjava/util/List;)V", 0);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        View p12 = (View) p1;
        ((Number) p2).intValue();
        int p22 = ((Number) p3).intValue();
        List p42 = (List) p4;
        Intrinsics.checkNotNullParameter(p12, "p0");
        Intrinsics.checkNotNullParameter(p42, "p3");

        ImDetailActivity activity = (ImDetailActivity) this.receiver;
        ImDetailActivity.Companion companion = ImDetailActivity.Companion;
        // Intent.putExtra needs a Serializable here, which an ArrayList is; the copy is made
        // because the plain List type does not guarantee that.
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(p42);
        Intent intent = new Intent(activity, AttachmentPreviewActivity.class);
        intent.putExtra("attachments", arrayList);
        // The preview opens at the index given by the third argument.
        intent.putExtra("position", p22);
        intent.putExtra("isSend", false);
        intent.putExtra("isSend", false);
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
