package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The element transform of a joinToString: kind 18 writes an agenda exception day (CalendarDate)
 * as its ISO date, the form AgendaParser reads back from agenda.excepciones.
 */
public final class ElementFormatter implements Function1 {
    public final byte kind;

    public ElementFormatter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object element) {
        return ((CalendarDate) element).toIsoString();
    }
}
