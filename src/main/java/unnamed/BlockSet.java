package unnamed;

import java.util.List;

/**
 * The encoded frames of one envelope (MeshSender.send): data blocks first, then parity blocks,
 * each a Packet encoded with the empty tag; messageId and the number of data blocks.
 */
public final class BlockSet extends ChunkList {
    public final List blocks;
    public final int messageId;
    public final int dataCount;

    public BlockSet(List blocks, int messageId, int dataCount) {
        super(blocks);
        this.blocks = blocks;
        this.messageId = messageId;
        this.dataCount = dataCount;
    }
}
