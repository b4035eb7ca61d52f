package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The text of one row of the group chat's reactions dialog (ItemListContent, kinds 1 and 3 for its
 * two layouts), the content of the row's TextButton: the emoji, then who reacted with it.
 */
public final class ItemContent implements Function3 {
    public final ReactionHistoryUi item;
    public final byte kind;

    public ItemContent(ReactionHistoryUi item, byte kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rowScope, Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            TextComposable.text(item.emoji + "  " + item.name, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
