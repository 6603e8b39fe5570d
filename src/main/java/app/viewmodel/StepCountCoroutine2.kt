package app.viewmodel

import viewmodel.ConfigViewModel

suspend fun stepCountCoroutine2(receiver: ConfigViewModel) {
    // This delegates entirely to syncMails and does nothing else.
    receiver.syncMails()
}
