/*
 * Runs a search when the keyboard's search action fires on the input. Empty text shows a tip toast
 * instead. Any other action returns false so it is left to default handling.
 */
package app.mail.search;

import android.view.KeyEvent;
import android.widget.TextView;

import app.res.AppConfig;
import app.util.UiUtils;

import com.game.mail.databinding.ActivitySearchBinding;
import com.game.mail.models.search.SearchActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchActivity activity;

    public SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        SearchActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // 3 is EditorInfo.IME_ACTION_SEARCH
        if (actionId != 3) {
            return false;
        }
        String searchText = ((ActivitySearchBinding) this$0.getBinding()).searchInput.getText().toString();
        // Returning true consumes the action for empty input, so nothing is searched and no
        // default handling follows.
        if (searchText.length() == 0) {
            UiUtils.showToast(AppConfig.getPermissionStrings().getSearchTipStr());
            return true;
        }
        this$0.search(searchText);
        return false;
    }
}
