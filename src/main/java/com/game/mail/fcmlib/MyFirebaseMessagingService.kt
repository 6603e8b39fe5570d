/*
 * Receives Firebase Cloud Messaging callbacks: messages with a data payload become a local
 * notification, and refreshed registration tokens are wrapped in a TokenResult and posted on the
 * event bus.
 */
package com.game.mail.fcmlib

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.event.EventBus
import push.TokenResult
import app.util.NotificationHelper
import app.util.UiUtils

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        UiUtils.requireNonNull("MyFirebaseMsgServiceFrom: " + remoteMessage.getFrom())
        val data = remoteMessage.data

        // A message whose data map is empty shows no notification.
        if (data.isNotEmpty()) {
            UiUtils.requireNonNull("MyFirebaseMsgServiceMessage data payload: $data")

            // A missing key becomes an empty string, so showNotification always gets five non-null
            // values.
            val type = data["type"] ?: ""
            val count = data["count"] ?: ""
            val title = data["title"] ?: ""
            val text = data["text"] ?: ""
            val uid = data["uid"] ?: ""
            NotificationHelper.showNotification(this, type, count, title, text, uid)
        }
    }

    /**
     * The refreshed token reaches the rest of the app through the FCMTokenEvent channel of the
     * event bus.
     */
    override fun onNewToken(token: String) {
        UiUtils.requireNonNull("MyFirebaseMsgServiceRefreshed token: $token")

        UiUtils.requireNonNull("MyFirebaseMsgService" + "sendRegistrationTokenToServer($token)")
        // With Event Bus
        EventBus.get("FCMTokenEvent").post(TokenResult(token))
    }
}
