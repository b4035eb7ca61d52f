/*
 * Coroutine body that runs the blocking MediaPlayer.prepare() on its player. Both modes behave the
 * same and differ only in the mode copied into new instances. invoke builds a fresh instance
 * through create and calls its invokeSuspend directly with Unit, so prepare runs on the calling
 * thread before Unit is returned. Any failure is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.media.MediaPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class PlayerPrepareJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte mode;
    public final MediaPlayer player;

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.mode) {
            case 0:
                ((PlayerPrepareJob) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((PlayerPrepareJob) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        switch (this.mode) {
            default: {
                // Each call makes a copy that keeps player and mode and binds the new
                // continuation.
                return new PlayerPrepareJob(this.player, continuation, (byte) 1);
            }
            case 0: {
                return new PlayerPrepareJob(this.player, continuation, (byte) 0);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        try {
            switch (this.mode) {
                default: {
                    // A failure result passed in is rethrown before prepare is tried.
                    ResultKt.throwOnFailure(o);
                    this.player.prepare();
                    return Unit.INSTANCE;
                }
                case 0: {
                    ResultKt.throwOnFailure(o);
                    this.player.prepare();
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable without wrapping it, including checked ones such as
            // the IOException that prepare declares.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public PlayerPrepareJob(MediaPlayer mediaPlayer, Continuation continuation, byte mode) {
        // Arity 2 matches the scope and continuation taken by invoke.
        super(2, continuation);
        this.mode = mode;
        this.player = mediaPlayer;
    }
}
