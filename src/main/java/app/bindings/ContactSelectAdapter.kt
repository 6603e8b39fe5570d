/*
 * Keeps its own copy of the latest contact list and redraws all rows on each setData call. The
 * selected set is shared with the caller by reference, so changes the caller makes to it show on
 * the next bind. A tap reads the recommend flag at that moment, and setData always rebinds after
 * changing it.
 */
package app.bindings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.game.mail.R
import com.game.mail.room.entity.ContractEntity
import com.game.mail.widget.ColorHeaderView

/**
 * The contact suggestions under ContactView's fields. A row is checked while its address (lower
 * case) is in [selectedAddresses]; a tap hands the contact on, with whether the list showed the
 * recommendations (true) or matches for typed text (false).
 */
class ContactSelectAdapter(
    val selectedAddresses: MutableSet<String>,
    private val onPick: (ContractEntity, Boolean) -> Unit
) : RecyclerView.Adapter<ContactSelectAdapter.Holder>() {

    val items = ArrayList<ContractEntity>()

    private var recommend = true

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val header: ColorHeaderView = view.findViewById(R.id.chooseContractHeader)!!
        val name: TextView = view.findViewById(R.id.chooseContractName)!!
        val address: TextView = view.findViewById(R.id.chooseContractAddress)!!
        val check: CheckBox = view.findViewById(R.id.chooseContractCheck)!!
    }

    fun setData(list: List<ContractEntity>, isRecommend: Boolean) {
        // Copies first, so passing items itself, or a list that changes later, still leaves the
        // given contents after clear.
        val copy = ArrayList(list)
        items.clear()
        items.addAll(copy)
        recommend = isRecommend
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_choose_contract, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val contract = items[position]
        holder.header.setData(contract.nickName, contract.mailAddress, contract.avatarColor, contract.avatarImage)
        holder.name.text = contract.nickName
        holder.address.text = contract.mailAddress
        holder.check.isChecked = selectedAddresses.contains(contract.mailAddress.lowercase())
        holder.itemView.setOnClickListener { onPick(contract, recommend) }
    }
}
