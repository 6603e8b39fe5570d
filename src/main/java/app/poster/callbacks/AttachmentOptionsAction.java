/*
 * Runs when an attachment is tapped, ignoring the Integer argument. It builds three localized
 * labels (delete shown in red, then preview, then cancel) and shows them in a choice dialog titled
 * with the attachment's file name. The handler it passes, AttachmentOptionClickAction, is bound to
 * the same attachment and reads the chosen index. The labels are read from the view model's
 * language strings at the moment of the tap, so they follow the current language.
 */
package app.poster.callbacks;

import android.graphics.Color;

import app.click.AppDialogs;

import com.game.mail.core.LanguageStr;
import com.game.mail.models.poster.PosterActivity;
import com.game.mail.room.entity.AttachmentEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import model.ColorText;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentOptionsAction extends Lambda<Unit> implements Function2<Integer, AttachmentEntity, Unit> {
    public final PosterActivity activity;
    public AttachmentOptionsAction(PosterActivity activity) {
        super(2);
        this.activity = activity;
    }
    @Override
    public Unit invoke(Integer i, AttachmentEntity attachmentEntity) {
        AttachmentEntity attach = attachmentEntity;
        // A null attachment makes checkNotNullParameter throw before any dialog is built.
        Intrinsics.checkNotNullParameter(attach, "attach");
        PosterActivity posterActivity = this.activity;
        String fileName = attach.getFileName();
        // Options: delete, preview, cancel.
        ColorText[] items = new ColorText[3];
        // If the language strings are not loaded, or a label is missing, the empty string is used
        // instead, so the dialog always has three rows.
        LanguageStr value = posterActivity.getViewModel().languageStr.getValue();
        String cancelText = "";
        String deleteStr;
        if (value == null || (deleteStr = value.getDeleteStr()) == null) {
            deleteStr = "";
        }
        int parseColor = Color.parseColor("#EE5050");
        // Only the delete row gets an explicit colour; the preview and cancel rows pass 0 in that
        // position.
        items[0] = new ColorText(deleteStr, parseColor, 0, 4);
        LanguageStr value1 = posterActivity.getViewModel().languageStr.getValue();
        String previewStr;
        if (value1 == null || (previewStr = value1.getPreviewStr()) == null) {
            previewStr = "";
        }
        items[1] = new ColorText(previewStr, 0, 0, 6);
        LanguageStr value2 = posterActivity.getViewModel().languageStr.getValue();
        if (value2 != null) {
            String cancelStr = value2.getCancelStr();
            if (cancelStr != null) {
                cancelText = cancelStr;
            }
        }
        items[2] = new ColorText(cancelText, 0, 0, 6);
        // The array order fixes the indices 0, 1 and 2 that the click handler switches on.
        AppDialogs.showChoiceListDialog(posterActivity, fileName, CollectionsKt.listOf(items), new AttachmentOptionClickAction(this.activity, attach));
        return Unit.INSTANCE;
    }
}
