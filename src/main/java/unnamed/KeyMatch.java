package unnamed;

/** ChatEngine.checkContactKey: the scanned code is the contact's key. */
public final class KeyMatch extends ProfileData {
    public static final KeyMatch INSTANCE = new KeyMatch();

    private KeyMatch() {
    }
}
