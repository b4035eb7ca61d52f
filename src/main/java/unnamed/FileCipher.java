package unnamed;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * The vault formats of attachment files as ChatEngine reads them back (CryptoUtils): chunked PCP3
 * files are streamed fragment by fragment, older files (PCP1, PCP2 or plain) are decrypted from
 * their bytes. headerBytes and tailBytes are the attachment framing left out of the plain data.
 */
public final class FileCipher {
    private FileCipher() {
    }

    public static long plainSize(File file, int headerBytes, int tailBytes) {
        return CryptoUtils.plaintextLength(file, headerBytes, tailBytes);
    }

    public static boolean isChunked(File file) {
        return CryptoUtils.isV3File(file);
    }

    public static InputStream openChunked(byte[] key, File file, int headerBytes, int tailBytes) throws EOFException, FileNotFoundException {
        return CryptoUtils.openV3Fragments(key, file, headerBytes, tailBytes);
    }

    public static InputStream openLegacy(byte[] data, byte[] key) throws IOException {
        return CryptoUtils.openV3Stream(new ByteArrayInputStream(data), key);
    }
}
