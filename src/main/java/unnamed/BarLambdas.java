package unnamed;

/**
 * Body holder of the composable singletons AppUtilsKt2.contentBlock* (kinds 24, 25), kinds by byte.
 * Their bodies are not in the tree and nothing reads those fields; only the constructor is called.
 */
public final class BarLambdas {
    public final byte kind;

    public BarLambdas(byte kind) {
        this.kind = kind;
    }
}
