package unnamed;

/**
 * Playback control methods: start, stop, pause, mute, listener, and state queries.
 */
public interface PlaybackController {
    void stop();

    void setListener(PlaybackListener playbackListener);

    boolean isActive();

    boolean isReady();

    void setMuted(boolean muted);

    boolean tryStart(PlaybackTarget playbackTarget, ConfigBundle configBundle);

    void setPaused(boolean paused);

    PlaybackState getState();
}
