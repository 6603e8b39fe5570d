/*
 * Shows one tab of mail search results from the activity-scoped SearchMailViewModel, so every tab
 * shares one view model instance. The position argument picks which result LiveData to observe.
 * Each emission clears mailList and then passes the value to a LiveDataObserver built with this
 * fragment and 5.
 */
package app.mail.search

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.binding.LoadingBindingFragment
import app.mail.callbacks.LiveDataObserver
import com.game.mail.R
import com.game.mail.databinding.FragmentListWithEmptyBinding
import com.game.mail.room.entity.MailDetailInfo

class SearchResultFragment : LoadingBindingFragment<FragmentListWithEmptyBinding>() {
    companion object{
    }

    /**
     * Java callers see this getter as getViewModel4.
     */
    @get:JvmName("getViewModel4")
    val viewModel by activityViewModels<SearchMailViewModel>()
    val mailList : MutableList<MailDetailInfo> by lazy {
        ArrayList()
    }

    /**
     * A missing arguments bundle or key gives 0, the sender tab.
     */
    private val position: Int by lazy { arguments?.getInt("position", 0) ?: 0}

    override fun getLayoutId() = R.layout.fragment_list_with_empty

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tabs' order: 0 is sender, 1 is recipient, 2 is subject, and any other value is all.
        when(position){
            0 -> {
                // Observing with viewLifecycleOwner stops updates once the fragment's view is
                // destroyed. A new LiveDataObserver is created for each emission.
                viewModel.senderResult.observe(viewLifecycleOwner){
                    mailList.clear()
                    LiveDataObserver(this@SearchResultFragment, 5).onChanged(it)
                }
            }
            1 -> {
                viewModel.recipientResults.observe(viewLifecycleOwner){
                    mailList.clear()
                    LiveDataObserver(this@SearchResultFragment, 5).onChanged(it)
                }
            }
            2 -> {
                viewModel.subjectResult.observe(viewLifecycleOwner){
                    mailList.clear()
                    LiveDataObserver(this@SearchResultFragment, 5).onChanged(it)
                }
            }
            else -> {
                viewModel.allResult.observe(viewLifecycleOwner){
                    mailList.clear()
                    LiveDataObserver(this@SearchResultFragment, 5).onChanged(it)
                }
            }
        }
    }
}
