package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Content of the play/pause button of a channel voice post (ComposeLambda kind 5, kind 0 here): the
 * same play or pause icon as the chat's voice notes, drawn by PlayPauseContent kind 0.
 */
@SuppressWarnings("rawtypes")
public final class PlayIconLambda implements Function3 {
    private final PlayPauseContent content;

    public PlayIconLambda(boolean current, AudioPlayerController player, byte kind) {
        this.content = new PlayPauseContent(current, player, kind);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return content.invoke(scope, composer, changed);
    }
}
