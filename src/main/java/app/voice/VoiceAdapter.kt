package app.voice

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.RelativeImageTextBinding
import app.click.MultiClickListener
import app.ui.holder.BindingViewHolder
import com.game.mail.R
import mail.media.ViewUtils

/**
 * The notification sounds of the voice screen, one row each (the language row layout: title and
 * check mark). At most one row is checked: selectedPosition, -1 while the screen's "none" row is
 * the choice. A tap (MultiClickListener kind 4) reports the row to onItemClick first, then moves
 * the check; the screen's "none" row clears it (ViewClickListener kind 4).
 */
class VoiceAdapter(
    val items: List<String>,
    val onItemClick: (position: Int, view: View, item: String) -> Unit
) : RecyclerView.Adapter<BindingViewHolder<RelativeImageTextBinding>>() {

    var selectedPosition = -1

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<RelativeImageTextBinding> {
        val holder = BindingViewHolder(parent) { inflater, group, attach ->
            RelativeImageTextBinding.bind(inflater.inflate(R.layout.item_language, group, attach))
        }
        holder.itemView.setOnClickListener(MultiClickListener(holder, this, 4))
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder<RelativeImageTextBinding>, position: Int) {
        holder.binding.titleText.text = items[position]
        ViewUtils.setVisible(holder.binding.ivCheck, position == selectedPosition)
    }
}
