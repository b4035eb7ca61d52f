package unnamed.librarycopy;

import unnamed.*;

// Library code (a media source control interface, no implementors in the app, probably CameraX
// video/audio) that stood in the app tree as PlaybackController. The build uses the real
// libraries; this copy stays out of it.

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
