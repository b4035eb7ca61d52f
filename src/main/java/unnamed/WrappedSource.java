package unnamed;

/** Parameter type of the constructor R8 merged into Base64Codec from another class; nothing in the tree builds one. */
public final class WrappedSource {
}
