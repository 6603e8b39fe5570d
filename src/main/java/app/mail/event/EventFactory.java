package app.mail.event;

public interface EventFactory {

    /**
     * Encodings with equal names count as the same key.
     */
    ImViewModel create(Encoding encoding);
}
