/*
 * Immutable pairing of a group name with its child list, with equals, hashCode and toString over
 * both.
 */
package model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GroupData<N, C> {

    public final N name;

    public final List<C> child;

    public final String toString() {
        StringBuilder builder = new StringBuilder("GroupData(name=");
        builder.append(this.name);
        builder.append(", child=");
        builder.append(this.child);
        builder.append(')');
        return builder.toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupData)) {
            return false;
        }
        GroupData other = (GroupData) obj;
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.child, other.child);
    }

    public final int hashCode() {
        N n = this.name;
        // A null name hashes as 0, but the child list is dereferenced, so a null list throws here.
        // Example: name hash 2 and list hash 7 give 2 * 31 + 7 = 69.
        return this.child.hashCode() + ((n == null ? 0 : n.hashCode()) * 31);
    }

    public GroupData(N n, List<? extends C> list) {
        this.name = n;
        // The list is stored as given, so later changes by its owner show through this group and
        // its hash.
        this.child = (List<C>) list;
    }
}
