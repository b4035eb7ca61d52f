package unnamed;

import kotlin.collections.ArraysKt;

/**
 * Helper under the name ChannelManager uses for inlined Kotlin stdlib code: ByteArray.plus
 * (kotlin.collections.ArraysKt.plus), written concat(a, b) = a + b.
 */
public final class ArrayByteUtils {

    private ArrayByteUtils() {
    }

    public static final byte[] concat(byte[] a, byte[] b) {
        return ArraysKt.plus(a, b);
    }
}
