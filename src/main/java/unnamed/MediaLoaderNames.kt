package unnamed

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The names MediaLoader's two bodies use. loadPdf's IO step (buildPdfTask): EncryptedPdfBuilder
 * renders the scanned (page, rotation) entries in the colour mode, publishing (done, total) to the
 * progress state as it goes, and hands the file name and the parts to onSaved; true when it did.
 * preparePlayer's: the decrypted bytes as the player's data source (ByteArrayMediaSource), the
 * player's prepare (PlayerPrepareJob), the video's size and the end of playback as the viewer shows
 * them, and the callbacks the viewer gets the duration and the end by.
 */
fun buildPdfTask(
    builder: EncryptedPdfBuilder,
    entries: ArrayList<Any>,
    colorMode: ScanColorMode,
    fileName: String,
    onSaved: Function2<Any, Any, Any>,
    progressState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
): suspend CoroutineScope.() -> Any? = {
    try {
        val parts = builder.buildPdf(entries, colorMode, fileName, ComposeContentFunction(progressState, 4.toByte()))
        onSaved.invoke(fileName, parts)
        true
    } catch (e: Exception) {
        Logger.log(LogLevel.AVISO, "PdfExport", "PDF export failed", e)
        false
    }
}

typealias ByteArrayDataSource = ByteArrayMediaSource
typealias PlayerJob = PlayerPrepareJob

/** The size of the video the player shows (0 until it reports one). */
class VideoSizeHolder(@JvmField val width: MutableState<Int>, @JvmField val height: MutableState<Int>)

/** The player's video-size listener: kind 1 keeps the reported size in the holder. */
class VideoSizeListener(private val holder: VideoSizeHolder, @Suppress("UNUSED_PARAMETER") kind: Int) : MediaPlayer.OnVideoSizeChangedListener {
    override fun onVideoSizeChanged(mp: MediaPlayer, width: Int, height: Int) {
        holder.width.value = width
        holder.height.value = height
    }
}

/** A time the viewer is told of its player (ms): the duration once prepared, the progress at the end. */
interface ImageLoadCallback {
    fun onDuration(durationMs: Int)
}

/** The player's end of playback: completion is set and the progress stands at the end. */
class CompletionListener(
    private val completion: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") listener: ImageLoadCallback,
    private val progressListener: ImageLoadCallback,
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        completion.value = true
        progressListener.onDuration(mp.duration)
    }
}
