package unnamed;

/** Holder of the Base64 codec RatchetUtils uses for ratchet_state (d). */
public final class kn {
    public static final kd0 d = new kd0();

    private kn() {
    }
}
