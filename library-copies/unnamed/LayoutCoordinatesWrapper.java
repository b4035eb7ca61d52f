/*
 * Presents a LookaheadLayoutNode as LayoutCoordinates. Size comes from the node itself; transform,
 * bounding-box and attach queries go to its CoordinatorNode. The offset conversions also delegate
 * there, then add positionInRoot. localPositionOf resolves positions between two lookahead nodes
 * through their common ancestor when that ancestor has a lookahead node, and through their roots
 * otherwise.
 */
package unnamed;

import java.util.Objects;

public final class LayoutCoordinatesWrapper implements LayoutCoordinates {
    public final LookaheadLayoutNode node;

    public LayoutCoordinatesWrapper(LookaheadLayoutNode node) {
        this.node = node;
    }

    @Override
    public final void getTransformMatrix(float[] mArr) {
        this.node.node.getTransformMatrix(mArr);
    }

    @Override
    public final BoundingBox localBoundingBoxOf(LayoutCoordinates layoutCoordinates, boolean z) {
        return this.node.node.localBoundingBoxOf(layoutCoordinates, z);
    }

    @Override
    public final long getSize() {
        Element element = this.node;
        // Width goes in the high 32 bits and height in the low 32: width 100 and height 40 give
        // (100 << 32) | 40.
        return ((long) element.width << 32) | (element.height & 4294967295L);
    }

    @Override
    public final LayoutCoordinates getParentLayoutCoordinates() {
        // Requires attachment. Returns the lookahead coordinates of the coordinator that wraps the
        // layout node's outer coordinator, or null when there is none or it has no lookahead node.
        if (!isAttached()) {
            Checks.illegalState("LayoutCoordinate operations are only valid when isAttached is true");
        }
        CoordinatorNode wrapper = ((CoordinatorNode) this.node.node.layoutNode.nodes.outerCoordinator).wrappedBy;
        if (wrapper != null) {
            LookaheadLayoutNode lookaheadNode = wrapper.getLookaheadNode();
            if (lookaheadNode != null) {
                return lookaheadNode.coordinates;
            }
        }
        return null;
    }

    @Override
    public final boolean isAttached() {
        return this.node.node.getTail().attached;
    }

    @Override
    public final long localPositionOf(LayoutCoordinates layoutCoordinates, long j) {
        LookaheadLayoutNode self = this.node;
        if (layoutCoordinates instanceof LayoutCoordinatesWrapper) {
            LookaheadLayoutNode lookaheadLayoutNode = ((LayoutCoordinatesWrapper) layoutCoordinates).node;
            CoordinatorNode coordinatorNode = lookaheadLayoutNode.node;
            coordinatorNode.onCoordinatesUsed();
            LookaheadLayoutNode common = self.node.findCommonAncestor(coordinatorNode).getLookaheadNode();
            if (common != null) {
                // Both positions are integer offsets from the shared ancestor, so other's position
                // plus the rounded input, minus this node's position, gives the point here. Each
                // int half is then converted to a float and repacked.
                long diff = Bits.minus(Bits.plus(lookaheadLayoutNode.positionIn(common, false), OffsetRounding.round(j)), self.positionIn(common, false));
                return (long) Float.floatToRawIntBits((int) (diff >> 32)) << 32
                        | Float.floatToRawIntBits((int) (diff & 0xffffffffL)) & 0xffffffffL;
            }
            // Without a lookahead common ancestor, each side is measured to its own root plus that
            // root's position. The roots' wrapping coordinators, which must be non-null, resolve
            // the rest.
            LookaheadLayoutNode otherRoot = BlendModes.rootOf(lookaheadLayoutNode);
            long fromOther = Bits.plus(Bits.plus(lookaheadLayoutNode.positionIn(otherRoot, false), otherRoot.position), OffsetRounding.round(j));
            LookaheadLayoutNode selfRoot = BlendModes.rootOf(self);
            long diff = Bits.minus(fromOther, Bits.plus(self.positionIn(selfRoot, false), selfRoot.position));
            long x = Float.floatToRawIntBits((int) (diff >> 32));
            long packed = Float.floatToRawIntBits((int) (diff & 0xffffffffL)) & 0xffffffffL | x << 32;
            CoordinatorNode selfParent = selfRoot.node.wrappedBy;
            Objects.requireNonNull(selfParent);
            CoordinatorNode otherParent = otherRoot.node.wrappedBy;
            Objects.requireNonNull(otherParent);
            return selfParent.localPositionOf(otherParent, packed);
        }
        // For other coordinate types, the point goes to the root's lookahead coordinates, minus
        // the root's position. The root's parent coordinator, or the root coordinator when it has
        // none, then adds the target's offset.
        LookaheadLayoutNode root = BlendModes.rootOf(self);
        CoordinatorNode rootCoordinator = root.node;
        long localPosition = localPositionOf(root.coordinates, j);
        long rootPosition = root.position;
        long x = Float.floatToRawIntBits((int) (rootPosition >> 32));
        long offset = Offsets.minus(localPosition, 0xffffffffL & Float.floatToRawIntBits((int) (rootPosition & 0xffffffffL)) | x << 32);
        if (!rootCoordinator.getTail().attached) {
            Checks.illegalState("LayoutCoordinate operations are only valid when isAttached is true");
        }
        rootCoordinator.onCoordinatesUsed();
        CoordinatorNode parent = rootCoordinator.wrappedBy;
        return Offsets.plus(offset, (parent != null ? parent : rootCoordinator).localPositionOf(layoutCoordinates, 0L));
    }

    @Override
    public final void transformFromAncestor(LayoutCoordinates layoutCoordinates, float[] fArr) {
        this.node.node.transformFromAncestor(layoutCoordinates, fArr);
    }

    @Override
    public final long localPositionOfSibling(LayoutCoordinates layoutCoordinates, long j) {
        return localPositionOf(layoutCoordinates, j);
    }

    @Override
    public final long rootToLocal(long j) {
        return this.node.node.rootToLocal(Offsets.plus(j, positionInRoot()));
    }

    @Override
    public final long localToRoot(long j) {
        return Offsets.plus(this.node.node.localToRoot(j), positionInRoot());
    }

    @Override
    public final long localToParent(long j) {
        return this.node.node.localToParent(Offsets.plus(j, positionInRoot()));
    }

    @Override
    public final long windowToLocal(long j) {
        return this.node.node.windowToLocal(Offsets.plus(j, positionInRoot()));
    }

    /**
     * Difference between where this wrapper and its plain coordinator each place the lookahead
     * root's origin; the conversion methods add it to move between the two.
     */
    public final long positionInRoot() {
        LookaheadLayoutNode lookaheadLayoutNode = this.node;
        LookaheadLayoutNode root = BlendModes.rootOf(lookaheadLayoutNode);
        return Offsets.minus(localPositionOf(root.coordinates, 0L), lookaheadLayoutNode.node.localPositionOf(root.node, 0L));
    }

    @Override
    public final long parentToLocal(long j) {
        return Offsets.plus(this.node.node.parentToLocal(j), positionInRoot());
    }
}
