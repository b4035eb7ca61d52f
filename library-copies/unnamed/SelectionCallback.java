/*
 * Receives a work item id together with a selected flag to apply.
 */
package unnamed;

public interface SelectionCallback {
    void applyState(WorkItemId id, boolean selected);
}
