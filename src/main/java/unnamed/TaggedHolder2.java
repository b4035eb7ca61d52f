/*
 * Manages an encrypted database's key file (sealed read and write, Argon2 and HKDF key derivation,
 * PIN checks), a block counter, a lock file, a bit-grid binarizer cache and a view's input and
 * autofill helpers, all in one holder. The kind byte and the two untyped slots primary and
 * secondary hold different things depending on the constructor used. Each method casts the slots
 * to the types it expects, so it only works on a holder built by the matching constructor. The
 * key-file methods expect the File constructor, with the directory in primary and the header bytes
 * in secondary. tryBlock and unblock expect the ActionTask2 constructor, and acquire expects the
 * String constructor.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.MediaCodec;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.Trace;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.util.Range;
import android.util.Rational;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import androidx.camera.core.imagecapture.ProcessingRequest;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.AudioStream.AudioStreamException;
import androidx.camera.video.internal.audio.AudioStream.PacketInfo;
import androidx.camera.video.internal.audio.AudioStreamImpl;
import androidx.camera.video.internal.audio.SilentAudioStream;
import androidx.camera.video.internal.encoder.InputBuffer;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextLayoutInput;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditingBuffer;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.core.util.Supplier;
import androidx.room.RoomDatabase.JournalMode;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteDriver;

public final class TaggedHolder2 {
    /**
     * Kind 1 holder whose slots are the points (0,0) and (1,1).
     */
    public static final TaggedHolder2 UNIT_RANGE;
    /**
     * Kind 2 holder with both slots null.
     */
    public static final TaggedHolder2 EMPTY;
    /**
     * Set once by a constructor; toString switches on it, and only kind 8 gets special text.
     */
    public final byte kind;
    /**
     * Meaning depends on the constructor, for example the key directory, the block counter, the
     * lock path or the view.
     */
    public Object primary;
    /**
     * Mutable: acquire stores the opened channel here and getBlackMatrix caches its grid here, so
     * a null value can mean nothing has been computed yet.
     */
    public Object secondary;

    static {
        Float one = 1.0F;
        Float zero = 0.0F;
        FloatPoint origin = new FloatPoint(zero, zero) {};
        FloatPoint unit = new FloatPoint(one, one) {};
        UNIT_RANGE = new TaggedHolder2(origin, unit, (byte) 1);
        EMPTY = new TaggedHolder2(null, null, (byte) 2);
    }

    /**
     * Turns each byte into two lowercase hex characters, high nibble first, so n bytes give 2n
     * characters and an empty array gives an empty result; for example byte 0xA3 (-93) becomes
     * 'a','3'.
     */
    public static final char[] toHex(byte[] bArr) {
        char[] charArray = new char[bArr.length * 2];
        for (int i = 0; i < bArr.length; i++) {
            byte b = bArr[i];
            // Masking with 255 before the shift stops sign extension; without it, -93 >>> 4 would
            // give an index far outside the 16-character table.
            charArray[i * 2] = "0123456789abcdef".charAt((b & 255) >>> 4);
            charArray[(i * 2) + 1] = "0123456789abcdef".charAt(b & 15);
        }
        return charArray;
    }

    /**
     * Bit 0 of i keeps holder.primary instead of pointerInput, and bit 1 keeps holder.secondary
     * instead of textLayoutInput. With i = 3 both come from holder, and with i = 0 both come from
     * the arguments; the copy is kind 2 whatever holder's kind was.
     */
    public static TaggedHolder2 copy(TaggedHolder2 holder, LayoutCoordinates pointerInput, TextLayoutInput textLayoutInput, int i) {
        LayoutCoordinates coordinates = (i & 1) != 0 ? (LayoutCoordinates) holder.primary : pointerInput;
        TextLayoutInput layoutInput = (i & 2) != 0 ? (TextLayoutInput) holder.secondary : textLayoutInput;
        holder.getClass();
        return new TaggedHolder2(coordinates, layoutInput, (byte) 2);
    }

    /**
     * In mode 1 the PIN must be given: Argon2 runs over it with the file's salt and cost settings,
     * the result is combined with the master key, and HKDF expands that with the salt and a fixed
     * label to 32 bytes. Any other mode runs HKDF over the master key alone, with an empty salt
     * and a different label. The 32 bytes come back as 64 hex characters.
     */
    public char[] deriveDatabaseKey(KeyMaterial keyMaterial, String str) throws DatabaseLockedException {
        byte[] bArrArgon2Derive;
        byte[] bArr = keyMaterial.salt;
        byte b = keyMaterial.mode;
        byte[] bArr2 = keyMaterial.masterKey;
        if (b == 1) {
            if (str == null) {
                throw new DatabaseLockedException();
            }
            int i = keyMaterial.timeCost;
            int i2 = keyMaterial.memoryCost;
            int i3 = keyMaterial.parallelism;
            char[] charArray = str.toCharArray();
            charArray.getClass();
            byte[] bArrArgon2Derive2 = AppUtilsKt2.argon2Derive(charArray, bArr, i, i2, i3);
            byte[] u0 = ByteArrays.combine(bArrArgon2Derive2, bArr2);
            byte[] bArrB = StringBytes.encode("privchat-db-key-v1");
            bArrArgon2Derive = AppUtilsKt2.hkdfExpand(u0, bArr, bArrB, 32);
            // Clears the Argon2 output and the combined input once HKDF has used them.
            Arrays.fill(bArrArgon2Derive2, 0, 32, (byte) 0);
            Arrays.fill(u0, 0, u0.length, (byte) 0);
        } else {
            byte[] bArrB2 = StringBytes.encode("privchat-db-key-nopin-v1");
            bArrArgon2Derive = AppUtilsKt2.hkdfExpand(bArr2, new byte[0], bArrB2, 32);
        }
        char[] cArrJ = toHex(bArrArgon2Derive);
        // The raw key bytes are wiped after hex conversion, so the returned characters are the
        // only copy left.
        Arrays.fill(bArrArgon2Derive, 0, bArrArgon2Derive.length, (byte) 0);
        return cArrJ;
    }

    /**
     * Returns false without creating a file when none exists. Otherwise it reads the material, and
     * readKeyMaterial may rewrite a legacy-format file as a side effect.
     */
    public boolean isPinProtected() {
        File file = keyFile();
        return file.exists() && readKeyMaterial(file).mode == 1;
    }

    /** isPinProtected under the name the app lock (LifecycleEventHandler kind 2) asks by. */
    public boolean hasPasscode() {
        return isPinProtected();
    }

    /**
     * The keys the given password unlocks, from the key file as it is (no file is created), under
     * the name the password check (ChatStartupContinuation state 3) calls.
     */
    public DerivedKeys deriveKey(String password) throws DatabaseLockedException {
        // deriveKeys throws DatabaseLockedException only for a null password in mode 1; an empty
        // password is not rejected here, unlike in loadKeys.
        return deriveKeys(readKeyMaterial(keyFile()), password);
    }

    /**
     * Unseals the file with the same label writeKeyMaterial seals with. A 32-byte plaintext is the
     * legacy layout and is upgraded. Otherwise the layout is: the header bytes from secondary, a
     * version byte (1 to 3), a mode byte, a 32-byte master key, a 16-byte salt, three ints (time
     * cost, memory cost, parallelism), then for versions 2 and up an optional flag byte followed
     * by the verifier salt and hash.
     */
    public KeyMaterial readKeyMaterial(File file) {
        byte[] bArr = (byte[]) this.secondary;
        byte[] bArrM = AppTheme.unsealBlob("privchat_db_master_v1", FileUtils.readBytes(file));
        if (bArrM.length == 32) {
            // Old format held only the raw key; rewrite it in the current format.
            KeyMaterial keyMaterial = new KeyMaterial((byte) 2, bArrM, AeadCipher.randomBytes(16));
            writeKeyMaterial(file, keyMaterial);
            return keyMaterial;
        } else {
            BitReader bitReader = new BitReader(bArrM, 0, bArrM.length);
            byte[] bArr2 = new byte[bArr.length];
            bitReader.readFully(bArr2);
            // A header that differs from secondary's bytes goes to AssertionHelper.fail; the null
            // return after it is reached only if that helper returns.
            if (Arrays.equals(bArr2, bArr)) {
                byte i = bitReader.readByte();
                if (i == 1 || i == 2 || i == 3) {
                    byte b = bitReader.readByte();
                    byte[] bArr3 = new byte[32];
                    bitReader.readFully(bArr3);
                    byte[] bArr4 = new byte[16];
                    bitReader.readFully(bArr4);
                    int i2 = bitReader.readInt();
                    int i3 = bitReader.readInt();
                    int i4 = bitReader.readInt();
                    byte[] bArr5 = null;
                    byte[] bArr6 = null;
                    // If the trailer is missing or its flag is not 1, the record is read as having
                    // no verifier, which is what verifyPin treats as "no PIN check possible".
                    if (i >= 2 && bitReader.hasRemaining() && bitReader.readByte() == 1) {
                        bArr5 = new byte[16];
                        bitReader.readFully(bArr5);
                        bArr6 = new byte[32];
                        bitReader.readFully(bArr6);
                    }
                    return new KeyMaterial(i, b, bArr3, bArr4, i2, i3, i4, bArr5, bArr6);
                }
                // Versions outside 1 to 3 are reported here; the null return is reached only if
                // Checks.illegalArgument returns.
                Checks.illegalArgument(Strings.withNumber(i, "Versión de material de clave no soportada: "));
                return null;
            }
            AssertionHelper.fail("Cabecera desconocida en db_key.bin");
            return null;
        }
    }

    /**
     * Uses the same monitor as tryBlock. Going below zero means more unblocks than successful
     * tryBlock calls; the decrement has already happened when the exception is thrown, so the
     * counter stays negative.
     */
    public void unblock() {
        AtomicInteger atomicInteger = (AtomicInteger) this.primary;
        synchronized (this) {
            try {
                atomicInteger.decrementAndGet();
                if (atomicInteger.get() < 0) {
                    throw new IllegalStateException("Unbalanced call to unblock() detected.");
                }
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Sizes the buffer exactly: header length + 63 (1 version, 1 mode, 32 key, 16 salt, 12 for
     * three ints, 1 flag), plus 48 more (16-byte salt + 32-byte hash) when a verifier exists.
     * Fields go in the order readKeyMaterial reads them.
     */
    public void writeKeyMaterial(File file, KeyMaterial keyMaterial) {
        int length;
        byte[] bArr = (byte[]) this.secondary;
        byte[] bArr2 = keyMaterial.verifierSalt;
        byte[] bArr3 = keyMaterial.verifierHash;
        // The verifier is stored only when both the salt and the hash are present; otherwise flag
        // 0 is written and neither is stored.
        boolean z = bArr2 != null && bArr3 != null;
        if (z) {
            length = bArr.length + 111;
        } else {
            length = bArr.length + 63;
        }
        ProtoWriter protoWriter = new ProtoWriter(length);
        protoWriter.writeRawBytes(bArr.length, bArr);
        protoWriter.writeByte(keyMaterial.version);
        protoWriter.writeByte(keyMaterial.mode);
        protoWriter.writeWholeArray(keyMaterial.masterKey);
        protoWriter.writeWholeArray(keyMaterial.salt);
        protoWriter.writeInt32(keyMaterial.timeCost);
        protoWriter.writeInt32(keyMaterial.memoryCost);
        protoWriter.writeInt32(keyMaterial.parallelism);
        if (z) {
            protoWriter.writeByte((byte) 1);
            protoWriter.writeWholeArray(bArr2);
            protoWriter.writeWholeArray(bArr3);
        } else {
            protoWriter.writeByte((byte) 0);
        }
        byte[] bArrP = AppTheme.sealBlob("privchat_db_master_v1", protoWriter.buffer);
        // The temp file always has the same name and sits in the target's directory, so the rename
        // stays within one filesystem.
        File file2 = new File(file.getParentFile(), "db_key.bin.tmp");
        FileUtils.writeBytes(file2, bArrP);
        // A successful rename replaces the key file in one step; if it fails, the sealed bytes are
        // written straight to the target and the temp file is removed.
        if (!file2.renameTo(file)) {
            FileUtils.writeBytes(file, bArrP);
            file2.delete();
        }
    }

    /**
     * Fails without touching the count while the flag in secondary is true. Each true result must
     * be matched by exactly one unblock, or unblock's balance check trips.
     */
    public boolean tryBlock() {
        AtomicInteger atomicInteger = (AtomicInteger) this.primary;
        synchronized (this) {
            try {
                if (((AtomicBoolean) this.secondary).get()) {
                    return false;
                }
                atomicInteger.incrementAndGet();
                return true;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Depends only on the master key, with an empty salt and its own label, so it works without
     * the PIN. It reads the key file on every call.
     */
    public byte[] deriveOnionKey() {
        KeyMaterial keyMaterial = readKeyMaterial(keyFile());
        byte[] bArrB = StringBytes.encode("privchat-onion-key-v1");
        return AppUtilsKt2.hkdfExpand(keyMaterial.masterKey, new byte[0], bArrB, 32);
    }

    /**
     * deriveOnionKey under the name MailboxBridgeUtil calls it by: the key of the mailbox files
     * (buzon envelopes, puentes_espejo.bin, tor_hsid.bin), as KeyVault.deviceKey says.
     */
    public byte[] getKey() {
        return deriveOnionKey();
    }

    /**
     * On first run it creates the key file with a random 32-byte master key and 16-byte salt. In
     * mode 1 a null or empty PIN is rejected before any Argon2 work; both paths then derive
     * through deriveKeys.
     */
    public DerivedKeys loadKeys(String str) throws DatabaseLockedException {
        KeyMaterial keyMaterial;
        File fileT = keyFile();
        if (!fileT.exists()) {
            keyMaterial = new KeyMaterial((byte) 3, AppUtilsKt2.randomBytes(32), AppUtilsKt2.randomBytes(16));
            writeKeyMaterial(fileT, keyMaterial);
        } else {
            keyMaterial = readKeyMaterial(fileT);
        }
        if (keyMaterial.mode == 1) {
            if (str == null || str.length() == 0) {
                throw new DatabaseLockedException();
            }
            return deriveKeys(keyMaterial, str);
        }
        return deriveKeys(keyMaterial, str);
    }

    /**
     * Returns the grid cached in secondary if there is one. Otherwise it reuses the binarizer's
     * own matrix, or builds one: images under 40 pixels in either dimension get one global
     * threshold, and larger ones get thresholds per 8x8 block. Set bits mark dark pixels.
     */
    public BitGrid getBlackMatrix() throws DecodeException {
        BitGrid cached = (BitGrid) this.secondary;
        if (cached != null) {
            return cached;
        }
        HybridBinarizer resultHolder = (HybridBinarizer) this.primary;
        BitGrid matrix = (BitGrid) resultHolder.matrix;
        if (matrix == null) {
            LuminanceSource source = resultHolder.source;
            int width = source.width;
            int height = source.height;
            if (width < 40 || height < 40) {
                // Small images: one global threshold from a luminance histogram.
                matrix = new BitGrid(width, height);
                // Grows the shared row buffer only when it is shorter than the image width.
                if (((byte[]) resultHolder.rowBuffer).length < width) {
                    resultHolder.rowBuffer = new byte[width];
                }
                int i = 0;
                int[] buckets;
                while (true) {
                    // 32 buckets, each covering 8 luminance levels (value >> 3), cleared before
                    // every histogram.
                    buckets = (int[]) resultHolder.buckets;
                    if (i >= 32) {
                        break;
                    }
                    buckets[i] = 0;
                    i++;
                }
                // Samples rows at 1/5, 2/5, 3/5 and 4/5 of the height, over the middle
                // three-fifths of the columns; for a 30x30 image that is rows 6, 12, 18 and 24,
                // columns 6 to 23.
                for (int row = 1; row < 5; row++) {
                    byte[] rowPixels = source.getRow(height * row / 5, (byte[]) resultHolder.rowBuffer);
                    int right = width * 4 / 5;
                    for (int x = width / 5; x < right; x++) {
                        buckets[(rowPixels[x] & 0xff) >> 3]++;
                    }
                }
                int length = buckets.length;
                int firstPeakSize = 0;
                int maxBucketCount = 0;
                int firstPeak = 0;
                // firstPeak is the tallest bucket, and the earliest one wins a tie; maxBucketCount
                // ends up equal to its count.
                for (int x = 0; x < length; x++) {
                    int count = buckets[x];
                    if (count > firstPeakSize) {
                        firstPeak = x;
                        firstPeakSize = count;
                    }
                    if (count > maxBucketCount) {
                        maxBucketCount = count;
                    }
                }
                int secondPeak = 0;
                int secondPeakScore = 0;
                // Weighting by squared distance lets a small far bucket beat a tall near one. With
                // the first peak at 5, bucket 6 holding 100 scores 100, while bucket 25 holding 5
                // scores 2000.
                for (int x = 0; x < length; x++) {
                    int distance = x - firstPeak;
                    int score = buckets[x] * distance * distance;
                    if (score > secondPeakScore) {
                        secondPeak = x;
                        secondPeakScore = score;
                    }
                }
                // After the swap, firstPeak is the brighter (higher) bucket and secondPeak the
                // darker one.
                if (firstPeak <= secondPeak) {
                    int temp = firstPeak;
                    firstPeak = secondPeak;
                    secondPeak = temp;
                }
                // Peaks at most 2 buckets apart (32 / 16) mean too little contrast; for example
                // peaks at 10 and 12 throw DecodeException.
                if (firstPeak - secondPeak <= length / 16) {
                    throw DecodeException.getInstance();
                }
                int x = firstPeak - 1;
                int bestValleyScore = -1;
                int bestValley = x;
                // Picks the valley that has a low count, lies far from the dark peak (squared) and
                // lies away from the bright peak.
                for (; x > secondPeak; x--) {
                    int fromSecond = x - secondPeak;
                    int score = (maxBucketCount - buckets[x]) * ((firstPeak - x) * (fromSecond * fromSecond));
                    if (score > bestValleyScore) {
                        bestValley = x;
                        bestValleyScore = score;
                    }
                }
                // Converts the bucket back to luminance, so valley 12 gives threshold 96; only
                // pixels strictly below it are set.
                int threshold = bestValley << 3;
                byte[] pixels = source.getMatrix();
                for (int y = 0; y < height; y++) {
                    int offset = y * width;
                    for (int px = 0; px < width; px++) {
                        if ((pixels[offset + px] & 0xff) < threshold) {
                            matrix.set(px, y);
                        }
                    }
                }
                resultHolder.matrix = matrix;
            } else {
                // Larger images: local thresholds over 8x8 blocks.
                byte[] pixels = source.getMatrix();
                // Rounds up to whole blocks, so a width of 100 gives 12 full blocks plus one
                // partial, 13 in all.
                int subWidth = width >> 3;
                if ((width & 7) != 0) {
                    subWidth++;
                }
                int subHeight = height >> 3;
                if ((height & 7) != 0) {
                    subHeight++;
                }
                // The last block in each direction is clamped to start 8 pixels before the edge,
                // so it overlaps its neighbour rather than reading past the image; this branch
                // only runs when both sides are at least 40.
                int maxYOffset = height - 8;
                int maxXOffset = width - 8;
                int[] dimensions = new int[2];
                dimensions[1] = subWidth;
                dimensions[0] = subHeight;
                int[][] blackPoints = (int[][]) Array.newInstance(int.class, dimensions);
                for (int y = 0; y < subHeight; y++) {
                    int yOffset = y << 3;
                    if (yOffset > maxYOffset) {
                        yOffset = maxYOffset;
                    }
                    for (int x = 0; x < subWidth; x++) {
                        int xOffset = x << 3;
                        if (xOffset > maxXOffset) {
                            xOffset = maxXOffset;
                        }
                        int offset = yOffset * width + xOffset;
                        int yy = 0;
                        int sum = 0;
                        int max = 0;
                        int min = 255;
                        while (yy < 8) {
                            for (int xx = 0; xx < 8; xx++) {
                                int pixel = pixels[offset + xx] & 0xff;
                                sum += pixel;
                                if (pixel < min) {
                                    min = pixel;
                                }
                                if (pixel > max) {
                                    max = pixel;
                                }
                            }
                            // Once the spread exceeds 24, the remaining rows of the block are only
                            // summed, without min or max tracking. The outer increment then pushes
                            // yy to 9 and ends the block, with all 64 pixels summed.
                            if (max - min > 24) {
                                while (true) {
                                    yy++;
                                    offset += width;
                                    if (yy >= 8) {
                                        break;
                                    }
                                    for (int xx = 0; xx < 8; xx++) {
                                        sum += pixels[offset + xx] & 0xff;
                                    }
                                }
                            }
                            yy++;
                            offset += width;
                        }
                        // Shifting by 6 divides the 64-pixel sum, giving the block's mean.
                        int average = sum >> 6;
                        // A flat block is taken as background, with its black point at half its
                        // minimum (min 200 gives 100). If it has blocks above and to the left,
                        // their weighted average (left block counted twice) replaces that value
                        // when min is below it, so a flat block inside a dark area keeps the dark
                        // threshold.
                        if (max - min <= 24) {
                            average = min / 2;
                            if (y > 0 && x > 0) {
                                int[] previousRow = blackPoints[y - 1];
                                int above = previousRow[x];
                                int[] currentRow = blackPoints[y];
                                int left = x - 1;
                                int neighborAverage = (currentRow[left] * 2 + above + previousRow[left]) / 4;
                                if (min < neighborAverage) {
                                    average = neighborAverage;
                                }
                            }
                        }
                        blackPoints[y][x] = average;
                    }
                }
                matrix = new BitGrid(width, height);
                for (int y = 0; y < subHeight; y++) {
                    int yOffset = y << 3;
                    if (yOffset > maxYOffset) {
                        yOffset = maxYOffset;
                    }
                    // The centre of the 5x5 block window is clamped to 2 .. count-3 so it stays
                    // inside the grid; 40 pixels give 5 blocks, so the centre is always 2 there.
                    int top = y < 2 ? 2 : Math.min(y, subHeight - 3);
                    for (int x = 0; x < subWidth; x++) {
                        int xOffset = x << 3;
                        if (xOffset > maxXOffset) {
                            xOffset = maxXOffset;
                        }
                        int maxLeft = subWidth - 3;
                        int left;
                        if (x < 2) {
                            left = 2;
                        } else {
                            left = Math.min(x, maxLeft);
                        }
                        int sum = 0;
                        for (int z = -2; z <= 2; z++) {
                            int[] blackRow = blackPoints[top + z];
                            sum = blackRow[left - 2] + blackRow[left - 1] + blackRow[left] + blackRow[left + 1] + blackRow[left + 2] + sum;
                        }
                        // Mean of the 25 neighbouring black points; pixels at or below it are set.
                        int average = sum / 25;
                        int offset = yOffset * width + xOffset;
                        int yy = 0;
                        while (yy < 8) {
                            for (int xx = 0; xx < 8; xx++) {
                                if ((pixels[offset + xx] & 0xff) <= average) {
                                    matrix.set(xOffset + xx, yOffset + yy);
                                }
                            }
                            yy++;
                            offset += width;
                        }
                    }
                }
                resultHolder.matrix = matrix;
            }
        }
        // Caching here makes later calls, including toString, return the same grid without
        // recomputing.
        this.secondary = matrix;
        return matrix;
    }

    public File keyFile() {
        return new File((File) this.primary, "db_key.bin");
    }

    @Override
    public String toString() {
        // Kind 8 shows the bit grid and falls back to an empty string when binarization throws
        // DecodeException; every other kind uses Object's text.
        switch (this.kind) {
            case 8:
                String string = "";
                try {
                    string = getBlackMatrix().toString();
                    return string;
                } catch (DecodeException unused) {
                    return string;
                }
            default:
                return super.toString();
        }
    }

    public InputMethodManager inputMethodManager() {
        // The lazy value was built with LazyThreadSafetyMode.NONE, so the first call creates the
        // manager and calls from more than one thread are unsynchronized.
        return (InputMethodManager) ((Lazy) this.secondary).getValue();
    }

    /**
     * An empty PIN or a record with no verifier returns false and never throws
     * DatabaseLockedException. Otherwise Argon2 runs with the verifier salt and the file's cost
     * settings, and the result is compared to the stored hash.
     */
    public boolean verifyPin(String str) {
        byte[] bArr;
        if (str.length() == 0) {
            return false;
        }
        KeyMaterial keyMaterial = readKeyMaterial(keyFile());
        byte[] bArr2 = keyMaterial.verifierSalt;
        if (bArr2 == null || (bArr = keyMaterial.verifierHash) == null) {
            return false;
        }
        int i = keyMaterial.timeCost;
        int i2 = keyMaterial.memoryCost;
        int i3 = keyMaterial.parallelism;
        char[] charArray = str.toCharArray();
        charArray.getClass();
        return ObjectEquality.bytesEqual(AppUtilsKt2.argon2Derive(charArray, bArr2, i, i2, i3), bArr);
    }

    /**
     * The database key comes from deriveDatabaseKey. The content key is HKDF over Argon2(PIN)
     * combined with the master key in mode 1, or over the master key alone otherwise, with the
     * file's salt and its own label; in mode 1 Argon2 therefore runs twice.
     */
    public DerivedKeys deriveKeys(KeyMaterial keyMaterial, String str) {
        try {
            byte[] bArr = keyMaterial.salt;
            char[] cArrE = deriveDatabaseKey(keyMaterial, str);
            byte b = keyMaterial.mode;
            byte[] bArr2 = keyMaterial.masterKey;
            boolean z = b == 1;
            byte[] bArr3;
            if (z) {
                if (str == null) {
                    throw new DatabaseLockedException();
                }
                int i = keyMaterial.timeCost;
                int i2 = keyMaterial.memoryCost;
                int i3 = keyMaterial.parallelism;
                char[] charArray = str.toCharArray();
                charArray.getClass();
                bArr3 = ByteArrays.combine(AppUtilsKt2.argon2Derive(charArray, bArr, i, i2, i3), bArr2);
            } else {
                bArr3 = bArr2;
            }
            byte[] bArrB = StringBytes.encode("privchat-content-key-v1");
            byte[] bArrHkdfExpand = AppUtilsKt2.hkdfExpand(bArr3, bArr, bArrB, 32);
            if (z) {
                Arrays.fill(bArr3, 0, bArr3.length, (byte) 0);
            }
            DerivedKeys derivedKeys = new DerivedKeys(cArrE, bArrHkdfExpand);
            // Zeroes the caller's KeyMaterial master key in place, so that object cannot be used
            // for another derivation or written back afterwards.
            Arrays.fill(bArr2, 0, bArr2.length, (byte) 0);
            return derivedKeys;
        } catch (Throwable th) {
            // Rethrows checked exceptions such as DatabaseLockedException unchanged, even though
            // this method declares none.
            throw sneakyThrow(th);
        }
    }

    /**
     * Does nothing once a channel is held. Otherwise it creates parent directories, opens (and
     * truncates) the ".lck" file and waits for an exclusive lock. On any failure it closes the
     * channel and clears the slot, so a later call can retry, then reports the cause wrapped in an
     * IllegalStateException.
     */
    public void acquire() throws IOException {
        String str = (String) this.primary;
        if (((FileChannel) this.secondary) == null) {
            try {
                File file = new File(str);
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                FileChannel channel = new FileOutputStream(file).getChannel();
                this.secondary = channel;
                if (channel != null) {
                    channel.lock();
                }
            } catch (Throwable th) {
                FileChannel fileChannel = (FileChannel) this.secondary;
                if (fileChannel != null) {
                    fileChannel.close();
                }
                this.secondary = null;
                throw new IllegalStateException(Strings.concat("Unable to lock file: '", str, "'."), th);
            }
        }
    }

    public AutofillId newAutofillId(long j) {
        // Creates a virtual child id under the view's own autofill id, numbered by j, through the
        // content capture session.
        return ((ContentCaptureSession) this.secondary).newAutofillId(((View) this.primary).getAutofillId(), j);
    }

    public TaggedHolder2(Object obj, byte b) {
        this.kind = b;
        this.primary = obj;
    }

    /**
     * General form: the caller chooses the kind, and the slots are stored as given.
     */
    public TaggedHolder2(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Kind 0: the lazy value in secondary is what inputMethodManager returns.
     */
    public TaggedHolder2(View view) {
        this.kind = (byte) 0;
        this.primary = view;
        CameraQuirksSupplier cameraQuirksSupplier = new CameraQuirksSupplier(this, (byte) 24);
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.NONE;
        this.secondary = LayoutNodeUtils.lazy(lazyMode, cameraQuirksSupplier);
    }

    /**
     * Kind 17: the counter starts at zero and the flag at false, so tryBlock succeeds at first.
     */
    public TaggedHolder2(ActionTask2 actionTask2) {
        this.kind = (byte) 17;
        this.primary = new AtomicInteger(0);
        this.secondary = new AtomicBoolean(false);
    }

    /**
     * Kind 29: secondary stays null until acquire opens the lock channel.
     */
    public TaggedHolder2(String str) {
        this.kind = (byte) 29;
        this.primary = str.concat(".lck");
    }

    /**
     * Kind 21: the directory holding the key file, plus the header bytes that every key record
     * starts with.
     */
    public TaggedHolder2(File file) {
        this.kind = (byte) 21;
        this.primary = file;
        this.secondary = StringBytes.encode("PCDK");
    }

    /**
     * Stores the slots in reverse argument order (obj into secondary, obj2 into primary); the
     * boolean is not read.
     */
    public TaggedHolder2(byte b, Object obj, Object obj2, boolean z) {
        this.kind = b;
        this.secondary = obj;
        this.primary = obj2;
    }

    // The key-file methods under the names DeviceMigration, ActionTask and LifecycleFactoryTask call.
    public File getKeyFile() {
        return keyFile();
    }

    /**
     * Checks existence only, without reading or upgrading the file.
     */
    public boolean hasKeyFile() {
        return keyFile().exists();
    }

    public KeyMaterial readKeyFile(File file) {
        return readKeyMaterial(file);
    }

    public void writeKeyFile(File file, KeyMaterial keyMaterial) {
        writeKeyMaterial(file, keyMaterial);
    }

    /** Creates the key file when there is none (loadKeys); the content key is DerivedKeys.salt. */
    public DerivedKeys getOrCreateContentKey(String pin) throws DatabaseLockedException {
        return loadKeys(pin);
    }

    /**
     * Like deriveKeys, this zeroes the given KeyMaterial's master key.
     */
    public DerivedKeys deriveContentKey(KeyMaterial keyMaterial, String pin) {
        return deriveKeys(keyMaterial, pin);
    }

    /**
     * The cast is erased at runtime, so the original throwable propagates as-is; the
     * RuntimeException return type lets callers write "throw sneakyThrow(th)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
