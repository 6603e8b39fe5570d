/*
 * Routes a LiveData value to one of four UI targets, chosen by the kind given at construction.
 * Kinds 0 and 1 forward a list either to the MainActivity view model or to the MailListFragment
 * adapter. Kind 2 writes a pair of strings into the wallet transfer screen. Any other kind ignores
 * the value and starts observing the welcome screen's account list through a ChangeDispatcher.
 */
package app.mail.callbacks;

import androidx.lifecycle.Observer;

import app.account.coroutines.AccountViewModel;
import app.mail.observers.ChangeDispatcher;
import app.mail.ops.MailListFragment;
import com.game.mail.databinding.FragmentWalletTransferBinding;
import com.game.mail.models.mail.MainActivity;
import com.game.mail.models.welcome.WelcomeActivity;
import kotlin.Pair;
import wallet.WalletTransferFragment;

import java.util.List;

public final class DispatchObserver implements Observer {
    public final int $_kind;
    public final Object target;

    @Override
    public final void onChanged(Object value) {
        switch (this.$_kind) {
            case 0: {
                MainActivity activity = (MainActivity) this.target;
                List list = (List) value;
                // An empty list is dropped, so the previous data stays shown rather than being
                // cleared.
                if (!list.isEmpty()) {
                    activity.getMailViewModel().allAccountViewLiveData.setValue(list);
                }
                return;
            }
            case 1: {
                MailListFragment fragment = (MailListFragment) this.target;
                List list = (List) value;
                if (!list.isEmpty()) {
                    fragment.getMailAdapter().setData(list);
                }
                return;
            }
            case 2: {
                WalletTransferFragment this$0 = (WalletTransferFragment) this.target;
                Pair pair = (Pair) value;
                ((FragmentWalletTransferBinding) this$0.getBinding()).subtitleText.setText((CharSequence) pair.getFirst());
                ((FragmentWalletTransferBinding) this$0.getBinding()).noticeText.setText("≈ $" + ((String) pair.getSecond()));
                return;
            }
            default: {
                WelcomeActivity activity = (WelcomeActivity) this.target;
                activity.getViewModel().getAccountList().observe(activity, new ChangeDispatcher(activity, 10));
                return;
            }
        }
    }

    public DispatchObserver(Object obj, int kind) {
        this.$_kind = kind;
        this.target = obj;
    }
}
