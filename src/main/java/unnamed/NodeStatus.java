package unnamed;

/**
 * How a contact is doing on one of the user's mesh channels (BluetoothMeshManager.listNodes):
 * nothing heard yet (SIN_NOTICIAS), no reply for 10 minutes to what was sent on the channel
 * (SIN_RESPUESTA), heard since then on the common channel instead (POR_LA_DE_TODOS), or known to
 * use the channel's current key (LA_USA).
 */
public enum NodeStatus {
    SIN_NOTICIAS,
    SIN_RESPUESTA,
    POR_LA_DE_TODOS,
    LA_USA
}
