/*
 * Shows the detail screen for one contact. createIntent packs the nickname, avatar color and
 * image, mail address and contract id into intent extras, and initView reads them back to fill the
 * title, the name text and the avatar. It then hosts an AttachmentTabsFragment that gets the same
 * id under the "contractId" argument key. The extra keys are private to the companion, so callers
 * have to build the intent through createIntent for the screen to find its data.
 */
package com.game.mail.models.contract.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.binding.BaseBindingActivity
import com.game.mail.R
import com.game.mail.databinding.ActivityContractDetailBinding
import mail.list.AttachmentTabsFragment
import util.substringBeforeAt

class ContractDetailActivity : BaseBindingActivity<ActivityContractDetailBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_contract_detail

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.setOnBackClickListener {
            finish()
        }
        val mailAddress = intent?.getStringExtra(INTENT_KEY_MAIL_ADDRESS) ?: ""
        binding.titleText.text = mailAddress
        // Without a nickname extra, the shown name falls back to substringBeforeAt applied to the
        // mail address.
        val nickname = intent?.getStringExtra(INTENT_KEY_NICKNAME)
            ?: mailAddress.substringBeforeAt()
        binding.contentText.text = nickname
        binding.chvAvatar.setData(
            nickname,
            mailAddress,
            intent?.getIntExtra(INTENT_KEY_HEADER_COLOR, 0),
            intent?.getStringExtra(INTENT_KEY_HEADER_IMAGE) ?: "",
        )

        val transaction = supportFragmentManager.beginTransaction()
        // The id defaults to 0 when the extra or the intent is missing. It is passed on under the
        // same key the activity reads it with.
        val contractId = intent?.getLongExtra(CONTRACT_ID, 0L) ?: 0L
        val fragment: Fragment = AttachmentTabsFragment().apply {
            arguments = Bundle().apply { putLong(CONTRACT_ID, contractId) }
        }
        // add keeps whatever is already in fragment_container instead of replacing it.
        transaction.add(R.id.fragment_container, fragment).commit()
    }

    companion object {
        private const val INTENT_KEY_MAIL_ADDRESS = "INTENT_KEY_MAIL_ADDRESS"
        private const val INTENT_KEY_NICKNAME = "INTENT_KEY_NICKNAME"
        private const val INTENT_KEY_HEADER_COLOR = "INTENT_KEY_HEADER_COLOR"
        private const val INTENT_KEY_HEADER_IMAGE = "INTENT_KEY_HEADER_IMAGE"
        private const val CONTRACT_ID = "contractId"
        @JvmField val launcher: Companion = this
        fun createIntent(
            context: Context?,
            nickname: String,
            headerColor: Int?,
            headerImage: String?,
            mailAddress: String,
            contractId: Long,
        ): Intent {
            return Intent(context, ContractDetailActivity::class.java).apply {
                putExtra(INTENT_KEY_NICKNAME, nickname)
                putExtra(INTENT_KEY_HEADER_COLOR, headerColor)
                putExtra(INTENT_KEY_HEADER_IMAGE, headerImage)
                putExtra(INTENT_KEY_MAIL_ADDRESS, mailAddress)
                putExtra(CONTRACT_ID, contractId)
            }
        }
    }
}
