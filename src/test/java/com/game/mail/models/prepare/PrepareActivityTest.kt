/*
 * Runs the prepare steps that a user centre app asks for and checks what they send to the server.
 * The first test goes from the app list through the avatar screen's result, the nickname and the
 * authorisation to the started fragment screen. It then reads user_config back from the API. The
 * second test builds the screen with only the phone step and checks its refusals in turn.
 */
package com.game.mail.models.prepare

import android.app.Activity
import android.content.Intent
import app.res.AppStrings
import com.game.mail.net.response.BaseResponse
import org.robolectric.RuntimeEnvironment
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.prepare.PrepareStep
import app.res.AccountManager
import app.binding2.ItemColorBinding
import app.ui.holder.BindingViewHolder
import com.game.mail.models.avatar.AvatarActivity
import com.game.mail.models.empty.EmptyFragmentActivity
import com.game.mail.models.user.UserActivity
import kotlinx.coroutines.runBlocking
import mail.api.MailApiClient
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
class PrepareActivityTest {

    @Before
    fun start() {
        TestHosts.freshInstall()
        ApiAccounts.loadLanguage()
    }

    /**
     * Measures and lays out the list first so the row at position has a view holder; the !! fails
     * the test otherwise.
     */
    private fun RecyclerView.row(position: Int): View {
        measure(0, 0); layout(0, 0, 1000, 2000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Reads the first app's user_config from the API with the signed-in account's mail token,
     * blocking until it answers.
     */
    private fun userConfig() = runBlocking {
        MailApiClient.instance.getAppList(AccountManager.currentAccountView.mailAccountEntity!!.token).data!!.first().user_config
    }

    @Test
    fun appOfTheUserCentreSetsAvatarAndNicknameThenAuthorises() {
        // A per-run account name built from the nano time modulo 100000.
        ApiAccounts.signIn("prep" + System.nanoTime() % 100000)
        val user = Robolectric.buildActivity(UserActivity::class.java).setup().get()
        settleUntil { user.binding.rvApp.adapter != null }
        user.binding.rvApp.row(0).performClick()
        val prepare = Robolectric.buildActivity(PrepareActivity::class.java, shadowOf(user).nextStartedActivity).setup().get()
        // The first app asks for personalisation, then authorisation, in that order.
        assertEquals(listOf(PrepareStep.PERSONALIZATION, PrepareStep.AUTH), prepare.getSteps())

        // The avatar: a colour picked on the avatar screen comes back to the step.
        prepare.binding.tvAvatar.performClick()
        val pick = shadowOf(prepare).nextStartedActivityForResult
        val avatar = Robolectric.buildActivity(AvatarActivity::class.java, pick.intent).setup().get()
        // Called only to lay out the colour list, so position 2 has a holder.
        avatar.binding.systemList.row(2)
        (avatar.binding.systemList.findViewHolderForAdapterPosition(2) as BindingViewHolder<*>).dataBinding
            .let { (it as ItemColorBinding).checkColor.performClick() }
        // The toolbar's subtitle confirms the choice and sets the avatar screen's result.
        avatar.binding.toolbar.subTitleText!!.performClick()
        // Feeds the avatar screen's result back as the answer to the prepare screen's request.
        shadowOf(prepare).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(avatar).resultIntent)

        prepare.binding.etNickname.setText("Prep")
        prepare.binding.confirmText.performClick()
        // The first confirm saves the avatar and nickname and moves to page 1; the second confirm
        // authorises and finishes.
        settleUntil { prepare.pageIndex == 1 }
        prepare.binding.confirmText.performClick()
        settleUntil { prepare.isFinishing }

        val next = shadowOf(prepare).nextStartedActivity
        assertEquals(EmptyFragmentActivity::class.java.name, next.component!!.className)
        // The finished screen opens EmptyFragmentActivity with this fragment tag.
        assertEquals("SybeTecInviteCodeFragment", next.getStringExtra("INTENT_KEY_FRAGMENT_TAG"))
        val config = userConfig()
        // After the steps, the server reports 1 for icon, nickname and authorisation.
        assertEquals(listOf(1, 1, 1), listOf(config.icon, config.nick_name, config.user_authorization))
    }

    @Test
    fun phoneStepRefusesAnEmptyNumberAMissingCodeAndAPhoneAlreadyBound() {
        ApiAccounts.signIn("prph" + System.nanoTime() % 100000)
        val intent = Intent(RuntimeEnvironment.getApplication(), PrepareActivity::class.java)
            .putParcelableArrayListExtra("INTENT_STEPS", arrayListOf(PrepareStep.BINDING_PHONE))
        val prepare = Robolectric.buildActivity(PrepareActivity::class.java, intent).setup().get()
        val b = prepare.binding
        b.getPhoneCodeText.performClick()
        assertEquals(AppStrings.PermissionStrings.inputPhoneTipStr, b.tvPhoneErrorTip.text.toString())

        b.etMobile.setText("13912345678")
        b.confirmText.performClick()
        // Confirming with a number but no code shows the code error.
        assertEquals(View.VISIBLE, b.tvCodeErrorTip.visibility)

        // Registered accounts have a phone: the server refuses the code and the button comes back.
        b.getPhoneCodeText.performClick()
        // Waits for the button to be enabled again after the code request.
        settleUntil { b.getPhoneCodeText.isEnabled }
        // The tip shows the message that BaseResponse gives for error code 300003.
        assertEquals(BaseResponse.getErrorCodeMessage(300003), b.tvPhoneErrorTip.text.toString())
        // The refusal keeps the screen on its first page.
        assertEquals(0, prepare.pageIndex)
    }
}
