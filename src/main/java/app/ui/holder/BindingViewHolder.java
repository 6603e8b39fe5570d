package app.ui.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import oc.q_2;

import pc.j_2;

/**
 * Holds the generated binding so row code can reach its views through the holder.
 */
public final class BindingViewHolder<T extends ViewBinding> extends RecyclerView.ViewHolder
{
    public final T binding;

    public BindingViewHolder(ViewGroup parent, q_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> creator) {
        this(createBinding(parent, creator));
    }

    private BindingViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    private static <T extends ViewBinding> T createBinding(ViewGroup parent,
            q_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> creator) {
        j_2.q(parent, "parent");
        j_2.q(creator, "creator");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        j_2.p(inflater, "from(parent.context)");
        // attachToParent is false because RecyclerView attaches item views itself. The parent is
        // still passed so its layout params apply to the root.
        return creator.invoke(inflater, parent, Boolean.FALSE);
    }
}
