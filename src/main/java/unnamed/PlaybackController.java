package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import java.util.List;

/**
 * The view of an AudioPlayerController that SliderStepTask works on (progress fraction, cycling
 * the playback speed): the player's own state objects and its speed methods.
 */
public final class PlaybackController {
    public final AudioPlayerController player;
    public final MutableIntState durationMs;
    public final MutableIntState progressMs;
    public final MutableState playbackSpeed;
    public final List speedOptions;

    public PlaybackController(AudioPlayerController player) {
        this.player = player;
        this.durationMs = player.durationMs;
        this.progressMs = player.progressMs;
        this.playbackSpeed = player.playbackSpeed;
        this.speedOptions = player.speedOptions;
    }

    public final float getPlaybackSpeed() {
        return player.getPlaybackSpeed();
    }

    public final void applyPlaybackSpeed() {
        player.applySpeed();
    }
}
