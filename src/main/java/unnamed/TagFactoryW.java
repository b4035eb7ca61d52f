package unnamed;

/**
 * Body holder of the composable singletons CloseUtil.TAG_* (kinds by byte). Their bodies are not
 * in the tree and nothing reads those fields; only the constructor is called.
 */
public final class TagFactoryW {
    public final byte kind;

    public TagFactoryW(byte kind) {
        this.kind = kind;
    }
}
