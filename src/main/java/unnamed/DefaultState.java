package unnamed;

/** Value the constructor R8 merged into Base64Codec stores in decodeTable; nothing in the tree reads it. */
public final class DefaultState {
}
