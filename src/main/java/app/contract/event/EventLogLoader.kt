package app.contract.event

import com.game.mail.models.contract.setting.ContractSettingActivity
import com.game.mail.room.entity.ContractEntity
import com.game.mail.widget.SwitchButton

class EventLogLoader(
    private val activity: ContractSettingActivity,
    private val contractEntity: ContractEntity
) : SwitchButton.OnCheckedChangeListener {
    /**
     * Checked sends false and unchecked sends true, and the observer gets that same negated value.
     */
    override fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) {
        activity.viewModel.imNotifyJob(
            contractEntity.contractId,
            !isChecked
        ).observe(activity, ContractImNotifyObserver(contractEntity, !isChecked))
    }
}
