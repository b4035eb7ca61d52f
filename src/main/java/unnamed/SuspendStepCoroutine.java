package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The coroutine BackgroundTask kind 2 launches (its kind 5, the only one built in the tree; nothing
 * creates that BackgroundTask kind). The caller raises the busy flag before launching; the body has
 * no further work the tree shows, so it only lowers the flag again when it runs.
 * <p>
 * Kind 8 is the one the default branch of ActionDispatcher launches (nothing in the tree builds that
 * ActionDispatcher kind): after the picked file was dealt with, the chat was put in the current-item
 * state, the status set to PREPARADO, the result state cleared and the busy flag raised. Reading of
 * its body from those arguments: on IO it asks the engine what is still pending for that chat
 * (ChatEngine.pendingOutbound: count and size, null when nothing is pending or the peer has no
 * key), puts that in the result state and lowers the busy flag.
 */
public final class SuspendStepCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final MutableState busy;
    public final MutableState first;
    public final MutableState second;
    public final MutableIntState counter;
    public final byte kind;
    /** Kind 8: the engine and the chat it reads for. */
    public final ChatEngine engine;
    public final ChatItem item;
    /** Kind 8: the result of the IO step, kept between the two steps. */
    private Object pending;
    private int step;

    public SuspendStepCoroutine(Context context, MutableState busy, MutableState first, MutableState second, MutableIntState counter, Continuation completion, byte kind) {
        super(2, completion);
        this.context = context;
        this.busy = busy;
        this.first = first;
        this.second = second;
        this.counter = counter;
        this.kind = kind;
        this.engine = null;
        this.item = null;
        this.held = null;
        this.timings = null;
    }

    /** Kind 8 (ActionDispatcher's default branch): result is the state the pending count goes to, busy the flag lowered at the end. */
    public SuspendStepCoroutine(ChatEngine engine, ChatItem item, MutableState result, MutableState busy, Continuation completion, byte kind) {
        super(2, completion);
        this.context = null;
        this.busy = busy;
        this.first = result;
        this.second = null;
        this.counter = null;
        this.kind = kind;
        this.engine = engine;
        this.item = item;
        this.held = null;
        this.timings = null;
    }

    /** Kind 7 (PlaybackMonitor, a press on the voice-note button): the hold's flag, timings and gesture state. */
    public final Flag held;
    public final androidx.compose.ui.platform.ViewConfiguration timings;

    /**
     * Kind 7: held is set, the gesture (a GestureState) made active and its pending work taken from
     * the start in provider, once the press lasts the long-press timeout. source (the held recording's
     * state) is not read here.
     */
    public SuspendStepCoroutine(Flag held, androidx.compose.ui.platform.ViewConfiguration timings, MutableState provider, MutableState gesture, MutableState source, Continuation completion,
            byte kind) {
        super(2, completion);
        this.context = null;
        this.busy = gesture;
        this.first = provider;
        this.second = source;
        this.counter = null;
        this.kind = kind;
        this.engine = null;
        this.item = null;
        this.held = held;
        this.timings = timings;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        if (kind == 7) {
            return new SuspendStepCoroutine(held, timings, first, busy, second, completion, kind);
        }
        if (kind == 8) {
            return new SuspendStepCoroutine(engine, item, first, busy, completion, kind);
        }
        return new SuspendStepCoroutine(context, busy, first, second, counter, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SuspendStepCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (kind == 7) {
            return holdStep(result);
        }
        if (kind == 8) {
            return pendingStep(result);
        }
        ResultKt.throwOnFailure(result);
        busy.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    /** Kind 7: step 0 waits the long-press timeout, step 1 marks the hold. */
    private Object holdStep(Object result) {
        switch (step) {
            case 0: {
                ResultKt.throwOnFailure(result);
                step = 1;
                result = kotlinx.coroutines.DelayKt.delay(timings.getLongPressTimeoutMillis(), this);
                if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
            }
            // fall through
            case 1: {
                ResultKt.throwOnFailure(result);
                held.value = true;
                GestureState gesture = (GestureState) busy.getValue();
                if (gesture != null) {
                    gesture.active.setValue(Boolean.TRUE);
                    // The hold's start (first: VoiceHoldButton's, a recording begun) gives the work
                    // that waits for the release; null when nothing started.
                    Object start = first.getValue();
                    if (start != null) {
                        gesture.pending = (SuspendAction) ((kotlin.jvm.functions.Function0) start).invoke();
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** Kind 8: step 0 reads on IO, step 1 publishes on the launching scope's thread. */
    private Object pendingStep(Object result) {
        switch (step) {
            case 0: {
                ResultKt.throwOnFailure(result);
                step = 1;
                result = BuildersKt.withContext(Dispatchers.getIO(), new PendingRead(engine, item.id, null), this);
                if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
            }
            // fall through
            case 1: {
                try {
                    ResultKt.throwOnFailure(result);
                    pending = result;
                    first.setValue(pending);
                } finally {
                    busy.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** ChatEngine.pendingOutbound for one chat, run on the IO dispatcher. */
    static final class PendingRead extends SuspendLambda implements Function2<Object, Object, Object> {
        final ChatEngine engine;
        final String chatId;

        PendingRead(ChatEngine engine, String chatId, Continuation completion) {
            super(2, completion);
            this.engine = engine;
            this.chatId = chatId;
        }

        @Override
        public Continuation create(Object value, Continuation completion) {
            return new PendingRead(engine, chatId, completion);
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            return ((PendingRead) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            return engine.pendingOutbound(chatId);
        }
    }
}
