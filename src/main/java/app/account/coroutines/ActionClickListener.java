/*
 * Click listener whose behaviour is picked by kind: closeTipListener, kind 0, shows the
 * close-current-account tip toast, while any other kind, including noopListener, shows nothing
 * when clicked.
 */
package app.account.coroutines;

import android.view.View;

import app.res.AppStrings;
import app.util.UiUtils;

public final class ActionClickListener implements View.OnClickListener {
  public static final ActionClickListener closeTipListener = new ActionClickListener(0);
  public static final ActionClickListener noopListener = new ActionClickListener(1);

  public final int kind;
  public ActionClickListener(int kind) { this.kind = kind; }

  @Override
  public final void onClick(View v) {
    switch (kind) {
    default:
      int tabIndex = app.mail.ops.MailListFragment.DEFAULT_TAB_INDEX;
      return;
    case 0:
      UiUtils.showToast(
          AppStrings.PermissionStrings.getCloseCurrentAccountTipStr());
    }
  }
}
