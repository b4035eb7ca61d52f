/*
 * Wraps one public raw HashMap of channels that any caller can change.
 */
package unnamed;

import java.util.HashMap;

public final class ChannelRegistry {
   public final HashMap channels = new HashMap();
}
