package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;
import kotlin.enums.EnumEntries;

/**
 * Adapter: Kotlin's enum entries list (kotlin.enums.EnumEntries, whose implementation is internal to
 * the stdlib) under the name EnumEntryList that Java enums of the app use for their `entries`
 * (InvitationStatus). An unmodifiable list of the constants in declaration order.
 */
public final class EnumEntryList<E extends Enum<E>> extends AbstractList<E> implements EnumEntries<E>, RandomAccess {
    private final E[] entries;

    public EnumEntryList(E[] entries) {
        this.entries = entries;
    }

    @Override
    public E get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
