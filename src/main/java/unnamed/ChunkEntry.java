package unnamed;

/**
 * A message being reassembled on the mesh as BluetoothMeshManager.maintain reads it (MeshSender.chunks):
 * its block assembler and the contact it comes from. IncomingMessage is the one kind.
 */
public abstract class ChunkEntry {
    public final ErasureBlockAssembler assembler;
    public final DeviceAddress address;

    protected ChunkEntry(ErasureBlockAssembler assembler, DeviceAddress address) {
        this.assembler = assembler;
        this.address = address;
    }
}
