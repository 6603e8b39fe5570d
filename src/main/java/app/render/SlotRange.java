/*
 * A slot holding a width, a height, and a new RequestKey built from the given one; BaseSlot
 * receives false.
 */
package app.render;

import spec.RequestKey;

public final class SlotRange extends BaseSlot {
    public int width;
    public int height;
    public RequestKey source;

    public SlotRange(int width, int height, RequestKey source) {
        super(false);
        this.width = width;
        this.height = height;
        this.source = new RequestKey(source);
    }
}
