package unnamed;

/** ChatEngine.checkContactKey: the scanned code is another contact's key; name is that contact's. */
public final class KeyOwner extends ProfileData {
    public final String name;

    public KeyOwner(String name) {
        this.name = name;
    }
}
