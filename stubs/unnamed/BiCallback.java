package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Adapter: kotlin.jvm.functions.Function2 under the name BiCallback that ChatListScreen uses for
 * its two-argument handlers (handed on to ChatListContent as Function2).
 */
public interface BiCallback extends Function2 {
}
