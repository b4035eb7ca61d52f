package unnamed;

/**
 * Body holder of the app's composable singletons that ComposableLambda uses, kinds by byte:
 * 0 ColumnLayouts.v (label of the send button, kind 1), 1 BlendModes.c (title of the top bar,
 * kind 3), 2 and 3 BlendModes.g and h (the two slots of the menu button, kind 4), 4
 * ButtonDefaults.M0 (label of the greeting button, kind 8). Their bodies are not in the tree; only
 * the constructor is called.
 */
public final class LambdaSingletons {
    public final byte kind;

    public LambdaSingletons(byte kind) {
        this.kind = kind;
    }
}
