/*
 * Binds search results to a RecyclerView, with one row per mail plus a final row that starts a
 * server-wide search. Mail rows show sender, subject and abstract, and highlightKeyword wraps each
 * case-insensitive keyword match in a blue font tag that HtmlCompat then parses. Clicks on a row,
 * its avatar or the footer go to onItemClick, which gets a null mail for the footer. A favorite
 * click flips the in-memory flag and sends a Boolean payload, so only the star is redrawn.
 */
package app.mail.search

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.holder.LayoutViewHolder
import app.contract.findContractView
import app.res.AppStrings
import app.util.formatMailTime
import app.util.safeSubSequence
import app.util.substringFrom
import app.util.wrapWithFontColor
import mail.media.setVisible
import com.game.mail.R
import com.game.mail.room.entity.MailDetailInfo
import com.game.mail.widget.ColorHeaderView

class SearchResultAdapter(
    var keyword: String,
    val mailList :List<MailDetailInfo>,
    val onItemClick: (
        itemView: View,
        pos:Int,
        mail:MailDetailInfo?
    ) -> Unit,
) : RecyclerView.Adapter<LayoutViewHolder>() {

    // One extra row at the end for the server search entry
    override fun getItemCount() = mailList.size + 1

    /**
     * Position mailList.size is the footer (type 1); with 3 mails, positions 0–2 are mails and 3
     * is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == mailList.size) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LayoutViewHolder {
        val isItem = viewType == 0
        val layoutId = if(isItem) R.layout.item_received else R.layout.item_search_mail
        return LayoutViewHolder(layoutId, parent)
    }

    override fun onBindViewHolder(holder: LayoutViewHolder, pos: Int, payloads: MutableList<Any>) {
        // A Boolean payload only refreshes the favorite icon
        if(payloads.isNotEmpty() && payloads[0] is Boolean){
            val mail = mailList[pos].mailEntity
            holder.itemView.findViewById<ImageView>(R.id.favorite).setImageResource(
                if (mail.isFavorite) R.drawable.star_bk_selected else R.drawable.star_bk
            )
        }else onBindViewHolder(holder, pos)
    }

    override fun onBindViewHolder(holder: LayoutViewHolder, pos: Int) {
        if (holder.itemViewType == 0){
            val iv = holder.itemView

            val mailInfo = mailList[pos]
            val mail = mailInfo.mailEntity
            // Sender details come from a contact lookup on the from address. With no match, the
            // name is empty and the avatar gets an empty address and image.
            val contract = mailInfo.fromAddress.findContractView()?.contractEntity

            val favorite:ImageView = iv.findViewById(R.id.favorite)
            favorite.setImageResource(
                if (mail.isFavorite) R.drawable.star_bk_selected else R.drawable.star_bk
            )

            iv.findViewById<View>(R.id.unreadDot).setVisible(!mail.isReaded)

            iv.findViewById<View>(R.id.hasAttachment).setVisible(mail.containsAttachments)

            val senderName = contract?.nickName ?: ""
            iv.findViewById<TextView>(R.id.sender_name).text = toHighlightedSpanned(senderName)

            iv.findViewById<TextView>(R.id.time).text = formatMailTime(mail.sentDate)

            iv.findViewById<TextView>(R.id.mail_subject).text = toHighlightedSpanned(mail.subject)

            val abstractScope = iv.findViewById<TextView>(R.id.abstract_scope)
            val strToShow = mail.abstractStr
            val index = strToShow.indexOf(keyword, ignoreCase = true)
            // With no keyword match, the abstract is shown as plain unhighlighted text. With a
            // match, it is shown in full if it fits the view's current width or if the match
            // starts within the first 10 chars.
            abstractScope.text = if(index >= 0){
                val paint = abstractScope.paint
                if(paint.measureText(strToShow) <= abstractScope.width
                    || index <= 9){
                    toHighlightedSpanned(strToShow)
                }else{
                    // Text too wide: keep the first 3 chars and jump close to the keyword
                    val first3Abbr = strToShow.safeSubSequence(0, 3)
                    // With the keyword at index 20, this shows chars 0–2, then "...", then the
                    // text from index 17 on. Only this tail passes through highlightKeyword.
                    val limitedAfterLength = strToShow.substringFrom(index - 3)
                    val hightlighted = highlightKeyword(limitedAfterLength)
                    HtmlCompat.fromHtml(first3Abbr + "..." + hightlighted, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
            }else{
                strToShow
            }

            iv.findViewById<ColorHeaderView>(R.id.userHeaderImage).apply {
                setData(senderName,
                    contract?.mailAddress.orEmpty(),
                    contract?.avatarColor,
                    contract?.avatarImage.orEmpty())
                setTextSize(26f)
                setOnClickListener { view ->
                    val position = holder.adapterPosition
                    onItemClick(view, position, mailList[position])
                }
            }

            favorite.setOnClickListener { view ->
                val position = holder.adapterPosition
                val item = mailList[position]
                // The new flag value is passed as the payload, which routes the rebind to the
                // Boolean branch of the payload overload.
                item.mailEntity.isFavorite = !item.mailEntity.isFavorite
                notifyItemChanged(position, item.mailEntity.isFavorite)
            }

            iv.setOnClickListener { view ->
                val position = holder.adapterPosition
                val item = mailList[position]
                onItemClick(view, position, item)
            }
        }else{
            holder.itemView.findViewById<TextView>(R.id.search_the_whole).text = AppStrings.PermissionStrings.serverSearchStr
            holder.itemView.setOnClickListener { view ->
                val key = keyword.trim()
                if(key.isEmpty()){
                    Toast.makeText(view.context, AppStrings.PermissionStrings.getSearchTipStr(), Toast.LENGTH_SHORT).show()
                }
                else onItemClick(view, holder.bindingAdapterPosition, null)
            }
        }
    }

    fun toHighlightedSpanned(s: String): CharSequence =
        HtmlCompat.fromHtml(highlightKeyword(s), HtmlCompat.FROM_HTML_MODE_LEGACY)

    // Wraps every case-insensitive occurrence of the keyword in a blue font tag
    fun highlightKeyword(s: String): String {
        // With keyword "ab" in "xAByab", the result is "x", wrapped "AB", "y", wrapped "ab". Each
        // match keeps its own casing because the wrapped text is taken from s.
        var index = s.indexOf(keyword, 0, true)
        if (index < 0) {
            return s
        }
        val wrap = keyword.wrapWithFontColor("#0000FF")
        // An empty keyword would match at every index, so the search still advances by at least
        // one.
        val firstStep = if (keyword.length < 1) 1 else keyword.length
        // This is the initial capacity estimate; a negative sum means the Int addition overflowed,
        // which is reported as OutOfMemoryError.
        val i = s.length - keyword.length + wrap.length
        if (i < 0) {
            throw OutOfMemoryError()
        }
        val result = StringBuilder(i)
        var beginIdx = 0
        do {
            result.append(s, beginIdx, index)
            val endIdx = index + keyword.length
            val highlightStr = s.subSequence(index, endIdx).wrapWithFontColor("#0000FF")
            result.append(highlightStr)
            beginIdx = endIdx
            // An empty keyword can match at s.length, and stopping there keeps the next search
            // from starting past the end.
            if (index >= s.length) break
            index = s.indexOf(keyword, index + firstStep, true)
        } while (index > 0)
        result.append(s, beginIdx, s.length)
        return result.toString()
    }

}
