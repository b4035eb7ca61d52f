package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The callbacks of a contact tile: {@link #onSelect} receives the Contact when the tile is tapped
 * (ActionJob builds that tap as its kind 24).
 */
public final class ContactTileActions {
    public final Function1 onSelect;

    public ContactTileActions(Function1 onSelect) {
        this.onSelect = onSelect;
    }
}
