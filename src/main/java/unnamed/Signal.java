package unnamed;

/**
 * Wakes the one waiting for a MeshCore node's reply. MeshCoreClient keeps the current one in
 * responseSignal and fires it when the reply frame arrives or the client is reset; the command
 * loop (CameraQuirksSupplier kind 11) waits on it. ResponseSignal is the latch behind it.
 */
public interface Signal {
    void fire();
}
