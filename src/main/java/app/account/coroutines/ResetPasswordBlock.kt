/*
 * Runs the mobile password-reset request on the IO dispatcher, then emits its response, success or
 * error, into the given LiveData scope for observers.
 */
package app.account.coroutines

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResetPasswordBlock(val viewModel: AccountViewModel, val address: String?, val countryCode: String?, val mobile: String?, val code: String?, val password: String?) {

    suspend operator fun invoke(sp: LiveDataScope<Any?>) {

        val response = withContext(Dispatchers.IO) { ResetPasswordNetCheck(viewModel, address, countryCode, mobile, code, password).invoke() }
        sp.emit(response)
    }
}
