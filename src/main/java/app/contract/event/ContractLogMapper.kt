/*
 * Reacts to the star switch on the contract settings screen by running StarContractJob on the IO
 * dispatcher inside a liveData block and passing what it emits to a shared observer.
 */
package app.contract.event

import androidx.lifecycle.liveData
import app.mail.im.StarContractJob
import kotlinx.coroutines.Dispatchers

import com.game.mail.models.contract.setting.ContractSettingActivity
import com.game.mail.room.entity.ContractEntity
import com.game.mail.widget.SwitchButton

class ContractLogMapper(
    private val activity: ContractSettingActivity,
    private val contractEntity: ContractEntity
) : SwitchButton.OnCheckedChangeListener {
    override fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) {
        // The activity is told the new state before the background job is launched, so this call
        // does not wait for the job's result.
        activity.setStarred(isChecked)
        val viewModel = activity.viewModel
        liveData(Dispatchers.IO) { StarContractJob(viewModel, contractEntity.contractId, isChecked).starContract(this) }
            .observe(activity, StarContractObserver.instance)
    }
}
