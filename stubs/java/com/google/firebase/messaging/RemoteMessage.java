// Stand-in for Firebase Cloud Messaging's message (com.google.firebase:firebase-messaging), with
// only the members the app calls: the sender and the data payload.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.Map;

/** A push message: who sent it and its key/value data. */
public final class RemoteMessage {
    private final String from;
    private final Map<String, String> data;

    public RemoteMessage(String from, Map<String, String> data) {
        this.from = from;
        this.data = Collections.unmodifiableMap(data);
    }

    public String getFrom() {
        return from;
    }

    public Map<String, String> getData() {
        return data;
    }
}
