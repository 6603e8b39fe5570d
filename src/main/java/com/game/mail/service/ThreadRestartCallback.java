/*
 * Restarts the service's mail fetch loop when a StateWatcher reports a restart, replacing the old
 * FetchThread with a new one.
 */
package com.game.mail.service;

import app.util.StateWatcher;

public final class ThreadRestartCallback implements StateWatcher.Callback {
    public final FetchService service;

    public ThreadRestartCallback(FetchService fetchService) {
        this.service = fetchService;
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void restart() {
        // The old thread is only interrupted, not joined, so it may still be finishing while the
        // new one starts.
        Thread thread = this.service.fetchThread;
        if (thread != null) {
            thread.interrupt();
        }
        this.service.fetchThread = this.service.new FetchThread();
        Thread newThread = this.service.fetchThread;
        if (newThread != null) {
            newThread.start();
        }
    }
}
