package com.game.mail.models.avatar

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemColorBinding
import app.ui.holder.BindingViewHolder
import colors.ColorUtils
import com.game.mail.models.user.UserActivity
import com.game.mail.room.MailDatabase
import com.leochuan.ScaleLayoutManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testhosts.ApiAccounts
import testhosts.TestHosts
import testhosts.settle
import testhosts.settleUntil

@RunWith(RobolectricTestRunner::class)
class AvatarActivityTest {

    @Before
    fun start() {
        TestHosts.freshInstall()
        ApiAccounts.loadLanguage()
    }

    private fun RecyclerView.row(position: Int): RecyclerView.ViewHolder {
        measure(0, 0); layout(0, 0, 1000, 2000)
        return findViewHolderForAdapterPosition(position)!!
    }

    @Test
    fun colourChosenForTheOwnAccountIsSavedOnTheServer() {
        val address = ApiAccounts.signIn("avat" + System.nanoTime() % 100000).accountEntity.account
        val user = Robolectric.buildActivity(UserActivity::class.java).setup().get()
        settle()
        // The current account of the carousel opens its avatar screen.
        val carousel = user.binding.accountList
        carousel.row((carousel.layoutManager as ScaleLayoutManager).currentPosition).itemView.performClick()
        val avatar = Robolectric.buildActivity(AvatarActivity::class.java, shadowOf(user).nextStartedActivity).setup().get()

        avatar.avatarFilePath = "/sdcard/picked.jpg" // a picture picked before: the colour pick drops it
        ((avatar.binding.systemList.row(3) as BindingViewHolder<*>).dataBinding as ItemColorBinding).checkColor.performClick()
        avatar.binding.toolbar.subTitleText!!.performClick()
        settleUntil { avatar.isFinishing }

        val stored = runBlocking { MailDatabase.instance.getDao().getMailAccountByAddress(address)!! }
        assertEquals(ColorUtils.toColorString(avatar.colorAdapter.colors[3]), stored.iconColor)
        assertEquals("", stored.icon)
    }
}
