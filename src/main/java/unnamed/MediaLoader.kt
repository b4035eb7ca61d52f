/*
 * Does two separate jobs that share loadingState and playerState: building an encrypted PDF off
 * the main thread, and preparing a MediaPlayer from bytes in memory. Each public constructor fills
 * only the fields its job needs and leaves the rest null, so loadPdf needs an instance from the
 * first constructor and preparePlayer one from the second, or a !! throws. The shared states mean
 * different things per job: loadPdf clears loadingState and may put an error string in
 * playerState, while preparePlayer reads its bytes from loadingState and stores the player in
 * playerState.
 */
package unnamed

import android.content.Context
import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaLoader private constructor(
    @JvmField val callback: Function0<Any?>?,
    @JvmField val context: Context?,
    @JvmField val encryptedPdf: EncryptedPdfBuilder?,
    @JvmField val listeners: ArrayList<Any>?,
    @JvmField val scanColorMode: ScanColorMode?,
    @JvmField val message: String?,
    @JvmField val onReady: Function2<Any, Any, Any>?,
    @JvmField val loadingState: MutableState<Any?>,
    @JvmField val playerState: MutableState<Any?>,
    @JvmField val videoSize: VideoSizeHolder?,
    @JvmField val completionState: MutableState<Any?>?,
    @JvmField val listener: ImageLoadCallback?,
    @JvmField val progressListener: ImageLoadCallback?,
    @JvmField val errorState: MutableState<Any?>?

) {
    constructor(
        callback: Function0<Any?>,
        context: Context,
        encryptedPdf: EncryptedPdfBuilder,
        listeners: ArrayList<Any>,
        scanColorMode: ScanColorMode,
        message: String,
        onReady: Function2<Any, Any, Any>,
        loadingState: MutableState<Any?>,
        playerState: MutableState<Any?>
    ) : this(
        callback, context, encryptedPdf, listeners, scanColorMode, message, onReady,
        loadingState, playerState, null, null, null, null, null
    )

    constructor(
        loadingState: MutableState<Any?>,
        playerState: MutableState<Any?>,
        videoSize: VideoSizeHolder,
        completionState: MutableState<Any?>,
        listener: ImageLoadCallback,
        progressListener: ImageLoadCallback,
        errorState: MutableState<Any?>
    ) : this(
        null, null, null, null, null, null, null,
        loadingState, playerState, videoSize, completionState, listener, progressListener, errorState
    )

    suspend fun loadPdf(scope: CoroutineScope) {
        val ok = withContext(
            Dispatchers.IO,
            buildPdfTask(
                encryptedPdf!!,
                listeners!!,
                scanColorMode!!,
                message!!,
                onReady!!,
                loadingState,
                null
            )
        ) as Boolean

        // Cleared before the branch, so it ends up null whether the task succeeded or failed.
        loadingState.value = null

        if (ok) {
            callback!!.invoke()
        } else {
            playerState.value = context!!.getString(2131690023)
        }
    }

    suspend fun preparePlayer(scope: CoroutineScope) {
        val bytes = loadingState.value as ByteArray? ?: return
        // An existing player means setup already succeeded, so a repeat call returns without
        // making a second player.
        if ((playerState.value as MediaPlayer?) != null) return

        val player = MediaPlayer()
        try {
            val dataSource = ByteArrayDataSource(bytes)
            player.setDataSource(dataSource)
            player.setOnVideoSizeChangedListener(VideoSizeListener(videoSize!!, 1))
            player.setOnCompletionListener(CompletionListener(completionState!!, listener!!, progressListener!!))

            withContext(
                Dispatchers.IO,
                PlayerJob(player, null, 1)
            )

            val duration = player.duration
            // A negative duration is reported as 0, so -1 becomes 0, while 5000 passes through
            // unchanged.
            listener!!.onDuration(if (duration >= 0) duration else 0)

            // Set only after every setup step succeeded, so observers never see a half-built
            // player.
            playerState.value = player
        } catch (ex: Exception) {
            // Any failure, cancellation included, releases the player. Errors from release are
            // swallowed so the original exception still decides what happens next.
            try {
                player.release()
            } catch (ex: Throwable) {
            }

            // Cancellation is rethrown so the coroutine stops, instead of being reported through
            // errorState.
            if (ex is CancellationException) throw ex

            errorState!!.value = true
            return
        }
    }
}
