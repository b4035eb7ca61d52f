/*
 * One-argument function whose kind byte picks between two actions on a shared TouchController.
 * Kind 0 marks the controller touched and invalidates it. Any other kind draws the controller's
 * content scaled by its current scale factors.
 */
package unnamed;

public final class TouchPositionHandler extends LambdaBase implements Function {
    public final byte kind;
    public final TouchController controller;

    public TouchPositionHandler(TouchController touchController, byte b) {
        super(1);
        this.kind = b;
        this.controller = touchController;
    }

    @Override // unnamed.Function
    public final Object accept(Object obj) {
        Unit unit = Unit.INSTANCE;
        byte b = this.kind;
        TouchController touchController = this.controller;
        switch (b) {
            case 0:
                ModifierNode2 modifierNode2 = (ModifierNode2) obj;
                // The flag is set before invalidating, so any work the invalidation triggers
                // already sees touched as true.
                touchController.touched = true;
                touchController.invalidator.invalidate();
                return unit;
            default:
                DrawModifierNode drawScope = (DrawModifierNode) obj;
                DrawBlock content = touchController.content;
                float scaleX = touchController.scaleX;
                float scaleY = touchController.scaleY;
                DrawContext drawContext = drawScope.getDrawContext();
                // The size is read before the transform changes, so restore can reset the draw
                // context to it afterwards.
                long size = drawContext.getSize();
                drawContext.getCanvas().save();
                try {
                    ((DrawTransform) drawContext.transform).scale(scaleX, scaleY, 0L);
                    content.draw(drawScope);
                } finally {
                    // Runs in finally so the canvas save is undone and the size restored even if
                    // the content's draw throws.
                    DrawHelpers.restore(drawContext, size);
                }
                return unit;
        }
    }
}
