/*
 * Pairs a model with a flag that is true for any nonzero int.
 */
package unnamed;

public final class FlaggedModel {
    public final boolean enabled;
    public final ModelHolder model;

    public FlaggedModel(int i, ModelHolder model) {
        this.enabled = i != 0;
        this.model = model;
    }
}
