package unnamed;

/**
 * The card that ComposableLambda kind 7 passes to CardContent.e. Nothing in the tree creates one
 * or reads a member of it.
 */
public final class CardData {
}
