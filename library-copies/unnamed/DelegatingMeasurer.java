/*
 * Forwards each dispatchMeasure call unchanged to its own RenderOpBuffer, which is created once
 * per instance.
 */
package unnamed;

public final class DelegatingMeasurer extends MailboxBridgeUtil {

    public final RenderOpBuffer delegate = new RenderOpBuffer();

    public final void dispatchMeasure(MeasureNode node, MeasureConstraints constraints, MeasureSnapshot snapshot, MeasurePool pooling) {

        delegate.execute(node, constraints, snapshot, pooling);

    }


}
