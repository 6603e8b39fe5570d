/*
 * Shows the signed-in account's conversation list and a strip of contacts, each backed by a list
 * the fragment owns and shares with its adapter. fetchMail asks ImViewModel to post fresh data on
 * the IO dispatcher, and the LiveData observers then refill the shared lists and notify the
 * adapters. Clicks and swipes change those same lists in place and send the user to chat, settings
 * or poster screens. App-wide events re-run account binding, theme colouring, refresh and removal.
 * A back handler only finishes the activity on a second press within two seconds.
 */
package app.mail.items

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.game.mail.models.user.UserActivity
import app.binding.LoadingBindingFragment
import app.mail.data.TimestampHolder
import app.mail.im.ImViewModel
import app.res.AccountManager
import app.res.AppStrings
import app.util.KeyValueStore
import app.util.UiUtils
import com.game.mail.R
import com.game.mail.databinding.FragmentImListBinding
import com.game.mail.models.contract.setting.ContractSettingActivity
import com.game.mail.models.im.detail.ImDetailActivity
import com.game.mail.models.poster.PosterActivity
import com.game.mail.room.entity.AccountView
import com.game.mail.room.entity.ContractEntity
import com.game.mail.room.entity.ConversationView
import kotlinx.coroutines.Dispatchers
import app.event.EventBus
import kotlinx.coroutines.launch
import swipe.SwipeHelper

class ImListFragment : LoadingBindingFragment<FragmentImListBinding>() {

    companion object {
        const val DEFAULT_POSITION = 0
        const val NO_FLAGS = 0
    }

    override fun getLayoutId() = R.layout.fragment_im_list

    val viewModel: ImViewModel by viewModels()
    /**
     * The adapters keep this exact instance, so the observers clear and refill it rather than
     * build a new list; otherwise the adapters would not see the change.
     */
    val contracts : MutableList<ContractEntity> by lazy {
        mutableListOf<ContractEntity>()
    }
    val conversations : MutableList<ConversationView> by lazy {
        mutableListOf<ConversationView>()
    }
    /**
     * Lazy, so the swipe callback that holds this fragment is built only when it is attached to
     * the conversation list.
     */
    private val swipeCallback by lazy {  SwipeHelper(ImListSwipeCallback(this)) }

    /**
     * Starts at 0, so the first back press is always far more than two seconds after it and only
     * shows the toast.
     */
    private var lastBackPressTime = 0L

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        EventBus.get("SwitchAccountEvent").observe(viewLifecycleOwner) {
            bindAccount(AccountManager.currentAccountView)
        }

        EventBus.get("ColorEvent").observe(viewLifecycleOwner) { initColor() }

        EventBus.get("RefreshEvent").observe(viewLifecycleOwner) { binding.listView.smoothScrollToPosition(0) }

        EventBus.get("StarContractEvent").observe(viewLifecycleOwner) {
            viewModel.getStarContract()
        }

        EventBus.get("ContractImNotifyEvent").observe(viewLifecycleOwner) {
            fetchMail()
        }

        // The event payload is cast to TimestampHolder, and its timestamp is compared with
        // contractId; only the first matching row is removed, and a missing match changes nothing.
        EventBus.get("BlackContractEvent").observe(viewLifecycleOwner) { contract ->
            val index = conversations.indexOfFirst {
                it.contractEntity.contractId == (contract as TimestampHolder).timestamp
            }
            if (index >= 0) {
                conversations.removeAt(index)
                binding.listView.adapter?.notifyItemRemoved(index)
            }
        }

        initColor()

        // 设置UI和监听
        binding.avatarImage.setOnClickListener {
            if (isAdded) {
                navigateTo(UserActivity::class)
            }
        }

        binding.userImage.setTextSize(12F)
        bindAccount(AccountManager.currentAccountView)

        binding.emptyImage.setOnClickListener{ initColor() }
        binding.userImage.setOnClickListener { if (isAdded) {
            navigateTo(UserActivity::class)
        } }

        // Both adapters must exist before the observers below fire, because those observers
        // dereference the adapters with !!.
        binding.secondaryListView.adapter = ContractListAdapter(contracts, ::onPosterMail, ::onContractClick)

        swipeCallback.attachToRecyclerView(binding.listView)

        // 邮件
        binding.listView.adapter = ConversationAdapter(conversations, ::onHeadClick, ::onMessageClick)

        // Pull-to-refresh loads again; the spinner is stopped only when the conversation observer
        // receives a list.
        binding.refreshLayout.setOnRefreshListener {
            fetchMail()
        }
        binding.refreshLayout.setEnableLoadMore(false)

        // Observe ImList
        viewModel.conversationList.observe(viewLifecycleOwner) { list ->
            conversations.clear()
            conversations.addAll(list)

            binding.listView.adapter!!.notifyDataSetChanged()
            binding.refreshLayout.finishRefresh()
        }

        // Observe contract list
        viewModel.contractList.observe(viewLifecycleOwner) { list ->
            contracts.clear()
            contracts.addAll(list)

            binding.secondaryListView.adapter!!.notifyDataSetChanged()

            // The contact strip is hidden whenever the list is empty.
            binding.secondaryListView.visibility = if (contracts.isNotEmpty()) View.VISIBLE else View.GONE
        }

        bindAccount(AccountManager.currentAccountView)

        viewModel.getStarContract()

        fetchMail()

    }

    fun fetchMail() {
        val model = viewModel
        // Runs in the view model's scope, so the load is not cancelled when the fragment's view
        // goes away; its result comes back through conversationList.
        model.viewModelScope.launch(Dispatchers.IO) {
            model.postImList()
        }
    }

    /** Empties both lists before another account's conversations and contacts are loaded. */
    fun resetList() {
        conversations.clear()
        contracts.clear()
        binding.listView.adapter?.notifyDataSetChanged()
        binding.secondaryListView.adapter?.notifyDataSetChanged()
    }

    fun openChat(contractId: Long) {
        val intent = Intent(requireContext(), ImDetailActivity::class.java)
        intent.putExtra("INTENT_KEY_CONTRACT_ID", contractId)
        startActivity(intent)
    }

    private fun onPosterMail(view: View) {
        startActivity(PosterActivity.createIntent(requireContext()))
    }

    private fun onContractClick(view: View, position: Int, contractEntity: ContractEntity) {
        // indexOfFirst stops at the first match, so only that conversation's mail is marked read
        // before its row is redrawn with a payload.
        val index = conversations.indexOfFirst {
            val matched = it.contractEntity.contractId == contractEntity.contractId
            if (matched) {
                it.mailEntity?.isReaded = true
            }
            matched
        }
        if (index >= 0) {
            binding.listView.adapter?.notifyItemChanged(index, true)
        }
        openChat(contractEntity.contractId)
    }

    /**
     * The follow-up of a swipe on a conversation row (ImListSwipeCallback): the contact leaves the
     * IM list (showInIm false, its other flags kept) and the row is removed. A row no longer in
     * the list is left alone.
     */
    fun removeConversation(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder) {
        // A holder that has left the adapter reports NO_POSITION (-1); getOrNull turns that into
        // null and the method returns.
        val position = holder.bindingAdapterPosition
        val contract = conversations.getOrNull(position)?.contractEntity ?: return
        contract.showInIm = false
        conversations.removeAt(position)
        binding.listView.adapter?.notifyItemRemoved(position)
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // Only showInIm is written as false; isStar, isTop and imIsNotification are passed
            // back unchanged.
            viewModel.mailDao.updateContractFlags(contract.contractId, false, contract.isStar, contract.isTop, contract.imIsNotification)
        }
    }

    private fun onHeadClick(view: View, position: Int, conversation: ConversationView) {
        val intent = Intent(requireContext(), ContractSettingActivity::class.java)
        intent.putExtra("INTENT_KEY_CONTRACT_ID", conversation.contractEntity.contractId)
        startActivity(intent)
    }

    private fun onMessageClick(view: View, position: Int, conversation: ConversationView) {
        // The mail is marked read in memory and the row is redrawn with a payload before the chat
        // opens.
        conversation.mailEntity?.isReaded = true
        binding.listView.adapter?.notifyItemChanged(position, true)
        openChat(conversation.contractEntity.contractId)
    }

    fun bindAccount(account: AccountView) {
        val accountEntity = account.accountEntity
        // An empty nickname falls back to the account name, so the avatar always gets some text.
        binding.userImage.setData(accountEntity.nickname.let {
            if (it.isEmpty()) accountEntity.account else it
        },
            accountEntity.account,
            accountEntity.avatarColor,
            accountEntity.avatarImage)
    }

    fun initColor() {
        // 设置背景色
        val themeColor = Color.parseColor("#" + KeyValueStore.instance.getString("ThemeColor_${KeyValueStore.instance.getString("ACCOUNT_KEY")}", "FFFFFF"))
        // Only pure white picks the light image. For example, a stored "000000" parses to black
        // and selects bg_tobecome_vip_black.
        binding.emptyImage.setImageResource(when(themeColor) {
            Color.WHITE -> R.drawable.bg_tobecome_vip
            else -> R.drawable.bg_tobecome_vip_black
        })

        binding.divider.setBackgroundColor(themeColor)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Registered with this fragment as its lifecycle owner, so it handles back only while the
        // fragment is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val currentTime = System.currentTimeMillis()
                // For example, a press at 10000 ms and another at 11500 ms differ by 1500, so the
                // activity finishes. A press at 12500 ms instead differs by 2500, so it shows the
                // toast again and restarts the window.
                if (currentTime - lastBackPressTime < 2000) {
                    // 在2秒内再次按下，退出应用
                    requireActivity().finish()
                } else {
                    lastBackPressTime = System.currentTimeMillis()
                    UiUtils.showToast(AppStrings.PermissionStrings.doubleClickToQuit)
                }
            }
        })
    }
}
