/*
 * Deferred unit of work that a ScheduleEventTask hands to the p5.b_2 guard. When executed, it
 * writes the event with its context and then records it in the store.
 */
package transport.runtime;

public final class DispatchTask implements p5.b_2.a_2 {

    public final EventDispatcher eventDispatcher;

    public final j5.i_2 transportEvent;

    public final j5.f_2 transportContext;

    public DispatchTask(EventDispatcher eventDispatcher, j5.i_2 transportEvent, j5.f_2 transportContext) {
        this.eventDispatcher = eventDispatcher;
        this.transportEvent = transportEvent;
        this.transportContext = transportContext;
    }

    @Override
    public final Object execute() {
        EventDispatcher eventDispatcher = this.eventDispatcher;
        j5.i_2 transportEvent = this.transportEvent;
        j5.f_2 transportContext = this.transportContext;
        // The write happens before the store call, so if D throws, store.b is not reached.
        eventDispatcher.writer.D(transportEvent, transportContext);
        eventDispatcher.store.b(transportEvent, 1);
        return null;
    }
}
