// Adapter: kotlin.jvm.internal.Intrinsics.areEqual under the name ObjectChecks that UnavailableReason uses.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectChecks {
    private ObjectChecks() {
    }

    /** Null-safe equals: both null, or a.equals(b). */
    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
