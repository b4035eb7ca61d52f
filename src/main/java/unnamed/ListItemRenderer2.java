/*
 * Compose item-content lambda for a lazy list. For the item at the given index it builds or reuses
 * three remembered callbacks and renders the entry with ListEntryViews.entryRow, or skips the
 * group when Compose allows it.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class ListItemRenderer2 implements Function4 {
    public final List items;
    public final Function2 itemState;
    public final Function1 leadingBuilder;
    public final Function1 trailingBuilder;
    public final MutableState modifierState;

    public ListItemRenderer2(final List items, final Function2 itemState, final Function1 leadingBuilder, final Function1 trailingBuilder, final MutableState modifierState) {
        super();
        this.items = items;
        this.itemState = itemState;
        this.leadingBuilder = leadingBuilder;
        this.trailingBuilder = trailingBuilder;
        this.modifierState = modifierState;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        final LazyItemScope contentScope = (LazyItemScope)o;
        // The index arrives boxed as the second argument and picks the row from items; an
        // out-of-range index makes items.get throw.
        final int intValue = (int)o2;
        final Composer composer = (Composer)o3;
        final int intValue2 = (int)o4;
        contentScope.getClass();
        int n = intValue2;
        // When bits 0x30 are clear, they are filled from composer.changed(index): 0x20 if it returns
        // true, else 0x10. Flags 0 with true give n = 0x20.
        if ((intValue2 & 0x30) == 0x0) {
            int n2;
            if (composer.changed(intValue)) {
                n2 = 32;
            }
            else {
                n2 = 16;
            }
            n = (n2 | intValue2);
        }
        // The first argument is false only when bits 0x80 and 0x10 are set and 0x1 is clear. For
        // example, n = 0x90 lets Compose skip, while n = 0x20 masks to 0x00 and forces the body to
        // run.
        if (composer.shouldExecute((n & 0x91) != 0x90, n & 0x1)) {
            final ListEntry entry = (ListEntry)items.get(intValue);
            final Function1 leadingBuilder = this.leadingBuilder;
            // The first callback is rebuilt when leadingBuilder changed or the index bits equal
            // 0x20, that is when changed(index) returned true above.
            final boolean b = composer.changed(leadingBuilder) | ((n & 0x70) == 0x20);
            // Each rememberedValue call reads the next slot, so the three remember blocks must
            // keep this order and must all run on every pass through this branch.
            Object value = composer.rememberedValue();
            final Object empty = Composer.Companion.getEmpty();
            if (b || value == empty) {
                value = new IndexedCallback(leadingBuilder, intValue, (byte)3);
                composer.updateRememberedValue(value);
            }
            final Function0 task = (Function0)value;
            final boolean i = composer.changedInstance(entry);
            Object value2 = composer.rememberedValue();
            if (i || value2 == empty) {
                value2 = new ActionJob(entry, modifierState, (byte)2);
                composer.updateRememberedValue(value2);
            }
            final Function0 task2 = (Function0)value2;
            final Function1 trailingBuilder = this.trailingBuilder;
            // changedInstance(entry) is called a second time because each remember block tracks
            // its own inputs.
            final boolean b2 = composer.changed(trailingBuilder) | composer.changedInstance(entry);
            Object value3 = composer.rememberedValue();
            if (b2 || value3 == empty) {
                value3 = new EntryCallback(trailingBuilder, entry, (byte)0);
                composer.updateRememberedValue(value3);
            }
            ListEntryViews.entryRow(entry, itemState, task, task2, (Function0)value3, composer, 0);
        }
        else {
            // Skipping leaves the previously composed row in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
