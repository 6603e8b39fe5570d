/*
 * Creates a datatransport Transport for a given Encoding.
 */
package app.mail.event;

public interface EventFactory {

    com.google.android.datatransport.Transport create(Encoding encoding);
}
