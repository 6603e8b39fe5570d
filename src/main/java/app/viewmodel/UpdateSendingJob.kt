/*
 * Writes a numeric state into a mail's stored json under the key "state" and saves it through
 * mailDao.updateMailJson. The send and draft jobs call saveStepCount with state 1 on failure.
 */
package app.viewmodel

import viewmodel.ConfigViewModel

import app.util.UiUtils
import org.json.JSONObject

/** Records the send/save [state] in the mail's json (see UpdateSendingJob). */
suspend fun ConfigViewModel.saveStepCount(state: Int, mailId: Long, json: String) =
    UpdateSendingJob(json, state, this, mailId).run()

class UpdateSendingJob(
    private val jsonStr: String,
    private val state: Int,
    private val viewModel: ConfigViewModel,
    private val mailId: Long
) {
    suspend fun run() {
        // Empty or unparsable json starts from a new object, so its old keys are lost.
        val j = if (jsonStr.isEmpty()) JSONObject() else {
            try {
                JSONObject(jsonStr)
            } catch (e: Exception) {
                JSONObject()
            }
        }
        // For example, {"a":1} with state 1 becomes {"a":1,"state":1}.
        j.put("state", state)
        val c = viewModel.mailDao.updateMailJson(mailId, j.toString())
        UiUtils.requireNonNull("update $mailId sending state to $c")
    }
}
