package unnamed;

/**
 * Body holder of the composable singletons AppUtilsKt2.contentBlock* (kinds 8 to 11), kinds by
 * byte. Their bodies are not in the tree and nothing reads those fields; only the constructor is
 * called.
 */
public final class RowLambdas {
    public final byte kind;

    public RowLambdas(byte kind) {
        this.kind = kind;
    }
}
