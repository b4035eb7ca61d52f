package unnamed;

import java.io.File;
import java.io.RandomAccessFile;

/**
 * A received attachment's vault file (a PCP3 file of fixed-size encrypted fragments, see
 * CryptoUtils) as ChatEngine.onAttachmentReceived reads it.
 */
public final class ChunkStore {
    private ChunkStore() {
    }

    /** The plaintext of one fragment; null when it is missing or does not decrypt. */
    public static byte[] readChunk(byte[] key, File file, int index) {
        return CryptoUtils.readFragment(key, file, index);
    }

    /**
     * The body length left once the header and trailer bytes are taken off the plaintext;
     * negative when they do not fit, or when the file has no readable v3 header.
     */
    public static long stripFraming(File file, int headerLength, int trailerLength) {
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            ValueTriple header = CryptoUtils.readV3Header(raf);
            if (header == null) return -1L;
            int chunkSize = ((Number) header.first).intValue();
            int chunkCount = ((Number) header.second).intValue();
            long last = raf.length() - CryptoUtils.fragmentOffset(chunkSize, chunkCount - 1) - 16L;
            if (last < 0L || last > chunkSize) return -1L;
            return (long) (chunkCount - 1) * chunkSize + last - headerLength - trailerLength;
        } catch (Exception e) {
            return -1L;
        }
    }
}
