package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.KeyboardArrowDownKt;
import androidx.compose.material.icons.filled.KeyboardArrowUpKt;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;
import es.cynovex.privchat.R;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The search in a contact's chat, as the group chat has it (ChatComponents.showGroupChat with its
 * top bar and SearchScrollLambda): the top bar's search button opens a field in place of the
 * title; the messages whose text holds the query (ignoring case) are the matches, the page's list
 * scrolls to the first one when the query changes, and the bar's counter ("1 de 3") with its
 * previous and next buttons moves through them (wrapping around). The states live in the shell's
 * list model, one search per shell.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ChatSearch {
    /** The search is open. */
    public final MutableState active = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    /** The text searched for. */
    public final MutableState query = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    /** The match shown (an index into the matches). */
    public final MutableIntState cursor = SnapshotIntStateKt.mutableIntStateOf(0);

    /** The indices of the messages whose text holds the query, ignoring case; none for a blank query. */
    public static List matches(List messages, String query) {
        ArrayList found = new ArrayList();
        if (query == null || query.trim().isEmpty()) {
            return found;
        }
        for (int i = 0; i < messages.size(); i++) {
            if (StringUtils.contains(((MessageUi) messages.get(i)).text, query, true)) {
                found.add(i);
            }
        }
        return found;
    }

    /** Closes the search and forgets its query. */
    public final Unit close() {
        query.setValue("");
        active.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    /**
     * The page's side: when the query changes, the cursor goes back to the first match and the list
     * scrolls to it (SearchScrollLambda); when the cursor moves, the list scrolls to that match.
     */
    public final void scroll(List messages, Function1 scrollToIndex, Composer c) {
        List found = matches(messages, (String) query.getValue());
        EffectsKt.LaunchedEffect(query.getValue(), new SearchScrollLambda(found, scrollToIndex, query, cursor, null, (byte) 2), c, 0);
        int at = cursor.getIntValue();
        EffectsKt.LaunchedEffect(at, (Function2) (scope, continuation) -> {
            if (at < found.size()) {
                scrollToIndex.invoke(found.get(at));
            }
            return Unit.INSTANCE;
        }, c, 0);
    }

    /** The top bar's search button. */
    public final void button(Composer c) {
        iconButton(SearchKt.getSearch(Icons.Filled.INSTANCE), R.string.search_field_placeholder, () -> {
            active.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }, c);
    }

    /** The top bar's title while searching: the search field. */
    public final Function2 field() {
        return (c, ch) -> {
            Composer slot = (Composer) c;
            Widgets.searchField((String) query.getValue(), (Function1) value -> {
                query.setValue(value);
                return Unit.INSTANCE;
            }, StringResources_androidKt.stringResource(R.string.search_field_placeholder, slot, 0), slot, 0);
            return Unit.INSTANCE;
        };
    }

    /** The top bar's actions while searching: the counter with previous and next (when there are matches), and close. */
    public final void actions(List messages, Composer c) {
        int count = matches(messages, (String) query.getValue()).size();
        c.startReplaceGroup(count > 0 ? -1531906451 : -1531906452);
        if (count > 0) {
            int at = Math.min(cursor.getIntValue(), count - 1);
            ComposableLambdaUi.text(StringResources_androidKt.stringResource(R.string.chat_highlight_counter, new Object[]{at + 1, count}, c, 0), null, c);
            iconButton(KeyboardArrowUpKt.getKeyboardArrowUp(Icons.Filled.INSTANCE), R.string.chatcomponents_search_previous, () -> move(-1, count), c);
            iconButton(KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE), R.string.chatcomponents_search_next, () -> move(1, count), c);
        }
        c.endReplaceGroup();
        iconButton(CloseKt.getClose(Icons.Filled.INSTANCE), R.string.common_button_close, this::close, c);
    }

    private Unit move(int step, int count) {
        cursor.setIntValue(((cursor.getIntValue() + step) % count + count) % count);
        return Unit.INSTANCE;
    }

    private static void iconButton(ImageVector icon, int descriptionRes, Function0 onClick, Composer c) {
        String description = StringResources_androidKt.stringResource(descriptionRes, c, 0);
        Function2 content = (ic, ich) -> {
            ScannerIcon.draw(icon, description, ColorValue.onSurface(DialogParts.colors((Composer) ic)), (Composer) ic);
            return Unit.INSTANCE;
        };
        // modifier, enabled, colors and interaction source take their defaults (bits 1 to 4)
        IconButtonKt.IconButton(onClick, null, false, null, null, content, c, 0, 30);
    }
}
