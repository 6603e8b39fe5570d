/*
 * Walks the user through a list of setup steps read from the launching intent (binding a phone
 * number, choosing an avatar and nickname, granting an app authorisation) and then forwards to a
 * destination screen. pageIndex selects the current step. refreshStepView shows that step's view
 * group and titles, and once the index passes the last step it starts the destination chosen by
 * INTENT_TYPE and finishes. Clicks go to dispatcher listeners built with this activity, which read
 * and drive its public members. The avatar and step launchers re-render on return. The loading
 * overlay and mask cover the nickname save and are cleared by its observer or by Back.
 */
package com.game.mail.models.prepare

import app.account.coroutines.AccountViewModel
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.binding.BaseBindingActivity
import kotlin.text.toHexString as toIconColor
import com.bumptech.glide.Glide
import com.game.mail.R
import com.game.mail.databinding.ActivityPrepareBinding
import com.game.mail.models.avatar.AvatarActivity
import com.game.mail.models.empty.EmptyFragmentActivity
import com.game.mail.models.miniprogram.MiniProgramActivity
import com.game.mail.models.sybetec.SybeTecActivity
import com.game.mail.models.wallet.WalletActivity
import app.res.AccountManager
import app.res.AppConfig
import app.mail.local.LocalActivityContract
import mail.media.setVisible
import app.jalvabex.AccountViewModel as NftViewModel
import app.account.coroutines.HttpClientProvider
import app.color.DispatchObserver
import app.prepare.AvatarPickClickHandler
import app.prepare.CodeTextWatcher
import app.prepare.FunctionClickListener
import app.res.ListenerAdapter
import app.ui.click.ActionClickListener
import app.ui.click.DispatchClickListener
import app.ui.click.ViewClickListener
import app.prepare.NicknameTextWatcher
import app.prepare.PhoneTextWatcher
import app.prepare.PrepareStep
import app.prepare.ResendCountdownTimer
import res.ResourceUtils
import app.util.createColorDrawable
import app.util.getAvatarColor2
import com.bumptech.glide.request.RequestOptions

class PrepareActivity : BaseBindingActivity<ActivityPrepareBinding>() {

    /**
     * Index into getSteps() of the step on screen; the confirm lambda increments it, and once it
     * reaches the step count refreshStepView forwards and finishes.
     */
    @JvmField var pageIndex = 0

    val accountViewModel: AccountViewModel by viewModels()


    /**
     * Kept as the Lazy returned by viewModels rather than delegated, so readers call .value and
     * the model is created on the first read.
     */
    val nftViewModel = viewModels<NftViewModel>()

    /**
     * HttpClientProvider is the initializer itself, so the client is built on the first .value
     * read, not when the activity is constructed.
     */
    @JvmField val apiServiceLazy = lazy(HttpClientProvider)


    /**
     * Lazy, so the intent is read on first use rather than during construction; a missing extra
     * gives an empty list, and the first refreshStepView then forwards at once.
     */
    private val stepsLazy = lazy {
        intent.getParcelableArrayListExtra<PrepareStep>(INTENT_STEPS) ?: emptyList()
    }

    fun getName() = nameLazy.value
    /**
     * Falls back to an empty string, so the titles built from it still format.
     */
    private val nameLazy = lazy {
        intent.getStringExtra(INTENT_NAME) ?: ""
    }
    fun isVerifyPhoneRequired() = verifyPhoneLazy.value
    fun getSteps() = stepsLazy.value

    /**
     * The current step is re-rendered on return whatever the result; pageIndex is not advanced
     * here.
     */
    @JvmField val stepLauncher =
        registerForActivityResult(LocalActivityContract()) {
            refreshStepView()
        }
    /**
     * The picked result is handed to ListenerAdapter with case 0 rather than handled inline.
     */
    @JvmField val avatarLauncher = registerForActivityResult(AvatarActivity.AvatarResultContract()) { ListenerAdapter(this, 0).onActivityResult(it) }

    /**
     * Defaults to false, which gives the plain bind-phone title and button wording.
     */
    private val verifyPhoneLazy = lazy {
        intent.getBooleanExtra(INTENT_NFT_VERIFY_PHONE, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Swallows clicks on the mask while loading
        binding.vMask.setOnClickListener { }
        binding.clearCodeImage.setOnClickListener {
            binding.etCode.text?.clear()
        }
        binding.etMobile.addTextChangedListener(PhoneTextWatcher(this))
        binding.etCode.addTextChangedListener(CodeTextWatcher(this))
        binding.etNickname.addTextChangedListener(NicknameTextWatcher(this))

        binding.backImage.setOnClickListener {
            finish()
        }
        binding.getPhoneCodeText.setOnClickListener {
            stepLauncher.launch(Unit)
        }
        // Both the avatar image and the letter avatar open the avatar picker
        val avatarClick: (View) -> Unit = {
            avatarLauncher.launch(Intent(this, AvatarActivity::class.java))
        }
        binding.ivAvatar.setOnClickListener(avatarClick)
        binding.tvAvatar.setOnClickListener(avatarClick)
        binding.confirmText.setOnClickListener {
            // getOrNull keeps an index past the end from throwing; such an index falls to the else
            // branch. Personalization saves with a null phone.
            when (getSteps().getOrNull(pageIndex)) {
                PrepareStep.PERSONALIZATION -> {
                    saveUserInfo(avatarUrl, null, binding.etNickname.text.toString())
                }

                else -> {
                    pageIndex++
                    refreshStepView()
                }
            }
        }
        // The steps' views on the dispatchers that handle them: the country code picker, the code
        // request, the avatar picker (its choice comes back through ListenerAdapter) and the step's
        // confirm (bind the phone, save avatar and nickname, grant the authorisation).
        binding.tvAreaCode.setOnClickListener(ActionClickListener(this, 7))
        // A view keeps only its last OnClickListener, so these replace the lambdas set above on
        // getPhoneCodeText, ivAvatar, tvAvatar and confirmText.
        binding.getPhoneCodeText.setOnClickListener(DispatchClickListener(this, 7))
        binding.ivAvatar.setOnClickListener(FunctionClickListener(AvatarPickClickHandler(this), 0))
        binding.tvAvatar.setOnClickListener(FunctionClickListener(AvatarPickClickHandler(this), 0))
        binding.confirmText.setOnClickListener(ViewClickListener(this, 5))
        // First render; with an empty step list this forwards and finishes immediately.
        refreshStepView()
    }

    /**
     * The confirm lambda passes avatarUrl, a null phone and the typed nickname. The reply LiveData
     * is observed with this activity as lifecycle owner.
     */
    fun saveUserInfo(icon: String, phone: String?, nickname: String) {
        // The overlay and mask block input until the reply. DispatchObserver 3 dismisses them,
        // advances the step on success and otherwise shows the server's message.
        showLoading(false)
        // The showLoading override here ignores its flag, and Back can hide the overlay while this
        // request and its observer carry on.
        accountViewModel.setUserIconNickname(icon, phone, nickname).observe(this, DispatchObserver(this, 3))
    }

    /**
     * Shows the step at pageIndex or, past the last step, starts the destination and finishes.
     */
    fun refreshStepView() {
        // Example: with steps [BINDING_PHONE, AUTH], pageIndex 2 takes this branch, and so does
        // pageIndex 0 with no steps.
        if (pageIndex >= getSteps().size) {
            // Missing extras give id -1, type 0 and an empty url. Type 0 matches neither constant
            // and opens the mini program.
            var id = intent.getIntExtra(INTENT_ID, -1)
            var type = intent.getIntExtra(INTENT_TYPE, 0)
            var url = intent.getStringExtra(INTENT_URL) ?: ""
            // A nonzero INTENT_INVITE opens SybeTecActivity. Otherwise the invite-code fragment
            // host is opened with the app id and url.
            if (type == TYPE_NIE_FAN_TUAN_INVITE) {
                if (intent.getIntExtra(INTENT_INVITE, 0) != 0) {
                    navigateTo(SybeTecActivity::class)
                }else{
                    // The fragment host gets the fragment to show by tag, its arguments as a
                    // nested Bundle, and appId and url as top-level extras.
                    val mediatorLiveData = Intent(this, EmptyFragmentActivity::class.java)
                    mediatorLiveData.putExtra(
                        "INTENT_KEY_FRAGMENT_TAG",
                        "SybeTecInviteCodeFragment"
                    )
                    val bundle = Bundle()
                    bundle.putBoolean("BUNDLE_KEY_SINGLE", true)
                    mediatorLiveData.putExtra("INTENT_KEY_ARGUMENT", bundle)
                    mediatorLiveData.putExtra("appId", id)
                    mediatorLiveData.putExtra("url", url)
                    startActivity(mediatorLiveData)
                }

            } else if (type == TYPE_WALLET) {
                navigateTo(WalletActivity::class)
            } else {
                val needCache = intent.getBooleanExtra(INTENT_NEED_CACHE, false)
                startActivity(
                    Intent(this, MiniProgramActivity::class.java)
                        .putExtra("url", url)
                        .putExtra("id", id)
                        .putExtra("needCache", needCache)
                )
            }
            // Returning right after finish keeps the step views below from being indexed past the
            // list.
            finish()
            return
        }
        // On the last step the button names the target app. For example, with two steps and
        // pageIndex 1 it reads the enter string, a space and getName(). Earlier steps read the
        // next-step string.
        binding.confirmText.text =
            if (pageIndex == getSteps().size - 1) "${AppConfig.strings.applicationAlertEnterStr} ${getName()}" else AppConfig.strings.nextStepStr
        val sb = java.lang.StringBuilder()
        // The early return above rules out an index at or past the end of the list.
        when (getSteps()[pageIndex]) {
            PrepareStep.BINDING_PHONE -> {
                binding.groupBindPhone.setVisible(true)
                // Error tips are hidden on every render, so a message from an earlier attempt does
                // not linger.
                binding.tvPhoneErrorTip.setVisible(false)
                binding.tvCodeErrorTip.setVisible(false)
                binding.groupSetUserInfo.setVisible(false)
                binding.groupAppAuth.setVisible(false)
                // Required verification switches the title and the button to the check wording,
                // overriding the button text set above.
                if (isVerifyPhoneRequired()) {
                    sb.append(AppConfig.strings.nftCheckTitleStr)
                    binding.confirmText.text = AppConfig.strings.walletCheckMnemonicsCheckBtnStr
                } else {
                    sb.append(AppConfig.strings.applicationAlertBindPhoneStr)
                }
            }

            PrepareStep.PERSONALIZATION -> {
                binding.groupBindPhone.setVisible(false)
                binding.groupSetUserInfo.setVisible(true)
                binding.tvNicknameErrorTip.setVisible(false)
                binding.groupAppAuth.setVisible(false)
                refreshAvatar()
                sb.append(AppConfig.strings.applicationAlertInfoSetStr)
            }

            PrepareStep.AUTH -> {
                binding.groupBindPhone.setVisible(false)
                binding.groupSetUserInfo.setVisible(false)
                binding.groupAppAuth.setVisible(true)
                binding.titleText.text =
                    String.format(AppConfig.strings.authorizedTipStr, getName())
                Glide.with(this).load(intent.getStringExtra(INTENT_ICON)).into(binding.ivAppIcon)
                binding.subtitleText.text = getName()
                binding.tipText.text =
                    AppConfig.strings.applicationIntroductionStr + "\n" + intent.getStringExtra(INTENT_DESC)
                sb.append(AppConfig.strings.applicationAlertAuthorizationStr)
            }

            else -> {

            }
        }
        // A step counter in full-width parentheses is appended only when there are several steps;
        // for example, three steps at pageIndex 0 add （1/3）.
        if (getSteps().size > 1) {
            sb.append("（").append(pageIndex + 1).append("/").append(getSteps().size)
                .append("）")
        }
        binding.stepTitleText.text = sb.toString()
    }


    /**
     * Avatar sources: refreshAvatar shows the first non-empty one in the order avatarUrl,
     * mailIcon, avatarImage, and otherwise a letter avatar on iconColor.
     */
    @JvmField var mailIcon = ""
    @JvmField var avatarUrl = ""
    @JvmField var iconColor = ""
    @JvmField var avatarImage = ""
    fun refreshAvatar() {
        // Only an empty field is pre-filled, so a nickname already typed survives re-renders. The
        // letter avatar shows the whole nickname.
        if (binding.etNickname.text.isEmpty()) {
            binding.etNickname.setText(AccountManager.currentAccountView.nickname)
        }
        binding.tvAvatar.text = binding.etNickname.text.toString()

        // Account values are copied in only while all four fields are empty, so once one is set
        // later calls skip this. A null mailAccountEntity leaves them all empty.
        if (mailIcon.isEmpty() && avatarUrl.isEmpty() && iconColor.isEmpty() && avatarImage.isEmpty()) {
            AccountManager.currentAccountView.mailAccountEntity?.let {
                mailIcon = it.icon
                iconColor = it.iconColor
                if (mailIcon.isEmpty() && iconColor.isEmpty()) {
                    val account = AccountManager.currentAccountView.accountEntity
                    avatarImage = account.avatarImage
                    // A colour of 0 counts as unset, and one is derived from the account instead.
                    // toIconColor, Kotlin's toHexString, writes an Int as eight lowercase hex
                    // digits; for example, 0xFF2196F3 becomes "ff2196f3".
                    iconColor = if (account.avatarColor == 0) {
                        getAvatarColor2(account.account).toIconColor()
                    } else {
                        account.avatarColor.toIconColor()
                    }
                }
            }
        }
        if (avatarUrl.isNotEmpty()) {
            binding.ivAvatar.setVisible(true)
            binding.tvAvatar.setVisible(false)
            // While an image is shown the letter text colour is 0, fully transparent. The letter
            // branch below uses -0x1, opaque white.
            binding.tvAvatar.setTextColor(0)
            Glide.with(this).load(avatarUrl)
                .apply(RequestOptions.circleCropTransform().error(2131624065).placeholder(2131624065))
                .into(binding.ivAvatar)
            // The early return makes avatarUrl win over mailIcon when both are set.
            return
        }
        if (mailIcon.isNotEmpty()) {
            binding.ivAvatar.setVisible(true)
            binding.tvAvatar.setVisible(false)
            binding.tvAvatar.setTextColor(0)
            Glide.with(this).load(mailIcon)
                .apply(RequestOptions.circleCropTransform().error(2131624065).placeholder(2131624065))
                .into(binding.ivAvatar)
        } else if (avatarImage.isNotEmpty()) {
            binding.ivAvatar.setVisible(true)
            binding.tvAvatar.setVisible(false)
            binding.tvAvatar.setTextColor(0)
            // avatarImage is used as a resource name and resolved to an id among the mipmap
            // resources.
            binding.ivAvatar.setImageResource(
                ResourceUtils.getResId(
                    this, avatarImage, "mipmap"
                )
            )
        } else {
            binding.ivAvatar.setVisible(false)
            binding.tvAvatar.setVisible(true)
            binding.tvAvatar.setTextColor(-0x1)
            // The letter avatar's background is a drawable built from iconColor.
            binding.tvAvatar.background = createColorDrawable(iconColor)
        }
    }

    override fun onBackPressed() {
        // While the overlay is up, Back hides it and the mask instead of closing the screen; a
        // second Back leaves.
        if (binding.flLoading.visibility == View.VISIBLE) {
            binding.flLoading.visibility = View.GONE
            binding.vMask.visibility = View.GONE
        } else {
            super.onBackPressed()
        }

    }

    override fun showLoading(cancelable: Boolean) {
        // Both views are shown whatever cancelable says.
        binding.flLoading.visibility = View.VISIBLE
        binding.vMask.visibility = View.VISIBLE
    }

    override fun dismissLoading() {
        binding.flLoading.visibility = View.GONE
        binding.vMask.visibility = View.GONE
    }

    @JvmField var countDownTimer: ResendCountdownTimer? = null
    /**
     * Cancels any running resend countdown and drops the reference before teardown, so its ticks
     * stop with the screen.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }


    override fun getLayoutId() = R.layout.activity_prepare

    companion object {
        /** The companion under the name the Java click dispatchers read. */
        @JvmField val companion = this
        /**
         * Compared with INTENT_TYPE in refreshStepView; any other type opens the mini program.
         */
        const val TYPE_NIE_FAN_TUAN_INVITE = 3
        const val TYPE_WALLET = 5
        /**
         * Only this key is private; the other keys are public so that code outside this class can
         * name them.
         */
        private const val INTENT_STEPS = "INTENT_STEPS"
        const val INTENT_NAME = "INTENT_NAME"
        const val INTENT_INVITE = "INTENT_INVITE"
        const val INTENT_TYPE = "INTENT_TYPE"
        const val INTENT_URL = "INTENT_URL"
        const val INTENT_ICON = "INTENT_ICON"
        const val INTENT_NFT_VERIFY_PHONE = "INTENT_NFT_VERIFY_PHONE"
        const val INTENT_ID = "INTENT_ID"
        const val INTENT_DESC = "INTENT_DESC"
        const val INTENT_NEED_CACHE = "INTENT_NEED_CACHE"
    }

}
