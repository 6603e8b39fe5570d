/*
 * A WorkManager worker whose doWork does no work and always reports success.
 */
package com.game.mail.fcmlib

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters

class FCMWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    override fun doWork(): Result {

        return Result.success()
    }
}
