/*
 * Observes a Boolean result and posts a new StarContractEvent on the "StarContractEvent" bus
 * channel only when it is true. The class has no fields, so the one shared instance can serve
 * every registration.
 */
package app.contract.event;

import androidx.lifecycle.Observer;

import com.game.mail.models.contract.setting.ContractSettingActivity;

import data.StarContractEvent;

import app.event.EventBus;

import kotlin.jvm.internal.Intrinsics;

/** Posts a "StarContractEvent" when the result is true. */
public final class StarContractObserver implements Observer {
    public static final StarContractObserver instance = new StarContractObserver();

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object booleanValue) {
        Boolean value = (Boolean) booleanValue;
        ContractSettingActivity.Companion companion = ContractSettingActivity.launcher;
        // A null result throws here rather than counting as false.
        Intrinsics.checkNotNullExpressionValue(value, "it");
        if (value.booleanValue()) {
            EventBus.get("StarContractEvent").post(new StarContractEvent());
        }
    }
}
