package unnamed;

/** A type SessionDeps holds (its fourth dependency); nothing in the tree implements it or calls a member through it. */
public interface Network {
}
