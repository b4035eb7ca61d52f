package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The IO step of ActionContinuation labels 2 (kind 0, ChatBackgroundTask kind 0's "stop and check
 * the voice note") and 3 (kind 2): stops the AudioRecorder's recording and waits for its thread to
 * hand over the finished Ogg Opus bytes. Returns those bytes, or null when the recording failed.
 */
public final class RecordingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioRecorder recorder;
    public final byte kind;

    public RecordingContinuation(AudioRecorder recorder, Continuation completion, byte kind) {
        super(2, completion);
        this.recorder = recorder;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new RecordingContinuation(recorder, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((RecordingContinuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Clearing the flag makes the thread queue end-of-stream; it then sets result or error.
        recorder.recording = false;
        while (recorder.result == null && recorder.error == null) {
            try {
                Thread.sleep(10L);
            } catch (InterruptedException e) {
                throw new CancellationException("interrumpido esperando la grabacion");
            }
        }
        return recorder.error != null ? null : recorder.result;
    }
}
