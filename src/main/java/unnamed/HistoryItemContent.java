package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * A story row of the own-stories list of ActionDispatcher kind 3 (its only user; ChatShell.reelsPanel
 * shows the own reels through it): the story at the index as text and an "Eliminar" button that hands it to
 * onDelete.
 */
public final class HistoryItemContent implements Function4 {
    public final List items;
    public final Function1 onDelete;
    public final byte kind;

    public HistoryItemContent(List items, Function1 onDelete, byte kind) {
        this.items = items;
        this.onDelete = onDelete;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object c, Object changed) {
        Composer composer = (Composer) c;
        Object item = items.get(((Number) index).intValue());
        DialogParts.startRow(SizeModifiers.padding(Modifier.Companion, 16.0F, 4.0F), composer);
        DialogParts.text(String.valueOf(item), null, 0L, DialogParts.typography(composer).getBodyMedium(), composer);
        DialogParts.textButton(() -> {
            onDelete.invoke(item);
            return Unit.INSTANCE;
        }, es.cynovex.privchat.R.string.common_button_delete, true, composer);
        DialogParts.endLayout(composer);
        return Unit.INSTANCE;
    }
}
