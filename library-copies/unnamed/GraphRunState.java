/*
 * Defines two named constants, STARTED and STARTING, each created once in the static initializer
 * with its label string.
 */
package unnamed;

public final class GraphRunState extends NamedEnum {
    public static final GraphRunState STARTED;
    public static final GraphRunState STARTING;

    static {
        STARTED = new GraphRunState("GRAPH_STARTED");
        STARTING = new GraphRunState("GRAPH_STARTING");
    }

    public GraphRunState(String str) {
        super(str);
    }
}
