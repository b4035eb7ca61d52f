package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;

/**
 * A list of agenda entries shown one per row by DispatchFunction kind 0 (its only user, the
 * content of a lazy list's items): entries is the list it shows (an observable list, so the rows
 * follow changes; nothing in the tree fills it yet), and renderEntry draws one row, the entry's
 * text with a divider below it except under the last.
 */
public final class ItemListUi {
    public static final SnapshotStateList entries = SnapshotStateKt.mutableStateListOf();

    private ItemListUi() {
    }

    public static void renderEntry(ListEntry entry, boolean isLast, Composer composer, int changed) {
        composer.startReplaceGroup(-1960427311);
        DialogParts.startColumn(Modifier.Companion, 0.0F, composer);
        DialogParts.text(entry.text, null, 0L, DialogParts.typography(composer).getBodyMedium(), composer);
        if (!isLast) {
            composer.startReplaceGroup(-1960427312);
            Widgets.divider(null, 0.0F, 0L, composer, 0, 7);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1960427313);
            composer.endReplaceGroup();
        }
        DialogParts.endLayout(composer);
        composer.endReplaceGroup();
    }
}
