/*
 * Routes a click on a mail list row to the bound MailListFragment and picks the action by the
 * clicked view's id. A row click opens the mail, either as a draft in PosterActivity or as a
 * MailDetailFragment stacked over the list after marking it read. An avatar click either narrows
 * the list to that sender or, once narrowed, opens the sender's contact page. The star flips and
 * stores the favorite flag, checkbox clicks refresh the selection count, other ids do nothing, and
 * every path returns Unit.
 */
package app.mail.ops;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import app.mail.detail2.MailDetailFragment;
import app.res.FolderNames;

import com.game.mail.R;
import com.game.mail.core.LanguageStr;
import com.game.mail.databinding.FragmentMainBinding;
import com.game.mail.models.contract.detail.ContractDetailActivity;
import com.game.mail.models.poster.PosterActivity;
import com.game.mail.room.entity.ContractEntity;
import com.game.mail.room.entity.ContractView;
import com.game.mail.room.entity.MailDetailInfo;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ItemClickFunction extends FunctionReferenceImpl implements Function4 {
    @Override // oc.Function4
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        Intent createIntent;
        View p02 = (View) p0;
        int intValue = ((Number) p1).intValue();
        int intValue2 = ((Number) p2).intValue();
        MailDetailInfo info = (MailDetailInfo) p3;
        Intrinsics.checkNotNullParameter(p02, "p0");
        Intrinsics.checkNotNullParameter(info, "p3");
        MailListFragment mailListFragment = (MailListFragment) this.receiver;
        int i = MailListFragment.DEFAULT_TAB_INDEX;
        Objects.requireNonNull(mailListFragment);
        switch (p02.getId()) {
            case R.id.attachLayout:
                // Mails in the folder at index 2 of FolderNames.names reopen in PosterActivity
                // through createDraftIntent instead of the detail page.
                if (Intrinsics.areEqual(info.getMailEntity().getFolderName(), FolderNames.names.get(2))) {
                    PosterActivity.IntentFactory intentFactory = PosterActivity.intentFactory;
                    Context requireContext = mailListFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    createIntent = intentFactory.createDraftIntent(requireContext, info.getMailEntity().getMailId());
                    mailListFragment.startActivity(createIntent);
                    break;
                } else {
                    // A mail with an id of zero or below is removed from the adapter, but the code
                    // still goes on to mark it read and open a detail fragment with that id.
                    if (info.getMailEntity().getMailId() <= 0) {
                        mailListFragment.getMailAdapter().removeItem(intValue, intValue2);
                    }
                    // The read flag is set only on the in-memory entity here, and the row is then
                    // redrawn so it shows the new flag.
                    if (!info.getMailEntity().isReaded()) {
                        info.getMailEntity().setReaded(true);
                        MailListAdapter adapter = mailListFragment.getMailAdapter();
                        // The position is looked up again because the row may have just been
                        // removed above; a negative result skips the redraw.
                        int itemPosition = adapter.getItemPosition(intValue, intValue2);
                        if (itemPosition >= 0) {
                            adapter.notifyItemChanged(itemPosition);
                        }
                    }
                    // The detail fragment is added on top of the list instead of replacing it, and
                    // it goes on the back stack under its tag, so Back pops it and shows the list
                    // again.
                    FragmentTransaction customAnimations = mailListFragment.requireActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(2130771984, 2130771985, 2130771984, 2130771985);
                    long mailId = info.getMailEntity().getMailId();
                    MailDetailFragment mailDetailFragment = new MailDetailFragment();
                    Bundle bundle = new Bundle();
                    bundle.putLong("mailId", mailId);
                    mailDetailFragment.setArguments(bundle);
                    customAnimations.add(R.id.main_fragment_container, mailDetailFragment, "MailDetailFragment").addToBackStack("MailDetailFragment").commit();
                    break;
                }
            case R.id.avatarImage:
                // If currentTab starts with "<retryCount>-", the sender's contact page opens; if
                // it equals "0", the list is narrowed to the sender; any other value does nothing.
                // Example with retryCount 0: currentTab "0" fails the "0-" test and becomes
                // "0-a@b", so the next avatar click opens the contact page.
                String currentTab = mailListFragment.currentTab;
                StringBuilder sb = new StringBuilder();
                sb.append(mailListFragment.getViewModel().getRetryCount());
                sb.append('-');
                if (!StringsKt.startsWith(currentTab, sb.toString(), false)) {
                    if (!Intrinsics.areEqual(mailListFragment.currentTab, "0")) {
                        break;
                    } else {
                        // Only the first sender address is used; an empty list, a missing contact
                        // or a null address leaves the tab unchanged and skips the reload.
                        ContractView contractView = (ContractView) CollectionsKt.firstOrNull(info.getFromAddress());
                        ContractEntity contractEntity = contractView != null ? contractView.getContractEntity() : null;
                        if (contractEntity != null) {
                            String mailAddress = contractEntity.getMailAddress();
                            if (mailAddress != null) {
                                // The new key and the MailDetailFetcher for this address are both
                                // set before reloadData, so that reload runs through the fetcher
                                // built for this sender. The edit layout is also tagged 2, one of
                                // the tag values that ToggleClickListener's second kind resets to
                                // category 0.
                                mailListFragment.currentTab = mailListFragment.getViewModel().getRetryCount() + "-" + mailAddress;
                                TextView textView = ((FragmentMainBinding) mailListFragment.getBinding()).emptyText;
                                LanguageStr value = mailListFragment.getAppViewModel().language.getValue();
                                textView.setText(value != null ? value.getLoadingTipStr() : null);
                                mailListFragment.reloadAction = new MailDetailFetcher(mailListFragment, mailAddress);
                                ((FragmentMainBinding) mailListFragment.getBinding()).headLayout.editLayout.setTag(2);
                                mailListFragment.updateUnreadHeader();
                                mailListFragment.reloadData();
                                break;
                            }
                        }
                    }
                } else {
                    ContractView contractView2 = (ContractView) CollectionsKt.firstOrNull(info.getFromAddress());
                    ContractEntity contractEntity2 = contractView2 != null ? contractView2.getContractEntity() : null;
                    if (contractEntity2 != null) {
                        ContractDetailActivity.Companion launcher = ContractDetailActivity.launcher;
                        Context requireContext2 = mailListFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                        createIntent = launcher.createIntent(requireContext2, contractEntity2.getNickName(), contractEntity2.getAvatarColor(), contractEntity2.getAvatarImage(), contractEntity2.getMailAddress(), contractEntity2.getContractId());
                        mailListFragment.startActivity(createIntent);
                        break;
                    }
                }
                break;
            case R.id.favoriteImage:
                // The flag is flipped on the entity first and setMailStarred then reads the
                // flipped value, so the stored state and the shown state match.
                info.getMailEntity().setFavorite(!info.getMailEntity().isFavorite());
                mailListFragment.getViewModel().setMailStarred(info.getMailEntity(), info.getMailEntity().isFavorite());
                break;
            case R.id.checked:
            case R.id.selectCheckBox:
                mailListFragment.updateSelectedCount();
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    public ItemClickFunction(Object obj) {
        // Binds arity 4 to the receiver's onItemClickListener; invoke casts the receiver to
        // MailListFragment.
        super(4, obj, MailListFragment.class, "onItemClickListener", "onItemClickListener(Landroid/view/View;IILcom/game/mail/room/entity/MailDetailInfo;)V", 0);
    }
}
