/*
 * Callback that removes the entry at a fixed index from a list and deletes the file of a page
 * entry, both captured at construction, then returns Unit.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FileDeleteAction implements Function0 {
    public final List items;
    public final int index;
    public final EncryptedPdfBuilder owner;
    public final PdfPageEntry source;

    public FileDeleteAction(List items, int index, EncryptedPdfBuilder owner, PdfPageEntry source) {
        this.items = items;
        this.index = index;
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Removal by index shifts each later entry down by one.
        this.items.remove(this.index);
        PageSource page = this.source.page;
        this.owner.getClass();
        page.file.delete();
        return Unit.INSTANCE;
    }
}
