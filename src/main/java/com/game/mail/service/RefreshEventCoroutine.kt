/*
 * Posts a new RefreshEvent to the EventBus channel named "RefreshEvent".
 */
package com.game.mail.service

import app.event.EventBus
import app.mail.data.RefreshEvent

class RefreshEventCoroutine() {
    operator fun invoke() {
        EventBus.get("RefreshEvent")
            .post(RefreshEvent())
    }
}
