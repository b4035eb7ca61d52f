package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.ViewParent;

import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk;
import androidx.work.impl.WorkDatabase;

import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;

/**
 * One Task type for many jobs: kind picks the branch in invoke() and payload is cast to the type that
 * branch expects.
 */
public final class TaskDispatcher implements Function0 {
    public final byte kind;
    public final Object payload;

    /**
     * Always kind 19; config is not kept, only the resources that receive the thread's cleanup.
     */
    public TaskDispatcher(CameraSessionConfig config, CameraResources resources) {
        this.kind = (byte) 19;
        this.payload = resources;
    }

    public TaskDispatcher(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Object invoke() {
        try {
            switch (kind) {
                case 0:
                    ((BluetoothSocket) this.payload).close();
                    return Unit.INSTANCE;
                case 1:
                    ((Socket) this.payload).close();
                    return Unit.INSTANCE;
                case 2:
                    return (ResolvedSource) SourceResolver.resolve(((SourceOwner) this.payload).source());
                case 3:
                    ((MultiTask) this.payload).execute();
                    return Unit.INSTANCE;
                case 4:
                    return new OutputStateView((OutputState) this.payload);
                case 5:
                    EmptyConfig emptyConfig = new EmptyConfig();
                    ConfigEntry configEntry = ((PendingConfig) payload).entry;
                    String name = configEntry.descriptor.name;
                    return emptyConfig;
                case 6:
                    SaveableEntry saveableEntry = (SaveableEntry) this.payload;
                    ValueSaver valueSaver = saveableEntry.saver;
                    Object value = saveableEntry.value;
                    Object saved = null;
                    // A null value fails the assertion instead of being handed to the saver.
                    if (value != null) {
                        saved = valueSaver.save(saveableEntry, value);
                    } else {
                        AssertionHelper.fail("Value should be initialized");
                    }
                    return saved;
                case 7:
                    BundleWriter bundleWriter = ((BundleSource) this.payload).writer;
                    if (bundleWriter != null) {
                        Pair[] eventData = new Pair[0];
                        Bundle bundle = ComposeUtils.bundleOf(Arrays.copyOf(eventData, 0));
                        bundleWriter.writeTo(bundle);
                        // A bundle the writer left empty is returned as null.
                        return bundle.isEmpty() ? null : bundle;
                    }
                    return null;
                case 8:
                    BaseNode baseNode = (ScopedNode) this.payload;
                    // The update is posted to the node's scope rather than run inline.
                    baseNode.scope().post(new NodeUpdateTask(baseNode, (byte) 0));
                    return Unit.INSTANCE;
                case 9:
                    ConfigNode configNode = (ConfigNode) this.payload;
                    ConfigKey configKey = (ConfigKey) UiUtils.readLocal(configNode, ConfigLocals.CURRENT);
                    configNode.currentConfig = configKey;
                    ConfigSnapshot snapshot = null;
                    // A missing key also clears the snapshot, so it never outlives its key.
                    if (configKey != null) {
                        snapshot = new ConfigSnapshot(configKey.context, configKey.settings, configKey.timeoutMillis, configKey.payload);
                    }
                    configNode.configSnapshot = snapshot;
                    return Unit.INSTANCE;
                case 10:
                    return (ViewParent) this.payload;
                case 11:
                    SizedContent sizedContent = (SizedContent) this.payload;
                    MutableState2 sizeState = sizedContent.sizeState;
                    // Mapping is skipped while the packed size equals that constant or is empty;
                    // null is returned then.
                    if (((PackedSize) sizeState.getValue()).packed != 9205357640488583168L && !PackedSize.isEmpty(((PackedSize) sizeState.getValue()).packed)) {
                        return sizedContent.sizeMapper.mapSize(((PackedSize) sizeState.getValue()).packed);
                    }
                    return null;
                case 12:
                    AnchoredState anchoredState = ((DismissHandler) this.payload).state;
                    // Only a settled state starts the dismiss animation; true is returned either
                    // way.
                    if (anchoredState.currentValue() instanceof SettledValue) {
                        anchoredState.animateTo(DismissValue.Dismissed);
                    }
                    return true;
                case 13:
                    ChangeDispatcher changeDispatcher = (ChangeDispatcher) this.payload;
                    // Repeats until nothing is pending, so requests added while a pass runs are
                    // still handled.
                    while (true) {
                        Object lockObject = changeDispatcher.lock;
                        synchronized (lockObject) {
                            // The dispatching flag keeps a nested call from entering this drain
                            // while one is already running.
                            if (!changeDispatcher.dispatching) {
                                changeDispatcher.dispatching = true;
                                try {
                                    RequestVector requestVector = changeDispatcher.requests;
                                    Object[] requestItems = requestVector.items;
                                    int i = requestVector.size;
                                    for (int index = 0; index < i; index++) {
                                        ChangeRequest changeRequest = (ChangeRequest) requestItems[index];
                                        ChangeSet changeSet = changeRequest.changes;
                                        Function1 callback = changeRequest.callback;
                                        Object[] elements = changeSet.elements;
                                        long[] metadata = changeSet.metadata;
                                        int lastGroup = metadata.length - 2;
                                        if (lastGroup >= 0) {
                                            // Walks every metadata group, including the last one.
                                            for (int group = 0; ; group++) {
                                                long word = metadata[group];
                                                // A group that passes this mask test has every byte
                                                // at 128 or above, so it holds no slot the inner
                                                // loop would visit and is skipped.
                                                if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                                                    // Gives 8 for every group before lastGroup and 7 for
                                                    // lastGroup: with group 0 and lastGroup 2, ~(-2) is
                                                    // 1 and 1 >>> 31 is 0, while at lastGroup ~0 >>> 31
                                                    // is 1.
                                                    int slots = 8 - ((~(group - lastGroup)) >>> 31);
                                                    for (int slot = 0; slot < slots; slot++) {
                                                        if ((255 & word) < 128) {
                                                            callback.invoke(elements[(group << 3) + slot]);
                                                        }
                                                        word >>= 8;
                                                    }
                                                    if (slots != 8) {
                                                        break;
                                                    }
                                                }
                                                if (group == lastGroup) {
                                                    break;
                                                }
                                            }
                                        }
                                        // Each change set is emptied once its callback has seen
                                        // it, so no change is delivered twice.
                                        changeSet.clear();
                                    }
                                    changeDispatcher.dispatching = false;
                                } catch (Throwable th) {
                                    changeDispatcher.dispatching = false;
                                    throw th;
                                }
                            }
                        }
                        if (!changeDispatcher.hasPending()) {
                            return Unit.INSTANCE;
                        }
                    }
                case 14:
                    InvalidatingNode invalidatingNode = (InvalidatingNode) this.payload;
                    // The pending result is cleared before drawing, measure and semantics are
                    // invalidated.
                    invalidatingNode.pendingResult = null;
                    SecurityUtils.invalidateDrawing(invalidatingNode);
                    ColumnLayouts.invalidateMeasure(invalidatingNode);
                    BlendModes.invalidateSemantics(invalidatingNode);
                    return true;
                case 15:
                    PendingIntent actionIntent = ((RemoteAction) this.payload).getActionIntent();
                    // Only this branch catches CanceledException and logs it; on older versions it
                    // propagates through the outer catch.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            actionIntent.send(ActivityOptionsHelper.configure(ActivityOptions.makeBasic()).toBundle());
                        } catch (PendingIntent.CanceledException e) {
                            Log.e("TextClassification", "error sending pendingIntent: " + actionIntent + " error: " + e);
                        }
                    } else {
                        actionIntent.send();
                    }
                    return Unit.INSTANCE;
                case 16:
                    AttachableNode attachableNode = (AttachableNode) this.payload;
                    return attachableNode.isAttached ? Futures.resolve(attachableNode) : ResolveDefaults.NONE;
                case 17:
                    long current = ((LongProvider) this.payload).current();
                    return new Bits(current);
                case 18:
                    ChatViewModel chatViewModel = (ChatViewModel) this.payload;
                    chatViewModel.pendingState = null;
                    SecurityUtils.invalidateDrawing(chatViewModel);
                    ColumnLayouts.invalidateMeasure(chatViewModel);
                    BlendModes.invalidateSemantics(chatViewModel);
                    return true;
                case 19:
                    // The thread is started before getLooper() is called, and its cleanup is
                    // registered with the resources before the handler exists.
                    HandlerThread handlerThread = new HandlerThread("CXCP-Camera-H", -3);
                    handlerThread.start();
                    ((CameraResources) this.payload).register(ResourceType.THREAD, new FlushRunnable(handlerThread, (byte) 6));
                    Handler handler = new Handler(handlerThread.getLooper());
                    return handler;
                case 20:
                    return (Executor) ((MultiTask) this.payload).execute();
                case 21:
                    ToggleNode toggleNode = (ToggleNode) this.payload;
                    // Sets the opposite of the current checked value.
                    toggleNode.toggle.set(!toggleNode.checked);
                    return Unit.INSTANCE;
                case 22:
                    return (EncodedPayload) this.payload;
                case 23:
                    MeshSender meshSender = (MeshSender) this.payload;
                    try {
                        // Sends queued packets one at a time; a packet is only peeked, and stays
                        // at the head until it is sent or fails to encode.
                        while (true) {
                            PacketChannel packetChannel = meshSender.channel;
                            MutexLock mutexLock = meshSender.lock;
                            mutexLock.lock();
                            OutgoingPacket packet;
                            try {
                                packet = (OutgoingPacket) meshSender.queue.peekFirst();
                            } finally {
                                mutexLock.unlock();
                            }
                            // Stops when the queue is empty or the channel is missing or
                            // disconnected.
                            if (packet == null || packetChannel == null || !packetChannel.isConnected()) {
                                break;
                            }
                            long longValue = ((Number) meshSender.clock.run()).longValue();
                            if (longValue < meshSender.nextSendAt) {
                                // Waits until nextSendAt, clamped to 100–5000 ms: 40 ms left gives
                                // 100, 8000 ms left gives 5000.
                                long min = Math.min(meshSender.nextSendAt - longValue, 5000L);
                                if (min < 100) {
                                    min = 100;
                                }
                                MeshSender.sleep(min);
                                continue;
                            }
                            byte[] encoded = MeshSender.encode(packet, longValue);
                            // A packet that cannot be encoded is dropped so it cannot block the
                            // queue.
                            if (encoded == null) {
                                MutexLock mutexLock2 = meshSender.lock;
                                mutexLock2.lock();
                                try {
                                    meshSender.queue.pollFirst();
                                } finally {
                                    mutexLock2.unlock();
                                }
                                continue;
                            }
                            int packetKind = packet.kind;
                            // Twenty bytes are added to the encoded length before the cost is
                            // computed.
                            double cost = ResultKt.cost(encoded.length + 20, packetChannel.maxPacketSize());
                            if (meshSender.usedBudget(longValue) + cost > meshSender.budgetLimit()) {
                                MutexLock mutexLock3 = meshSender.lock;
                                mutexLock3.lock();
                                Long oldest = null;
                                try {
                                    Pair oldestEntry = (Pair) meshSender.sentHistory.peekFirst();
                                    if (oldestEntry != null) {
                                        Object first = oldestEntry.getFirst();
                                        oldest = (Long) first;
                                    }
                                } finally {
                                    mutexLock3.unlock();
                                }
                                // Over budget with no history means waiting cannot help, so
                                // draining stops.
                                if (oldest == null) {
                                    break;
                                }
                                // Waits until the oldest recorded send is one hour old, clamped to
                                // 1–60 s: sent 3,590,000 ms ago gives a 10,000 ms wait.
                                long wait = SharedUtils.clamp((oldest.longValue() + 3600000) - longValue, 1000L, 60000L);
                                meshSender.budgetLimit();
                                MeshSender.sleep(wait);
                                continue;
                            }
                            // No free slot or a zero write result means retrying after 500 ms with
                            // the packet still queued.
                            if (packetChannel.availableSlots() == 0) {
                                MeshSender.sleep(500L);
                                continue;
                            }
                            long sentBefore = packetChannel.sentCount();
                            if (packetChannel.write(packetKind, encoded) == 0) {
                                MeshSender.sleep(500L);
                                continue;
                            }
                            MutexLock mutexLock4 = meshSender.lock;
                            mutexLock4.lock();
                            try {
                                // Removal and the (time, cost) history entry happen under one lock
                                // so the budget matches the queue.
                                meshSender.queue.pollFirst();
                                Long sentAt = Long.valueOf(longValue);
                                Double sentCost = Double.valueOf(cost);
                                meshSender.sentHistory.addLast(new Pair(sentAt, sentCost));
                            } finally {
                                mutexLock4.unlock();
                            }
                            ConcurrentHashMap concurrentHashMap = meshSender.firstSentAt;
                            String sentKey = MeshSender.sentKey(packetKind, packet.message.id);
                            // Only the first send time per kind and message id is kept; resends
                            // leave it unchanged.
                            if (concurrentHashMap.get(sentKey) == null) {
                                Long firstSent = Long.valueOf(longValue);
                                concurrentHashMap.put(sentKey, firstSent);
                            }
                            long waitStart = ((Number) meshSender.clock.run()).longValue();
                            // Waits up to 25 s, polling every 150 ms, for the channel to report
                            // the send, and stops early once it is no longer sending.
                            while (packetChannel.sentCount() == sentBefore && ((Number) meshSender.clock.run()).longValue() - waitStart < 25000 && packetChannel.isSending()) {
                                MeshSender.sleep(150L);
                            }
                        }
                    } finally {
                        // Runs on every exit; if packets remain and the channel is still
                        // connected, another drain is scheduled.
                        meshSender.draining = false;
                        MutexLock mutexLock5 = meshSender.lock;
                        mutexLock5.lock();
                        boolean empty;
                        try {
                            empty = meshSender.queue.isEmpty();
                        } finally {
                            mutexLock5.unlock();
                        }
                        if (!empty) {
                            PacketChannel channel = meshSender.channel;
                            if (channel != null && channel.isConnected()) {
                                meshSender.scheduleDrain();
                            }
                        }
                    }
                    return Unit.INSTANCE;
                case 24:
                    // True when the quirk list contains the ultra-wide flash underexposure quirk
                    // class.
                    return ((QuirkProvider) ((ResultHolder) this.payload).value).quirks().contains(UltraWideFlashCaptureUnderexposureQuirk.class);
                case 25:
                    ContinuationRequest request = (ContinuationRequest) this.payload;
                    String tag = EnqueueHelper.TAG;
                    WorkManagerState managerState = request.manager;
                    WorkConfig workConfig = managerState.configuration;
                    WorkDatabase workDatabase = managerState.database;
                    HashSet hashSet = new HashSet();
                    hashSet.addAll(request.ids);
                    HashSet prerequisites = ContinuationRequest.collectPrerequisites(request);
                    Iterator iterator = hashSet.iterator();
                    boolean hasCycle = false;
                    while (true) {
                        // A cycle exists when any of the request's own ids is among its
                        // prerequisites.
                        if (!iterator.hasNext()) {
                            hashSet.removeAll(request.ids);
                            break;
                        }
                        if (prerequisites.contains((String) iterator.next())) {
                            hasCycle = true;
                            break;
                        }
                    }
                    if (hasCycle) {
                        Checks.failWith("WorkContinuation has cycles (", request, ")");
                        return null;
                    }
                    // Trigger checks and inserts share one transaction; endTransaction rolls back
                    // unless setTransactionSuccessful was reached.
                    workDatabase.beginTransaction();
                    boolean needsScheduling;
                    try {
                        ComposeUtils2.validateTriggers(workDatabase, workConfig, request);
                        needsScheduling = EnqueueHelper.addToDatabase(request);
                        workDatabase.setTransactionSuccessful();
                    } finally {
                        workDatabase.endTransaction();
                    }
                    // Scheduling runs only after commit, and only when the insert reported that it
                    // is needed.
                    if (needsScheduling) {
                        SchedulerRunner.schedule(workConfig, workDatabase, managerState.schedulers);
                    }
                    return Unit.INSTANCE;
                case 26:
                    WorkManagerState managerState2 = (WorkManagerState) this.payload;
                    WorkDatabase workDatabase2 = managerState2.database;
                    Context context = managerState2.context;
                    String schedulerTag = JobSchedulerHelper.TAG;
                    // On API 34 and later the namespaced scheduler is cleared first, then every
                    // pending job is cancelled by id before rescheduling.
                    if (Build.VERSION.SDK_INT >= 34) {
                        NamespacedJobs.scheduler(context).cancelAll();
                    }
                    JobScheduler systemService = (JobScheduler) context.getSystemService("jobscheduler");
                    ArrayList pendingJobs = JobSchedulerHelper.pendingJobs(context, systemService);
                    if (pendingJobs != null && !pendingJobs.isEmpty()) {
                        Iterator jobIterator = pendingJobs.iterator();
                        while (jobIterator.hasNext()) {
                            JobInfo jobInfo = (JobInfo) jobIterator.next();
                            JobSchedulerHelper.cancelJob(systemService, jobInfo.getId());
                        }
                    }
                    ((Number) ButtonContent.performBlocking(workDatabase2.workSpecDao().db, false, true, new ResetQuery((byte) 3))).intValue();
                    SchedulerRunner.schedule(managerState2.configuration, managerState2.database, managerState2.schedulers);
                    return Unit.INSTANCE;
                default:
                    StreamConfigurationMap streamConfigurationMap = (StreamConfigurationMap) ((CameraMetadataImpl) ((StreamMapSource) this.payload).metadata).get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                    // The stream configuration map is required; a null value fails.
                    if (streamConfigurationMap != null) {
                        return streamConfigurationMap;
                    }
                    Checks.fail("Required value was null.");
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
