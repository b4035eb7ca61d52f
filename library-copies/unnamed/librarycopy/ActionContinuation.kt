@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed.librarycopy

import unnamed.*
import android.content.Context
import android.graphics.Rect
import android.media.MediaPlayer
import android.util.Log
import android.view.ScrollCaptureSession
import android.view.Surface
import androidx.compose.runtime.MutableState
import androidx.work.impl.workers.ConstraintTrackingWorker
import es.cynovex.privchat.service.PrivChatService
import java.util.concurrent.atomic.AtomicInteger
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.NO_VALUE
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Library code that the compiler merged into ActionContinuation (Compose pointer input, animation,
 * scroll capture, drag events and text selection; WorkManager constraint waits and worker; kotlinx.coroutines shareIn; a request await).
 * The build uses the real libraries; this copy stays out of it.
 */
class ActionContinuation : SuspendLambda, Function2<Any?, Any?, Any?> {
    var stateLabel: Int = 0
    var subject: Any? = null
    var second: Any? = null
    var third: Any? = null
    var fourth: Any? = null
    var invoked: Boolean = false

    constructor(
        source: RequestSource,
        completion: Continuation<Any?>?,
        params: Map<*, *>,
        target: RequestTarget,
        options: RequestOptions
    ) : super(2, completion) {
        stateLabel = 7
        subject = source
        second = params
        third = target
        fourth = options
    }

    fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val continuation = this as Continuation<Any?>
        val created: Any? = when (stateLabel.toInt()) {
            7 -> ActionContinuation(
                subject as RequestSource,
                continuation,
                second as Map<*, *>,
                third as RequestTarget,
                fourth as RequestOptions
            )
            else -> null
        }
        when (stateLabel.toInt()) {
            0 -> {
                if (invoked) {
                    if (!invoked) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // subject holds the receiver scope stored by create.
                    val scope = subject as InputScope
                    val block = InputContinuation(
                        scope,
                        second as Function1<Any?, Any?>,
                        third as InputState,
                        fourth as InputConfig,
                        null,
                        0.toByte()
                    )
                    invoked = true
                    if (CoroutineSupport.coroutineScope(block, this) === suspended) return suspended
                }
                // The block should never return normally. Reaching this line after it returns or
                // resumes ends the body with KotlinNothingValueException.
                throw KotlinNothingValueException()
            }
            1 -> {
                val target = subject
                val animated = second as AnimatedValue
                if (invoked) {
                    if (!invoked) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // When the target already equals the animated target, nothing animates and
                    // onChange is not called.
                    if (target == animated.targetState.value) return Unit
                    val spec = (third as MutableState<*>).value as MotionSpec
                    invoked = true
                    if (AnimatedValue.animateTo(animated, target, spec, this) === suspended) return suspended
                }
                // The callback is read after the animation, so the latest one is used. It may be
                // null.
                val onChange = (fourth as MutableState<*>).value as Function1<Any?, Any?>?
                if (onChange != null) {
                    onChange.invoke(animated.currentValue())
                }
                return Unit
            }
            4 -> {
                val value: Any?
                if (invoked) {
                    if (!invoked) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    value = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val handler = subject as ScrollCaptureHandler
                    val session = second as ScrollCaptureSession
                    val area = third as Rect
                    // The Rect is passed on with the same left, top, right and bottom. The
                    // captured bounds go back as an Android Rect.
                    val bounds = PixelBounds(area.left, area.top, area.right, area.bottom)
                    invoked = true
                    value = handler.captureImage(session, bounds, this)
                    if (value === suspended) return suspended
                }
                val captured = value as PixelBounds
                (fourth as Consumer<Any?>).accept(GeometryUtils.toAndroidRect(captured))
                return Unit
            }
            5 -> {
                val value: Any?
                if (invoked) {
                    if (!invoked) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    value = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val tracker = subject as ConstraintsTracker
                    val spec = second as WorkSpecification
                    invoked = true
                    value = ConstraintWaits.awaitConstraintsNotMet(tracker, spec, this)
                    if (value === suspended) return suspended
                }
                val reason = (value as Number).toInt()
                (third as AtomicInteger).set(reason)
                (fourth as WorkFuture).cancel(true)
                return Unit
            }
            6 -> {
                if (invoked) {
                    if (!invoked) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    return result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val worker = subject as ConstraintTrackingWorker
                    val delegate = second as DelegatedWorker
                    val tracker = third as ConstraintsTracker
                    val spec = fourth as WorkSpecification
                    invoked = true
                    // The worker result, or COROUTINE_SUSPENDED, is returned as is. A resume
                    // returns the resumed value.
                    return worker.runWorker(delegate, tracker, spec, this)
                }
            }
            7 -> {
                if (invoked) {
                    if (!invoked) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    return result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val call = (subject as RequestSource).executor()
                        .prepare(second as Map<*, *>, third as RequestTarget, fourth as RequestOptions)
                    invoked = true
                    // Same as label 6: the await result passes straight through.
                    return call.await(this)
                }
            }
            8 -> {
                val current = third as Ref.ObjectRef<Any?>
                val onEvent: Function1<Any?, Any?>
                if (invoked) {
                    if (!invoked) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    val pending = second as Ref.ObjectRef<Any?>
                    onEvent = subject as Function1<Any?, Any?>
                    val value = result.getOrThrow()
                    pending.element = value as StreamEvent?
                } else {
                    result.getOrThrow()
                    onEvent = subject as Function1<Any?, Any?>
                }
                // The loop ends only on DoneEvent or AbortedEvent. An UpdateEvent goes to onEvent,
                // and other events are skipped. The channel is read again on every pass.
                while (true) {
                    val event = current.element
                    if (event is DoneEvent || event is AbortedEvent) {
                        return Unit
                    }
                    val update = event as? UpdateEvent
                    if (update != null) {
                        onEvent.invoke(update)
                    }
                    val channel = (fourth as EventFeed).channel
                    val next: StreamEvent?
                    if (channel != null) {
                        // onEvent and the event ref are kept in fields because locals do not
                        // survive the suspension.
                        subject = onEvent
                        second = current
                        invoked = true
                        val received = channel.receive(this)
                        if (received === suspended) return suspended
                        next = received as StreamEvent?
                    } else {
                        next = null
                    }
                    current.element = next
                }
            }
            10 -> {
                val shared = third as MutableSharedFlow<Any?>
                if (invoked) {
                    if (!invoked) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val command = subject as SharingCommand
                    when (command.ordinal) {
                        0 -> {
                            val upstream = second as Flow<Any?>
                            // subject is cleared before the collection; nothing reads it after the
                            // resume.
                            subject = null
                            invoked = true
                            if (upstream.collect(shared, this) === suspended) return suspended
                        }
                        1 -> {
                        }
                        2 -> {
                            val initial = fourth
                            // With NO_VALUE the replay cache is reset; any other value is emitted.
                            if (initial === NO_VALUE) {
                                shared.resetReplayCache()
                            } else {
                                shared.tryEmit(initial)
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                return Unit
            }
            else -> {
                val rangeRef = third as Ref.ObjectRef<Any?>
                val textRef = second as Ref.ObjectRef<Any?>
                val idRef = fourth as Ref.LongRef
                val handler = subject as SelectionHandler
                val registry = handler.registry
                val span: TextSpan?
                if (invoked) {
                    if (!invoked) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    val value = result.getOrThrow()
                    span = value as TextSpan?
                } else {
                    result.getOrThrow()
                    val selector = handler.smartSelector
                    // Without a smart selector nothing is applied.
                    if (selector == null) {
                        span = null
                    } else {
                        val text = textRef.element as CharSequence
                        val packed = (rangeRef.element as TextSpan).packedValue
                        invoked = true
                        val value: Any?
                        if (text.length == 0 || TextSpan.isCollapsed(packed)) {
                            value = null
                        } else {
                            val lookup = SelectionLookup(packed, null, selector, text)
                            value = CoroutineBuilders.withContext(
                                selector.context,
                                ContextContinuation(selector, lookup, null, 9.toByte()),
                                this
                            )
                        }
                        if (value === suspended) return suspended
                        span = value as TextSpan?
                    }
                }
                if (span != null) {
                    val packed = span.packedValue
                    if (!TextSpan.packedEquals(packed, rangeRef.element)) {
                        val selectable = registry.selectables.get(idRef.element) as SelectableText?
                        if (selectable != null && selectable.text() === textRef.element) {
                            val layout = selectable.layoutProvider.invoke() as TextLayout?
                            if (layout != null) {
                                // The span packs its start in the high 32 bits and its end in the low 32 bits.
                                val start = (packed shr 32).toInt()
                                // For example, packed = (5 shl 32) or 9 gives start 5 and end 9.
                                val end = (packed and 0xffffffffL).toInt()
                                val selection = TextSelection(
                                    SelectionAnchor(GeometryUtils.directionAt(layout, start), start, idRef.element),
                                    SelectionAnchor(GeometryUtils.directionAt(layout, end), end, idRef.element),
                                    false
                                )
                                // The new map holds only this selectable, so any other
                                // subselections are replaced.
                                val selections = LongKeyedMap()
                                selections.put(idRef.element, selection)
                                registry.subselections.value = selections
                                handler.onSelectionChange.invoke(selection)
                                handler.pendingRequest = null
                            }
                        }
                    }
                }
                return Unit
            }
        }
    }
}
