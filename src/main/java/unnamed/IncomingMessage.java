package unnamed;

/** A message being reassembled from mesh chunks (MeshTransportHandler): the sending contact and its assembler. */
public final class IncomingMessage extends ChunkEntry {
    public final MeshContact contact;
    public final ChunkAssembler assembler;

    public IncomingMessage(MeshContact contact, ChunkAssembler assembler) {
        super(assembler.assembler, contact);
        this.contact = contact;
        this.assembler = assembler;
    }
}
