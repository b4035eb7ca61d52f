/*
 * Adds a shadowed graphics layer to a Compose node: create() builds a LayerNode whose block wraps
 * this element, and update() swaps in a fresh block and passes it to the layer coordinator only
 * while the node is attached. The elevation is the constant 3.0, so only shape, clip and the two
 * colors tell instances apart in equals, hashCode and toString.
 */
package unnamed;

public final class ShadowGraphicsLayerElement extends NodeElement {
    public final ShapeSpec shape;
    public final boolean clip;
    public final long ambientColor;
    public final long spotColor;

    public ShadowGraphicsLayerElement(ShapeSpec shape, boolean clip, long ambientColor,
                                     long spotColor) {
        this.shape = shape;
        this.clip = clip;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
    }

    @Override
    public final AbstractModifierNode create() {
        return new LayerNode(new LambdaWrapper(this, (byte) 23));
    }

    @Override
    public final void update(AbstractModifierNode current) {
        LayerNode node = (LayerNode) current;
        // A new wrapper is built on each update, so a reused node reads this element's values and
        // not those of the element it was created from.
        LambdaWrapper block = new LambdaWrapper(this, (byte) 23);
        node.layerBlock = block;
        // Pass the new block on only while the node is attached.
        if (node.node.attached) {
            LayerCoordinator coordinator = ComposeUtils.findCoordinator(node, 2).wrapped;
            // With no wrapped coordinator, the stored block waits on the node and nothing is
            // pushed.
            if (coordinator != null) {
                coordinator.updateBlock(block, true);
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShadowGraphicsLayerElement o)) return false;
        // The elevation term compares a constant with itself, so the result rests on the remaining
        // four fields.
        return DpValues.equal(3.0f, 3.0f)
                && ObjectEquality.areEqual(shape, o.shape)
                && clip == o.clip
                && UnsignedLongs.equal(ambientColor, o.ambientColor)
                && UnsignedLongs.equal(spotColor, o.spotColor);
    }

    @Override
    public final int hashCode() {
        // The fields are mixed in the same order that equals compares them, so equal elements give
        // equal hashes.
        int result = Float.hashCode(3.0f);
        result = 31 * result + shape.hashCode();
        result = BuilderHelper.mixBoolean(result * 31, 31, clip);
        result = LongHashes.mixLong(ambientColor, result, 31);
        return Long.hashCode(spotColor) + result;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("ShadowGraphicsLayerElement(elevation=");
        builder.append((Object) DpValues.format(3.0f));
        builder.append(", shape=");
        builder.append(shape);
        builder.append(", clip=");
        builder.append(clip);
        builder.append(", ambientColor=");
        Formatting.appendValue(ambientColor, builder, ", spotColor=");
        return builder.append((Object) ColorValue.format(spotColor)).append(')').toString();
    }
}
