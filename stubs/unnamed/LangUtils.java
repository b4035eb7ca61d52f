package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** Helper under the name the code uses for inlined Kotlin stdlib code: == on objects and ByteArray.decodeToString() (Mention, PreKeyStore). */
public final class LangUtils {

    private LangUtils() {
    }

    public static final boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static final String decodeString(byte[] bytes) {
        return StringsKt.decodeToString(bytes);
    }
}
