@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.Dispatchers

/**
 * Compose's pointer input under the names PlaybackMonitor (a coroutine body the app's compiler
 * wrote out as its state machine) calls it by: the suspending calls take the continuation as their
 * last argument and hand back COROUTINE_SUSPENDED or the result, as compiled code calls them.
 */
typealias PointerEventScope = AwaitPointerEventScope
typealias PointerChange = PointerInputChange
typealias PointerEvent = androidx.compose.ui.input.pointer.PointerEvent
typealias PointerEventPass = androidx.compose.ui.input.pointer.PointerEventPass

object PointerGestures {
    /** awaitFirstDown(); mask 3: both defaults (an unconsumed down, the Main pass). */
    @JvmStatic
    fun awaitFirstDown(scope: AwaitPointerEventScope, continuation: Continuation<*>, @Suppress("UNUSED_PARAMETER") mask: Int): Any? {
        val body: suspend AwaitPointerEventScope.() -> PointerInputChange = { awaitFirstDown() }
        return (body as Function2<AwaitPointerEventScope, Continuation<*>, Any?>).invoke(scope, continuation)
    }
}

/** AwaitPointerEventScope.awaitPointerEvent(pass) with the caller's continuation. */
fun AwaitPointerEventScope.awaitPointerEvent(pass: androidx.compose.ui.input.pointer.PointerEventPass, continuation: Continuation<*>): Any? {
    val body: suspend AwaitPointerEventScope.() -> androidx.compose.ui.input.pointer.PointerEvent = { awaitPointerEvent(pass) }
    return (body as Function2<AwaitPointerEventScope, Continuation<*>, Any?>).invoke(this, continuation)
}

/** An Offset's packed bits (x in the high 32, y in the low 32), shifted as compiled code reads them. */
infix fun Offset.shr(bitCount: Int): Long =
    ((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)) shr bitCount

/** A coroutine body written out as its state machine: create(completion, receiver) gives the fresh copy. */
abstract class SuspendLambdaBase(completion: Continuation<Any?>?) : SuspendLambda(2, completion) {
    abstract fun create(completion: Continuation<*>?, f: Any?): Continuation<*>

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = create(completion, value) as Continuation<Unit>

    /** The first step, started with Unit as compiled code starts it. */
    fun invokeSuspend(start: Unit): Any? = invokeSuspend(kotlin.Result.success(start))
}

/** kotlin.Result's check as compiled code calls it: a failed result's exception is thrown. */
object ResultKt {
    @JvmStatic
    fun throwOnFailure(value: Any?) {
        ResultKt2.exceptionOrNull(value)?.let { throw it }
    }
}

/** The dispatcher PlaybackMonitor runs a cancelled hold's pending work on. */
object DispatcherHolder {
    @JvmField val background: kotlinx.coroutines.CoroutineDispatcher = Dispatchers.Default
}
