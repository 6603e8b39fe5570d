/*
 * Runnable that EventDispatcher.send puts on its executor. It looks up the transport backend named
 * by the event. If none is registered, it logs a warning and dispatches nothing. Otherwise the
 * backend transforms the context, and the guard runs a DispatchTask with the result. Any exception
 * is logged and not rethrown, so the executor thread keeps running.
 */
package transport.runtime;

import java.util.Objects;

public final class ScheduleEventTask implements Runnable {

    public final EventDispatcher eventDispatcher;

    public final j5.i_2 transportEvent;

    public final androidx.constraintlayout.core.state.e_2 callback;

    public final j5.f_2 transportContext;

    public ScheduleEventTask(EventDispatcher eventDispatcher, j5.i_2 transportEvent, j5.f_2 transportContext) {
        // The callback is always this fixed instance; the constructor gives no way to supply
        // another.
        androidx.constraintlayout.core.state.e_2 defaultCallback = androidx.constraintlayout.core.state.e_2.V;
        this.eventDispatcher = eventDispatcher;
        this.transportEvent = transportEvent;
        this.callback = defaultCallback;
        this.transportContext = transportContext;
    }

    @Override
    public final void run() {
        EventDispatcher eventDispatcher = this.eventDispatcher;
        j5.i_2 transportEvent = this.transportEvent;
        androidx.constraintlayout.core.state.e_2 callback = this.callback;
        j5.f_2 transportContext = this.transportContext;
        Objects.requireNonNull(eventDispatcher);
        try {
            // The backend is chosen by the name that the event's b() returns.
            k5.l_2 transportBackend = eventDispatcher.backends.get(transportEvent.b());
            if (transportBackend == null) {
                String format = String.format("Transport backend '%s' is not registered", new Object[]{transportEvent.b()});
                EventDispatcher.LOGGER.warning(format);
                new IllegalArgumentException(format);
            } else {
                // The DispatchTask gets the context as returned by the backend, not the original
                // one.
                j5.f_2 decorated = transportBackend.a(transportContext);
                eventDispatcher.guard.c(new DispatchTask(eventDispatcher, transportEvent, decorated));
            }
            Objects.requireNonNull(callback);
        } catch (Exception e) {
            EventDispatcher.LOGGER.warning(new StringBuilder("Error scheduling event ").append(e.getMessage()).toString());
            Objects.requireNonNull(callback);
        }
    }
}
