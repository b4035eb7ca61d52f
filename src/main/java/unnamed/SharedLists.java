package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The shared list that ChatStartupContinuation state 1 (its only user) reads before its check;
 * the state does not use the value. Empty and read-only.
 */
public final class SharedLists {
    public static final List items = Collections.emptyList();

    private SharedLists() {
    }
}
