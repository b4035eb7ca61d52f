/*
 * Enumerates exactly four HashMaps. In mode 0, each map indexes one group of EntryTables.groups by
 * entry key. Any other mode yields empty maps.
 */
package unnamed;

import java.util.Enumeration;
import java.util.HashMap;

public final class MapEnumerator implements Enumeration {
   public final byte mode;
   /**
    * Counts the elements handed out. It starts at 0 and each nextElement raises it by one.
    */
   public int index;

   public MapEnumerator(byte mode) {
      this.mode = mode;
   }

   @Override
   public final boolean hasMoreElements() {
      byte mode = this.mode;
      boolean hasMore;
      switch (mode) {
         case 0: {
            TableEntry[] entries = EntryTables.entries;
            hasMore = false;
            // The limit of four is fixed and does not depend on the length of the entries table.
            if (index < 4) {
               hasMore = true;
            }

            return hasMore;
         }
         default: {
            TableEntry[] entries = EntryTables.entries;
            hasMore = false;
            if (index < 4) {
               hasMore = true;
            }
            return hasMore;
         }
      }
   }

   @Override
   public final Object nextElement() {
      byte mode = this.mode;
      switch (mode) {
         case 0: {
            // One map per group, keyed by each entry's key
            HashMap map = new HashMap<>();
            for (TableEntry entry : EntryTables.groups[index]) {
               // If two entries in one group share a key, the later one replaces the earlier.
               map.put(entry.key, entry);
            }
            index++;
            return map;
         }
         default:
            // Other modes still advance index, so hasMoreElements turns false after four empty
            // maps.
            index++;
            return new HashMap<>();
      }
   }
}
