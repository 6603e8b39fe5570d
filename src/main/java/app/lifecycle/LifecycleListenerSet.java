/*
 * Fans Glide lifecycle callbacks (start, stop, destroy) out to a set of Glide Targets. The set is
 * backed by a WeakHashMap, so a target stays registered only while something else still references
 * it. Each callback copies the set first, then calls the same method on every target in the copy.
 */
package app.lifecycle;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Forwards lifecycle callbacks to weakly held listeners, iterating over a copy of the set.
 */
public final class LifecycleListenerSet implements com.bumptech.glide.manager.LifecycleListener {
    /**
     * Public and mutable, so callers register targets by adding to it directly. The set is not
     * synchronized, and membership follows each target's equals and hashCode through the
     * WeakHashMap.
     */
    public final Set<Target<?>> listeners = Collections.newSetFromMap(new WeakHashMap<>());

    /**
     * @see LifecycleListener#onDestroy()
     */
    @Override
    public final void onDestroy() {
        // Looping over a snapshot lets a target add or remove entries during its callback without
        // a ConcurrentModificationException. A target added mid-loop is first called on the next
        // event.
        for (Target<?> listener : Util.getSnapshot(listeners)) {
            listener.onDestroy();
        }
    }

    /**
     * @see LifecycleListener#onStart()
     */
    @Override
    public final void onStart() {
        // Same snapshot rule as onDestroy. Targets collected by the garbage collector are no
        // longer in the set and get no call.
        for (Target<?> listener : Util.getSnapshot(listeners)) {
            listener.onStart();
        }
    }

    /** @see LifecycleListener#onStop() */
    @Override
    public final void onStop() {
        // Same snapshot iteration as the other two callbacks.
        for (Target<?> listener : Util.getSnapshot(listeners)) {
            listener.onStop();
        }
    }
}
