/*
 * Binds sorted contact items to rows with a group header, a selection icon, an address, a nickname
 * and an avatar. The list is replaced wholesale through replaceItems, and a Boolean payload
 * redraws only the icon, so selection can change without rebinding the avatar and texts.
 */
package app.contract

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ColorHeaderBinding
import app.click.ActionClickListener2
import app.ui.holder.BindingViewHolder
import com.game.mail.R
import mail.media.setVisible

class ContractAdapter(
    val clickListener: (Int, View, ContractGroupItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter's own list; replaceItems copies the given elements into it, so later changes to
     * the caller's list are not seen.
     */
    val items: ArrayList<ContractGroupItem> = ArrayList()

    fun replaceItems(newItems: List<ContractGroupItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates BindingViewHolder instances with
        // ColorHeaderBinding.
        onBindViewHolder(holder as BindingViewHolder<ColorHeaderBinding>, position)
    }

    fun onBindViewHolder(holder: BindingViewHolder<ColorHeaderBinding>, position: Int) {
        val item = items[position]
        // The group header is shown only on the first item of each group
        holder.dataBinding.tvGroup.setVisible(
            position == 0 || item.groupName != items[position - 1].groupName
        )
        holder.dataBinding.tvGroup.text = item.groupName

        val contract = item.contractView

        holder.dataBinding.icon.setImageResource(if (item.selected) R.drawable.squared_choose else R.drawable.squared)
        with(holder.dataBinding.chvHead) {
            setTextSize(17f)
            holder.dataBinding.titleText.text = contract.mailAddress
            holder.dataBinding.footerText.text = contract.nickName
            setData(contract.nickName, contract.mailAddress, contract.avatarColor, contract.avatarImage)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        holder as BindingViewHolder<ColorHeaderBinding>
        // A Boolean payload only updates the selection icon
        if (payloads.isNotEmpty() && payloads[0] is Boolean) {
            // Only the first payload is checked; anything else, or no payload at all, falls back
            // to the full bind.
            holder.dataBinding.icon.setImageResource(if (payloads[0] as Boolean) R.drawable.squared_choose else R.drawable.squared)
        } else {
            onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val bindingHolder = BindingViewHolder(parent, ColorHeaderBinding::inflate)

        // The listener is attached once per created holder rather than on every bind.
        bindingHolder.dataBinding.divider.setOnClickListener(
            ActionClickListener2(bindingHolder, this, 3)
        )

        return bindingHolder
    }
}
