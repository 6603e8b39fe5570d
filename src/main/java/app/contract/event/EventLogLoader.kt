/*
 * Handles its switch on the contract settings screen by inverting the checked state and giving it
 * to ContactNotifyCollector, which runs on the IO dispatcher inside a liveData block, and to a new
 * ContractImNotifyObserver.
 */
package app.contract.event

import androidx.lifecycle.liveData
import app.mail.im.ContactNotifyCollector
import kotlinx.coroutines.Dispatchers

import com.game.mail.models.contract.setting.ContractSettingActivity
import com.game.mail.room.entity.ContractEntity
import com.game.mail.widget.SwitchButton

class EventLogLoader(
    private val activity: ContractSettingActivity,
    private val contractEntity: ContractEntity
) : SwitchButton.OnCheckedChangeListener {
    override fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) {
        val viewModel = activity.viewModel
        // The job and the observer both get !isChecked, so turning the switch on passes false;
        // both arguments must stay inverted together.
        liveData(Dispatchers.IO) { ContactNotifyCollector(viewModel, contractEntity.contractId, !isChecked).collect(this) }
            .observe(activity, ContractImNotifyObserver(contractEntity, !isChecked))
    }
}
