/*
 * Type 0 removes the checked mails from the adapter, deletes them through the view model and
 * leaves edit mode; any other type calls onAccountChanged with 2 and the drafts label, or an empty
 * string.
 */
package app.mail.ops

import android.view.View

class DeleteClickListener(private val fragment: MailListFragment,val type:Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val items = fragment.mailAdapter.removeMailsWhere { it.mailEntity.checked }
                val mails = items.map { it.mailEntity }.toTypedArray()
                fragment.viewModel.deleteMails(*mails)
                fragment.setEditMode(false, false)
            }
            else->{
                fragment.onAccountChanged(2, fragment.appViewModel.language.value?.draftsStr ?: "")
            }
        }
    }
}
