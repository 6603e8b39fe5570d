/*
 * Records the size, source, target and options of a request, together with a RequestKey that
 * KeyFactory builds from that same source and target. The text is kept by TaggedRequest.
 */
package app.render;

import keys.KeyFactory;

import spec.MapKey;
import spec.Options;
import spec.RequestKey;
import spec.Source;
import spec.Target;

public final class ImageRequest extends TaggedRequest {
    public int width;
    public int height;
    public Source source;
    public Target target;
    public RequestKey key;
    public Options options;

    public ImageRequest(int width, int height, Source source,
                        Target target, Options options,
                        String text) {
        super(true, text);
        final RequestKey key = KeyFactory.create(source, target);
        this.width = width;
        this.height = height;
        this.source = source;
        this.target = target;
        this.key = key;
        this.options = options;
        // the created instance is not kept
        new MapKey(source, target);
    }
}
