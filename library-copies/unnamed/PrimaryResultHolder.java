/*
 * A ResultHolder subtype that adds no state or behaviour, passing name, index and description
 * unchanged to its parent.
 */
package unnamed;

public final class PrimaryResultHolder extends ResultHolder {
    public PrimaryResultHolder(String name, int index, String description) {
        super(name, index, description);
    }
}
