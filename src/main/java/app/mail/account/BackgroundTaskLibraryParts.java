package app.mail.account;

// The library half of BackgroundTask, split off as it stood: Firebase components' LazySet.add
// lambda (e7.s_2 = LazySet, n7.a_2 = firebase inject.Provider), merged into the app's Runnable by
// R8. Firebase's components library is not in this build, so this file stays out of it
// (build-excluded.txt). The app's two tasks stay in BackgroundTask.

import e7.s_2;

import n7.a_2;

import java.util.Set;

public final class BackgroundTaskLibraryParts implements Runnable {
    public final Object first;
    public final Object second;

    @Override
    public final void run() {
        switch (0) {
            default:
                {
                    s_2 holder = (s_2) first;
                    a_2 supplier = (a_2) second;
                    Object value = supplier;
                    // The null check and the add run under the holder's lock, so they act as one
                    // step for other code that also locks holder.
                    synchronized (holder) {
                        Set target;
                        if (holder.b == null) {
                            target = holder.a;
                        } else {
                            target = holder.b;
                            value = supplier.get();
                        }
                        target.add(value);
                    }
                    return;
                }
        }
    }

    public BackgroundTaskLibraryParts(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
