/*
 * A TaggedRequest holding a width, a height, and a new RequestKey built from the given source;
 * false is passed up as the width flag.
 */
package app.render;

import spec.RequestKey;

public final class ThumbRequest extends TaggedRequest {
    public int width;
    public int height;
    public RequestKey source;

    public ThumbRequest(int width, int height, RequestKey source, String text) {
        super(false, text);
        this.width = width;
        this.height = height;
        this.source = new RequestKey(source);
    }
}
