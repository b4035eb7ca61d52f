package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ListItemRenderer2 implements Function4 {
    public final List items;
    public final Function2 itemState;
    public final Function1 leadingBuilder;
    public final Function1 trailingBuilder;
    public final ek2 modifierState;

    public ListItemRenderer2(final List items, final Function2 itemState, final Function1 leadingBuilder, final Function1 trailingBuilder, final ek2 modifierState) {
        super();
        this.items = items;
        this.itemState = itemState;
        this.leadingBuilder = leadingBuilder;
        this.trailingBuilder = trailingBuilder;
        this.modifierState = modifierState;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        final c02 contentScope = (c02)o;
        final int intValue = (int)o2;
        final vi0 composer = (vi0)o3;
        final int intValue2 = (int)o4;
        contentScope.getClass();
        int n = intValue2;
        // When bits 0x30 are clear, they are filled from composer.e(index): 0x20 if it returns
        // true, else 0x10. Flags 0 with true give n = 0x20.
        if ((intValue2 & 0x30) == 0x0) {
            int n2;
            if (composer.e(intValue)) {
                n2 = 32;
            }
            else {
                n2 = 16;
            }
            n = (n2 | intValue2);
        }
        // With n = 0x90 the second argument is false. Setting bit 0x01, or clearing 0x80 or 0x10,
        // makes it true.
        if (composer.T(n & 0x1, (n & 0x91) != 0x90)) {
            // An index outside items throws IndexOutOfBoundsException.
            final ListEntry entry = (ListEntry)items.get(intValue);
            final Function1 leadingBuilder = this.leadingBuilder;
            // The test (n & 0x70) == 0x20 ties a rebuild of this callback to the index flag set
            // above.
            final boolean b = composer.g(leadingBuilder) | ((n & 0x70) == 0x20);
            Object value = composer.Q();
            final v64 empty = pi0.a;
            if (b || value == empty) {
                value = new IndexedCallback(leadingBuilder, intValue, (byte)3);
                composer.m0(value);
            }
            final Function0 task = (Function0)value;
            // The ActionJob is rebuilt only when entry changes; a new modifierState alone keeps
            // the old one.
            final boolean i = composer.i(entry);
            Object value2 = composer.Q();
            if (i || value2 == empty) {
                value2 = new ActionJob(entry, modifierState, (byte)2);
                composer.m0(value2);
            }
            final Function0 task2 = (Function0)value2;
            final Function1 trailingBuilder = this.trailingBuilder;
            final boolean b2 = composer.g(trailingBuilder) | composer.i(entry);
            Object value3 = composer.Q();
            if (b2 || value3 == empty) {
                value3 = new EntryCallback(trailingBuilder, entry, (byte)0);
                composer.m0(value3);
            }
            ListEntryViews.entryRow(entry, itemState, task, task2, (Function0)value3, composer, 0);
        }
        else {
            composer.W();
        }
        return Unit.INSTANCE;
    }
}
