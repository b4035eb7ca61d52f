package unnamed.librarycopy;

import unnamed.*;

import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaFormat;
import android.os.Bundle;
import android.text.TextPaint;
import android.util.ArrayMap;
import android.util.Pair;
import android.util.Range;
import android.util.Size;
import android.view.Surface;
import android.view.View;

import androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk;
import androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.Snapshot;

/**
 * Library code that the compiler merged into TaggedHolder (CameraX ImageReader proxy, image tags, Recorder encoder callbacks, stream-spec resolution, quirks; androidx.savedstate registry; Compose lazy-layout reuse policy and scroll delta animation, text cursor runs, layout-node placement walk, velocity trackers; core gradient colour stops; an option EnumMap; kotlinx.coroutines flow and listenable-future callbacks).
 * The build uses the real libraries; this copy stays out of it.
 */
public final class TaggedHolder implements ObservableSource, OutputCallback, Consumer2, Releasable, ChangeListener, DataProvider, Notifier, SessionCallback, StateHolder {

    byte tag;
    Object first;
    Object second;

    /**
     * Two values at positions 0 and 1.
     */
    public TaggedHolder(int i, int i2) {
        tag = 0;
        first = new int[]{i, i2};
        second = new float[]{0.0f, 1.0f};
    }

    /**
     * Three values at the evenly spaced positions 0, 0.5 and 1.
     */
    public TaggedHolder(int i, int i2, int i3) {
        tag = 0;
        first = new int[]{i, i2, i3};
        second = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * list2 must hold at least as many items as list, and null items fail on unboxing.
     */
    public TaggedHolder(ArrayList list, ArrayList list2) {
        tag = 0;
        int size = list.size();
        first = new int[size];
        second = new float[size];
        for (int index = 0; index < size; index++) {
            ((int[]) first)[index] = ((Integer) list.get(index)).intValue();
            ((float[]) second)[index] = ((Float) list2.get(index)).floatValue();
        }
    }

    public TaggedHolder(Codec b) {
        tag = 29;
        first = b;
        second = null;
    }

    public TaggedHolder(View b) {
        tag = 27;
        first = b;
        second = b;
    }

    /**
     * o is stored in second and b in first, which is the reverse of the parameter order.
     */
    public TaggedHolder(byte tag, Object o, Object b, boolean z) {
        this.tag = tag;
        second = o;
        first = b;
    }

    /**
     * With tag 22, toString returns this string.
     */
    public TaggedHolder(String b) {
        tag = 22;
        System.currentTimeMillis();
        first = b;
        second = null;
    }

    /**
     * The flag starts at 0, so cancel runs the task.
     */
    public TaggedHolder(TransportStopTask b) {
        tag = 14;
        first = b;
        second = new AtomicFlag(0);
    }

    public TaggedHolder(ValueSet b, ComponentHandle c, CallbackRegistry registry) {
        tag = 16;
        first = b;
        second = c;
    }

    public TaggedHolder(UiNode b, MeasureHelper helper) {
        tag = 3;
        first = b;
        second = SnapshotStateKt.mutableStateOf(helper, SnapshotStateKt.structuralEqualityPolicy());
    }

    public TaggedHolder(StateRegistry b) {
        tag = 25;
        first = b;
        // second is a tag 24 holder that wraps the same registry.
        second = new TaggedHolder((byte) 24, null, b, false);
    }

    public TaggedHolder(KeyMapper b) {
        tag = 5;
        first = b;
        CountMap empty = EmptyMaps.EMPTY;
        second = new CountMap();
    }

    public TaggedHolder(byte b) {
        tag = b;
        switch (b) {
            // An animated float starting at 0, with first left null so the first zoom adjustment
            // has no job to cancel.
            case 6: {
                ValueConverter converter = AnimationSupport.floatConverter;
                Float zero = 0.0f;
                second = new AnimatedValueState(converter, zero, (ValueVector) converter.toVector.invoke(zero), Long.MIN_VALUE, Long.MIN_VALUE, false);
                break;
            }
            case 8:
                first = new VelocityEstimator(0);
                second = new VelocityEstimator(0);
                break;
            case 10:
                first = new ValueStore();
                second = new ValueStore();
                break;
            case 13:
                first = new NodeVector(new UiNode[16]);
                break;
            case 28:
                first = (ImageCaptureFailedForSpecificCombinationQuirk) QuirkRegistry.quirks.get(ImageCaptureFailedForSpecificCombinationQuirk.class);
                second = (PreviewGreenTintQuirk) QuirkRegistry.quirks.get(PreviewGreenTintQuirk.class);
                break;
            default:
                first = new Object();
                second = new ArrayList<>();
                break;
        }
    }

    @Override
    public int getWidth() {
        return ((AvcConfig) first).getWidth();
    }

    @Override
    public ImageFrame acquireLatestImage() {
        return toSessionState(((AvcConfig) first).acquireLatestImage());
    }

    @Override
    public void releaseAll() {
        // Under the lock on first, each entry's handler receives its id with null before the
        // callback is released. The list is cleared afterwards, so this path releases each entry
        // once.
        synchronized (first) {
            ArrayList arrayList = (ArrayList) second;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                CallbackEntry entry = (CallbackEntry) arrayList.get(i);
                entry.handler.handle(entry.id, null);
                entry.callback.release();
            }
            ((ArrayList) second).clear();
        }
    }

    @Override
    public void cancel() {
        // With 1 as both the expected and the new value, the call only tests the flag. The stop
        // task runs whenever the flag does not hold 1, which includes its starting value of 0.
        if (!((AtomicFlag) second).compareAndSet(1, 1)) {
            ((TransportStopTask) first).run();
        }
    }

    @Override
    public void close() {
        ((AvcConfig) first).close();
    }

    @Override
    public List listEntries(Integer integer) {
        List entries = ((DataProvider) first).listEntries(null);
        ZoomState state = (ZoomState) second;
        int index = state.selectedIndex;
        // A negative selected index returns the delegate's entries unchanged. Otherwise the
        // entries built for the selection are placed in front of them. The delegate always
        // receives null.
        return index < 0 ? entries : CollectionUtils.plus(ButtonComposables.buildEntries(state, integer, index, state.itemAt(state.items, index)), entries);
    }

    /**
     * Keeps at most seven elements per mapped key and removes the rest from the visitor. For
     * example, nine elements that map to one key keep the first seven in link order and remove the
     * last two. The counts are cleared on every call, so limits never carry over between calls.
     */
    @Override
    public void limitPerKey(ValueVisitor visitor) {
        CountMap counts = (CountMap) second;
        counts.clear();
        LinkedSlotSet set = (LinkedSlotSet) visitor.set;
        Object[] elements = set.elements;
        long[] links = set.links;
        int next;
        // The next link is read before the element may be removed from the set.
        for (int index = set.head; index != Integer.MAX_VALUE; index = next) {
            // The next index sits in bits 31 to 61 of the link word; a word of (5L << 31) yields
            // 5. Integer.MAX_VALUE marks the end of the list.
            next = (int) (links[index] >> 31 & 0x7fffffffL);
            Object element = elements[index];
            Object key = ((KeyMapper) first).map(element);
            int slot = counts.findIndex(key);
            int count = slot >= 0 ? counts.values[slot] : 0;
            // A key already counted seven times is not counted further, so its count stays at 7
            // for the rest of the walk.
            if (count == 7) {
                visitor.remove(element);
            } else {
                count++;
                counts.put(count, key);
            }
        }
    }

    @Override
    public int getImageFormat() {
        return ((AvcConfig) first).getImageFormat();
    }

    @Override
    public void dispatch(Callback callback) {
        // Releases the callback once for every matching entry, so a callback registered twice is
        // released twice. The entries stay in the list.
        synchronized (first) {
            ArrayList arrayList = (ArrayList) second;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                CallbackEntry entry = (CallbackEntry) arrayList.get(i);
                Objects.requireNonNull(entry);
                if (ObjectEquality.areEqual(entry.callback, callback)) {
                    callback.release();
                }
            }
        }
    }

    @Override
    public int getHeight() {
        return ((AvcConfig) first).getHeight();
    }

    @Override
    public Surface getSurface() {
        return ((AvcConfig) first).getSurface();
    }

    @Override
    public int cursorBefore(int i) {
        TextPaint textPaint = (TextPaint) second;
        CharSequence charSequence = (CharSequence) first;
        // The whole text is the context, the direction is left to right, and option 2 is
        // Paint.CURSOR_BEFORE. The result is -1 when the offset is invalid.
        return textPaint.getTextRunCursor((CharSequence) charSequence, 0, charSequence.length(), false, i, 2);
    }

    @Override
    public int cursorAfter(int i) {
        TextPaint textPaint = (TextPaint) second;
        CharSequence charSequence = (CharSequence) first;
        // Option 0 is Paint.CURSOR_AFTER.
        return textPaint.getTextRunCursor((CharSequence) charSequence, 0, charSequence.length(), false, i, 0);
    }

    @Override
    public void register(int i, Callback callback, ResultHandler handler) {
        // A null callback throws before the lock is taken.
        callback.getClass();
        synchronized (first) {
            ((ArrayList) second).add(new CallbackEntry(i, callback, handler));
        }
    }

    @Override
    public void onFailure(Throwable th) {
        // Tag 19 only logs the failure. Other tags retry encoder setup after
        // RecorderEngine.retryDelayMillis until attempts reaches maxAttempts, and then move the
        // recorder to the error state.
        switch (this.tag) {
            case 19: {
                Objects.toString(th);
                Constants.isLoggable(3, "Recorder");
                return;
            }
            default: {
                Constants.warn("Recorder", "VideoEncoder Setup error: " + th, th);
                RetryState retryState = (RetryState) second;
                int attempts = retryState.attempts;
                if (attempts < retryState.maxAttempts) {
                    attempts++;
                    retryState.attempts = attempts;
                    DeferredAction action = new DeferredAction(this, (byte) 27);
                    TaskExecutor executor = retryState.recorder.executor;
                    long delay = RecorderEngine.retryDelayMillis;
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    ScheduledExecutorService service = ButtonDefaults.scheduler();
                    DispatchTask task = new DispatchTask(executor, action, (byte) 19);
                    retryState.retryFuture = ((ScheduledService) service).schedule(task, delay, unit);
                } else {
                    RecorderEngine recorder = retryState.recorder;
                    RecorderState recording;
                    synchronized (recorder.lock) {
                        int ordinal = recorder.state.ordinal();
                        recording = null;
                        // States 1 and 2 also detach the active recording so it can be finalized
                        // with code 7 once the lock is released. States 3 to 7 are treated as
                        // impossible here.
                        switch (ordinal) {
                            case 1:
                            case 2:
                                recording = recorder.activeRecording;
                                recorder.activeRecording = null;
                                // falls through to the error transition
                            case 0:
                                // The stream id is reset to -1 before the state becomes ERROR.
                                recorder.updateStreamId(-1);
                                recorder.setState(RecorderPhase.ERROR);
                                break;
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                                throw new AssertionError("Encountered encoder setup error while in unexpected state " + recorder.state + ": " + th);
                            default:
                                break;
                        }
                    }
                    if (recording != null) {
                        recorder.finalizeRecording(recording, 7, th);
                    }
                }
                return;
            }
        }
    }

    @Override
    public void clearListener() {
        ((AvcConfig) first).clearListener();
    }

    @Override
    public Object apply(Object obj) {
        return ((Func1) second).invoke(obj);
    }

    /**
     * Tag 19 handles the completion of an encoder release. Every other tag treats this call as the
     * encoder being configured, with second as a RetryState and first as the EncoderInfo of the
     * session being set up.
     */
    @Override
    public void onSuccess(Object obj) {
        byte kind = this.tag;
        RecorderState toStart = null;
        int resumeInProgress = 0;
        switch (kind) {
            case 19: {
                RecordingRecord encoder = (RecordingRecord) obj;
                RecorderEngine recorder = (RecorderEngine) second;
                Objects.toString(encoder);
                Constants.isLoggable(3, "Recorder");
                if (encoder != null) {
                    Future future = recorder.releaseFuture;
                    // The encoder is released here only when the pending release was actually
                    // cancelled and the recorder still holds this same encoder.
                    if (future != null && future.cancel(false)) {
                        RecordingRecord current = recorder.videoEncoder;
                        if (current != null && current == encoder) {
                            RecorderEngine.releaseEncoder(current);
                        }
                    }
                    recorder.encoderSession = (EncoderInfo) first;
                    recorder.onSurfaceChanged(null);
                    recorder.refreshStreaming(false);
                }
                return;
            }
            default: {
                RecordingRecord encoder = (RecordingRecord) obj;
                Objects.toString(encoder);
                Constants.isLoggable(3, "Recorder");
                if (encoder != null) {
                    ComposeUtils2.checkState(null, ((RetryState) second).recorder.currentSession == (EncoderInfo) first);
                    ComposeUtils2.checkState(null, ((RetryState) second).recorder.videoEncoder == null);
                    RecorderEngine recorder = ((RetryState) second).recorder;
                    EncoderInfo session = (EncoderInfo) first;
                    RecordingRecord sessionEncoder = session.encoder;
                    sessionEncoder.getClass();
                    recorder.videoEncoder = sessionEncoder;
                    recorder.encoderInfoHolder.set(((VideoEncoderInfo) sessionEncoder.encoderInfo).getInfo());
                    MediaFormat mediaFormat = recorder.videoEncoder.mediaFormat;
                    if (mediaFormat.containsKey("bitrate")) {
                        mediaFormat.getInteger("bitrate");
                    }
                    int surfaceMode = session.surfaceMode;
                    // Stays 4 only on the path where a pending stop in state 3 finalizes the
                    // active recording; every other path resets it to 0.
                    int errorCode = 4;
                    Surface surface;
                    // The session surface is kept only for surface mode 4; any other mode clears
                    // the recorder's latest surface.
                    if (surfaceMode != 4) {
                        surface = null;
                    } else {
                        surface = session.surface;
                    }
                    recorder.latestSurface = surface;
                    recorder.onSurfaceChanged(surface);
                    // Through the (byte, Object, Object, boolean) constructor, the recorder lands
                    // in second and the session in first, which is the layout the tag 19 branch of
                    // onSuccess and onFailure expect.
                    ButtonDefaults.addCallback(ButtonDefaults.nonCancellationPropagating(session.releaseFuture), new TaggedHolder((byte) 19, recorder, session, false), recorder.executor);
                    RecorderEngine engine = ((RetryState) second).recorder;
                    RecorderState toFinalize;
                    RuntimeException error;
                    boolean paused;
                    synchronized (engine.lock) {
                        resolved: {
                            idle: {
                                pending: {
                                    // States 0 and 8 only settle the state. States 1 and 2 go to
                                    // the pending checks below, and states 4 and 5 continue to the
                                    // in-progress check and resume the recording already in
                                    // progress, paused for state 5.
                                    switch (engine.state.ordinal()) {
                                        case 0:
                                            engine.setState(RecorderPhase.IDLING);
                                            break idle;
                                        case 1:
                                            paused = false;
                                            break pending;
                                        case 2:
                                            paused = true;
                                            break pending;
                                        case 3:
                                        case 7:
                                            throw new AssertionError("Incorrectly invoke onConfigured() in state "
                                                    + engine.state);
                                        case 4:
                                            paused = false;
                                            break;
                                        case 5:
                                            paused = true;
                                            break;
                                        case 6:
                                            throw new AssertionError("Unexpectedly invoke onConfigured() in a STOPPING state when it's not waiting for a new surface.");
                                        case 8:
                                            Constants.error("Recorder",
                                                    "onConfigured() was invoked when the Recorder had encountered error");
                                            break idle;
                                        default:
                                            break idle;
                                    }
                                    ComposeUtils2.checkState("Unexpectedly invoke onConfigured() when there's a non-persistent in-progress recording",
                                            false);
                                    toFinalize = null;
                                    error = null;
                                    errorCode = 0;
                                    resumeInProgress = 1;
                                    break resolved;
                                }
                                // A recording already pending leaves everything as it is, and
                                // nothing is started or finalized.
                                if (engine.pendingRecording != null) {
                                    toFinalize = null;
                                    error = null;
                                    errorCode = 0;
                                    break resolved;
                                }
                                // Pending stop state 3 takes the active recording out under the
                                // lock, and it is later finalized with code 4 and the
                                // pending-recording error.
                                if (engine.pendingStopState == 3) {
                                    toFinalize = engine.activeRecording;
                                    engine.activeRecording = null;
                                    engine.resetPending();
                                    error = RecorderEngine.pendingRecordingError;
                                    break resolved;
                                }
                                toStart = engine.makePendingActive(engine.state);
                                error = null;
                                errorCode = 0;
                                toFinalize = null;
                                break resolved;
                            }
                            toFinalize = null;
                            error = null;
                            paused = false;
                            errorCode = 0;
                        }
                    }
                    // Starting, resuming or finalizing runs only after the lock is released. At
                    // most one of the three happens, checked in this order.
                    if (resumeInProgress != 0) {
                        engine.startRecording(engine.inProgressRecording, true);
                        engine.videoEncoder.start();
                        if (paused) {
                            engine.videoEncoder.pause();
                        }
                    } else if (toStart != null) {
                        engine.startPendingRecording(toStart, paused);
                    } else if (toFinalize != null) {
                        engine.finalizeRecording(toFinalize, errorCode, error);
                    }
                }
                return;
            }
        }
    }

    @Override
    public void setListener(Callback2 listener, Executor executor) {
        ((AvcConfig) first).setListener(new ForwardingListener(this, listener, (byte) 2), executor);
    }

    @Override
    public int getMaxImages() {
        return ((AvcConfig) first).getMaxImages();
    }

    @Override
    public boolean areEquivalent(Object obj, Object obj2) {
        KeyMapper mapper = (KeyMapper) first;
        return ObjectEquality.areEqual(mapper.map(obj), mapper.map(obj2));
    }

    @Override
    public ImageFrame acquireNextImage() {
        return toSessionState(((AvcConfig) first).acquireNextImage());
    }

    /**
     * Returns the next cursor position only when a further step after it also exists. Otherwise it
     * returns -1, both when no step from i exists and when none exists from the result.
     */
    @Override
    public int nextCursor(int i) {
        TextPaint textPaint = (TextPaint) second;
        CharSequence charSequence = (CharSequence) first;
        int textRunCursor = textPaint.getTextRunCursor((CharSequence) charSequence, 0, charSequence.length(), false, i, 0);
        if (textRunCursor != -1) {
            TextPaint textPaint2 = (TextPaint) second;
            CharSequence charSequence2 = (CharSequence) first;
            if (textPaint2.getTextRunCursor((CharSequence) charSequence2, 0, charSequence2.length(), false, textRunCursor, 0) != -1) {
                return textRunCursor;
            }
            return -1;
        }
        return -1;
    }

    @Override
    public String toString() {
        return this.tag != 22 ? super.toString() : (String) first;
    }

    /**
     * Mirror of nextCursor going backwards. Cursor option 2 is Paint.CURSOR_BEFORE.
     */
    @Override
    public int previousCursor(int i) {
        TextPaint textPaint = (TextPaint) second;
        CharSequence charSequence = (CharSequence) first;
        int textRunCursor = textPaint.getTextRunCursor((CharSequence) charSequence, 0, charSequence.length(), false, i, 2);
        if (textRunCursor != -1) {
            TextPaint textPaint2 = (TextPaint) second;
            CharSequence charSequence2 = (CharSequence) first;
            if (textPaint2.getTextRunCursor((CharSequence) charSequence2, 0, charSequence2.length(), false, textRunCursor, 2) != -1) {
                return textRunCursor;
            }
            return -1;
        }
        return -1;
    }

    @Override
    public Object transform(Sink sink, Object obj) {
        return ((Reducer) first).apply(sink, obj);
    }

    /**
     * A null frame returns null without using up the tags. The tags in second go only to the first
     * non-null frame, since second is cleared afterwards and later frames get ImageTags.EMPTY.
     */
    public SessionState toSessionState(ImageFrame frame) {
        if (frame == null) {
            return null;
        }
        ImageTags tags;
        if ((TagSource) second == null) {
            tags = ImageTags.EMPTY;
        } else {
            TagSource source = (TagSource) second;
            // Only the first tag value is used.
            Pair pair = new Pair<>(source.tagKey, source.tagValues.get(0));
            ImageTags empty = ImageTags.EMPTY;
            ArrayMap map = new ArrayMap<>();
            map.put((String) pair.first, pair.second);
            tags = new ImageTags(map);
        }
        second = null;
        return new SessionState(frame, new Size(frame.getWidth(), frame.getHeight()), new ImageInfoWrapper(new FrameInfo(null, tags, frame.getImageInfo().getTimestamp())));
    }

    /**
     * Computes stream specs for the already attached use cases and the new ones, and returns them
     * together with a frame rate limit. With no new use cases, the limit is Integer.MAX_VALUE and
     * only the attached specs are returned. A missing attached spec, a missing attached resolution
     * or an unknown camera id raises an exception.
     */
    public SpecResult resolveSupportedConfigs(int cameraMode, CameraDetails camera, ArrayList newUseCases, ArrayList attachedUseCases, ConfigOptions options, Range targetRange, boolean featureComboEnabled) {
        Integer zero = 0;
        camera.getClass();
        options.getClass();
        targetRange.getClass();
        ArrayList attachedConfigs = new ArrayList<>();
        String cameraId = camera.getCameraId();
        cameraId.getClass();
        Map attachedSpecs = new LinkedHashMap<>();
        Map configToUseCase = new LinkedHashMap<>();
        int attachedCount = attachedUseCases.size();
        int index = 0;
        // Each attached use case becomes a ConfigItem. configToUseCase maps that item back to its
        // use case, so the resolved specs can be matched to it later.
        while (index < attachedCount) {
            Object element = attachedUseCases.get(index);
            index++;
            BoundUseCase useCase = (BoundUseCase) element;
            AttachedSpec spec = useCase.attachedSpec;
            if (spec != null) {
                SupportedCombinations combinations = (SupportedCombinations) this.second;
                if (combinations != null) {
                    int inputFormat = useCase.config.getInputFormat();
                    Size resolution = useCase.getAttachedResolution();
                    if (resolution != null) {
                        SurfaceRange dynamicRange = useCase.config.getDynamicRange();
                        boolean containsKey = combinations.byCameraId.containsKey(cameraId);
                        ComposeUtils2.checkArgument("No such camera id in supported combination list: ".concat(cameraId), containsKey);
                        CameraInfoImpl checker;
                        synchronized (combinations.lock) {
                            checker = (CameraInfoImpl) combinations.byCameraId.get(cameraId);
                        }
                        if (checker != null) {
                            Spec surfaceSpec = checker.transformSurfaceConfig(cameraMode, inputFormat, resolution, dynamicRange);
                            int format = useCase.config.getInputFormat();
                            Size size = useCase.getAttachedResolution();
                            size.getClass();
                            RangeProfile profile = spec.dynamicRange;
                            ArrayList captureTypes = new ArrayList<>();
                            if (useCase instanceof UseCaseWrapper) {
                                for (BoundUseCase child : (HashSet<BoundUseCase>) ((UseCaseWrapper) useCase).group.members) {
                                    captureTypes.add(child.config.getCaptureType());
                                }
                            } else {
                                captureTypes.add(useCase.config.getCaptureType());
                            }
                            Options implementationOptions = spec.implementationOptions;
                            int sessionType = (Integer) useCase.config.retrieveOption(Holder.OPTION_SESSION_TYPE, zero);
                            OptionSource source = useCase.config;
                            Range unspecified = AttachedSpec.FRAME_RATE_UNSPECIFIED;
                            Range frameRate = (Range) source.retrieveOption(Holder.OPTION_TARGET_FRAME_RATE, unspecified);
                            // The default is FRAME_RATE_UNSPECIFIED, so this is null only when the
                            // option itself holds null.
                            if (frameRate != null) {
                                Boolean strict = (Boolean) useCase.config.retrieveOption(Holder.OPTION_STRICT_FRAME_RATE, Boolean.FALSE);
                                Objects.requireNonNull(strict);
                                boolean strictFrameRate = strict;
                                Holder config = useCase.config;
                                Size attachedSize = useCase.getAttachedResolution();
                                attachedSize.getClass();
                                int resolved = config.resolveValue(attachedSize);
                                ConfigItem item = new ConfigItem(surfaceSpec, format, size, profile, captureTypes, implementationOptions, sessionType, frameRate, strictFrameRate, resolved);
                                attachedConfigs.add(item);
                                configToUseCase.put(item, useCase);
                                attachedSpecs.put(useCase, spec);
                                continue;
                            }
                            Failures.throwIllegalArgument("Required value was null.");
                            return null;
                        }
                        Failures.throwIllegalArgument("No such camera id in supported combination list: ".concat(cameraId));
                        return null;
                    }
                    Failures.throwIllegalArgument("Attached surface resolution cannot be null for already attached use cases.");
                    return null;
                }
                Checks.throwIllegalState("Required value was null.");
                return null;
            }
            Failures.throwIllegalArgument("Attached stream spec cannot be null for already attached use cases.");
            return null;
        }
        Pair pair = new Pair<>(attachedSpecs, configToUseCase);
        Object secondValue = pair.second;
        secondValue.getClass();
        Map attachedConfigMap = (Map) secondValue;
        HashMap selected = StringCodec.selectResolutions(newUseCases, (Params) options.retrieve(ConfigOptions.SELECTOR_KEY, Params.DEFAULT), (Codec) this.first, targetRange);
        String id = camera.getCameraId();
        id.getClass();
        Map result = new LinkedHashMap<>();
        int frameRateLimit;
        if (!newUseCases.isEmpty()) {
            LinkedHashMap configToNew = new LinkedHashMap<>();
            LinkedHashMap supportedSizes = new LinkedHashMap<>();
            Rect rect = null;
            try {
                // A NullPointerException from reading the sensor rect is swallowed, and the lookup
                // then gets no sensor size.
                rect = camera.getSensorRect();
            } catch (NullPointerException e) {
            }
            Lookup lookup = new Lookup(camera, rect != null ? Rects.toSize(rect) : null);
            int newCount = newUseCases.size();
            int position = 0;
            while (position < newCount) {
                Object element = newUseCases.get(position);
                position++;
                BoundUseCase useCase = (BoundUseCase) element;
                Object found = selected.get(useCase);
                if (found == null) {
                    Failures.throwIllegalArgument("Required value was null.");
                    return null;
                }
                Resolution resolution = (Resolution) found;
                Holder merged = useCase.mergeConfigs(camera, resolution.extendedConfig, resolution.defaultConfig);
                merged.getClass();
                configToNew.put(merged, useCase);
                supportedSizes.put(merged, lookup.getSupportedSizes(merged));
            }
            Pair4 stabilization = CollectionUtils2.resolveStabilization(newUseCases, new TaskFunction(selected, camera, (byte) 24));
            SupportedCombinations combinations = (SupportedCombinations) this.second;
            if (combinations == null) {
                Checks.throwIllegalState("Required value was null.");
                return null;
            }
            Collection collection = (Collection) attachedConfigMap.keySet();
            ArrayList existing = new ArrayList<>(collection);
            boolean hasVideo = CollectionUtils2.hasVideoUseCase(newUseCases);
            boolean containsKey = combinations.byCameraId.containsKey(id);
            ComposeUtils2.checkArgument("No such camera id in supported combination list: ".concat(id), containsKey);
            CameraInfoImpl checker;
            synchronized (combinations.lock) {
                checker = (CameraInfoImpl) combinations.byCameraId.get(id);
            }
            if (checker == null) {
                Failures.throwIllegalArgument("No such camera id in supported combination list: ".concat(id));
                return null;
            }
            SizeCache sizeCache = checker.displaySizes;
            // The display size cache is recomputed on every call. An existing surface size set is
            // rebuilt so it carries the fresh preview size, with its other sizes copied from
            // getSizes().
            synchronized (sizeCache.lock) {
                sizeCache.cached = sizeCache.compute();
            }
            if (checker.surfaceSizes == null) {
                checker.refreshSizes();
            } else {
                Size previewSize = checker.displaySizes.getSize();
                Size analysisSize = checker.getSizes().analysisSize;
                LinkedHashMap privateSizes = checker.getSizes().privateSizes;
                LinkedHashMap recordSizes = checker.getSizes().recordSizes;
                Size maxSize = checker.getSizes().maxSize;
                LinkedHashMap ultraSizes = checker.getSizes().ultraSizes;
                LinkedHashMap maximumSizes = checker.getSizes().maximumSizes;
                LinkedHashMap ultraMaximumSizes = checker.getSizes().ultraMaximumSizes;
                LinkedHashMap highSpeedSizes = checker.getSizes().highSpeedSizes;
                checker.surfaceSizes = new SurfaceSizes(analysisSize, privateSizes, previewSize, recordSizes, maxSize, ultraSizes, maximumSizes, ultraMaximumSizes, highSpeedSizes);
            }
            Range defaultRange = Ranges.DEFAULT_RANGE;
            Collection newConfigs = (Collection) supportedSizes.keySet();
            newConfigs.getClass();
            int existingCapacity = CollectionSizing.collectionSizeOrDefault(existing, 10);
            ArrayList existingTypes = new ArrayList<>(existingCapacity);
            int existingCount = existing.size();
            int typeIndex = 0;
            while (typeIndex < existingCount) {
                Object element = existing.get(typeIndex);
                typeIndex++;
                existingTypes.add(Integer.valueOf(((ConfigItem) element).sessionType));
            }
            Iterable newIterable = (Iterable) newConfigs;
            int newCapacity = CollectionSizing.collectionSizeOrDefault(newIterable, 10);
            ArrayList newTypes = new ArrayList<>(newCapacity);
            for (Holder config : (Iterable<Holder>) newIterable) {
                Integer type = (Integer) config.retrieveOption(Holder.OPTION_SESSION_TYPE, zero);
                type.getClass();
                newTypes.add(type);
            }
            // Session type 1 marks high speed. If any existing or new config uses it, all of them
            // must, so a mix of [1, 0] throws.
            ArrayList sessionTypes = CollectionUtils.plus(existingTypes, newTypes);
            boolean highSpeed;
            if (sessionTypes.isEmpty()) {
                highSpeed = false;
            } else {
                Iterator typeIterator = sessionTypes.iterator();
                while (true) {
                    if (!typeIterator.hasNext()) {
                        highSpeed = false;
                        break;
                    } else if (((Number) typeIterator.next()).intValue() == 1) {
                        highSpeed = true;
                        break;
                    }
                }
            }
            if (highSpeed && !sessionTypes.isEmpty()) {
                Iterator typeIterator = sessionTypes.iterator();
                while (typeIterator.hasNext()) {
                    if (((Number) typeIterator.next()).intValue() != 1) {
                        Failures.throwIllegalArgument("All sessionTypes should be high-speed when any of them is high-speed");
                        return null;
                    }
                }
            }
            // In high speed, each config keeps only the sizes that every config supports and that
            // the high-speed resolver lists. Sizes missing from any config drop out of all of
            // them.
            if (highSpeed) {
                Ranges resolver = checker.highSpeedResolver;
                resolver.getClass();
                Iterable common = Ranges.filterCommon(CollectionUtils.toList((Iterable) supportedSizes.values()));
                ArrayList allowed = new ArrayList<>();
                for (Object size : common) {
                    if (((List) resolver.supportedSizes.getValue()).contains((Size) size)) {
                        allowed.add(size);
                    }
                }
                int capacity = MathUtils.mapCapacity(supportedSizes.size());
                LinkedHashMap filtered = new LinkedHashMap<>(capacity);
                for (Map.Entry entry : (Set<Map.Entry>) supportedSizes.entrySet()) {
                    Object key = entry.getKey();
                    Iterable sizes = (List) entry.getValue();
                    ArrayList kept = new ArrayList<>();
                    for (Object size : sizes) {
                        if (allowed.contains((Size) size)) {
                            kept.add(size);
                        }
                    }
                    filtered.put(key, kept);
                }
                supportedSizes = filtered;
            }
            // priorityOrder holds indexes into orderedConfigs, with the highest priority first and
            // equal priorities kept in insertion order. For example, priorities [0, 2, 0] give [1,
            // 0, 2].
            List orderedConfigs = CollectionUtils.toList((Iterable) supportedSizes.keySet());
            ArrayList priorityOrder = new ArrayList<>();
            ArrayList priorities = new ArrayList<>();
            for (Holder config : (List<Holder>) orderedConfigs) {
                Integer priority = (Integer) config.retrieveOption(Holder.OPTION_PRIORITY, zero);
                priority.getClass();
                if (!priorities.contains(priority)) {
                    priorities.add(priority);
                }
            }
            if (priorities.size() > 1) {
                Collections.sort(priorities);
            }
            Collections.reverse(priorities);
            Iterator priorityIterator = priorities.iterator();
            while (priorityIterator.hasNext()) {
                int priority = ((Number) priorityIterator.next()).intValue();
                Iterator configIterator = orderedConfigs.iterator();
                while (configIterator.hasNext()) {
                    OptionSource config = (Holder) configIterator.next();
                    if (priority == ((Integer) config.retrieveOption(Holder.OPTION_PRIORITY, zero)).intValue()) {
                        priorityOrder.add(Integer.valueOf(orderedConfigs.indexOf(config)));
                    }
                }
            }
            LinkedHashMap dynamicRanges = checker.resolver.resolveDynamicRanges(existing, orderedConfigs, priorityOrder);
            if (Constants.isLoggable(3, "CXCP")) {
                dynamicRanges.toString();
            }
            // 4101 is the JPEG_R image format.
            int existingSize = existing.size();
            int formatIndex = 0;
            boolean hasJpegR;
            // True when any existing item or any new config uses format 4101. The existing items
            // are checked first.
            search: while (true) {
                if (formatIndex >= existingSize) {
                    Iterator configIterator = supportedSizes.keySet().iterator();
                    do {
                        if (!configIterator.hasNext()) {
                            hasJpegR = false;
                            break search;
                        }
                    } while (((Holder) configIterator.next()).getInputFormat() != 4101);
                } else {
                    Object element = existing.get(formatIndex);
                    formatIndex++;
                    if (((ConfigItem) element).imageFormat != 4101) {
                        continue;
                    }
                }
                hasJpegR = true;
                break;
            }
            // Every existing item and new config must agree on the strict frame rate flag, or an
            // IllegalStateException is raised. When there is nothing to compare, the flag is
            // false.
            Iterator itemIterator = existing.iterator();
            Boolean strictRequired = null;
            while (itemIterator.hasNext()) {
                boolean itemStrict = ((ConfigItem) itemIterator.next()).strictFrameRate;
                if (strictRequired != null && !strictRequired.equals(Boolean.valueOf(itemStrict))) {
                    Checks.throwIllegalState("All isStrictFpsRequired should be the same");
                    return null;
                }
                strictRequired = Boolean.valueOf(itemStrict);
            }
            Iterator configIterator = orderedConfigs.iterator();
            while (configIterator.hasNext()) {
                Holder config = (Holder) configIterator.next();
                Boolean configStrict = (Boolean) config.retrieveOption(Holder.OPTION_STRICT_FRAME_RATE, Boolean.FALSE);
                Objects.requireNonNull(configStrict);
                if (strictRequired != null && !strictRequired.equals(configStrict)) {
                    Checks.throwIllegalState("All isStrictFpsRequired should be the same");
                    return null;
                }
                strictRequired = configStrict;
            }
            boolean strictFrameRate = strictRequired != null ? strictRequired.booleanValue() : false;
            Range frameRange = AttachedSpec.FRAME_RATE_UNSPECIFIED;
            frameRange.getClass();
            // The target frame rate is merged from the existing items first and then from the new
            // configs in priority order, starting from FRAME_RATE_UNSPECIFIED.
            Iterator rangeIterator = existing.iterator();
            while (rangeIterator.hasNext()) {
                Range itemRange = ((ConfigItem) rangeIterator.next()).targetFrameRate;
                itemRange.getClass();
                frameRange = CameraInfoImpl.mergeFrameRate(itemRange, frameRange, strictFrameRate);
            }
            Iterator orderIterator = priorityOrder.iterator();
            while (orderIterator.hasNext()) {
                int orderIndex = ((Integer) orderIterator.next()).intValue();
                OptionSource config = (Holder) orderedConfigs.get(orderIndex);
                Range unspecified = AttachedSpec.FRAME_RATE_UNSPECIFIED;
                Range configRange = (Range) config.retrieveOption(Holder.OPTION_TARGET_FRAME_RATE, unspecified);
                configRange.getClass();
                frameRange = CameraInfoImpl.mergeFrameRate(configRange, frameRange, strictFrameRate);
            }
            boolean strictFrameRateRequired = Boolean.valueOf(strictFrameRate);
            int previewStabilization = stabilization == Pair4.PREVIEW ? 1 : 0;
            Constants.isLoggable(3, "CXCP");
            if (previewStabilization != 0 && !checker.previewStabilizationSupported && featureComboEnabled) {
                Failures.throwIllegalArgument("Preview stabilization is not supported by the camera.");
                return null;
            }
            frameRange.getClass();
            Iterator profileIterator = dynamicRanges.values().iterator();
            int bitDepth;
            int depth;
            // The bit depth is 10 as soon as any resolved dynamic range profile has bit depth 10,
            // and 8 otherwise, including when there are no profiles.
            do {
                if (!profileIterator.hasNext()) {
                    bitDepth = 8;
                    break;
                }
                depth = ((RangeProfile) profileIterator.next()).bitDepth;
                bitDepth = 10;
            } while (depth != 10);
            Session settings = new Session(cameraMode, bitDepth, hasVideo, stabilization, hasJpegR, highSpeed, featureComboEnabled, false, frameRange, strictFrameRateRequired);
            checker.applySettings(settings);
            Collection rangeValues = dynamicRanges.values();
            ComboStrategy strategy;
            // With feature combinations enabled, one feature is counted for each of these:
            // HIGH_RANGE, an upper frame rate of 60, stabilization ON or PREVIEW, and format 4101.
            // For example, HIGH_RANGE at 60 fps counts 2 and uses the combination directly, while
            // a single feature tries without it first.
            if (!featureComboEnabled) {
                strategy = ComboStrategy.WITHOUT_FEATURE_COMBO;
            } else {
                int features = rangeValues.contains(RangeProfile.HIGH_RANGE) ? 1 : 0;
                Integer upper = (Integer) frameRange.getUpper();
                if (upper != null && upper.intValue() == 60) {
                    features++;
                }
                if (stabilization == Pair4.ON || stabilization == Pair4.PREVIEW) {
                    features++;
                }
                if (hasJpegR) {
                    features++;
                }
                if (features > 1) {
                    strategy = ComboStrategy.WITH_FEATURE_COMBO;
                } else if (features == 1) {
                    strategy = ComboStrategy.WITHOUT_FEATURE_COMBO_FIRST_AND_THEN_WITH_IT;
                } else {
                    strategy = ComboStrategy.WITHOUT_FEATURE_COMBO;
                }
            }
            if (Constants.isLoggable(3, "CXCP")) {
                Objects.toString(strategy);
            }
            int ordinal = strategy.ordinal();
            ResolvedSpecs specs;
            done: {
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Failures.unreachable();
                            return null;
                        }
                        // Tries without the feature combination first and falls back to it on failure.
                        fallback: {
                            Session withoutCombo;
                            try {
                                withoutCombo = Session.copy(settings, false, null, 895);
                                checker.applySettings(withoutCombo);
                            } catch (IllegalArgumentException e) {
                                break fallback;
                            }
                            try {
                                specs = checker.resolveSpecs(withoutCombo, existing, supportedSizes, orderedConfigs, priorityOrder, dynamicRanges);
                                break done;
                            } catch (IllegalArgumentException e) {
                            }
                        }
                        Constants.isLoggable(3, "CXCP");
                        Session withCombo = Session.copy(settings, true, null, 895);
                        checker.applySettings(withCombo);
                        specs = checker.resolveSpecs(withCombo, existing, supportedSizes, orderedConfigs, priorityOrder, dynamicRanges);
                    } else {
                        if (featureComboEnabled) {
                            Range unspecified = AttachedSpec.FRAME_RATE_UNSPECIFIED;
                        }
                        Session withCombo = Session.copy(settings, true, frameRange, 639);
                        checker.applySettings(withCombo);
                        specs = checker.resolveSpecs(withCombo, existing, supportedSizes, orderedConfigs, priorityOrder, dynamicRanges);
                    }
                } else {
                    Session withoutCombo = Session.copy(settings, false, null, 895);
                    checker.applySettings(withoutCombo);
                    specs = checker.resolveSpecs(withoutCombo, existing, supportedSizes, orderedConfigs, priorityOrder, dynamicRanges);
                }
            }
            LinkedHashMap newSpecs = specs.useCaseSpecs;
            LinkedHashMap existingSpecs = specs.attachedSpecs;
            frameRateLimit = specs.frameRateLimit;
            // Every new use case must receive a spec, or an IllegalArgumentException is raised.
            for (Map.Entry entry : (Set<Map.Entry>) configToNew.entrySet()) {
                Object useCase = entry.getValue();
                Object spec = newSpecs.get(entry.getKey());
                if (spec != null) {
                    result.put(useCase, spec);
                    continue;
                }
                Failures.throwIllegalArgument("Required value was null.");
                return null;
            }
            // Only resolved specs whose key belongs to an attached config are mapped back to their
            // attached use case.
            for (Map.Entry entry : (Set<Map.Entry>) existingSpecs.entrySet()) {
                if (attachedConfigMap.containsKey(entry.getKey())) {
                    Object useCase = attachedConfigMap.get(entry.getKey());
                    if (useCase != null) {
                        result.put(useCase, entry.getValue());
                        continue;
                    }
                    Failures.throwIllegalArgument("Required value was null.");
                    return null;
                }
            }
        } else {
            // Without new use cases, nothing is resolved and the frame rate is not limited.
            frameRateLimit = Integer.MAX_VALUE;
        }
        Object firstValue = pair.first;
        firstValue.getClass();
        LinkedHashMap merged = MathUtils.plus((Map) firstValue, result);
        return new SpecResult(merged, frameRateLimit);
    }

    public MeasureHelper getLiveDataValue() {
        return (MeasureHelper) ((StateValue) second).getValue();
    }

    /**
     * Each key can be consumed once, and a second call returns null. The restored bundle is
     * dropped once it is empty. Calling before restore throws.
     */
    public Bundle consumeRestoredStateForKey(String str) {
        StateRegistry registry = (StateRegistry) first;
        if (registry.isRestored) {
            Bundle bundle = registry.restoredState;
            if (bundle == null) {
                return null;
            }
            Bundle result = bundle.containsKey(str) ? SecurityUtils.requireBundle(str, bundle) : null;
            bundle.remove(str);
            if (bundle.isEmpty()) {
                registry.restoredState = null;
            }
            return result;
        }
        Checks.throwIllegalState("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
        return null;
    }

    /**
     * Attaches the registry when needed. Restore is allowed only once and only while the owner is
     * below STARTED.
     */
    public void performRestore(Bundle bundle) {
        StateRegistry registry = (StateRegistry) first;
        LifecycleHost owner = registry.owner;
        if (!registry.attached) {
            registry.performAttach();
        }
        if (owner.getLifecycle().currentState.compareTo(LifecyclePhase.STARTED) < 0) {
            if (!registry.isRestored) {
                registry.restoredState = bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")
                        ? SecurityUtils.requireBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle) : null;
                registry.isRestored = true;
                return;
            }
            Checks.throwIllegalState("SavedStateRegistry was already restored.");
            return;
        }
        Checks.throwIllegalStateWith(owner.getLifecycle().currentState, "performRestore cannot be called when owner is ");
    }

    /**
     * Registering a key twice throws and keeps the first provider.
     */
    public void registerProvider(String str, StateProvider provider) {
        StateRegistry registry = (StateRegistry) first;
        synchronized (registry.lock) {
            if (!registry.providers.containsKey(str)) {
                registry.providers.put(str, provider);
            } else {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
        }
    }

    /**
     * Returns the provider under the fixed handles key, or null when none is registered.
     */
    public StateProvider getSavedStateHandlesProvider() {
        StateRegistry registry = (StateRegistry) first;
        synchronized (registry.lock) {
            Iterator iterator = registry.providers.entrySet().iterator();
            StateProvider provider;
            do {
                boolean hasNext = iterator.hasNext();
                provider = null;
                if (!hasNext) {
                    return provider;
                }
                Map.Entry entry = (Map.Entry) iterator.next();
                String key = (String) entry.getKey();
                StateProvider value = (StateProvider) entry.getValue();
                if (ObjectEquality.areEqual(key, "androidx.lifecycle.internal.SavedStateHandlesProvider")) {
                    provider = value;
                }
            } while (provider == null);
            return provider;
        }
    }

    /**
     * Restored entries that were never consumed are carried over, and providers then overwrite any
     * equal keys. Nothing is written when the result is empty.
     */
    public void saveState(Bundle outBundle) {
        StateRegistry registry = (StateRegistry) first;
        Bundle bundle = ComposeUtils.bundleOf(Arrays.copyOf(new Pair2[0], 0));

        Bundle restored = registry.restoredState;
        if (restored != null) {
            bundle.putAll(restored);
        }
        synchronized (registry.lock) {
            for (Map.Entry entry : (Set<Map.Entry>) registry.providers.entrySet()) {
                String str = (String) entry.getKey();
                Bundle saved = ((StateProvider) entry.getValue()).saveState();
                Objects.requireNonNull(str);
                bundle.putBundle(str, saved);
            }
        }

        if (!bundle.isEmpty()) {
            outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle);
        }
    }

    /**
     * Allowed only while saving state is still possible. The recreator is created on first use,
     * and each call adds the class name again.
     */
    public void enableAutoRecreation() {
        StateRegistry registry = (StateRegistry) first;
        if (registry.isAllowingSavingState) {
            AutoRecreateState recreator = (AutoRecreateState) second;
            second = recreator == null ? new AutoRecreateState(this) : recreator;
            try {
                RecreatedComponent.class.getDeclaredConstructor(new Class[0]);
            } catch (NoSuchMethodException e) {
                throw new IllegalArgumentException("Class " + RecreatedComponent.class.getSimpleName() + " must have default constructor in order to be automatically recreated", e);
            }
            AutoRecreateState current = (AutoRecreateState) second;
            if (current != null) {
                String restoredClassName = RecreatedComponent.class.getName();
                current.classNames.add(restoredClassName);
            }
            return;
        }
        Checks.throwIllegalState("Can not perform this action after onSaveInstanceState");
    }

    /**
     * The EnumMap is created on the first put.
     */
    public void putOption(OptionKey key, Object value) {
        Map options = (EnumMap) second;
        if (options == null) {
            options = new EnumMap<>(OptionKey.class);
            second = options;
        }
        options.put(key, value);
    }

    /**
     * Deltas up to 1 dp are ignored. A running animation is retargeted to the current value minus
     * delta, so 2.0 with delta 0.5 gives 1.5; otherwise a new state starts at -delta. Any previous
     * job is cancelled before the new one is launched, and the snapshot is restored even on
     * failure.
     */
    public void adjustZoomRatio(float delta, PixelDensity density, TaskScope scope) {
        if (delta <= density.dpToPx(1.0f)) {
            return;
        }
        StateSnapshot snapshot = MathUtils.currentSnapshot();
        Func1 readObserver;
        if (snapshot != null) {
            readObserver = snapshot.getReadObserver();
        } else {
            readObserver = null;
        }
        StateSnapshot previous = MathUtils.makeCurrent(snapshot);
        try {
            float floatValue = ((Number) ((AnimatedValueState) second).valueState.getValue()).floatValue();
            CoroutineJob job = (LaunchedJob) first;
            if (job != null) {
                job.cancel(null);
            }
            AnimatedValueState state = (AnimatedValueState) second;
            if (state.isRunning) {
                second = AnimationSupport.copy(state, floatValue - delta, 0.0f, 30);
            } else {
                second = new AnimatedValueState(AnimationSupport.floatConverter, Float.valueOf(-delta), null, 60);
            }
            first = LaunchUtils.launch(scope, null, null, new TaskBlock(this, null, (byte) 13), 3);
        } finally {
            MathUtils.restoreCurrent(snapshot, previous, readObserver);
        }
    }

    // Walks the subtree depth first and notifies the position-aware nodes of idle, attached nodes.
    public static void notifyNodes(UiNode node) {
        // A subtree whose root has no listeners is skipped entirely. needsRefresh is cleared for
        // every visited node, idle or not.
        if (node.listenerCount > 0) {
            NodePhase phase = node.layoutDelegate.layoutState;
            NodePhase idle = NodePhase.Idle;
            int i = 0;
            if (phase == idle && !node.needsMeasure() && !node.needsLayout() && !node.isDeactivated && node.isAttached()) {
                ChainNode head = (ChainNode) node.nodes.head;
                // childKinds marks whether the chain from this node onwards holds the 0x100 kind
                // at all, so the whole chain can be skipped.
                if ((head.childKinds & 0x100) != 0) {
                    for (; head != null; head = head.next) {
                        if ((head.kinds & 0x100) != 0) {
                            ChainNode current = head;
                            NodeVector stack = null;
                            while (current != null) {
                                if (current instanceof PositionAwareNode) {
                                    PositionAwareNode aware = (PositionAwareNode) current;
                                    // 256 is the same 0x100 kind bit.
                                    aware.onPlaced(ComposeUtils.requireCoordinator(aware, 256));
                                } else if ((current.kinds & 0x100) != 0 && current instanceof DelegatingChainNode) {
                                    ChainNode delegate = ((DelegatingChainNode) current).delegate;
                                    int matches = 0;
                                    for (; delegate != null; delegate = delegate.next) {
                                        if ((delegate.kinds & 0x100) != 0) {
                                            // A single matching delegate is followed in place
                                            // without the stack. With two or more, the current
                                            // node and every later match go onto the stack.
                                            if (++matches == 1) {
                                                current = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new NodeVector(new ChainNode[16]);
                                                }
                                                if (current != null) {
                                                    stack.add(current);
                                                    current = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                current = ComposeUtils.pop(stack);
                            }
                        }
                        // The walk stops once no remaining node in the chain carries the bit.
                        if ((head.childKinds & 0x100) == 0) {
                            break;
                        }
                    }
                }
            }
            node.needsRefresh = false;
            NodeVector children = node.children();
            Object[] content = children.content;
            int size = children.size;
            // Recursion depth equals the depth of the tree.
            for (; i < size; i++) {
                notifyNodes((UiNode) content[i]);
            }
        }
    }
}
