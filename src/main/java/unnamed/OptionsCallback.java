package unnamed;

/**
 * MeshClient's change hook (setOptions): run when the node's names, its setting or the link
 * state change, so the owner can refresh what it shows. notifyChanged is run under the name
 * MeshClient uses.
 */
public interface OptionsCallback extends ChannelOptions {
    default void notifyChanged() {
        run();
    }
}
