package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Two lambdas of ChatComponents. Kind 0 is the restart lambda of showInfoCard. Kind 1 is the text
 * of showListDialog: a scrolling column with one row per item, a checkbox and the item's own
 * content (itemContent). Tapping a row picks or unpicks the item; no more than limit items can be
 * picked at once.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ActionRowScopeLambda implements Function2 {
    public final byte kind;
    public final int count;
    public final String name;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final int changed;
    public final Function3 itemContent;
    public final List items;
    public final MutableState selection;

    public ActionRowScopeLambda(int count, String name, Function0 onPrimary, Function0 onSecondary, int changed) {
        this.kind = 0;
        this.count = count;
        this.name = name;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.changed = changed;
        this.itemContent = null;
        this.items = null;
        this.selection = null;
    }

    public ActionRowScopeLambda(Function3 itemContent, List items, int limit, MutableState selection) {
        this.kind = 1;
        this.count = limit;
        this.name = null;
        this.onPrimary = null;
        this.onSecondary = null;
        this.changed = 0;
        this.itemContent = itemContent;
        this.items = items;
        this.selection = selection;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (kind == 0) {
            ChatComponents.showInfoCard(count, name, onPrimary, onSecondary, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        int flags = (Integer) changedArg;
        if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        int limit = count;
        Modifier scrolling = ScrollKt.verticalScroll(SizeModifiers.heightIn(Modifier.Companion, 0.0F, 360.0F, 1),
                ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
        DialogParts.startColumn(scrolling, 0.0F, composer);
        Set picked = (Set) selection.getValue();
        for (Object item : items) {
            boolean checked = picked.contains(item);
            boolean canPick = checked || picked.size() < limit;
            Function0 toggle = () -> {
                Set current = (Set) selection.getValue();
                Set next = new LinkedHashSet(current);
                if (!next.remove(item) && current.size() < limit) {
                    next.add(item);
                }
                selection.setValue(next);
                return Unit.INSTANCE;
            };
            composer.startMovableGroup(-1375530513, item);
            DialogParts.startRow(SizeModifiers.padding(SizeModifiers.clickable(Modifier.Companion, canPick, null, toggle, 2), 0.0F, 4.0F, 1), composer);
            // onCheckedChange null: the row's click picks; modifier, colors and interaction source take their defaults
            CheckboxKt.Checkbox(checked, null, null, canPick, null, null, composer, 48, 52);
            itemContent.invoke(item, composer, 0);
            DialogParts.endLayout(composer);
            composer.endMovableGroup();
        }
        DialogParts.endLayout(composer);
        return Unit.INSTANCE;
    }
}
