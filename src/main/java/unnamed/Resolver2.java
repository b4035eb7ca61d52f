/*
 * Handler contract: isEnabled reports availability, and handle processes a Payload through a
 * Kotlin coroutine Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Resolver2 {
    public boolean isEnabled();

    public Object handle(Payload payload, Continuation continuation);
}
