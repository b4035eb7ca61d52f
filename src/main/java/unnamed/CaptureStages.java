/*
 * Holds a read-only copy of a capture stage list and rejects a null or empty list at construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CaptureStages {
    public final List captureStages;

    public CaptureStages(List captureStages) {
        if (captureStages == null || captureStages.isEmpty()) {
            AssertionHelper.fail("Cannot set an empty CaptureStage list.");
            throw null;
        }
        // Copying before wrapping means later changes to the caller's list do not show through
        // here.
        this.captureStages = Collections.unmodifiableList(new ArrayList(captureStages));
    }
}
