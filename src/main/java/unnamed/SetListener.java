/*
 * Callback interface with one method that receives a Set.
 */
package unnamed;

import java.util.Set;

public interface SetListener {
    void accept(Set set);
}
