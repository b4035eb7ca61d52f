package unnamed.librarycopy;

import unnamed.*;

/**
 * Library code that the compiler merged into PacketCodec (a library's codec interface: block processing, per-sample timestamps, channel and frame counts, frame encoding).
 * The build uses the real libraries; this copy stays out of it.
 */
public interface PacketCodec {
    void processBlock(int blockSize, int[] input, int[] output, MeasureScope cBuf);

    long computeTimestamp(int index, int sampleIndex, int sampleCount, boolean isLast);

    int countChannels(Element element);

    int countFrames(Element matrix);

    MeasureResult encodeFrame(Element[] bands, MeasureScope rvecs, int[] colors, int width, int height, int[] scanline, int offset, int frameIndex, int mode);
}
