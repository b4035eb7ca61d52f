package unnamed;

/** ChatEngine.checkContactKey: the scanned code is neither the contact's, ours nor another contact's key. */
public final class UnknownKey extends ProfileData {
    public static final UnknownKey INSTANCE = new UnknownKey();

    private UnknownKey() {
    }
}
