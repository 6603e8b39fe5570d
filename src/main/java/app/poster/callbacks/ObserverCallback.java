/*
 * A single LiveData observer whose type, fixed in the constructor, selects one of four handlers.
 * The handlers cast target, secondary and tertiary to their own types. Type 0 saves a sent mail
 * and closes the poster screen. Type 1 stores a phone number and country code on the current
 * account and moves the prepare flow one step forward. Type 2 refills the wallet contract list.
 * Any other type reacts to the result of a wallet rename. The captured objects must match the
 * casts for the chosen type, or the cast fails when the first value arrives.
 */
package app.poster.callbacks;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import app.res.AccountManager;
import app.viewmodel.SendMailJobKt;
import app.res.AppStrings;
import app.util.UiUtils;
import app.wallet.ui.WalletContractAdapter;
import app.wallet.ui.WalletDetailFragment;
import app.wallet.ui.WalletListFragment;
import app.wallet.ui.WalletViewModel;

import com.game.mail.databinding.FragmentWalletDetailBinding;
import com.game.mail.models.poster.PosterActivity;
import com.game.mail.models.prepare.PrepareActivity;
import com.game.mail.models.wallet.db.entity.WalletContractView;
import com.game.mail.models.wallet.db.entity.WalletView;
import com.game.mail.room.entity.MailAccountEntity;
import com.game.mail.room.entity.MailEntity;

import java.util.List;

import kotlin.jvm.internal.Ref;

public final class ObserverCallback implements Observer {
    /**
     * The values 0, 1 and 2 select the named handlers; every other value falls to the rename
     * handler.
     */
    public final int type;
    public final Object target;
    public final Object secondary;
    public final Object tertiary;

    public ObserverCallback(Object target, Object secondary, Object tertiary, int type) {
        this.type = type;
        this.target = target;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    // The type selects which observer body runs for the captured values.
    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0: {
                PosterActivity activity = (PosterActivity) target;
                MailEntity mailEntity = (MailEntity) secondary;
                List contracts = (List) tertiary;
                // The emitted value is a list that is passed to saveMail together with the
                // captured mail entity and contracts. Loading is dismissed before the save and the
                // activity finishes after it.
                List list = (List) obj;
                activity.dismissLoading();
                SendMailJobKt.saveMail(activity.getAppViewModel(), mailEntity, list, contracts);
                activity.finish();
                break;
            }
            case 1: {
                String phone = (String) target;
                String countryCode = (String) secondary;
                PrepareActivity activity = (PrepareActivity) tertiary;
                AccountManager accountManager = AccountManager.INSTANCE;
                // The current account view is fetched once for each setter. Each write is skipped
                // when there is no mail account entity. This handler ignores the emitted value.
                MailAccountEntity mailAccountEntity = accountManager.getCurrentAccountView().getMailAccountEntity();
                if (mailAccountEntity != null) {
                    mailAccountEntity.setMobile(phone);
                }
                MailAccountEntity mailAccountEntity1 = accountManager.getCurrentAccountView().getMailAccountEntity();
                if (mailAccountEntity1 != null) {
                    mailAccountEntity1.setCountryCode(countryCode);
                }
                activity.dismissLoading();
                // The page index is incremented before refreshStepView, so the refresh shows the
                // next step, for example moving from 0 to 1.
                activity.pageIndex++;
                activity.refreshStepView();
                break;
            }
            case 2: {
                WalletContractAdapter adapter = (WalletContractAdapter) target;
                Ref.BooleanRef initData = (Ref.BooleanRef) secondary;
                WalletListFragment fragment = (WalletListFragment) tertiary;
                WalletView view = (WalletView) obj;
                // A null WalletView leaves the adapter untouched and does not set the flag.
                if (view != null) {
                    List<WalletContractView> contractView = view.getContractView();
                    // Clearing before addAll replaces the list instead of appending to it;
                    // notifyDataSetChanged then redraws every row.
                    adapter.items.clear();
                    adapter.items.addAll(contractView);
                    adapter.notifyDataSetChanged();
                    // Refresh only on the first delivered value.
                    if (!initData.element) {
                        // initData is a shared Ref.BooleanRef, so the flag persists across
                        // deliveries. The ERC20 balance request therefore runs once, on the first
                        // non-null value.
                        initData.element = true;
                        ((WalletViewModel) fragment.viewModel.getValue()).getERC20Balance();
                    }
                }
                break;
            }
            default: {
                AlertDialog dialog = (AlertDialog) target;
                WalletDetailFragment fragment = (WalletDetailFragment) secondary;
                String newName = (String) tertiary;
                Boolean success = (Boolean) obj;
                // On true, the dialog closes and the new name is shown. On false, the dialog stays
                // open and a failure toast appears.
                if (success) {
                    dialog.dismiss();
                    ((FragmentWalletDetailBinding) fragment.getBinding()).tvWalletName.setText(newName);
                } else {
                    UiUtils.showToast(AppStrings.PermissionStrings.getModifyFailureStr());
                }
                break;
            }
        }
    }
}
