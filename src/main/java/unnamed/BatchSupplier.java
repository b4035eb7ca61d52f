package unnamed;

/** The next batch of outgoing items for ChatEngine.drainQueue (a List), or null when none is left. */
public interface BatchSupplier {
    Object next();
}
