/*
 * Handles a tap on a search-history row. It always deletes the entry from storage on the view
 * model's coroutine scope. It also drops the entry from the activity's results list and tells the
 * list's adapter at the same position. When the flag is false, it then refills the input with the
 * keyword and runs the search again.
 */
package app.mail.search;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.game.mail.databinding.ActivitySearchBinding;
import com.game.mail.models.search.SearchActivity;
import com.game.mail.room.entity.SearchHistoryEntity;

import java.util.Objects;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DeleteHistoryLambda extends Lambda<Unit> implements Function4<View, Integer, SearchHistoryEntity, Boolean, Unit> {
    public final SearchActivity activity;

    /**
     * Deletes the history entry; when it was not the delete icon that was clicked, searches its keyword again.
     */
    @Override
    public final Unit invoke(View obj, Integer obj2, SearchHistoryEntity obj3, Boolean obj4) {
        View noName_0 = (View) obj;
        // The position indexes both the results list and the notifyItemRemoved call. The list must
        // shrink before the adapter is told, or the adapter's count and the notice disagree.
        int intValue = ((Number) obj2).intValue();
        SearchHistoryEntity entity = (SearchHistoryEntity) obj3;
        boolean click = (Boolean) obj4;
        Intrinsics.checkNotNullParameter(noName_0, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(entity, "entity");
        SearchActivity this$0 = activity;

        SearchMailViewModel viewModel = this$0.getSearchViewModel();
        Objects.requireNonNull(viewModel);
        // The storage delete runs asynchronously, while the list and adapter change at once on the
        // calling thread, so the row disappears without waiting for the database.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteHistoryCoroutine(viewModel, entity, null));
        this$0.results.remove(intValue);
        RecyclerView.Adapter adapter = ((ActivitySearchBinding) this$0.getBinding()).resultList.getAdapter();
        if (adapter != null) {
            adapter.notifyItemRemoved(intValue);
        }

        if (!click) {
            String keyword = entity.getKeyword();
            ((ActivitySearchBinding) this$0.getBinding()).searchInput.setText(keyword);
            ((ActivitySearchBinding) this$0.getBinding()).searchInput.clearFocus();
            this$0.search(keyword);
        }
        return Unit.INSTANCE;
    }

    public DeleteHistoryLambda(SearchActivity activity) {
        // Arity 4 matches the four parameters that invoke accepts.
        super(4);
        this.activity = activity;
    }
}
