package unnamed;

import java.util.Set;

public abstract class IntArraySets {
    /**
     * int[] elements compare by identity, so hash lookups need the same array instance.
     */
    public static Set<int[]> getIntArraySet() {
      return UiUtils.emojiConsistencySet();
   }
}
