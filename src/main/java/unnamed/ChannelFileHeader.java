package unnamed;

/**
 * Head of an own channel's key-material file (ChannelManager.saveMaterial / loadMaterial): the
 * magic, then a version byte.
 */
public final class ChannelFileHeader {
    public static final byte[] MAGIC = Charsets.encode("PCCM");

    private ChannelFileHeader() {
    }
}
