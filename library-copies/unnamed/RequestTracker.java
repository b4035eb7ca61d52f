/*
 * Tracks items in two int-keyed tables plus a min/max index range. cancelAll resets the range and
 * empties the pending table. For each occupied slot of the active table, it cancels every item in
 * that slot's list and then removes the slot.
 */
package unnamed;

import java.util.List;

public final class RequestTracker {
    public final IntObjectTable activeSet;
    public int maxIndex;
    public int minIndex;
    public final IntObjectTable pendingSet;

    public RequestTracker(Scheduler scheduler, Callback callback, IntProviderAction intProviderAction) {
        IntObjectTable defaultTable = IntObjectTables.DEFAULT;
        this.activeSet = new IntObjectTable();
        new AuxiliaryTable();
        this.pendingSet = new IntObjectTable();
        // The MAX_VALUE/MIN_VALUE sentinels mean no range is recorded yet; hasBounds stays false
        // until both have moved.
        this.minIndex = Integer.MAX_VALUE;
        this.maxIndex = Integer.MIN_VALUE;
    }

    public final boolean hasBounds() {
        return (this.minIndex == Integer.MAX_VALUE || this.maxIndex == Integer.MIN_VALUE) ? false : true;
    }

    public final void cancelAll() {
        this.minIndex = Integer.MAX_VALUE;
        this.maxIndex = Integer.MIN_VALUE;
        this.pendingSet.clear();
        IntObjectTable table = this.activeSet;
        long[] metadata = table.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            while (true) {
                long group = metadata[groupIndex];
                // Skip groups whose slots are all empty or deleted
                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                    // This is 8 for every group but the last. For the last, groupIndex - lastGroup
                    // is 0, ~0 is -1 and -1 >>> 31 is 1, giving 7.
                    int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A low byte under 128 has its high bit clear, which marks a full slot;
                        // the shift at the end of each step brings the next slot's byte down.
                        if ((255 & group) < 128) {
                            int index = (groupIndex << 3) + slot;
                            int key = table.keys[index];
                            List list = (List) table.values[index];
                            int size = list.size();
                            for (int k = 0; k < size; k++) {
                                ((Startable) list.get(k)).cancel();
                            }
                            table.removeValueAt(index);
                        }
                        group >>= 8;
                    }
                    if (slotCount != 8) {
                        return;
                    }
                }
                if (groupIndex == lastGroup) {
                    return;
                }
                groupIndex++;
            }
        }
    }
}
