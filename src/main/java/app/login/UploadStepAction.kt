/*
 * Uploads the step count for the current mail account, and returns at once when there is no token.
 * Steps are read on the IO dispatcher through `GetStepCoroutine`. The comma-joined uid list of all
 * stored accounts is encrypted with the token, and an md5 signature is built. All three go to
 * `setHappyStep`.
 */
package app.login

import app.annotation.CalendarUtil
import app.mail.dao.MailDao
import app.res.AccountManager
import app.util.md5
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mail.api.MailApi

object UploadStepAction {
    suspend fun uploadStep( database: MailDao, apiService: MailApi) {
        val token = AccountManager.currentAccountView.mailAccountEntity?.token ?: ""
        if (token.length <= 0) return

        val steps = withContext(Dispatchers.IO) {
            GetStepCoroutine(database)()
        }
        val allUid = database.getAllMailAccountUids()
        val strUid = allUid.joinToString(",")
        try {
            val aesSteps =
                CalendarUtil.encrypt(
                    strUid,
                    token,
                ).replace("+", "\$\$\$", false)
            // Signature: step count, one letter of "step" picked by the count's digit, then the uid list
            val result = "$steps${"step"[steps.toString().last().code % 4]}$strUid".md5()
            val accountToken = AccountManager.currentAccountView.mailAccountEntity?.token ?: ""
            apiService.setHappyStep(aesSteps, steps, result, accountToken)
        } catch (ignored: Exception) {
        }
    }
}
