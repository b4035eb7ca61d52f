package unnamed;

/**
 * The details of a mesh network Snapshot that its card (ComposeContentLambda2 variant 0, its only
 * user) shows: the network title and the flag that picks the card's subtitle.
 */
public final class SnapshotDetails {
    public final String title;
    public final boolean flag;

    public SnapshotDetails(String title, boolean flag) {
        this.title = title;
        this.flag = flag;
    }
}
