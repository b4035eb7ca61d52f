package unnamed;

/**
 * Body holder of the composable singletons AppUtilsKt2.contentBlockN192944359 (kind 5), kinds by
 * byte. Their bodies are not in the tree and nothing reads those fields; only the constructor is
 * called.
 */
public final class PanelLambdas {
    public final byte kind;

    public PanelLambdas(byte kind) {
        this.kind = kind;
    }
}
