package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The callbacks of a contact row: {@link #onSelect} receives the Contact when the row is tapped
 * (ActionJob builds that tap as its kind 22).
 */
public final class ContactRowActions {
    public final Function1 onSelect;

    public ContactRowActions(Function1 onSelect) {
        this.onSelect = onSelect;
    }
}
