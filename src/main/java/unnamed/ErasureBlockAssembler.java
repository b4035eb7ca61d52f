/*
 * Holds the pieces of one erasure-coded message and rebuilds it once requiredBlocks distinct
 * blocks are stored. addBlock checks each block against the fixed metadata and the length of the
 * blocks already held, and keeps the first data seen for each index. It then takes the lowest
 * present indices. If those are exactly the data blocks, it joins them in order. Otherwise it
 * inverts the matching coding-matrix rows and multiplies over a Galois field to recover the data
 * blocks. The joined bytes are cut to outputLength and kept in assembledData, and every later
 * block is refused.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

// Recibe pedazos con redundancia y arma el mensaje completo. Si se pierde una parte,
// el resto alcanza para reconstruirlo sin volver a pedirlo.
public final class ErasureBlockAssembler {

    /**
     * Stays null until a rebuild succeeds; once set, it marks the message as finished.
     */
    public byte[] assembledData;
    public int blockCount;
    public final int sessionId;
    public final int totalBlocks;
    public final int requiredBlocks;
    public final int outputLength;
    public final long streamTimestamp;
    /**
     * One slot per block index, null until that block arrives.
     */
    public final byte[][] blocks;
    /**
     * Starts at the stream timestamp and moves to the caller's time on every block that gets past
     * validation.
     */
    public long lastUpdateTime;

    public ErasureBlockAssembler(int sessionId, int totalBlocks, int requiredBlocks,
            int outputLength, long streamTimestamp) {
        this.sessionId = sessionId;
        this.totalBlocks = totalBlocks;
        this.requiredBlocks = requiredBlocks;
        this.outputLength = outputLength;
        this.streamTimestamp = streamTimestamp;
        this.blocks = new byte[totalBlocks][];
        this.lastUpdateTime = streamTimestamp;
    }

    /**
     * Counts the slots that are filled, so a block sent twice is counted once.
     */
    public final int countReceivedBlocks() {
        int count = 0;
        for (byte[] block : this.blocks) {
            if (block != null) count++;
        }
        return count;
    }

    // Agrega un bloque recibido. Cuando ya hay suficientes, reconstruye el mensaje completo.
    public final boolean addBlock(ErasureBlock block, long currentTimestamp) {
        // Si ya hay datos ensamblados o los metadatos del bloque no coinciden, rechaza
        if (this.assembledData != null) {
            return false;
        }
        if (block.totalBlocks != this.totalBlocks
            || block.requiredBlocks != this.requiredBlocks
            || block.outputLength != this.outputLength) {
            return false;
        }

        int index = block.index;
        byte[][] blocks = this.blocks;
        if (index < 0 || index >= blocks.length || block.data == null) {
            return false;
        }
        // Every stored block must have the same length as the new one. A mismatch is refused
        // before anything is stored.
        for (byte[] existing : blocks) {
            if (existing != null && existing.length != block.data.length) {
                return false;
            }
        }
        // A repeated index keeps the data that arrived first. The timestamp is still refreshed and
        // the rebuild is still tried.
        if (blocks[index] == null) {
            blocks[index] = block.data;
        }
        this.lastUpdateTime = currentTimestamp;

        int requiredBlocks = this.requiredBlocks;
        if (countReceivedBlocks() < requiredBlocks) {
            // Aún no tenemos suficientes bloques
            return false;
        }
        // Built with k data rows and totalBlocks - k parity rows. For example, totalBlocks 6 and
        // required 4 give 2 parity rows.
        ReedSolomonMatrix matrixOps =
                new ReedSolomonMatrix(requiredBlocks, this.totalBlocks - requiredBlocks, (byte) 3);

        List receivedList = ByteArrays.asList(blocks);
        // The block slots must line up one-to-one with the matrix rows, or the rebuild is
        // abandoned.
        if (receivedList.size() != matrixOps.rows) {
            Failures.requirementFailed("Failed requirement.");
            return false;
        }

        IntRange blockIndices = CollectionsKt.getIndices(receivedList);

        ArrayList availableIndices = new ArrayList<>();
        Iterator it = blockIndices.iterator();
        while (true) {
            IntIterator indexIterator = (IntIterator) it;
            if (!indexIterator.hasNext()) {
                break;
            }
            Object thisElement = indexIterator.next();
            if (receivedList.get(((Number) thisElement).intValue()) != null) {
                availableIndices.add(thisElement);
            }
        }

        // Takes the first k present indices in ascending order. With k = 4 and blocks {0, 2, 3, 4,
        // 5} present, this gives {0, 2, 3, 4}. Index 4 is a parity block, so the matrix path runs.
        List selectedIndices = CollectionUtils.take(availableIndices, requiredBlocks);

        if (selectedIndices.size() != requiredBlocks) {
            Checks.report(Strings.joinInts(selectedIndices.size(), requiredBlocks, "faltan bloques: hay ", " de "));
            return false;
        }

        ArrayList recoveredBlocks;
        decode: {
            Iterator selectedIterator = selectedIndices.iterator();
            while (selectedIterator.hasNext()) {
                // Index k or higher is a parity block. If no such index is selected, the loop ends
                // and the plain copy below is used.
                if (((Number) selectedIterator.next()).intValue() < requiredBlocks) {
                    continue;
                }
                // Se usa algún bloque de paridad: se reconstruyen los datos con la matriz inversa.
                int[][] matrix = new int[requiredBlocks][];
                for (int row = 0; row < requiredBlocks; row++) {
                    // Works on copies of the selected rows, so whatever invertMatrix does to its
                    // input leaves matrixOps.data as it was.
                    int[] originalRow = ((int[][]) matrixOps.data)[((Number) selectedIndices.get(row)).intValue()];
                    matrix[row] = Arrays.copyOf(originalRow, originalRow.length);
                }

                int[][] invertedMatrix = ReedSolomonMatrix.invertMatrix(matrix);
                Object firstBlock = receivedList.get(((Number) selectedIndices.get(0)).intValue());
                int blockLength = ((byte[]) firstBlock).length;
                IntRange rowIndices = RangesKt.until(0, requiredBlocks);
                recoveredBlocks = new ArrayList<>(CollectionUtils2.listOfSize(rowIndices, 10));

                Iterator rowIterator = rowIndices.iterator();
                while (true) {
                    IntIterator rows = (IntIterator) rowIterator;
                    if (!rows.hasNext()) {
                        break decode;
                    }
                    int outputRow = rows.nextInt();
                    byte[] result = new byte[blockLength];

                    for (int col = 0; col < requiredBlocks; col++) {
                        // Output row r is the sum over col of inv[r][col] times source block col.
                        // In GF(2^8), addition is XOR and multiply is GaloisField.multiply. Bytes
                        // are masked with 0xff into 0..255, and zero coefficients are skipped.
                        int coefficient = invertedMatrix[outputRow][col];
                        if (coefficient != 0) {
                            Object sourceBlock = receivedList.get(((Number) selectedIndices.get(col)).intValue());
                            byte[] sourceBytes = (byte[]) sourceBlock;
                            for (int i = 0; i < blockLength; i++) {
                                result[i] ^= GaloisField.multiply(coefficient, sourceBytes[i] & 0xff);
                            }
                        }
                    }

                    recoveredBlocks.add(result);
                }
            }

            recoveredBlocks = new ArrayList<>(CollectionUtils2.listOfSize(selectedIndices, 10));
            Iterator directIterator = selectedIndices.iterator();
            while (directIterator.hasNext()) {
                Object data = receivedList.get(((Number) directIterator.next()).intValue());
                recoveredBlocks.add((byte[]) data);
            }
        }

        // Every block has the same length, so the total is k times the first block's length. For
        // example, 4 blocks of 256 bytes give 1024.
        int totalSize = recoveredBlocks.size() * ((byte[]) recoveredBlocks.get(0)).length;
        byte[] buffer = new byte[totalSize];
        int size = recoveredBlocks.size();
        int blockIndex = 0;
        int position = 0;
        while (position < size) {
            Object sequencedBlock = recoveredBlocks.get(position);
            position++;
            int nextIndex = blockIndex + 1;
            if (blockIndex < 0) {
                CollectionIndices.throwIndexOverflow();
                throw null;
            }
            byte[] destinationBlock = (byte[]) sequencedBlock;
            // Block i lands at offset i times the block length, which keeps the data blocks in
            // index order.
            ByteArrays.copyInto(destinationBlock, buffer, blockIndex * destinationBlock.length, 12);
            blockIndex = nextIndex;
        }

        // If the blocks hold fewer bytes than outputLength, nothing is stored and assembledData
        // stays null.
        if (this.outputLength > totalSize) {
            return false;
        }
        // Bytes past outputLength in the last block are dropped.
        this.assembledData = Arrays.copyOf(buffer, this.outputLength);
        return true;
    }
}
