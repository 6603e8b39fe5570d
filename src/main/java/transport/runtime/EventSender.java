/*
 * One-method contract for handing an event and its context to a sender.
 */
package transport.runtime;

public interface EventSender {
    void send(com.google.android.datatransport.runtime.TransportContext transportEvent, com.google.android.datatransport.runtime.EventInternal transportContext);
}
