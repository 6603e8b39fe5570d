package app.ui.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the generated binding so row code can reach its views through the holder.
 */
public final class BindingViewHolder<T extends ViewBinding> extends RecyclerView.ViewHolder
{
    public final T binding;
    /** The same binding under the name most row code reads (dataBinding / getDataBinding()). */
    public final T dataBinding;

    public final T getDataBinding() {
        return dataBinding;
    }

    public BindingViewHolder(ViewGroup parent, Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> creator) {
        this(createBinding(parent, creator));
    }

    private BindingViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.dataBinding = binding;
    }

    private static <T extends ViewBinding> T createBinding(ViewGroup parent,
            Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> creator) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(creator, "creator");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "from(parent.context)");
        // attachToParent is false because RecyclerView attaches item views itself. The parent is
        // still passed so its layout params apply to the root.
        return creator.invoke(inflater, parent, Boolean.FALSE);
    }
}
