package unnamed;

/**
 * A per-contact setting store: saves one value (a String or an Integer) under a contact's id.
 * Used by ClearAndStoreCallback after a settings dialog closes.
 */
public interface PairFunction {
    void apply(String contactId, Object value);
}
