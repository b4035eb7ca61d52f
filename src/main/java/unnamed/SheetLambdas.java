package unnamed;

/**
 * Body holder of the composable singletons AppUtilsKt2.contentBlock* (kinds 13 to 17), kinds by
 * byte. Their bodies are not in the tree and nothing reads those fields; only the constructor is
 * called.
 */
public final class SheetLambdas {
    public final byte kind;

    public SheetLambdas(byte kind) {
        this.kind = kind;
    }
}
