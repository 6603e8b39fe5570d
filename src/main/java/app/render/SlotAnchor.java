/*
 * Records a slot's size, source, target, and its primary and fallback Options. The stored key is
 * the parentKey as given, not one derived from source and target.
 */
package app.render;

import keys.KeyFactory;

import spec.MapKey;
import spec.Options;
import spec.RequestKey;
import spec.Source;
import spec.Target;

public final class SlotAnchor extends BaseSlot {
    public int height;
    public int width;
    public Source source;
    public Target target;
    public RequestKey key;
    public Options options;
    public Options fallback;

    public SlotAnchor(int width, int height, Source source,
                      Target target, Options options,
                      Options fallback, RequestKey parentKey) {
        // BaseSlot receives true for exactSize and does not store it.
        super(true);
        this.height = height;
        this.width = width;
        this.source = source;
        this.target = target;
        this.key = parentKey;
        this.options = options;
        this.fallback = fallback;
        // results are not kept
        KeyFactory.create(source, target);
        new MapKey(source, target);
    }
}
