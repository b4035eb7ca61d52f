package unnamed;

import java.util.List;

/**
 * The encoded frames of one sent message, by block index (data blocks, then parity), as the mesh
 * receive path reads them to answer a resend request (MeshTransportHandler). BlockSet is the one kind.
 */
public abstract class ChunkList {
    public final List frames;

    protected ChunkList(List frames) {
        this.frames = frames;
    }
}
