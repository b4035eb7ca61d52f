package unnamed;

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
 * Runs one of many unrelated actions, chosen by kind, on target. The type target must have depends
 * on kind and is only checked by the cast in run, so a mismatched pair throws ClassCastException.
 * Any kind not listed is treated as a ChatListener.
 */
public final class ServiceStopTask implements Runnable {

    public final byte kind;

    public final Object target;

    /**
     * Always uses kind 5, whose branch in run returns without touching target.
     */
    public ServiceStopTask(TaggedHolder holder, boolean flag) {
        this.kind = (byte) 5;
        this.target = holder;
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
            case 5:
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
            case 9:
                MainActivity activity = (MainActivity) this.target;
                ActivityRestarter.restart(activity);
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
            case 18:
                MutableState mutableState = (MutableState) this.target;
                mutableState.setValue(Boolean.FALSE);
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
            case 20:
                AudioRecorder audioRecorder = (AudioRecorder) this.target;
                AudioRecord audioRecord = null;
                MediaCodec mediaCodec = null;
                try {
                    // Records 16 kHz mono 16-bit PCM from the microphone, with a buffer of at
                    // least 8192 bytes even if the platform minimum is smaller.
                    int bufferSize = Math.max(AudioRecord.getMinBufferSize(16000, 16, 2), 8192);
                    audioRecord = new AudioRecord(1, 16000, 16, 2, bufferSize);
                    if (audioRecord.getState() != 1) {
                        throw new IllegalStateException("AudioRecord no inicializado");
                    }
                    MediaFormat format = MediaFormat.createAudioFormat("audio/opus", 16000, 1);
                    format.setInteger("bitrate", 12000);
                    MediaCodec encoder = MediaCodec.createEncoderByType("audio/opus");
                    encoder.configure(format, null, null, 1);
                    encoder.start();
                    // Assigned only after start, so the error paths touch only a started codec.
                    mediaCodec = encoder;
                    audioRecord.startRecording();
                    // 640 bytes is 320 sixteen-bit mono samples, which is 20 ms at 16 kHz.
                    byte[] pcm = new byte[640];
                    MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                    boolean inputDone = false;
                    OggOpusWriter writer = null;
                    long samples = 0L;
                    while (true) {
                        if (!inputDone) {
                            int inputIndex = encoder.dequeueInputBuffer(10000L);
                            if (inputIndex >= 0) {
                                ByteBuffer inputBuffer = encoder.getInputBuffer(inputIndex);
                                // Feeding stops when recording is cleared or 600000 ms (ten
                                // minutes) of audio has been read; an end-of-stream buffer (flag
                                // 4) is then queued once.
                                if (audioRecorder.recording && audioRecorder.elapsedMs < 600000) {
                                    int read = audioRecord.read(pcm, 0, Math.min(640, inputBuffer.capacity()));
                                    if (read > 0) {
                                        ((Buffer) inputBuffer).clear();
                                        inputBuffer.put(pcm, 0, read);
                                        // The timestamp uses the sample count before this chunk,
                                        // and each sample is two bytes. After 16000 samples the
                                        // timestamp is 1,000,000 µs and elapsedMs is 1000.
                                        long presentationTimeUs = 1000000L * samples / 16000L;
                                        samples += (long) (read / 2);
                                        audioRecorder.elapsedMs = (int) (1000L * samples / 16000L);
                                        encoder.queueInputBuffer(inputIndex, 0, read, presentationTimeUs, 0);
                                    } else {
                                        // A dequeued input buffer must go back to the codec even
                                        // when the read gave nothing.
                                        encoder.queueInputBuffer(inputIndex, 0, 0, 0L, 0);
                                    }
                                } else {
                                    encoder.queueInputBuffer(inputIndex, 0, 0, 0L, 4);
                                    inputDone = true;
                                }
                            }
                        }

                        int outputIndex = encoder.dequeueOutputBuffer(bufferInfo, 10000L);
                        // On an output format change (-2), csd-0 is copied through duplicate() so
                        // the codec's buffer position is left alone. The writer is built once,
                        // with no header if csd-0 is absent.
                        if (outputIndex == -2) {
                            ByteBuffer csd = encoder.getOutputFormat().getByteBuffer("csd-0");
                            byte[] header;
                            if (csd != null) {
                                header = new byte[csd.remaining()];
                                csd.duplicate().get(header);
                            } else {
                                header = null;
                            }
                            if (writer == null) {
                                writer = new OggOpusWriter(header);
                            }
                            continue;
                        }
                        if (outputIndex >= 0) {
                            // Empty buffers and codec-config buffers (flag 2) are not written as
                            // packets. If no format change came first, the writer starts without a
                            // header.
                            if (bufferInfo.size > 0 && (bufferInfo.flags & 2) == 0) {
                                ByteBuffer outputBuffer = encoder.getOutputBuffer(outputIndex);
                                byte[] packet = new byte[bufferInfo.size];
                                ((Buffer) outputBuffer).position(bufferInfo.offset);
                                outputBuffer.get(packet);
                                if (writer == null) {
                                    writer = new OggOpusWriter(null);
                                }
                                writer.addPacket(packet);
                            }
                            encoder.releaseOutputBuffer(outputIndex, false);
                            // At end of stream the last page is flushed and the bytes go to
                            // result; with no writer the result is an empty array.
                            if ((bufferInfo.flags & 4) != 0) {
                                byte[] encoded;
                                if (writer != null) {
                                    writer.flushPage(true);
                                    encoded = writer.output.toByteArray();
                                } else {
                                    encoded = new byte[0];
                                }
                                audioRecorder.result = encoded;
                                break;
                            }
                        }
                    }
                    // Each release step swallows its own failure so the steps after it still run.
                    try {
                        audioRecord.stop();
                    } catch (Throwable th3) {
                    }
                    try {
                        audioRecord.release();
                    } catch (Throwable th4) {
                    }
                    try {
                        encoder.stop();
                    } catch (Throwable th5) {
                    }
                    try {
                        encoder.release();
                    } catch (Throwable th6) {
                    }
                    return;
                } catch (Exception e10) {
                    audioRecorder.error = e10;

                    if (audioRecord != null) {
                        try {
                            audioRecord.stop();
                        } catch (Throwable th7) {
                        }
                    }
                    if (audioRecord != null) {
                        try {
                            audioRecord.release();
                        } catch (Throwable th8) {
                        }
                    }
                    if (mediaCodec != null) {
                        try {
                            mediaCodec.stop();
                        } catch (Throwable th9) {
                        }
                    }
                    if (mediaCodec != null) {
                        try {
                            mediaCodec.release();
                        } catch (Throwable th10) {
                        }
                    }
                    return;
                } catch (Throwable th) {
                    if (audioRecord != null) {
                        try {
                            audioRecord.stop();
                        } catch (Throwable th13) {
                        }
                    }
                    if (audioRecord != null) {
                        try {
                            audioRecord.release();
                        } catch (Throwable th14) {
                        }
                    }
                    if (mediaCodec != null) {
                        try {
                            mediaCodec.stop();
                        } catch (Throwable th15) {
                        }
                    }
                    if (mediaCodec != null) {
                        try {
                            mediaCodec.release();
                        } catch (Throwable th16) {
                        }
                    }
                    throw th;
                }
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
            case 25:
                PrivChatService privChatService = (PrivChatService) this.target;
                PrivChatService.stopTorQuietly(privChatService);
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

    /**
     * kind selects the branch in run; target must be of the type that branch casts to.
     */
    public ServiceStopTask(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
