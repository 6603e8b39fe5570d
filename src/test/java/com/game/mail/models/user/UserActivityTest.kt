package com.game.mail.models.user

import app.res.AccountManager
import app.util.KeyValueStore
import com.game.mail.models.setting.SettingActivity
import com.game.mail.room.MailDatabase
import com.game.mail.room.entity.AccountEntity
import com.game.mail.room.entity.AccountView
import com.game.mail.room.entity.MailEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testhosts.TestHosts
import testhosts.settle

@RunWith(RobolectricTestRunner::class)
class UserActivityTest {

    private val first = AccountEntity().apply { account = "first@game.com"; parentAccount = account }
    private val second = AccountEntity().apply { account = "second@game.com"; parentAccount = account }

    @Before
    fun start() {
        TestHosts.freshInstall()
        val dao = MailDatabase.instance.getDao()
        runBlocking {
            dao.insertAccount(first)
            dao.insertAccount(second)
        }
        dao.insertMails(MailEntity().apply { account = "second@game.com"; folderName = "INBOX"; isReaded = false })
        AccountManager.currentAccountView = AccountView(first)
        KeyValueStore.instance.putString("ACCOUNT_KEY", first.account, true)
    }

    @Test
    fun carouselShowsAccountsAndOpensCommonSettings() {
        val user = Robolectric.buildActivity(UserActivity::class.java).setup().get()
        settle(20)
        assertEquals(listOf("first@game.com", "second@game.com"), user.accountViews.map { it.accountEntity.account }.sorted())
        assertEquals(1, user.accountViews.first { it.accountEntity.account == "second@game.com" }.unReadCount)
        user.binding.commonSetText.performClick()
        assertEquals(SettingActivity::class.java.name, shadowOf(user).nextStartedActivity.component!!.className)
    }

    @Test
    fun choosingAnotherAccountMakesItCurrent() {
        val user = Robolectric.buildActivity(UserActivity::class.java).setup().get()
        settle(20)
        user.onAccountClicked(user.accountViews.first { it.accountEntity.account == "second@game.com" })
        settle(20)
        assertEquals("second@game.com", AccountManager.currentAccountView.accountEntity.account)
    }
}
