/*
 * Routes lifecycle Observer notifications to one of eleven screen updates, chosen by the integer
 * type fixed at construction. Each branch casts target to the screen it serves and value to the
 * payload that screen expects, so a dispatcher built with a type and target that disagree fails
 * with ClassCastException on its first change. Branches refill list adapters, set text, drive a
 * send-state card, or build a wallet dialog, and each returns when its own work is done. Types 0
 * to 9 have explicit cases, and every other value falls into the welcome-screen branch.
 */
package app.mail.observers;

import app.mail.data.MailDeleteSelection;
import app.mail.items.ImListFragment;
import app.notify.ChainListAdapter;
import app.notify.CheckedChangeListener;
import app.notify.WalletHomeCallback;
import app.notify.WalletHomeFragment;
import app.notify.WalletListAdapter;
import app.res.AppStrings;
import app.res.AccountManager;
import app.sign.manage.EditSignAction;
import app.sign.manage.NonVipSignAction;
import app.sign.manage.SignAccountAdapter;
import app.sign.manage.SwitchClickFunction;
import app.binding2.PhotoBinding;
import app.click.AppDialogs;
import app.util.AppHandlers;
import app.util.KeyValueStore;
import app.util.UiUtils;
import app.viewmodel.DraftSaveState;
import app.viewmodel.ErrorState;
import app.viewmodel.SavingState;
import app.viewmodel.SuccessState;
import app.wallet.ui.WalletBaseFragment;
import app.wallet.ui.WalletCreateLoadingFragment;
import mail.media.ViewUtils;
import leaderboard.SybeTecCountryLeaderboardFragment;
import leaderboard.LeaderboardAdapter;

import androidx.appcompat.app.AppCompatDialog;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.game.mail.databinding.ActivityContractSettingBinding;
import com.game.mail.databinding.ActivityMainBinding;
import com.game.mail.databinding.ActivitySearchBinding;
import com.game.mail.databinding.ActivitySignManagerBinding;
import com.game.mail.databinding.FragmentImListBinding;
import com.game.mail.models.contract.setting.ContractSettingActivity;
import com.game.mail.models.mail.MainActivity;
import com.game.mail.models.search.SearchActivity;
import com.game.mail.models.sending.SendingActivity;
import com.game.mail.models.sign.SignManagerActivity;
import com.game.mail.models.wallet.db.entity.ChainEntity;
import com.game.mail.models.wallet.db.entity.WalletView;
import com.game.mail.models.welcome.WelcomeActivity;
import com.game.mail.net.response.BaseResponse;
import com.game.mail.room.entity.AccountView;
import com.game.mail.room.entity.MailAccountEntity;
import com.game.mail.room.entity.MailEntity;

import sending.SendingAdapter;
import app.event.EventBus;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import welcome.EmptyAccountsAction;
import welcome.NoAccountsAction;
import welcome.AccountsFoundAction;
import app.account.state.LoginTracker;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Observer shared by several screens; {@code type} selects which screen's update runs on {@code target}.
 */
public final class ChangeDispatcher implements Observer {
    /**
     * Selects the branch in onChanged; any value outside 0 to 9 runs the welcome-screen branch.
     */
    public final int type;
    /**
     * Screen object the chosen branch acts on; its runtime class must match the type, because
     * every branch casts it without a check.
     */
    public final Object target;

    /**
     * Each notification runs one branch chosen by type. Value must be non-null in most branches;
     * the draft-state branch ignores null, and the sign manager branch treats null as an empty
     * list.
     */
    @Override
    public final void onChanged(Object value) {
        // Declared before the switch so both start null on every call; found holds the VIP match
        // in type 7 and the chain adapter in type 9.
        ChainListAdapter chainAdapter = null;
        Object found = null;
        switch (type) {
            case 0:
                // Type 0: value is a local file path. The loading indicator is dismissed first,
                // then Glide loads the file's Uri into the preview's photo view.
                ImagePreviewFragment self = (ImagePreviewFragment) target;
                String filePath = (String) value;
                Intrinsics.checkNotNullParameter(self, "this$0");
                self.dismissLoading();
                RequestManager requestManager = Glide.with(self);
                Uri uri = Uri.fromFile(new File(filePath));
                RequestBuilder<Drawable> requestBuilder = requestManager.asDrawable().load(uri);
                PhotoBinding binding = self.binding;
                if (binding != null) {
                    requestBuilder.into(binding.photo);
                    return;
                } else {
                    // An unset binding raises Kotlin's uninitialized-property exception instead of
                    // silently skipping the load, so the throw after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                // Type 1: value is the list of mails with this contact. The account line shows the
                // list size, and the second line shows either the no-mail tip or a date.
                ContractSettingActivity self2 = (ContractSettingActivity) target;
                List items = (List) value;
                ContractSettingActivity.Companion companion2 = ContractSettingActivity.launcher;
                Intrinsics.checkNotNullParameter(self2, "this$0");
                TextView accountText = ((ActivityContractSettingBinding) self2.getBinding()).accountText;
                AppStrings appConfig = AppStrings.INSTANCE;
                // The count is inserted as text; for example, five mails fill the format string's
                // single argument with "5".
                String correspondenceText = String.format(AppStrings.PermissionStrings.getCorrespondenceMailStr(), Arrays.copyOf(new Object[]{String.valueOf(items.size())}, 1));
                Intrinsics.checkNotNullExpressionValue(correspondenceText, "format(format, *args)");
                accountText.setText(correspondenceText);
                TextView phoneText = ((ActivityContractSettingBinding) self2.getBinding()).phoneText;
                String imCorrespondenceMailTipStr;
                // An empty list takes the plain tip, which also avoids calling last on an empty
                // list.
                if (items.isEmpty()) {
                    imCorrespondenceMailTipStr = AppStrings.PermissionStrings.getIMCorrespondenceMailTipStr();
                } else {
                    // The date is taken from the last list element and read by SimpleDateFormat as
                    // epoch milliseconds; for a list of three mails, it is the third mail's
                    // received date.
                    imCorrespondenceMailTipStr = String.format(AppStrings.PermissionStrings.getIMPerFirstMailTipStr(), Arrays.copyOf(new Object[]{new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Long.valueOf(((MailEntity)CollectionsKt.last(items)).getReceivedDate()))}, 1));
                    Intrinsics.checkNotNullExpressionValue(imCorrespondenceMailTipStr, "format(format, *args)");
                }
                phoneText.setText(imCorrespondenceMailTipStr);
                return;
            case 2:
                // Type 2: the pull-refresh header or footer is closed first, then the conversation
                // list is refilled in place with the new items.
                ImListFragment self3 = (ImListFragment) target;
                List items2 = (List) value;
                int defaultIndex = ImListFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(self3, "this$0");
                ((FragmentImListBinding) self3.getBinding()).refreshLayout.closeHeaderOrFooter();
                self3.getConversations().clear();
                List conversations = self3.getConversations();
                Intrinsics.checkNotNullExpressionValue(items2, "it");
                conversations.addAll(items2);
                // Redraws only when an adapter is attached; without one, the list holds the data
                // but nothing is notified.
                RecyclerView.Adapter adapter = ((FragmentImListBinding) self3.getBinding()).listView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 3:
                MainActivity self4 = (MainActivity) target;
                // Type 3: the draft save state drives the send-state card. Saving shows state 0,
                // success shows state 1, and an error shows state 2 with its id; any other state,
                // including null, leaves the card untouched.
                DraftSaveState status = (DraftSaveState) value;
                int noState = MainActivity.NO_STATE;
                Intrinsics.checkNotNullParameter(self4, "this$0");
                if (Intrinsics.areEqual(status, SavingState.INSTANCE)) {
                    CardView cardView = ((ActivityMainBinding) self4.getBinding()).cardView;
                    Intrinsics.checkNotNullExpressionValue(cardView, "binding.llSendState");
                    ViewUtils.setVisible(cardView, true);
                    self4.updateSendState(0, null);
                    Runnable callback = (Runnable) self4.backPressedCallback.getValue();
                    // Cancelling here stops a callback scheduled by an earlier success from
                    // running while a new save is in progress.
                    AppHandlers.INSTANCE.removeCallbacks(callback);
                } else if (Intrinsics.areEqual(status, SuccessState.INSTANCE)) {
                    CardView cardView2 = ((ActivityMainBinding) self4.getBinding()).cardView;
                    Intrinsics.checkNotNullExpressionValue(cardView2, "binding.llSendState");
                    ViewUtils.setVisible(cardView2, true);
                    self4.updateSendState(1, null);
                    // The same callback that saving cancels is scheduled one second after success,
                    // and the event then asks listeners to refresh sent mail.
                    AppHandlers.postDelayed((Runnable) self4.backPressedCallback.getValue(), 1000L);
                    EventBus.get("UpdateFromPoster").post(new MailDeleteSelection("refresh_send", null, 6));
                } else if (status instanceof ErrorState) {
                    CardView cardView3 = ((ActivityMainBinding) self4.getBinding()).cardView;
                    Intrinsics.checkNotNullExpressionValue(cardView3, "binding.llSendState");
                    ViewUtils.setVisible(cardView3, true);
                    self4.updateSendState(2, ((ErrorState) status).id);
                }
                return;
            case 4:
                // Type 4: a success code refills the leaderboard adapter in place; any other code
                // shows its error message as a toast.
                SybeTecCountryLeaderboardFragment self5 = (SybeTecCountryLeaderboardFragment) target;
                BaseResponse response = (BaseResponse) value;
                SybeTecCountryLeaderboardFragment.Companion companion3 = SybeTecCountryLeaderboardFragment.Companion;
                Intrinsics.checkNotNullParameter(self5, "this$0");
                Integer error_code = response.getError_code();
                BaseResponse.Companion companion4 = BaseResponse.Companion;
                // The comparison goes through Intrinsics.areEqual, so a null error code counts as
                // unequal to the success code and takes the toast path.
                if (Intrinsics.areEqual(error_code, companion4.getCODE_SUCCESS())) {
                    LeaderboardAdapter adapter2 = self5.adapter;
                    List data = (List) response.getData();
                    // Null data is treated as an empty list, which clears the leaderboard instead
                    // of keeping old rows.
                    if (data == null) {
                        data = EmptyList.INSTANCE;
                    }
                    // A fragment without an adapter throws here rather than skipping the refresh.
                    Objects.requireNonNull(adapter2);
                    adapter2.items.clear();
                    adapter2.items.addAll(data);
                    adapter2.notifyDataSetChanged();
                } else {
                    UiUtils.showToast(companion4.getErrorCodeMessage(response.getError_code()));
                }
                return;
            case 5:
                // Type 5: search results are replaced in place in the activity's result list, then
                // redrawn if the result view has an adapter.
                SearchActivity self6 = (SearchActivity) target;
                List items3 = (List) value;
                int defaultIndex2 = SearchActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(self6, "this$0");
                self6.results.clear();
                ArrayList resultList = self6.results;
                Intrinsics.checkNotNullExpressionValue(items3, "it");
                resultList.addAll(items3);
                RecyclerView.Adapter adapter3 = ((ActivitySearchBinding) self6.getBinding()).resultList.getAdapter();
                if (adapter3 != null) {
                    adapter3.notifyDataSetChanged();
                    return;
                }
                return;
            case 6:
                // Type 6: the sending screen's mail adapter gets the new list. A missing adapter
                // throws at requireNonNull, and a null list fails the check just before it.
                SendingActivity self7 = (SendingActivity) target;
                List items4 = (List) value;
                int defaultIndex3 = SendingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(self7, "this$0");
                SendingAdapter adapter4 = self7.getMailAdapter();
                Intrinsics.checkNotNullExpressionValue(items4, "it");
                Objects.requireNonNull(adapter4);
                adapter4.items.clear();
                adapter4.items.addAll(items4);
                adapter4.notifyDataSetChanged();
                return;
            case 7:
                // Type 7: a new sign-account adapter is built on every change, with a flag telling
                // whether at least one account has a VIP mail account.
                SignManagerActivity self8 = (SignManagerActivity) target;
                List accounts = (List) value;
                int noFlags = SignManagerActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(self8, "this$0");
                if (accounts == null) {
                    accounts = EmptyList.INSTANCE;
                }
                // Look for any account with a VIP mail account.
                Iterator iterator = accounts.iterator();
                while (iterator.hasNext()) {
                    Object view;
                    Object item = view = iterator.next();
                    MailAccountEntity mailAccountEntity = ((AccountView) view).getMailAccountEntity();
                    // An account with no mail account counts as non-VIP, and the loop stops at the
                    // first VIP match, so found is null only when none exists.
                    if (mailAccountEntity != null ? mailAccountEntity.isVip() : false) {
                        found = item;
                        break;
                    }
                }
                boolean hasVip = found != null;
                ((ActivitySignManagerBinding) self8.getBinding()).recyclerView.setAdapter(new SignAccountAdapter(accounts, hasVip, new SwitchClickFunction(self8), new EditSignAction(self8), new NonVipSignAction(self8)));
                return;
            case 8:
                // Type 8: nothing happens until the flag is true, and a null flag fails the
                // not-null check.
                WalletCreateLoadingFragment self9 = (WalletCreateLoadingFragment) target;
                Boolean done = (Boolean) value;
                int zeroIndex = WalletCreateLoadingFragment.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(self9, "this$0");
                Intrinsics.checkNotNullExpressionValue(done, "it");
                if (done) {
                    String taskNameValue = self9.getTaskName();
                    Intrinsics.checkNotNullExpressionValue(taskNameValue, "taskName");
                    // The length test maps to 1 or 0: for example, a three-letter task name gives
                    // 1 and pops back to the wallet fragment, while length 0 gives 0 and shows the
                    // wallet home.
                    if ((taskNameValue.length() <= 0 ? 0 : 1) != 0) {
                        self9.popWalletFragment("WalletFragment", false);
                        return;
                    } else {
                        self9.showWalletHome();
                        return;
                    }
                }
                return;
            case 9:
                // Type 9: value pairs a map whose values are chains with a map from chain id to
                // wallet lists. A wallet list dialog is opened, and its lists and chain title are
                // filled for one chosen chain.
                WalletHomeFragment self10 = (WalletHomeFragment) target;
                Pair pair = (Pair) value;
                Intrinsics.checkNotNullParameter(self10, "this$0");
                Intrinsics.checkNotNullExpressionValue(pair, "it");
                int defaultFlag = WalletHomeFragment.DEFAULT_FLAG;
                WalletView walletView = self10.getViewModel().getCurrentWallet().getValue();
                AppDialogs dialogs = AppDialogs.INSTANCE;
                Context context = self10.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                AppCompatDialog dialog = dialogs.showWalletListDialog(context, new WalletHomeCallback(self10), new CheckedChangeListener(self10));
                // Use the selected wallet's chain, else the first known chain.
                ChainEntity chainEntity;
                // A current wallet with a chain wins. Otherwise the first value of the first map
                // is used, and an empty map makes first throw NoSuchElementException.
                if (walletView == null || (chainEntity = walletView.getChainEntity()) == null) {
                    chainEntity = (ChainEntity) CollectionsKt.first(((Map) pair.getFirst()).values());
                }
                // Each view lookup may return null, in which case that part of the dialog is left
                // as showWalletListDialog built it.
                RecyclerView walletRecycler = (RecyclerView) dialog.findViewById(2131297125);
                if (walletRecycler != null) {
                    RecyclerView.Adapter adapter5 = walletRecycler.getAdapter();
                    WalletListAdapter walletAdapter;
                    // The cast is guarded, so an adapter of another class is skipped rather than
                    // throwing.
                    if (adapter5 instanceof WalletListAdapter) {
                        walletAdapter = (WalletListAdapter) adapter5;
                    } else {
                        walletAdapter = null;
                    }
                    if (walletAdapter != null) {
                        List list = (List) ((Map) pair.getSecond()).get(chainEntity.getChainId());
                        // A chain with no entry in the wallet map shows an empty wallet list.
                        if (list == null) {
                            list = EmptyList.INSTANCE;
                        }
                        walletAdapter.submitWallets(list);
                    }
                }
                RecyclerView chainRecycler = (RecyclerView) dialog.findViewById(2131297127);
                if (chainRecycler != null) {
                    RecyclerView.Adapter adapter6 = chainRecycler.getAdapter();
                    if (adapter6 instanceof ChainListAdapter) {
                        chainAdapter = (ChainListAdapter) adapter6;
                        found = chainAdapter;
                    }
                    if (found != null) {
                        // The chain list receives both maps along with the chosen chain's id.
                        chainAdapter.submitChains((Map) pair.getFirst(), (Map) pair.getSecond(), chainEntity.getChainId());
                    }
                }
                TextView chainNameView = (TextView) dialog.findViewById(2131297462);
                if (chainNameView != null) {
                    // The title shows the name of the chosen chain, which is the fallback first
                    // chain when no wallet is selected.
                    chainNameView.setText(chainEntity.getName());
                    return;
                }
                return;
            default:
                // Any other type: the welcome screen's skip action is chosen from the stored
                // account list.
                WelcomeActivity self11 = (WelcomeActivity) target;
                List accounts2 = (List) value;
                int defaultValue = WelcomeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(self11, "this$0");
                Function0<Unit> action;
                if (accounts2.isEmpty()) {
                    action = new EmptyAccountsAction(self11);
                } else if (accounts2.isEmpty()) {
                    action = new NoAccountsAction(self11);
                } else {
                    // The stored REAL_ACCOUNT_KEY value is compared with each account name. Every
                    // match becomes the current account and is recorded as a login, so with
                    // duplicates the last match ends up current.
                    String realAccountKey = KeyValueStore.instance.getString("REAL_ACCOUNT_KEY");
                    for (AccountView accountView : (List<AccountView>) accounts2) {
                        if (Intrinsics.areEqual(accountView.getAccountEntity().getAccount(), realAccountKey)) {
                            AccountManager accountManager = AccountManager.INSTANCE;
                            AccountManager.setCurrentAccountView(accountView);
                            LoginTracker.INSTANCE.recordLogin(accountView.getAccountEntity().getAccount());
                        }
                    }
                    // The found-accounts action is chosen whether or not any account matched the
                    // stored value.
                    action = new AccountsFoundAction(self11);
                }
                self11.setOnSkip(action);
                return;
        }
    }

    /**
     * Stores both values without checks; their pairing is checked only when onChanged casts
     * target.
     */
    public ChangeDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
