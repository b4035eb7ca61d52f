package unnamed

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import es.cynovex.privchat.R
import kotlinx.coroutines.CoroutineScope

/**
 * The channel page's voice-note button (ThreadBodyLambda) with PlaybackMonitor's gesture on it: a
 * tap runs onTap (the recording dialog: ContextAction); a press held for the long-press timeout
 * starts a recording (SuspendStepCoroutine kind 7 runs the held state's start, VoiceHold.start);
 * released, it is finished and published as the dialog's "Aceptar" does (StateActionTask kind 17:
 * VoiceHold.compute); slid left past the threshold and released, it is dropped (SuspendingTask
 * kind 3 on the background dispatcher: VoiceHold.perform). While held, a line beside the button
 * says how to cancel, and that release cancels once past the threshold.
 */
@Composable
fun VoiceHoldButton(
    onTap: () -> Unit,
    scope: CoroutineScope,
    context: Context,
    permissionLauncher: ActivityResultLauncher<String>,
    messageState: MutableState<Any?>,
    clipState: MutableState<Any?>,
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    val gestureScope = rememberCoroutineScope()
    val active = remember { mutableStateOf(false) }
    val beyond = remember { mutableStateOf(false) }
    val gesture = remember { mutableStateOf<GestureState?>(GestureState(gestureScope, active, beyond)) }
    val recording = remember { mutableStateOf<Any?>(null) }
    val start = remember { mutableStateOf<Any?>(null) }
    start.value = { VoiceHold(scope, context, permissionLauncher, recording, messageState, clipState).start() }
    val tap = remember { mutableStateOf<Function0<*>?>(null) }
    tap.value = onTap
    val jobRef = remember { ValueBox() }
    val config = LocalViewConfiguration.current
    val threshold = with(LocalDensity.current) { 80.dp.toPx() }
    Row(verticalAlignment = Alignment.CenterVertically) {
        if (active.value) {
            Text(
                stringResource(if (beyond.value) R.string.voice_hold_release_to_cancel else R.string.voice_hold_slide_to_cancel),
                style = MaterialTheme.typography.labelSmall,
            )
        }
        Box(
            modifier
                .defaultMinSize(40.dp, 40.dp)
                .semantics {
                    role = Role.Button
                    onClick { onTap(); true }
                }
                .pointerInput(Unit) {
                    @Suppress("UNCHECKED_CAST")
                    val monitor = PlaybackMonitor(jobRef, gestureScope, threshold, config, start, gesture, recording, tap, null)
                        as suspend AwaitPointerEventScope.() -> Unit
                    awaitEachGesture(monitor)
                },
            contentAlignment = Alignment.Center,
        ) {
            content()
        }
    }
}

/**
 * One held recording of the voice-note button (GestureState.pending): start puts a recording into
 * recording as the microphone button does (AudioCapture, RECORD_AUDIO asked for when missing: then
 * nothing starts and start gives null); compute finishes it and hands the clip on as the dialog's
 * "Aceptar" does (SnapshotAction kind 0: a too short clip sets the message); perform stops and
 * drops it.
 */
class VoiceHold(
    private val scope: CoroutineScope,
    private val context: Context,
    private val permissionLauncher: ActivityResultLauncher<String>,
    private val recording: MutableState<Any?>,
    private val messageState: MutableState<Any?>,
    private val clipState: MutableState<Any?>,
) : SuspendAction {
    fun start(): SuspendAction? {
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.RECORD_AUDIO) != 0) {
            permissionLauncher.launch(android.Manifest.permission.RECORD_AUDIO)
            return null
        }
        AudioCapture.start(recording, context, messageState)
        return if (recording.value != null) this else null
    }

    override fun compute(): Any? = SnapshotAction(scope, recording, context, messageState, clipState, 0).invoke()

    override fun perform() {
        (recording.value as? AudioRecorder)?.recording = false
        recording.value = null
    }
}
