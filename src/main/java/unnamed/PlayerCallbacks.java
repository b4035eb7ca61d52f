package unnamed;

import android.media.MediaPlayer;
import kotlin.jvm.functions.Function1;

/**
 * MediaPlayer listener of AudioPlayerController. Kind 1 (the only one the player sets, as its
 * completion listener): playback reached the end, so the controller shows it stopped, with the
 * progress back at the start and the player rewound for the next play; then the screen's
 * pendingSource, if any, is handed the finished clip's key (StateMachineAction: play the next one).
 */
public final class PlayerCallbacks implements MediaPlayer.OnCompletionListener {
    public final AudioPlayerController controller;
    public final byte kind;

    public PlayerCallbacks(AudioPlayerController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        AudioPlayerController controller = this.controller;
        controller.playing.setValue(Boolean.FALSE);
        controller.progressMs.setIntValue(0);
        try {
            mediaPlayer.seekTo(0);
        } catch (Exception e) {
        }
        Function1 next = controller.pendingSource;
        String finished = (String) controller.sourceKey.getValue();
        if (next != null && finished != null) {
            next.invoke(finished);
        }
    }
}
