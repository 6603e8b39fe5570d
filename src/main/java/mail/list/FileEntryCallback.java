/*
 * Handles a save request for one attachment row in MailListFragment. It shows a loading indicator,
 * asks the fragment's MailViewModel to save that single attachment, and observes the returned
 * LiveData with a kind-0 DispatchingObserver, which hides the indicator when a result arrives.
 */
package mail.list;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.mail.callbacks.MailViewModel;

import kotlin.Unit;

import model.AttachmentItem;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class FileEntryCallback extends Lambda<Unit> implements Function2<Integer, AttachmentItem, Unit> {
    public final MailListFragment fragment;

    public FileEntryCallback(MailListFragment mailListFragment) {
        super(2);
        this.fragment = mailListFragment;
    }

    @Override
    public final Unit invoke(Integer obj, AttachmentItem obj2) {
        ((Number) obj).intValue();
        AttachmentItem fileEntry = obj2;
        Intrinsics.checkNotNullParameter(fileEntry, "fileEntry");
        this.fragment.showLoading(false);
        MailViewModel viewModel = this.fragment.getViewModel2();
        List list = CollectionsKt.listOf(fileEntry.attachmentEntity);
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        LiveData saveAsAttachment = viewModel.saveAsAttachment(list, requireContext);
        LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
        MailListFragment mailListFragment = this.fragment;
        // Observing with the view lifecycle owner ends the subscription when the fragment's view
        // is destroyed.
        saveAsAttachment.observe(viewLifecycleOwner, new DispatchingObserver(mailListFragment, 0));
        return Unit.INSTANCE;
    }
}
