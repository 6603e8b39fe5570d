// Stand-in for play-services-gcm (com.google.android.gms.gcm.Task); the artifact is not served by
// any registry reachable here. The app uses it only as a parameter type, so it is an empty class.
package com.google.android.gms.gcm;

/** A scheduled GCM network task; no members are used by the app. */
public abstract class Task {
}
