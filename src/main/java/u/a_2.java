/*
 * Contract keyed by Glide Key: a takes a b_2 writer, b yields a nullable File, and clear resets
 * it.
 */
package u;

import androidx.annotation.Nullable;

import java.io.File;

public interface a_2
{
    void a(com.bumptech.glide.load.Key key, b_2 writer);

    @Nullable
    File b(com.bumptech.glide.load.Key key);

    void clear();

    interface b_2 {}

    interface a_3 {}
}
