package unnamed;

/**
 * One received block as ErasureBlockAssembler.addBlock takes it: its index (data blocks first,
 * then parity), the block counts of its message (all blocks, data blocks), the message's unpadded
 * length and the block's bytes.
 */
public final class ErasureBlock {
    public final int index;
    public final int totalBlocks;
    public final int requiredBlocks;
    public final int outputLength;
    public final byte[] data;

    public ErasureBlock(int index, int totalBlocks, int requiredBlocks, int outputLength, byte[] data) {
        this.index = index;
        this.totalBlocks = totalBlocks;
        this.requiredBlocks = requiredBlocks;
        this.outputLength = outputLength;
        this.data = data;
    }
}
