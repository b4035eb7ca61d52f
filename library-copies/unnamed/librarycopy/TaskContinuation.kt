package unnamed.librarycopy

import unnamed.*
import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.Surface
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.work.ListenableWorker
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext

/**
 * Library code that the compiler merged into TaskContinuation (CameraX camera-pipe surface setup, checkSurfaces;
 * WorkManager's worker run with its stop reason, runWorker; Compose foundation's tap-gesture loop, detectTaps,
 * and the Compose UI window recomposer loop, runRecomposer). The build uses the real libraries; this copy stays out of it.
 */
class TaskContinuation {
    companion object {
        suspend fun checkSurfaces(
            scope: CoroutineScope,
            session: SurfaceSession,
            manager: SurfaceManager,
            keys: List<SurfaceKey>,
            streams: Map<SurfaceKey, StreamId>,
            output: OutputConfig
        ): Boolean {
            // Throws IllegalStateException if the session is not open, before any waiting starts.
            check(session.state.value.isOpen())
            val surfaces: List<Surface?>
            try {
                // Waits at most 5000 ms. A closed surface and a timeout both end the setup with
                // false.
                surfaces = manager.awaitSurfaces(keys, 5000L)
            } catch (e: SurfaceClosedException) {
                if (CameraLogs.isLoggable(5, "CXCP")) {
                    Log.w("CXCP", "Failed to get Surfaces: Surfaces closed", e)
                }
                // Only the closed case names a key. A timeout reports nothing to the session.
                session.onSurfaceFailed(e.key)
                return false
            } catch (e: SurfaceTimeoutException) {
                if (CameraLogs.isLoggable(5, "CXCP")) {
                    Log.w("CXCP", "Failed to get Surfaces within 5000 ms")
                }
                return false
            }
            // If the scope is no longer active or no surfaces came back, this returns false
            // without reporting a failure to the session.
            if (scope.isActive && surfaces.isNotEmpty()) {
                if (surfaces.isNotEmpty() && !surfaces.contains(null)) {
                    synchronized(manager.lock) {
                        // The map is keyed by Surface with the SurfaceKey as its value, so keys
                        // and surfaces must stay index-aligned. The swap happens under
                        // manager.lock so readers never see a half-built map.
                        manager.surfaceMap = keys.associateBy { key -> checkNotNull(surfaces[keys.indexOf(key)]) }
                        manager.onSurfacesChanged()
                    }
                    for ((key, streamId) in streams) {
                        val surface = surfaces[keys.indexOf(key)]
                        output.setSurface(streamId, surface)
                        manager.registry.register(streamId, key, output)
                    }
                    return true
                }
                if (CameraLogs.isLoggable(5, "CXCP")) {
                    Log.w("CXCP", "Surface setup failed: Some Surfaces are invalid")
                }
                // Reaching here means the list is non-empty and holds a null, so indexOf finds a
                // valid index. Only the first missing surface's key is reported.
                session.onSurfaceFailed(keys[surfaces.indexOf(null)])
                return false
            }
            return false
        }
    }
    suspend fun runWorker(
        scope: CoroutineScope,
        worker: ListenableWorker,
        workDetails: WorkDetails,
        progressSink: ProgressSink
    ): ListenableWorker.Result {
        // -256 marks "not stopped"; the watcher stores the real stop reason
        val stopReason = AtomicInteger(-256)
        val future = worker.startWork()
        val watcher = scope.launch { watchWork(workDetails, progressSink, stopReason, future) }
        try {
            return awaitFuture(future)
        } catch (e: CancellationException) {
            WorkLog.get()
            // A changed value means the watcher recorded a real stop reason.
            val stopped = stopReason.get() != -256
            // Cancellation becomes WorkerStoppedError only when the future was cancelled and a
            // stop reason exists. Any other cancellation is rethrown unchanged.
            if (future.isCancelled && stopped) {
                throw WorkerStoppedError(stopReason.get())
            }
            throw e
        } catch (t: Throwable) {
            WorkLog.get()
            throw t
        } finally {
            // Stops the watcher on every exit path so it never outlives the work.
            watcher.cancel(null)
        }
    }

    suspend fun detectTaps(
        scope: CoroutineScope,
        pointerHost: PointerHost,
        onPress: Function3<*, *, *, *>,
        onDoubleTap: Function1<*, *>?,
        onLongPress: Function1<*, *>?,
        onTap: Function1<*, *>?
    ) {
        // One tracker is shared by every gesture this loop handles.
        val pressTracker = PressTracker(pointerHost)
        awaitGestures(pointerHost) {
            handleTapGesture(scope, onPress, onDoubleTap, onLongPress, onTap, pressTracker)
        }
    }

    suspend fun runRecomposer(
        scope: CoroutineScope,
        scaleHolder: AnimationScaleHolder?,
        runner: RecomposeRunner,
        owner: LifecycleHost,
        observer: HostObserver,
        view: View
    ) {
        var scaleJob: Job? = null
        try {
            scaleJob = if (scaleHolder != null) {
                val scaleFlow = animationScaleFlow(view.context.applicationContext)
                // The current scale is applied before collecting, so the loop starts with the
                // right value.
                scaleHolder.scale.set(scaleFlow.value.toFloat())
                scope.launch { scaleFlow.collect { scaleHolder.scale.set(it.toFloat()) } }
            } else {
                null
            }
            val frameClock = frameClockOf(coroutineContext)
            withContext(runner.effectContext) { runner.runLoop(frameClock) }
        } finally {
            scaleJob?.cancel(null)
            owner.lifecycle.removeObserver(observer)
        }
    }
}
