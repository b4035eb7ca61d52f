/*
 * Draws a node's content, then a translucent rectangle over its full size in the base colour: 0.3
 * alpha while pressed, 0.1 while hovered or focused, nothing otherwise. startPulse launches a
 * coroutine block in the node's scope.
 */
package unnamed;

public final class HighlightDrawNode extends AbstractModifierNode implements DrawNode {
    public final CoroutineScopeProvider scopeProvider;
    public boolean focused;
    public boolean hovered;
    public boolean pressed;

    @Override
    public final void startPulse() {
        CoroutineLaunchers.launch(getCoroutineScope(), null, null, new NodeLaunchBlock(this, null, (byte) 9), 3);
    }

    public HighlightDrawNode(CoroutineScopeProvider coroutineScopeProvider) {
        this.scopeProvider = coroutineScopeProvider;
    }

    @Override
    public final void draw(NodeDrawScope drawScope) {
        drawScope.drawContent();
        GraphicsLayerHelper layerHelper = drawScope.layerHelper;
        // Pressed is checked first, so it wins over hover and focus.
        if (this.pressed) {
            GraphicsLayerHelper.drawRect(drawScope, Colors.withAlpha(0.3f, Colors.BASE), 0L, layerHelper.getSize(), 122);
        } else if (this.hovered || this.focused) {
            GraphicsLayerHelper.drawRect(drawScope, Colors.withAlpha(0.1f, Colors.BASE), 0L, layerHelper.getSize(), 122);
        } else {
            return;
        }
    }
}
