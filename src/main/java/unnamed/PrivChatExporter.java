/*
 * Writes an encrypted archive to a stream. A plain header carries MAGIC_HEADER, key-derivation
 * parameters and 16 generated bytes, followed by a run of length-prefixed encrypted chunks. The
 * key comes from deriveKey over the passphrase and those bytes. Chunk 0 holds the manifest, and
 * the following chunks carry each entry's bytes in pieces of up to 1 MiB, framed by encodeChunk
 * and sealed by writeChunk. Chunk numbers run without gaps across entries, and taskFunction opens
 * a stream per entry name, which is closed after reading.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import kotlin.jdk7.AutoCloseableKt;

public final class PrivChatExporter {
    public static final byte[] MAGIC_HEADER = Charsets.toBytes("PCMV");
    public static final byte[] SALT = Charsets.toBytes("privchat-mudanza-v1");

    /**
     * The plaintext layout is type byte 1, a two-byte name length, the name bytes, a last-piece
     * flag (1 or 0), then the first length bytes of data. A 5-byte name with 100 data bytes gives
     * 5 + 4 + 100 = 109 bytes; names over 65535 bytes go to AssertionHelper.fail.
     */
    public static byte[] encodeChunk(String str, boolean last, byte[] data, int length) {
        byte[] bytes = Charsets.toBytes(str);
        if (bytes.length <= 65535) {
            ProtoWriter adapter = new ProtoWriter(bytes.length + 4 + length);
            adapter.writeByte((byte) 1);
            adapter.writeInt16((short) bytes.length);
            adapter.writeRawBytes(bytes.length, bytes);
            adapter.writeByte(last ? (byte) 1 : (byte) 0);
            adapter.writeRawBytes(length, data);
            return adapter.buffer;
        }
        AssertionHelper.fail("Nombre de fichero demasiado largo");
        return null;
    }

    public static void writeEncryptedArchive(OutputStream outputStream, char[] passphrase, ArchiveManifest manifest, TaskFunction taskFunction) throws IOException, ArchiveException {
        ArrayList arrayList = manifest.entries;
        if (passphrase.length < 10) {
            AssertionHelper.fail("La frase de paso necesita al menos 10 caracteres");
            return;
        }
        byte[] generateNonce = AeadCipher.generateNonce(16);
        byte[] key = AppUtilsKt2.deriveKey(passphrase, generateNonce, 131072, 4, 2);
        // The 30 bytes hold the magic, byte 2, the two Int32 values, byte 2 again and the 16
        // generated bytes, assuming MAGIC_HEADER is 4 bytes; the two Int32 values match those
        // passed to deriveKey.
        ProtoWriter adapter = new ProtoWriter(30);
        adapter.writeWholeArray(MAGIC_HEADER);
        adapter.writeByte((byte) 2);
        adapter.writeInt32(131072);
        adapter.writeInt32(4);
        adapter.writeByte((byte) 2);
        adapter.writeRawBytes(generateNonce.length, generateNonce);
        byte[] header = adapter.buffer;
        outputStream.write(header, 0, header.length);
        TaggedWrapper adapter2 = new TaggedWrapper((byte) 10);
        adapter2.writeUtf(manifest.name);
        long j = manifest.size;
        // A 64-bit size is written as its high 32 bits, then its low 32 bits.
        adapter2.writeInt((int) (j >>> 32));
        adapter2.writeInt((int) j);
        adapter2.writeUtf(manifest.label);
        int flag = manifest.flagged ? 1 : 0;
        // The flag goes to the underlying builder as one raw byte rather than through writeInt.
        ByteArrayBuilder between = (ByteArrayBuilder) adapter2.delegate;
        between.write(flag);
        adapter2.writeInt(arrayList.size());
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ArchiveEntry entry = (ArchiveEntry) it.next();
            adapter2.writeUtf(entry.name);
            long j2 = entry.size;
            adapter2.writeInt((int) (j2 >>> 32));
            adapter2.writeInt((int) j2);
        }
        // The manifest is always chunk 0, so numbering for file data starts at 1.
        writeChunk(outputStream, key, 0, Arrays.copyOf(between.bytes, between.length));

        byte[] bArr = new byte[1048576];
        Iterator it2 = arrayList.iterator();
        int i = 1;
        while (it2.hasNext()) {
            ArchiveEntry entry2 = (ArchiveEntry) it2.next();
            long j3 = entry2.size;
            String str = entry2.name;
            AutoCloseable closeable = (AutoCloseable) taskFunction.invoke(str);
            try {
                InputStream input = (InputStream) closeable;
                // A 2.5 MiB entry yields pieces of 1 MiB, 1 MiB and 0.5 MiB, with the last flag
                // set only on the third, when j4 reaches 0; a read of zero or fewer bytes raises
                // ArchiveException.
                while (j3 > 0) {
                    long length = Math.min(j3, (long) bArr.length);
                    int readFully = RatchetUtils.readFully(input, bArr, (int) length);
                    if (readFully <= 0) {
                        throw new ArchiveException("«" + str + "» dio menos bytes de los esperados", null);
                    }
                    long j4 = j3 - readFully;
                    int i2 = i + 1;
                    writeChunk(outputStream, key, i, encodeChunk(str, j4 == 0, bArr, readFully));
                    j3 = j4;
                    i = i2;
                }
            } catch (Throwable t) {
                try {
                    throw t;
                } finally {
                    AutoCloseableKt.closeFinally(closeable, t);
                }
            }
            AutoCloseableKt.closeFinally(closeable, null);
            // an empty file still gets one final chunk
            if (entry2.size == 0) {
                byte[] s = encodeChunk(str, true, bArr, 0);
                int i3 = i + 1;
                writeChunk(outputStream, key, i, s);
                i = i3;
            }
        }
        outputStream.flush();
    }

    /**
     * Each frame is a 4-byte length, then a fresh 12-byte nonce and the cipher output; the
     * associated data is SALT plus the 4-byte index, so a reader must rebuild the same index to
     * decrypt.
     */
    public static void writeChunk(OutputStream outputStream, byte[] key, int index, byte[] plaintext) throws IOException {
        ProtoWriter adapter = new ProtoWriter(4);
        adapter.writeInt32(index);
        byte[] buffer = adapter.buffer;
        byte[] aad = ByteArrays.concat(SALT, buffer);
        byte[] generateNonce = AeadCipher.generateNonce(12);
        byte[] combined = ByteArrays.concat(generateNonce, AeadCipher.encrypt(key, generateNonce, aad, plaintext));
        ProtoWriter adapter2 = new ProtoWriter(4);
        adapter2.writeInt32(combined.length);
        byte[] bArr = adapter2.buffer;
        outputStream.write(bArr, 0, bArr.length);
        outputStream.write(combined, 0, combined.length);
    }
}
