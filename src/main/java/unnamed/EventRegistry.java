package unnamed;

/**
 * Takes EventFilters: ChatBackgroundTask kind 9 (the "save" button of the mesh network card)
 * registers the filter built from the card's snapshot here.
 */
public interface EventRegistry {
    void register(EventFilter filter);
}
