/*
 * Type 0 flips the read state of the checked mails; any other type calls onAccountChanged with 0
 * and the inbox label, or an empty string.
 */
package app.mail.ops

import android.view.View

class ReadStatusClickListener(private val fragment: MailListFragment,val type:Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(type){
            0->{
                val (readItems, unReadItems) = fragment.splitCheckedMails()
                // If any checked mail is unread, only those are marked read; otherwise every
                // checked mail is marked unread. Example: 2 unread and 3 read mark just the 2 as
                // read.
                val targetItems = unReadItems.ifEmpty { readItems }
                val isRead = unReadItems.isNotEmpty()
                targetItems.forEach { entity ->
                    entity.isReaded = isRead
                }
                fragment.viewModel.setMailRead(isRead, *targetItems.toTypedArray())
                fragment.mailAdapter.invalidateSections()
                fragment.setEditMode(false, false)
            }
            else->{
                fragment.onAccountChanged(0, fragment.appViewModel.language.value?.inboxStr ?: "")
            }
        }

    }
}
