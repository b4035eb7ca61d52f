package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * An attachment's vault file while fragments arrive (ChatEngine.receiveAttachmentFragment): the
 * PCP3 layout of CryptoUtils, one encrypted slot per fragment.
 */
public final class AttachmentFile {
    private AttachmentFile() {
    }

    /** Creates or truncates the file to a bare header for count fragments of fragmentSize bytes. */
    public static void create(byte[] key, File file, int fragmentSize, int count) throws IOException {
        CryptoUtils.createV3File(key, file, fragmentSize, count);
    }

    public static void writeFragment(byte[] key, File file, int index, byte[] data) throws IOException {
        CryptoUtils.writeFragment(key, file, index, data);
    }

    /** Fragment size, fragment count and base nonce. */
    public static ValueTriple readHeader(RandomAccessFile file) throws IOException {
        return CryptoUtils.readV3Header(file);
    }

    public static long fragmentOffset(int fragmentSize, int index) {
        return CryptoUtils.fragmentOffset(fragmentSize, index);
    }
}
