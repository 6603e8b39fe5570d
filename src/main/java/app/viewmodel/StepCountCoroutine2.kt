package app.viewmodel

suspend fun stepCountCoroutine2(receiver: ConfigViewModel) {
    // This delegates entirely to syncMails and does nothing else.
    receiver.syncMails()
}
