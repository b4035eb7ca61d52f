/*
 * Reads the default flow concurrency once from a system property, default 16, within
 * 1..2147483647.
 */
package unnamed;

public abstract class FlowDefaults {
    public static final int concurrency;

    static {
        concurrency = (int) RatchetUtils.getLongSystemProperty("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
    }
}
