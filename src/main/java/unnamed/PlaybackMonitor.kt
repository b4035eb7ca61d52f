/*
 * Tracks one pointer gesture as a hand-written suspend state machine. Phase 0 waits for the first
 * down, phase 1 resumes with that down, and phase 2 resumes with each later pointer event. After
 * the down, it launches a step coroutine into launchScope and keeps its job in jobRef. It then
 * follows the same pointer id on the main pass and flips beyondThreshold whenever the horizontal
 * travel crosses threshold while the Flag is set. When the pointer lifts or disappears, it cancels
 * the job. Then, depending on the flag and on the last threshold state, it hands the pending work
 * to a background task or to a StateActionTask, or it calls onComplete.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState

internal class PlaybackMonitor(
    val jobRef: ValueBox,
    val launchScope: CoroutineScope,
    val threshold: Float,
    val config: StepConfig,
    val provider: MutableState<*>,
    val stateHolder: MutableState<GestureState?>,
    val flowSource: MutableState<*>,
    val onComplete: MutableState<Function0<*>?>,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(completion), Function2<Any?, Any?, Any?> {
    /**
     * Builds a fresh instance bound to the pointer scope and runs it at once, with Unit as the
     * resume value.
     */
    override fun invoke(v: Any?, v1: Any?): Any? = (create(v1 as Continuation<*>?, v as PointerEventScope?) as PlaybackMonitor).invokeSuspend(Unit)
    override fun create(completion: Continuation<*>?, f: Any?): Continuation<*> {
        val created = PlaybackMonitor(jobRef, launchScope, threshold, config, provider, stateHolder, flowSource, onComplete, completion as Continuation<Any?>?)
        created.flow = f
        return created
    }
    /**
     * These fields hold the locals across suspension so that phase 2 can restore them on resume.
     */
    var previous: PointerChange? = null
    var pendingState: Flag? = null
    var lastValue = 0
    var phase: Byte = 0
    var flow: Any? = null
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        val arg = ResultKt2.unbox(result)
        val f = flow as PointerEventScope
        var previous: PointerChange
        var event: Any?
        val g = jobRef
        var c: Flag
        var d: Int
        val m = stateHolder

        // Resumed after awaitPointerEvent, so the saved locals are restored and the result is the
        // new event.
        if (phase.toInt() == 2) {
            d = lastValue
            c = pendingState!!
            previous = this.previous!!
            ResultKt.throwOnFailure(arg)
            event = arg
        } else {
            val down: Any?
            if (phase.toInt() == 1) {
                ResultKt.throwOnFailure(arg)
                down = arg
            } else if (phase.toInt() == 0) {
                ResultKt.throwOnFailure(arg)
                this.flow = f
                phase = 1
                // Phase is set to 1 before this call, so a later resume lands in the branch above
                // with the down change as its result.
                down = PointerGestures.awaitFirstDown(f, this, 3)
                if (down === COROUTINE_SUSPENDED) {
                    return down
                }
            } else {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            previous = down as PointerChange
            c = Flag()
            val tb1 = SuspendStepCoroutine(
                c,
                config,
                provider,
                m,
                flowSource,
                null,
                7
            )
            // Keeping the job in jobRef lets it be cancelled once the pointer lifts.
            g.value = launchScope.launch(block = tb1 as suspend CoroutineScope.() -> Unit)
            // d is 0 while the pointer is within threshold and 1 once it is past threshold.
            d = 0
            this.flow = f
            this.previous = previous
            pendingState = c
            lastValue = d
            phase = 2
            event = f.awaitPointerEvent(PointerEventPass.Main, this)
            if (event === COROUTINE_SUSPENDED) {
                return event
            }
        }
        while (true) {
            // Only the change with the first down's id is followed. If that change is missing from
            // the event, the loop ends as if the pointer were released.
            val dy = (event as PointerEvent).changes.firstOrNull { it.id == previous.id }
            if (dy != null) {
                // Horizontal distance between the first down position and the current one
                val i1 = if (Float.fromBits((previous.position shr 32).toInt()) - Float.fromBits((dy.position shr 32).toInt()) > threshold) 1 else 0
                // For example, with a threshold of 20, a down at x=100 and a move to x=70 gives 30
                // > 20, so i1 becomes 1. Leftward travel is the only direction that counts.
                // beyondThreshold is written only when the flag is set and the value differs from
                // d, so it changes once per crossing.
                if (c.value && i1 != d) {
                    (m.value as GestureState).beyondThreshold.value = i1 != 0
                    d = i1
                }
                // While the pointer is pressed, the state is saved and the loop waits for the next
                // event. A lift falls through to break.
                if (dy.pressed) {
                    this.flow = f
                    this.previous = previous
                    pendingState = c
                    lastValue = d
                    phase = 2
                    event = f.awaitPointerEvent(PointerEventPass.Main, this)
                    if (event === COROUTINE_SUSPENDED) {
                        return event
                    }
                    continue
                }
            }
            break
        }
        // The step job is cancelled before the outcome is chosen.
        val a = g.value as Job?
        a?.cancel(null)
        val a1 = c.value
        // With the flag set and the pointer past threshold, the code clears pending, cancels its
        // job, resets active and beyondThreshold, and passes g1 to a SuspendingTask on the
        // background dispatcher.
        if (a1 && d != 0) {
            val value = m.value as GestureState
            val g1 = value.pending
            if (g1 != null) {
                value.pending = null
                val h = value.pendingJob
                h?.cancel(null)
                value.pendingJob = null
                val d1 = value.active
                val b1 = false
                d1.value = b1
                value.beyondThreshold.value = b1
                val a2 = value.scope
                a2.launch(DispatcherHolder.background, block = SuspendingTask(g1, null, 3) as suspend CoroutineScope.() -> Unit)
            }
        } else if (a1) {
            val value = m.value as GestureState
            val g1 = value.pending
            if (g1 != null) {
                value.pending = null
                val h = value.pendingJob
                h?.cancel(null)
                value.pendingJob = null
                val d1 = value.active
                val b1 = false
                d1.value = b1
                value.beyondThreshold.value = b1
                value.scope.launch(block = StateActionTask(value, g1, null, 17) as suspend CoroutineScope.() -> Unit)
            }
        } else {
            (this.onComplete.value as Function0<*>).invoke()
        }
        return Unit
    }
}
