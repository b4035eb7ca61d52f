package unnamed;

/**
 * Something that yields a value on request (PaintWrapper, ValueProvider3; narrowed by
 * ValueProvider; paired by TwoSourceHolder).
 */
public interface ValueSource {
    Object get();
}
