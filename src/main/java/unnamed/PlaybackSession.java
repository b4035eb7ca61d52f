package unnamed;

/**
 * A playback session kept in a state: the player it drives, if any. Its only user is PlayerStateAction
 * kind 4 (the play/pause toggle), which nothing in the tree constructs; it reads the player to pass it
 * the flipped playing flag.
 */
public final class PlaybackSession {
    private final PlaybackPlayer player;

    public PlaybackSession(PlaybackPlayer player) {
        this.player = player;
    }

    public final PlaybackPlayer getPlayer() {
        return player;
    }
}
