/*
 * An abstract drawable node whose invalidate passes the node itself to the callback from getOwner.
 * By default that callback is the stored node field, and when no node is set invalidate does
 * nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class ModifierNode2 {
    public LambdaWrapper node;

    public abstract void draw(GraphicsLayerHelper helper);

    public Function1 getOwner() {
        return this.node;
    }

    public final void invalidate() {
        Function1 owner = this.getOwner();
        if (owner != null) {
            owner.invoke(this);
        }
    }

    public void setNode(LambdaWrapper node) {
        this.node = node;
    }
}
