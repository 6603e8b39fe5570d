/*
 * Loads the pending step count on the IO dispatcher and posts it to pendingCount, then uploads
 * steps through MailApiClient, in that order.
 */
package app.viewmodel

import viewmodel.ConfigViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.login.GetStepCoroutine
import app.login.UploadStepAction
import mail.api.MailApiClient

suspend fun ConfigViewModel.stepCount() {
        pendingCount.postValue(withContext(Dispatchers.IO) { GetStepCoroutine(mailDao)() })
        val apiService = MailApiClient.instance
        withContext(Dispatchers.IO) { UploadStepAction.uploadStep(mailDao, apiService) }
    }
