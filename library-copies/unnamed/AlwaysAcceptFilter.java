/*
 * A shared singleton filter whose accept answers true for every params object; its default value
 * is FilterDefaults.ALL, set once during class initialization.
 */
package unnamed;

public final class AlwaysAcceptFilter extends PredicateFilter {
    public static final AlwaysAcceptFilter INSTANCE;
    public static final FilterValue defaultValue;

    @Override
    public final boolean accept(Params p) {
        p.getClass();
        defaultValue.getClass();
        return !false;
    }

    static {
        AlwaysAcceptFilter instance = new AlwaysAcceptFilter();
        INSTANCE = instance;
        defaultValue = FilterDefaults.ALL;
    }
}
