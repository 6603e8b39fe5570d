/*
 * Checks which screen or intent each SettingActivity row starts, and that the account manager
 * lists an account inserted straight into the database. Each test builds the activity fresh after
 * freshInstall. A row is clicked, and Robolectric's record of the next started intent is read and
 * removed.
 */
package com.game.mail.models.setting

import android.content.Intent
import com.game.mail.room.MailDatabase
import com.game.mail.room.entity.AccountEntity
import com.game.mail.models.aboutus.AboutUsActivity
import com.game.mail.models.account.AccountManagerActivity
import com.game.mail.models.language.LanguageActivity
import com.game.mail.models.poster.PosterActivity
import com.game.mail.models.sign.SignManagerActivity
import com.game.mail.models.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testhosts.TestHosts
import testhosts.settle
import testhosts.shownInWindow
import testhosts.texts

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingActivityTest {

    @Before
    fun start() = TestHosts.freshInstall()

    @Test
    fun eachRowOpensWhatItNames() {
        val screen = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val b = screen.binding
        // All seven rows go through shownInWindow before any row is clicked.
        listOf(b.settingRow2, b.settingRow7, b.settingRow5, b.settingRow6, b.settingRow1, b.settingRow4, b.settingRow3).forEach { shownInWindow(it) }
        // nextStartedActivity removes the intent it returns, so with one start per click each call
        // yields that row's own intent.
        fun open(row: android.view.View): Intent {
            row.performClick()
            return shadowOf(screen).nextStartedActivity
        }
        assertEquals(AccountManagerActivity::class.java.name, open(b.settingRow2).component!!.className)
        assertEquals(SignManagerActivity::class.java.name, open(b.settingRow7).component!!.className)
        assertEquals(LanguageActivity::class.java.name, open(b.settingRow5).component!!.className)
        assertEquals(AboutUsActivity::class.java.name, open(b.settingRow1).component!!.className)
        assertEquals(PosterActivity::class.java.name, open(b.settingRow3).component!!.className)
        // settingRow6 is checked only by its data string, a market details URI, and not by a
        // component of this app.
        assertTrue(open(b.settingRow6).dataString!!.startsWith("market://details?id="))
        val faq = open(b.settingRow4)
        assertEquals(WebActivity::class.java.name, faq.component!!.className)
        // The FAQ row's extras, turned into text, must carry a question page address with a lang
        // parameter.
        assertTrue(faq.extras.toString().contains("question?lang="))
    }

    @Test
    fun accountManagerListsTheStoredAccounts() {
        // The account goes straight into the DAO, so the manager's list is filled from the
        // database with no sign-in.
        runBlocking { MailDatabase.instance.getDao().insertAccount(AccountEntity().apply { account = "reader@game.com" }) }
        val screen = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        screen.binding.settingRow2.performClick()
        val manager = Robolectric.buildActivity(AccountManagerActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        // settle lets the manager's load finish before its first child is read.
        settle()
        val row = shownInWindow(manager.binding.recyclerView.getChildAt(0), tapped = false)
        assertTrue(texts(row).toString(), "reader@game.com" in texts(row))
    }
}
