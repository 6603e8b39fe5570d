/*
 * A value object for a refresh request, compared by type and folderIndex together.
 */
package app.mail.data;

public final class RefreshEvent {
    public final int type;
    public final int folderIndex;

    @Override
    public final String toString() {
        return new StringBuilder("RefreshEvent(type=").append(type)
                .append(", folderIndex=").append(folderIndex).append(')').toString();
    }

    /**
     * Defaults to type -3 and folder 0, which print as RefreshEvent(type=-3, folderIndex=0).
     */
    public RefreshEvent() {
        type = -3;
        folderIndex = 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefreshEvent)) {
            return false;
        }
        RefreshEvent that = (RefreshEvent) other;
        if (type != that.type) {
            return false;
        }
        return folderIndex == that.folderIndex;
    }

    @Override
    public final int hashCode() {
        // Matches equals over both fields: the default event hashes to -3 * 31 + 0 = -93.
        return type * 31 + folderIndex;
    }
}
