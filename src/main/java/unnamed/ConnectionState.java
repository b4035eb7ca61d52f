package unnamed;

/** The mesh radio link as the mesh screen shows it: no node chosen, disconnected, connecting, ready. */
public enum ConnectionState {
    SIN_NODO,
    DESCONECTADO,
    CONECTANDO,
    LISTO
}
