/*
 * Extends n0.g_2 with a size given at construction. c reports an x_2 value's getSize(), or 1 for
 * null. d passes each non-null value, with true, to the listener in e, which must be an n_2.
 */
package u;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import s.n_2;
import s.x_2;

public final class h_2 extends n0.g_2 implements i_2 {
    public i_2.a_2 e;

    public h_2(long size) {
        super(size);
    }

    @Override
    public final int c(@Nullable Object value) {
        x_2 resource = (x_2) value;
        return resource == null ? 1 : resource.getSize();
    }

    @Override
    public final void d(@NonNull Object key, @Nullable Object value) {
        x_2 resource = (x_2) value;
        i_2.a_2 listener = this.e;
        // While e is unset, d passes nothing on.
        if (listener != null && resource != null) {
            ((n_2) listener).e.a(resource, true);
        }
    }
}
