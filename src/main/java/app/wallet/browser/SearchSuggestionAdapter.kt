package app.wallet.browser

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The address parts offered under the dapp search field. A tap hands the part to onItemClick, which
 * appends it to what the user typed.
 */
class SearchSuggestionAdapter(val onItemClick: (String) -> Unit) :
    RecyclerView.Adapter<SearchSuggestionAdapter.Holder>() {

    private val parts = listOf("https://", "www.", ".com", ".io", ".org", ".net", ".app")

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    /** The parts in row order (DialogClickListener reads a row's part by position). */
    fun getSuggestions(): List<String> = parts

    override fun getItemCount(): Int = parts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val text = TextView(parent.context)
        val pad = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, parent.resources.displayMetrics).toInt()
        text.setPadding(pad * 2, pad, pad * 2, pad)
        val holder = Holder(text)
        text.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos in parts.indices) onItemClick(parts[pos])
        }
        return holder
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = parts[position]
    }
}
