package unnamed;

/** ChatEngine.checkContactKey: the scanned code is our own identity key. */
public final class SelfKey extends ProfileData {
    public static final SelfKey INSTANCE = new SelfKey();

    private SelfKey() {
    }
}
