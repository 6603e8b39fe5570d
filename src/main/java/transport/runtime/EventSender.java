package transport.runtime;

/**
 * Accepts an event with its context for delivery. EventDispatcher implements it asynchronously.
 */
public interface EventSender {
    void send(j5.i_2 transportEvent, j5.f_2 transportContext);
}
