package unnamed;

/** A type PreKeyStore declares and SessionDeps holds; nothing in the tree calls a member through it. */
public interface Storage {
}
