package unnamed;

/**
 * Body holder of the composable singletons AppUtilsKt2.contentBlock* (kinds 24 to 29), kinds by
 * byte. Their bodies are not in the tree and nothing reads those fields; only the constructor is
 * called.
 */
public final class ListLambdas {
    public final byte kind;

    public ListLambdas(byte kind) {
        this.kind = kind;
    }
}
