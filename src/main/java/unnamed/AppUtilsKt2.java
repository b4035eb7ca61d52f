/*
 * Static helpers grouped around Ed25519 and X25519 keys, key derivation, random numbers, small
 * list utilities, moving attachment bytes through the ContentResolver and a FileProvider, and a
 * few Compose pieces. The key helpers share one convention: public keys leave the generators as 32
 * raw little-endian bytes. ed25519PublicKeyFromRaw and x25519Agree turn such bytes back into JCA
 * keys by prepending an SPKI prefix from AeadCipher and decoding the result as X.509. Most methods
 * that can throw checked JCA or IO exceptions pass them on unchanged through sneakyThrow instead
 * of wrapping them. The static initializer builds the composable lambda singletons once, and the
 * composable functions follow the restart-group protocol, re-registering themselves for
 * recomposition at the end.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Region;
import android.net.Uri;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.os.Trace;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.RoundingMode;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.interfaces.EdECPublicKey;
import java.security.interfaces.XECPublicKey;
import java.security.spec.EdECPoint;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.crypto.KeyAgreement;

import org.bouncycastle.crypto.generators.Argon2BytesGenerator;
import org.bouncycastle.crypto.params.Argon2Parameters;
import kotlin.Result;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ConflatedBufferedChannel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.coroutines.CoroutineContext;
import androidx.compose.runtime.LaunchedEffectImpl;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.res.StringResources_androidKt;

public abstract class AppUtilsKt2 {
    /**
     * Volatile, so a Handler assigned on one thread is seen by readers on other threads without
     * extra locking.
     */
    public static volatile Handler mainHandler;
    /**
     * Final, so every thread that synchronizes on it uses the same monitor instance.
     */
    public static final Object lock = new Object();
    /**
     * Each of these fields holds one composable lambda, created once in the static initializer
     * with a fixed key and tracking off, wrapping a lambda object picked by a kind byte.
     */
    public static final ComposableLambda contentBlock549543296;
    public static final ComposableLambda contentBlockN140288194;
    public static final ComposableLambda contentBlockN192944359;
    public static final ComposableLambda contentBlock342139216;
    public static final ComposableLambda contentBlockN2091532853;
    public static final ComposableLambda contentBlockN437089103;
    public static final ComposableLambda contentBlockN1993626058;
    public static final ComposableLambda contentBlock870367745;
    public static final ComposableLambda contentBlock1397718265;
    public static final ComposableLambda contentBlockN1699473707;
    public static final ComposableLambda contentBlockN1716519714;
    public static final ComposableLambda contentBlock1054933715;
    public static final ComposableLambda contentBlock712195084;
    public static final ComposableLambda contentBlock1496874338;
    public static final ComposableLambda contentBlock1189328228;
    public static final ComposableLambda contentBlock1392848361;
    public static final ComposableLambda contentBlock1239075306;
    public static final ComposableLambda contentBlock205734998;
    public static final ComposableLambda contentBlock489720536;
    public static final ComposableLambda contentBlock2009712541;
    public static final ComposableLambda contentBlockN146126088;
    public static final ComposableLambda contentBlockN831005435;
    public static final ComposableLambda contentBlock184902844;
    public static final ComposableLambda contentBlockN659028958;
    // ASCII digit codes, each ending in a zero byte
    public static final byte[] code015;
    public static final byte[] code010;
    public static final byte[] code009;
    public static final byte[] code005;
    public static final byte[] code001;
    public static final byte[] code001b;
    public static final byte[] code002;

    static {
        // Built eagerly at class load, so every later read of these fields sees the same instances
        // and Compose sees stable keys.
        contentBlock549543296 = ComposableLambdaKt.composableLambdaInstance(549543296, false, new ContentLambdas((byte) 2));
        contentBlockN140288194 = ComposableLambdaKt.composableLambdaInstance(-140288194, false, new ContentLambdas((byte) 3));
        contentBlockN192944359 = ComposableLambdaKt.composableLambdaInstance(-192944359, false, new PanelLambdas((byte) 5));
        contentBlock342139216 = ComposableLambdaKt.composableLambdaInstance(342139216, false, new RowLambdas((byte) 8));
        contentBlockN2091532853 = ComposableLambdaKt.composableLambdaInstance(-2091532853, false, new CardLambdas((byte) 0));
        contentBlockN437089103 = ComposableLambdaKt.composableLambdaInstance(-437089103, false, new RowLambdas((byte) 11));
        contentBlockN1993626058 = ComposableLambdaKt.composableLambdaInstance(-1993626058, false, new CardLambdas((byte) 1));
        contentBlock870367745 = ComposableLambdaKt.composableLambdaInstance(870367745, false, new CardLambdas((byte) 2));
        contentBlock1397718265 = ComposableLambdaKt.composableLambdaInstance(1397718265, false, new CardLambdas((byte) 3));
        contentBlockN1699473707 = ComposableLambdaKt.composableLambdaInstance(-1699473707, false, new ListLambdas((byte) 24));
        contentBlockN1716519714 = ComposableLambdaKt.composableLambdaInstance(-1716519714, false, new ListLambdas((byte) 25));
        contentBlock1054933715 = ComposableLambdaKt.composableLambdaInstance(1054933715, false, new ListLambdas((byte) 26));
        contentBlock712195084 = ComposableLambdaKt.composableLambdaInstance(712195084, false, new ListLambdas((byte) 27));
        contentBlock1496874338 = ComposableLambdaKt.composableLambdaInstance(1496874338, false, new ListLambdas((byte) 28));
        contentBlock1189328228 = ComposableLambdaKt.composableLambdaInstance(1189328228, false, new ListLambdas((byte) 29));
        contentBlock1392848361 = ComposableLambdaKt.composableLambdaInstance(1392848361, false, new RowLambdas((byte) 9));
        contentBlock1239075306 = ComposableLambdaKt.composableLambdaInstance(1239075306, false, new RowLambdas((byte) 10));
        contentBlock205734998 = ComposableLambdaKt.composableLambdaInstance(205734998, false, new SheetLambdas((byte) 13));
        contentBlock489720536 = ComposableLambdaKt.composableLambdaInstance(489720536, false, new SheetLambdas((byte) 14));
        contentBlock2009712541 = ComposableLambdaKt.composableLambdaInstance(2009712541, false, new BarLambdas((byte) 24));
        contentBlockN146126088 = ComposableLambdaKt.composableLambdaInstance(-146126088, false, new BarLambdas((byte) 25));
        contentBlockN831005435 = ComposableLambdaKt.composableLambdaInstance(-831005435, false, new SheetLambdas((byte) 15));
        contentBlock184902844 = ComposableLambdaKt.composableLambdaInstance(184902844, false, new SheetLambdas((byte) 16));
        contentBlockN659028958 = ComposableLambdaKt.composableLambdaInstance(-659028958, false, new SheetLambdas((byte) 17));
        code015 = new byte[]{48, 49, 53, 0};
        code010 = new byte[]{48, 49, 48, 0};
        code009 = new byte[]{48, 48, 57, 0};
        code005 = new byte[]{48, 48, 53, 0};
        code001 = new byte[]{48, 48, 49, 0};
        // code001b holds the same bytes as code001 but is a separate array, so writing into one
        // does not change the other.
        code001b = new byte[]{48, 48, 49, 0};
        code002 = new byte[]{48, 48, 50, 0};
    }

    public static EdKeyPair generateEd25519KeyPair() {
        try {
            byte[] ed25519Prefix = AeadCipher.ED25519_SPKI_PREFIX;
            byte[] encoded;
            KeyPair keyPair = KeyPairGenerator.getInstance("Ed25519").generateKeyPair();
            PublicKey publicKey = keyPair.getPublic();
            try {
                // The bare getClass() calls in this file act as null checks: a null value throws
                // NullPointerException here instead of later.
                publicKey.getClass();
                // A provider whose key is not an EdECPublicKey throws ClassCastException here,
                // which sends control to the reflective getEncoded fallback below.
                EdECPoint point = ((EdECPublicKey) publicKey).getPoint();
                byte[] byteArray = point.getY().toByteArray();
                if (byteArray.length > 32) {
                    // BigInteger.toByteArray is big-endian and may carry a leading sign byte,
                    // giving 33 bytes for a value with its top bit set; keeping the last 32 bytes
                    // drops it.
                    byteArray = ByteArrays.copyOfRange(byteArray, byteArray.length - 32, byteArray.length);
                }
                byte[] padded = new byte[32];
                // A shorter array is right-aligned into 32 bytes, so a 31-byte y gets one leading
                // zero before the reversal.
                System.arraycopy(byteArray, 0, padded, 32 - byteArray.length, byteArray.length);
                // raw key: little-endian y with the parity of x in the top bit
                byte[] littleEndian = ByteArrays.reversedArray(padded);
                if (point.isXOdd()) {
                    littleEndian[31] = (byte) (littleEndian[31] | 0x80);
                }
                encoded = littleEndian;
            } catch (Exception e) {
                // Fallback path: the X.509 encoding of an Ed25519 key is 44 bytes, a 12-byte
                // header followed by the 32 key bytes, so copyOfRange(12, 44) keeps only the raw
                // key; any other length is returned whole.
                Object invoke = publicKey.getClass().getMethod("getEncoded", null).invoke(publicKey, null);
                invoke.getClass();
                encoded = (byte[]) invoke;
                if (encoded.length == 44) {
                    encoded = ByteArrays.copyOfRange(encoded, 12, 44);
                }
            }
            // Returns the raw public bytes together with both JCA keys; requireNonNull fails at
            // once if the provider hands back a null key.
            return new EdKeyPair(encoded, new NodeProviderHolder(Objects.requireNonNull(keyPair.getPrivate()), (byte) 16), new NodeProviderHolder(Objects.requireNonNull(keyPair.getPublic()), (byte) 17));
        } catch (Throwable thrown) {
            // Any failure, such as NoSuchAlgorithmException on a runtime without Ed25519, leaves
            // unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    public static X25519KeyPair generateX25519KeyPair() {
        try {
            byte[] x25519Prefix = AeadCipher.ED25519_SPKI_PREFIX;
            byte[] encoded;
            byte[] rawPublic;
            KeyPair keyPair = KeyPairGenerator.getInstance("X25519").generateKeyPair();
            PublicKey publicKey = keyPair.getPublic();
            publicKey.getClass();
            try {
                // X25519 public keys are only the u coordinate, so unlike the Ed25519 path no
                // parity bit is folded in; the trim and pad rules are the same.
                byte[] byteArray = ((XECPublicKey) publicKey).getU().toByteArray();
                if (byteArray.length > 32) {
                    byteArray = ByteArrays.copyOfRange(byteArray, byteArray.length - 32, byteArray.length);
                }
                byte[] padded = new byte[32];
                System.arraycopy(byteArray, 0, padded, 32 - byteArray.length, byteArray.length);
                rawPublic = ByteArrays.reversedArray(padded);
            } catch (Exception e) {
                Object invoke = publicKey.getClass().getMethod("getEncoded", null).invoke(publicKey, null);
                invoke.getClass();
                rawPublic = (byte[]) invoke;
                if (rawPublic.length == 44) {
                    rawPublic = ByteArrays.copyOfRange(rawPublic, 12, 44);
                }
            }
            encoded = rawPublic;
            Key privateKey = keyPair.getPrivate();
            privateKey.getClass();
            // The private key is kept in its full getEncoded form, not as 32 raw scalar bytes,
            // alongside the JCA key in PrivateKeyHolder for use by x25519Agree.
            byte[] privateEncoded = privateKey.getEncoded();
            privateEncoded.getClass();
            return new X25519KeyPair(encoded, privateEncoded, new PrivateKeyHolder(Objects.requireNonNull(keyPair.getPrivate())));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static IntRange indexRange(Collection collection) {
        collection.getClass();
        // An empty collection gives IntRange(0, -1), which contains no values, so iterating over
        // it does nothing.
        return new IntRange(0, collection.size() - 1);
    }

    public static int lastIndex(List list) {
        list.getClass();
        // Returns -1 for an empty list.
        return list.size() - 1;
    }

    public static byte[] hkdfExpand(byte[] inputKey, byte[] salt, byte[] info, int length) {
        String str;
        inputKey.getClass();
        salt.getClass();
        info.getClass();
        // An empty salt is replaced by a fresh 32-byte array before the extract step.
        if (salt.length == 0) {
            salt = new byte[32];
        }
        // Extract step: the pseudorandom key is the HMAC of inputKey keyed by salt; every
        // expansion block below is keyed by it.
        byte[] prk = AeadCipher.hmac(salt, inputKey);
        // Rounds up to whole 32-byte blocks: length 42 gives (42 + 31) / 32 = 2 blocks, that is 64
        // bytes, later cut to 42.
        int blocks = (length + 31) / 32;
        // The block counter is a single byte, so at most 255 blocks are allowed and any length
        // above 8160 fails.
        if (blocks > 255) {
            str = "HKDF: longitud solicitada demasiado grande";
        } else {
            byte[] previous = new byte[0];
            byte[] output = new byte[blocks * 32];
            if (1 <= blocks) {
                int counter = 1;
                while (true) {
                    byte[] ed25519Prefix = AeadCipher.ED25519_SPKI_PREFIX;
                    // Each block is HMAC(prk, previous block || info || counter), with the first
                    // block using an empty previous block, so the blocks have to be produced in
                    // order.
                    previous = AeadCipher.hmac(prk, ByteArrays.concat(ByteArrays.concat(previous, info), new byte[]{(byte) counter}));
                    ByteArrays.copyInto((counter - 1) * 32, previous, 0, output, 32);
                    if (counter == blocks) {
                        break;
                    }
                    counter++;
                }
            }
            // Truncates to the requested length; length 0 yields 0 blocks, skips the loop and
            // returns an empty array.
            return Arrays.copyOf(output, length);
        }
        // If ErrorLog.fail returns instead of throwing, the caller gets null.
        ErrorLog.fail(str);
        return null;
    }

    public static List listOfSingle(Object obj) {
        // The singleton list is immutable; callers cannot add to it.
        List singletonList = Collections.singletonList(obj);
        singletonList.getClass();
        return singletonList;
    }

    public static List listOfVararg(Object... items) {
        List asList;
        if (items.length > 0) {
            // Arrays.asList is a fixed-size view backed by items, so later writes to the array
            // show through the list; an empty call returns the shared EmptyList instead.
            asList = Arrays.asList(items);
            asList.getClass();
        } else {
            return EmptyList.INSTANCE;
        }
        return asList;
    }

    public static List listOfNullable(Object obj) {
        List single;
        if (obj != null) {
            single = listOfSingle(obj);
        } else {
            return EmptyList.INSTANCE;
        }
        return single;
    }

    public static ArrayList arrayListOf(Object... items) {
        ArrayList arrayList;
        if (items.length == 0) {
            return new ArrayList();
        }
        // The ArrayList constructor copies the elements, so the result is growable and independent
        // of the items array.
        arrayList = new ArrayList(new ArrayAsList(items, true));
        return arrayList;
    }

    public static final void PreferenceMinutesPicker(int changed, Composer composer) {
        composer.startRestartGroup(1500520033);
        // The function has no parameters, so only the changed flags decide whether the body runs
        // or the group is skipped.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object rememberedValue = composer.rememberedValue();
            // The preference is read only the first time this call site composes; later
            // recompositions reuse the remembered state, so edits made elsewhere are not picked
            // up.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                context.getClass();
                SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("privchat_ui", 0);
                int storedMinutes = sharedPreferences.getInt("en_persona_minutos", 60);
                Integer valueOf = Integer.valueOf(storedMinutes);
                // Only 15, 60 and 240 are accepted; any other stored value, for example 30, falls
                // back to the default of 60.
                if (!listOfVararg(new Integer[]{15, 60, 240}).contains(Integer.valueOf(storedMinutes))) {
                    valueOf = null;
                }
                rememberedValue = SnapshotStateKt.mutableStateOf(valueOf != null ? valueOf.intValue() : 60, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState minutesState = (MutableState) rememberedValue;
            // The picker content gets both the context and the shared minutes state, so it can
            // update the UI state and persist a new choice.
            UiUtils.renderIconRow(ComposableLambdaKt.rememberComposableLambda(1303881556, true, new MinutesPickerContent(context, minutesState, (byte) 1), composer, 54), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Registers ScopeLambda with the same changed flags as the restart target for this
            // scope.
            scopeUpdate.updateScope(new ScopeLambda(changed, (byte) 2));
        }
    }

    public static void shareAttachment(Context context, String fileName, Function1 writer) throws IOException {
        Iterable iterable;
        context.getClass();
        // All shared files live in one cache subdirectory, which is emptied before each share, so
        // only the latest shared file stays on disk.
        File file = new File(context.getCacheDir(), "abiertos");
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            iterable = ByteArrays.asIterable(listFiles);
        } else {
            iterable = null;
        }
        if (iterable != null) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                File entry = (File) it.next();
                if (entry.isDirectory()) {
                    // Subdirectories are removed recursively; each plain file goes through
                    // FileDeleter.deleteFile, whose failures are ignored, and then a plain delete.
                    FileDeleter.deleteRecursively(entry);
                } else {
                    try {
                        FileDeleter.deleteFile(entry);
                    } catch (Exception ignored) {
                    }
                    entry.delete();
                }
            }
        }
        file.delete();
        // The directory is deleted and recreated so the new file starts in an empty, existing
        // folder.
        file.mkdirs();
        // The name is cut at the last '/' with StringUtils.replaceAfterLast, so path parts in
        // fileName do not end up in the cache path; a blank result becomes "adjunto".
        String baseName = StringUtils.replaceAfterLast(fileName, '/', fileName);
        String safeName = StringUtils.isBlank(baseName) ? "adjunto" : baseName;
        File target = new File(file, safeName);
        BufferedOutputStream output = new BufferedOutputStream(new FileOutputStream(target), 8192);
        try {
            writer.invoke(output);
        } catch (Throwable e) {
            try {
                // Rethrows the writer's failure after closeFinally closes the stream, adding any
                // close error as a suppressed exception.
                throw e;
            } finally {
                CloseableKt.closeFinally(output, e);
            }
        }
        output.close();
        // The authority is the package name plus ".attachments", and it has to match a
        // FileProvider declared for this app, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".attachments", target);
        String lowerCase = StringUtils.replaceAfterLast(fileName, '.', "").toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        // The extension, lower-cased under Locale.ROOT, chooses the MIME type; an unknown or
        // missing extension falls back to application/octet-stream.
        String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowerCase);
        if (mimeTypeFromExtension == null) {
            mimeTypeFromExtension = "application/octet-stream";
        }
        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen viewer read the content
        // Uri without the file being public.
        Intent viewIntent = new Intent("android.intent.action.VIEW").setDataAndType(uri, mimeTypeFromExtension).addFlags(1);
        viewIntent.getClass();
        context.startActivity(Intent.createChooser(viewIntent, fileName));
    }

    public static final List unwrapSingleton(List list) {
        int size = list.size();
        // Size 0 gives the shared EmptyList, size 1 a new immutable singleton, and any larger list
        // is returned as the same object.
        if (size != 0) {
            if (size != 1) {
                return list;
            }
            return listOfSingle(list.get(0));
        }
        return EmptyList.INSTANCE;
    }

    public static byte[] randomBytes(int count) {
        if (count >= 0) {
            return AeadCipher.randomBytes(count);
        }
        // A negative count is rejected through Checks.fail; zero is passed on to
        // AeadCipher.randomBytes.
        Checks.fail(Strings.build("No se pueden pedir ", count, " bytes"));
        return null;
    }

    public static int nextIntBounded(int bound) {
        if (bound > 0) {
            // values at or above the last full multiple of bound are redrawn to avoid bias
            int limit = Integer.MAX_VALUE - (Integer.MAX_VALUE % bound);
            int candidate;
            do {
                byte[] bytes = AeadCipher.randomBytes(4);
                // The four random bytes are assembled in byte order 0, 1, 2, 3 from the most
                // significant down, and masking byte 0 with 127 clears the sign bit so candidate
                // is never negative.
                candidate = ((bytes[3] & 255) << 0) | ((bytes[1] & 255) << 16) | ((bytes[0] & Byte.MAX_VALUE) << 24) | ((bytes[2] & 255) << 8);
            } while (candidate >= limit);
            return candidate % bound;
        }
        // A bound of zero or less is rejected through Checks.fail.
        Checks.fail(Strings.prefixed(bound, "limite "));
        return 0;
    }

    public static final void checkSubRange(int size, int toIndex) {
        // fromIndex is fixed at 0, so with size 5 a toIndex of 0 to 5 passes, 6 fails through
        // Checks.failRange and -1 fails through ErrorLog.fail.
        if (toIndex >= 0) {
            if (toIndex > size) {
                Checks.failRange("toIndex (", toIndex, ") is greater than size (", size);
                return;
            }
            return;
        }
        ErrorLog.fail(Strings.build("fromIndex (0) is greater than toIndex (", toIndex, ")."));
    }

    public static NodeProviderHolder ed25519PublicKeyFromRaw(byte[] rawKey) throws NoSuchAlgorithmException, InvalidKeySpecException {
        rawKey.getClass();
        if (rawKey.length == 32) {
            byte[] ed25519Prefix = AeadCipher.ED25519_SPKI_PREFIX;
            // Prepending the SPKI prefix turns the 32 raw bytes into an X.509 structure that the
            // JCA Ed25519 KeyFactory can decode.
            return new NodeProviderHolder(Objects.requireNonNull(KeyFactory.getInstance("Ed25519").generatePublic(new X509EncodedKeySpec(ByteArrays.concat(AeadCipher.ED25519_SPKI_PREFIX, rawKey)))), (byte) 17);
        }
        // If ErrorLog.fail returns, a key that is not 32 bytes yields null.
        ErrorLog.fail("Clave p\u00fablica Ed25519 raw debe ser de 32 bytes");
        return null;
    }

    /**
     * Writes to a picked file (FileIoCoroutine case 6, saving a received document where the user
     * chose): opens the Uri for writing, hands the stream to writer (TaskFunction kind 2 copies the
     * document into it) and closes it, also when writer throws. A provider that gives no stream
     * is an IOException.
     */
    public static void processAttachment(Context context, Uri uri, Function1 writer) throws IOException {
        java.io.OutputStream out = context.getContentResolver().openOutputStream(uri);
        if (out == null) {
            throw new IOException("No se pudo escribir en el fichero elegido");
        }
        try {
            writer.invoke(out);
        } catch (Throwable th) {
            // closeFinally closes the stream and attaches any close failure to th as suppressed,
            // so the writer's exception is the one that propagates.
            CloseableKt.closeFinally(out, th);
            throw th;
        }
        out.close();
    }

    public static PayloadHolder readAttachment(Context context, Uri uri) {
        try {
            context.getClass();
            ContentResolver contentResolver = context.getContentResolver();
            // The metadata query may return null, in which case the name stays "adjunto" and the
            // size stays -1, meaning unknown.
            Cursor query = contentResolver.query(uri, null, null, null, null);
            String name = "adjunto";
            long size = -1L;
            if (query != null) {
                try {
                    int nameIndex = query.getColumnIndex("_display_name");
                    int sizeIndex = query.getColumnIndex("_size");
                    if (query.moveToFirst()) {
                        // Each column is read only when the provider offers it and the value is
                        // not null.
                        if (nameIndex >= 0 && !query.isNull(nameIndex)) {
                            name = query.getString(nameIndex);
                            name.getClass();
                        }
                        if (sizeIndex >= 0 && !query.isNull(sizeIndex)) {
                            size = query.getLong(sizeIndex);
                        }
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        // closeFinally makes sure the cursor is closed even when reading a column
                        // throws.
                        CloseableKt.closeFinally(query, th);
                    }
                }
                query.close();
            }
            // The limit is 32 MiB (33554432 = 32 * 1024 * 1024); a reported size above it is
            // rejected before any bytes are read, while an unknown size of -1 passes here.
            if (size > 33554432L) {
                throw new FileTooLargeException(size);
            }
            InputStream openInputStream = contentResolver.openInputStream(uri);
            if (openInputStream != null) {
                byte[] readAllBytes;
                try {
                    readAllBytes = IconResources.readAllBytes(openInputStream);
                } catch (Throwable th2) {
                    try {
                        throw th2;
                    } finally {
                        CloseableKt.closeFinally(openInputStream, th2);
                    }
                }
                openInputStream.close();
                // Checked again on the bytes actually read, since the reported size can be missing
                // or differ from the content.
                if (readAllBytes.length > 33554432) {
                    throw new FileTooLargeException(readAllBytes.length);
                }
                return new PayloadHolder(name, readAllBytes);
            }
            // A provider that gives no input stream leads to Checks.log with a message and a null
            // result.
            Checks.log("No se pudo leer el fichero elegido");
            return null;
        } catch (Throwable thrown) {
            // Exceptions such as FileTooLargeException or IO errors leave unchanged through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    public static String formatByteSize(long bytes) {
        if (bytes >= 1073741824L) {
            // Uses the default locale, so the decimal separator can be a comma; 1610612736 bytes
            // gives 1.5 GB.
            return String.format("%.1f GB", Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1.073741824E9d)}, 1));
        }
        if (bytes >= 1048576L) {
            return String.format("%.1f MB", Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1048576.0d)}, 1));
        }
        if (bytes >= 1024L) {
            // Kilobytes show no decimals: 1536 bytes is 1.5 KB, which %.0f rounds half up to "2
            // KB".
            return String.format("%.0f KB", Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1024.0d)}, 1));
        }
        return bytes + " B";
    }

    public static final void expiryBanner(long startTime, boolean enabled, Function0 onClick, Composer composer, int changed) {
        onClick.getClass();
        composer.startRestartGroup(-961408944);
        // Each parameter gets its own bits: startTime 4 when changed and 2 when unchanged, enabled
        // 32 or 16, onClick 256 or 128, all merged with the caller's flags.
        int dirty = (composer.changed(startTime) ? 4 : 2) | changed | (composer.changed(enabled) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        // 147 masks bit 0 and the three "unchanged" bits, so the body is skipped only when all
        // three parameters report unchanged (sum 146) and bit 0 is clear.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                // A counter state that the timer loop is given and the elapsed-time content reads,
                // so updates to it recompose that content.
                rememberedValue = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState tickState = (MutableState) rememberedValue;
            Long effectKey = startTime;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                // The timer lambda is created once and reused; it is rememberEffect, keyed on
                // startTime, that restarts it when startTime changes.
                rememberedValue2 = new TimerLoop(tickState, null, (byte) 4);
                composer.updateRememberedValue(rememberedValue2);
            }
            rememberEffect(composer, (Function2) rememberedValue2, effectKey);
            // (dirty >> 6) & 14 moves onClick's bits (256 or 128) down to 4 or 2, the slot of
            // showCard's first parameter, so showCard learns whether onClick changed.
            BlendModes.showCard(onClick, null, false, null, null, ComposableLambdaKt.rememberComposableLambda(-221936786, true, new ElapsedLambda(startTime, enabled, tickState), composer, 54), composer, ((dirty >> 6) & 14) | 1572864, 62);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Registers ElapsedLambda holding the original arguments as the restart target for
            // this scope.
            scopeUpdate.updateScope(new ElapsedLambda(startTime, enabled, onClick, changed));
        }
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static final void rememberEffect(Composer composer, Function2 block, Object key) {
        CoroutineContext context = composer.getApplyCoroutineContext();
        boolean changed = composer.changed(key);
        Object rememberedValue = composer.rememberedValue();
        // A new LaunchedEffectImpl replaces the old one when the key changes or nothing is
        // remembered yet; as a Compose remember observer it starts the block when remembered and
        // cancels it when forgotten.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new LaunchedEffectImpl(context, block);
            composer.updateRememberedValue(rememberedValue);
        }
        LaunchedEffectImpl holder = (LaunchedEffectImpl) rememberedValue;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static final String formatRemainingMinutes(long endTime, Composer composer) {
        // Integer division truncates, so 90 s left gives 1 minute, and a past endTime is clamped
        // to 0.
        long minutesLeft = (endTime - System.currentTimeMillis()) / 60000L;
        if (minutesLeft < 0) {
            minutesLeft = 0;
        }
        int minutes = (int) minutesLeft;
        // 95 minutes goes to the hours-and-minutes string with arguments 1 and 35; 59 minutes goes
        // to the minutes-only string.
        if (minutes >= 60) {
            // The two branches use different group keys, so Compose keeps their slot contents
            // apart when the result moves from one branch to the other.
            composer.startReplaceableGroup(1737965205);
            String formattedStringResource = StringResources_androidKt.stringResource(2131689975, new Object[]{Integer.valueOf(minutes / 60), Integer.valueOf(minutes % 60)}, composer, 0);
            composer.endReplaceableGroup();
            return formattedStringResource;
        }
        composer.startReplaceableGroup(1738061770);
        String formattedStringResource2 = StringResources_androidKt.stringResource(2131689976, new Object[]{Integer.valueOf(minutes)}, composer, 0);
        composer.endReplaceableGroup();
        return formattedStringResource2;
    }

    public static boolean verifyEd25519(NodeProviderHolder publicKeyHolder, byte[] message, byte[] signature) {
        signature.getClass();
        byte[] ed25519Prefix = AeadCipher.ED25519_SPKI_PREFIX;
        try {
            Signature instance = Signature.getInstance("Ed25519");
            instance.initVerify((PublicKey) publicKeyHolder.value);
            instance.update(message);
            // Any exception, including an unsuitable key or a null message, is caught and reported
            // as false, the same as a bad signature.
            return instance.verify(signature);
        } catch (Exception ignored) {
            return false;
        }
    }

    public static InputStream openStreamAtOffset(Context context, Uri uri, long offset) {
        ContentResolver contentResolver = context.getContentResolver();
        // With an offset, a seekable file descriptor is tried first; any failure on that path
        // falls through to reading and discarding bytes.
        if (offset > 0L) {
            Object result;
            try {
                ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r");
                if (descriptor == null) {
                    result = null;
                } else {
                    ParcelFileDescriptor.AutoCloseInputStream seekable = new ParcelFileDescriptor.AutoCloseInputStream(descriptor);
                    result = seekable;
                    try {
                        // Positioning the channel past the end is allowed, so the size is checked
                        // afterwards and a file shorter than offset returns null without trying
                        // the fallback.
                        seekable.getChannel().position(offset);
                        if (seekable.getChannel().size() < offset) {
                            seekable.close();
                            return null;
                        }
                    } catch (Throwable th) {
                        // Closes the stream before rethrowing; the outer catch then records the
                        // failure so the plain-stream fallback is used.
                        seekable.close();
                        throw th;
                    }
                }
            } catch (Throwable th) {
                result = new Result.Failure(th);
            }
            InputStream seekableStream = (InputStream) (result instanceof Result.Failure ? null : result);
            if (seekableStream != null) {
                return seekableStream;
            }
        }
        Object opened;
        try {
            // Reached when offset is zero or less, or when the seekable path failed or found no
            // descriptor; a failure to open here returns null.
            opened = contentResolver.openInputStream(uri);
        } catch (Throwable th2) {
            opened = new Result.Failure(th2);
        }
        InputStream inputStream = (InputStream) (opened instanceof Result.Failure ? null : opened);
        if (inputStream != null) {
            // no seekable descriptor: skip ahead by reading
            byte[] buffer = new byte[65536];
            int read;
            for (; offset > 0L; offset -= (long) read) {
                Object readResult;
                try {
                    readResult = inputStream.read(buffer, 0, (int) Math.min(offset, 65536L));
                } catch (Throwable th3) {
                    readResult = new Result.Failure(th3);
                }
                Integer endOfStream = -1;
                if (readResult instanceof Result.Failure) {
                    // A read error is treated like end of stream, so both close the stream and
                    // return null.
                    readResult = endOfStream;
                }
                read = ((Number) readResult).intValue();
                if (read < 0) {
                    try {
                        inputStream.close();
                        return null;
                    } catch (Throwable ignored) {
                        return null;
                    }
                }
            }
            // Either no offset was requested or exactly offset bytes were consumed, so the stream
            // is positioned where the caller wants.
            return inputStream;
        }
        return null;
    }

    public static byte[] x25519Agree(PrivateKeyHolder privateKeyHolder, byte[] peerKey) {
        privateKeyHolder.getClass();
        peerKey.getClass();
        byte[] ed25519Prefix = AeadCipher.ED25519_SPKI_PREFIX;
        try {
            KeyAgreement instance = KeyAgreement.getInstance("X25519");
            // The private key is set first, so an invalid private key is reported as "clave X25519
            // invalida" even when the peer key also has the wrong length.
            instance.init(privateKeyHolder.privateKey);
            if (peerKey.length == 32) {
                // The 32 raw peer bytes get the X25519 SPKI prefix so the JCA KeyFactory can
                // decode them as X.509.
                PublicKey generatePublic = KeyFactory.getInstance("X25519").generatePublic(new X509EncodedKeySpec(ByteArrays.concat(AeadCipher.X25519_SPKI_PREFIX, peerKey)));
                generatePublic.getClass();
                instance.doPhase(generatePublic, true);
                byte[] generateSecret = instance.generateSecret();
                generateSecret.getClass();
                return generateSecret;
            }
            // A wrong peer key length throws IllegalArgumentException directly, since the catch
            // below only wraps GeneralSecurityException.
            throw new IllegalArgumentException("Clave publica X25519 raw debe ser de 32 bytes");
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("clave X25519 invalida", e);
        }
    }

    public static final BufferedInputStream openBufferedFile(File file) {
        try {
            return new BufferedInputStream(new FileInputStream(file), 8192);
        } catch (Throwable thrown) {
            // A missing file or a directory leads to FileNotFoundException, which leaves unchanged
            // through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    public static byte[] argon2Derive(char[] password, byte[] salt, int memoryKb, int iterations, int parallelism) {
        salt.getClass();
        // All three cost parameters must be positive; otherwise ErrorLog.fail is called and, if it
        // returns, the result is null.
        if ((memoryKb <= 0 || iterations <= 0 || parallelism <= 0 ? 0 : 1) != 0) {
            byte[] ed25519Prefix = AeadCipher.ED25519_SPKI_PREFIX;
            Argon2BytesGenerator argon2BytesGenerator = new Argon2BytesGenerator();
            // In BouncyCastle's numbering, type 2 is Argon2id and version 19 is 0x13; the salt is
            // required but the password is not null-checked here.
            argon2BytesGenerator.init(new Argon2Parameters.Builder(2).withVersion(19).withMemoryAsKB(memoryKb).withIterations(iterations).withParallelism(parallelism).withSalt(salt).build());
            // The derived key is always 32 bytes, whatever the parameters.
            byte[] derived = new byte[32];
            argon2BytesGenerator.generateBytes(password, derived);
            return derived;
        }
        ErrorLog.fail("Failed requirement.");
        return null;
    }

    /** argon2Derive under the name PrivChatExporter calls it by (the archive key from the passphrase). */
    public static byte[] deriveKey(char[] password, byte[] salt, int memoryKb, int iterations, int parallelism) {
        return argon2Derive(password, salt, memoryKb, iterations, parallelism);
    }

    public static ArrayList arrayListOfVararg(Object... items) {
        ArrayList arrayList;
        if (items.length == 0) {
            return new ArrayList();
        }
        // Same behaviour as arrayListOf: an empty call gives a new empty list, otherwise a copy of
        // the items.
        arrayList = new ArrayList(new ArrayAsList(items, true));
        return arrayList;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Label of the dismiss button of AppUtilsKt.DismissibleSnackbar's "Editar" dialog
     * (ComposeContentFunction kind 21, whose click is ArchiveAction kind 25): "Cancelar".
     */
    public static final kotlin.jvm.functions.Function3 specCardText = new LabelContent(LabelContent.STRING_RES, es.cynovex.privchat.R.string.common_button_cancel);

    /**
     * Label of the text field of AppUtilsKt.DismissibleSnackbar's "Editar" dialog (ComposeContentFunction's
     * last kind, built there as DialogTextContent kind 22), where the contact's new name is typed: "Nombre".
     */
    public static final kotlin.jvm.functions.Function2 specDisplaySmall = new LabelContent(LabelContent.STRING_RES, es.cynovex.privchat.R.string.contactedit_name_label);

    /** ConditionalComposable's last kind: confirm button of a text dialog, "Aceptar" (common_button_accept). */
    // A Function3 of its own for Kotlin's arity check: StringKeys.Label, also a Function2, counts as arity 2.
    public static final kotlin.jvm.functions.Function3 DEFAULT_BUTTON = (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1282431560, false, (kotlin.jvm.functions.Function3) new StringKeys.Label(es.cynovex.privchat.R.string.common_button_accept, false)::invoke);

    /** kotlin joinToString with its default mask (IterableUtils.joinToString); ActionTask opcode 20 joins SQL placeholders with it. */
    public static final String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int mask) {
        // All six arguments, mask included, are passed on unchanged.
        return IterableUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    /** Label of the button of ComposeContentFunction kind 13 (a kind nothing in this tree builds; its click is LambdaFactory kind 15): "Aceptar". */
    public static final kotlin.jvm.functions.Function3 specHeadline6 = new LabelContent(LabelContent.STRING_RES, es.cynovex.privchat.R.string.common_button_accept);
}
