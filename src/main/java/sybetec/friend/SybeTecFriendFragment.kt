/*
 * Shows a friend list built from three stacked adapters: a header whose action reminds all
 * friends, a paged list of friends with a remind action on each row, and a notification-switch
 * section. The AccountViewModel, scoped to this fragment, supplies the paged friend flow and the
 * calls each action makes. Each action shows loading, then runs its request in a LiveData builder
 * on the IO dispatcher. The result goes to an observer bound to the view lifecycle.
 */
package sybetec.friend

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.liveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.ConcatAdapter
import app.account.BaseNavFragment
import app.click.MultiActionClickListener
import app.color.DispatchClickListener
import app.jalvabex.AccountViewModel
import app.jalvabex.RemindAllFriendsFlow
import app.jalvabex.remindMyFriendLiveDataBlock
import app.jalvabex.SwitchNotifyCoroutine
import app.mail.listeners.LiveDataObserver
import app.mail.observers.ObserverDispatcher
import app.ui.click.FragmentClickListener
import app.util.KeyValueStore
import app.util.openNotificationSettings
import com.game.mail.R
import com.game.mail.databinding.FragmentSybeTecFriendBinding
import com.game.mail.net.response.MyUserFriendBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import mail.media.ViewUtils
import androidx.core.app.NotificationManagerCompat

/**
 * 捏番团好友界面
 *
 */
class SybeTecFriendFragment : BaseNavFragment<FragmentSybeTecFriendBinding>() {

    companion object

    /**
     * Resolves to the fragment itself, so the ViewModel below is stored in this fragment's store
     * and scoped to it, not to its activity.
     */
    private val ownerDelegate: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) {
        this
    }

    private val viewModelDelegate = createViewModelLazy(
        AccountViewModel::class,
        { ownerDelegate.value.viewModelStore },
        {
            (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.run {
                defaultViewModelCreationExtras
            } ?: CreationExtras.Empty
        },
        {
            (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.run {
                defaultViewModelProviderFactory
            } ?: defaultViewModelProviderFactory
        }
    )

    private val friendAdapterDelegate = lazy {
        SybeTecFriendAdapter(::onItemRemindClick)
    }

    private val headerAdapterDelegate = lazy {
        InviteHeaderAdapter(::remindAll)
    }

    /**
     * Reads extraCountDelegate, which is declared below. This works because both are lazy and the
     * value is first read in onViewCreated, after construction.
     */
    @JvmField val concatAdapterDelegate = lazy {
        SybeTecNoticeAdapter(extraCountDelegate.value, ::switchNotifySetting)
    }

    private val extraCountDelegate = lazy {
        // Yields 10 both when the fragment has no arguments and when the key is absent.
        arguments?.getInt("BUNDLE_KEY_EXTRA", 10) ?: 10
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_nie_fan_tuan_friend
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        ViewUtils.setStatusBarHeight(binding.vStatusBar)

        binding.avatarImage.setOnClickListener(FragmentClickListener(this, 5))
        binding.shareImage.setOnClickListener(DispatchClickListener(this, 4))

        // The adapter order sets the display order: header first, then friend rows, then the
        // notice section.
        binding.friendList.adapter = ConcatAdapter(
            headerAdapter,
            friendAdapter,
            concatAdapterDelegate.value
        )

        viewModel.friendLiveData.observe(viewLifecycleOwner, LiveDataObserver(this, 5))

        // 好友分页数据
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.friendPagingFlow.collectLatest {
                friendAdapter.submitData(it)
            }
        }

        binding.rootFrame.setOnClickListener(MultiActionClickListener(this, 7))
    }

    val friendAdapter: SybeTecFriendAdapter
        get() = friendAdapterDelegate.value

    val headerAdapter: InviteHeaderAdapter
        get() = headerAdapterDelegate.value

    private val viewModel: AccountViewModel by viewModelDelegate

    private fun onItemRemindClick(position: Int, bean: MyUserFriendBean?) {
        // A null bean is ignored and no loading is shown. Each click builds a new LiveData, so
        // each click starts its own request, and the row position is passed to the observer.
        bean?.let {
            showLoading(true)
            liveData<Any?>(Dispatchers.IO) { remindMyFriendLiveDataBlock(viewModel, it.uid) }
                .observe(viewLifecycleOwner, InviteRemoveObserver(this, position))
        }
    }

    private fun switchNotifySetting(state: Int) {
        // This is read before the request starts, so the observer gets the permission state at the
        // time of the switch.
        val canNotify = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        val cachedStatus =
            KeyValueStore.instance.getInt("NIE_FAN_TUAN_NOTIFY_STATE", 0)
        // Example: cached 0 and requested 1 runs the request. Cached 1 and requested 1, with
        // system notifications off, opens the settings page instead. Any other equal pair does
        // nothing.
        if (cachedStatus != state) {
            showLoading(true)
            liveData(
                Dispatchers.IO,
                block = SwitchNotifyCoroutine(viewModel, state)
            ).observe(viewLifecycleOwner, NotifyOpenObserver(this, state, canNotify))
        } else {
            if (cachedStatus == 1 && !canNotify) {
                openNotificationSettings(requireContext())
            }
        }
    }

    /** The title bar's back icon (FragmentClickListener 5). */
    fun onActionClick() = popFragment()

    private fun remindAll() {
        showLoading(true)
        // RemindAllFriendsFlow is called as a function, with the LiveData builder scope as its
        // argument.
        liveData(Dispatchers.IO) { RemindAllFriendsFlow(viewModel)(this) }
            .observe(viewLifecycleOwner, ObserverDispatcher(this, 5))
    }
}
