/*
 * Wraps two activity-result flows in one contract chosen by mode: mode 0 opens the contact list
 * with preselected addresses and returns the chosen ContractEntity list, and any other mode opens
 * the image picker with a crop flag and returns the output path string. Input and output are typed
 * Any, so callers must pass and cast the type matching the mode.
 */
package app.contract

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.game.mail.models.contract.list.ContractListActivity
import com.game.mail.models.pick.PickImageActivity
import com.game.mail.room.entity.ContractEntity

class ContractPickContract(mode: Int) : ActivityResultContract<Any, Any?>() {
    val mode: Int

    init {
        this.mode = mode
    }

    override fun createIntent(
        context: Context,
        input: Any
    ): Intent {
        when (mode) {
            0 -> {
                input as List<String>
                return Intent(
                    context,
                    ContractListActivity::class.java
                ).apply {
                    // Addresses are lowercased before being sent as a String array under "select",
                    // so "AB" arrives as "ab".
                    putExtra(
                        "select",
                        input.map(String::lowercase).toTypedArray()
                    )
                }
            }

            else -> {
                input as Boolean
                return Intent(
                    context,
                    PickImageActivity::class.java
                ).putExtra(
                    "crop",
                    input
                )
            }
        }
    }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): Any? {
        when (mode) {
            0 -> {
                if (resultCode == RESULT_OK) {
                    val contractsPara = intent?.getParcelableArrayExtra("Contract")
                    val contracts = (if (intent != null && contractsPara != null) contractsPara.toList() else null) as? List<ContractEntity>
                    // An OK result without the extra still returns an empty list, so callers can
                    // tell an empty choice from a cancel, which reaches the final null.
                    return contracts ?: emptyList<ContractEntity>()
                }
            }

            else -> {
                if (resultCode == RESULT_OK && intent != null) {
                    try {
                        val path = intent.getStringExtra(
                            "INTENT_KEY_OUT_FILE_URI",
                        )
                        // The path is null if the picker did not set that extra.
                        return path
                    } catch (e: Exception) {
                    }
                }
            }
        }
        return null
    }
}
