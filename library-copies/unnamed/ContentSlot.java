/*
 * Abstract base holding a SlotContent together with an OutputOptionsHolder scope, both fixed at
 * construction.
 */
package unnamed;

public abstract class ContentSlot {
    public final OutputOptionsHolder scope;
    public final SlotContent content;

    public ContentSlot(OutputOptionsHolder scope, SlotContent content) {
        this.scope = scope;
        this.content = content;
    }
}
