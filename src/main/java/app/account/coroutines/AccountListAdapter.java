/*
 * Binds a RecyclerView list of mail accounts followed by two fixed action rows. Positions below
 * accounts.size() are account rows (view type 0) read from the shared accounts list, and the last
 * two positions are type 1 rows labelled add account and add other account. The three public
 * function fields hold the activity's handlers for row clicks, switch clicks and selection
 * changes, and SwitchObserver assigns them right after construction. Other classes change accounts
 * in place and then notify this adapter, so it must stay the same mutable list.
 */
package app.account.coroutines;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.game.mail.room.entity.AccountEntity;
import com.game.mail.room.entity.AccountView;
import com.game.mail.widget.ColorHeaderView;
import com.game.mail.widget.SwitchButton;

import app.click.ActionClickListener2;
import app.click.ViewActionClickListener;
import app.res.AccountManager;
import app.res.AppStrings;
import app.ui.holder.LayoutViewHolder;
import mail.media.ViewUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class AccountListAdapter
  extends RecyclerView.Adapter<LayoutViewHolder> {
  /**
   * Shared with AccountUpdateObserver, which sets and removes entries by position before
   * notifying, so the list must support set and remove.
   */
  public final List<AccountView> accounts;
  public Function3<? super AccountView, ? super Integer, ? super View, Unit> onItemClick;
  public Function4<? super AccountEntity, ? super Boolean, ? super Integer, ? super View, Unit> onSwitchClick;
  public Function1<? super Boolean, Unit> onSelectionChange;

  public AccountListAdapter(List<AccountView> accounts) {
    this.accounts = accounts;
  }
  // two extra rows follow the accounts: "add account" and "add other account"
  @Override
  public final int getItemCount() {
    return accounts.size() + 2;
  }
  @Override
  public final int getItemViewType(int position) {
    // Type 1 covers both trailing action rows: with 3 accounts, positions 0 to 2 give 0 and
    // positions 3 and 4 give 1.
    return position >= accounts.size() ? 1 : 0;
  }

  @Override
  public final LayoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // Each view type inflates its own layout resource into a LayoutViewHolder.
    return new LayoutViewHolder(viewType == 0 ? 2131493063 : 2131493065, parent);
  }

  @Override
  public final void onBindViewHolder(LayoutViewHolder h, int position) {
    LayoutViewHolder holder = h;
    Intrinsics.checkNotNullParameter(holder, "holder");
    boolean isAccountRow = getItemViewType(position) == 0;
    View view;
    TextView addToggle;
    if (isAccountRow) {
      // Rows are recycled, so every view state below is set on each bind to clear values left over
      // from the row's previous account.
      AccountView item = accounts.get(position);
      final AccountEntity accountEntity = item.getAccountEntity();
      view = holder.itemView;
      addToggle = (TextView)view.findViewById(2131297336);
      TextView nicknameToggleView = (TextView)view.findViewById(2131297385);
      SwitchButton switchButton = (SwitchButton)view.findViewById(2131297256);
      View closeButton = view.findViewById(2131297657);
      addToggle.setText((CharSequence)accountEntity.getAccount());
      String nickname = item.getNickname();
      nicknameToggleView.setText((CharSequence)nickname);
      ColorHeaderView colorHeaderView = (ColorHeaderView)view.findViewById(2131296460);
      colorHeaderView.setData(nickname, accountEntity.getAccount(), accountEntity.getAvatarColor(), accountEntity.getAvatarImage(), item.getMailAccountEntity());
      colorHeaderView.setTextSize(12.0F);
      String accountColor;
      // Receiving on gives a checked switch, a dark nickname and a mid grey address; receiving off
      // gives an unchecked switch and both texts light grey; setChecked is called only when the
      // state differs.
      if (accountEntity.isReceiveMail()) {
        if (!switchButton.isChecked()) {
          switchButton.setChecked(true);
        }

        nicknameToggleView.setTextColor(Color.parseColor("#222222"));
        accountColor = "#888888";
      } else {
        if (switchButton.isChecked()) {
          switchButton.setChecked(false);
        }

        accountColor = "#aaaaaa";
        nicknameToggleView.setTextColor(Color.parseColor("#aaaaaa"));
      }

      addToggle.setTextColor(Color.parseColor(accountColor));
      // The close button appears only on the row whose account string equals the current
      // account's, and tapping it shows a tip toast rather than closing anything.
      closeButton.setOnClickListener(ActionClickListener.closeTipListener);
      ViewUtils.setVisible(closeButton, Intrinsics.areEqual(accountEntity.getAccount(), AccountManager.getCurrentAccountView().getAccountEntity().getAccount()));
      switchButton.setOnClickListener(new ActionClickListener2(holder, this, 1));
      view.setOnClickListener(new ViewClickListener(holder, this, 0));
    } else {
      view = holder.itemView;
      addToggle = (TextView)view.findViewById(2131297339);
      String addText;
      // The last position is add other account and the one before it add account; with 3 accounts
      // that is positions 4 and 3.
      if (position == this.getItemCount() - 1) {
        addText = AppStrings.PermissionStrings.getAddOtherAccountStr();
      } else {
        addText = AppStrings.PermissionStrings.getAddAccountStr();
      }

      addToggle.setText((CharSequence)addText);
      view.setOnClickListener(new ViewActionClickListener(this, holder, 2));
    }

  }
}
