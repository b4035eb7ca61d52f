package unnamed.librarycopy;

import unnamed.*;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Library code that the compiler merged into TaskDispatcher (Compose saveable/bundle/node invalidation, swipe-to-dismiss, toggleable, TextClassification RemoteAction, CameraX handler thread, quirks and stream map, WorkManager enqueue and job rescheduling, other lazy values with no creator in the app).
 * The build uses the real libraries; this copy stays out of it.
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

    public Object invokeLibrary() {
        try {
            switch (kind) {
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
                        Pair2[] eventData = new Pair2[0];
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
                                        Function callback = changeRequest.callback;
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
                    // A cancelled intent is logged, not thrown, on every version.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            actionIntent.send(ActivityOptionsHelper.configure(ActivityOptions.makeBasic()).toBundle());
                        } catch (PendingIntent.CanceledException e) {
                            Log.e("TextClassification", "error sending pendingIntent: " + actionIntent + " error: " + e);
                        }
                    } else {
                        try {
                            actionIntent.send();
                        } catch (PendingIntent.CanceledException e) {
                            Log.e("TextClassification", "error sending pendingIntent: " + actionIntent + " error: " + e);
                        }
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
            throw new RuntimeException(thrown);
        }
    }
}
