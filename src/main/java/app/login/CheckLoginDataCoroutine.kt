/*
 * Turns a login response into a LoginResult whose numeric code shows which branch was taken: a
 * successful response with data is split on pending_status and safe_switch, and anything else
 * gives 101. Each outcome is first reported as a LOGIN_SUCCESS or LOGIN_FAILURE TrackEventTask
 * posted to the UI thread. Only the -1/2 path without safe_switch does further work, handing the
 * response to ToLoginMailAction on the IO dispatcher.
 */
package app.login

import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.RegisterResponse
import app.mail.dao.MailDao
import app.res.AccountManager
import app.util.TrackEventTask
import app.util.UiUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mail.api.MailApi

class CheckLoginDataCoroutine(
    private val response: BaseResponse<RegisterResponse>,
    private val account: String,
    private val apiService: MailApi,
    private val database: MailDao
) {
    suspend operator fun invoke(): LoginResult {
        // The uid is read from the current account before any branching and is used only when the
        // response is passed to ToLoginMailAction; it is null when the current view has no mail
        // account entity.
        val uid = AccountManager.currentAccountView.mailAccountEntity?.uid
        val registerData = (response as BaseResponse<*>).data as RegisterResponse?
        val timeStart = System.nanoTime()
        // A success code alone is not enough: a success code with null data falls to the failure
        // branch, which then reports the success code itself as the error code.
        return if (response.error_code == BaseResponse.CODE_SUCCESS && registerData != null) {
            val timeFinish = System.nanoTime()
            val time = "${(timeFinish - timeStart) / 1000000}ms"
            UiUtils.runOnUiThread(
                TrackEventTask(
                    mapOf(
                        "time_consuming" to time, "account" to account,
                        "pending_status" to registerData.pending_status, "page_type" to "login"
                    ), "LOGIN_SUCCESS"
                )
            )
            // Only pending_status 3, 4 and 5 give 102 with an empty map; -1 and 2 go on to the
            // safe_switch check, and every other value, including 0 and 1, gives 103.
            when (registerData.pending_status) {
                in arrayOf(3, 4, 5) -> {
                    val extraJson = mutableMapOf<String, Any?>()
                    LoginResult(
                        102,
                        extraJson
                    )
                }
                -1, 2 -> {
                    if (registerData.safe_switch == 1) {
                        val extraJson = mutableMapOf<String, Any?>(
                            "account" to account,
                            "safeToken" to registerData.safe_token,
                            "mobile" to registerData.mobile_hide,
                            "countryCode" to registerData.country_code
                        )
                        val se = LoginResult(105, extraJson)
                        se
                    } else {
                        val sessionEntity = withContext(Dispatchers.IO) {
                            ToLoginMailAction.toLoginMail(response, database, apiService, uid)
                        }
                        sessionEntity
                    }
                }
                else -> {
                    // The raw pending_created_at is multiplied by 1000 before it goes into the
                    // map, so 1700 is passed on as 1700000.
                    val time = registerData.pending_created_at * 1000
                    val extraJson =
                        mutableMapOf<String, Any?>("KEY_REGISTER_WAIT_TIME" to time)
                    LoginResult(
                        103, extraJson
                    )
                }
            }
        } else {
            val timeFinish = System.nanoTime()
            val time = "${(timeFinish - timeStart) / 1000000}ms"
            UiUtils.runOnUiThread(
                TrackEventTask(
                    mapOf(
                        "time_consuming" to time, "account" to account,
                        "error_code" to (response.error_code ?: 0),
                        "error_message" to (response.message ?: ""), "page_type" to "login"
                    ), "LOGIN_FAILURE"
                )
            )
            // A null error_code is tracked as 0 but returned as -1, so the event and the result
            // hold different values for the same response.
            val extraJson = mutableMapOf<String, Any?>(
                "KEY_NET_ERROR_CODE" to (response.error_code ?: -1)
            )
            LoginResult(101, extraJson)
        }

    }
}
