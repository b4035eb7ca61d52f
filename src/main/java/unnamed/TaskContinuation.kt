/*
 * Suspend helpers that link background work to Compose state: each blocking call runs on the IO
 * dispatcher through withContext, and its outcome is then written into MutableState values from
 * the caller's context. Three of them also clear a progress, dialog or checking flag once the call
 * ends. forwardLatest is different: it drains a channel and launches a handler for the newest item
 * in each batch. exportBackup wraps a synchronous export in a Result.
 */
package unnamed

import android.content.Context
import es.cynovex.privchat.R
import kotlin.Result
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
            // The dialog is hidden before the result is examined, so it closes whether rekeying
            // returned a value or null.
            showDialog.value = false
            if (result == null) {
                resultMessage.value = context.getString(R.string.encrypted_database_conversion_failed)
            } else {
                val version = result.first
                val torMode = result.second
                versionState.value = version
                // The Tor-restored text is chosen only when the returned mode is Online; any other
                // mode gets the plain completion message.
                resultMessage.value = if (torMode is Online) {
                    context.getString(R.string.encrypted_database_conversion_completed_tor_restored)
                } else {
                    context.getString(R.string.encrypted_database_conversion_completed)
                }
            }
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
        // bundle is assigned only after verify returns; if verify throws, the exception propagates
        // and bundle keeps its previous value.
        withContext(Dispatchers.IO) { chatManager.verify(id, context, store, preferences) }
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
            // runCatching turns any exception from reading the manifest into a failed Result, so
            // restoreProgress is cleared on both paths.
            runCatching { BackupArchive.readManifest(context, archiveUri, dbPassword) }
        }
        restoreProgress.value = false
        val restoredManifest = manifest.getOrNull()
        if (restoredManifest == null) {
            val failure = manifest.exceptionOrNull()
            // Wrong-password and unsupported-archive failures get their own messages; any other
            // failure shows its message, or an empty string when it has none.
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
            // Size is summed over every entry, for example entries of 1000 and 2500 bytes give
            // 3500 before formatting.
            val totalBytes = restoredManifest.entries.sumOf { e -> e.sizeBytes }
            val sizeText = formatByteSize(totalBytes)
            val secretSyncText = if (restoredManifest.includesSecretSync) {
                context.getString(R.string.backup_preview_secret_sync_yes)
            } else {
                context.getString(R.string.backup_preview_secret_sync_no)
            }
            // The secret-sync sentence is appended after a single space to the formatted preview.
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
        // The loop ends only when the channel is closed. Buffered items are collapsed: with A, B
        // and C queued, A starts the pass, tryReceive yields B and then C, and only C is handled.
        for (item in channel) {
            // Skip ahead to the newest queued element, if one is already waiting
            var latest = item
            var next = channel.tryReceive()
            while (next.isSuccess) {
                latest = next.getOrNull()
                next = channel.tryReceive()
            }
            // The handler runs in a new coroutine of the given scope, so the loop does not wait
            // for it and handlers for successive items may overlap.
            scope.launch { handler.handle(latest, firstState, secondState) }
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
        // The call returns at once unless the service is ServiceReady and no check is already
        // marked as running.
        if (serviceState.value !is ServiceReady || checking.value) {
            return
        }
        checking.value = true
        try {
            statusText.value = context.getString(2131690529)
            val ok = withContext(Dispatchers.IO) { chatManager.checkService() }
            checkResult.value = ok
            statusText.value = context.getString(if (ok) 2131690528 else 2131690527)
        } finally {
            checking.value = false
        }
    }

    fun exportBackup(
        context: Context,
        name: String,
        password: String,
        option: Boolean,
        targetUri: Uri,
        config: BackupConfig
    ): Result<Long> = runCatching {
        // Runs on the calling thread. Any exception from export or from reading the profile id
        // becomes a failed Result. The password is passed as a char array.
        BackupArchive.export(
            context,
            name,
            password.toCharArray(),
            option,
            targetUri,
            takeChars(8, config.profile.id())
        )
    }



}
