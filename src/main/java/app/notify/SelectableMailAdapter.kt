package app.notify

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding2.TwoTextBinding
import app.bindings.ActionClickListener
import app.ui.holder.BindingViewHolder
import com.game.mail.R
import com.game.mail.models.wallet.db.entity.TransferHistoryEntity

/**
 * Recent transfers in the wallet home's "send" sheet, one receiver address per row
 * (item_wallet_recent_transfer_history). The rows are filled by LiveDataObserver 7 from the
 * wallet's 10 latest transfers; a tap hands the transfer to onItemClick (bindings'
 * ActionClickListener, default kind).
 */
class SelectableMailAdapter(@JvmField val onItemClick: (TransferHistoryEntity) -> Unit) :
    RecyclerView.Adapter<BindingViewHolder<TwoTextBinding>>() {

    @JvmField
    val items = ArrayList<TransferHistoryEntity>()

    /** The observer's name for [items]. */
    val adapterData: MutableList<TransferHistoryEntity> get() = items

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<TwoTextBinding> {
        val holder = BindingViewHolder(parent) { inflater, p, attach ->
            val row = inflater.inflate(R.layout.item_wallet_recent_transfer_history, p, attach) as TextView
            TwoTextBinding(row, row)
        }
        holder.itemView.setOnClickListener(ActionClickListener(this, holder, 4))
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder<TwoTextBinding>, position: Int) {
        holder.binding.rootView.text = items[position].to
    }
}
