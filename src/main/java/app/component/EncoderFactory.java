/*
 * Builds an EventTransformer for a requested Encoding, but only when that encoding is in the set
 * given to the constructor. The three constructor arguments are kept as public final fields. Each
 * successful create call passes the two providers and the encoding to a new CertainClickListener.
 */
package app.component;

import java.util.Set;

import app.mail.event.Encoding;
import app.mail.event.EventFactory;
import app.mail.event.EventTransformer;

public final class EncoderFactory implements EventFactory {
    public final Set<Encoding> supportedEncodings;

    public final TransportEvent encoderProvider;

    public final SearchResultFragment transformerProvider;

    public EncoderFactory(Set<Encoding> set, TransportEvent jumpPageDelayAction, SearchResultFragment animateAlpha) {
        this.supportedEncodings = set;
        this.encoderProvider = jumpPageDelayAction;
        this.transformerProvider = animateAlpha;
    }

    @Override
    public final EventTransformer create(Encoding encoding) {
        // An encoding outside the set fails here, and the message lists the accepted set so the
        // caller can see what was configured.
        if (!supportedEncodings.contains(encoding)) {

            throw new IllegalArgumentException(
                    String.format("%s is not supported byt this factory. Supported encodings are: %s.", encoding, supportedEncodings));
        }
        return new CertainClickListener<>(encoderProvider, encoding, transformerProvider);
    }
}
