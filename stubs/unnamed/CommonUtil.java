package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Helper under the name the code uses for inlined Kotlin stdlib code: ByteArray.toHexString() in
 * the app's id form (ObjectEquality.toHex), ByteArray.decodeToString() (UTF-8), contentEquals and
 * Kotlin's == (Intrinsics.areEqual).
 */
public final class CommonUtil {

    private CommonUtil() {
    }

    public static final String toHex(byte[] bytes) {
        return ObjectEquality.toHex(bytes);
    }

    public static final String decodeText(byte[] bytes) {
        return StringsKt.decodeToString(bytes);
    }

    public static final boolean contentEquals(byte[] a, byte[] b) {
        return Arrays.equals(a, b);
    }

    public static final boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
