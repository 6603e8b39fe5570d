/*
 * Implements a_2 with no effect: a and clear do nothing, and b returns null for every key.
 */
package u;

import java.io.File;

public final class b_2 implements a_2
{
    @Override
    public final void a(com.bumptech.glide.load.Key key, a_2.b_2 writer) {
    }

    @Override
    public final File b(com.bumptech.glide.load.Key key) {
        return null;
    }

    @Override
    public final void clear() {
    }
}
