/*
 * Accepts events through send and returns straight away. A ScheduleEventTask runs on the executor
 * to find the backend and schedule the write. The backend registry, store, writer and guard are
 * exposed as fields so that ScheduleEventTask and DispatchTask can reach them.
 */
package transport.runtime;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class EventDispatcher implements EventSender {

    /**
     * Shared logger for scheduling warnings, named after j5.m_2.
     */
    public static final Logger LOGGER = Logger.getLogger(j5.m_2.class.getName());

    public final k5.e_2 backends;

    public final o5.c_2 writer;

    public final n5.o_2 store;

    public final p5.b_2 guard;

    public final Executor executor;

    public EventDispatcher(Executor executor2, k5.e_2 backendRegistry, n5.o_2 eventStore, o5.c_2 eventWriter, p5.b_2 guard2) {
        this.executor = executor2;
        this.backends = backendRegistry;
        this.store = eventStore;
        this.writer = eventWriter;
        this.guard = guard2;
    }

    @Override
    public final void send(j5.i_2 transportEvent, j5.f_2 transportContext) {
        this.executor.execute(new ScheduleEventTask(this, transportEvent, transportContext));
    }
}
