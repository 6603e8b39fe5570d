/*
 * Tests the avatar screen reached from the user centre. Picking a colour should save that colour
 * on the stored account and clear its icon. Picking a built-in image should upload it to the host
 * named by the "mail.upload.host" system property and store the URL it is served under. An upload
 * host that does not answer should leave both icon and colour empty. Each test starts from a fresh
 * install with the language loaded, signs in a new account and opens the screen through the
 * carousel, so no test depends on another's account.
 */
package com.game.mail.models.avatar

import android.graphics.BitmapFactory
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemColorBinding
import app.ui.holder.BindingViewHolder
import colors.ColorUtils
import com.game.mail.models.user.UserActivity
import com.game.mail.room.MailDatabase
import com.leochuan.ScaleLayoutManager
import kotlinx.coroutines.runBlocking
import java.net.ServerSocket
import java.net.URI
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testhosts.ApiAccounts
import testhosts.TestHosts
import testhosts.settle
import testhosts.settleUntil
import testhosts.shownInWindow

@RunWith(RobolectricTestRunner::class)
class AvatarActivityTest {

    @Before
    fun start() {
        TestHosts.freshInstall()
        ApiAccounts.loadLanguage()
    }

    /**
     * Forces a measure and a 1000x2000 layout so the list binds its rows; without a layout pass,
     * findViewHolderForAdapterPosition returns null for unbound rows and the !! below throws.
     */
    private fun RecyclerView.row(position: Int): RecyclerView.ViewHolder {
        measure(0, 0); layout(0, 0, 1000, 2000)
        return findViewHolderForAdapterPosition(position)!!
    }

    /** Signs a new account in and opens its avatar screen from the user centre's carousel. */
    private fun openAvatarScreen(): Pair<String, AvatarActivity> {
        // The nanoTime remainder adds up to five digits to the name, for example "avat42817", so a
        // run rarely meets an account left by an earlier one.
        val address = ApiAccounts.signIn("avat" + System.nanoTime() % 100000).accountEntity.account
        val user = Robolectric.buildActivity(UserActivity::class.java).setup().get()
        // Lets the user centre load its accounts into the carousel before a row is looked up.
        settle()
        // The current account of the carousel opens its avatar screen.
        val carousel = user.binding.accountList
        // Uses the layout manager's current position rather than row 0, because the carousel
        // centres the current account, which need not be first.
        carousel.row((carousel.layoutManager as ScaleLayoutManager).currentPosition).itemView.performClick()
        // Robolectric records a started activity without launching it, so the recorded intent is
        // replayed into a new AvatarActivity, which carries the account the carousel opened.
        return address to Robolectric.buildActivity(AvatarActivity::class.java, shadowOf(user).nextStartedActivity).setup().get()
    }

    @Test
    fun colourChosenForTheOwnAccountIsSavedOnTheServer() {
        val (address, avatar) = openAvatarScreen()

        // The path stands for a picture picked earlier; the later assertion that the icon is ""
        // shows that the colour pick discards it.
        avatar.avatarFilePath = "/sdcard/picked.jpg" // a picture picked before: the colour pick drops it
        // A colour other than the one the account starts with (tapping the selected one changes nothing).
        val pick = if (avatar.colorAdapter.selectedPosition == 3) 4 else 3
        ((avatar.binding.systemList.row(pick) as BindingViewHolder<*>).dataBinding as ItemColorBinding).checkColor.performClick()
        // The toolbar's subtitle text acts as the save action; the screen finishing is the sign
        // that the save has completed.
        avatar.binding.toolbar.subTitleText!!.performClick()
        settleUntil { avatar.isFinishing }

        // Reads the account row back by address; the !! fails the test if the save removed or
        // never wrote the row.
        val stored = runBlocking { MailDatabase.instance.getDao().getMailAccountByAddress(address)!! }
        // Compares against the adapter's colour at the same index, formatted by ColorUtils: if row
        // 3 was already selected, row 4's colour is expected.
        assertEquals(ColorUtils.toColorString(avatar.colorAdapter.colors[pick]), stored.iconColor)
        assertEquals("", stored.icon)
    }

    @Test
    fun builtInImageIsUploadedThroughQiniuAndItsUrlServed() {
        // The authority of the test API base URL (host and port) becomes the upload host, so the
        // upload reaches the test server.
        System.setProperty("mail.upload.host", URI(TestHosts.api()).authority)
        val (address, avatar) = openAvatarScreen()

        // Row 2 is the third built-in image; tapping it selects the image that save will upload.
        avatar.binding.libraryList.row(2).itemView.performClick()
        avatar.binding.toolbar.subTitleText!!.performClick()
        settleUntil { avatar.isFinishing }

        // The stored avatar is the URL the upload host's store serves the picture under.
        val icon = runBlocking { MailDatabase.instance.getDao().getMailAccountByAddress(address)!! }.icon
        // Passing icon as the message shows the stored value when the prefix does not match.
        assertTrue(icon, icon.startsWith(TestHosts.api() + "res/mail/user_avatar/"))
        // Downloading and decoding the stored URL shows that the server really holds the picture;
        // a width of 48 identifies the uploaded image.
        val picture = BitmapFactory.decodeStream(URL(icon).openStream())
        assertEquals(48, picture.width)
    }

    @Test
    fun failedUploadKeepsTheOldAvatar() {
        // An upload host that does not answer: the SDK reports a network error.
        System.setProperty("mail.upload.host", "127.0.0.1:" + ServerSocket(0).use { it.localPort })
        // The property is set before the screen is built, so the failing host is the one the
        // upload uses.
        val (address, avatar) = openAvatarScreen()

        avatar.binding.libraryList.row(2).itemView.performClick()
        avatar.binding.toolbar.subTitleText!!.performClick()
        settleUntil { avatar.isFinishing }

        val stored = runBlocking { MailDatabase.instance.getDao().getMailAccountByAddress(address)!! }
        // Compares both fields as one pair; a new account has no avatar, so empty icon and empty
        // colour mean the old state survived the failed upload.
        assertEquals("" to "", stored.icon to stored.iconColor)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun saveButtonShowsItsWord() {
        // second is the AvatarActivity of the pair; its toolbar subtitle is the save button.
        val save = openAvatarScreen().second.binding.toolbar.subTitleText!!
        // The label is read from the view that shownInWindow returns, cast to TextView, under the
        // phone-sized configuration.
        assertEquals("保存", (shownInWindow(save) as android.widget.TextView).text.toString())
    }
}
