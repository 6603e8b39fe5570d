/*
 * Fills a list with a header row at position 0, followed by either one row per contact or, when
 * there are no contacts, a second header-style tip row. Contact rows are shifted by one for the
 * header, so adapter position p shows list[p - 1]. A tap on the first header goes to
 * onHeaderClick. A tap on a contact passes its current position and entity to onContractClick.
 */
package app.mail.items

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.AppConfig
import app.ui.holder.LayoutViewHolder
import com.game.mail.R
import com.game.mail.room.entity.ContractEntity
import com.game.mail.widget.ColorHeaderView

class ContractListAdapter(private val list: MutableList<ContractEntity>,
                          @JvmField val onHeaderClick: ((view: View) -> Unit)?,
                          private val onContractClick: ((view: View, position: Int, contractEntity: ContractEntity) -> Unit)?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The contacts and the contact-click callback under the names the Java click dispatchers read. */
    @JvmField val items: MutableList<ContractEntity> = list
    @JvmField val onItemClick = onContractClick

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LayoutViewHolder(if (viewType == 0) R.layout.item_add_contract_header_view else R.layout.item_contract_view, parent)
    }

    /**
     * An empty list still gives 2 rows, the header and the tip row. Otherwise there is one extra
     * row for the header, so 3 contacts give 4 rows.
     */
    override fun getItemCount(): Int {
        // 2个：添加头部与亲近的人
        return if (list.isEmpty()) 2 else (list.size + 1)
    }

    override fun getItemViewType(position: Int): Int {
        // When the list is empty, position 1 also gets type 0, so the tip row reuses the header
        // layout and its holders.
        return if (position == 0 || list.isEmpty()) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, p: Int) {
        holder as LayoutViewHolder

        val view = holder.itemView

        val viewType = getItemViewType(p)

        if (viewType == 0) { // 设置头部

            val ivImg = view.findViewById<ImageView>(R.id.ivImg)
            val tvTitle = view.findViewById<TextView>(R.id.tvTitle)

            // Both header rows share view type 0, so the position decides which of them is drawn.
            if (p == 0) {
                ivImg.setImageResource(R.drawable.fragment_timeline_icon_new)
                ivImg.setBackgroundResource(R.drawable.shape_bg_accent_8)

                tvTitle.text = AppConfig.strings.writeMailStr
                tvTitle.setTextColor(Color.parseColor("#a6000000"))

                view.setOnClickListener { onHeaderClick?.invoke(it) }
            } else {
                ivImg.setImageResource(R.drawable.ic_item_contract_star)
                ivImg.setBackgroundResource(R.drawable.shape_bg_remarks_8)

                tvTitle.text = AppConfig.strings.starTipStr
                tvTitle.setTextColor(Color.parseColor("#FE9903"))

                // Replaces any listener left from a recycled holder that was bound as position 0,
                // so a tap on the tip row does not call onHeaderClick.
                view.setOnClickListener { }
            }

        } else { // 设置联系人
            // Removes the header offset: position 1 shows list[0].
            val contractEntity = list[p - 1]
            val nickName = contractEntity.nickName

            val ivHead = view.findViewById<ColorHeaderView>(R.id.chvHead)
            ivHead.setData(nickName, contractEntity.mailAddress, contractEntity.avatarColor, contractEntity.avatarImage)
            ivHead.setTextSize(26f)

            val tvName = view.findViewById<TextView>(R.id.tvName)
            tvName.text = nickName

            view.setOnClickListener {
                // The position is read when the tap happens, not taken from the bound p, so the
                // callback gets the row's current place even if items moved without a rebind.
                val position = holder.adapterPosition
                onContractClick?.invoke(it, position, list[position - 1])
            }
        }
    }
}
