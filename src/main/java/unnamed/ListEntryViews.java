package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One agenda list row for a ListEntry: its leading content slot, the message text (tapping the row
 * puts the entry in the screen's selection), and edit and delete buttons. Its only user is
 * ListItemRenderer2, which nothing constructs yet, so this is a plain reading of the arguments:
 * onIndexAction reports the row's position, onSelect selects the entry, onEntryAction hands the
 * entry on.
 */
@SuppressWarnings("rawtypes")
public final class ListEntryViews {

    private ListEntryViews() {
    }

    public static void entryRow(ListEntry entry, Function2 leading, Function0 onIndexAction, Function0 onSelect,
            Function0 onEntryAction, Composer composer, int changed) {
        composer.startReplaceGroup(-1523077918);
        DialogParts.startRow(SizeModifiers.clickable(Modifier.Companion, true, null, onSelect, 6), composer);
        leading.invoke(composer, 0);
        DialogParts.text(entry.text, null, 0L, DialogParts.typography(composer).getBodyMedium(), composer);
        DialogParts.textButton(onIndexAction, es.cynovex.privchat.R.string.common_button_edit, true, composer);
        DialogParts.textButton(onEntryAction, es.cynovex.privchat.R.string.common_button_delete, true, composer);
        DialogParts.endLayout(composer);
        composer.endReplaceGroup();
    }
}
