/*
 * Value type naming an encoding, compared and hashed by its name alone. EventFactory takes one to
 * create a Transport.
 */
package app.mail.event;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Encoding {

    public final String name;

    public Encoding(@NonNull String name) {
        this.name = name;
    }

    @Override
    @NonNull
    public String toString() {
        return "Encoding{name=\"" + name + "\"}";
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Encoding)) {
            return false;
        }
        Encoding that = (Encoding) o;
        return this.name.equals(that.name);
    }

    @Override
    public int hashCode() {
        // For a name whose hashCode is 0 this returns 1000003. A null name makes both equals and
        // hashCode throw.
        int h = 1000003;
        h ^= name.hashCode();
        return h;
    }

}
