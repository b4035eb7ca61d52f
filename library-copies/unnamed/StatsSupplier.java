/*
 * Returns one figure from the owner's stats, chosen by kind: 0 the average, 1 the maximum, and any
 * other kind the free room, capacity minus used, as a float.
 */
package unnamed;

public final class StatsSupplier implements Task {
    public final byte kind;
    public final StatsHost owner;

    public StatsSupplier(StatsHost statsHost, byte b) {
        this.kind = b;
        this.owner = statsHost;
    }

    @Override // unnamed.Task
    public final Object get() {
        byte b = this.kind;
        StatsHost statsHost = this.owner;
        switch (b) {
            case 0:
                return statsHost.stats.average();
            case 1:
                return statsHost.stats.maximum();
            default:
                return (float) (statsHost.stats.capacity() - statsHost.stats.used());
        }
    }
}
