package unnamed;

/** The mesh link state "no node saved" under the name ActionTask uses ({@link ConnectionState} is the enum). */
public final class NodeKind {
    public static final ConnectionState SIN_NODO = ConnectionState.SIN_NODO;

    private NodeKind() {
    }
}
