/*
 * Lets the user choose an avatar: a color from one list, an image from another, or a file picked
 * from the device, and shows the choice in a preview. initView seeds the preview and both
 * adapters' selections from the intent extras. The picker launcher sets avatarFilePath, which
 * submitAvatar later sends along with the chosen color and image. submitAvatar either hands the
 * choice back to the caller or saves it through AccountViewModel, depending on the return flag.
 * AvatarResultContract sets that flag and reads the three values back as strings.
 */
package com.game.mail.models.avatar

import app.res.AccountManager
import app.color.ColorAdapter
import app.color.ImageAdapter
import app.color.DispatchClickListener
import app.color.DispatchObserver
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import app.binding.BaseBindingActivity
import colors.toColorHex
import com.game.mail.R
import com.game.mail.databinding.ActivityAvatarBinding
import util.substringBeforeAt
import app.contract.ContractPickContract
import mail.media.setVisible
import util.getAvatarColor2
import app.account.coroutines.AccountViewModel

class AvatarActivity : BaseBindingActivity<ActivityAvatarBinding>() {
    val viewModel by viewModels<AccountViewModel>()
    @JvmField
    var avatarFilePath: String? = null
    /**
     * Only a non-empty String result updates the preview and avatarFilePath; any other result
     * leaves both as they were.
     */
    val launcher = registerForActivityResult(ContractPickContract(1)) {
        if (it is String && it.isNotEmpty()) {
            // The preview is called with its default color of 0, so only the picked image is
            // shown.
            applyPreview(avatarImage = it)
            avatarFilePath = it
        }
    }

    val account by lazy {
        // If the extra is missing, account is an empty string, and the title, nickname fallback
        // and derived color all work from that.
        intent?.getStringExtra(INTENT_KEY_ACCOUNT) ?: ""
    }

    val isContract by lazy {
        intent?.getBooleanExtra(INTENT_KEY_IS_CONTRACT, false) ?: false
    }

    /**
     * Both adapters are lazy, so they are built on first use, when initView attaches them.
     */
    val imageAdapter by lazy {
        ImageAdapter(AccountManager.avatarImages, AvatarImageClickReference(this) as (String) -> Unit)
    }

    val colorAdapter by lazy {
        ColorAdapter(AccountManager.avatarColors(), AvatarColorClickReference(this) as (Int) -> Unit)
    }

    override fun getLayoutId() = R.layout.activity_avatar

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.setOnBackClickListener { finish() }
        binding.toolbar.subTitleText?.apply {
            appViewModel.enabled.observe(this@AvatarActivity) { enabled ->
                isEnabled = enabled
            }
            appViewModel.language.observe(this@AvatarActivity, DispatchObserver(this, 0))
            setVisible(true)
            setOnClickListener(DispatchClickListener(this@AvatarActivity, 0))
        }
        binding.ivPick.setOnClickListener { launcher.launch(true) }
        binding.titleText.text = account
        val nickname = intent?.getStringExtra(INTENT_KEY_NICKNAME) ?: account.substringBeforeAt()
        binding.tipText.text = nickname
        var color = intent?.getIntExtra(INTENT_KEY_AVATAR_COLOR, 0) ?: 0
        var image = intent?.getStringExtra(INTENT_KEY_AVATAR_IMAGE) ?: ""
        // A color is derived from the account only when neither a color nor an image was passed.
        // For example, color 0 with image "a.png" keeps color 0, while color 0 with an empty image
        // takes getAvatarColor2's value.
        if (color == 0 && image.isEmpty()) {
            color = account.getAvatarColor2()
        }

        binding.chvAvatar.setTextSize(42f)
        binding.chvAvatar.setData(nickname, account, color, image)
        binding.libraryList.adapter = imageAdapter
        binding.systemList.adapter = colorAdapter
        colorAdapter.selectColor(color)
        imageAdapter.selectImage(image)
        // In contract mode the local pick button and its tip are hidden, so avatarFilePath stays
        // null there.
        binding.ivPick.setVisible(!isContract)
        binding.tvLocalTip.setVisible(!isContract)
    }

    fun submitAvatar(color: Int, image: String) {
        if (intent.getBooleanExtra(INTENT_KEY_RETURN_DATA, false)) {
            // Hand the selection back to the caller instead of saving it
            val intent = Intent()
            // The color is sent as a hex string because parseResult reads all three values with
            // getStringExtra.
            intent.putExtra(INTENT_KEY_AVATAR_COLOR, color.toColorHex())
            intent.putExtra(INTENT_KEY_AVATAR_IMAGE, image)
            intent.putExtra(INTENT_KEY_AVATAR_FILE, avatarFilePath)
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            // The account is compared ignoring case, so "A@x" matches "a@x". Outside contract
            // mode, or for the current account, the save includes the picked file; otherwise
            // saveAvatar stores only the color and image.
            if (!isContract || account.equals(AccountManager.currentAccountView.accountEntity.account, true)) {
                viewModel.saveAccountAvatar(account, color, image, avatarFilePath, this).observe(this) {
                    finish()
                }
            } else {
                viewModel.saveAvatar(account, color, image).observe(this) {
                    // Only this branch reports RESULT_OK to the caller before finishing.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

    /**
     * Shows the custom avatar view and hides ivAvatar; both arguments are applied even when they
     * are left at their defaults.
     */
    fun applyPreview(avatarColor: Int = 0, avatarImage: String = "") {
        binding.chvAvatar.setColor(avatarColor)
        binding.chvAvatar.setImage(avatarImage)
        binding.chvAvatar.setVisible(true)
        binding.ivAvatar.setVisible(false)
    }

    /**
     * Copies the caller's extras and forces the return flag, so the activity finishes with the
     * selection instead of saving it. The result is a Triple of color hex, image and file, with
     * empty strings for any that are missing, or null unless the result is RESULT_OK with data.
     */
    class AvatarResultContract : ActivityResultContract<Intent, Triple<String, String, String>?>() {
        override fun createIntent(context: Context, input: Intent): Intent {
            return Intent(context, AvatarActivity::class.java).apply {
                putExtras(input)
                putExtra(INTENT_KEY_RETURN_DATA, true)
            }
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Triple<String, String, String>? {
            return if (resultCode == Activity.RESULT_OK && intent != null) {
                Triple(
                    intent.getStringExtra(INTENT_KEY_AVATAR_COLOR) ?: "",
                    intent.getStringExtra(INTENT_KEY_AVATAR_IMAGE) ?: "",
                    intent.getStringExtra(INTENT_KEY_AVATAR_FILE) ?: "",
                )
            } else null
        }
    }

    companion object {
        /** The companion under the name the Java click dispatchers read. */
        @JvmField val companion = this
        const val INTENT_KEY_ACCOUNT = "INTENT_KEY_ACCOUNT"
        const val INTENT_KEY_NICKNAME = "INTENT_KEY_NICKNAME"
        const val INTENT_KEY_AVATAR_COLOR = "INTENT_KEY_AVATAR_COLOR"
        const val INTENT_KEY_AVATAR_IMAGE = "INTENT_KEY_AVATAR_IMAGE"
        const val INTENT_KEY_AVATAR_FILE = "INTENT_KEY_AVATAR_FILE"
        const val INTENT_KEY_IS_CONTRACT = "INTENT_KEY_IS_CONTRACT"
        const val INTENT_KEY_RETURN_DATA = "INTENT_KEY_RETURN_DATA"

        /**
         * Builds the extras that initView and submitAvatar read; returnData chooses between
         * returning the selection and saving it.
         */
        fun newIntent(
            context: Context,
            account: String,
            nickname: String,
            avatarColor: Int?,
            avatarImage: String?,
            isContract: Boolean = false,
            returnData: Boolean = false,
        ): Intent {
            return Intent(context, AvatarActivity::class.java)
                .putExtra(INTENT_KEY_ACCOUNT, account)
                .putExtra(INTENT_KEY_NICKNAME, nickname)
                .putExtra(INTENT_KEY_AVATAR_COLOR, avatarColor)
                .putExtra(INTENT_KEY_AVATAR_IMAGE, avatarImage)
                .putExtra(INTENT_KEY_IS_CONTRACT, isContract)
                .putExtra(INTENT_KEY_RETURN_DATA, returnData)
        }
    }
}
