/*
 * Reads an encrypted archive from a stream. The constructor checks a 30-byte header, derives a key
 * from the passphrase and the header's Argon2 parameters and salt, and decrypts the first record
 * as a manifest of file names and sizes. extract must come after the constructor: it decrypts the
 * remaining records, each a chunk of one file, and writes them to streams the sink opens. It
 * requires each file's chunks to be consecutive, and each file to arrive at exactly its manifest
 * size. readRecord is the only reader and binds a running record number into each decryption. The
 * fields hold that shared state, and checked exceptions escape unwrapped through sneakyThrow.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import android.util.Rational;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class PaintWrapper {
    /**
     * Holds the InputStream that readRecord reads.
     */
    public final Object paint;
    /**
     * Running record number used as associated data: 0 for the manifest, then 1, 2 and so on for
     * each data record.
     */
    public int blendMode;
    /**
     * Holds the derived key bytes used by readRecord.
     */
    public Object shader;
    /**
     * Holds the ArchiveManifest that extract reads.
     */
    public Object colorFilter;

    public PaintWrapper(InputStream in, char[] passphrase) {
        try {
            paint = in;
            byte[] header = new byte[30];
            // The 30 header bytes are 4 of magic, 1 of version, 4 of memory, 4 of iterations, 1 of
            // parallelism and 16 of salt.
            if (RatchetUtils.readFully(in, header, 30) != 30) {
                throw new ArchiveException("El fichero es demasiado corto para ser una mudanza", null);
            }
            BitReader headerReader = new BitReader(header, 0, 30);
            byte[] magic = new byte[4];
            headerReader.readFully(magic);
            if (!Arrays.equals(magic, ChatExporter.MAGIC_HEADER)) {
                throw new ArchiveException("Esto no es un fichero de mudanza", null);
            }
            byte version = headerReader.readByte();
            if (version == 1) {
                throw new LegacyArchiveException("Este fichero de mudanza es de Parlanta 1.x y esa identidad ya no vale");
            }
            if (version != 2) {
                throw new ArchiveException(StrUtils.concatNumber(version, "Versi\u00f3n de mudanza no soportada: "), null);
            }
            int memoryKib = headerReader.readInt();
            int iterations = headerReader.readInt();
            byte parallelism = headerReader.readByte();
            // Accepted ranges are memory 1024..1048576 KiB, iterations 1..64 and parallelism
            // 1..16; a parallelism byte of 128 or more reads as negative and fails.
            if (1024 > memoryKib || memoryKib >= 1048577 || 1 > iterations || iterations >= 65 || 1 > parallelism || parallelism >= 17) {
                throw new ArchiveException("Par\u00e1metros de derivaci\u00f3n fuera de rango", null);
            }
            byte[] salt = new byte[16];
            headerReader.readFully(salt);
            shader = AppUtilsKt2.argon2Derive(passphrase, salt, memoryKib, iterations, parallelism);
            // The manifest is record 0; if it fails to decrypt, readRecord reports a wrong
            // passphrase instead of corruption.
            byte[] record = readRecord(true);
            if (record == null) {
                throw new ArchiveException("El fichero no tiene manifiesto", null);
            }
            try {
                TaggedWrapper p = new TaggedWrapper(record);
                String ownerName = p.readUtf();
                // Two ints form one 64-bit size, and the mask stops sign extension of the low
                // half: high 0 and low -1 give 4294967295.
                long size = ((((long) p.readInt()) << 32) | ((long) p.readInt()) & 0xFFFFFFFFL);
                String archiveName = p.readUtf();
                boolean compressed = p.readUnsignedByte() != 0;
                int count = p.readInt();
                // The count is capped at 4096, which bounds the list allocation and the loop.
                if (count < 0 || count > 4096) {
                    throw new ArchiveException("Manifiesto con " + count + " ficheros", null);
                }
                ArrayList list = new ArrayList(count);
                for (int i = 0; i < count; i++) {
                    String name = p.readUtf();
                    long len = (((long) p.readInt()) << 32) | ((long) p.readInt()) & 0xFFFFFFFFL;
                    // A length is negative only when the high int has its sign bit set.
                    if (len < 0) {
                        throw new ArchiveException("Tama\u00f1o negativo en el manifiesto", null);
                    }
                    list.add(new ArchiveEntry(len, name));
                }
                colorFilter = new ArchiveManifest(ownerName, size, archiveName, compressed, list);
            } catch (ArchiveException e) {
                throw e;
            } catch (Exception e) {
                throw new ArchiveException("El manifiesto est\u00e1 mal formado", e);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void extract(ArchiveSink extractor) throws IOException, ArchiveException {
        ArrayList entries = ((ArchiveManifest) colorFilter).entries;
        int capacity = MapUtils.capacityFor(CollectionUtils2.collectionSizeOrDefault(entries, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap sizes = new LinkedHashMap(capacity);
        for (int i = 0; i < entries.size(); i++) {
            ArchiveEntry archiveEntry = (ArchiveEntry) entries.get(i);
            // If a name appears twice in the manifest, its later size replaces the earlier one.
            sizes.put(archiveEntry.name, archiveEntry.size);
        }
        // Counts the bytes received so far for each file name.
        HashMap received = new HashMap();
        OutputStream output = null;
        String current = null;
        try {
            while (true) {
                byte[] record = readRecord(false);
                if (record == null) {
                    break;
                }
                BitReader p = new BitReader(record, 0, record.length);
                if (p.readByte() != 1) {
                    throw new ArchiveException("Registro de tipo desconocido", null);
                }
                // The name length is an unsigned 16-bit value, checked against the bytes left
                // before it is read.
                int nameLen = p.readShort() & 0xFFFF;
                if (nameLen > p.remaining()) {
                    throw new ArchiveException("Nombre de fichero truncado", null);
                }
                byte[] nameBytes = new byte[nameLen];
                p.readFully(nameBytes);
                String name = Utf8Strings.decode(nameBytes);
                if (!sizes.containsKey(name)) {
                    throw new ArchiveException("\u00ab" + name + "\u00bb no est\u00e1 en el manifiesto", null);
                }
                // A flag byte of 1 marks the file's last chunk; every byte after the flag is file
                // data.
                boolean lastChunk = p.readByte() == 1;
                int chunkLen = p.remaining();
                byte[] chunk = new byte[chunkLen];
                p.readFully(chunk);
                // A change of name closes the previous output. A name already seen is rejected, so
                // a file cannot resume after another file or after its own last chunk.
                if (!Intrinsics.areEqual(current, name)) {
                    if (output != null) {
                        output.close();
                    }
                    if (received.containsKey(name)) {
                        throw new ArchiveException("\u00ab" + name + "\u00bb aparece en dos tramos separados", null);
                    }
                    output = (OutputStream) extractor.open(name);
                    received.put(name, 0L);
                    current = name;
                }
                long total = ((Number) MapUtils.getValue(name, received)).longValue() + chunkLen;
                // The running total must never exceed the manifest size: with a size of 100,
                // chunks of 60 and 50 fail on the second chunk at 110.
                if (total > ((Number) MapUtils.getValue(name, sizes)).longValue()) {
                    throw new ArchiveException("\u00ab" + name + "\u00bb trae m\u00e1s bytes de los que dice el manifiesto", null);
                }
                received.put(name, total);
                output.write(chunk, 0, chunk.length);
                if (lastChunk) {
                    output.close();
                    output = null;
                    current = null;
                }
            }
        } finally {
            // Close errors are swallowed here, so an exception from the loop is the one that
            // propagates.
            try {
                if (output != null) {
                    output.close();
                }
            } catch (Throwable th) {
            }
        }
        // Every manifest entry needs at least one record, even a zero-length file, and its total
        // must match exactly.
        for (Map.Entry sizeEntry : (Set<Map.Entry>) sizes.entrySet()) {
            String name2 = (String) sizeEntry.getKey();
            long expected = ((Number) sizeEntry.getValue()).longValue();
            Long got = (Long) received.get(name2);
            if (got == null) {
                throw new ArchiveException(StrUtils.concat("Falta \u00ab", name2, "\u00bb: el fichero est\u00e1 incompleto"), null);
            }
            if (got != expected) {
                throw new ArchiveException("\u00ab" + name2 + "\u00bb lleg\u00f3 con " + got + " bytes de " + expected + ": fichero truncado", null);
            }
        }
    }

    public byte[] readRecord(boolean isManifest) {
        try {
            byte[] header = new byte[4];
            int n = RatchetUtils.readFully((InputStream) paint, header, 4);
            // Zero bytes read means a clean end at a record boundary; one to three bytes means the
            // stream was cut.
            if (n == 0) return null;
            if (n != 4) throw new ArchiveException("Fichero de mudanza truncado", null);
            int len = new BitReader(header, 0, header.length).readInt();
            // Record length must be between 1 and 1114112 bytes.
            if (len <= 0 || len > 1114112) throw new ArchiveException("Registro con longitud inv\u00e1lida", null);

            byte[] buf = new byte[len];
            if (RatchetUtils.readFully((InputStream) paint, buf, len) != len) throw new ArchiveException("Fichero de mudanza truncado", null);
            try {
                byte[] key = (byte[]) shader;
                byte[] magic = ChatExporter.MAGIC_HEADER;
                // The counter advances on every read record, even one that then fails to decrypt.
                int seq = blendMode++;
                ByteWriter writer = new ByteWriter(4);
                writer.writeInt(seq);
                // Associated data is the SALT constant followed by the 4-byte record number, so a
                // record decrypts only at its own position in the stream.
                byte[] associatedData = ByteArrays.concat(ChatExporter.SALT, writer.buffer);
                // The first 12 bytes are the nonce and the rest is ciphertext, so at least one
                // byte must follow the nonce.
                if (len <= 12) {
                    throw new IllegalArgumentException("Paquete AEAD demasiado corto: falta nonce o ciphertext");
                }
                return AeadCipher.decrypt(key, ByteArrays.copyOfRange(buf, 0, 12), associatedData, ByteArrays.copyOfRange(buf, 12, len));
            } catch (Exception e) {
                // For the manifest, any failure is reported as a wrong passphrase; for later
                // records it is reported as tampering or corruption.
                if (isManifest) throw new WrongPassphraseException("La frase de paso no abre este fichero");
                throw new ArchiveException("Un registro no descifra: el fichero est\u00e1 manipulado o corrupto", e);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
