/*
 * Observes a Boolean result and posts a new RefreshEvent on the "RefreshEvent" bus channel only
 * when it is true. The class holds no state, so the single shared instance can be registered for
 * any number of results.
 */
package app.contract.event;

import androidx.lifecycle.Observer;

import com.game.mail.models.contract.setting.ContractSettingActivity;

import app.mail.data.RefreshEvent;

import app.event.EventBus;

import kotlin.jvm.internal.Intrinsics;

/** Posts a "RefreshEvent" when the result is true. */
public final class RefreshObserver implements Observer {
    public static final RefreshObserver instance = new RefreshObserver();

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object booleanValue) {
        Boolean value = (Boolean) booleanValue;
        ContractSettingActivity.Companion companion = ContractSettingActivity.launcher;
        // A null result throws here instead of being read as false.
        Intrinsics.checkNotNullExpressionValue(value, "it");
        if (value.booleanValue()) {
            EventBus.get("RefreshEvent").post(new RefreshEvent());
        }
    }
}
