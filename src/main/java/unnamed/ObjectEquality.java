package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;

/**
 * The app's small value helpers: the text form it gives ids, keys and digests (lower-case hex, two
 * digits per byte), the raw form of invitation text, and a few comparisons and checks. The
 * two-argument equality the code also calls here (areEqual, equal) is Intrinsics.areEqual.
 */
public final class ObjectEquality {

    private ObjectEquality() {
    }

    /** Lower-case hex, high nibble first: {0x0a, -1} gives "0aff"; an empty array gives "". */
    public static final String toHex(byte[] bytes) {
        return HexExtensionsKt.toHexString(bytes, HexFormat.Companion.getDefault());
    }

    public static final String toHexString(byte[] bytes) {
        return toHex(bytes);
    }

    public static final String encodeHex(byte[] bytes) {
        return toHex(bytes);
    }

    /** Message and poll ids: 16 random bytes give a 32-character id, read back as hex by the peer. */
    public static final String encode(byte[] bytes) {
        return toHex(bytes);
    }

    public static final String encodeId(byte[] id) {
        return toHex(id);
    }

    public static final String toIdString(byte[] id) {
        return toHex(id);
    }

    public static final String toText(byte[] digest) {
        return toHex(digest);
    }

    /** Byte arrays compare by identity, so maps keyed by key bytes use this hex text instead. */
    public static final String keyOf(byte[] key) {
        return toHex(key);
    }

    /** Value of one hex digit, either case: 'a' and 'A' give 10. Anything else throws IllegalArgumentException. */
    public static final int hexDigitValue(char c) {
        return CharsKt.digitToInt(c, 16);
    }

    /**
     * Bytes of an invitation given as raw text (one char per byte, as a scanned binary code reads
     * back), so "PCK..." gives bytes starting with the PCK magic. Chars above 0xFF become '?'.
     */
    public static final byte[] decodeText(String text) {
        return text.getBytes(StandardCharsets.ISO_8859_1);
    }

    /** Constant-time comparison, for checking a derived secret against the stored one. */
    public static final boolean bytesEqual(byte[] a, byte[] b) {
        return MessageDigest.isEqual(a, b);
    }

    public static final boolean contentEquals(byte[] a, byte[] b) {
        return Arrays.equals(a, b);
    }

    public static final boolean equalsTo(String a, String b) {
        return Intrinsics.areEqual(a, b);
    }

    /** True when the confirmation text repeats the first one exactly. */
    public static final boolean matches(String text, String confirmation) {
        return Intrinsics.areEqual(text, confirmation);
    }

    public static final int compare(int a, int b) {
        return Intrinsics.compare(a, b);
    }

    public static final long floorDiv(long a, long b) {
        return Math.floorDiv(a, b);
    }

    /**
     * The decimal number in text[start, end), or null when that range is empty, runs past the text or
     * holds anything but ASCII digits (no sign): "2023-05-01" with 5, 7 gives 5.
     */
    public static final Integer parseIntRange(int start, int end, String text) {
        if (start < 0 || end > text.length() || start >= end) {
            return null;
        }
        long value = 0;
        for (int i = start; i < end; i++) {
            char c = text.charAt(i);
            if (c < '0' || c > '9') {
                return null;
            }
            value = value * 10 + (c - '0');
            if (value > Integer.MAX_VALUE) {
                return null;
            }
        }
        return (int) value;
    }

    /** Throws kotlin.UninitializedPropertyAccessException naming the lateinit property. */
    public static final void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
