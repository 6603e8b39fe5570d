/*
 * Routes LiveData updates to one of eight handlers, chosen by the kind given at construction;
 * target is the screen or entity the update applies to and is cast to the type that kind expects.
 * Kind 0 rebuilds the account list adapter, 1 regroups a mail list under month headers, 2 opens a
 * downloaded attachment, 3 finishes an avatar save, 4 patches one mail in a grouped list, 5 acts
 * on a password result, 6 sets the wallet name hint, and any other kind feeds browser history to a
 * search fragment. A target that does not match its kind fails with a ClassCastException.
 */
package app.account.coroutines;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.event.EventBus;
import com.game.mail.databinding.ActivityAccountManagerBinding;
import com.game.mail.databinding.FragmentListWithEmptyBinding;
import com.game.mail.databinding.FragmentWalletCreateBinding;
import com.game.mail.models.account.AccountManagerActivity;
import com.game.mail.models.avatar.AvatarActivity;
import com.game.mail.room.entity.AttachmentEntity;
import com.game.mail.room.entity.MailDetailInfo;
import com.game.mail.room.entity.MailEntity;

import app.mail.data.AccountNameHolder;
import app.mail.auth.NewPasswordFragment;
import app.mail.list.MailListAdapter;
import app.mail.list.MailListCallback;
import app.mail.list.MailListFragment;
import app.res.AppStrings;
import app.account.AccountSwitcher;
import app.util.FileOpener;
import app.util.KeyValueStore;
import app.util.UiUtils;
import app.util.UtilsKt;
import app.wallet.browser.BrowserHistoryAdapter;
import app.wallet.browser.DappSearchFragment;
import app.wallet.ui.WalletCreateFragment;
import model.ExpandableGroup;
import model.ListItem;
import mail.media.ViewUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchObserver implements Observer {
  /**
   * Selects the branch in onChanged and must agree with the runtime type of target.
   */
  public final int kind;
  public final Object target;

  public SwitchObserver(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onChanged(Object o) {
    switch (kind) {
    default:
      DappSearchFragment searchFragment = (DappSearchFragment) target;
      List historyList = (List) o;
      int searchDefaultIndex = DappSearchFragment.defaultIndex;
      Intrinsics.checkNotNullParameter(searchFragment, "this$0");
      ((BrowserHistoryAdapter) searchFragment.topPicksAdapter.getValue()).setItems(historyList);
      return;
    case 6:
      WalletCreateFragment walletFragment = (WalletCreateFragment) target;
      String name = (String) o;
      WalletCreateFragment.Companion walletCompanion = WalletCreateFragment.Companion;
      Intrinsics.checkNotNullParameter(walletFragment, "this$0");
      ((FragmentWalletCreateBinding) walletFragment.getBinding())
          .etWalletName.setHint((CharSequence) name);
      return;
    case 5:
      NewPasswordFragment passwordFragment = (NewPasswordFragment) target;
      Integer status = (Integer) o;
      int passwordState = NewPasswordFragment.ZERO;
      Intrinsics.checkNotNullParameter(passwordFragment, "this$0");
      AccountSwitcher tracker = AccountSwitcher.INSTANCE;
      Context context = (Context) passwordFragment.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      // Runs for every value, including null or unknown statuses that then return early without
      // any navigation.
      tracker.onAccountRemoved(context, ((Number) passwordFragment.accountId.getValue()).longValue());
      boolean finish = false;
      boolean openHome = true;
      boolean reload;
      // mode holds bits that veto the three flags: bit 1 clears finish, bit 2 clears openHome and
      // bit 4 clears reload.
      int mode = 2;
      if (status != null && status.intValue() == 0) {
        mode = 6;
        finish = true;
        openHome = false;
        reload = false;
      } else if (status != null && status.intValue() == 1) {
        mode = 5;
        reload = false;
      } else if (status != null && status.intValue() == 2) {
        passwordFragment.getViewModel().clear();
        Context trackContext = (Context) passwordFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(trackContext, "requireContext()");
        tracker.onAccountSwitched(trackContext, ((Number) passwordFragment.accountId.getValue()).longValue());
        mode = 1;
        reload = true;
      } else if (status != null && status.intValue() == 3) {
        passwordFragment.getViewModel().clear();
        KeyValueStore.instance.remove("ACCOUNT_KEY");
        KeyValueStore.instance.remove("REAL_ACCOUNT_KEY");
        finish = true;
        openHome = false;
        reload = true;
      } else {
        return;
      }

      // Traced per status: 0 gives mode 6 and (true, false, false); 1 gives mode 5 and (false,
      // true, false); 2 gives mode 1 and (false, true, true); 3 gives mode 2 and (true, false,
      // true).
      passwordFragment.finishOrOpenHome((mode & 1) == 0 && finish, (mode & 2) == 0 && openHome, (mode & 4) == 0 && reload);
      return;
    case 4:
      app.mail.ops.MailListFragment groupFragment = (app.mail.ops.MailListFragment) target;
      Pair result = (Pair) o;
      int tabIndex = app.mail.ops.MailListFragment.DEFAULT_TAB_INDEX;
      Intrinsics.checkNotNullParameter(groupFragment, "this$0");
      MailEntity updatedMail = (MailEntity) result.getFirst();
      groupFragment.refreshIfNeeded();
      Iterator groupIterator = groupFragment.getMailAdapter().getGroups().iterator();
      int groupIndex = 0;

      // Scans groups and their children in order, tracking both indexes, and stops at the first
      // child whose mail id matches; if nothing matches, the loops end with no notify.
      while (true) {
        while (groupIterator.hasNext()) {
          ExpandableGroup group = (ExpandableGroup) groupIterator.next();
          int nextGroupIndex = groupIndex + 1;
          int childIndex = 0;
          Iterator childIterator = ((List) (group).children).iterator();

          while (childIterator.hasNext()) {
            Object child = childIterator.next();
            int nextChildIndex = childIndex + 1;
            // Guards against the child index overflowing int, in the same way Kotlin's indexed
            // iteration does.
            if (childIndex < 0) {
              CollectionsKt.throwIndexOverflow();
            }

            MailDetailInfo info = (MailDetailInfo) child;
            if (info.getMailEntity().getMailId() == updatedMail.getMailId()) {
              info.setMailEntity(updatedMail);
              Object payload = result.getSecond();
              // Contacts are replaced only when the payload is a non-empty list; an empty list or
              // any other payload keeps the current contacts.
              if (payload instanceof List) {
                List contactList;
                if (payload instanceof List) {
                  contactList = (List) payload;
                } else {
                  contactList = (List) null;
                }

                if (contactList == null) {
                  contactList = CollectionsKt.emptyList();
                }

                if (!contactList.isEmpty()) {
                  info.getContracts().clear();
                  info.getContracts().addAll((Collection) contactList);
                }
              }

              app.mail.ops.MailListAdapter groupAdapter = groupFragment.getMailAdapter();
              // The group and child indexes are turned into an adapter position; a negative
              // position skips the notify, though the mail entity has already been replaced in
              // memory.
              int position = groupAdapter.getChildPosition(groupIndex, childIndex);
              if (position >= 0) {
                // Passing the pair's second value as the payload lets the row take a partial
                // rebind.
                groupAdapter.notifyItemChanged(position, payload);
              }
              return;
            }

            childIndex = nextChildIndex;
          }

          groupIndex = nextGroupIndex;
        }

        return;
      }
    case 3:
      AvatarActivity avatarActivity = (AvatarActivity) target;
      String message = (String) o;
      AvatarActivity.Companion avatarCompanion = AvatarActivity.Companion;
      Intrinsics.checkNotNullParameter(avatarActivity, "this$0");
      avatarActivity.dismissLoading();
      Intrinsics.checkNotNullExpressionValue(message, "it");
      boolean saved;
      // an empty message means the avatar was saved
      if (message.length() == 0) {
        saved = true;
      } else {
        saved = false;
      }

      if (saved) {
        // Result code -1 is Activity.RESULT_OK and is returned with the account under
        // INTENT_KEY_ACCOUNT; the same account is also posted on the AvatarEvent channel before
        // the screen finishes.
        avatarActivity.setResult(-1, (new Intent()).putExtra("INTENT_KEY_ACCOUNT", avatarActivity.getAccount()));
        UiUtils.showToast(AppStrings.PermissionStrings.getSaveSuccessTipStr());
        EventBus.Channel avatarEvent = EventBus.get("AvatarEvent");
        String account = avatarActivity.getAccount();
        Intrinsics.checkNotNullExpressionValue(account, "account");
        avatarEvent.post(new AccountNameHolder(account));
        avatarActivity.finish();
      } else {
        // Any non-empty message is treated as error text and shown as is.
        UiUtils.showToast(message);
      }

      return;
    case 2:
      AttachmentEntity attachmentEntity = (AttachmentEntity) target;
      AttachmentEntity downloaded = (AttachmentEntity) o;
      Intrinsics.checkNotNullParameter(attachmentEntity, "$attachmentEntity");
      boolean notDownloaded;
      // A null result or an empty file path means the download has not finished, so only the wait
      // toast is shown.
      if (downloaded == null || downloaded.getFilePath().length() == 0) {
        notDownloaded = true;
      } else {
        notDownloaded = false;
      }

      if (!notDownloaded) {
        // The path is stored on the captured attachment as well as opened.
        attachmentEntity.setFilePath((String) downloaded.getFilePath());
        FileOpener.INSTANCE.openFileAtPath((String) downloaded.getFilePath());
      } else {
        UiUtils.showToast(AppStrings.PermissionStrings.getWaitFileDownloadOverStr());
      }

      return;
    case 1:
      MailListFragment listFragment = (MailListFragment) target;
      List mails = (List) o;
      MailListFragment.Companion listCompanion = MailListFragment.Companion;
      Intrinsics.checkNotNullParameter(listFragment, "this$0");
      LinearLayoutCompat emptyView = ((FragmentListWithEmptyBinding) listFragment.getBinding()).vEmpty;
      Intrinsics.checkNotNullExpressionValue(emptyView, "binding.vEmpty");
      // The empty view is shown exactly when the new list is empty.
      ViewUtils.setVisible(emptyView, mails.isEmpty());
      // items is the list the adapter holds, so it is cleared and refilled in place rather than
      // replaced.
      listFragment.getItems().clear();
      if (!mails.isEmpty()) {
        List items = listFragment.getItems();
        Collection grouped;
        if (mails.isEmpty()) {
          grouped = CollectionsKt.emptyList();
        } else {
          // insert a month header whenever year or month changes
          Collection withHeaders = (Collection) (new ArrayList());
          Calendar monthStart = Calendar.getInstance();
          monthStart.setTimeInMillis(((MailDetailInfo) mails.get(0)).getMailEntity().getSentDate());
          Calendar sentAt = Calendar.getInstance();
          String firstLabel = UtilsKt.formatMonthLabel(monthStart);
          // The first mail's month always gets a header, even when that is the only month.
          withHeaders.add(new ListItem(3, firstLabel));
          Iterator mailIterator = mails.iterator();

          while (mailIterator.hasNext()) {
            MailDetailInfo mail = (MailDetailInfo) mailIterator.next();
            MailEntity mailEntity = mail.getMailEntity();
            long sentDate = mailEntity.getSentDate();
            sentAt.setTime(new Date(sentDate));
            // Calendar fields 1 and 2 are YEAR and MONTH, so a header is added whenever a mail's
            // year or month differs from the last header's. Mails from March, March, February,
            // March give header, mail, mail, header, mail, header, mail, because only neighbouring
            // mails are merged; the list must already be in date order to get one header per
            // month.
            if (sentAt.get(1) != monthStart.get(1) || sentAt.get(2) != monthStart.get(2)) {
              monthStart.setTimeInMillis(mailEntity.getSentDate());
              String label = UtilsKt.formatMonthLabel(monthStart);
              withHeaders.add(new ListItem(3, label));
            }

            withHeaders.add(mail);
          }

          grouped = withHeaders;
        }

        items.addAll(grouped);
      }

      // The adapter is created on the first update only; later updates call notifyDataSetChanged
      // on the existing one.
      if (((FragmentListWithEmptyBinding) listFragment.getBinding()).listView.getAdapter() == null) {
        RecyclerView listView = ((FragmentListWithEmptyBinding) listFragment.getBinding()).listView;
        List adapterItems = listFragment.getItems();
        MailListCallback callback = new MailListCallback(listFragment);
        listView.setAdapter((RecyclerView.Adapter) (new MailListAdapter(adapterItems, callback)));
      } else {
        RecyclerView.Adapter listAdapter = ((FragmentListWithEmptyBinding) listFragment.getBinding()).listView.getAdapter();
        if (listAdapter != null) {
          ((RecyclerView.Adapter) listAdapter).notifyDataSetChanged();
        }
      }

      return;
    case 0:
    }

    // Kind 0 falls out of the switch to this point. Each list update builds a new adapter over a
    // mutable copy, because AccountUpdateObserver later sets and removes entries in that list.
    AccountManagerActivity managerActivity = (AccountManagerActivity) target;
    List accountList = (List) o;
    Intrinsics.checkNotNullParameter(managerActivity, "this$0");
    RecyclerView accountRecycler = ((ActivityAccountManagerBinding) managerActivity.getBinding()).recyclerView;
    Intrinsics.checkNotNullExpressionValue(accountList, "it");
    List mutableAccounts = CollectionsKt.toMutableList(accountList);
    AccountListAdapter accountAdapter = new AccountListAdapter(mutableAccounts);
    accountAdapter.onItemClick = new OpenAccountDetailAction(managerActivity);
    accountAdapter.onSwitchClick = new ReceiveToggleAction(managerActivity);
    // All three handlers are in place before the adapter is attached and its first rows bind.
    accountAdapter.onSelectionChange = new SelectionChangeAction(managerActivity);
    accountRecycler.setAdapter((RecyclerView.Adapter) accountAdapter);
  }
}
