/*
 * Runnable that closes a ResourceCloser when run, with the kind byte deciding whether a null
 * target is allowed.
 */
package unnamed;

public final class CloseTask implements Runnable {
    public final ResourceCloser target;
    public final byte kind;

    public CloseTask(ResourceCloser sa, byte b) {
        this.kind = b;
        this.target = sa;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.kind;
        ResourceCloser sa = this.target;
        // Kinds 1 and 2 skip a null target. Kind 0, kind 3 and any other value call close()
        // directly, so a null target there throws NullPointerException.
        switch (b) {
            case 0:
                sa.close();
                return;
            case 1:
                ResourceCloser sa2 = sa;
                if (sa2 != null) {
                    sa2.close();
                    return;
                }
                return;
            case 2:
                ResourceCloser sa3 = sa;
                if (sa3 != null) {
                    sa3.close();
                    return;
                }
                return;
            case 3:
            default:
                sa.close();
                return;
        }
    }
}
