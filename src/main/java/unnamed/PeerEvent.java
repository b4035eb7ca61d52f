package unnamed;

import java.nio.ByteBuffer;

/**
 * A peer's pair-key status carried inside a ratchet message (RatchetCipher, extras record 2): which
 * of its pair keys it uses (usage), which of ours it echoes (echo), and optionally a new seed with
 * its key id (0 and null when none). PeerAddressUpdater mode 1 queues it for DispatchTask3 kind 7.
 * Wire form, big-endian: usage u32, echo u32, keyId u32, seed length u8, seed.
 */
public final class PeerEvent {
    public final int usage;
    public final int echo;
    public final int keyId;
    public final byte[] seed;

    public PeerEvent(int usage, int echo, int keyId, byte[] seed) {
        this.usage = usage;
        this.echo = echo;
        this.keyId = keyId;
        this.seed = seed;
    }

    public final byte[] encode() {
        int seedLength = seed == null ? 0 : seed.length;
        ByteBuffer out = ByteBuffer.allocate(13 + seedLength).putInt(usage).putInt(echo).putInt(keyId).put((byte) seedLength);
        if (seed != null) {
            out.put(seed);
        }
        return out.array();
    }

    public static PeerEvent decode(byte[] data) {
        ByteBuffer in = ByteBuffer.wrap(data);
        int usage = in.getInt();
        int echo = in.getInt();
        int keyId = in.getInt();
        int seedLength = in.get() & 0xff;
        byte[] seed = null;
        if (seedLength != 0) {
            seed = new byte[seedLength];
            in.get(seed);
        }
        return new PeerEvent(usage, echo, keyId, seed);
    }
}
