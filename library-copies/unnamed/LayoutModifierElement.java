/*
 * Modifier element that builds and refreshes a MagnifierNode from two provider functions and a
 * shape. create makes a fresh node. update writes the element into an existing node and resets
 * zoom, size, corner radius and elevation to fixed values and both flags to true. It asks the node
 * for a new magnifier only when one already exists and a compared value changed. equals is
 * identity-based, while hashCode mixes the providers, the fixed values and the shape.
 */
package unnamed;

import android.view.View;

public final class LayoutModifierElement extends ModifierNodeElement {

    public final Shape shape;

    public final Function startProvider;
    public final Function endProvider;
    public LayoutModifierElement(Function startProvider, Function endProvider, Shape shape) {
        this.startProvider = startProvider;
        this.endProvider = endProvider;
        this.shape = shape;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity only: two elements with the same providers and shape are still unequal.
        return this == other;
    }

    @Override
    public final AbstractModifierNode create() {
        return new MagnifierNode(this.startProvider, this.endProvider, shape);
    }

    /**
     * The node's old values are captured before they are overwritten, so the test below can
     * compare them with the new ones.
     */
    @Override
    public final void update(AbstractModifierNode modifierNode) {

        MagnifierNode magnifierNode = (MagnifierNode) modifierNode;

        final float s = magnifierNode.zoom;
        final long v = magnifierNode.size;
        final float w = magnifierNode.cornerRadius;
        final boolean t = magnifierNode.useTextDefault;
        final float x = magnifierNode.elevation;
        final boolean y = magnifierNode.clippingEnabled;
        final Shape z = magnifierNode.shape;
        final View view = magnifierNode.view;
        final Alignment layoutDirection = magnifierNode.alignment;

        final boolean t2 = true;
        magnifierNode.startProvider = this.startProvider;
        magnifierNode.zoom = Float.NaN;
        magnifierNode.useTextDefault = t2;
        // Size is set to the same constant used in the comparison and in hashCode. All three must
        // stay in step, or recreateMagnifier runs on every update.
        magnifierNode.size = 9205357640488583168L;
        magnifierNode.cornerRadius = Float.NaN;
        magnifierNode.elevation = Float.NaN;
        magnifierNode.clippingEnabled = t2;
        magnifierNode.endProvider = this.endProvider;
        magnifierNode.shape = shape;
        final View hostView = CardComposables.requireView(magnifierNode);
        final NodeCoordinator nodeCoordinator = ComposeUtils.nodeCoordinator(magnifierNode);
        final Alignment layoutDirection2 = nodeCoordinator.alignment;

        // With no existing magnifier nothing is recreated, but updateMagnifier still runs in every
        // case.
        if (magnifierNode.magnifier != null) {
            LogTag positionKey = MagnifierKeys.positionKey;
            if (!Float.isNaN(Float.NaN) || !Float.isNaN(s)) {
                int order = Float.NaN < s ? -1 : Float.NaN == s ? 0 : 1;
            }
            // Any difference in the old size, corner radius, elevation, the two flags, shape, host
            // view or alignment forces a new magnifier. Zoom takes no part in this test.
            if (9205357640488583168L != v || !DpUtils.areEqual(Float.NaN, w) || !DpUtils.areEqual(Float.NaN, x) || true != t || true != y
                    || !shape.equals(z) || !hostView.equals(view) || !Intrinsics.areEqual(layoutDirection2, layoutDirection)) {
                magnifierNode.recreateMagnifier();
            }
        }
        magnifierNode.updateMagnifier();
    }

    /**
     * Folds each part into a running value with multiplier 31. It starts from startProvider times
     * 961 (31 squared), then adds endProvider and finally shape.
     */
    @Override
    public final int hashCode() {
        int hash = HashUtils.hashBoolean(HashUtils.hashFloat(Float.NaN,
                HashUtils.hashFloat(Float.NaN,
                LongHashes.hashLong(9205357640488583168L, HashUtils.hashBoolean(HashUtils.hashFloat(Float.NaN, this.startProvider.hashCode() * 961, 31), 31, true), 31), 31), 31),
                31, true);
        int withEnd = (this.endProvider.hashCode() + hash) * 31;
        return this.shape.hashCode() + withEnd;
    }
}
