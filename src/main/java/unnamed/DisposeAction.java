package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * What the audio player's DisposableEffect (StateMachineAction mode 0, its only user) returns: on
 * dispose (kind 1) the "play the next audio" handler it installed is removed from the controller.
 */
public final class DisposeAction implements DisposableEffectResult {
    public final AudioPlayerController owner;
    public final byte kind;

    public DisposeAction(AudioPlayerController owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        owner.pendingSource = null;
    }
}
