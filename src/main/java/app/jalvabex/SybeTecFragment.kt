/*
 * Shows a screen that lists the user's friends, keeps that list refreshed, and opens three kinds
 * of pop-up dialog whose progress is tracked in one shared map. onViewCreated connects each
 * clickable view to a small listener object that carries this fragment, or a shared action object,
 * plus a numeric code. It then binds the list adapter, starts a refresh and a delayed second
 * refresh, and decides whether to open the tip dialog or the invite dialog. Friend data arrives
 * through LiveData built on the IO dispatcher and observed on the view lifecycle, so results stop
 * arriving once the view is gone. The timers created here are cancelled in onDestroyView.
 */
package app.jalvabex

import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import androidx.core.graphics.toColorInt
import androidx.fragment.app.viewModels
import androidx.lifecycle.liveData
import app.account.BaseNavFragment
import app.account.ui.AccountObserverDispatcher
import app.click.ClickDispatcher as HistoryClickDispatcher
import app.click.ClickDispatcher2
import app.click.ClickHandler
import app.click.DismissDialogListener
import app.click.MultiActionClickListener
import app.click.SwitchClickListener
import app.color.DispatchClickListener as ColorDispatchClickListener
import android.app.Activity
import app.mail.observers.LiveDataObserver
import app.mail.listeners.LiveDataObserver as RequestObserver
import app.res.AppStrings
import app.res.LanguageHelper
import app.res.ListenerAdapter
import app.ui.click.ClickDispatcher
import app.ui.click.ClickListener
import app.ui.click.ClickListener2
import app.ui.click.DispatchClickListener
import app.util.KeyValueStore
import app.util.TextSpanBuilder
import app.util.createColorDrawable
import app.util.dpToPx
import android.os.CountDownTimer as EarningsTimer
import app.util.getScreenWidth
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.game.mail.R
import com.game.mail.databinding.FragmentSybeTecBinding
import com.game.mail.net.response.MyUserFriendBean
import kotlinx.coroutines.Dispatchers
import mail.media.ViewUtils
import kotlin.math.max

class SybeTecFragment: BaseNavFragment<FragmentSybeTecBinding>()  {

    companion object {
        const val DEFAULT_INDEX = 0
        const val INIT_MARKER = 0

        /** A VIP skips the captcha: the session is submitted without a validate token. */
        @JvmStatic
        fun showVipDialog(fragment: SybeTecFragment, validate: String?) = fragment.requestUser(validate)

        /** The captcha's validate token, submitted with the sign-in. */
        @JvmStatic
        fun submitValidate(fragment: SybeTecFragment, validate: String?) = fragment.requestUser(validate)

    }
    /**
     * Created on first access; onViewCreated attaches it to rankList and routes its item clicks to
     * the same FriendsClickAction that the header views use.
     */
    val adapter by lazy { FriendListAdapter() }
    override fun getLayoutId() = R.layout.fragment_nie_fan_tuan
    /**
     * Short accessor returning binding; every view lookup in this class goes through it.
     */
    private fun f() = binding
    /**
     * Cancelled and then cleared to null in onDestroyView, together with countDownTimer.
     */
    @JvmField var timer: EarningsTimer? = null
    val viewModel by viewModels<AccountViewModel>()
    /**
     * Assigned only in restartCountdown, which cancels the previous instance first, so at most one
     * countdown object is held.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * total and extraReward are formatted into the invite dialog's body when showInviteDialog
     * runs, so they must be set before that dialog opens.
     */
    @JvmField var total = 0
    @JvmField var extraReward = ""
    @JvmField var maxFriendCount = 10
    /**
     * Read by showInviteDialog: an empty list suppresses the dialog, the last element is pictured,
     * and the last three nicknames are listed.
     */
    @JvmField val friends = ArrayList<MyUserFriendBean>()

    /**
     * Keys 0, 1 and 2 track the tip dialog, the invite dialog and the notification dialog, as
     * written by the three show methods below; each entry starts at NONE and moves to SHOWING when
     * its dialog opens, or to DISMISS when it is skipped.
     */
    @JvmField val dialogStates = linkedMapOf(
        0 to DialogState.NONE,
        1 to DialogState.NONE,
        2 to DialogState.NONE)

    /**
     * 1 × 3600 × 24 = 86400, the number of seconds in a day, computed on first read.
     */
    private val oneDayInterval by lazy { 1L*3600*24 }

    /**
     * The field holds the Lazy wrapper itself, not a ClickHandler; the handler is built only when
     * .value is first read.
     */
    @JvmField val shareDelegate = lazy { ClickHandler(this, ClickHandler.FAN_TUAN_TRANSACTION) }

    /**
     * Like shareDelegate, this holds the Lazy wrapper; the listener with code 6 is created on the
     * first .value access.
     */
    @JvmField val rewardDelegate = lazy { DispatchClickListener(this, 6) }




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        f().thirdImage.setOnClickListener(ClickListener(this, 4))
        f().firstImage.setOnClickListener(ClickListener2(this, 4))
        // The invite text and the bottom layout dispatch to this single instance, differing only
        // in the codes 6 and 9.
        val inviteAction = InviteClickAction(this)
        f().inviteText.setOnClickListener(MultiActionClickListener(inviteAction,6))
        f().bottomLayout.setOnClickListener(ClickDispatcher2(inviteAction,9))
        f().sybeTecText.setOnClickListener(SwitchClickListener(this, 9))
        f().recordText.setOnClickListener(HistoryClickDispatcher(this, HistoryClickDispatcher.T_NIE_FAN_HISTORY))

        // Four header views and every list item click all go to this one FriendsClickAction
        // instance.
        val friendsActionDelegatee = FriendsClickAction(this)
        f().contentLayout.setOnClickListener(
            FunctionClickListener(
                friendsActionDelegatee,
                0
            )
        )
        f().rankTitleText.setOnClickListener(ActionClickListener(friendsActionDelegatee, 0))
        f().searchText.setOnClickListener(DispatchClickListener(friendsActionDelegatee, 5))
        f().fanYouText.setOnClickListener(PrepareClickListener(friendsActionDelegatee, 0))
        adapter.itemClickListener = friendsActionDelegatee
        // Pull-to-refresh and the automatic refresh below both end in refreshFriends.
        f().refreshLayout.setOnRefreshListener {
            refreshFriends()
        }
        f().exchangeButtonText.setOnClickListener(ColorDispatchClickListener(this, 3))

        f().vStatusBar.apply {
            ViewUtils.setStatusBarHeight(this)
        }

        // Only pull-to-refresh is offered; loading more at the bottom is disabled.
        f().refreshLayout.setEnableLoadMore(false)
        f().rankList.adapter = adapter

        // Runs after the refresh listener and the adapter are set, so the automatic refresh has
        // both; restartCountdown then schedules another refreshFriends 10 seconds later.
        f().refreshLayout.autoRefresh()
        restartCountdown()

        // When no tip time is stored, or it is stored empty, the tip dialog opens. Otherwise the
        // tip counts as dismissed, and the invite dialog opens only if entry 1 is WAIT; with the
        // freshly built map that entry is NONE, so on first creation this branch opens nothing.
        val tipTime = KeyValueStore.instance.getString("NIE_FAN_TUAN_TIP_TIME", "")
        if(tipTime.isEmpty()){
            showJalvaBexDialog()
        }else{
            dialogStates[0] = DialogState.DISMISS
            if(dialogStates[1] == DialogState.WAIT){
                showInviteDialog()
            }
        }

        // The view model is resolved here, before the IO block runs, and passed in as a local. The
        // emitted response goes to AccountObserverDispatcher with code 8 while the view lifecycle
        // is at least started.
        val vm = viewModel
        liveData<com.game.mail.net.response.BaseResponse<com.game.mail.net.response.SybeTecNewFriendBean>>(Dispatchers.IO){
            emitNewFriend(vm)
        }.observe(viewLifecycleOwner, AccountObserverDispatcher(this, 8))

    }

    /**
     * Sizes the window to the screen width minus 50 dp and 62% of the screen height; for example,
     * a 2000 px tall screen gives 1240 px. Dismissal is handed to TipDismissListener, and state 0
     * becomes SHOWING only after show() returns.
     */
    fun showJalvaBexDialog(){
        val builder = AlertDialog.Builder(requireContext())
        val dialog = builder.setView(R.layout.dialog_nie_fan_tuan_tip).create()

        val padding = dpToPx(50f)
        // Zeroing the decor view's padding lets the content fill the window size that is set
        // below.
        val decorView = dialog.window?.decorView
        decorView?.setPadding(0, 0, 0, 0)

        // The attributes object is changed in place and then assigned back, and that assignment is
        // what makes the window apply the new size and gravity.
        val layoutParams = dialog.window?.attributes?.apply {
            width = getScreenWidth(requireContext()) - padding
            height = (app.util.getScreenHeight(requireContext()) * 0.62).toInt()
            gravity = Gravity.CENTER
        }
        dialog.window?.attributes = layoutParams
        dialog.window?.setBackgroundDrawableResource(R.drawable.frame_mask_50alpha)
        dialog.setOnDismissListener(TipDismissListener(this))
        dialog.show()
        dialogStates[0] = DialogState.SHOWING

                // close button click event
        dialog.findViewById<View>(R.id.close_button)?.setOnClickListener(DialogDismissClickListener(dialog,0))
        dialog.findViewById<TextView>(R.id.title)?.text = AppStrings.PermissionStrings.jalvaBexAlertTitleStr
        dialog.findViewById<TextView>(R.id.content1)?.text = AppStrings.PermissionStrings.jalvaBexAlertDesOneStr
        dialog.findViewById<TextView>(R.id.content2)?.text = AppStrings.PermissionStrings.jalvaBexAlertDesTwoStr
        dialog.findViewById<TextView>(R.id.content3)?.text = AppStrings.PermissionStrings.jalvaBexAlertDesThreeStr
        dialog.findViewById<TextView>(R.id.content4)?.text = AppStrings.PermissionStrings.jalvaBexAlertDesFourStr
        // Builds a bold headline at size 16 in which each word's capital letter is pink and the
        // rest is gray, followed by the alert content at size 14. The Chinese branch starts with a
        // Chinese label and wraps the Latin-letter words in full-width brackets; the other branch
        // starts directly with the Latin-letter words.
        dialog.findViewById<TextView>(R.id.content5)?.apply {
            val gray = "#FF444559".toColorInt()
            val pink = "#FFFF8167".toColorInt() // 粉
            if(LanguageHelper.isChinese()){
                TextSpanBuilder(this)
                    .append("""捏饭团（""")
                    .setTextSize(16)
                    .setBold(true)
                    .setForegroundColor(gray)
                    .append("N")
                    .setTextSize(16)
                    .setBold(true)
                    .setForegroundColor(pink)
                    .append("ie ")
                    .setTextSize(16)
                    .setBold(true)
                    .setForegroundColor(gray)
                    .append("F")
                    .setTextSize(16)
                    .setBold(true)
                    .setForegroundColor(pink)
                    .append("an ")
                    .setTextSize(16)
                    .setBold(true)
                    .setForegroundColor(gray)
                    .append("T")
                    .setTextSize(16)
                    .setBold(true)
                    .setForegroundColor(pink)
                    .append("uan）")
                    .setTextSize(16)
                    .setBold(true)
                    .setForegroundColor(gray)
                    .append(AppStrings.PermissionStrings.jalvaBexAlertContentStr)
                    .setTextSize(14)
                    .setBold(true)
                    .setForegroundColor(gray)
                    .build()
            }else{
                TextSpanBuilder(this)
                    .append("""N""")
                    .setTextSize(16)
                    .setBold(true)
                    .setForegroundColor(pink)
                    .append("ie ")
                    .setTextSize(16)
                    .setBold(true)
                    .setForegroundColor(gray)
                    .append("F")
                    .setTextSize(16)
                    .setBold(true)
                    .setForegroundColor(pink)
                    .append("an ")
                    .setTextSize(16)
                    .setBold(true)
                    .setForegroundColor(gray)
                    .append("T")
                    .setTextSize(16)
                    .setBold(true)
                    .setForegroundColor(pink)
                    .append("uan ")
                    .setTextSize(16)
                    .setBold(true)
                    .setForegroundColor(gray)
                    .append(AppStrings.PermissionStrings.jalvaBexAlertContentStr)
                    .setTextSize(14)
                    .setBold(true)
                    .setForegroundColor(gray)
                    .build()
            }
        }
    }

    /**
     * With no friends, it only marks state 1 as DISMISS and returns, which also keeps
     * friends.last() below from throwing on an empty list.
     */
    fun showInviteDialog(){
        if(friends.isEmpty()){
            dialogStates[1] = DialogState.DISMISS
            return
        }

        val builder = AlertDialog.Builder(requireContext())
        val dialog = builder.setView(R.layout.dialog_nie_fan_tuan_new_friend).create()

        val padding = dpToPx(50f)
        val decorView = dialog.window?.decorView
        decorView?.setPadding(0, 0, 0, 0)

        // Uses the same width rule as the tip dialog, but the height follows the content.
        val layoutParams = dialog.window?.attributes?.apply {
            width = getScreenWidth(requireContext()) - padding
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
        dialog.window?.attributes = layoutParams
        dialog.window?.setBackgroundDrawableResource(R.drawable.frame_mask_50alpha)
        dialog.setOnDismissListener(FirstDismissListener(this))
        dialog.show()
        dialogStates[1] = DialogState.SHOWING
        // close button click event
        dialog.findViewById<View>(R.id.close_button)?.setOnClickListener(ClickDispatcher(dialog,5))
        // The close icon and the text button both dismiss through listeners built with code 5,
        // though they are different listener classes.
        dialog.findViewById<TextView>(R.id.closeBtn)?.also {
            it.text = AppStrings.PermissionStrings.waOuBtnStr
            it.setOnClickListener(ClickListener(dialog, 5))
        }
        dialog.findViewById<TextView>(R.id.title)?.text = AppStrings.PermissionStrings.inviteAlertTitleStr
        val icon = dialog.findViewById<ImageView>(R.id.icon)
        val name = dialog.findViewById<TextView>(R.id.icon2)
        // Only the newest friend is pictured: the avatar image if an icon URL exists, otherwise
        // the nickname on a solid colour from icon_color (the first avatar colour when empty).
        friends.last().also {
            if(it.icon.isNotEmpty()){
                icon?.let {  ic ->
                    Glide.with(ic)
                        .load(it.icon)
                        .apply(RequestOptions.circleCropTransform().error(R.drawable.upload_panda).placeholder(R.drawable.upload_panda))
                        .into(ic)
                }
            }else{
                name?.text = it.nick_name
                name?.background = createColorDrawable(it.icon_color)
            }
        }

        // Lists up to the three most recent nicknames, each as +@name and separated by spaces.
        // With 5 friends, subList(2, 5) gives the last three; with 2 friends, max(0, -1) = 0 gives
        // both.
        dialog.findViewById<TextView>(R.id.frindName)?.also {
           val content = friends.subList(
               max(0,friends.size-3),
               friends.size).joinToString(separator = " "){
                "+@${it.nick_name}"
            }
            it.text = content
        }

        // inviteAlertTipStr must hold placeholders for two string arguments, which are filled with
        // total and extraReward in that order.
        dialog.findViewById<TextView>(R.id.content)?.also {
            val text = String.format(
                AppStrings.PermissionStrings.inviteAlertTipStr,
                total.toString(),
                extraReward)
            it.text = text
        }
    }
    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * fragment is created; any return from the launched activity refreshes the list, whatever its
     * result code.
     */
    @JvmField val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { refreshFriends() }

    /**
     * Unlike settingsLauncher, this refreshes only when the activity returns RESULT_OK.
     */
    @JvmField val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { if (it.resultCode == Activity.RESULT_OK) refreshFriends() }

    /**
     * Branch order matters: if the stored flag is 1 and notifications are enabled, the current
     * time is recorded and no dialog opens, even when a week has passed. Otherwise the dialog
     * opens once the elapsed time exceeds the limit; with no time stored, the default of 0 makes
     * this true on the first run. The showing path returns early so that it keeps SHOWING, and
     * every other path leaves state 2 as DISMISS.
     */
    fun showNotifyDialog() {
        val showCloseState = KeyValueStore.instance.getInt("NIE_FAN_TUAN_NOTIFY_STATE", 0)
        val notifyEnable = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        val timeState = DialogState.DISMISS
        when {
            showCloseState == 1 && notifyEnable ->{
                KeyValueStore.instance.putLong("NIE_FAN_TUAN_NOTIFY_TIME", System.currentTimeMillis())
            }
            // one week in milliseconds
            System.currentTimeMillis() - KeyValueStore.instance.getLong("NIE_FAN_TUAN_NOTIFY_TIME", 0)
                    > 604800000L->{
                val builder = AlertDialog.Builder(requireContext())
                val dialog = builder.setView(R.layout.dialog_nie_fan_tuan_notice_tip).create()

                val padding = dpToPx(50f)
                dialog.window?.decorView?.setPadding(0, 0, 0, 0)
                val layoutParams = dialog.window?.attributes?.apply {
                    width = getScreenWidth(requireContext()) - padding
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                    gravity = Gravity.CENTER
                }
                dialog.window?.attributes = layoutParams
                dialog.window?.setBackgroundDrawableResource(R.drawable.frame_mask_50alpha)
                dialog.setOnDismissListener(NotifyTimeDismissListener(this))
                dialog.show()

                dialogStates[2] = DialogState.SHOWING

                // close button click event
                dialog.findViewById<View>(R.id.close_button)?.setOnClickListener(ClickDispatcher2(dialog,10))
                dialog.findViewById<TextView>(R.id.closeBtn)?.also {
                    it.text = AppStrings.PermissionStrings.noticeAlertLaterBtnStr
                    it.setOnClickListener(DismissDialogListener(dialog, 1))
                }
                dialog.findViewById<TextView>(R.id.openNotify)?.also {
                    it.text = AppStrings.PermissionStrings.noticeAlertOpenNoticeStr
                    // SwitchNotifyDialogListener receives the flag and the notification setting as
                    // they were read when the dialog was built, not when the button is pressed.
                    it.setOnClickListener(SwitchNotifyDialogListener(dialog, showCloseState, this, notifyEnable))
                }
                dialog.findViewById<TextView>(R.id.title)?.text = AppStrings.PermissionStrings.notiveAlertTitleStr
                dialog.findViewById<TextView>(R.id.content1)?.text = AppStrings.PermissionStrings.notiveAlertDesStr
                return
            }
        }
        dialogStates[2] = timeState
    }

    /**
     * Forwards the keyword, which may be null, as endSignIn's first argument. The result is
     * observed on the view lifecycle, so this must be called while the view exists; both companion
     * helpers route here.
     */
    fun requestUser(keyword: String?) {
        viewModel.endSignIn(keyword, "", "", "").observe(viewLifecycleOwner, RequestObserver(this, 4))
    }

    /**
     * Both timers are cancelled before super, so no pending tick can call refreshFriends, which
     * needs viewLifecycleOwner, after the view is torn down.
     */
    override fun onDestroyView() {
        timer?.cancel()
        timer = null
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    /**
     * Each call builds and observes a new LiveData, so overlapping calls each deliver their own
     * result to LiveDataObserver with code 3.
     */
    fun refreshFriends(){

        val vm = viewModel
        liveData(Dispatchers.IO){
            NftBallsFetch.fetch(this, vm)
        }.observe(viewLifecycleOwner, LiveDataObserver(this, 3))
    }

    /**
     * Replaces any earlier countdown with one that has a total of Long.MAX_VALUE ms and a 10000 ms
     * interval; its ticks call refreshFriends, and its finish rebuilds it. Separately, a one-shot
     * refresh is posted on rankLayout.
     */
    private fun restartCountdown(){
        countDownTimer?.cancel()
        countDownTimer = null

        countDownTimer = object : CountDownTimer(Long.MAX_VALUE, 10000) {

            override fun onTick(p0: Long) {
                refreshFriends()
            }

            override fun onFinish() {
                restartCountdown()
            }
        }
        f().rankLayout.also {
        // The view check skips the delayed refresh if the view has been destroyed during the 10
        // seconds, because refreshFriends needs viewLifecycleOwner.
        it.postDelayed({
            if (view != null) refreshFriends()
        },10000)}
    }

}
