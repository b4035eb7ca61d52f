/*
 * Gathers static helpers: Compose wrappers for string resources and rememberSaveable, main-thread
 * checks and posting, and numeric helpers for binary search, cube root and interpolation. It also
 * handles identity bytes. It encapsulates to a 1184-byte ML-KEM public key, splits a 2016-byte
 * identity, and turns a 32-byte id hash into either a grouped decimal fingerprint or a hex prefix.
 * On bad input these helpers call a fail helper and return null if it returns. The members at the
 * end only forward to earlier ones under other names.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewParent;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import org.bouncycastle.crypto.SecretWithEncapsulation;
import org.bouncycastle.pqc.crypto.mlkem.MLKEMGenerator;
import org.bouncycastle.pqc.crypto.mlkem.MLKEMParameters;
import org.bouncycastle.pqc.crypto.mlkem.MLKEMPublicKeyParameters;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.saveable.Saver;

public abstract class SecurityUtils {
    public static boolean enabled;

    // Busqueda binaria; si no lo encuentra devuelve -(punto de insercion + 1).
    public static final int binarySearch(long[] a, long j) {
        // The array must be sorted ascending. With duplicates, any matching index may be returned,
        // and an empty array gives -1.
        int length = a.length - 1;
        int i = 0;
        while (i <= length) {
            // The unsigned shift keeps the midpoint right even if i + length overflows int.
            // Example: with a = {1, 3, 5} and j = 4, mid 1 sends i to 2, mid 2 sends length to 1,
            // and the result is -3, meaning insertion point 2.
            int i4 = (i + length) >>> 1;
            long j2 = a[i4];
            if (j > j2) {
                i = i4 + 1;
            } else if (j >= j2) {
                return i4;
            } else {
                length = i4 - 1;
            }
        }
        return -(i + 1);
    }

    public static void checkMainThread() {
        Checks.checkState("Not in application's main thread", isMainThread());
    }

    public static State createUnitState() {
        // neverEqualPolicy makes each write of Unit count as a change, so setting the same value
        // again still notifies readers.
        SnapshotMutationPolicy policy = SnapshotStateKt.neverEqualPolicy();
        return SnapshotStateKt.mutableStateOf(Unit.INSTANCE, policy);
    }

    // Encapsula hacia una clave publica ML-KEM de 1184 bytes; devuelve el
    // secreto compartido y la encapsulacion.
    public static ByteArrayPair encapsulate(byte[] other) {
        other.getClass();
        if (other.length == 1184) {
            MLKEMParameters parameters = MlKemConstants.PARAMETERS;
            // A new SecureRandom is made for each call; the returned pair holds the secret first
            // and the encapsulation second.
            SecretWithEncapsulation encapsulated = new MLKEMGenerator(new SecureRandom())
                    .generateEncapsulated(new MLKEMPublicKeyParameters(parameters, other));
            return new ByteArrayPair(Objects.requireNonNull(encapsulated.getSecret()), Objects.requireNonNull(encapsulated.getEncapsulation()));
        }
        RatchetUtils.fail("clave ML-KEM de " + other.length + " bytes, se esperaban 1184");
        return null;
    }

    public static final boolean isEqual(long j, long j2) {
        return j == j2;
    }

    // Raiz cubica aproximada: estimacion por bits y dos pasos de Newton.
    public static final float cbrt(float f) {
        float bitsToFloat = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(f) & 8589934591L) / 3L) + 709952852);
        // Each line is a Newton step for x cubed = f, computed as x - (x - f / x^2) / 3; with f =
        // 8 and x = 2 the estimate stays at 2.
        float refined = bitsToFloat - ((bitsToFloat - (f / (bitsToFloat * bitsToFloat))) * 0.33333334f);
        return refined - ((refined - (f / (refined * refined))) * 0.33333334f);
    }

    // Codifica un id_hash de 32 bytes como 30 digitos decimales en grupos de 5
    // separados por espacios.
    public static String encodeIdHash(byte[] other) {
        other.getClass();
        if (other.length != 32) {
            RatchetUtils.fail("id_hash de " + other.length + " bytes");
            return null;
        }
        // Digests the fingerprint context followed by the id hash, so the fingerprint depends on
        // both.
        byte[] contextCopy = PublicIdentity.FINGERPRINT_CONTEXT;
        byte[] payload = ByteArrays.concat(contextCopy, other);
        byte[] digest = Sha256Helper.sha256(payload);
        // bytes -> hex -> decimal grande por division sucesiva
        String hex = ObjectEquality.toHex(digest);
        if (hex.length() <= 0 || hex.length() % 2 != 0) {
            ErrorUtils.fail("hex vacio o de longitud impar");
            return null;
        }
        if (hex.length() % 2 != 0) {
            ErrorUtils.fail("hex de longitud impar");
            return null;
        }
        byte[] bytes = new byte[hex.length() / 2];
        int i = 0;
        int length = bytes.length - 1;
        if (0 <= length) {
            while (true) {
                int i2 = i * 2;
                // Each pair of hex characters makes one byte, high digit first, so "1f" gives 31.
                bytes[i] = (byte) ((ObjectEquality.hexDigitValue(hex.charAt(i2)) << 4) | ObjectEquality.hexDigitValue(hex.charAt(i2 + 1)));
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        // trim leading zeros
        ArrayList arrayList = new ArrayList();
        boolean z = false;
        for (byte b : bytes) {
            if (z) {
                arrayList.add(Byte.valueOf(b));
            } else if (b != 0) {
                arrayList.add(Byte.valueOf(b));
                z = true;
            }
        }
        byte[] bArr = CollectionUtils.toByteArray(arrayList);
        String digits;
        // An all-zero digest skips the division and becomes "0".
        if (bArr.length != 0) {
            StringBuilder sb = new StringBuilder();
            while (bArr.length != 0) {
                byte[] bArr2 = new byte[bArr.length];
                int length3 = bArr.length;
                int i4 = 0;
                for (int i5 = 0; i5 < length3; i5++) {
                    // Long division by 10 over the big-endian bytes: the carry i4 is at most 9, so
                    // i6 is at most 2559 and each quotient fits in a byte. Example: {1, 0} (256)
                    // gives remainder 6 and {0, 25}, then remainder 5, then 2, so the reversed
                    // digits read 256.
                    int i6 = (i4 << 8) | (bArr[i5] & 255);
                    bArr2[i5] = (byte) (i6 / 10);
                    i4 = i6 % 10;
                }
                // Adds 48, the code of '0', to turn the remainder into its digit character.
                sb.append((char) (i4 + 48));
                ArrayList arrayList2 = new ArrayList();
                boolean z2 = false;
                for (byte b2 : bArr2) {
                    if (z2) {
                        arrayList2.add(Byte.valueOf(b2));
                    } else if (b2 != 0) {
                        arrayList2.add(Byte.valueOf(b2));
                        z2 = true;
                    }
                }
                bArr = CollectionUtils.toByteArray(arrayList2);
            }
            digits = sb.reverse().toString();
        } else {
            digits = "0";
        }
        String padEnd = StringUtils.padEnd(30, StringUtils.padStart(30, digits));
        padEnd.getClass();
        GeometryUtilsKt.checkWindowSizeStep(5, 5);
        int length4 = padEnd.length();
        // Ceiling division: 30 characters make 6 groups, and 32 would make 7.
        int i7 = length4 / 5;
        if (length4 % 5 != 0) {
            i7++;
        }
        ArrayList arrayList3 = new ArrayList(i7);
        int i8 = 0;
        while (i8 >= 0 && i8 < length4) {
            int i9 = i8 + 5;
            // The last group is cut at the end of the string, so it may be shorter than 5
            // characters.
            CharSequence subSequence = padEnd.subSequence(i8, (i9 < 0 || i9 > length4) ? length4 : i9);
            subSequence.getClass();
            arrayList3.add(subSequence.toString());
            i8 = i9;
        }
        return CollectionUtils.joinToString(arrayList3, " ", null, null, null, 62);
    }

    // Separa una identidad de 2016 bytes en sus tres partes:
    // [0, 32), [32, 1984) y [1984, 2016).
    public static PublicIdentity parseIdentity(byte[] other) {
        if (other.length != 2016) {
            RatchetUtils.fail("Identidad de " + other.length + " bytes, se esperaban 2016");
            return null;
        }
        // The three parts are 32, 1952 and 32 bytes long.
        byte[] head = ByteArrays.copyRange(other, 0, 32);
        byte[] body = ByteArrays.copyRange(other, 32, 1984);
        byte[] tail = ByteArrays.copyRange(other, 1984, 2016);
        return new PublicIdentity(head, body, tail);
    }

    public static final String unsavableStateMessage(Object value) {
        return new StringBuilder()
                .append(value)
                .append(" cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().")
                .toString();
    }

    public static final Bundle getRequiredBundle(String key, Bundle bundle) {
        // Bundle.getBundle returns null when the key is missing or holds another type, which leads
        // to the failure below.
        Bundle bundle2 = bundle.getBundle(key);
        if (bundle2 != null) {
            return bundle2;
        }
        ErrorUtils.fail("No valid saved state was found for the key '" + key + "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.");
        return null;
    }

    public static boolean isMainThread() {
        // Compares the main looper's thread with the calling thread, so the caller needs no Looper
        // of its own.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public static final float lerp(float start, float stop, float fraction) {
        // Fraction 0 gives start and fraction 1 gives stop; values outside 0..1 extrapolate.
        // Example: lerp(10, 20, 0.25) = 12.5.
        return fraction * stop + (1.0F - fraction) * start;
    }

    public static final int lerp(float fraction, int start, int stop) {
        // Rounds the scaled difference to the nearest integer, with halves rounding up:
        // lerp(0.25f, 0, 10) gives 2.5, which rounds to 3.
        return start + (int) Math.round((double) (stop - start) * fraction);
    }

    public static String idHashPrefixHex(byte[] other) {
        other.getClass();
        if (other.length == 32) {
            // Only the first 16 of the 32 bytes are turned into hex.
            return ObjectEquality.toHex(Arrays.copyOf(other, 16));
        }
        RatchetUtils.fail("id_hash de " + other.length + " bytes");
        return null;
    }

    public static final String formattedStringResource(int id, Object[] formatArgs, Composer composer) {
        // Passes a copy, so the resource call gets its own array rather than the caller's.
        Object[] copyOf = Arrays.copyOf(formatArgs, formatArgs.length);
        return StringResources_androidKt.stringResource(id, copyOf, composer, 0);
    }

    public static final String pluralString(int pluralId, int count, Object[] formatArgs, Composer composer) {
        Object[] copyOf = Arrays.copyOf(formatArgs, formatArgs.length);
        return StringResources_androidKt.pluralStringResource(pluralId, count, copyOf, composer, 0);
    }

    public static final Object rememberSaved(Object[] inputs, Function0 task, Composer composer) {
        Object[] objArr2 = Arrays.copyOf(inputs, inputs.length);
        // Uses autoSaver, which stores the value as it is, so the value must fit the saveable
        // state registry.
        return RememberSaveableKt.rememberSaveable(objArr2, SaverKt.autoSaver(), null, (Function0<Object>) task, composer, 0xD80, 0);
    }

    public static final Object rememberSaved(Object[] objArr, Saver saver, Function0 task, Composer composer, int i) {
        // Works like the overload above but with the caller's Saver and with flags derived from i.
        return RememberSaveableKt.rememberSaveable(Arrays.copyOf(objArr, objArr.length), saver, null, (Function0<Object>) task, composer, (i << 3) & 0x1c00 | 384, 0);
    }

    // Access the app's resources
    public static final String stringResource(int i, Composer composer) {
        return StringResources_androidKt.stringResource(i, composer, 0);
    }

    public static void postToMainThread(Runnable action) {
        // When already on the main thread, the action runs at once and synchronously instead of
        // being queued.
        if (isMainThread()) {
            action.run();
            return;
        }
        // Handler.post returns false when the main looper is quitting, and checkState then reports
        // the failure.
        Checks.checkState("Unable to post to main thread", new Handler(Looper.getMainLooper()).post(action));
    }

    public static String pointerIdToString(long j) {
        return "PointerId(value=" + j + ")";
    }
    // Names the callers use for the members above.
    public static String shortIdHash(byte[] idHash) {
        return idHashPrefixHex(idHash);
    }

    public static final Bundle requireBundle(String key, Bundle bundle) {
        return getRequiredBundle(key, bundle);
    }

    public static final String formatString(int id, Object[] formatArgs, Composer composer) {
        return formattedStringResource(id, formatArgs, composer);
    }

    public static final String string(int id, Composer composer) {
        return stringResource(id, composer);
    }

    public static final String x(int id, Composer composer) {
        return stringResource(id, composer);
    }
}
