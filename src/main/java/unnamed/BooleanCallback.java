package unnamed;

/**
 * Single-method callback that receives the new boolean value.
 */
public interface BooleanCallback {
    void onToggled(boolean value);

    /** {@link #onToggled} under the name MeshClient and ChannelRequest use; null counts as false. */
    default void onComplete(Boolean value) {
        onToggled(value != null && value);
    }
}
