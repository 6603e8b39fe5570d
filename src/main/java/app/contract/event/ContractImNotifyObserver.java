/*
 * Observes a Boolean result and, only when it is true, posts a TimedFlag made from the captured
 * contract's id and notify flag on the "ContractImNotifyEvent" bus channel. A false result posts
 * nothing. Both values are fixed at construction, so one instance always reports the same contract
 * and flag.
 */
package app.contract.event;

import androidx.lifecycle.Observer;

import com.game.mail.models.contract.setting.ContractSettingActivity;
import com.game.mail.room.entity.ContractEntity;

import app.mail.data.TimedFlag;

import app.event.EventBus;

import kotlin.jvm.internal.Intrinsics;

/** Posts a "ContractImNotifyEvent" for the contract when the result is true. */
public final class ContractImNotifyObserver implements Observer {
    public final ContractEntity contractEntity;
    public final boolean notifyFlag;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object booleanValue) {
        ContractEntity contractEntity = this.contractEntity;
        boolean notifyFlag = this.notifyFlag;
        Boolean value = (Boolean) booleanValue;
        ContractSettingActivity.Companion companion = ContractSettingActivity.launcher;
        // Both Kotlin checks throw NullPointerException on null, so a null contract or a null
        // result stops here before anything is posted.
        Intrinsics.checkNotNullParameter(contractEntity, "$contractEntity");
        Intrinsics.checkNotNullExpressionValue(value, "it");
        if (value.booleanValue()) {
            EventBus.get("ContractImNotifyEvent").post(new TimedFlag(contractEntity.getContractId(), notifyFlag));
        }
    }

    public ContractImNotifyObserver(ContractEntity contractEntity, boolean notifyFlag) {
        this.contractEntity = contractEntity;
        this.notifyFlag = notifyFlag;
    }
}
