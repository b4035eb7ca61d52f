package unnamed.librarycopy;

import unnamed.*;

import android.graphics.Typeface;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Trace;
import android.view.ActionMode;
import es.cynovex.privchat.MainActivity;
import es.cynovex.privchat.service.PrivChatService;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

/**
 * Library code that the compiler merged into ServiceStopTask (Compose ui measureAndLayout, content capture and
 * action mode; CameraX AudioSource, Recorder, ProcessingRequest, preview, lifecycle cameras, screen flash; EmojiCompat
 * font loading; ProcessLifecycleOwner; coroutine cancel/launch and small callback hops). The build uses the real libraries; this copy stays out of it.
 */
public final class ServiceStopTask implements Runnable {

    public final byte kind;

    public final Object target;

    public ServiceStopTask(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Under the holder lock, clears the active task and detaches the pending session before
     * closing it, so another thread holding the lock never sees a session that is being closed.
     */
    private final void clearPending() {
        SessionHolder serviceHolder = (SessionHolder) this.target;
        synchronized (serviceHolder.lock) {
            serviceHolder.activeTask = null;
            PendingSession pending = serviceHolder.pendingSession;
            if (pending != null) {
                serviceHolder.pendingSession = null;
                serviceHolder.closeSession(pending);
            }
        }
    }

    /**
     * Does nothing without an owner. Otherwise refreshes, then under the store lock removes only
     * those keys that are still mapped.
     */
    private final void refreshGroups() {
        GroupHolder holder;
        holder = (GroupHolder) this.target;
        if ((GroupOwner) holder.owner != null) {
            holder.refresh();
            GroupStore store = (GroupStore) holder.store;
            Set<GroupKey> keys = (HashSet) holder.keys;
            synchronized (store.lock) {
                for (GroupKey key : keys) {
                    if (store.map.containsKey(key)) {
                        store.removeGroup((LifecycleRegistration) store.map.get(key));
                    }
                }
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MeasureTask measureTask = (MeasureTask) this.target;
                Trace.beginSection("measureAndLayout");
                try {
                    measureTask.owner.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    measureTask.checkSemantics();
                } finally {
                    Trace.endSection();
                }
                // Cleared only after both sections return; if either throws, the flag stays set.
                measureTask.semanticsDirty = false;
                return;
            case 1:
                ContentCaptureTask captureTask = (ContentCaptureTask) this.target;
                if (captureTask.hasChanges()) {
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        ViewHost host = captureTask.host;
                        host.measureAndLayout(true);
                        ChangeTracker tracker = captureTask.tracker;
                        int[] ids = tracker.elements;
                        long[] metadata = tracker.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                // skips groups whose eight slots are all empty or deleted
                                if ((((~slots) << 7) & slots & -9187201950435737472L) != -9187201950435737472L) {
                                    // Every group but the last scans 8 slots; the last scans 7.
                                    // With metadata.length 3, lastGroup is 1: group 0 gives ~(-1)
                                    // >>> 31 = 0, so 8 slots, and group 1 gives ~0 >>> 31 = 1, so
                                    // 7 slots.
                                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // Only a control byte below 128 is read as a live entry.
                                        // The word is shifted down 8 bits after every slot, so the
                                        // next byte is always in the low position.
                                        if ((255 & slots) < 128) {
                                            // There are eight ids per group, so group 2, slot 3
                                            // reads ids[19].
                                            int id = ids[(group << 3) + slot];
                                            // Tracked ids that are no longer visible get a
                                            // VIEW_DISAPPEAR event, and trySend wakes the consumer
                                            // without suspending this thread.
                                            if (!captureTask.visibleIds().contains(id)) {
                                                captureTask.pendingEvents.add(new ContentCaptureEvent(id, captureTask.snapshotTimestamp, EventType2.VIEW_DISAPPEAR, null));
                                                captureTask.updateChannel.trySend(Unit.INSTANCE);
                                            }
                                        }
                                        slots >>= 8;
                                    }
                                    // A short group can only be the last one, so scanning stops
                                    // here.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // Appear events are sent after the disappear pass. The snapshot is then
                        // replaced, so the next pass compares against the set that is visible now.
                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            captureTask.dispatch(host.getSemanticsOwner().rootNode(), captureTask.previousRoot);
                        } finally {
                            Trace.endSection();
                        }
                        captureTask.updateSnapshot(captureTask.visibleIds());
                        captureTask.flushEvents();
                        // Cleared only when every step above returned; an exception leaves it set.
                        captureTask.checkPending = false;
                    } finally {
                        Trace.endSection();
                    }
                }
                return;
            case 2:
                ActionModeHolder modeHolder = (ActionModeHolder) this.target;
                ActionMode actionMode = modeHolder.mode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                return;
            case 3:
                ObjectEquality.releaseValue(((ReleasableHolder) this.target).value, null);
                return;
            case 4:
                AudioSource audioSource = (AudioSource) this.target;
                // State 1 is stopped, state 2 only logs a warning, and any other state is left as
                // it is.
                int sourceState = LongHashes.stateOf(audioSource.state);
                if (sourceState == 1) {
                    audioSource.setState(1);
                    audioSource.stopInternal();
                } else if (sourceState == 2) {
                    ComposeUtils2.logWarning("AudioSource", "AudioSource is released. Calling stop() is a no-op.");
                }
                return;
            case 6:
                ObjectEquality.releaseValue(((ReleasableTask) this.target).value, null);
                return;
            case 7:
                ChatTask fragment = (ChatTask) this.target;
                BlendModes.launch(new CoroutineBlock(fragment, null, (byte) 2));
                return;
            case 8:
                // A null request does nothing. The state is changed only on the main thread, and
                // only a request that is neither running nor already paused is marked paused.
                ProcessingRequest request = (ProcessingRequest) ((TargetHolder) ((ListenerRouter) this.target).target).value;
                if (request != null) {
                    ComposeUtils2.isLoggable(3, "ProcessingRequest");
                    DeferredState processingState = request.deferredState;
                    SecurityUtils.checkMainThread();
                    if (!processingState.running && !processingState.paused) {
                        processingState.paused = true;
                    }
                }
                return;
            case 10:
                PendingCallback pending = (PendingCallback) this.target;
                // Cleared only after run returns, so a throwing callback stays set.
                Runnable runnable = pending.callback;
                if (runnable != null) {
                    runnable.run();
                    pending.callback = null;
                }
                return;
            case 11:
                ViewUpdater.applyPendingUpdates((ViewUpdater) this.target);
                return;
            case 12:
                ResultCallback2 resultCallback = (ResultCallback2) this.target;
                resultCallback.onError(new Exception("Failed to snapshot: OpenGLRenderer not ready."));
                return;
            case 13:
                CloseableResource closeable = (CloseableResource) this.target;
                closeable.close();
                return;
            case 14:
                StateHolder dialogLayout = (StateHolder) this.target;
                // ready is set before flush so the flush sees it.
                dialogLayout.ready = true;
                dialogLayout.flush();
                return;
            case 15:
                ReadyStateHolder dialogLayout2 = (ReadyStateHolder) this.target;
                dialogLayout2.ready = true;
                dialogLayout2.flush();
                return;
            case 16:
                AbstractMap listeners = (ListenerMap) ((KeyStore2) this.target).listeners;
                // A null listener map means no one is notified.
                if (listeners != null) {
                    for (ListenerEntry entry : (Collection<ListenerEntry>) listeners.values()) {
                        entry.notifyListener();
                    }
                }
                return;
            case 17:
                Refresher refresher = (Refresher) this.target;
                refresher.refresh();
                return;
            case 19:
                FontLoader fontLoader = (FontLoader) this.target;
                // Returns early if nobody is listening. The listener is read again under the lock
                // before each callback because it can be cleared in between.
                synchronized (fontLoader.lock) {
                    if (fontLoader.listener == null) {
                        return;
                    }
                }
                try {
                    FontResult fontResult = fontLoader.fetchFonts();
                    int statusCode = fontResult.resultCode;
                    if (statusCode == 2) {
                        synchronized (fontLoader.lock) {
                        }
                    }
                    // Any non-zero status, including 2, ends in onFailed through the catch below.
                    if (statusCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + statusCode + ")");
                    }
                    ResultHolder metadataRepo;
                    try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Typeface typeface = TypefaceBuilder.create(fontLoader.context, new FontResult[]{fontResult}, 0);
                        MappedByteBuffer buffer = ContextUtils.mapUriToBuffer(fontLoader.context, fontResult.uri);
                        // A missing buffer or typeface is reported as a failure, not passed on.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new ResultHolder(typeface, ActionRunner2.parseMetadata(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    synchronized (fontLoader.lock) {
                        LayoutNodeUtils loadedCallback = fontLoader.listener;
                        if (loadedCallback != null) {
                            loadedCallback.onLoaded(metadataRepo);
                        }
                    }
                    // cleanUp runs on both the success path and the failure path.
                    fontLoader.cleanUp();
                } catch (Throwable th2) {
                    synchronized (fontLoader.lock) {
                        LayoutNodeUtils failedCallback = fontLoader.listener;
                        if (failedCallback != null) {
                            failedCallback.onFailed(th2);
                        }
                    }
                    fontLoader.cleanUp();
                }
                return;
            case 21:
                clearPending();
                return;
            case 22:
                refreshGroups();
                return;
            case 23:
                ChatTextHolder textHolder = (ChatTextHolder) this.target;
                if (textHolder != null) {
                    textHolder.cancel(null);
                    return;
                }
                return;
            case 24:
                PreviewUseCase previewUseCase = (PreviewUseCase) this.target;
                previewUseCase.notifyUpdated();
                return;
            case 26:
                LifecycleTracker lifecycleTracker = (LifecycleTracker) this.target;
                LifecycleDispatcher dispatcher = lifecycleTracker.registry;
                // ON_PAUSE is sent when nothing is resumed. ON_STOP follows only when nothing is
                // started and a pause has already been sent, so stop never comes before pause.
                if (lifecycleTracker.resumedCount == 0) {
                    lifecycleTracker.pauseSent = true;
                    dispatcher.handleEvent(LifecycleEvent.ON_PAUSE);
                }
                if (lifecycleTracker.startedCount == 0 && lifecycleTracker.pauseSent) {
                    dispatcher.handleEvent(LifecycleEvent.ON_STOP);
                    lifecycleTracker.stopSent = true;
                    return;
                }
                return;
            case 27:
                RecorderState recorderState = (RecorderState) ((TaggedHolder) this.target).payload;
                // A closed recorder state does nothing. Otherwise the helper is prepared and
                // RecorderAction runs on the recorder executor once its future completes.
                if (recorderState.closed) {
                    return;
                }
                ComposeUtils2.isLoggable(3, "Recorder");
                Session session = recorderState.session;
                Recorder recorder = recorderState.recorder;
                Objects.toString(recorder.currentState);
                ComposeUtils2.isLoggable(3, "Recorder");
                RecorderHelper helper = recorder.helper;
                helper.prepare();
                FutureUtils.wrap(helper.future).addListener(new RecorderAction(recorderState, session, recorderState.request, (byte) 21), recorder.executor);
                return;
            case 28:
                AudioPipeline.handle((AudioPipeline) this.target);
                return;
            default:
                ((ChatListener) this.target).onDataChanged();
                return;
        }
    }
}
