package unnamed;

/**
 * Called after something about the mesh node changed (SwitchLambda tag 5 after renaming the
 * node); OptionsCallback, MeshClient's change hook, is one.
 */
public interface CompletionCallback {
    void run();
}
