/*
 * A single suspend-lambda class serves as many small coroutine bodies, chosen by the byte
 * stateLabel fixed at construction. Its untyped slots subject, second, third and fourth carry each
 * body's captured values and, across a suspension, the locals it must keep. invoke asks create for
 * a fresh copy bound to the new completion and runs invokeSuspend on that copy. invokeSuspend
 * dispatches on the label: several bodies start one suspending load and write its result into
 * Compose MutableState holders, while labels 9, 12, 14 and 18 loop on delays. The invoked flag is
 * the resume marker, so a body sets it before each suspension point.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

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
import kotlin.Result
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

class ActionContinuation : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Picks the body in create, invoke and invokeSuspend; the two typed constructors fix it at 16
     * or 12, and the others take it as an argument.
     */
    @JvmField val stateLabel: Byte
    /**
     * For labels 0, 8, 10, 12 and 18, create fills this with its value argument, the coroutine
     * scope; labels 12 and 18 store the scope here again before each delay.
     */
    @JvmField var subject: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
    /**
     * Declared val, so it is set once per instance; bodies that must keep a value across a
     * suspension use subject, second or third instead.
     */
    @JvmField val fourth: Any?
    @JvmField var invoked: Boolean = false

    /**
     * Builds a label-16 body that applies a play or pause request to a player held in Compose
     * state.
     */
    constructor(
        play: Boolean,
        playerState: MutableState<*>,
        surfaceState: MutableState<*>,
        startedState: MutableState<*>,
        playingState: MutableState<*>,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        stateLabel = 16
        // Here invoked carries the play request rather than a resume marker; label 16 never
        // suspends, so it never needs the resume meaning.
        invoked = play
        subject = playerState
        second = surfaceState
        third = startedState
        fourth = playingState
    }

    /**
     * Builds a label-12 progress poller: the callback goes in second and the player holder in
     * fourth, create puts the scope in subject, and the body keeps the MediaPlayer in third across
     * delays.
     */
    constructor(
        onProgress: Function1<Any?, Any?>,
        playerState: MutableState<*>,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        stateLabel = 12
        second = onProgress
        fourth = playerState
    }

    /**
     * Used for labels 8 and 18, where subject and second start null; for label 18, create sets
     * subject and the body later fills second with its FailureCounter.
     */
    constructor(third: Any?, fourth: Any?, completion: Continuation<Any?>?, label: Byte) : super(2, completion) {
        stateLabel = label
        this.third = third
        this.fourth = fourth
    }

    /**
     * Used for labels 0, 10 and 11; subject stays null unless create assigns it.
     */
    constructor(
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<Any?>?,
        label: Byte
    ) : super(2, completion) {
        stateLabel = label
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    constructor(
        subject: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<Any?>?,
        label: Byte
    ) : super(2, completion) {
        stateLabel = label
        this.subject = subject
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Runs one coroutine start: copy, then execute the copy's body from its first step.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Working on a copy leaves this instance's slots and flag untouched, so it can be started
        // again; Result.success(Unit) is passed because the first entry resumes no awaited value.
        val outcome = (create(p1, p2 as Continuation<*>) as ActionContinuation).invokeSuspend(Result.success(Unit))
        // Labels 0 and 9 never finish normally; label 16 always reports Unit.
        return when (stateLabel.toInt()) {
            0, 9 -> COROUTINE_SUSPENDED
            16 -> Unit
            else -> outcome
        }
    }

    /**
     * Returns a new instance with the same label and slots, tied to the given completion; invoked
     * always starts false except for label 16, where it carries the play flag.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val created: ActionContinuation = when (stateLabel.toInt()) {
            0 -> {
                // Label 0 keeps second to fourth and puts the incoming value in subject, so the
                // old subject is not carried over.
                val copy = ActionContinuation(second, third, fourth, continuation, 0.toByte())
                copy.subject = value
                copy
            }
            1 -> ActionContinuation(subject, second, third, fourth, continuation, 1.toByte())
            2 -> ActionContinuation(subject, second, third, fourth, continuation, 2.toByte())
            3 -> ActionContinuation(subject, second, third, fourth, continuation, 3.toByte())
            4 -> ActionContinuation(subject, second, third, fourth, continuation, 4.toByte())
            5 -> ActionContinuation(subject, second, third, fourth, continuation, 5.toByte())
            6 -> ActionContinuation(subject, second, third, fourth, continuation, 6.toByte())
            8 -> {
                val copy = ActionContinuation(third, fourth, continuation, 8.toByte())
                copy.subject = value
                copy
            }
            9 -> ActionContinuation(subject, second, third, fourth, continuation, 9.toByte())
            10 -> {
                val copy = ActionContinuation(second, third, fourth, continuation, 10.toByte())
                copy.subject = value
                copy
            }
            11 -> ActionContinuation(second, third, fourth, continuation, 11.toByte())
            12 -> {
                // Goes through the typed constructor so the copy's label is 12; the casts throw
                // ClassCastException if the slots hold other types.
                val copy = ActionContinuation(second as Function1<Any?, Any?>, fourth as MutableState<*>, continuation)
                copy.subject = value
                copy
            }
            13 -> ActionContinuation(subject, second, third, fourth, continuation, 13.toByte())
            14 -> ActionContinuation(subject, second, third, fourth, continuation, 14.toByte())
            15 -> ActionContinuation(subject, second, third, fourth, continuation, 15.toByte())
            // Label 16 passes invoked as the play flag, so a copy repeats the same play or pause
            // request.
            16 -> ActionContinuation(
                invoked,
                subject as MutableState<*>,
                second as MutableState<*>,
                third as MutableState<*>,
                fourth as MutableState<*>,
                continuation
            )
            17 -> ActionContinuation(subject, second, third, fourth, continuation, 17.toByte())
            18 -> {
                val copy = ActionContinuation(third, fourth, continuation, 18.toByte())
                copy.subject = value
                copy
            }
            else -> ActionContinuation(subject, second, third, fourth, continuation, 19.toByte())
        }
        return created as Continuation<Unit>
    }

    /**
     * Returns Unit when a body finishes and COROUTINE_SUSPENDED while it waits; on resume, result
     * holds the awaited value, and getOrThrow rethrows a failure from the awaited call.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (stateLabel.toInt()) {
            // Label 2 loads a recording from the Recorder in second on the IO dispatcher, checks
            // it, and either stores it in the holder in fourth or puts an error string into the
            // holder in third.
            2 -> {
                val context = subject as Context
                val error = third as MutableState<Any?>
                val value: Any?
                if (invoked) {
                    if (!invoked) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    value = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // invoked is set before withContext, so a resume after suspension takes the
                    // first branch and reads the bytes from result.
                    val load = RecordingContinuation(second as Recorder, null, 0.toByte())
                    invoked = true
                    value = CoroutineBuilders.withContext(Dispatchers.IO, load, this)
                    if (value === suspended) return suspended
                }
                val bytes = value as ByteArray?
                if (bytes != null && bytes.size != 0) {
                    // The checks run in order: null or empty bytes give one error, a measure below
                    // 500 gives another, and a size over 921600 a third. For example, 400000 bytes
                    // measuring 800 are stored, while 1000000 bytes measuring 800 are rejected.
                    if (ClipUtils.measure(bytes) < 500) {
                        error.value = context.getString(2131690758)
                    } else if (bytes.size > 921600) {
                        // Larger clips are rejected.
                        error.value = context.getString(2131689749)
                    } else {
                        (fourth as MutableState<Any?>).value = bytes
                    }
                } else {
                    error.value = context.getString(2131690752)
                }
                return Unit
            }
            // Label 3 runs the same load with kind 2 from the Recorder in third. There is no size
            // cap: an accepted clip goes to the callback in second with a new id from
            // ClipUtils.newId().
            3 -> {
                val context = subject as Context
                val error = fourth as MutableState<Any?>
                val value: Any?
                if (invoked) {
                    if (!invoked) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    value = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val load = RecordingContinuation(third as Recorder, null, 2.toByte())
                    invoked = true
                    value = CoroutineBuilders.withContext(Dispatchers.IO, load, this)
                    if (value === suspended) return suspended
                }
                val bytes = value as ByteArray?
                if (bytes != null && bytes.size != 0) {
                    if (ClipUtils.measure(bytes) < 500) {
                        error.value = context.getString(2131690758)
                    } else {
                        (second as Function2<Any?, Any?, Any?>).invoke(ClipUtils.newId(), bytes)
                    }
                } else {
                    error.value = context.getString(2131690752)
                }
                return Unit
            }
            // Label 9 polls the StatsSource every 1500 ms and writes status, details and metrics
            // into the holders in second, third and fourth; the body ends only by suspending or by
            // a failure rethrown from result.
            9 -> {
                val stats = subject as StatsSource
                if (invoked && !invoked) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                } else {
                    // Each resume falls into this branch again, so it polls once more before the
                    // next delay.
                    result.getOrThrow()
                    do {
                        (second as MutableState<Any?>).value = stats.readStatus()
                        (third as MutableState<Any?>).value = stats.readDetails()
                        (fourth as MutableState<Any?>).value = stats.readMetrics()
                        invoked = true
                    } while (Delays.delay(1500L, this) !== suspended)
                    return suspended
                }
            }
            // Label 11 calls the loader in second with the ContentItem id from third, then writes
            // the returned ByteArray, or null, into the holder in fourth.
            11 -> {
                val target: MutableState<Any?>
                val value: Any?
                if (invoked) {
                    if (!invoked) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    target = subject as MutableState<Any?>
                    value = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    target = fourth as MutableState<Any?>
                    val loader = second as Function2<Any?, Any?, Any?>
                    val id = (third as ContentItem).id
                    // The target holder is stored in subject so the resume branch can read it from
                    // there.
                    subject = target
                    invoked = true
                    value = loader.invoke(id, this)
                    if (value === suspended) return suspended
                }
                target.value = value as ByteArray?
                return Unit
            }
            // Label 12 reports playback progress every 100 ms for as long as the scope keeps it
            // running, and returns at once if the holder has no player.
            12 -> {
                val scope = subject as CoroutineScope
                val player: MediaPlayer
                if (invoked) {
                    if (!invoked) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    player = third as MediaPlayer
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    player = ((fourth as MutableState<*>).value as MediaPlayer?) ?: return Unit
                }
                while (true) {
                    // MediaPlayer can throw IllegalStateException when queried in some states;
                    // runCatching turns that into 0, so no progress is sent for that tick.
                    val duration = runCatching { player.duration }.getOrDefault(0)
                    if (duration > 0) {
                        val onProgress = second as Function1<Any?, Any?>
                        val position = runCatching { player.currentPosition }.getOrDefault(0)
                        // Example: position 30000 of duration 120000 gives 0.25; a position past
                        // the end is clamped to 1.0.
                        val fraction = (position.toFloat() / duration).coerceIn(0.0f, 1.0f)
                        onProgress.invoke(fraction)
                    }
                    // Scope and player are saved before suspending so the resume branch can
                    // restore the player from third.
                    subject = scope
                    third = player
                    invoked = true
                    if (Delays.delay(100L, this) === suspended) return suspended
                }
            }
            // Label 13 runs a status check for the OnionService in second on IO, stores the
            // Boolean in the holder in third, and sets the holder in fourth to one of two strings.
            13 -> {
                val value: Any?
                if (invoked) {
                    if (!invoked) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    value = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val check = StatusCheckContinuation(second as OnionService, null, 0.toByte())
                    invoked = true
                    value = CoroutineBuilders.withContext(Dispatchers.IO, check, this)
                    if (value === suspended) return suspended
                }
                val reachable = value as Boolean
                (third as MutableState<Any?>).value = reachable
                val label = fourth as MutableState<Any?>
                val context = subject as Context
                label.value = if (reachable) context.getString(2131690528) else context.getString(2131690527)
                return Unit
            }
            // Label 14 enters the loop whether or not invoked is set. Every 500 ms it sets the
            // seconds from the Recorder's elapsed milliseconds, for example 61500 ms gives 61, and
            // it flips the Boolean holder in fourth.
            14 -> {
                if (!invoked || invoked) {
                    result.getOrThrow()
                    do {
                        (third as SecondsState).update((subject as Recorder).elapsedMillis / 1000)
                        val blink = fourth as MutableState<Any?>
                        blink.value = !(blink.value as Boolean)
                        // At 600 or more, for example 600000 ms elapsed, it calls the callback in
                        // second and finishes without another delay.
                        if ((third as SecondsState).current() >= 600) {
                            (second as Function0<*>).invoke()
                            return Unit
                        }
                        invoked = true
                    } while (Delays.delay(500L, this) !== suspended)
                    return suspended
                }
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Label 15 loads bytes for the MediaEntry in second with the loader in subject, then
            // caches a non-empty result under the entry id.
            15 -> {
                val entry = second as MediaEntry
                val value: Any?
                if (invoked) {
                    if (!invoked) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    value = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val loader = subject as Function2<Any?, Any?, Any?>
                    invoked = true
                    value = loader.invoke(entry.id, this)
                    if (value === suspended) return suspended
                }
                val bytes = value as ByteArray?
                (fourth as MutableState<Any?>).value = false
                if (bytes != null && bytes.size != 0) {
                    (third as MediaCache).put(entry.id, bytes)
                }
                return Unit
            }
            // Label 16 runs once without suspending. It needs both a player and a surface; without
            // either it does nothing.
            16 -> {
                val started = third as MutableState<Any?>
                val play = invoked
                val playing = fourth as MutableState<Any?>
                result.getOrThrow()
                val player = (subject as MutableState<*>).value as MediaPlayer?
                if (player != null) {
                    val surface = (second as MutableState<*>).value as Surface?
                    if (surface != null) {
                        // The surface is reattached on every run, even when play state does not
                        // change.
                        player.setSurface(surface)
                        // A pause here clears started, so a later play request starts again.
                        if (play && !(started.value as Boolean)) {
                            started.value = true
                            player.start()
                            playing.value = true
                        } else if (!play && (playing.value as Boolean)) {
                            player.pause()
                            playing.value = false
                            started.value = false
                        }
                    }
                }
                return Unit
            }
            // Label 17 runs NodeQueryContinuation kind 9 on IO with the service and holder. A null
            // answer sets the flag in third to true; text goes into the holder in fourth.
            17 -> {
                val value: Any?
                if (invoked) {
                    if (!invoked) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    value = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val query = NodeQueryContinuation(
                        subject as OnionService,
                        second as MutableState<*>,
                        null,
                        9.toByte()
                    )
                    invoked = true
                    value = CoroutineBuilders.withContext(Dispatchers.IO, query, this)
                    if (value === suspended) return suspended
                }
                val text = value as String?
                if (text == null) {
                    (third as MutableState<Any?>).value = true
                } else {
                    (fourth as MutableState<Any?>).value = text
                }
                return Unit
            }
            // Label 18 is a watchdog. After the first 20-minute wait, each cycle self-tests the
            // onion service only while the service in third reports torListo, and restarts Tor
            // after repeated failures.
            18 -> {
                val restartFromScratch = TorRecovery.REINICIAR_DE_CERO
                val none = TorRecovery.NADA
                val serviceRef = fourth as Ref.ObjectRef<Any?>
                val scope = subject as CoroutineScope
                // The counter is created on first entry and kept in second, so the failure and
                // restart counts survive each 20-minute suspension.
                val counter: FailureCounter
                if (invoked) {
                    if (!invoked) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    counter = second as FailureCounter
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    counter = FailureCounter()
                    // An inactive scope ends the body with Unit before any delay, here and at the
                    // end of each cycle.
                    if (!scope.isActive) {
                        return Unit
                    }
                    subject = scope
                    second = counter
                    invoked = true
                    // The onion service is checked every 20 minutes.
                    if (Delays.delay(1200000L, this) === suspended) return suspended
                }
                do {
                    if ((third as PrivChatService).torListo) {
                        // An exception from selfTest is logged and counted as a failed test.
                        val healthy = try {
                            (serviceRef.element as OnionService).selfTest()
                        } catch (e: Exception) {
                            Log.w("PrivChatService", "Autoprueba onion fallida", e)
                            false
                        }
                        val action: TorRecovery
                        var failures: Int
                        // A pass resets both counts. Failures must come twice in a row to act: the
                        // first pair gives REINICIAR, the second pair gives restartFromScratch and
                        // resets restarts. So fail, fail, fail, fail gives NADA, REINICIAR, NADA,
                        // restartFromScratch, and any pass in between starts over.
                        if (healthy) {
                            counter.failures = 0
                            counter.restarts = 0
                            action = none
                            failures = 0
                        } else {
                            failures = counter.failures + 1
                            counter.failures = failures
                            if (failures < 2) {
                                action = none
                            } else {
                                counter.failures = 0
                                if (++counter.restarts >= 2) {
                                    counter.restarts = 0
                                    action = restartFromScratch
                                } else {
                                    action = TorRecovery.REINICIAR
                                }
                                failures = 0
                            }
                        }
                        if (!healthy) {
                            // After a restart decision, failures has been reset, so this logs 0
                            // rather than 2.
                            Log.w("PrivChatService", "El servicio onion no responde ($failures seguidas)")
                            if (action != none) {
                                // The full restart calls tor.pedirArranqueDeCero before the stop
                                // and start that both restart kinds share.
                                if (action == restartFromScratch) {
                                    Log.w(
                                        "PrivChatService",
                                        "Reiniciando Tor DE CERO: el reinicio anterior no devolvio la autoprueba"
                                    )
                                    (serviceRef.element as OnionService).tor.pedirArranqueDeCero()
                                } else {
                                    Log.w("PrivChatService", "Reiniciando Tor para volver a publicar el servicio onion")
                                }
                                // Any exception from stop or start is logged and becomes null,
                                // which skips the relaunch below.
                                val startResult = runCatching {
                                    (serviceRef.element as OnionService).tor.stop()
                                    (serviceRef.element as OnionService).tor.start()
                                }.getOrElse { e ->
                                    Log.w("PrivChatService", "No se pudo reiniciar Tor", e)
                                    null
                                }
                                // Only a TorStarted result closes the old server, ignoring close
                                // errors, resets the session and relaunches publishing; any other
                                // result leaves things as they are until the next cycle.
                                if (startResult as TorStartResult? is TorStarted) {
                                    try {
                                        (serviceRef.element as OnionService).server.close()
                                    } catch (e: Throwable) {
                                        // Failures while closing are ignored.
                                    }
                                    (serviceRef.element as OnionService).session.reset()
                                    // The OnionContinuation kind 1 runs in the watchdog's own
                                    // scope, so cancelling that scope stops it too.
                                    scope.launch(
                                        block = OnionContinuation(serviceRef, null, 1.toByte()) as suspend CoroutineScope.() -> Unit
                                    )
                                }
                            }
                        }
                    }
                    if (!scope.isActive) {
                        return Unit
                    }
                    // Scope and counter are saved again before each suspension so the resume
                    // branch can restore the counter from second.
                    subject = scope
                    second = counter
                    invoked = true
                } while (Delays.delay(1200000L, this) !== suspended)
                return suspended
            }
            // The library bodies (labels 0, 1, 4-8, 10 and the text-selection one) are in
            // librarycopy/ActionContinuation.kt; the build uses the real libraries for them.
            else -> throw IllegalStateException("no app body for label $stateLabel")
        }
    }
}

/** The recording ChatBackgroundTask kind 0 hands to labels 2, 3 and 14: the app's AudioRecorder. */
typealias Recorder = AudioRecorder

/** The unlocked app (ChatManager) under the name labels 13, 17 and 18 use for it. */
typealias OnionService = ChatManager

/** What TorTransport.start() returns, and its "onion service is up" case, as label 18 names them. */
typealias TorStartResult = TorStatus
typealias TorStarted = Online
