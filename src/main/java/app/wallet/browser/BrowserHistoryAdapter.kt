/*
 * Keeps a private copy of the section's entries that every bind and click reads by adapter
 * position. replaceItems swaps the whole list and rebinds every row, so the first row's title is
 * worked out again. The click and long-click listeners are attached once per holder and look the
 * position up only when fired, so a recycled row acts on its current entry.
 */
package app.wallet.browser

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.bindings.ActionClickListener
import app.ui.click.ActionClickListener as TitleClickListener
import app.ui.holder.BindingViewHolder
import com.bumptech.glide.Glide
import com.game.mail.R
import com.game.mail.models.wallet.db.entity.BrowserHistoryEntity
import mail.media.setVisible

/**
 * One section of the dapp search list, one row per site. The first row also carries the section
 * title (and, when isDeleteOrAddEnable, its delete icon), so nothing shows while the section is
 * empty. A tap opens the site (app.bindings.ActionClickListener 3 → onItemClick), a long press
 * hands the entry to itemLongClick, and the delete icon hands this adapter to onClickDelete
 * (app.ui.click.ActionClickListener 14 → onTitleDeleteClick).
 */
class BrowserHistoryAdapter(
    private val title: String,
    itemClick: (BrowserHistoryEntity) -> Unit,
    private val itemLongClick: (BrowserHistoryEntity) -> Unit,
    private val isDeleteOrAddEnable: Boolean,
    onClickDelete: ((BrowserHistoryAdapter) -> Unit)?,
) : RecyclerView.Adapter<BindingViewHolder<ViewBinding>>() {

    /**
     * These are plain fields rather than getters, so the click listener classes can read the
     * callbacks directly.
     */
    @JvmField
    val onItemClick: (BrowserHistoryEntity) -> Unit = itemClick

    @JvmField
    val onTitleDeleteClick: ((BrowserHistoryAdapter) -> Unit)? = onClickDelete

    private val items = ArrayList<BrowserHistoryEntity>()

    /**
     * This hands out the backing list itself, so edits made through it show only after the caller
     * notifies the adapter.
     */
    fun getItems(): MutableList<BrowserHistoryEntity> = items

    fun setItems(list: List<BrowserHistoryEntity>) = replaceItems(list)

    /**
     * Because clear runs before addAll, passing this adapter's own list leaves the section empty.
     */
    fun replaceItems(list: List<BrowserHistoryEntity>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewBinding> {
        val holder = BindingViewHolder(parent) { inflater: LayoutInflater, p: ViewGroup?, attach: Boolean ->
            val root = inflater.inflate(R.layout.item_wallet_browser_history, p, attach)
            ViewBinding { root }
        }
        holder.itemView.findViewById<View>(R.id.ivDelete).setOnClickListener(TitleClickListener(this, 14))
        holder.itemView.findViewById<View>(R.id.llEntry).setOnClickListener(ActionClickListener(this, holder, 3))
        // The position is read at press time and may be NO_POSITION (-1) while the row is being
        // removed, and the range check drops such presses. Returning true consumes the press, so
        // no tap follows it.
        holder.itemView.findViewById<View>(R.id.llEntry).setOnLongClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos in items.indices) itemLongClick(items[pos])
            true
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ViewBinding>, position: Int) {
        val view = holder.itemView
        val entity = items[position]
        view.findViewById<View>(R.id.llTitle).setVisible(position == 0)
        view.findViewById<TextView>(R.id.tvTitle).text = title
        view.findViewById<View>(R.id.ivDelete).setVisible(isDeleteOrAddEnable)
        // A site saved with an empty name shows its URL on both lines.
        view.findViewById<TextView>(R.id.tvName).text = entity.name.ifEmpty { entity.url }
        view.findViewById<TextView>(R.id.tvUrl).text = entity.url
        val icon = view.findViewById<ImageView>(R.id.ivIcon)
        // The image is cleared for an empty icon URL so that a recycled row does not keep the
        // previous site's icon.
        if (entity.iconUrl.isEmpty()) icon.setImageDrawable(null) else Glide.with(icon).load(entity.iconUrl).into(icon)
    }
}
