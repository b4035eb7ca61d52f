package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A ChatQuery read under the name ChatEngine.summarizeReel uses: kind 6 the copies of a reel
 * (ReelCopyRecord), kind 17 the contacts' reactions to it (ReelReaction).
 */
public final class ReelQuery implements Function0 {
    public final ChatQuery query;

    public ReelQuery(ChatStore store, String reelId, byte kind) {
        this.query = new ChatQuery(store, reelId, kind);
    }

    @Override
    public Object invoke() {
        return query.invoke();
    }
}
