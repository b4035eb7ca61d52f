/*
 * Value object that pairs a work spec id with a generation number; two instances are equal only
 * when both parts match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Identifica un WorkSpec y su generación.
 */
public final class WorkGenerationalId {
    public final String workSpecId;
    public final int generation;

    public WorkGenerationalId(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WorkGenerationalId)) return false;

        WorkGenerationalId that = (WorkGenerationalId) o;

        // Intrinsics.areEqual accepts a null workSpecId on either side.
        if (!Intrinsics.areEqual(this.workSpecId, that.workSpecId)) return false;
        if (this.generation != that.generation) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, hashCode dereferences workSpecId, so a null id throws here; with id "a"
        // (hash 97) and generation 2 the result is 97*31+2 = 3009.
        int result = this.workSpecId.hashCode();
        result = result * 31 + this.generation;
        return result;
    }

    @Override
    public final String toString() {
        return "WorkGenerationalId(workSpecId=" + this.workSpecId + ", generation=" + this.generation + ")";
    }
}
