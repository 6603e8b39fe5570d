package u;

import java.io.File;

/**
 * Implementation where a and clear do nothing and b always returns null.
 */
public final class b_2 implements a_2
{
    @Override
    public final void a(q.f_2 key, a_2.b_2 writer) {
    }

    @Override
    public final File b(q.f_2 key) {
        return null;
    }

    @Override
    public final void clear() {
    }
}
