/*
 * Lookahead counterpart of a PointerInputScope layer: it keeps its own measure result, position
 * and alignment lines, and passes density, font scale, layout direction and node data through to
 * the wrapped layer. Parent and child lookahead nodes are found through the wrapped layer's outer
 * and inner links. setMeasureResult must run before any placement, because placing reads the
 * measure result and throws if none is set. placeAt stores the position, notifies the lookahead
 * measurer when it changes, and then places children unless shallowPlacing is set.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LookaheadLayoutNode extends DensityScope implements Measurable {
    public final PointerInputScope wrapped;
    public LinkedHashMap alignmentLines;
    /**
     * A packed offset that starts at 0 and changes only through updatePosition.
     */
    public long position;
    /**
     * Created once with this node, so getCoordinates returns the same object every time.
     */
    public final LayoutCoordinatesWrapper coordinates;
    public final IntMap layoutMap;
    public MeasureResult measureResult;

    public LookaheadLayoutNode(PointerInputScope wrapped) {
        this.wrapped = wrapped;
        this.position = 0L;
        this.coordinates = new LayoutCoordinatesWrapper(this);
        IntMap empty = EmptyLists.EMPTY;
        this.layoutMap = new IntMap();
    }

    @Override
    public final boolean hasMeasureResult() {
        return measureResult != null;
    }

    @Override
    public final LayoutNode getLayoutNode() {
        return wrapped.layoutNode;
    }

    @Override
    public final MeasureResult getMeasureResult() {
        MeasureResult result = measureResult;
        if (result != null) {
            return result;
        }
        // Reached when placement or a getMeasureResult call comes before setMeasureResult has
        // stored a non-null result.
        throw LongHashes.illegalState("LookaheadDelegate has not been measured yet when measureResult is requested.");
    }

    @Override
    public final DensityScope getParentNode() {
        // Returns null at the outermost layer, which has no outer wrapper.
        PointerInputScope w = wrapped.outer;
        return w != null ? w.getLookaheadNode() : null;
    }

    @Override
    public final long getPosition() {
        return position;
    }

    @Override
    public final void replace() {
        // Places again at the current position with zero z-index and no layer, which reruns child
        // placement unless shallowPlacing is set.
        placeAt(position, 0.0f, null);
    }

    public void placeChildren() {
        getMeasureResult().place();
    }

    public final void updatePosition(long target) {
        // The measurer notice and the invalidation happen only when the position actually changes;
        // a call with the same position skips them but can still capture the result.
        if (!PackedOffset.isEqual(position, target)) {
            position = target;
            NodeMeasurer lh = wrapped.layoutNode.layoutDelegate.lookaheadMeasurer;
            if (lh != null) {
                lh.notifyMoved();
            }
            DensityScope.invalidateMovedNode(this.wrapped);
        }
        if (!resultCaptured) {
            captureResult(getMeasureResult());
        }
    }

    // Sums the offsets of the nodes walked up until the given one is reached.
    public final long positionIn(LookaheadLayoutNode other, boolean stopAtBounds) {
        // other must be this node or an ancestor reached through outer links; otherwise the walk
        // reaches the outermost layer and getClass throws NullPointerException. Example: when this
        // node sits at offset A inside a parent at offset B and other is the grandparent, the sum
        // is A plus B, combined with PackedOffset.plus.
        LookaheadLayoutNode node = this;
        long sum = 0L;

        while (!node.equals(other)) {
            // When stopAtBounds is set, offsets of nodes with placingForAlignment set are left out
            // of the sum.
            if (!node.placingForAlignment || !stopAtBounds) {
                sum = PackedOffset.plus(sum, node.position);
            }

            PointerInputScope wrapped = node.wrapped.outer;
            wrapped.getClass();
            node = wrapped.getLookaheadNode();
            node.getClass();
        }

        return sum;
    }

    public final void setMeasureResult(MeasureResult result) {
        if (result != null) {
            // Example: width 100 and height 50 give (100 << 32) | 50; the mask stops the sign
            // extension of a negative height from overwriting the width bits.
            int width = result.getWidth();
            // width in the high 32 bits, height in the low 32 bits
            setMeasuredSize(((long) width << 32) | (result.getHeight() & 0xFFFF_FFFFL));
        } else {
            setMeasuredSize(0L);
        }

        // Alignment lines are copied only when the result changes and the old and new line maps
        // differ; the case where both maps are empty is skipped.
        if (!ObjectEquality.areEqual(measureResult, result) && result != null) {
            Map alignmentLines = this.alignmentLines;
            boolean empty = alignmentLines == null || alignmentLines.isEmpty();
            if ((!empty || !result.getAlignmentLines().isEmpty()) && !ObjectEquality.areEqual(result.getAlignmentLines(), this.alignmentLines)) {
                NodeMeasurer owner = wrapped.layoutNode.layoutDelegate.lookaheadMeasurer;
                // A lookahead measurer must exist at this point, or getClass throws
                // NullPointerException.
                owner.getClass();
                owner.alignmentState.requestUpdate();

                LinkedHashMap merged = this.alignmentLines;
                if (merged == null) {
                    merged = new LinkedHashMap();
                    this.alignmentLines = merged;
                }

                merged.clear();
                merged.putAll(result.getAlignmentLines());
            }
        }
        // Assigned last so that the comparison above is made against the previous result.
        measureResult = result;
    }

    @Override
    public final float getDensity() {
        return wrapped.getDensity();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return wrapped.layoutNode.layoutDirection;
    }

    @Override
    public final Object getNodeData() {
        return wrapped.getNodeData();
    }

    @Override
    public final float getFontScale() {
        return wrapped.getFontScale();
    }

    @Override
    public final void placeAt(long position, float zIndex, Function layer) {
        updatePosition(position);
        // With shallowPlacing set, only the position is updated and children are not placed.
        if (shallowPlacing) {
            return;
        }
        placeChildren();
    }

    @Override
    public final boolean isLookahead() {
        return true;
    }

    @Override
    public final DensityScope getChildNode() {
        PointerInputScope r = this.wrapped.inner;
        return r != null ? r.getLookaheadNode() : null;
    }

    @Override
    public final LayoutCoordinates getCoordinates() {
        return coordinates;
    }
}
