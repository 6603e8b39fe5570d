/*
 * Routes clicks on a SearchResultFragment's result list. A null item starts loading the next page
 * on the IO dispatcher after showing a loading state. Otherwise, the clicked view's id picks one
 * action: toggle favorite, open the first sender's contact detail, or open the mail detail screen
 * inside a generic fragment host activity. Favorite changes are saved in the background and
 * redrawn in place.
 */
package app.mail.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.game.mail.databinding.FragmentListWithEmptyBinding;
import com.game.mail.models.contract.detail.ContractDetailActivity;
import com.game.mail.models.empty.EmptyFragmentActivity;
import com.game.mail.room.entity.ContractEntity;
import com.game.mail.room.entity.ContractView;
import com.game.mail.room.entity.MailDetailInfo;
import com.game.mail.room.entity.MailEntity;

import java.util.Objects;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class MailDetailClickHandler extends Lambda<Unit> implements Function3<View, Integer, MailDetailInfo, Unit> {
    /** The object the call is bound to. */
    private final Object receiver;



    public MailDetailClickHandler(Object receiver) {
        super(3);
        this.receiver = receiver;
    }

    /**
     * 邮件详情点击事件
     */
    @Override
    public final Unit invoke(View obj, Integer obj2, MailDetailInfo obj3) {
        View p0 = (View) obj;
        // The adapter position, used only to refresh the row whose favorite flag changed.
        int p1 = ((Number) obj2).intValue();
        MailDetailInfo p2 = (MailDetailInfo) obj3;
        Intrinsics.checkNotNullParameter(p0, "p0");
        final SearchResultFragment searchResultFragment = (SearchResultFragment) this.receiver;
        SearchResultFragment.Companion fragmentCompanion = SearchResultFragment.Companion;
        Objects.requireNonNull(searchResultFragment);

        if (p2 == null) {
            // a null item is the "load more" entry
            searchResultFragment.showLoading(true);
            SearchMailViewModel viewModel = searchResultFragment.getViewModel4();
            Objects.requireNonNull(viewModel);
            // The IO dispatcher keeps the paging work off the main thread, while the loading state
            // is already visible.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadMoreCoroutine(viewModel, null));
        } else {
            int id = p0.getId();
            if (id == 2131296717) {
                // The flag is flipped on the in-memory entity first. The adapter can then redraw
                // the new state at once while the coroutine saves the same value. For example, an
                // unfavorited mail becomes favorite here, and true is passed to the coroutine.
                p2.getMailEntity().setFavorite(!p2.getMailEntity().isFavorite());
                SearchMailViewModel viewModel4 = searchResultFragment.getViewModel4();
                MailEntity mail = p2.getMailEntity();
                boolean isFavorite = p2.getMailEntity().isFavorite();
                Objects.requireNonNull(viewModel4);
                Intrinsics.checkNotNullParameter(mail, "mail");
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel4), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SetFavoriteCoroutine(mail, isFavorite, viewModel4, null));
                final RecyclerView.Adapter adapter = ((FragmentListWithEmptyBinding) searchResultFragment.getBinding()).listView.getAdapter();
                if (adapter != null) {
                    // The new flag goes along as the change payload, which the adapter can use to
                    // rebind only part of the row.
                    adapter.notifyItemChanged(p1, Boolean.valueOf(p2.getMailEntity().isFavorite()));
                }
            } else {
                final Context requireContext;
                final long mailId;
                Intent intent;
                if (id == 2131297624) {
                    // Only the first sender address is used. With no sender or no contact entity,
                    // the nickname and address fall back to empty strings, the color and avatar to
                    // null, and the contact id to 0.
                    final ContractView firstOrNull = CollectionsKt.firstOrNull(p2.getFromAddress());
                    final ContractEntity contractEntity = firstOrNull != null ? firstOrNull.getContractEntity() : null;
                    final String nickName = contractEntity != null ? contractEntity.getNickName() : null;
                    final String s = nickName != null ? nickName : "";
                    final ContractDetailActivity.Companion companion = ContractDetailActivity.launcher;
                    requireContext = searchResultFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    final Integer avatarColor = contractEntity != null ? Integer.valueOf(contractEntity.getAvatarColor()) : null;
                    final String avatarImage = contractEntity != null ? contractEntity.getAvatarImage() : null;
                    String mailAddress = contractEntity != null ? contractEntity.getMailAddress() : null;
                    if (mailAddress == null) {
                        mailAddress = "";
                    }
                    final long longValue = contractEntity != null ? contractEntity.getContractId() : 0L;
                    intent = companion.createIntent(requireContext, s, avatarColor, avatarImage, mailAddress, longValue);
                    searchResultFragment.startActivity(intent);
                } else {
                    final EmptyFragmentActivity.Companion companion2 = EmptyFragmentActivity.Companion;
                    requireContext = searchResultFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    mailId = p2.getMailEntity().getMailId();
                    Bundle bundle = new Bundle();
                    bundle.putLong("mailId", mailId);
                    // The hosted screen is chosen by the fragment name string, and the mail id
                    // travels in the bundle under the "mailId" key.
                    intent = companion2.createIntent(requireContext, "MailDetailFragment", bundle);
                    searchResultFragment.startActivity(intent);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
