package unnamed;

import java.util.Comparator;

/**
 * Comparators chosen by kind. Kind 8 (ChannelManager): channel publications by seq, ascending.
 * Kind 11 (ChatEngine.listPendingOutbox): own story reels by creation time, oldest first.
 */
public final class Comparator2 implements Comparator {
    public final byte kind;

    public Comparator2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        if (this.kind == 8) {
            return Integer.compare(((Publication) a).seq, ((Publication) b).seq);
        }
        return Long.compare(((StoryRecord) a).createdAt, ((StoryRecord) b).createdAt);
    }
}
