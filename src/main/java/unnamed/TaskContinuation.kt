package unnamed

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

class TaskContinuation {
    companion object {
        suspend fun runConversion(
            context: Context,
            chatManager: ChatManager,
            dbPassword: String,
            showDialog: MutableState<Boolean>,
            resultMessage: MutableState<String>,
            versionState: MutableState<String>
        ) {
            val result = withContext(Dispatchers.IO) { chatManager.performRekey(dbPassword) }
            // The dialog is closed before either message is shown, whether the rekey worked or
            // not.
            showDialog.value = false
            if (result == null) {
                resultMessage.value = context.getString(R.string.encrypted_database_conversion_failed)
            } else {
                val version = result.first
                val torMode = result.second
                versionState.value = version
                resultMessage.value = if (torMode == TorStatus.TOR) {
                    context.getString(R.string.encrypted_database_conversion_completed_tor_restored)
                } else {
                    context.getString(R.string.encrypted_database_conversion_completed)
                }
            }
        }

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
    suspend fun verifyAndStore(
        id: String,
        chatManager: ChatManager,
        context: Context,
        store: EntryStore,
        preferences: EntryPreferences,
        bundle: MutableState<Any?>
    ) {
        withContext(Dispatchers.IO) { chatManager.verify(id, context, store, preferences) }
        // Set only after verify returns. If verify throws, the state is left unchanged.
        bundle.value = EntryState(id)
    }
    suspend fun importBackupResult(
        context: Context,
        archiveUri: Uri,
        dbPassword: String,
        restoreProgress: MutableState<Boolean>,
        resultMessage: MutableState<String>,
        previewText: MutableState<String>
    ) {
        val manifest = withContext(Dispatchers.IO) {
            runCatching { BackupArchive.readManifest(context, archiveUri, dbPassword) }
        }
        // Progress is cleared on both the success and the failure path.
        restoreProgress.value = false
        val restoredManifest = manifest.getOrNull()
        if (restoredManifest == null) {
            val failure = manifest.exceptionOrNull()
            resultMessage.value = when (failure) {
                is InvalidBackupPasswordException -> context.getString(2131690479)
                is UnsupportedBackupException -> context.getString(2131690501)
                else -> context.getString(
                    R.string.backup_restore_failed,
                    failure?.message.orEmpty()
                )
            }
        } else {
            val kinds = formatIdentityKinds(restoredManifest.identityKinds)
            // Is 0 when the manifest has no entries.
            val totalBytes = restoredManifest.entries.sumOf { e -> e.sizeBytes }
            val sizeText = formatByteSize(totalBytes)
            val secretSyncText = if (restoredManifest.includesSecretSync) {
                context.getString(R.string.backup_preview_secret_sync_yes)
            } else {
                context.getString(R.string.backup_preview_secret_sync_no)
            }
            previewText.value = context.getString(
                R.string.backup_restore_preview,
                kinds,
                restoredManifest.appVersionName,
                restoredManifest.createdAt,
                restoredManifest.entries.size,
                sizeText
            ) + " " + secretSyncText
        }
    }

    suspend fun forwardLatest(
        scope: CoroutineScope,
        channel: ReceiveChannel<Any?>,
        handler: ItemHandler,
        firstState: MutableState<Any?>,
        secondState: MutableState<Any?>
    ) {
        for (item in channel) {
            // Skip ahead to the newest queued element, if one is already waiting
            val latest = channel.tryReceive().getOrNull() ?: item
            // Handlers are launched and not awaited, so they can overlap and the loop never blocks
            // on them.
            scope.launch { handler.handle(latest, firstState, secondState) }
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

    suspend fun runServiceCheck(
        context: Context,
        serviceState: MutableState<ServiceState>,
        checking: MutableState<Boolean>,
        statusText: MutableState<String>,
        chatManager: ChatManager,
        checkResult: MutableState<Boolean>
    ) {
        // Skips the call when the service is not ready or a check is already running, so checks
        // never overlap.
        if (serviceState.value !is ServiceReady || checking.value) {
            return
        }
        checking.value = true
        statusText.value = context.getString(2131690529)
        val ok = withContext(Dispatchers.IO) { chatManager.checkService() }
        checkResult.value = ok
        statusText.value = context.getString(if (ok) 2131690528 else 2131690527)
    }

    fun exportBackup(
        context: Context,
        name: String,
        password: String,
        option: Boolean,
        targetUri: Uri,
        config: BackupConfig
    ): Result<Long> = runCatching {
        BackupArchive.export(
            context,
            name,
            password.toCharArray(),
            option,
            targetUri,
            takeChars(8, config.profile.id())
        )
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
