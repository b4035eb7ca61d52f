/*
 * Abstract base for items that test a TargetItem for selection or deselection and can return a
 * copy of themselves.
 */
package unnamed;

import java.util.ArrayList;

public abstract class SelectionItem {
    public ArrayList children;

    public abstract boolean canSelect(TargetItem other);

    public abstract SelectionItem copy();

    public abstract boolean canDeselect(TargetItem other);
}
