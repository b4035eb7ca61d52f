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

/**
 * `kind` selects the role. primary and secondary hold that role's objects and are cast inside each
 * method, so a method only works on holders whose constructor stored the matching types.
 */
public final class TaggedHolder2 implements ResultCallback, ValueSource, ValueSupplier, ConnectionDriver, SpanCallback, ClockSource {
    public static final TaggedHolder2 UNIT_RANGE;
    public static final TaggedHolder2 EMPTY;
    public final byte kind;
    public Object primary;
    public Object secondary;

    static {
        Float one = 1.0F;
        Float zero = 0.0F;
        FloatPoint origin = new FloatPoint(zero, zero);
        FloatPoint unit = new FloatPoint(one, one);
        UNIT_RANGE = new TaggedHolder2(origin, unit, (byte) 1);
        EMPTY = new TaggedHolder2(null, null, (byte) 2);
    }

    /**
     * Kind 13 nests a holder built with kind 12, which takes the default branch. Kind 23 leaves
     * both fields null.
     */
    public TaggedHolder2(byte b) {
        this.kind = b;
        EmptyList emptyListHeaders = EmptyList.INSTANCE;
        switch (b) {
            case 13:
                StateHolder stateHolder = new StateHolder();
                stateHolder.value = KeyEventUtils.wrap(emptyListHeaders);
                this.primary = stateHolder;
                this.secondary = new TaggedHolder2((byte) 12);
                return;
            case 14:
                this.primary = EmptyLayout.INSTANCE;
                this.secondary = EmptyAlignmentLines.INSTANCE;
                break;
            default:
                this.primary = new SessionAdapter();
                this.secondary = KeyEventUtils.wrap(emptyListHeaders);
                return;
            case 23:
                return;
        }
    }

    /**
     * Two lowercase hex digits per byte, high nibble first. The `& 255` keeps a negative byte from
     * carrying sign bits into the shift: byte -91 becomes 165, which gives 'a' then '5'. An empty
     * input gives an empty array.
     */
    public static final char[] toHex(byte[] bArr) {
        char[] charArray = new char[bArr.length * 2];
        for (int i = 0; i < bArr.length; i++) {
            byte b = bArr[i];
            charArray[i * 2] = "0123456789abcdef".charAt((b & 255) >>> 4);
            charArray[(i * 2) + 1] = "0123456789abcdef".charAt(b & 15);
        }
        return charArray;
    }

    public static TaggedHolder2 copy(TaggedHolder2 holder, PointerInputScope pointerInput, TextLayoutInput textLayoutInput, int i) {
        // Bit 1 of i keeps holder.primary and bit 2 keeps holder.secondary; otherwise the
        // arguments are used. i = 3 copies both. The result is always kind 2.
        LayoutCoordinates coordinates = (i & 1) != 0 ? (LayoutCoordinates) holder.primary : pointerInput;
        TextLayoutInput layoutInput = (i & 2) != 0 ? (TextLayoutInput) holder.secondary : textLayoutInput;
        holder.getClass();
        return new TaggedHolder2(coordinates, layoutInput, (byte) 2);
    }

    /**
     * Every registered callback receives the same SessionAdapter, in list order.
     */
    public void notifyConfigureFailed(String str) {
        str.getClass();
        for (CameraCaptureSession.StateCallback stateCallback : (List<CameraCaptureSession.StateCallback>) ((CallbackList) this.secondary).callbacks) {
            stateCallback.onConfigureFailed((SessionAdapter) this.primary);
        }
    }

    public void notifyConfigured(String str) {
        str.getClass();
        for (CameraCaptureSession.StateCallback stateCallback : (List<CameraCaptureSession.StateCallback>) ((CallbackList) this.secondary).callbacks) {
            stateCallback.onConfigured((SessionAdapter) this.primary);
        }
    }

    public void deliverTypeface(TypefaceResult typefaceResult) {
        CallbackExecutor callbackExecutor = (CallbackExecutor) this.secondary;
        FontCallback fontCallback = (FontCallback) this.primary;
        int i = typefaceResult.status;
        // Status 0 delivers the typeface; any other status is passed on as the failure code. Both
        // run on the callback executor.
        if (i == 0) {
            Typeface typeface = typefaceResult.typeface;
            callbackExecutor.execute(new TaggedTask(fontCallback, typeface, (byte) 2));
        } else {
            callbackExecutor.execute(new FailureTask(fontCallback, i));
        }
    }

    public void openCamera(String str, CameraDevice.StateCallback stateCallback) throws CameraAccessException {
        CameraManager cameraManager = (CameraManager) ((ServiceProvider) this.primary).get();
        String strB = CameraIds.describe(str);
        String strConcat = strB.concat("#openCamera");
        try {
            // endSection() is in finally, so the trace section closes even when openCamera throws.
            Trace.beginSection(strConcat);
            cameraManager.getClass();
            CameraThreads cameraThreads = (CameraThreads) this.secondary;
            Executor executor = (Executor) cameraThreads.lazyExecutor.getValue();
            executor.getClass();
            cameraManager.openCamera(str, executor, stateCallback);
        } finally {
            Trace.endSection();
        }
    }

    /**
     * Mode 1 needs the PIN: Argon2 over the PIN and stored salt and costs, combined with the
     * master key, then HKDF to 32 bytes. A null PIN throws; an empty one is not rejected here.
     * Other modes use HKDF of the master key alone, with an empty salt and a different label, so
     * the two modes never yield the same key.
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
            // Clears only the first 32 bytes of the Argon2 output; the combined buffer below is
            // cleared in full.
            Arrays.fill(bArrArgon2Derive2, 0, 32, (byte) 0);
            Arrays.fill(u0, 0, u0.length, (byte) 0);
        } else {
            byte[] bArrB2 = StringBytes.encode("privchat-db-key-nopin-v1");
            bArrArgon2Derive = AppUtilsKt2.hkdfExpand(bArr2, new byte[0], bArrB2, 32);
        }
        // The 32-byte key becomes 64 lowercase hex chars. The caller owns that array and is the
        // one to clear it.
        char[] cArrJ = toHex(bArrArgon2Derive);
        Arrays.fill(bArrArgon2Derive, 0, bArrArgon2Derive.length, (byte) 0);
        return cArrJ;
    }

    public boolean isPinProtected() {
        File file = keyFile();
        return file.exists() && readKeyMaterial(file).mode == 1;
    }

    /**
     * File layout after decryption: header, version (1 to 3), mode, 32-byte master key, 16-byte
     * salt, then time cost, memory cost and parallelism as ints. Version 2 and later may add a
     * flag byte; a flag of 1 is followed by a 16-byte verifier salt and a 32-byte verifier hash.
     */
    public KeyMaterial readKeyMaterial(File file) {
        byte[] bArr = (byte[]) this.secondary;
        byte[] bArrM = AppTheme.unsealBlob("privchat_db_master_v1", FileUtils.readBytes(file));
        // A current-format file is at least header + 63 bytes long, so a plaintext of exactly 32
        // bytes can only be a bare key.
        if (bArrM.length == 32) {
            // Old format held only the raw key; rewrite it in the current format.
            KeyMaterial keyMaterial = new KeyMaterial((byte) 2, bArrM, AeadCipher.randomBytes(16));
            writeKeyMaterial(file, keyMaterial);
            return keyMaterial;
        } else {
            BitReader bitReader = new BitReader(bArrM, 0, bArrM.length);
            byte[] bArr2 = new byte[bArr.length];
            bitReader.readFully(bArr2);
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
                    // Version 1 never reads the verifier block. If the flag byte is missing or not
                    // 1, both verifier fields stay null.
                    if (i >= 2 && bitReader.hasRemaining() && bitReader.readByte() == 1) {
                        bArr5 = new byte[16];
                        bitReader.readFully(bArr5);
                        bArr6 = new byte[32];
                        bitReader.readFully(bArr6);
                    }
                    return new KeyMaterial(i, b, bArr3, bArr4, i2, i3, i4, bArr5, bArr6);
                }
                Checks.illegalArgument(Strings.withNumber(i, "Versión de material de clave no soportada: "));
                return null;
            }
            AssertionHelper.fail("Cabecera desconocida en db_key.bin");
            return null;
        }
    }

    public void clearPending() {
        // The field is cleared before release(), so a nested call sees null and releases nothing a
        // second time.
        if (((PendingJob) this.secondary) != null) {
            this.secondary = null;
            ((OwnerNode) this.primary).release(true);
        }
    }

    /**
     * The counter is decremented before the check, so after an unbalanced call it stays negative.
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

    public void writeKeyMaterial(File file, KeyMaterial keyMaterial) {
        int length;
        byte[] bArr = (byte[]) this.secondary;
        byte[] bArr2 = keyMaterial.verifierSalt;
        byte[] bArr3 = keyMaterial.verifierHash;
        boolean z = bArr2 != null && bArr3 != null;
        if (z) {
            // Sizes the buffer to match the writes below exactly: header + 1 version + 1 mode + 32
            // master key + 16 salt + three 4-byte ints + 1 flag = header + 63. The verifier adds
            // 16 + 32, giving header + 111. The master key and salt must be 32 and 16 bytes,
            // because the reader takes fixed lengths.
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
        // The flag byte is always written, so a version 2+ reader finds either 0 or 1 here. The
        // verifier is only stored when both its salt and its hash are present.
        if (z) {
            protoWriter.writeByte((byte) 1);
            protoWriter.writeWholeArray(bArr2);
            protoWriter.writeWholeArray(bArr3);
        } else {
            protoWriter.writeByte((byte) 0);
        }
        byte[] bArrP = AppTheme.sealBlob("privchat_db_master_v1", protoWriter.buffer);
        // The temporary file is written beside the target and renamed over it, so a normal failure
        // leaves the previous key file whole. If the rename fails, the target is written in place
        // and the temporary file is removed.
        File file2 = new File(file.getParentFile(), "db_key.bin.tmp");
        FileUtils.writeBytes(file2, bArrP);
        if (!file2.renameTo(file)) {
            FileUtils.writeBytes(file, bArrP);
            file2.delete();
        }
    }

    @Override
    public Object getResult() {
        // Null until handleSpan has added at least one span.
        return (SpannableWrapper) this.primary;
    }

    @Override
    public float getMaxZoomRatio() {
        switch (this.kind) {
            case 4:
                Comparable upper = ((Range) this.secondary).getUpper();
                upper.getClass();
                return ((Number) upper).floatValue();
            default:
                CameraInfoImpl metadata = ((CameraContext) this.primary).metadata;
                CameraCharacteristics.Key key = CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM;
                key.getClass();
                Object objC = ((CameraCharacteristicsReader) metadata).get(key);
                if (objC == null) {
                    objC = Float.valueOf(1.0f);
                }
                float fFloatValue = ((Float) objC).floatValue();
                double dAbs = Math.abs(fFloatValue);
                // Only 0.0 and the smallest subnormal pass this test, because any normal float is
                // far larger than 2 ulps of itself. Negative nonzero values are returned
                // unchanged.
                if (dAbs < Math.ulp(Math.abs(fFloatValue)) * 2.0d) {
                    if (ComposeUtils2.isLoggable(5, "CXCP")) {
                        Log.w("CXCP", "Invalid max zoom ratio of " + ((Object) objC) + " detected, defaulting to 1.0f");
                    }
                    return 1.0f;
                }
                return fFloatValue;
        }
    }

    @Override
    public DbConnection open(String path) {
        try {
            path.getClass();
            ConnectionManager connectionManager = (ConnectionManager) this.secondary;
            if (!path.equals(":memory:")) {
                path = connectionManager.config.context.getDatabasePath(path).getAbsolutePath();
                path.getClass();
            }
            // The file lock is used only when no connection has been configured yet and the
            // database is not in memory. Later opens rely on the in-process lock alone.
            boolean useFileLock = !connectionManager.configured && !connectionManager.initializing && !path.equals(":memory:");
            KeyedLock keyedLock = new KeyedLock(path, useFileLock);
            ReentrantLock lock = keyedLock.lock;
            lock.lock();
            TaggedHolder2 fileLock = keyedLock.fileLock;
            try {
                if (fileLock != null) {
                    try {
                        fileLock.acquire();
                    } catch (Throwable th) {
                        throw new IllegalStateException("Unable to open database '" + path + "'. Was a proper path / name used in Room's database builder?", th);
                    }
                }
                DbConnection db;
                try {
                    // configure() runs with this flag set, so an open made from inside it fails
                    // here instead of initializing twice.
                    if (connectionManager.initializing) {
                        throw new IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?");
                    }
                    db = ((ConnectionDriver) this.primary).open(path);
                    // Only the first connection is configured. Later ones get synchronous NORMAL
                    // under WAL and FULL otherwise, then the shared settings and the open
                    // callback.
                    if (!connectionManager.configured) {
                        try {
                            connectionManager.initializing = true;
                            connectionManager.configure(db);
                        } finally {
                            connectionManager.initializing = false;
                        }
                    } else {
                        if (connectionManager.config.journalMode == JournalMode.WRITE_AHEAD_LOGGING) {
                            Maps.execSql(db, "PRAGMA synchronous = NORMAL");
                        } else {
                            Maps.execSql(db, "PRAGMA synchronous = FULL");
                        }
                        ConnectionManager.applySettings(db);
                        connectionManager.openCallback.onOpened(db);
                    }
                } catch (Throwable th) {
                    // The lock channel is closed and its field reset on failure as well, so a
                    // later acquire() opens a fresh channel. In both paths this happens before the
                    // in-process lock is released.
                    if (fileLock != null) {
                        FileChannel fileChannel = (FileChannel) fileLock.secondary;
                        if (fileChannel != null) {
                            try {
                                fileChannel.close();
                            } finally {
                                fileLock.secondary = null;
                            }
                        }
                    }
                    throw th;
                }
                if (fileLock != null) {
                    FileChannel fileChannel2 = (FileChannel) fileLock.secondary;
                    if (fileChannel2 != null) {
                        try {
                            fileChannel2.close();
                        } finally {
                            fileLock.secondary = null;
                        }
                    }
                }
                return db;
            } finally {
                lock.unlock();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public float getMinZoomRatio() {
        switch (this.kind) {
            case 4:
                Comparable lower = ((Range) this.secondary).getLower();
                lower.getClass();
                return ((Number) lower).floatValue();
            default:
                // Crop-region zoom has no ratio below 1.0.
                return 1.0f;
        }
    }

    @Override
    public PendingResult clearZoom(RequestControl requestControl) {
        byte b = this.kind;
        requestControl.getClass();
        switch (b) {
            case 4:
                CaptureRequest.Key[] keyArr = new CaptureRequest.Key[1];
                CaptureRequest.Key key = CaptureRequest.CONTROL_ZOOM_RATIO;
                key.getClass();
                keyArr[0] = key;
                ArrayList listArrayListOf = AppUtilsKt2.arrayListOf(keyArr);
                // CONTROL_SETTINGS_OVERRIDE exists only from API 34, so it is cleared only there.
                if (Build.VERSION.SDK_INT >= 34) {
                    CaptureRequest.Key key2 = CaptureRequest.CONTROL_SETTINGS_OVERRIDE;
                    key2.getClass();
                    listArrayListOf.add(key2);
                }
                return requestControl.clearParameters(listArrayListOf);
            default:
                return requestControl.clearParameters(AppUtilsKt2.listOf(CaptureRequest.SCALER_CROP_REGION));
        }
    }

    @Override
    public long uptime() {
        return ((Long) ((ChatListener) this.primary).convert(((ClockReader) this.secondary).uptime())).longValue();
    }

    @Override
    public PendingResult resetZoom(RequestControl requestControl) {
        PendingResult pendingResult;
        byte b = this.kind;
        requestControl.getClass();
        switch (b) {
            case 4:
                float fD = getMinZoomRatio();
                // The reset needs 1.0 to fall inside the zoom range. The settings override value 1
                // is added only on API 34+, and only when the camera lists 1 among its available
                // overrides.
                if (1.0f <= getMaxZoomRatio() && fD <= 1.0f) {
                    Pair[] pair2Arr = new Pair[1];
                    CaptureRequest.Key key = CaptureRequest.CONTROL_ZOOM_RATIO;
                    pair2Arr[0] = new Pair(key, Float.valueOf(1.0f));
                    Map mapZ = Maps.mutableMapOf(pair2Arr);
                    if (Build.VERSION.SDK_INT >= 34) {
                        MetadataCompanion companion = CameraInfoImpl.Companion;
                        CameraInfoImpl metadata = ((CameraContext) this.primary).metadata;
                        companion.getClass();
                        if (Build.VERSION.SDK_INT >= 34) {
                            CameraCharacteristics.Key key2 = CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES;
                            key2.getClass();
                            int[] iArr = (int[]) ((CameraCharacteristicsReader) metadata).get(key2);
                            if (iArr != null && ByteArrays.contains(iArr, 1)) {
                                mapZ.put(CaptureRequest.CONTROL_SETTINGS_OVERRIDE, 1);
                            }
                        }
                    }
                    pendingResult = requestControl.setParameters(mapZ, UpdateMode.DEFAULT);
                } else {
                    AssertionHelper.fail("Failed requirement.");
                    pendingResult = null;
                }
                return pendingResult;
            default:
                Rect rect = (Rect) this.secondary;
                if (Math.abs(1.0f) < Math.ulp(Math.abs(1.0f)) * 2.0d && ComposeUtils2.isLoggable(5, "CXCP")) {
                    Log.w("CXCP", "ZoomCompat: Invalid zoom ratio of 0.0f passed in, defaulting to 1.0f");
                }
                // At ratio 1.0 the crop equals the full active-array size, anchored at (0, 0): an
                // array of 4000x3000 gives Rect(0, 0, 4000, 3000).
                float cropWidth = rect.width() / 1.0f;
                float cropHeight = rect.height() / 1.0f;
                float left = (rect.width() - cropWidth) / 2.0f;
                float top = (rect.height() - cropHeight) / 2.0f;
                Rect cropRegion = new Rect((int) left, (int) top, (int) (left + cropWidth), (int) (top + cropHeight));
                Map mapSingletonMap = Collections.singletonMap(CaptureRequest.SCALER_CROP_REGION, cropRegion);
                mapSingletonMap.getClass();
                return requestControl.setParameters(mapSingletonMap, UpdateMode.DEFAULT);
        }
    }

    /**
     * Every builder field is first set to -1, then overwritten. Sample rates come from the
     * format's rate and channel count, adjusted by the stored ratio.
     */
    @Override
    public Object get() {
        ComposeUtils2.isLoggable(3, "AudioConfigUtil");
        ComposeUtils2.isLoggable(3, "AudioConfigUtil");
        VideoFormat videoFormat = (VideoFormat) this.primary;
        int i = videoFormat.channelCount;
        ComposeUtils2.isLoggable(3, "AudioSrcAdPrflRslvr");
        SampleRatePair sampleRatePair = SampleRateResolver.resolve(videoFormat.sampleRate, i, 2, (Rational) this.secondary);
        ComposeUtils2.isLoggable(3, "AudioSrcAdPrflRslvr");
        List profilesList = AudioFormat.PROFILES;
        KeyStore2 keyStore2 = new KeyStore2(0);
        Integer num = -1;
        keyStore2.audioSource = num;
        keyStore2.sampleRate = num;
        keyStore2.captureSampleRate = num;
        keyStore2.channelCount = num;
        keyStore2.audioFormat = num;
        keyStore2.audioSource = 5;
        keyStore2.audioFormat = 2;
        keyStore2.channelCount = i;
        keyStore2.sampleRate = sampleRatePair.sampleRate;
        keyStore2.captureSampleRate = sampleRatePair.captureSampleRate;
        return keyStore2.build();
    }

    @Override
    public long realtime() {
        return ((Long) ((ChatListener) this.primary).convert(((ClockReader) this.secondary).realtime())).longValue();
    }

    @Override
    public boolean handleSpan(CharSequence charSequence, int i, int i2, EmojiMatch emojiMatch) {
        // Matches with flag bit 4 are skipped, but true is still returned so scanning continues.
        // The spannable is created on the first span added; Spannable input is wrapped as is, so
        // spans land on the caller's text.
        if ((emojiMatch.flags & 4) > 0) {
            return true;
        }
        if (((SpannableWrapper) this.primary) == null) {
            this.primary = new SpannableWrapper(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        SpanFactory spanFactory = (SpanFactory) this.secondary;
        spanFactory.getClass();
        MatchSpan matchSpan = new MatchSpan(emojiMatch);
        ((SpannableWrapper) this.primary).setSpan(matchSpan, i, i2, 33);
        return true;
    }

    @Override
    public void onFailure(Throwable th) {
        switch (this.kind) {
            case 6:
                AudioCapture audioCapture = (AudioCapture) this.secondary;
                // Failures from an older session are dropped. IllegalStateException is never
                // forwarded, and other failures go to the callback only when both callback and
                // executor are set.
                if (audioCapture.session == ((SessionToken) this.primary)) {
                    ComposeUtils2.isLoggable(3, "AudioSource");
                    if (!(th instanceof IllegalStateException)) {
                        Executor executor = audioCapture.callbackExecutor;
                        TaggedHolder taggedHolder = audioCapture.callback;
                        if (executor != null && taggedHolder != null) {
                            executor.execute(new TaggedRunnable(taggedHolder, th, (byte) 5));
                        }
                    }
                }
                return;
            case 16:
                SecurityUtils.checkMainThread();
                ProcessingRequest processingRequest = (ProcessingRequest) this.primary;
                CaptureTracker captureTracker = (CaptureTracker) this.secondary;
                // Only the request still current is aborted. Detaching the pending callback's
                // target keeps a late result from reaching it.
                if (processingRequest == ((ProcessingRequest) captureTracker.currentRequest)) {
                    ComposeUtils2.logWarning("CaptureNode", "request aborted, id=" + ((ProcessingRequest) captureTracker.currentRequest).requestId);
                    TaggedHolder taggedHolder2 = (TaggedHolder) captureTracker.pendingCallback;
                    if (taggedHolder2 != null) {
                        taggedHolder2.target = null;
                    }
                    captureTracker.currentRequest = null;
                }
                return;
            case 22:
                int i = ((OutputConfig) this.primary).targets;
                // For target 2, cancellation is the expected outcome and is logged at debug level
                // only.
                if (i == 2 && (th instanceof CancellationException)) {
                    ComposeUtils2.isLoggable(3, "DualSurfaceProcessorNode");
                } else {
                    ComposeUtils2.logWarningWithThrowable("DualSurfaceProcessorNode", "Downstream node failed to provide Surface. Target: " + ActionRunner2.targetName(i), th);
                }
                return;
            default:
                EncoderCore encoderCore = ((EncoderCallbacks) this.secondary).encoder;
                encoderCore.pendingFutures.remove((AcquireFuture) this.primary);
                // The future is removed before reporting. Codec errors are reported with code 1
                // and all others with code 0.
                if (th instanceof MediaCodec.CodecException) {
                    MediaCodec.CodecException codecException = (MediaCodec.CodecException) th;
                    encoderCore.notifyError(1, codecException.getMessage(), codecException);
                } else {
                    encoderCore.notifyError(0, th.getMessage(), th);
                }
                return;
        }
    }

    public TextFieldValue applyCommands(List list) {
        EditCommand editCommand = null;
        try {
            int size = list.size();
            editCommand = null;
            // Commands apply in order, and ones that already ran are not undone if a later one
            // throws. editCommand holds the failing command, which goes into the error text.
            for (int i = 0; i < size; i++) {
                editCommand = (EditCommand) list.get(i);
                editCommand.applyTo((EditingBuffer) this.secondary);
            }
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            int length = ((TextBuffer) ((EditingBuffer) this.secondary).buffer).length();
            String compositionText = String.valueOf(((EditingBuffer) this.secondary).composition());
            EditingBuffer editingBuffer = (EditingBuffer) this.secondary;
            sb.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + compositionText + ", selection=" + TextRange.toStringImpl(GeometryUtilsKt.packInts(editingBuffer.selectionStart, editingBuffer.selectionEnd)) + "):");
            sb.append('\n');
            CollectionUtils.joinTo(list, sb, new TransportListener(editCommand, this, (byte) 8), 60);
            String string = sb.toString();
            throw new RuntimeException(string, e);
        }
        EditingBuffer editingBuffer2 = (EditingBuffer) this.secondary;
        editingBuffer2.getClass();
        PlainText plainText = new PlainText(((TextBuffer) editingBuffer2.buffer).toString());
        EditingBuffer editingBuffer3 = (EditingBuffer) this.secondary;
        long jPackInts = GeometryUtilsKt.packInts(editingBuffer3.selectionStart, editingBuffer3.selectionEnd);
        // If the previous selection was reversed, the new one is stored as (max, min) to keep that
        // direction: buffer 2..5 becomes 5..2. The result replaces primary for the next batch.
        TextRange textRange = !TextRange.isReversed(((TextFieldValue) this.primary).selection) ? new TextRange(jPackInts) : null;
        long jPackInts2 = textRange != null ? textRange.packedValue : GeometryUtilsKt.packInts(TextRange.getMax(jPackInts), TextRange.getMin(jPackInts));
        EditingBuffer editingBuffer4 = (EditingBuffer) this.secondary;
        TextFieldValue textFieldValue = new TextFieldValue(plainText, jPackInts2, editingBuffer4.composition());
        this.primary = textFieldValue;
        return textFieldValue;
    }

    /**
     * Once the flag is set, no new block is granted. Checking and incrementing under the same
     * monitor as unblock() keeps the two consistent.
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

    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 6:
                InputBuffer inputBuffer = (InputBuffer) obj;
                AudioCapture audioCapture = (AudioCapture) this.secondary;
                boolean z2 = audioCapture.started;
                SilentAudioStream silentAudioStream = audioCapture.silentStream;
                AudioStream audioStream = silentAudioStream;
                AudioStreamImpl audioStreamImpl = audioCapture.audioStream;
                if (z2 && audioCapture.session == ((SessionToken) this.primary)) {
                    if (audioCapture.retrying) {
                        RatchetUtils.checkRequirement(null, audioCapture.retryStartNanos > 0);
                        // While retrying, the real stream is restarted at most once per retry
                        // interval. A failed restart resets the interval clock; a successful one
                        // stops the silent stream.
                        if (System.nanoTime() - audioCapture.retryStartNanos >= audioCapture.retryIntervalNanos) {
                            RatchetUtils.checkRequirement(null, audioCapture.retrying);
                            try {
                                audioStreamImpl.start();
                                ComposeUtils2.isLoggable(3, "AudioSource");
                                silentAudioStream.stop();
                                silentAudioStream.running.set(false);
                                audioCapture.retrying = false;
                            } catch (AudioStreamException e) {
                                ComposeUtils2.logWarningWithThrowable("AudioSource", "Retry start AudioStream failed", e);
                                audioCapture.retryStartNanos = System.nanoTime();
                            }
                        }
                    }
                    // Until the real stream is running again, data comes from the silent stream.
                    if (!audioCapture.retrying) {
                        audioStream = audioStreamImpl;
                    }
                    if (!inputBuffer.canceled.get()) {
                        ByteBuffer byteBuffer = inputBuffer.data;
                        PacketInfo packetInfo = audioStream.read(byteBuffer);
                        int i = packetInfo.size;
                        long j = packetInfo.timestampNs;
                        if (i > 0) {
                            // When muted, the bytes just read are overwritten with zeros. The zero
                            // array only grows and is never shrunk. Position is restored so that
                            // position to limit spans exactly the i bytes read.
                            if (audioCapture.muted) {
                                byte[] bArr = audioCapture.zeroBytes;
                                if (bArr == null || bArr.length < i) {
                                    audioCapture.zeroBytes = new byte[i];
                                }
                                int iPosition = byteBuffer.position();
                                byteBuffer.put(audioCapture.zeroBytes, 0, i);
                                ((Buffer) byteBuffer).limit(byteBuffer.position()).position(iPosition);
                            }
                            Executor executor = audioCapture.callbackExecutor;
                            // Amplitude is computed only when samples read as 16-bit shorts, and
                            // at most once per 200 ns of stream timestamp. It is the peak |sample|
                            // / 32767: a peak of 16384 gives about 0.5, and -32768 gives slightly
                            // above 1.0.
                            if (executor != null && j - audioCapture.lastAmplitudeTimestamp >= 200) {
                                audioCapture.lastAmplitudeTimestamp = j;
                                TaggedHolder taggedHolder = audioCapture.callback;
                                if (audioCapture.audioFormat == 2) {
                                    ShortBuffer shortBuffersAsShortBuffer = byteBuffer.asShortBuffer();
                                    double d = 0.0d;
                                    while (shortBuffersAsShortBuffer.hasRemaining()) {
                                        d = Math.max(d, Math.abs((int) shortBuffersAsShortBuffer.get()));
                                    }
                                    audioCapture.amplitude = d / Short.MAX_VALUE;
                                    if (taggedHolder != null) {
                                        executor.execute(new TaggedRunnable(audioCapture, taggedHolder, (byte) 4));
                                    }
                                }
                            }
                            ((Buffer) byteBuffer).limit(byteBuffer.position() + i);
                            // Nanoseconds to microseconds: 1,500,000 ns becomes 1500 µs.
                            inputBuffer.setTimestampUs(j / 1000);
                            inputBuffer.submit();
                        } else {
                            ComposeUtils2.logWarning("AudioSource", "Unable to read data from AudioStream.");
                            inputBuffer.cancel();
                        }
                        // A new buffer is requested whether this read succeeded or was cancelled.
                        audioCapture.requestBuffer();
                    } else {
                        Checks.illegalState("The buffer is submitted or canceled.");
                    }
                    return;
                }
                // A result from a stopped source or an older session only cancels its buffer.
                inputBuffer.cancel();
                return;
            case 16:
                Void r0 = (Void) obj;
                return;
            case 22:
                SurfaceResult surfaceResult = (SurfaceResult) obj;
                surfaceResult.getClass();
                ((SurfaceConsumer) ((KeyStore2) this.secondary).audioSource).accept(surfaceResult);
                return;
            default:
                Void r02 = (Void) obj;
                ((EncoderCallbacks) this.secondary).encoder.pendingFutures.remove((AcquireFuture) this.primary);
                return;
        }
    }

    public OutputOptionsHolder build() {
        // Every missing field is collected first, so one message names them all, for example
        // "Missing required properties: fileSizeLimit parcelFileDescriptor".
        String strConcat = ((DataSource) this.secondary).fileSizeLimit == null ? " fileSizeLimit" : "";
        if (((DataSource) this.secondary).durationLimitMillis == null) {
            strConcat = strConcat.concat(" durationLimitMillis");
        }
        if (((DataSource) this.secondary).parcelFileDescriptor == null) {
            strConcat = strConcat.concat(" parcelFileDescriptor");
        }
        if (strConcat.isEmpty()) {
            return new OutputOptionsHolder(new FileDescriptorOptions(((Long) ((DataSource) this.secondary).fileSizeLimit).longValue(), ((Long) ((DataSource) this.secondary).durationLimitMillis).longValue(), (ParcelFileDescriptor) ((DataSource) this.secondary).parcelFileDescriptor));
        }
        Checks.illegalState("Missing required properties:".concat(strConcat));
        return null;
    }

    /**
     * Depends only on the master key, with an empty salt and its own label, so it is available in
     * every mode without a PIN. The caller owns the 32 returned bytes.
     */
    public byte[] deriveOnionKey() {
        KeyMaterial keyMaterial = readKeyMaterial(keyFile());
        byte[] bArrB = StringBytes.encode("privchat-onion-key-v1");
        return AppUtilsKt2.hkdfExpand(keyMaterial.masterKey, new byte[0], bArrB, 32);
    }

    /**
     * With no key file, fresh material is created from a random 32-byte master key and a 16-byte
     * salt, and written to disk before any key is derived. A lost file therefore means a new,
     * unrelated key.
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
            // PIN mode rejects both a null and an empty PIN. Other modes pass the PIN through, and
            // derivation ignores it.
            if (str == null || str.length() == 0) {
                throw new DatabaseLockedException();
            }
            return deriveKeys(keyMaterial, str);
        }
        return deriveKeys(keyMaterial, str);
    }

    /**
     * Kind 8. The result is cached both in this holder and in the result holder, so later calls
     * skip binarization. Width and height are read from the source's selectionStart and
     * selectionEnd.
     */
    public BitGrid getBlackMatrix() throws DecodeException {
        BitGrid cached = (BitGrid) this.secondary;
        if (cached != null) {
            return cached;
        }
        ResultHolder resultHolder = (ResultHolder) this.primary;
        BitGrid matrix = (BitGrid) resultHolder.matrix;
        if (matrix == null) {
            EditingBuffer source = (EditingBuffer) resultHolder.source;
            int width = source.selectionStart;
            int height = source.selectionEnd;
            if (width < 40 || height < 40) {
                // Small images: one global threshold from a luminance histogram.
                matrix = new BitGrid(width, height);
                if (((byte[]) resultHolder.rowBuffer).length < width) {
                    resultHolder.rowBuffer = new byte[width];
                }
                int i = 0;
                int[] buckets;
                while (true) {
                    buckets = (int[]) resultHolder.buckets;
                    if (i >= 32) {
                        break;
                    }
                    buckets[i] = 0;
                    i++;
                }
                // Samples rows at 1/5, 2/5, 3/5 and 4/5 of the height, across the middle 3/5 of
                // the width. Each luminance value goes into one of 32 buckets of 8 levels, so 200
                // lands in bucket 25.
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
                // The second peak maximizes count times squared distance from the first. A small
                // bucket far away therefore beats a tall neighbour of the first peak.
                int secondPeak = 0;
                int secondPeakScore = 0;
                for (int x = 0; x < length; x++) {
                    int distance = x - firstPeak;
                    int score = buckets[x] * distance * distance;
                    if (score > secondPeakScore) {
                        secondPeak = x;
                        secondPeakScore = score;
                    }
                }
                // After this swap firstPeak is the brighter bucket, which the valley search below
                // relies on.
                if (firstPeak <= secondPeak) {
                    int temp = firstPeak;
                    firstPeak = secondPeak;
                    secondPeak = temp;
                }
                // Peaks 2 or fewer buckets apart (32 / 16) mean too little contrast to split, so
                // decoding fails.
                if (firstPeak - secondPeak <= length / 16) {
                    throw DecodeException.getInstance();
                }
                // The valley score favours low counts that lie far from the dark peak and away
                // from the bright one. The threshold is the valley bucket times 8: bucket 12 gives
                // 96, and strictly darker pixels are set.
                int x = firstPeak - 1;
                int bestValleyScore = -1;
                int bestValley = x;
                for (; x > secondPeak; x--) {
                    int fromSecond = x - secondPeak;
                    int score = (maxBucketCount - buckets[x]) * ((firstPeak - x) * (fromSecond * fromSecond));
                    if (score > bestValleyScore) {
                        bestValley = x;
                        bestValleyScore = score;
                    }
                }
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
                // Rounds up to whole 8x8 blocks: width 100 gives 13 columns. Offsets are clamped
                // to size - 8, so the last block overlaps its neighbour instead of reading past
                // the edge.
                int subWidth = width >> 3;
                if ((width & 7) != 0) {
                    subWidth++;
                }
                int subHeight = height >> 3;
                if ((height & 7) != 0) {
                    subHeight++;
                }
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
                            // Once a block's range exceeds 24, the remaining rows are only summed;
                            // min and max are no longer needed.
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
                        // The sum covers all 64 pixels, so shifting right by 6 gives the mean.
                        int average = sum >> 6;
                        // A block with a range of 24 or less is taken as flat. Its black point is
                        // min / 2, raised to the weighted neighbour value (left counted twice,
                        // above, above-left, divided by 4) when min is below that. Blocks in the
                        // first row or first column get no neighbour blend.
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
                    // The 5x5 block window is centred on the current block but clamped into [2,
                    // count - 3], so block 0 averages blocks 0 to 4. This needs at least 5 blocks
                    // per side, which the 40-pixel minimum guarantees.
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
                        int average = sum / 25;
                        int offset = yOffset * width + xOffset;
                        int yy = 0;
                        while (yy < 8) {
                            for (int xx = 0; xx < 8; xx++) {
                                // Here pixels equal to the average count as black, unlike the
                                // strict test in the histogram path.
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
        this.secondary = matrix;
        return matrix;
    }

    public File keyFile() {
        return new File((File) this.primary, "db_key.bin");
    }

    @Override
    public String toString() {
        // An image that cannot be binarized prints as an empty string.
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
        return (InputMethodManager) ((LazyValue2) this.secondary).getValue();
    }

    /**
     * An empty PIN, or a file without both verifier fields, gives false without running Argon2.
     * The mode is not checked, and the key file is read and decrypted on every call.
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
     * The database key and the content key come from the same input but use different HKDF labels.
     * In PIN mode both depend on the PIN, and Argon2 runs again here with the same parameters.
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
                // Without a PIN this is the master key array itself, so it is not cleared
                // separately; the clear at the end covers it.
                bArr3 = bArr2;
            }
            byte[] bArrB = StringBytes.encode("privchat-content-key-v1");
            byte[] bArrHkdfExpand = AppUtilsKt2.hkdfExpand(bArr3, bArr, bArrB, 32);
            if (z) {
                Arrays.fill(bArr3, 0, bArr3.length, (byte) 0);
            }
            DerivedKeys derivedKeys = new DerivedKeys(cArrE, bArrHkdfExpand);
            // This zeroes the caller's KeyMaterial.masterKey array in place, on every path. After
            // this call that KeyMaterial cannot derive keys again; read it from the file again
            // instead.
            Arrays.fill(bArr2, 0, bArr2.length, (byte) 0);
            return derivedKeys;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Kind 29. Does nothing while a channel is held. Opening the file through an output stream
     * creates or truncates it, and lock() blocks until an exclusive lock is held. On any failure
     * the channel is closed and cleared, so the next call starts over.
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
        return ((ContentCaptureSession) this.secondary).newAutofillId(((View) this.primary).getAutofillId(), j);
    }

    public void notifyClosed(String str) {
        str.getClass();
        for (CameraCaptureSession.StateCallback stateCallback : (List<CameraCaptureSession.StateCallback>) ((CallbackList) this.secondary).callbacks) {
            stateCallback.onClosed((SessionAdapter) this.primary);
        }
    }

    public TaggedHolder2(Object obj, byte b) {
        this.kind = b;
        this.primary = obj;
    }

    public TaggedHolder2(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.primary = obj;
        this.secondary = obj2;
    }

    public TaggedHolder2(View view) {
        this.kind = (byte) 0;
        this.primary = view;
        CameraQuirksSupplier cameraQuirksSupplier = new CameraQuirksSupplier(this, (byte) 24);
        LazyMode lazyMode = LazyMode.NONE;
        this.secondary = LayoutNodeUtils.lazy(lazyMode, cameraQuirksSupplier);
    }

    /**
     * The active array size must be present; a missing value throws here rather than at zoom time.
     */
    public TaggedHolder2(CameraContext cameraContext) {
        this.kind = (byte) 19;
        this.primary = cameraContext;
        CameraInfoImpl metadata = cameraContext.metadata;
        CameraCharacteristics.Key key = CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE;
        key.getClass();
        Object objC = ((CameraCharacteristicsReader) metadata).get(key);
        objC.getClass();
        this.secondary = (Rect) objC;
    }

    public TaggedHolder2(ActionTask2 actionTask2) {
        this.kind = (byte) 17;
        this.primary = new AtomicInteger(0);
        this.secondary = new AtomicBoolean(false);
    }

    public TaggedHolder2(Config config, VideoFormat videoFormat, Rational rational) {
        this.kind = (byte) 5;
        videoFormat.getClass();
        this.primary = videoFormat;
        this.secondary = rational;
    }

    /**
     * The lock file sits beside the database, with ".lck" appended.
     */
    public TaggedHolder2(String str) {
        this.kind = (byte) 29;
        this.primary = str.concat(".lck");
    }

    /**
     * These header bytes open every key file written and are checked on every read.
     */
    public TaggedHolder2(File file) {
        this.kind = (byte) 21;
        this.primary = file;
        this.secondary = StringBytes.encode("PCDK");
    }

    public TaggedHolder2(ServiceProvider serviceProvider, CameraThreads cameraThreads) {
        this.kind = (byte) 10;
        serviceProvider.getClass();
        cameraThreads.getClass();
        this.primary = serviceProvider;
        this.secondary = cameraThreads;
    }

    /**
     * The argument order is reversed: obj goes to secondary and obj2 to primary.
     */
    public TaggedHolder2(byte b, Object obj, Object obj2, boolean z) {
        this.kind = b;
        this.secondary = obj;
        this.primary = obj2;
    }

    /**
     * primary and secondary are the same DataSource. Both limits start at 0, so build() fails only
     * without a descriptor.
     */
    public TaggedHolder2(ParcelFileDescriptor parcelFileDescriptor) {
        this.kind = (byte) 28;
        DataSource dataSource = new DataSource((byte) 2);
        this.primary = dataSource;
        dataSource.durationLimitMillis = 0L;
        dataSource.fileSizeLimit = 0L;
        this.secondary = dataSource;
        dataSource.parcelFileDescriptor = parcelFileDescriptor;
    }

    public TaggedHolder2(ConnectionManager connectionManager, ConnectionDriver connectionDriver) {
        this.kind = (byte) 7;
        connectionDriver.getClass();
        this.secondary = connectionManager;
        this.primary = connectionDriver;
    }

    /**
     * Rethrows any Throwable unchecked, with no wrapping, and never returns. The `throw` at call
     * sites only ends the statement.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
