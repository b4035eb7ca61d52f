/*
 * Collects ModelHolder entries for one index of its owner callback: each enqueueEntry call pairs
 * the owner's current renderer and data source with a position, and it adds nothing while the
 * owner has no renderer.
 */
package unnamed;

import java.util.ArrayList;

public final class LayoutEntryQueue {
    public final Callback owner;
    public final int index;
    public final ArrayList entries;

    public LayoutEntryQueue(
            Callback owner,
            int index
    ) {
        this.owner = owner;
        this.index = index;
        this.entries = new ArrayList();
    }

    public final void enqueueEntry(int position) {
        Callback callback = this.owner;
        LayoutRenderer renderer = callback.renderer;
        if (renderer == null) {
            return;
        }
        DataSource dataSource = callback.dataSource;
        ModelHolder entry = new ModelHolder(renderer, position, dataSource, null);
        this.entries.add(entry);
    }
}
