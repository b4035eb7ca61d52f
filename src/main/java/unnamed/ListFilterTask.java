/*
 * Filters a fixed list of MessageUi items against a set of selected message ids kept in Compose
 * state, and runs as a no-argument callback. Matching items keep their original order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

/**
 * For kind 0, selected messages are kept unless their attachment is still being received or is a
 * view-once photo (neither can be passed on). For any
 * other kind, selection alone decides. Each call writes a new list to results.
 */
public final class ListFilterTask implements Function0 {
    /**
     * A kind of 0 applies the attachment checks; every other value filters by selection only.
     */
    public final byte kind;
    public final MutableState selectedIds;
    public final MutableState results;
    /**
     * Elements are cast to MessageUi in invoke, so an element of any other type throws
     * ClassCastException.
     */
    public final List items;

    public ListFilterTask(List list, MutableState mutableState, MutableState mutableState2, byte b) {
        this.kind = b;
        this.items = list;
        this.selectedIds = mutableState;
        this.results = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Attachment attachment;
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.results;
        MutableState mutableState2 = this.selectedIds;
        Iterable iterable = this.items;
        switch (b) {
            case 0:
                ArrayList arrayList = new ArrayList();
                for (Object obj : iterable) {
                    MessageUi message = (MessageUi) obj;
                    // The selected set is read again for each item. A null attachment passes both
                    // checks, so a selected message with no attachment is kept, while a selected
                    // one whose attachment is still receiving is dropped.
                    if (((Set) mutableState2.getValue()).contains(message.messageId) && (((attachment = message.attachment) == null || !attachment.receiving) && (attachment == null || !attachment.viewOnce))) {
                        arrayList.add(obj);
                    }
                }
                // Written even when nothing matched, which replaces any earlier result with an
                // empty list.
                mutableState.setValue(arrayList);
                return unit;
            default:
                ArrayList arrayList2 = new ArrayList();
                for (Object obj2 : iterable) {
                    if (((Set) mutableState2.getValue()).contains(((MessageUi) obj2).messageId)) {
                        arrayList2.add(obj2);
                    }
                }
                mutableState.setValue(arrayList2);
                return unit;
        }
    }
}
