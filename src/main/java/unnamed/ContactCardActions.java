package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The callbacks of a contact card: {@link #onSelect} receives the Contact when the card is tapped
 * (ActionJob builds that tap as its kind 23).
 */
public final class ContactCardActions {
    public final Function1 onSelect;

    public ContactCardActions(Function1 onSelect) {
        this.onSelect = onSelect;
    }
}
