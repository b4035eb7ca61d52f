package unnamed.librarycopy;

import unnamed.*;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;
import android.os.Trace;

import androidx.work.impl.foreground.SystemForegroundService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import kotlin.Pair;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * Library code that the compiler merged into RetryAction (CameraX camera-pipe component and CameraPipe creation,
 * a Compose text selection-handle animation, WorkManager setForegroundAsync). The build uses the real libraries; this copy stays out of it.
 */
public final class RetryAction implements Callback0 {
    int kind;
    Object first;
    Object second;
    Object third;
    Object fourth;

    public final Object invokeLibraryKinds() {
        switch (this.kind) {
                case 2: {
                    final Context applicationContext = (Context) this.first;
                    final ExecutorHolder executorHolder = (ExecutorHolder) this.second;
                    final CameraComponentHolder componentHolder = (CameraComponentHolder) this.third;
                    final ValueHolder configHolder = (ValueHolder) this.fourth;
                    Trace.beginSection("CameraFactoryAdapter#appComponent");
                    // The timing starts after the trace section opens. Nanoseconds are divided by
                    // 1E06, so 2,500,000 ns formats as "2.500 ms".
                    final long startNanos = SystemClock.elapsedRealtimeNanos();
                    final CameraPipeline pipeline = (CameraPipeline) ((LazyValue) componentHolder.pipelineLazy).getValue();
                    final CameraDependency dependency = (CameraDependency) componentHolder.dependency;
                    final CameraOptions options = (CameraOptions) componentHolder.options;
                    final ComponentBuilder builder = new ComponentBuilder();
                    builder.context = applicationContext;
                    builder.executorHolder = executorHolder;
                    builder.pipeline = pipeline;
                    builder.config = configHolder;
                    builder.dependency = dependency;
                    builder.options = options;
                    final AppComponent component = new AppComponent(builder);
                    if (CloseUtil.isLoggable(3, "CXCP")) {
                        // The formatted timing is not used.
                        String.format(null, "%.3f ms",
                                Arrays.copyOf(new Object[]{Double.valueOf((SystemClock.elapsedRealtimeNanos()
                                - startNanos) / 1E06)}, 1));
                    }
                    Trace.endSection();
                    return component;
                }
                case 3: {
                    final CameraModule cameraModule = (CameraModule) this.first;
                    final Context context = (Context) this.second;
                    final ExecutorHolder executorHolder = (ExecutorHolder) this.third;
                    final InteropConfig interopConfig = (InteropConfig) this.fourth;
                    final CameraPipeline pipeline;
                    try {
                        // The finally block closes the trace section even if pipeline creation
                        // throws, so begin and end stay paired.
                        Trace.beginSection("Create CameraPipe");
                        final long startNanos = SystemClock.elapsedRealtimeNanos();
                        final Context appContext = ContextUtils.unwrap(context);
                        final Executor executor = executorHolder.executor;
                        final ExecutorWrapper executorWrapper = new ExecutorWrapper(executor);
                        final ThreadConfig threadConfig = new ThreadConfig(executorWrapper, 119);
                        final ValueHolder config = cameraModule.config;
                        final MetadataSource metadataSource = (MetadataSource) config.primary;
                        final ValueHolder nestedConfig = (ValueHolder) config.secondary;
                        final MetadataConfig metadataConfig = new MetadataConfig(metadataSource, nestedConfig, interopConfig);
                        pipeline = PipelineFactory.create(new PipelineConfig(appContext, threadConfig, metadataConfig));
                        if (CloseUtil.isLoggable(3, "CXCP")) {
                            // The formatted timing is not used.
                            String.format(null, "%.3f ms",
                                    Arrays.copyOf(new Object[]{Double.valueOf((SystemClock.elapsedRealtimeNanos()
                                    - startNanos) / 1E06)}, 1));
                        }
                    } finally {
                        Trace.endSection();
                    }
                    return pipeline;
                }
                case 12: {
                    final Float start = (Float) this.first;
                    final SelectionHandleEvent selectionHandleEvent = (SelectionHandleEvent) this.second;
                    final Float end = (Float) this.third;
                    final ValueSource valueSource = (ValueSource) this.fourth;
                    // The animation restarts only when a bound changed. Equal bounds leave a
                    // running animation alone. Float.equals treats NaN as equal to NaN but 0.0f
                    // and -0.0f as different.
                    if (!start.equals(selectionHandleEvent.start) || !end.equals(selectionHandleEvent.end)) {
                        selectionHandleEvent.start = start;
                        selectionHandleEvent.end = end;
                        final EasingCurve easing = Easings.DEFAULT;
                        selectionHandleEvent.animation = new RangeAnimation(valueSource, easing, start, end, null);
                        // The host is invalidated and the finished and running flags are reset
                        // together, so the new animation starts from its first frame.
                        selectionHandleEvent.host.invalidated.setValue(Boolean.TRUE);
                        selectionHandleEvent.finished = false;
                        selectionHandleEvent.running = true;
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    // This branch handles every kind not listed above.
                    final WorkGenerationalIdHolder holder = (WorkGenerationalIdHolder) this.first;
                    final UUID workId = (UUID) this.second;
                    final ForegroundInfoHolder foregroundInfoHolder = (ForegroundInfoHolder) this.third;
                    final Context context = (Context) this.fourth;
                    final String workSpecId = workId.toString();
                    final WorkSpecHolder workSpec = holder.workSpecDao.getWorkSpec(workSpecId);
                    // A missing or finished work spec is reported through
                    // CoroutineErrors.illegalState, and no intent is sent.
                    if (workSpec != null && !workSpec.state.isFinished()) {
                        final TrackerHolder processor = holder.foregroundProcessor;
                        synchronized (processor.lock) {
                            Analytics.get();
                            // The entry is removed from the enqueued work while the lock is held,
                            // so only one call moves it into foreground work.
                            final ForegroundInfoEntry foregroundInfoEntry = (ForegroundInfoEntry) processor.enqueuedWork.remove(workSpecId);
                            if (foregroundInfoEntry != null) {
                                // The wake lock is created and acquired only once. Later entries
                                // reuse it.
                                if (processor.wakeLock == null) {
                                    (processor.wakeLock = WakeLockFactory.create(processor.appContext)).acquire();
                                }
                                processor.foregroundWork.put(workSpecId, foregroundInfoEntry);
                                final Intent startIntent = ForegroundIntents.createStartIntent(processor.appContext,
                                        WorkSpecs.generationalId(foregroundInfoEntry.workSpec), foregroundInfoHolder);
                                processor.appContext.startForegroundService(startIntent);
                            }
                        }
                        final WorkGenerationalId generationalId = WorkSpecs.generationalId(workSpec);
                        final String tag = ForegroundIntents.TAG;
                        // The notify intent carries the notification id, service type,
                        // notification, work spec id and generation from the holder and the spec.
                        final Intent intent = new Intent(context, SystemForegroundService.class);
                        intent.setAction("ACTION_NOTIFY");
                        intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfoHolder.notificationId);
                        intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfoHolder.serviceType);
                        intent.putExtra("KEY_NOTIFICATION", foregroundInfoHolder.notification);
                        intent.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId);
                        intent.putExtra("KEY_GENERATION", generationalId.generation);
                        context.startService(intent);
                    } else {
                        CoroutineErrors.illegalState("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    return null;
                }
        }
    }
}
