/*
 * Lists the current account's outgoing mails and lets the user delete one by swiping it. initView
 * attaches a SwipeHelper to the RecyclerView, sets the lazily built SendingAdapter, and observes
 * observeSendingMails for the current account through ChangeDispatcher. On a swipe, the item at
 * the holder's position is deleted through a liveData block observed with DeleteObserver.instance.
 * The row is removed from the adapter at once, without waiting for that delete to finish.
 */
package com.game.mail.models.sending

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseBindingActivity
import app.click.ActionClickListener
import com.game.mail.R
import com.game.mail.databinding.ActivitySendingBinding
import app.res.AccountManager
import app.mail.observers.ChangeDispatcher
import androidx.lifecycle.liveData
import app.viewmodel.deleteMailByIdsLiveData
import com.game.mail.room.entity.MailDetailInfo
import sending.DeleteObserver
import sending.SendingAdapter
import swipe.SwipeDirection
import swipe.SwipeHelper
import app.mail.callbacks.MailViewModel

class SendingActivity : BaseBindingActivity<ActivitySendingBinding>() {

    private val sendingViewModel: MailViewModel by viewModels()

    /**
     * The adapter is built on the first getMailAdapter() call. SendingItemClickFunction is cast to
     * the (MailDetailInfo) -> Unit item-click type that SendingAdapter takes.
     */
    private val adapter: SendingAdapter by lazy { SendingAdapter(SendingItemClickFunction(this) as (MailDetailInfo) -> Unit) }

    override fun initView(bundle: Bundle?) {
        binding.toolbar.setOnBackClickListener(ActionClickListener(this, 16))
        SwipeHelper(object : SwipeHelper.SwipeCallback {
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
            ): Int {
                return 1
            }

            override fun onSwiped(
                swipeAction: SwipeHelper,
                selected: RecyclerView.ViewHolder,
                direction: SwipeDirection,
            ) {
                // absoluteAdapterPosition can be NO_POSITION (-1) for a detached holder. getOrNull
                // then returns null, as it does for any stale index, so the delete is skipped.
                val position = selected.absoluteAdapterPosition
                val item = getMailAdapter().items.getOrNull(position)
                if (item != null) {
                    // A liveData builder runs its block only while it has an active observer.
                    // Observing it here with this activity as the owner is what starts the delete.
                    liveData { sendingViewModel.deleteMailByIdsLiveData(this, listOf(item.mailEntity.mailId)) }
                        .observe(this@SendingActivity, DeleteObserver.instance)
                    val mailAdapter = getMailAdapter()
                    // removeAt and notifyItemRemoved must use the same position so RecyclerView
                    // animates the row that was actually removed.
                    mailAdapter.items.removeAt(position)
                    mailAdapter.notifyItemRemoved(position)
                }
                // This call runs on both branches, so the swipe is completed even when no item was
                // found at the position.
                swipeAction.finishSwipe()
            }

            override fun clearView(viewHolder: RecyclerView.ViewHolder) {

            }
        }).attachToRecyclerView(binding.recyclerView);
        binding.recyclerView.adapter = getMailAdapter()
        sendingViewModel.mailDao.observeSendingMails(AccountManager.currentAccount())
            .observe(this, ChangeDispatcher(this, 6))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sending
    }

    fun getMailAdapter() = adapter

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
