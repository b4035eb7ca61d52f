package unnamed;

import android.media.MediaPlayer;

/**
 * The player of a PlaybackSession: a MediaPlayer started or paused to match a playing flag. Its only
 * user is PlayerStateAction kind 4 (the play/pause toggle), which nothing in the tree constructs.
 */
public final class PlaybackPlayer {
    private final MediaPlayer mediaPlayer;

    public PlaybackPlayer(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    /**
     * Starts playback when playing is true and pauses it otherwise.
     */
    public final void setPlaying(boolean playing) {
        if (playing) {
            mediaPlayer.start();
        } else {
            mediaPlayer.pause();
        }
    }
}
