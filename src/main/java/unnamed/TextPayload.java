package unnamed;

/**
 * The user name from a ProtoFrames field 13 frame, with its kind byte (always 2 there).
 */
public final class TextPayload {
    public final String userName;
    public final byte kind;

    public TextPayload(String userName, byte kind) {
        this.userName = userName;
        this.kind = kind;
    }
}
