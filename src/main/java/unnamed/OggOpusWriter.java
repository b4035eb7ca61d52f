/*
 * Builds an Ogg stream of Opus audio in an in-memory buffer. The constructor writes the
 * identification header page, marked as the beginning of the stream, then a comment header page.
 * addPacket queues audio packets, advances the granule position by each packet's length in 48 kHz
 * samples, and flushes a page when the segment or packet limit would be passed. flushPage(true)
 * writes the final page with the end-of-stream flag, which no other call sets. writePage lays out
 * each page, fills in its checksum, numbers it from pageCount and appends it to buffer.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class OggOpusWriter {

    /**
     * Receives every finished page in order, so it holds the whole stream written so far.
     */
    public final ByteArrayOutputStream buffer;
    /**
     * Sequence number of the next page, starting at 0 for the identification header.
     */
    public int pageCount;
    /**
     * Random for each writer and stamped into every page that writer produces.
     */
    public final int serialNumber;
    /**
     * Lacing segments the queued packets will need. addPacket estimates it and flushPage resets it
     * to 0.
     */
    public int pendingSegments;

    public final ArrayList packets;
    /**
     * Total 48 kHz samples of all packets added so far. Each flushed page carries the value
     * current when it is written.
     */
    public long granulePosition;

    public OggOpusWriter(byte[] header) throws IOException {
        this.buffer = new ByteArrayOutputStream();
        this.serialNumber = DefaultRandom.instance.getImpl().nextInt();
        this.packets = new ArrayList();

        Object obj;
        // A caller's header is used only if it has at least 19 bytes and starts with OpusHead.
        // Anything else, including null, gets the default header.
        if (header != null && header.length >= 19 && new String(header, 0, 8, CharsetConstants.UTF_8).equals("OpusHead")) {
            obj = header;
        } else {
            // Cabecera OpusHead por defecto: versión 1, 1 canal, pre-skip 312, 16000 Hz
            obj = ByteBuffer.allocate(19).order(ByteOrder.LITTLE_ENDIAN);
            byte[] byteArray;
            byteArray = "OpusHead".getBytes(CharsetConstants.UTF_8);
            // The layout is magic (8 bytes), version, channel count, little-endian pre-skip (2)
            // and sample rate (4), output gain 0 (2) and mapping family 0. That makes
            // 8+1+1+2+4+2+1 = 19 bytes.
            obj = ((ByteBuffer)obj).put(byteArray).put((byte)1).put((byte)1).putShort((short)312).putInt(16000).putShort((short)0).put((byte)0).array();
        }

        if (((byte[])obj).length >= 19 && new String((byte[])obj, 0, 8, CharsetConstants.UTF_8).equals("OpusHead")) {
            final int preSkip = ((byte[])obj)[11] << 8 | ((byte[])obj)[10];
        }

        // The identification header goes alone on page 0, with granule 0 and the beginning flag
        // set.
        this.writePage(AppUtilsKt2.listOfSingle(obj), 0L, true, false);

        final String s = "PrivChat";
        final Charset utf8 = CharsetConstants.UTF_8;
        byte[] byteArray = s.getBytes(utf8);
        // The layout is OpusTags magic (8), vendor length (4), the vendor bytes and a user comment
        // count of 0 (4), hence vendor length + 16. For the 8-byte vendor here that is 24 bytes.
        obj = ByteBuffer.allocate(byteArray.length + 16).order(ByteOrder.LITTLE_ENDIAN);
        final byte[] byteArray2;
        byteArray2 = "OpusTags".getBytes(utf8);
        obj = ((ByteBuffer)obj).put(byteArray2).putInt(byteArray.length).put(byteArray).putInt(0).array();
        // The comment header takes page 1, with granule 0 and no flags.
        this.writePage(AppUtilsKt2.listOfSingle(obj), 0L, false, false);
    }

    public final void writePage(final List pagePackets, final long granule, final boolean beginOfStream, final boolean endOfStream) throws IOException {

        // The post-increment gives this page the current count and readies the next number.
        final int sequence = pageCount++;
        final ArrayList<Integer> lacing = new ArrayList<>();
        final Iterator iterator = pagePackets.iterator();
        while (iterator.hasNext()) {
            // Each packet becomes as many 255-byte segments as fit, plus one final segment under
            // 255. 600 bytes give 255, 255, 90. Exactly 255 bytes give 255, 0, so the packet's end
            // is still marked.
            int remaining = ((byte[]) iterator.next()).length;
            while (remaining >= 255) {
                lacing.add(255);
                remaining -= 255;
            }
            lacing.add(remaining);
        }
        // The segment count is stored in one byte, so a page needing more than 255 segments goes
        // to AssertionHelper.fail and nothing is written.
        if (lacing.size() > 255) {
            AssertionHelper.fail("demasiados segmentos para una p\u00e1gina Ogg");
            return;
        }

        final Iterator iterator2 = pagePackets.iterator();
        int totalLength = 0;
        while (iterator2.hasNext()) {
            totalLength += ((byte[]) iterator2.next()).length;
        }
        // The page is a 27-byte fixed header, then one lacing byte per segment, then the packet
        // bytes.
        final ByteBuffer index = ByteBuffer.allocate(lacing.size() + 27 + totalLength).order(ByteOrder.LITTLE_ENDIAN);
        final byte[] magic = "OggS".getBytes(CharsetConstants.UTF_8);
        index.put(magic);

        index.put((byte)0);
        int eosFlag = endOfStream ? 4 : 0;
        // The header type is 2 for the beginning and 4 for the end of the stream. The
        // continued-packet bit is never set, because every page holds whole packets.
        index.put((byte)((beginOfStream ? 2 : 0) | eosFlag));
        index.putLong(granule);
        index.putInt(serialNumber);
        index.putInt(sequence);
        // The checksum field stays 0 while the CRC runs over the whole page and is filled in
        // afterwards. 4+1+1+8+4+4 places it at offset 22.
        index.putInt(0);
        index.put((byte)lacing.size());

        final Iterator<Integer> iterator3 = lacing.iterator();
        while (iterator3.hasNext()) {
            index.put((byte)((int)iterator3.next()));
        }
        final Iterator iterator4 = pagePackets.iterator();
        while (iterator4.hasNext()) {
            index.put((byte[])iterator4.next());
        }
        final byte[] bytes = index.array();

        // El CRC de la página va en el desplazamiento 22
        final ByteBuffer crcSlot = ByteBuffer.wrap(bytes, 22, 4).order(ByteOrder.LITTLE_ENDIAN);

        // Table-driven CRC fed one byte at a time, most significant bit first, starting from 0
        // with no final inversion.
        int crc = 0;
        for (int i = 0; i < bytes.length; i++) {
            // Extrae la parte superior de CRC
            final int top = crc >>> 24;

            // Calcula el indice necesario para la tabla CRC
            int mask = 0xFF;
            int tableIndex = (bytes[i] & mask) ^ top;

            // Obtiene el valor desde la tabla CRC
            int tableValue = OggCrc.crcTable[tableIndex & mask];

            // Modifica el CRC con una operacion de XOR
            int shifted = crc << 8;
            crc = tableValue ^ shifted;
        }
        // crcSlot wraps the same array at offset 22. This little-endian write therefore lands
        // inside the page before the page is copied to buffer.
        crcSlot.putInt(crc);
        this.buffer.write(bytes);

    }

    public final void addPacket(final byte[] packet) throws IOException {

        // Matches the segment count writePage's lacing produces. 300 bytes give 1 + 1 = 2, and
        // exactly 255 bytes also give 2 because of the trailing zero segment.
        final int n = packet.length / 255 + 1;
        // Si no cabe en la página actual, guardamos y empezamos otra página
        if (this.pendingSegments + n > 255) {
            this.flushPage(false);
        }
        packets.add(packet);
        pendingSegments += n;


        final long granulePosition = this.granulePosition;
        int samples;
        if (packet.length == 0) {
            samples = 0;
        } else {
            // Duración y número de tramas según el byte TOC de Opus
            final byte toc = packet[0];
            // The top five bits of the TOC byte pick the configuration. Below 12 the frame size
            // cycles through 10, 20, 40 and 60 ms, 12 to 15 cycle through 10 and 20 ms, and 16 and
            // up cycle through 2.5, 5, 10 and 20 ms. TOC 0x78 gives configuration 15, which is 20
            // ms.
            final int configIndex = (toc & 0xFF) >> 3;
            int frameDurationUs;
            if (configIndex < 12) {
                frameDurationUs = new int[]{10000, 20000, 40000, 60000}[configIndex & 3];
            } else if (configIndex < 16) {
                frameDurationUs = new int[]{10000, 20000}[configIndex & 1];
            } else {
                frameDurationUs = new int[]{2500, 5000, 10000, 20000}[configIndex & 3];
            }
            int frameCount = 1;
            // The low two bits give the frame count. 0 means one frame and 1 or 2 mean two. 3
            // reads the count from the low six bits of the next byte, and the count stays 1 if
            // there is no next byte.
            int code = toc & 3;
            if (code != 0) {
                if (code != 1 && code != 2) {
                    if (packet.length > 1) {
                        frameCount = packet[1] & 0x3f;
                    }
                } else {
                    frameCount = 2;
                }
            }
            // Computed in long because 60000 µs times up to 63 frames times 48000 overflows int.
            // One 20 ms frame gives 20000 * 48000 / 1000000 = 960 samples.
            samples = (int) ((long) frameDurationUs * frameCount * 48000L / 1000000L);
        }
        this.granulePosition = granulePosition + samples;
        // A page is also closed after 50 packets, even with segment room left.
        if (this.packets.size() >= 50) {
            this.flushPage(false);
        }
    }

    public final void flushPage(final boolean endOfStream) throws IOException {
        // An empty queue writes nothing unless this is the end of the stream. In that case an
        // empty page is still written to carry the end flag.
        if (this.packets.isEmpty()) {
            if (!endOfStream) {
                return;
            }
        }
        this.writePage(CollectionUtils.toList(this.packets), this.granulePosition, false, endOfStream);
        // Clearing both after the write starts the next page empty.
        this.packets.clear();
        this.pendingSegments = 0;
    }
}
