/*
 * Exposes a set of keys as a KeyPredicate, keeping the given set without copying it.
 */
package unnamed;

import java.util.Set;

public final class SetWrapper implements KeyPredicate {
    public final Set keys;

    public SetWrapper(Set keys) {
        this.keys = keys;
    }
}
