/*
 * Holds the suspended state of MailViewModel.downloadAttachment between resumptions: the step
 * label, the last result and two saved locals. When resumed, invokeSuspend stores the result, sets
 * the flag and calls downloadAttachment again with this object, so it carries on from the saved
 * step.
 */
package app.mail.callbacks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.game.mail.models.mail.MailViewModel", f = "MailViewModel.kt", l = {351, 357}, m = "downloadAttachment")
public final class DownloadAttachmentContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public Object spilledLocal0;
    public Object spilledLocal1;
    public final MailViewModel viewModel;

    public DownloadAttachmentContinuation(MailViewModel mailViewModel, Continuation<? super DownloadAttachmentContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = mailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed so the suspend function reuses it.
        this.label |= Integer.MIN_VALUE;
        return MailViewModel.downloadAttachment(this.viewModel, null, this);
    }
}
