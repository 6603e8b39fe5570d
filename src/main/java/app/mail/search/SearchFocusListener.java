/*
 * Ties the history list, which is the binding's resultList, to the input's focus. On focus loss it
 * also closes the soft keyboard. The "rvSearchHistory" text in the null checks is only the name
 * reported if the binding field is null.
 */
package app.mail.search;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import com.game.mail.databinding.ActivitySearchBinding;
import com.game.mail.models.search.SearchActivity;

import mail.media.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final SearchActivity activity;

    public SearchFocusListener(SearchActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the search history while the input has focus; otherwise hides it and the soft keyboard.
     */
    @Override
    public final void onFocusChange(View view, boolean focus) {
        SearchActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (focus) {
            RecyclerView rvSearchHistory = ((ActivitySearchBinding) this$0.getBinding()).resultList;
            Intrinsics.checkNotNullExpressionValue(rvSearchHistory, "binding.rvSearchHistory");
            ViewUtils.setVisible(rvSearchHistory, true);
            return;
        }
        RecyclerView rvSearchHistory2 = ((ActivitySearchBinding) this$0.getBinding()).resultList;
        Intrinsics.checkNotNullExpressionValue(rvSearchHistory2, "binding.rvSearchHistory");
        ViewUtils.setVisible(rvSearchHistory2, false);
        // The service is looked up by the "input_method" key and cast only if it is an
        // InputMethodManager. Otherwise the keyboard step is skipped.
        Object systemService = this$0.getSystemService("input_method");
        InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
        if (inputMethodManager != null) {
            // Hiding uses the search input's window token, so it targets the window holding the
            // field. Flag 0 requests no special hide behavior.
            inputMethodManager.hideSoftInputFromWindow(((ActivitySearchBinding) this$0.getBinding()).searchInput.getWindowToken(), 0);
        }
    }
}
