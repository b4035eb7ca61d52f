package unnamed;

/**
 * An own mesh channel together with the slot (0 to 7) it is stored in. TaggedHolder's slot store
 * (listSlots, findSlotByKey) returns them. index/id and entry/state/key are the same two values
 * under the names the readers use (BluetoothMeshManager reads id and state, ActionJob id and key).
 */
public final class SlotEntry extends NodeInfo {
    public final int index;
    public final ThreadState entry;
    public final ThreadState state;

    public SlotEntry(int index, ThreadState entry) {
        super(index, entry);
        this.index = index;
        this.entry = entry;
        this.state = entry;
    }
}
