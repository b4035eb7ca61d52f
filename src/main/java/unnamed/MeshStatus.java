package unnamed;

/** The mesh link states under the name ActionJob uses ({@link ConnectionState} is the enum). */
public final class MeshStatus {
    public static final ConnectionState DESCONECTADO = ConnectionState.DESCONECTADO;
    public static final ConnectionState LISTO = ConnectionState.LISTO;

    private MeshStatus() {
    }
}
