/*
 * Applies the result of a conversation removal. True drops the entry at the stored position from
 * the fragment's list and tells the adapter, and false shows an operation-failed toast.
 */
package app.mail.items;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.res.AppStrings;
import app.util.UiUtils;
import com.game.mail.databinding.FragmentImListBinding;

public final class RemoveItemObserver implements Observer {
    public final ImListFragment fragment;
    /**
     * Fixed when the observer is created and not read again when the result arrives.
     */
    public final int position;

    public RemoveItemObserver(ImListFragment imListFragment, int i) {
        this.fragment = imListFragment;
        this.position = i;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Boolean removed = (Boolean) obj;
        if (removed) {
            // The list entry goes first so the adapter's item count already matches when
            // notifyItemRemoved is handled.
            this.fragment.getItems().remove(this.position);
            RecyclerView.Adapter adapter = ((FragmentImListBinding) this.fragment.getBinding()).recyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyItemRemoved(this.position);
            }
        } else {
            UiUtils.showToast(AppStrings.PermissionStrings.getOperatingFailStr());
        }
    }
}
