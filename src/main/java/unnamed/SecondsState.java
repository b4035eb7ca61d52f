package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

/**
 * The recording timer's seconds, as ActionContinuation label 14 (its only user) keeps them: it
 * writes the recorder's elapsed seconds every tick and stops the recording at 600. Backed by a
 * Compose int state so a screen reading it recomposes.
 */
public final class SecondsState {
    public final MutableIntState seconds = SnapshotIntStateKt.mutableIntStateOf(0);

    public void update(int value) {
        seconds.setIntValue(value);
    }

    public int current() {
        return seconds.getIntValue();
    }
}
