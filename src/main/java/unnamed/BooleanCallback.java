package unnamed;

/**
 * Single-method callback that receives the new boolean value.
 */
public interface BooleanCallback {
    void onToggled(boolean value);
}
