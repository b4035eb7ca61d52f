package unnamed;

import java.util.Arrays;

/**
 * Reassembly of one mesh message for the receive path (MeshTransportHandler, IncomingMessage): an
 * ErasureBlockAssembler under the names the handler uses. The constructor takes the message id,
 * the number of blocks, of data blocks, the envelope's length and the time of the first block;
 * add gives TRUE once enough blocks are in and the envelope is rebuilt into payload; clear drops
 * the blocks and the envelope once it has been handed on.
 */
public final class ChunkAssembler {
    public final ErasureBlockAssembler assembler;
    /** The rebuilt envelope, null until add completes it and again after clear. */
    public byte[] payload;

    public ChunkAssembler(int messageId, int blockCount, int dataBlockCount, int length, long now) {
        this.assembler = new ErasureBlockAssembler(messageId, blockCount, dataBlockCount, length, now);
    }

    /** Adds one type-1 chunk; TRUE when this chunk completed the message. */
    public final Boolean add(MeshChunk chunk, long now) {
        ErasureBlock block = new ErasureBlock(chunk.index, chunk.chunkCount, chunk.totalLength, chunk.chunkIndex, chunk.payload);
        boolean complete = assembler.addBlock(block, now);
        if (complete) {
            payload = assembler.assembledData;
        }
        return complete;
    }

    public final void clear() {
        payload = null;
        Arrays.fill(assembler.blocks, null);
    }
}
