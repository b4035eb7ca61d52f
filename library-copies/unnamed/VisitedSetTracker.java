/*
 * Holds an object set and three flags, with enabled starting true. clearEntries walks the set's
 * hash-table metadata group by group and looks into each occupied slot holding a Bucket. It then
 * empties the set.
 */
package unnamed;

public final class VisitedSetTracker implements EntryVisitor {
   public final ObjectSet entries;
   public boolean hasPending;
   public boolean dirty;
   public boolean enabled;

   public VisitedSetTracker() {
      this.enabled = true;
      this.entries = new ObjectSet();
   }

   public final void clearEntries() {
      ObjectSet entries = this.entries;
      Object[] keys = entries.keys;
      long[] metadata = entries.metadata;
      int lastGroup = metadata.length - 2;
      if (lastGroup >= 0) {
         for (int group = 0; group <= lastGroup; group++) {
            long slots = metadata[group];
            // Each metadata long packs eight one-byte slot states; this mask test skips groups in
            // which no slot is full.
            if ((~slots << 7 & slots & -9187201950435737472L) != -9187201950435737472L) {
               // slotCount is 8 for every group before the last and 7 for the last. For example,
               // with lastGroup 2, group 1 gives ~(-1) >>> 31 = 0, so 8, while group 2 gives ~0
               // >>> 31 = 1, so 7.
               int slotCount = 8 - (~(group - lastGroup) >>> 31);

               for (int slot = 0; slot < slotCount; slot++) {
                  // A slot byte below 128 marks a full slot, whose key sits at index group × 8 +
                  // slot.
                  if ((slots & 255L) < 128L) {
                     int index = (group << 3) + slot;
                     Object entry = keys[index];
                     if (entry instanceof Bucket) {
                        Bucket bucket = (Bucket) entry;
                        Object[] content = bucket.content;
                        int size = bucket.size;
                        for (int position = 0; position < size; position++) {
                           Object element = content[position];
                        }
                     }
                  }

                  slots >>= 8;
               }

               // Only the last group is short, so a short count ends the walk.
               if (slotCount != 8) {
                  break;
               }
            }

            if (group == lastGroup) {
               break;
            }
         }
      }

      // The walk itself leaves the set unchanged; this call is what removes the entries.
      entries.clear();
   }
}
