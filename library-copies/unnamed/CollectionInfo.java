/*
 * Immutable pair of a row count and a column count with value semantics. Two instances are equal
 * exactly when both counts match. The hash mixes the counts as 31 * rowCount + columnCount, and
 * toString prints both counts by name.
 */
package unnamed;

public final class CollectionInfo {
    public final int rowCount;
    public final int columnCount;

    public CollectionInfo(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }

    @Override
    public final boolean equals(Object object0) {
        if (this == object0) {
            return true;
        }
        if (!(object0 instanceof CollectionInfo)) {
            return false;
        }
        CollectionInfo other = (CollectionInfo) object0;
        int rowCount = other.rowCount;
        if (this.rowCount != rowCount) {
            return false;
        }
        return columnCount == other.columnCount;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so rowCount 2 and columnCount 3 hash to 2 * 31
        // + 3 = 65.
        int hash = Integer.hashCode(rowCount) * 31;
        return Integer.hashCode(columnCount) + hash;
    }

    @Override
    public final String toString() {
        return StringHelper.appendAndClose(new StringBuilder("CollectionInfo(rowCount=").append(rowCount).append(", columnCount="), columnCount, ')');
    }
}
