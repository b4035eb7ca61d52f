package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import kotlin.jvm.functions.Function1;

/**
 * What the audio player's DisposableEffect (StateMachineAction mode 2, its only user) returns: on
 * dispose the controller gets back the "next attachment" handler it had before the effect.
 */
public final class RestoreAction implements DisposableEffectResult {
    public final AudioPlayerController owner;
    public final Function1 previous;
    public final byte kind;

    public RestoreAction(AudioPlayerController owner, Function1 previous, byte kind) {
        this.owner = owner;
        this.previous = previous;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        owner.pendingSource = previous;
    }
}
