package unnamed;

/**
 * Body holder of the composable singletons AppUtilsKt2.contentBlock* (kinds 0 to 3), kinds by byte.
 * Their bodies are not in the tree and nothing reads those fields; only the constructor is called.
 */
public final class CardLambdas {
    public final byte kind;

    public CardLambdas(byte kind) {
        this.kind = kind;
    }
}
