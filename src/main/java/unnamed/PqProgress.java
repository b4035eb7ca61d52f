package unnamed;

/** Progress of one side of a session's post-quantum exchange (PqOwnState / PqPeerState): sent up to (a), confirmed (b), rounds without progress (c). */
public final class PqProgress {
    public int a;
    public int b;
    public int c;

    public PqProgress(int a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
