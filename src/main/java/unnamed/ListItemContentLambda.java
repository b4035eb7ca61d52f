package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content of a reaction chip under a group chat message (ChatComponents.showMessageItem, kind 1):
 * the emoji, followed by how many reacted with it when more than one did.
 */
@SuppressWarnings("rawtypes")
public final class ListItemContentLambda implements Function2 {
    public final ReactionCount reaction;
    public final byte kind;

    public ListItemContentLambda(ReactionCount reaction, byte kind) {
        this.reaction = reaction;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            String label = reaction.count > 1 ? reaction.emoji + " " + reaction.count : reaction.emoji;
            DialogParts.text(label, SizeModifiers.padding(androidx.compose.ui.Modifier.Companion, 8.0F, 2.0F), 0L,
                    DialogParts.typography(composer).getLabelMedium(), composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
