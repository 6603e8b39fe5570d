// Stand-in for Firebase Cloud Messaging's service (com.google.firebase:firebase-messaging); push
// delivery needs a Firebase project, Play services and Google's servers, none of which run here.
// A plain android Service with the two callbacks the app overrides; a test delivers a message by
// calling them itself.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Receives push messages and token renewals; nothing here calls the callbacks but a test. */
public abstract class FirebaseMessagingService extends Service {

    /** A data message arrived for this app. */
    public void onMessageReceived(RemoteMessage message) {
    }

    /** The push token was issued or renewed. */
    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
