package unnamed;

/**
 * Body holder of the composable singletons CloseUtil.TAG_* (kinds by byte). Their bodies are not
 * in the tree and nothing reads those fields; only the constructor is called.
 */
public final class TagFactoryX {
    public final byte kind;

    public TagFactoryX(byte kind) {
        this.kind = kind;
    }
}
