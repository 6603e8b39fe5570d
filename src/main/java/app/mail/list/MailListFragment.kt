/*
 * Shows a mail list screen and starts loading its data. When the view is created, it first
 * subscribes to the view model's mailDetails with a SwitchObserver. It then launches one load on
 * an IO thread in the view model's scope: the first page when no contract id was given, otherwise
 * the page for that contract.
 */
package app.mail.list

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope

import app.account.coroutines.SwitchObserver
import app.binding.LoadingBindingFragment
import app.util.dpToPx

import com.bumptech.glide.Glide
import com.game.mail.R
import com.game.mail.databinding.FragmentListWithEmptyBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import mail.attachment.viewmodel.LoadFirstPageCoroutine
import mail.attachment.viewmodel.LoadPageCoroutine
import mail.attachment.viewmodel.MailListViewModel

import model.ListItem

class MailListFragment: LoadingBindingFragment<FragmentListWithEmptyBinding>() {

    val items: List<ListItem> by lazy { mutableListOf() }

    val viewModel: MailListViewModel by viewModels()

    /**
     * Falls back to 0 when there are no arguments or no contractId key, and 0 selects the
     * first-page load below.
     */
    val contractId: Long by lazy {
        arguments?.getLong("contractId", 0L) ?: 0L
    }
    override fun getLayoutId(): Int  = R.layout.fragment_list_with_empty


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        viewModel.mailDetails.observe(viewLifecycleOwner,SwitchObserver(this, 1))

        if (contractId == 0L) {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                LoadFirstPageCoroutine(viewModel).run()
            }
        } else {
            val id = contractId
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                LoadPageCoroutine(viewModel, id).run()
            }
        }


        // The empty-state picture is scaled to 160 by 128 dp, converted to pixels.
        Glide.with(this)
            .load(R.drawable.empty1)
            .override(dpToPx(160f),dpToPx(128f))
            .into(binding.emptyImage)



    }

    companion object

}
