@file:JvmName("CoroutineLaunchers")

package app.util

import androidx.lifecycle.viewModelScope
import app.viewmodel.SaveDraftJob
import app.viewmodel.stepCountCoroutine2
import com.game.mail.room.entity.AttachmentEntity
import com.game.mail.room.entity.ContractView
import com.game.mail.room.entity.MailEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import viewmodel.ConfigViewModel

/*
 * Java callers start the app view model's suspend jobs through these: a suspend body cannot be
 * launched from Java source. Each runs on the IO dispatcher in the view model's scope.
 */

/** Saves the mail as a draft (MixedActionObserver, compose screen closed with "save"). */
fun launchSaveDraft(
    viewModel: ConfigViewModel,
    mailEntity: MailEntity,
    data: List<AttachmentEntity>?,
    contracts: List<ContractView>?,
): Job = viewModel.viewModelScope.launch(Dispatchers.IO) {
    SaveDraftJob(mailEntity, viewModel, data, contracts).run()
}

/** Reads and uploads the step count (SetupTask on devices below Android 10). */
fun launchStepCount(viewModel: ConfigViewModel): Job = viewModel.viewModelScope.launch(Dispatchers.IO) {
    stepCountCoroutine2(viewModel)
}
