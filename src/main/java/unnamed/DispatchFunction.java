/*
 * One Function4 serving two callers, chosen by kind: kind 0 draws one entry of ItemListUi.entries
 * as a lazy-list item, and any other kind builds a ContextComponent from its four arguments.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class DispatchFunction implements Function4 {
    public final byte kind;

    public DispatchFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (this.kind) {
            case 0:
                LazyItemScope owner = (LazyItemScope) p1;
                int index = (Integer) p2;
                Composer composer = (Composer) p3;
                ((Integer) p4).intValue();
                // Neither this call nor the unboxing of p4 before it is used; they only make a
                // null scope or a non-Integer fourth argument fail at once.
                owner.getClass();
                List list = ItemListUi.entries;
                // The last entry is flagged: with 5 entries, index 4 is last.
                boolean isLast = index == list.size() - 1;
                ItemListUi.renderEntry((ListEntry) list.get(index), isLast, composer, 0);
                return Unit.INSTANCE;
            default:
                Object params = p1;
                Context context = (Context) p2;
                ComponentOptions options = (ComponentOptions) p3;
                ComponentListener listener = (ComponentListener) p4;
                return new ContextComponent(params, context, options, listener);
        }
    }
}
