/*
 * Shows a notification voice picker: a fixed default row sits above a list that VoiceAdapter
 * builds from AccountManager.voiceItemList. The default row's check mark and the adapter's
 * selection exclude each other. The screen opens with the default row checked. The adapter
 * callback hides that check, and tapping the default row brings it back.
 */
package com.game.mail.models.notification.voice

import app.res.AccountManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.binding.BaseBindingActivity
import com.game.mail.R
import com.game.mail.databinding.ActivityVoiceManagerBinding
import mail.media.setVisible
import app.voice.VoiceAdapter

class VoiceManagerActivity : BaseBindingActivity<ActivityVoiceManagerBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.setOnBackClickListener {
            finish()
        }
        binding.layoutDefault.tvName.text = appViewModel.language.value?.wuStr
        binding.layoutDefault.tvName.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(this, R.drawable.maol_chos), null, null, null
        )
        binding.layoutDefault.ivCheck.setVisible(true)

        // Set up RecyclerView
        val list = AccountManager.voiceItemList
        // The callback ignores its three arguments, so any call from the adapter simply unchecks
        // the default row.
        val adapter = VoiceAdapter(list) { _, _, _ ->
            binding.layoutDefault.ivCheck.setVisible(false)
        }
        binding.layoutDefault.root.setOnClickListener {
            binding.layoutDefault.ivCheck.setVisible(true)
            // -1 matches no list position, so after the full redraw no item shows as selected and
            // only the default row is checked.
            adapter.selectedPosition = -1
            adapter.notifyDataSetChanged()
        }
        binding.voiceList.adapter = adapter


    }

    override fun getLayoutId(): Int {
        return R.layout.activity_voice_manager
    }

    companion object {
        /** Marker the decompiled back listener reads when it reaches this screen; no behaviour hangs on it. */
        const val UNUSED_FLAG = 0
    }
}
