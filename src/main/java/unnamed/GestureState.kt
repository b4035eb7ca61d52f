package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The press-and-hold gesture of PlaybackMonitor (the voice-note button's hold, slid away to
 * cancel): whether a hold is under way, whether the pointer slid past the threshold, and the work
 * waiting for the pointer's release (pending, with the job that runs meanwhile), launched in scope.
 */
class GestureState(
    @JvmField val scope: CoroutineScope,
    @JvmField val active: MutableState<Boolean>,
    @JvmField val beyondThreshold: MutableState<Boolean>,
) {
    @JvmField var pending: SuspendAction? = null
    @JvmField var pendingJob: Job? = null
}

/** Set by SuspendStepCoroutine kind 7 once the press has been held long enough. */
class Flag {
    @JvmField var value: Boolean = false
}

/** The hold's timings: Compose's ViewConfiguration (its long-press timeout). */
typealias StepConfig = androidx.compose.ui.platform.ViewConfiguration

/**
 * Kind 17, what PlaybackMonitor launches when a hold is released without sliding away: the pending
 * work's result is computed in the gesture's scope (the voice note is finished and sent:
 * VoiceHold.compute). A hold slid away instead runs its perform (SuspendingTask kind 3: dropped).
 */
class StateActionTask(
    @Suppress("UNUSED_PARAMETER") state: GestureState,
    private val pending: SuspendAction,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        pending.compute()
        return Unit
    }
}
