package app.viewmodel

import viewmodel.ConfigViewModel

suspend fun stepCountCoroutine2(receiver: ConfigViewModel) {
    // This delegates entirely to stepCount (read and upload the steps) and does nothing else.
    receiver.stepCount()
}
