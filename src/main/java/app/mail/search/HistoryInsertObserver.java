/*
 * Reacts to the observed Long after a keyword is stored. Only a value above 0 adds a new history
 * entry, stamped with the current time and current account, at the top of the activity's results
 * list and its adapter.
 */
package app.mail.search;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.game.mail.databinding.ActivitySearchBinding;
import com.game.mail.models.search.SearchActivity;
import com.game.mail.room.entity.SearchHistoryEntity;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryInsertObserver implements Observer {
    public final SearchActivity activity;
    public final String keyword;

    public HistoryInsertObserver(SearchActivity activity, String keyword) {
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public final void onChanged(Object obj) {
        SearchActivity this$0 = activity;
        String keyword = this.keyword;
        Long it = (Long) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(keyword, "$keyword");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // A value of 0 or less adds nothing. Inserting at index 0 keeps the newest keyword first
        // and matches notifyItemInserted(0).
        if (it.longValue() > 0L) {
            this$0.results.add(0, new SearchHistoryEntity(keyword, System.currentTimeMillis(), app.res.AccountManager.currentAccount()));
            RecyclerView.Adapter adapter = ((ActivitySearchBinding) this$0.getBinding()).resultList.getAdapter();
            if (adapter != null) {
                adapter.notifyItemInserted(0);
            }
        }
    }
}
