package app.mail.ops

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.LoadingBindingFragment
import app.event.EventBus
import app.mail.callbacks.MailViewModel
import app.mail.callbacks.filterAllStared
import app.mail.callbacks.getAllMailsCoroutine
import app.mail.callbacks.getMailsFilterReadCoroutine
import app.res.AccountManager
import app.res.FolderNames
import com.game.mail.R
import com.game.mail.databinding.FragmentMainBinding
import com.game.mail.room.entity.AccountView
import com.game.mail.room.entity.MailDetailInfo
import com.game.mail.room.entity.MailEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The inbox screen: the mails of one folder (or of one filter) grouped by day, with
 * pull-to-refresh, an edit mode for multi-select (delete, move, mark read) and the header and
 * bottom-bar actions of the app/mail/ops listeners.
 *
 * currentTab names what is shown: "<folder index>" for a folder (the index into FolderNames.names,
 * also kept in viewModel.retryCount), "-1" for starred mails, "-2" for unread inbox mails, and
 * "<folder index>-<address>" for the mails from one sender (set by ItemClickFunction together
 * with reloadAction).
 */
class MailListFragment : LoadingBindingFragment<FragmentMainBinding>() {

    companion object {
        const val DEFAULT_TAB_INDEX = 0
        const val INIT_MARKER = 0
    }

    val viewModel: MailViewModel by viewModels()

    val mailAdapter: MailListAdapter by lazy {
        MailListAdapter(requireContext(), ::onItemClickListener, ::onItemLongClickListener)
    }

    @JvmField
    var currentTab: String = "0"

    /** Replaces the folder load in reloadData while set (the sender filter sets it). */
    @JvmField
    var reloadAction: (() -> Unit)? = null

    var isAllSelected: Boolean = false

    override fun getLayoutId(): Int = R.layout.fragment_main

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mailList.layoutManager = LinearLayoutManager(requireContext())
        binding.mailList.adapter = mailAdapter
        binding.refreshLayout.setOnRefreshListener { reloadData() }
        // Pulling up past the last mail loads the next older mails from the server.
        binding.refreshLayout.setOnLoadMoreListener(MailHandler(this))
        binding.headLayout.avatarIcon.setOnClickListener(UserClickListener(this, 0))
        binding.headLayout.badgeImage.setOnClickListener(SearchClickListener(this, 0))
        // The folder title opens and closes the folder chooser.
        binding.headLayout.title.setOnClickListener(app.click.ClickDispatcher2(this, 8))
        binding.menuImage.setOnClickListener(ReadStatusClickListener(this, 0))
        binding.deleteLayout.setOnClickListener(DeleteClickListener(this, 0))
        binding.moveLayout.setOnClickListener(MoreOperatorClickListener(this, 0))
        binding.cancelText.setOnClickListener { setEditMode(false, false) }
        binding.filterImage.setOnClickListener(ToggleClickListener(this, 1))
        // The header's left icon switches to the conversation (IM) list.
        binding.headLayout.leftIcon.setOnClickListener(ToggleClickListener(this, 0))
        binding.backImage.setOnClickListener(PosterClickListener(this, 0))
        binding.selectMailsLayout.inboxLayout.setOnClickListener(ReadStatusClickListener(this, 1))
        binding.selectMailsLayout.draftsLayout.setOnClickListener(DeleteClickListener(this, 1))
        binding.selectMailsLayout.sendFolderLayout.setOnClickListener(MoreOperatorClickListener(this, 1))
        binding.selectMailsLayout.attachmentLayout.setOnClickListener(UserClickListener(this, 1))
        binding.selectMailsLayout.deletedLayout.setOnClickListener(app.ui.click.ClickDispatcher(this, 3))
        binding.selectMailsLayout.junkMailLayout.setOnClickListener(app.ui.click.ClickListener(this, 2))
        binding.selectMailsLayout.staredLayout.setOnClickListener(app.ui.click.FragmentClickListener(this, 3))
        // Empties the folder shown: Junk (index 4) or Deleted.
        binding.selectMailsLayout.clearLayout.setOnClickListener {
            (if (viewModel.retryCount == 4) SearchClickListener(this, 1) else PosterClickListener(this, 1)).onClick(it)
        }
        // The outbox row shows while mails of the account wait to be sent, and opens the outbox.
        binding.selectMailsLayout.sendingLayout.setOnClickListener(NavigationClickListener(this, 1))
        // A star or read change redraws that mail's row.
        viewModel.mailContentLiveData.observe(viewLifecycleOwner, app.account.coroutines.SwitchObserver(this, 4))

        // setData adds to the groups shown: a whole folder's list replaces them.
        viewModel.mailDetailsLive.observe(viewLifecycleOwner) { list ->
            mailAdapter.groups.clear()
            mailAdapter.setData(list)
            finishRefresh(false)
            updateEmptyView()
            updateUnreadHeader()
        }
        // (empty, local): an empty result leaves mailDetailsLive unchanged, so the list is
        // cleared here.
        viewModel.checkResultLiveData.observe(viewLifecycleOwner) { (empty, local) ->
            if (empty) {
                mailAdapter.groups.clear()
                mailAdapter.notifyDataSetChanged()
            }
            if (!local) {
                finishRefresh(false)
            }
            updateEmptyView()
        }
        // The older mails a pull for more fetched join the list.
        viewModel.mailCache.observe(viewLifecycleOwner) { list ->
            mailAdapter.setData(list)
            finishRefresh(list.isEmpty())
            updateEmptyView()
        }
        EventBus.get("AvatarEvent").observe(viewLifecycleOwner, ChangeObserver(this, 0))
        // Deletions and refresh requests from the composer, the detail screen and the app (kind 7).
        EventBus.get("UpdateFromPoster").observe(viewLifecycleOwner, app.account.ui.AccountObserverDispatcher(this, 7))
        // A switch of account shows the new account and reloads its folder (kind 4).
        EventBus.get("SwitchAccountEvent").observe(viewLifecycleOwner, app.mail.observers.ObserverDispatcher(this, 4))
        bindAccount(AccountManager.currentAccountView)
        switchCategory(DEFAULT_TAB_INDEX, 0)
    }

    private var sendingMails: LiveData<List<MailDetailInfo>>? = null

    fun bindAccount(account: AccountView) {
        binding.headLayout.subTitle.text = account.accountEntity.account
        sendingMails?.removeObservers(viewLifecycleOwner)
        sendingMails = viewModel.mailDao.observeSendingMails(account.accountEntity.parentAccount)
        sendingMails?.observe(viewLifecycleOwner, attachments.LiveDataObserver(this, 4))
    }

    /** Closes the folder chooser and shows folder folderIndex (or filter -1 starred, -2 unread) under the title given. */
    fun onAccountChanged(folderIndex: Int, title: String) {
        binding.headLayout.title.text = title
        setMailContainerVisible(false)
        hideBottomBar()
        switchCategory(folderIndex, 0)
    }

    fun switchCategory(category: Int, page: Int) {
        currentTab = category.toString()
        reloadAction = null
        if (category >= 0) {
            viewModel.retryCount = category
        }
        setEditMode(false, false)
        binding.mailList.scrollToPosition(page)
        reloadData()
    }

    fun getAllMail() {
        switchCategory(viewModel.retryCount, 0)
    }

    fun reloadData() {
        val action = reloadAction
        if (action != null) {
            action()
            return
        }
        when (currentTab) {
            "-1" -> viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.filterAllStared(this, true) }
            "-2" -> viewModel.viewModelScope.launch(Dispatchers.IO) { getMailsFilterReadCoroutine(viewModel, false) }
            else -> viewModel.getAllMailsCoroutine(FolderNames[viewModel.retryCount])
        }
    }

    fun refreshIfNeeded() {
        updateEmptyView()
        updateUnreadHeader()
    }

    fun finishRefresh(noMoreData: Boolean) {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        binding.refreshLayout.setNoMoreData(noMoreData)
        dismissLoading()
    }

    fun updateEmptyView() {
        val empty = mailAdapter.groups.isEmpty()
        binding.emptyLayout.visibility = if (empty) View.VISIBLE else View.GONE
    }

    /** The header's unread badge: the unread mails of the list shown. */
    fun updateUnreadHeader() {
        val unread = allMails().count { !it.mailEntity.isReaded }
        binding.headLayout.inboxNewsIcon.visibility = if (unread > 0) View.VISIBLE else View.GONE
    }

    fun updateSelectedCount() {
        val count = allMails().count { it.mailEntity.checked }
        binding.selectedCountText.text = count.toString()
    }

    fun setEditMode(enabled: Boolean, fromObserve: Boolean) {
        mailAdapter.selectionMode = enabled
        if (!enabled) {
            isAllSelected = false
            allMails().forEach { it.mailEntity.checked = false }
        }
        binding.bottomBar.visibility = if (enabled) View.VISIBLE else View.GONE
        binding.selectAllLayout.visibility = if (enabled) View.VISIBLE else View.GONE
        binding.refreshLayout.setEnableRefresh(!enabled)
        if (!fromObserve) {
            mailAdapter.notifyDataSetChanged()
        }
        updateSelectedCount()
    }

    /** The checked mails split into (read, unread). */
    fun splitCheckedMails(): Pair<List<MailEntity>, List<MailEntity>> =
        allMails().map { it.mailEntity }.filter { it.checked }.partition { it.isReaded }

    fun setMailContainerVisible(visible: Boolean) {
        binding.listContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun hideBottomBar() {
        binding.bottomBar.visibility = View.GONE
    }

    fun onItemClickListener(view: View, groupPosition: Int, childPosition: Int, info: MailDetailInfo) {
        ItemClickFunction(this).invoke(view, groupPosition, childPosition, info)
    }

    fun onItemLongClickListener(view: View, groupPosition: Int, childPosition: Int, info: MailDetailInfo) {
        onItemLongPress(info)
    }

    /** A long press starts the edit mode with the pressed mail checked. */
    fun onItemLongPress(info: MailDetailInfo) {
        if (mailAdapter.selectionMode) {
            return
        }
        info.mailEntity.checked = true
        setEditMode(true, false)
    }

    fun allMails(): List<MailDetailInfo> =
        mailAdapter.groups.flatMap { group -> group.children.filterIsInstance<MailDetailInfo>() }
}
