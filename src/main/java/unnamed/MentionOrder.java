package unnamed;

import java.util.Comparator;

/** Orders mentions by their start in the text (ChatEngine.filterMentions, kind 10). */
public final class MentionOrder implements Comparator<Object> {
    public final byte kind;

    public MentionOrder(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(((Mention) a).start, ((Mention) b).start);
    }
}
