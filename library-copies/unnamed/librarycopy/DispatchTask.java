package unnamed.librarycopy;

import unnamed.*;

import kotlinx.coroutines.CoroutineScopeKt;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.view.Surface;
import es.cynovex.p2pmsg.transport.TorTransport;
import es.cynovex.privchat.service.PrivChatService;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Library code that the compiler merged into DispatchTask (CameraX: codec callbacks, observable and
 * ProcessingRequest callbacks, surfaces and capture sessions, run-on-main-sync latch; Core TextView typeface apply).
 * The build uses the real libraries; this copy stays out of it.
 */
public final class DispatchTask implements Runnable {
    public final byte kind;
    public final Object param0;
    public final Object param1;

    public DispatchTask(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.param0 = obj;
        this.param1 = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            switch (this.kind) {
                case 0: {
                    CodecSession codecSession = (CodecSession) this.param0;
                    MediaCodec.CodecException error = (MediaCodec.CodecException) this.param1;
                    CodecState state = codecSession.state;
                    int stateCode = LongHashes.stateCode(state.status);
                    // Codes 0, 7 and 8 drop the codec error silently. Codes 1 through 6 record it
                    // on the state with error code 1. Any other code goes to `Checks.fail`.
                    switch (stateCode) {
                        case 0:
                        case 7:
                        case 8:
                            return;
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            state.setError(1, error.getMessage(), error);
                            return;
                        default:
                            Checks.fail("Unknown state: ".concat(FileNameKt.describeState(state.status)));
                            return;
                    }
                }
                case 1: {
                    CodecSession codecSession = (CodecSession) this.param0;
                    MediaFormat format = (MediaFormat) this.param1;
                    // A format change that arrives after a reset is only logged and is never
                    // forwarded to the listener.
                    if (codecSession.resetPending) {
                        ComposeUtils2.logWarning(codecSession.state.tag, "Receives onOutputFormatChanged after codec is reset.");
                        return;
                    }
                    CodecState state2 = codecSession.state;
                    int stateCode2 = LongHashes.stateCode(state2.status);
                    switch (stateCode2) {
                        case 0:
                        case 7:
                        case 8:
                            return;
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6: {
                            FormatListener listener;
                            Executor executor;
                            // Listener and executor are read together under the state lock so they
                            // belong to the same registration. The listener itself is called
                            // outside the lock, on that executor.
                            synchronized (codecSession.state.lock) {
                                CodecState current = codecSession.state;
                                listener = current.listener;
                                executor = current.executor;
                            }
                            try {
                                executor.execute(new DispatchTask(listener, format, (byte) 2));
                                return;
                            } catch (RejectedExecutionException e) {
                                ComposeUtils2.logErrorWithThrowable(codecSession.state.tag, "Unable to post to the supplied executor.", e);
                                return;
                            }
                        }
                        default:
                            Checks.fail("Unknown state: ".concat(FileNameKt.describeState(codecSession.state.status)));
                            return;
                    }
                }
                case 2:
                    ((FormatListener) this.param0).onOutputFormatChanged(new FrameSkipper((MediaFormat) this.param1, (byte) 5));
                    return;
                case 3:
                    ((FormatListener) this.param0).onOutputBufferAvailable((OutputChunk) this.param1);
                    return;
                case 4:
                    ((SessionHandler) this.param0).onReceivePayload((Payload) this.param1);
                    return;
                case 5: {
                    ResourceCloser sa = (ResourceCloser) this.param0;
                    ResourceCloser sa2 = (ResourceCloser) this.param1;
                    // `param0` must be non-null and is closed first. `param1` may be null and is
                    // closed afterwards only when present.
                    sa.close();
                    if (sa2 != null) {
                        sa2.close();
                        return;
                    }
                    return;
                }
                case 6: {
                    NodeProviderHolder holder = (NodeProviderHolder) this.param0;
                    AudioEncoderConfigBuilder config = (AudioEncoderConfigBuilder) this.param1;
                    Set set = new HashSet<>();
                    if (holder != null) {
                        set.addAll((LinkedHashSet) holder.nodes);
                    }
                    ((ConfigHolder) config.holder).getClass();
                    return;
                }
                case 7: {
                    // With no snapshot yet, the observer is not called at all.
                    Snapshot snapshot = (Snapshot) ((AtomicHolder) ((DataSource) this.param0).holder).get();
                    if (snapshot != null) {
                        Object v = snapshot.value;
                        ((ValueObserver) this.param1).onChanged(v);
                        return;
                    }
                    return;
                }
                case 8: {
                    Snapshot snapshot2 = (Snapshot) ((AtomicHolder) ((DataSource) this.param0).holder).get();
                    // Unlike kind 7, a missing snapshot is reported to the callback as an error
                    // instead of being skipped.
                    if (snapshot2 == null) {
                        ((ResultCallback2) this.param1).onError(new IllegalStateException("Observable has not yet been initialized with a value."));
                        return;
                    } else {
                        Object v2 = snapshot2.value;
                        ((ResultCallback2) this.param1).onSuccess(v2);
                        return;
                    }
                }
                case 9: {
                    Map.Entry versionedObserver = (Map.Entry) this.param0;
                    Snapshot snapshot3 = (Snapshot) this.param1;
                    ValueObserver observer = (ValueObserver) versionedObserver.getKey();
                    // `getClass()` serves as a null check: a null snapshot throws
                    // `NullPointerException` before the observer runs.
                    snapshot3.getClass();
                    observer.onChanged(snapshot3.value);
                    return;
                }
                case 10: {
                    ValueObject value = (ValueObject) this.param0;
                    ((Dispatcher) this.param1).dispatch(value);
                    return;
                }
                case 11: {
                    Surface surface2 = (Surface) this.param0;
                    SurfaceTexture surfaceTexture2 = (SurfaceTexture) this.param1;
                    // The `Surface` is released before the `SurfaceTexture`.
                    surface2.release();
                    surfaceTexture2.release();
                    return;
                }
                case 12: {
                    ResultConsumer consumer = (ResultConsumer) this.param0;
                    FrameResult result = (FrameResult) this.param1;
                    consumer.accept(result);
                    return;
                }
                case 13: {
                    Holder target = (Holder) this.param0;
                    FrameResult result2 = (FrameResult) this.param1;
                    ((FrameView) target.view).consumer.accept(result2);
                    return;
                }
                case 15: {
                    Processor request = (Processor) this.param0;
                    Bitmap bitmap = (Bitmap) this.param1;
                    request.getClass();
                    ComposeUtils2.isLoggable(4, "ProcessingRequest");
                    RequestState state3 = request.state;
                    SecurityUtils.checkMainThread();
                    // A finished request ignores any later bitmap.
                    if (state3.finished) {
                        return;
                    }
                    Session session3 = state3.session;
                    session3.executor.execute(new LifecycleTask(session3, bitmap, (byte) 5));
                    return;
                }
                case 16: {
                    Processor request2 = (Processor) this.param0;
                    AutoCloseable image = (CapturedImage) this.param1;
                    request2.getClass();
                    ComposeUtils2.isLoggable(4, "ProcessingRequest");
                    RequestState state4 = request2.state;
                    SecurityUtils.checkMainThread();
                    // A request that is already finished still closes the image, so the image is
                    // not left open.
                    if (state4.finished) {
                        image.close();
                        return;
                    }
                    // The request's result future must already be done, otherwise this check
                    // fails. `finish()` then makes later callbacks of kinds 15 to 17 return early.
                    RatchetUtils.checkRequirement("onImageCaptured() must be called before onFinalResult()", state4.result.future.isDone());
                    state4.finish();
                    Session session4 = state4.session;
                    // The image is handed over through kind 26 on the session's own executor.
                    session4.executor.execute(new DispatchTask(session4, image, (byte) 26));
                    return;
                }
                case 17: {
                    Processor request3 = (Processor) this.param0;
                    ResultProxy failure = (ResultProxy) this.param1;
                    ComposeUtils2.logWarningWithThrowable("ProcessingRequest", "onProcessFailure: request ID = " + request3.requestId, failure);
                    RequestState state5 = request3.state;
                    SecurityUtils.checkMainThread();
                    if (state5.finished) {
                        return;
                    }
                    RatchetUtils.checkRequirement("onImageCaptured() must be called before onFinalResult()", state5.result.future.isDone());
                    state5.finish();
                    SecurityUtils.checkMainThread();
                    Session session5 = state5.session;
                    // The failure is forwarded through kind 25 on the session's executor, matching
                    // the success path in kind 16.
                    session5.executor.execute(new DispatchTask(session5, failure, (byte) 25));
                    return;
                }
                case 18: {
                    Broadcaster broadcaster = (Broadcaster) this.param0;
                    SelectionId id = (SelectionId) this.param1;
                    // Callbacks are walked while holding the broadcaster lock, and each one gets
                    // `applyState(id, false)`.
                    synchronized (broadcaster.lock) {
                        ArrayList callbacks = broadcaster.callbacks;
                        int size = callbacks.size();
                        int i = 0;
                        while (i < size) {
                            Object callback = callbacks.get(i);
                            i++;
                            ((SelectionCallback) callback).applyState(id, false);
                        }
                    }
                    return;
                }
                case 20: {
                    ContentReceiver receiver = (ContentReceiver) this.param0;
                    ContentSlot slot = (ContentSlot) this.param1;
                    receiver.consumer.accept(slot);
                    return;
                }
                case 21: {
                    ReedSolomonMatrix view = (ReedSolomonMatrix) this.param0;
                    Typeface typeface = (Typeface) this.param1;
                    view.applyTypeface(typeface);
                    return;
                }
                case 23: {
                    TransportHolder transportHolder = (TransportHolder) this.param0;
                    AtomicReference connector = (AtomicReference) this.param1;
                    // The reference must already hold a listener. If it is empty, `accept` throws
                    // `NullPointerException`.
                    Listener listener = (Listener) connector.get();
                    listener.accept(new Wrapper(transportHolder));
                    return;
                }
                case 24: {
                    RequestRegistry registry = (RequestRegistry) this.param0;
                    RequestState requestState = (RequestState) this.param1;
                    registry.requests.remove(requestState);
                    return;
                }
                case 25: {
                    ResultProxy failure = (ResultProxy) this.param1;
                    Session session = (Session) this.param0;
                    session.helper.onResponse(failure);
                    return;
                }
                case 26: {
                    CapturedImage image = (CapturedImage) this.param1;
                    Session session2 = (Session) this.param0;
                    AvisoAgendaHelper helper = session2.helper;
                    // A null image fails here, before it reaches the helper.
                    Objects.requireNonNull(image);
                    helper.onRequest(image);
                    return;
                }
                case 27: {
                    Pipeline pipeline = (Pipeline) this.param0;
                    FrameResult request4 = (FrameResult) this.param1;
                    FrameResult active = pipeline.activeResult;
                    // The active result is cleared only when it is the same instance (identity,
                    // not `equals`). The disposable is disposed in either case.
                    if (active != null && active == request4) {
                        pipeline.activeResult = null;
                        pipeline.activeRequest = null;
                    }
                    Disposable disposable = pipeline.disposable;
                    if (disposable != null) {
                        disposable.dispose();
                        // The disposable is nulled after disposing, so a repeated run does not
                        // dispose it twice.
                        pipeline.disposable = null;
                        return;
                    }
                    return;
                }
                default: {
                    ServiceStopTask task = (ServiceStopTask) this.param0;
                    CountDownLatch countDownLatch = (CountDownLatch) this.param1;
                    try {
                        task.run();
                    } finally {
                        // The count-down sits in `finally` so threads waiting on the latch are
                        // released even if the task throws.
                        countDownLatch.countDown();
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
