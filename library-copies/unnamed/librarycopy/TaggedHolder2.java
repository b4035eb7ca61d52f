package unnamed.librarycopy;

import unnamed.*;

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

/**
 * Library code that the compiler merged into TaggedHolder2 (CameraX session, zoom, audio and video-encoder callbacks, camera opener, Room connection driver and clock, emoji2 span callback, Compose EditProcessor, core typeface callback). The build uses the real libraries; this copy stays out of it.
 */
public final class TaggedHolder2 implements ResultCallback, ValueSource, ValueSupplier, ConnectionDriver, SpanCallback, ClockSource {
    public final byte kind;
    public Object primary;
    public Object secondary;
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

    public void clearPending() {
        // The field is cleared before release(), so a nested call sees null and releases nothing a
        // second time.
        if (((PendingJob) this.secondary) != null) {
            this.secondary = null;
            ((OwnerNode) this.primary).release(true);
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
                    Pair2[] pair2Arr = new Pair2[1];
                    CaptureRequest.Key key = CaptureRequest.CONTROL_ZOOM_RATIO;
                    pair2Arr[0] = new Pair2(key, Float.valueOf(1.0f));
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

    public void notifyClosed(String str) {
        str.getClass();
        for (CameraCaptureSession.StateCallback stateCallback : (List<CameraCaptureSession.StateCallback>) ((CallbackList) this.secondary).callbacks) {
            stateCallback.onClosed((SessionAdapter) this.primary);
        }
    }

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

    public TaggedHolder2(Config config, VideoFormat videoFormat, Rational rational) {
        this.kind = (byte) 5;
        videoFormat.getClass();
        this.primary = videoFormat;
        this.secondary = rational;
    }

    public TaggedHolder2(ServiceProvider serviceProvider, CameraThreads cameraThreads) {
        this.kind = (byte) 10;
        serviceProvider.getClass();
        cameraThreads.getClass();
        this.primary = serviceProvider;
        this.secondary = cameraThreads;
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

    /** The name CameraQuirksSupplier calls open(String) by (its in-memory connection). */
    public SQLiteConnection openDatabase(String path) {
        return open(path);
    }

}
