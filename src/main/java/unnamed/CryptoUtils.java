/*
 * Encrypts and decrypts stored content in three formats, told apart by a four-byte magic. v1
 * packets are held whole in memory as magic, nonce and AEAD ciphertext. v2 streams carry a 28-byte
 * header and pass through chunked cipher streams. v3 files hold fixed-size fragments that are
 * written and read one at a time by index. openV3Stream probes a stream's first bytes: it hands v2
 * to a decrypting stream and v1 to unwrapPacket, and returns anything else as plaintext. v3 files
 * must go through the file-based helpers built on readV3Header: a file is first laid down by
 * createV3File and then filled by writeFragment. rewrap re-encrypts a file of any format under a
 * new key through a sibling temporary file, and checked exceptions are often rethrown unchecked
 * through sneakyThrow.
 */
package unnamed;

import kotlin.ranges.IntProgressionIterator;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.Collection;
import kotlin.Result.Failure;

public final class CryptoUtils {
    /**
     * Each MAGIC array opens a file or packet of its format. LABEL_V1 is the associated data of v1
     * packets, and LABEL_V3 begins the associated data of every v3 fragment.
     */
    public static final byte[] MAGIC_V1 = StringBytes.toBytes("PCP1");
    public static final byte[] LABEL_V1 = StringBytes.toBytes("privchat-content-vault-v1");
    public static final byte[] MAGIC_V2 = StringBytes.toBytes("PCP2");
    public static final byte[] LABEL_V2 = StringBytes.toBytes("privchat-content-vault-v2");
    public static final byte[] MAGIC_V3 = StringBytes.toBytes("PCP3");
    public static final byte[] LABEL_V3 = StringBytes.toBytes("privchat-content-vault-v3");
    // Callers touch the object under these names before a call; they hold the v1 magic.
    public static final byte[] HEADER = MAGIC_V1;
    public static final byte[] header = MAGIC_V1;
    public static final byte[] EMPTY_KEY = MAGIC_V1;
    public static final byte[] attachmentKey = MAGIC_V1;

    // Names the callers use for the members below.
    public static boolean isEncryptedFile(File file) {
        return isV3File(file);
    }

    /**
     * headerBytes and tailBytes are subtracted from the plaintext length that the returned stream
     * reports.
     */
    public static V3FragmentStream openEncryptedFile(byte[] key, File file, int headerBytes, int tailBytes) throws EOFException, FileNotFoundException {
        return openV3Fragments(key, file, headerBytes, tailBytes);
    }

    /**
     * Accepts v1, v2 or plaintext input and refuses a v3 stream.
     */
    public static InputStream decryptingStream(InputStream inputStream, byte[] key) throws IOException, CorruptedDataException, DatabaseLockedException {
        return openV3Stream(inputStream, key);
    }

    public static boolean hasHeader(byte[] bytes) {
        return hasV1Prefix(bytes);
    }

    /**
     * Returns the plaintext length from plaintextLength; headerBytes and tailBytes are subtracted
     * only for v3 files.
     */
    public static long computeFileHash(File file, int headerBytes, int tailBytes) {
        return plaintextLength(file, headerBytes, tailBytes);
    }

    // Associated data of a v3 fragment: label, fragment index and fragment count.
    public static byte[] buildV3Header(int sz, int count) {
        // sz is the fragment index in every call here. The result is LABEL_V3.length + 8 bytes, so
        // a fragment decrypts only under the same index and count it was written with.
        ProtoWriter writer = new ProtoWriter(LABEL_V3.length + 8);
        writer.writeRawBytes(LABEL_V3.length, LABEL_V3);
        writer.writeInt32(sz);
        writer.writeInt32(count);
        return writer.buffer;
    }

    public static ValueTriple readV3Header(RandomAccessFile randomAccessFile) throws IOException {
        // The v3 header is 24 bytes: 4 of magic, then the chunk size and the fragment count as
        // 32-bit values, then a 12-byte base nonce.
        byte[] header = new byte[24];
        randomAccessFile.seek(0L);
        randomAccessFile.readFully(header);
        // A file shorter than 24 bytes makes readFully throw EOFException before this check is
        // reached.
        if (!matchesV3Prefix(24, header)) {
            Errors.fail("No es un fichero v3");
            return null;
        }
        BitReader bitReader = new BitReader(header, MAGIC_V3.length, 24 - MAGIC_V3.length);
        int i = bitReader.readInt();
        int i2 = bitReader.readInt();
        byte[] nonce = new byte[12];
        bitReader.readFully(nonce);
        // A chunk size or count of zero or less is refused, because later code builds offsets and
        // index ranges from them.
        if (i <= 0 || i2 <= 0) {
            Errors.fail("Cabecera v3 invalida");
            return null;
        }
        // first is the chunk size, second the fragment count and third the base nonce; callers
        // unbox them in that order.
        return new ValueTriple(Integer.valueOf(i), Integer.valueOf(i2), nonce);
    }

    /**
     * i is the chunk size and i2 the fragment count. Only the 24-byte header is written, and
     * readFragment returns null for any slot not yet filled by writeFragment.
     */
    public static void createV3File(byte[] key, File file, int i, int i2) throws IOException {
        if (i <= 0 || i2 <= 0) {
            AssertionHelper.failRequirement("v3 necesita al menos un fragmento");
            return;
        }
        // A fresh random base nonce per file keeps files under one key from sharing a nonce
        // sequence, barring a random collision.
        byte[] nonce = AeadCipher.randomBytes(12);
        File parentFile = file.getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
        }
        RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
        try {
            // Truncating first resets an existing file to an empty v3 layout.
            randomAccessFile.setLength(0L);
            randomAccessFile.write(MAGIC_V3);
            ProtoWriter v = new ProtoWriter(8);
            v.writeInt32(i);
            v.writeInt32(i2);
            randomAccessFile.write(v.buffer);
            randomAccessFile.write(nonce);
        } catch (Throwable e) {
            // On failure the file is closed with the error attached and the error rethrown; on
            // success it is closed with null.
            ComposeUtils2.closeQuietly(randomAccessFile, e);
            throw e;
        }
        ComposeUtils2.closeQuietly(randomAccessFile, null);
    }

    public static boolean isV3File(File file) {
        if (!file.exists()) {
            return false;
        }
        byte[] prefix = new byte[MAGIC_V3.length];
        BufferedInputStream stream = StreamOpeners.openBufferedFile(file);
        int upTo;
        try {
            upTo = readUpTo(stream, prefix, MAGIC_V3.length);
        } catch (Throwable e) {
            ComposeUtils2.closeQuietly(stream, e);
            throw e;
        }
        ComposeUtils2.closeQuietly(stream, null);
        // A file shorter than the magic gives upTo below its length and so false.
        return matchesV3Prefix(upTo, prefix);
    }

    /**
     * i counts the valid bytes at the start of bytes, so a short read never matches. Only the
     * magic-length prefix is compared.
     */
    public static boolean matchesV1Prefix(int i, byte[] bytes) {
        if (i < MAGIC_V1.length) {
            return false;
        }
        Iterable iterator = ByteArrays.indices(MAGIC_V1);
        if ((iterator instanceof Collection) && ((Collection) iterator).isEmpty()) {
            return true;
        }
        IntProgressionIterator indexIterator = (IntProgressionIterator) iterator.iterator();
        while (indexIterator.hasNext()) {
            int index = indexIterator.nextInt();
            if (bytes[index] != MAGIC_V1[index]) {
                return false;
            }
        }
        return true;
    }

    public static boolean matchesV2Prefix(int i, byte[] bytes) {
        if (i < MAGIC_V2.length) {
            return false;
        }
        Iterable iterator = ByteArrays.indices(MAGIC_V2);
        if ((iterator instanceof Collection) && ((Collection) iterator).isEmpty()) {
            return true;
        }
        IntProgressionIterator indexIterator = (IntProgressionIterator) iterator.iterator();
        while (indexIterator.hasNext()) {
            int index = indexIterator.nextInt();
            if (bytes[index] != MAGIC_V2[index]) {
                return false;
            }
        }
        return true;
    }

    public static boolean matchesV3Prefix(int i, byte[] bytes) {
        if (i < MAGIC_V3.length) {
            return false;
        }
        Iterable iterator = ByteArrays.indices(MAGIC_V3);
        if ((iterator instanceof Collection) && ((Collection) iterator).isEmpty()) {
            return true;
        }
        IntProgressionIterator indexIterator = (IntProgressionIterator) iterator.iterator();
        while (indexIterator.hasNext()) {
            int index = indexIterator.nextInt();
            if (bytes[index] != MAGIC_V3[index]) {
                return false;
            }
        }
        return true;
    }

    // Writes a v2 header (magic, chunk size, plaintext length, base nonce) and returns the encrypting stream.
    public static OutputStream openV3Writer(byte[] key, File file, long j) throws IOException {
        // j is the plaintext length to record in the header.
        if (j < 0) {
            AssertionHelper.failRequirement("Failed requirement.");
            return null;
        }
        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file), 8192);
        byte[] nonce = AeadCipher.randomBytes(12);
        bufferedOutputStream.write(MAGIC_V2);
        ProtoWriter v = new ProtoWriter(12);
        // After the magic come a 1048576-byte chunk size and the 64-bit plaintext length; with the
        // nonce, the header is 28 bytes.
        v.writeInt32(1048576);
        v.writeInt64(j);
        bufferedOutputStream.write(v.buffer);
        bufferedOutputStream.write(nonce);
        // The header sits in the 8192-byte buffer until the buffered stream is flushed, which is
        // left to the returned stream.
        return new ChunkedEncryptingOutputStream(key, bufferedOutputStream, nonce, j);
    }

    /**
     * i is the fragment index. Example with chunk size 1000 and 3 fragments: index 2 may hold up
     * to 1000 bytes, indexes 0 and 1 exactly 1000, and index 3 is rejected.
     */
    public static void writeFragment(byte[] key, File file, int i, byte[] fragment) throws IOException {
        RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
        try {
            ValueTriple v3Header = readV3Header(randomAccessFile);
            int chunkSize = ((Number) v3Header.first).intValue();
            int chunkCount = ((Number) v3Header.second).intValue();
            byte[] baseNonce = (byte[]) v3Header.third;
            if (!(i >= 0 && i < chunkCount)) {
                throw new IllegalArgumentException("fragmento " + i + " fuera de 0.." + (chunkCount - 1));
            }
            if (fragment.length > chunkSize) {
                throw new IllegalArgumentException("fragmento " + i + " de " + fragment.length + " B por encima del trozo (" + chunkSize + ")");
            }
            if (!(i == chunkCount - 1 || fragment.length == chunkSize)) {
                throw new IllegalArgumentException("solo el ultimo fragmento puede ser corto");
            }
            byte[] encrypted = encryptFragment(key, fragmentNonce(i, baseNonce), buildV3Header(i, chunkCount), fragment, fragment.length);
            // Each fragment lands in its own slot from fragmentOffset, so fragments may be written
            // in any order.
            randomAccessFile.seek(fragmentOffset(chunkSize, i));
            randomAccessFile.write(encrypted);
        } catch (Throwable e) {
            ComposeUtils2.closeQuietly(randomAccessFile, e);
            throw e;
        }
        ComposeUtils2.closeQuietly(randomAccessFile, null);
    }

    /**
     * Unlike matchesV1Prefix, this requires bytes to be longer than the magic, so a bare magic
     * with no body is not taken as a v1 packet.
     */
    public static boolean hasV1Prefix(byte[] bytes) {
        if (bytes.length <= MAGIC_V1.length) {
            return false;
        }
        Iterable iterator = ByteArrays.indices(MAGIC_V1);
        if ((iterator instanceof Collection) && ((Collection) iterator).isEmpty()) {
            return true;
        }
        IntProgressionIterator indexIterator = (IntProgressionIterator) iterator.iterator();
        while (indexIterator.hasNext()) {
            int index = indexIterator.nextInt();
            if (bytes[index] != MAGIC_V1[index]) {
                return false;
            }
        }
        return true;
    }

    public static InputStream openV3Stream(InputStream inputStream, byte[] key) throws IOException, CorruptedDataException, DatabaseLockedException {
        // Room for MAGIC_V2.length bytes lets the probe below be pushed back when the input turns
        // out to be neither v2 nor v3.
        RewindableInputStream stream = new RewindableInputStream(inputStream, MAGIC_V2.length);
        byte[] prefix = new byte[MAGIC_V2.length];
        int upTo = readUpTo(stream, prefix, MAGIC_V2.length);
        if (!matchesV3Prefix(upTo, prefix)) {
            if (matchesV2Prefix(upTo, prefix)) {
                // For v2 content a null key raises DatabaseLockedException before anything more is
                // read.
                if (key == null) {
                    stream.close();
                    throw new DatabaseLockedException();
                }
                // The rest of the 28-byte v2 header is 24 bytes: chunk size, 64-bit plaintext
                // length and 12-byte nonce.
                int length = 28 - MAGIC_V2.length;
                byte[] header = new byte[length];
                if (readUpTo(stream, header, length) != length) {
                    stream.close();
                    throw new CorruptedDataException();
                }
                BitReader bitReader = new BitReader(header, 0, length);
                int i = bitReader.readInt();
                long j = bitReader.readLong();
                byte[] nonce = new byte[12];
                bitReader.readFully(nonce);
                // A chunk size of zero or less, or a negative length, marks the header as corrupt.
                if (i <= 0 || j < 0) {
                    stream.close();
                    throw new CorruptedDataException();
                }
                return new ChunkedDecryptingInputStream(key, stream, nonce, i, j);
            }
            // Push the probed bytes back so the stream is read again from its start.
            if (upTo > 0) {
                int position = stream.position;
                // The check fails if fewer than upTo bytes precede the current position in the
                // stream's buffer.
                if (upTo > position) {
                    AssertionHelper.failCheck("no caben " + upTo + " bytes devueltos");
                    return null;
                }
                ByteArrays.copyInto(stream.position = position - upTo, prefix, 0, stream.buffer, upTo);
            }
            // Input matching no magic is returned as plaintext and is read again from its first
            // byte.
            if (!matchesV1Prefix(upTo, prefix)) {
                return stream;
            }
            byte[] packet;
            try {
                // A v1 packet is read whole, the input closed, and the decrypted bytes served from
                // a byte-array stream.
                packet = CardModifierFactory.readBytes(stream);
            } catch (Throwable e) {
                ComposeUtils2.closeQuietly(stream, e);
                throw e;
            }
            ComposeUtils2.closeQuietly(stream, null);
            return new BytesInputStream(unwrapPacket(key, packet));
        }
        // A v3 prefix is refused here, because v3 fragments are located by seeking within a file.
        stream.close();
        Errors.fail("Un fichero v3 se lee con leerV3(clave, fichero, prefijo, sufijo)");
        return null;
    }

    /**
     * Returns null if the file is missing, if i is outside 0..count-1, if the slot is absent, or
     * if reading or decrypting throws an Exception.
     */
    public static byte[] readFragment(byte[] key, File file, int i) {
        if (!file.exists()) {
            return null;
        }
        try {
            RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
            byte[] decrypted = null;
            try {
                ValueTriple v3Header = readV3Header(randomAccessFile);
                int chunkSize = ((Number) v3Header.first).intValue();
                int chunkCount = ((Number) v3Header.second).intValue();
                byte[] baseNonce = (byte[]) v3Header.third;
                if (i >= 0 && i < chunkCount) {
                    long jFragmentOffset = fragmentOffset(chunkSize, i);
                    // Fragments before the last take chunkSize + 16 bytes, and the last runs to
                    // the end of the file. Example: chunk size 1000, 3 fragments and a 2572-byte
                    // file put the last slot at 2056 with 516 bytes, which is 500 plaintext bytes.
                    int length = (int) ((i == chunkCount - 1 ? randomAccessFile.length() - jFragmentOffset : chunkSize + 16));
                    // A fragment no longer than its 16-byte tag, or reaching past the file end, is not there.
                    if (length > 16 && length + jFragmentOffset <= randomAccessFile.length()) {
                        byte[] encrypted = new byte[length];
                        randomAccessFile.seek(jFragmentOffset);
                        randomAccessFile.readFully(encrypted);
                        decrypted = decryptFragment(key, fragmentNonce(i, baseNonce), buildV3Header(i, chunkCount), encrypted);
                    }
                }
            } catch (Throwable e) {
                ComposeUtils2.closeQuietly(randomAccessFile, e);
                throw e;
            }
            ComposeUtils2.closeQuietly(randomAccessFile, null);
            return decrypted;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns the number of bytes read; a value below i means the stream ended first. Exceptions
     * leave unchanged through sneakyThrow.
     */
    public static int readUpTo(InputStream inputStream, byte[] buffer, int i) {
        try {
            int i2 = 0;
            while (i2 < i) {
                int i3 = inputStream.read(buffer, i2, i - i2);
                if (i3 < 0) {
                    break;
                }
                i2 += i3;
            }
            return i2;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static V3FragmentStream openV3Fragments(byte[] key, File file, int i, int i2) throws EOFException, FileNotFoundException {
        try {
            RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
            try {
                ValueTriple v3Header = readV3Header(randomAccessFile);
                int chunkSize = ((Number) v3Header.first).intValue();
                int chunkCount = ((Number) v3Header.second).intValue();
                byte[] baseNonce = (byte[]) v3Header.third;
                // This is the plaintext size of the last fragment: the bytes from its slot start,
                // less the 16-byte tag. A negative value means even the tag is missing.
                long length = (randomAccessFile.length() - fragmentOffset(chunkSize, chunkCount - 1)) - 16;
                if (length < 0) {
                    throw new EOFException("Fichero v3 truncado");
                }
                // Example: chunk size 1000, 3 fragments and a 2572-byte file give 2 * 1000 + 500 =
                // 2500 bytes; with i 100 and i2 50 the stream gets 2350, and never less than 0.
                return new V3FragmentStream(key, randomAccessFile, baseNonce, chunkSize, chunkCount, i, Math.max(0L, ((long) (chunkCount - 1) * chunkSize) + length - i - i2));
            } catch (Exception e) {
                try {
                    randomAccessFile.close();
                } catch (Throwable th) {
                }
                throw e;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Adds the fragment index to the big-endian counter in bytes 8..11 of the base nonce.
    public static byte[] fragmentNonce(int i, byte[] baseNonce) {
        // The base nonce is copied so that it stays unchanged for the other fragments.
        byte[] nonce = Arrays.copyOf(baseNonce, baseNonce.length);
        // Example: a counter of 5 and index 3 put 8 in bytes 8..11, while bytes 0..7 keep the base
        // nonce's values.
        int i2 = new BitReader(baseNonce, 8, 4).readInt() + i;
        nonce[8] = (byte) (i2 >>> 24);
        nonce[9] = (byte) (i2 >>> 16);
        nonce[10] = (byte) (i2 >>> 8);
        nonce[11] = (byte) i2;
        return nonce;
    }

    /**
     * i is the chunk size and i2 the index; the 16L keeps the product in long. Example: chunk size
     * 1000 and index 2 give 1016 * 2 + 24 = 2056.
     */
    public static long fragmentOffset(int i, int i2) {
        return (i + 16L) * i2 + 24L;
    }

    /**
     * Gives the plaintext size without decrypting: from the header for v3 and v2, from a fixed
     * overhead for v1, and the raw size otherwise. i and i2 matter only for v3.
     */
    public static long plaintextLength(File file, int i, int i2) {
        if (!file.exists()) {
            return 0L;
        }
        long length = file.length();
        // A file too short to hold a magic is taken as plaintext.
        if (length < MAGIC_V1.length) {
            return length;
        }
        byte[] header = new byte[28];
        BufferedInputStream stream = StreamOpeners.openBufferedFile(file);
        int upTo;
        try {
            upTo = readUpTo(stream, header, 28);
        } catch (Throwable e) {
            ComposeUtils2.closeQuietly(stream, e);
            throw e;
        }
        ComposeUtils2.closeQuietly(stream, null);
        if (matchesV3Prefix(upTo, header)) {
            Object result;
            try {
                // Any failure while reading the v3 header counts as 0 bytes.
                result = plaintextLengthFromHeader(file, i, i2);
            } catch (Throwable e) {
                result = new Failure(e);
            }
            Long fallback = 0L;
            return ((Number) (result instanceof Failure ? fallback : result)).longValue();
        }
        if (matchesV2Prefix(upTo, header) && upTo >= 28) {
            // The 64-bit length follows the 4-byte magic and the 4-byte chunk size.
            return new BitReader(header, 8, 8).readLong();
        }
        // v1 overhead is 32 bytes: the magic plus 28 for the 12-byte nonce and 16-byte tag.
        // Example: a 132-byte v1 file holds 100 bytes, and a file under 32 bytes or without the
        // magic reports its raw length.
        return (length < MAGIC_V1.length + 28 || !matchesV1Prefix(upTo, header)) ? length : (length - MAGIC_V1.length) - 28;
    }

    /**
     * Does nothing for a missing file. v3, v2 and v1 files return unchanged when the keys are
     * equal, while plain files always go through wrapPacket.
     */
    public static void rewrap(File file, byte[] oldKey, byte[] newKey) {
        try {
            boolean isV2;
            if (file.exists()) {
                if (isV3File(file)) {
                    if (Arrays.equals(oldKey, newKey)) {
                        return;
                    }
                    // The new content is built in a sibling .rewrap file and moved over the
                    // original only after every fragment has been processed.
                    File tempFile = new File(file.getParentFile(), file.getName() + ".rewrap");
                    RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
                    try {
                        ValueTriple v3Header = readV3Header(randomAccessFile);
                        int chunkSize = ((Number) v3Header.first).intValue();
                        int chunkCount = ((Number) v3Header.second).intValue();
                        byte[] baseNonce = (byte[]) v3Header.third;
                        // Same chunk size and count, but createV3File draws a fresh base nonce.
                        createV3File(newKey, tempFile, chunkSize, chunkCount);
                        for (int i = 0; i < chunkCount; i++) {
                            long jFragmentOffset = fragmentOffset(chunkSize, i);
                            int length = (int) (i == chunkCount - 1 ? randomAccessFile.length() - jFragmentOffset : chunkSize + 16);
                            if (length > 16 && length + jFragmentOffset <= randomAccessFile.length()) {
                                byte[] encrypted = new byte[length];
                                randomAccessFile.seek(jFragmentOffset);
                                randomAccessFile.readFully(encrypted);
                                Object result;
                                try {
                                    result = decryptFragment(oldKey, fragmentNonce(i, baseNonce), buildV3Header(i, chunkCount), encrypted);
                                } catch (Throwable e) {
                                    result = new Failure(e);
                                }
                                // A fragment that fails to decrypt under oldKey is left absent in
                                // the new file, like a missing one, and the rewrap goes on.
                                if (result instanceof Failure) {
                                    result = null;
                                }
                                byte[] decrypted = (byte[]) result;
                                if (decrypted != null) {
                                    // writeFragment reopens tempFile and rereads its header for
                                    // each fragment.
                                    writeFragment(newKey, tempFile, i, decrypted);
                                }
                            }
                        }
                    } catch (Throwable e) {
                        ComposeUtils2.closeQuietly(randomAccessFile, e);
                        throw e;
                    }
                    ComposeUtils2.closeQuietly(randomAccessFile, null);
                    // If the rename fails, the bytes are copied over the original and the
                    // temporary file is deleted.
                    if (!tempFile.renameTo(file)) {
                        FileUtils.writeBytes(file, FileUtils.readBytes(tempFile));
                        tempFile.delete();
                    }
                    return;
                }
                if (file.exists()) {
                    byte[] prefix = new byte[MAGIC_V2.length];
                    BufferedInputStream stream = StreamOpeners.openBufferedFile(file);
                    int upTo;
                    try {
                        upTo = readUpTo(stream, prefix, MAGIC_V2.length);
                    } catch (Throwable th) {
                        ComposeUtils2.closeQuietly(stream, th);
                        throw th;
                    }
                    ComposeUtils2.closeQuietly(stream, null);
                    isV2 = matchesV2Prefix(upTo, prefix);
                } else {
                    isV2 = false;
                }
                if (isV2) {
                    if (Arrays.equals(oldKey, newKey)) {
                        return;
                    }
                    // The recorded plaintext length goes into the new v2 header before the data is
                    // streamed.
                    long jPlaintextLength = plaintextLength(file, 0, 0);
                    File tempFile = new File(file.getParentFile(), file.getName() + ".rewrap");
                    // oldKey decrypts while openV3Writer re-encrypts under newKey with a fresh
                    // nonce; both streams are closed before the rename.
                    InputStream inputStream = openV3Stream(StreamOpeners.openBufferedFile(file), oldKey);
                    try {
                        OutputStream outputStream = openV3Writer(newKey, tempFile, jPlaintextLength);
                        try {
                            KeyEventUtils.copy(inputStream, outputStream);
                        } catch (Throwable e) {
                            ComposeUtils2.closeQuietly(outputStream, e);
                            throw e;
                        }
                        ComposeUtils2.closeQuietly(outputStream, null);
                    } catch (Throwable e) {
                        ComposeUtils2.closeQuietly(inputStream, e);
                        throw e;
                    }
                    ComposeUtils2.closeQuietly(inputStream, null);
                    if (!tempFile.renameTo(file)) {
                        FileUtils.writeBytes(file, FileUtils.readBytes(tempFile));
                        tempFile.delete();
                        return;
                    }
                    return;
                }
                // v1 and plain content is handled whole in memory.
                byte[] contents = FileUtils.readBytes(file);
                if (!hasV1Prefix(contents) || !Arrays.equals(oldKey, newKey)) {
                    // With a null newKey, wrapPacket returns the plaintext, so the file ends up
                    // stored unencrypted.
                    byte[] rewrapped = wrapPacket(newKey, unwrapPacket(oldKey, contents));
                    File tempFile = new File(file.getParentFile(), file.getName() + ".rewrap");
                    FileUtils.writeBytes(tempFile, rewrapped);
                    if (!tempFile.renameTo(file)) {
                        FileUtils.writeBytes(file, rewrapped);
                        tempFile.delete();
                    }
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Uses the same size arithmetic as openV3Fragments, but a truncated last fragment yields 0
     * instead of an EOFException.
     */
    public static long plaintextLengthFromHeader(File file, int i, int i2) throws IOException {
        if (!file.exists()) {
            return 0L;
        }
        RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
        long max;
        try {
            ValueTriple v3Header = readV3Header(randomAccessFile);
            int chunkSize = ((Number) v3Header.first).intValue();
            int chunkCount = ((Number) v3Header.second).intValue();
            long length = (randomAccessFile.length() - fragmentOffset(chunkSize, chunkCount - 1)) - 16;
            if (length < 0) {
                max = 0L;
            } else {
                max = Math.max(0L, ((long) (chunkCount - 1) * chunkSize) + length - i - i2);
            }
        } catch (Throwable e) {
            ComposeUtils2.closeQuietly(randomAccessFile, e);
            throw e;
        }
        ComposeUtils2.closeQuietly(randomAccessFile, null);
        return max;
    }

    /**
     * Encrypts the first i bytes of fragment; writeFragment passes the whole array.
     */
    public static byte[] encryptFragment(byte[] key, byte[] nonce, byte[] associatedData, byte[] fragment, int i) {
        byte[] plaintext = ByteArrays.copyOfRange(fragment, 0, i);
        if (nonce.length != 12) {
            Checks.fail("nonce de " + nonce.length + " bytes");
            return null;
        }
        return AeadCipher.encrypt(key, nonce, associatedData, plaintext);
    }

    public static byte[] decryptFragment(byte[] key, byte[] nonce, byte[] associatedData, byte[] ciphertext) {
        if (nonce.length != 12) {
            Checks.fail("nonce de " + nonce.length + " bytes");
            return null;
        }
        return AeadCipher.decrypt(key, nonce, associatedData, ciphertext);
    }

    /**
     * A v2 packet is stream-decrypted in memory, bytes without the v1 magic come back unchanged,
     * and a v1 packet is decrypted with LABEL_V1 as associated data.
     */
    public static byte[] unwrapPacket(byte[] key, byte[] packet) {
        try {
            if (matchesV2Prefix(packet.length, packet)) {
                InputStream inputStream = openV3Stream(new BytesInputStream(packet), key);
                byte[] contents;
                try {
                    contents = CardModifierFactory.readBytes(inputStream);
                } catch (Throwable e) {
                    ComposeUtils2.closeQuietly(inputStream, e);
                    throw e;
                }
                ComposeUtils2.closeQuietly(inputStream, null);
                return contents;
            }
            if (!hasV1Prefix(packet)) {
                return packet;
            }
            // This DatabaseLockedException is raised outside the inner try, so it is not turned
            // into CorruptedDataException.
            if (key == null) {
                throw new DatabaseLockedException();
            }
            try {
                byte[] label = LABEL_V1;
                // v1 packet: magic, then a 12-byte nonce followed by the ciphertext.
                byte[] body = ByteArrays.copyOfRange(packet, MAGIC_V1.length, packet.length);
                if (body.length <= 12) {
                    throw new IllegalArgumentException("Paquete AEAD demasiado corto: falta nonce o ciphertext");
                }
                return AeadCipher.decrypt(key, ByteArrays.copyOfRange(body, 0, 12), label, ByteArrays.copyOfRange(body, 12, body.length));
            } catch (Exception e) {
                throw new CorruptedDataException();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * A null key returns contents unencrypted. Otherwise the result is the magic, a fresh 12-byte
     * nonce and the ciphertext, the layout that unwrapPacket reads.
     */
    public static byte[] wrapPacket(byte[] key, byte[] contents) {
        if (key == null) {
            return contents;
        }
        byte[] label = LABEL_V1;
        byte[] nonce = AeadCipher.randomBytes(12);
        return ByteArrays.concat(MAGIC_V1, ByteArrays.concat(nonce, AeadCipher.encrypt(key, nonce, label, contents)));
    }

    // The v1 packet pair as its callers name it (TorTransport, PreKeyStore, DeviceMigration, MailboxBridgeUtil).
    public static byte[] encrypt(byte[] key, byte[] contents) {
        return wrapPacket(key, contents);
    }

    public static byte[] decrypt(byte[] key, byte[] packet) {
        return unwrapPacket(key, packet);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
