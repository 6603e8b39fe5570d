/*
 * Generic holder pairing a value with a mutable check flag, with equals, hashCode and toString
 * built on both fields.
 */
package model;

import kotlin.jvm.internal.Intrinsics;

public final class CheckData<T> {

    public T data;
    public boolean check;

    public final String toString() {
        StringBuilder builder = new StringBuilder("CheckData(check=");
        builder.append(this.check);
        builder.append(", data=");
        builder.append(this.data);
        builder.append(')');
        return builder.toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckData)) {
            return false;
        }
        CheckData<T> other = (CheckData) obj;
        if (this.check != other.check) {
            return false;
        }
        return Intrinsics.areEqual(this.data, other.data);
    }

    public final int hashCode() {
        int checkHash = this.check ? 1 : 0;
        // The flag adds 31 or nothing, so data hashing to 5 gives 36 when checked and 5 when not.
        // Both fields are mutable, so changing one while the object is a hash key loses it.
        return (this.data == null ? 0 : this.data.hashCode()) + ((checkHash != 0 ? 1 : checkHash) * 31);
    }

    public CheckData(boolean check, T data) {
        this.check = check;
        this.data = data;
    }
}
