package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * One ChatDbQuery under the name DispatchTask3 kind 8 builds it by (kind 16 there: which key the
 * peer says it uses and which of ours it echoes, from par_estado). Same arguments in the same
 * order; running it runs the query.
 */
public final class DbQueryTask implements Function0 {
    public final ChatDbQuery delegate;

    public DbQueryTask(ChatStore store, String key, byte kind) {
        this.delegate = new ChatDbQuery(store, key, kind);
    }

    @Override
    public Object invoke() {
        return this.delegate.invoke();
    }
}
