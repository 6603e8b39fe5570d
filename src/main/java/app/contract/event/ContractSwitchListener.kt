/*
 * Sends each toggle of its switch to SignTopContractJob, run on the IO dispatcher inside a
 * liveData block, and passes the results to the shared RefreshObserver; unlike the star listener,
 * it changes nothing on the activity directly.
 */
package app.contract.event

import androidx.lifecycle.liveData
import app.mail.im.SignTopContractJob
import kotlinx.coroutines.Dispatchers

import com.game.mail.models.contract.setting.ContractSettingActivity
import com.game.mail.room.entity.ContractEntity
import com.game.mail.widget.SwitchButton

class ContractSwitchListener(
    private val activity: ContractSettingActivity,
    private val contractEntity: ContractEntity
) : SwitchButton.OnCheckedChangeListener {
    override fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) {
        val viewModel = activity.viewModel
        // The liveData block starts only once it has an active observer, and the activity as
        // lifecycle owner ends the observation when it is destroyed.
        liveData(Dispatchers.IO) { SignTopContractJob(viewModel, contractEntity.contractId, isChecked).signTopContract(this) }
            .observe(activity, RefreshObserver.instance)
    }
}
