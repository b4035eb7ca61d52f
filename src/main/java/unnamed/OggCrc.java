package unnamed;

/**
 * CRC-32 lookup table of the Ogg page checksum (polynomial 0x04C11DB7, no reflection, initial
 * value 0), used by OggOpusWriter when it closes a page.
 */
public final class OggCrc {
    public static final int[] crcTable = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            int r = i << 24;
            for (int j = 0; j < 8; j++) {
                r = (r & 0x80000000) != 0 ? (r << 1) ^ 0x04C11DB7 : r << 1;
            }
            crcTable[i] = r;
        }
    }

    private OggCrc() {
    }
}
