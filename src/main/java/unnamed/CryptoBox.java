package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The content vault seen from its callers: seal/open are one PCP1 packet (magic, 12-byte nonce,
 * AES-GCM ciphertext under LABEL_V1), openWriter writes a chunked PCP2 stream, and readEncrypted
 * reads one fragment of a PCP3 file. The formats themselves live in CryptoUtils.
 */
public final class CryptoBox {
    public static final byte[] magic = CryptoUtils.MAGIC_V1;

    private CryptoBox() {
    }

    // True only for a PCP1 packet with something after the magic.
    public static boolean isSealed(byte[] data) {
        return CryptoUtils.hasV1Prefix(data);
    }

    public static byte[] seal(byte[] key, byte[] plaintext) {
        key.getClass();
        return CryptoUtils.wrapPacket(key, plaintext);
    }

    public static byte[] encrypt(byte[] key, byte[] plaintext) {
        return seal(key, plaintext);
    }

    /**
     * Data without the PCP1 magic comes back unchanged (CryptoUtils keeps old plaintext files
     * readable); a packet that does not decrypt throws CorruptedDataException.
     */
    public static byte[] open(byte[] key, byte[] data) {
        key.getClass();
        return CryptoUtils.unwrapPacket(key, data);
    }

    public static byte[] decrypt(byte[] key, byte[] data) {
        return open(key, data);
    }

    // Attachments received fragment by fragment are PCP3 files.
    public static boolean isStreamed(File file) {
        return CryptoUtils.isV3File(file);
    }

    // The caller writes exactly length plaintext bytes and closes the stream.
    public static OutputStream openWriter(byte[] key, File file, long length) {
        try {
            return CryptoUtils.openV3Writer(key, file, length);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    // Null when the file or the fragment is missing or does not decrypt.
    public static byte[] readEncrypted(byte[] key, File file, int index) {
        return CryptoUtils.readFragment(key, file, index);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
