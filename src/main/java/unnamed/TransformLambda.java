package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The element-to-text function of the joinToString call that names a saved scanner page
 * (FileIoCoroutine case 1, kind 27): a byte as two lower-case hex digits, the same as
 * ByteTransform's kinds 28 and 29, so the page id is 8 random bytes in hex.
 */
public final class TransformLambda implements Function1 {
    public final byte kind;

    public TransformLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return String.format("%02x", ((Byte) value).byteValue() & 0xff);
    }
}
