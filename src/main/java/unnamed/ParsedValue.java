package unnamed;

/**
 * The parsed form of an address typed for a contact (TextNetHelpers.m), which ComposableLambda
 * kind 11 stores next to the contact. Nothing in the tree creates one or reads a member of it.
 */
public final class ParsedValue {
}
