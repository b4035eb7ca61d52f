/*
 * Renders one lazy list item. It fetches the Attachment at the given index and passes renderItem
 * the shared content and a flag that is true only for the index held in density.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.IntState;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class ListItemRenderer implements Function4 {
    public final IntState density;
    public final List items;
    public final Function2 content;

    public ListItemRenderer(List items, IntState density, Function2 content) {
        this.items = items;
        this.density = density;
        this.content = content;
    }

    @Override
    public final Object invoke(Object receiver, Object obj, Object obj2, Object obj3) {
        LazyItemScope item = (LazyItemScope) receiver;
        int intValue = (Integer) obj;
        Composer composer = (Composer) obj2;
        ((Integer) obj3).getClass();
        // Throws NullPointerException when the item scope is null.
        item.getClass();
        // Only the item whose index equals density.getIntValue() gets true. The index must be within
        // items, or get throws.
        ComposeHelpers2.renderItem((Attachment) items.get(intValue), intValue == density.getIntValue(), content, composer, 0);
        return Unit.INSTANCE;
    }
}
