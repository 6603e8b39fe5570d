/*
 * Holds live data for a mail's detail list and its attachments, plus a fixed pair of tab titles.
 * Fetching a detail by contract id is handed to getMailIdByContractId, which receives this view
 * model, the id and the caller's coroutine continuation.
 */
package mail.attachment.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.mail.callbacks.MailViewModel;
import app.res.FolderNames;

import com.game.mail.room.entity.AttachmentEntity;
import com.game.mail.room.entity.MailDetailInfo;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class MailDetailViewModel extends MailViewModel {

    /**
     * Both LiveData fields start with no value, so observers see nothing until a list is set on
     * them.
     */
    public final MutableLiveData<List<MailDetailInfo>> mailDetails = new MutableLiveData();
    public final List<String> tabs;
    public final MutableLiveData<List<AttachmentEntity>> attachments = new MutableLiveData();

    public MailDetailViewModel() {
        List<String> folders = FolderNames.names;
        // FolderNames.names must hold at least two entries, or get throws; only the first two
        // become tabs.
        this.tabs = CollectionsKt.listOf(new String[]{folders.get(0), folders.get(1)});
    }

    /**
     * Has the calling shape of a Kotlin suspend function, with the coroutine passed as the
     * trailing Continuation; the Object returned is whatever the delegate returns.
     */
    public static final Object fetchDetail(MailDetailViewModel mailDetailViewModel, long contractId, Continuation continuation) {
        return MailIdByContractIdLambdaKt.getMailIdByContractId(mailDetailViewModel, contractId, continuation);
    }
}
