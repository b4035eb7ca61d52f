package unnamed;

/**
 * Codec contract: block processing, per-sample timestamps, channel and frame counts, and frame
 * encoding.
 */
public interface PacketCodec {
    void processBlock(int blockSize, int[] input, int[] output, MeasureScope cBuf);

    long computeTimestamp(int index, int sampleIndex, int sampleCount, boolean isLast);

    int countChannels(Element element);

    int countFrames(Element matrix);

    MeasureResult encodeFrame(Element[] bands, MeasureScope rvecs, int[] colors, int width, int height, int[] scanline, int offset, int frameIndex, int mode);

    /** The mesh frame's bytes (Packet.encode) under the name MeshSender uses. */
    static byte[] encode(Packet packet) {
        return Packet.encode(packet);
    }

    /** The mesh frame in bytes, or null (Packet.decode) under the name MeshSender uses. */
    static Packet decode(byte[] bytes) {
        return Packet.decode(bytes);
    }
}
