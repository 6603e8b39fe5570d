package app.wallet.browser

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.holder.LayoutViewHolder
import com.game.mail.R

/**
 * The entries of the dapp browser's more dialog: each Triple is an icon resource, its label and
 * the action a tap on the entry runs.
 */
class MenuAdapter(private val items: List<Triple<Int, String, () -> Unit>>) :
    RecyclerView.Adapter<LayoutViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LayoutViewHolder =
        LayoutViewHolder(R.layout.item_dialog_more_menu, parent)

    override fun onBindViewHolder(holder: LayoutViewHolder, position: Int) {
        val (icon, label, action) = items[position]
        holder.itemView.findViewById<ImageView>(R.id.iv_menu_icon).setImageResource(icon)
        holder.itemView.findViewById<TextView>(R.id.tv_menu_name).text = label
        holder.itemView.setOnClickListener { action() }
    }

    override fun getItemCount(): Int = items.size
}
