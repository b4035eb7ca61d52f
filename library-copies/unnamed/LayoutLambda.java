/*
 * Runs one of three deferred layout steps for a PlaceableNode, chosen by the kind byte given at
 * construction: placing the node's children, measuring its outer coordinator, or placing that
 * outer coordinator at its last recorded position. Each branch returns the shared UnitValue. The
 * child-placement branch works in phases around placeChildren. It first resets each child's
 * placement bookkeeping, then runs the measure result's placement. Finally it compares the new and
 * old placement orders to find children that were reordered or left unplaced.
 */
package unnamed;

public final class LayoutLambda extends LambdaBase implements Callback0 {
    public final byte kind;
    public final PlaceableNode node;

    public LayoutLambda(PlaceableNode node, byte kind) {
        super(0);
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        PlaceableNode node = this.node;
        switch (kind) {
            case 0: {
                NodeState nodeState = node.nodeState;
                int i = 0;
                nodeState.passCount = 0;
                NodeList children = nodeState.layoutNode.children();
                Object[] items = children.items;
                int count = children.size;
                // Every child starts the pass with placeOrder set to Integer.MAX_VALUE and its old
                // order saved in previousPlaceOrder, so a child still at MAX_VALUE after
                // placeChildren was not placed in this pass. Any usage recorded as InLayoutBlock
                // is reset to NotUsed.
                for (int i1 = 0; i1 < count; i1++) {
                    PlaceableNode placeableNode = ((LayoutOwner) items[i1]).nodeState.placeable;
                    placeableNode.previousPlaceOrder = placeableNode.placeOrder;
                    placeableNode.placeOrder = Integer.MAX_VALUE;
                    placeableNode.isPlacedByParent = false;
                    if (placeableNode.measuredByParent == ParentUsage.InLayoutBlock) {
                        placeableNode.measuredByParent = ParentUsage.NotUsed;
                    }
                }
                LayoutOwner owner = nodeState.layoutNode;
                LayoutOwner layoutNode = nodeState.layoutNode;
                NodeList children2 = owner.children();
                Object[] items2 = children2.items;
                int count2 = children2.size;
                // The alignment-usage flags are cleared so that this pass starts from false.
                for (int i1 = 0; i1 < count2; i1++) {
                    ((LayoutOwner) items2[i1]).nodeState.placeable.alignmentState.usedDuringParentLayout = false;
                }
                // If this node places for alignment, the flag is pushed to each child's inner
                // coordinator only for the duration of placeChildren and is cleared right after,
                // so it does not outlast this pass.
                if (node.innerCoordinator().placingForAlignment) {
                    OrderedSet ordered = (OrderedSet) layoutNode.childrenList();
                    int orderedCount = ((NodeList) ordered.backing).size;
                    for (int i1 = 0; i1 < orderedCount; i1++) {
                        ((CoordinatorNode) ((LayoutOwner) ordered.get(i1)).nodeChain.innerCoordinator).placingForAlignment = true;
                    }
                }
                node.innerCoordinator().measureResult().placeChildren();
                if (node.innerCoordinator().placingForAlignment) {
                    OrderedSet ordered = (OrderedSet) layoutNode.childrenList();
                    int orderedCount = ((NodeList) ordered.backing).size;
                    for (int i1 = 0; i1 < orderedCount; i1++) {
                        ((CoordinatorNode) ((LayoutOwner) ordered.get(i1)).nodeChain.innerCoordinator).placingForAlignment = false;
                    }
                }
                NodeList children3 = layoutNode.children();
                Object[] items3 = children3.items;
                int count3 = children3.size;
                // A child whose order differs from its order before the pass makes the parent
                // record a reorder and invalidate its layer. A child that was not placed at all
                // has its subtree marked not placed, and its lookahead delegate too when lookahead
                // applies.
                for (int i1 = 0; i1 < count3; i1++) {
                    LayoutOwner child = (LayoutOwner) items3[i1];
                    NodeState childState = child.nodeState;
                    if (childState.placeable.previousPlaceOrder != child.placeOrder()) {
                        layoutNode.onChildOrderChanged();
                        layoutNode.invalidateLayer();
                        if (child.placeOrder() == Integer.MAX_VALUE) {
                            if (childState.lookaheadActive || ContextUtils.hasLookaheadRoot(child)) {
                                DensityScope lookahead = childState.lookaheadDelegate;
                                lookahead.markPlaced(false);
                            }
                            childState.placeable.markSubtreeNotPlaced();
                        }
                    }
                }
                NodeList children4 = layoutNode.children();
                Object[] items4 = children4.items;
                int count4 = children4.size;
                // This loop reuses i, which is still 0 from the start, to copy each child's
                // current alignment-usage flag into previousUsedDuringParentLayout for the next
                // pass.
                for (; i < count4; i++) {
                    PlaceableState alignmentState = ((LayoutOwner) items4[i]).nodeState.placeable.alignmentState;
                    alignmentState.previousUsedDuringParentLayout = alignmentState.usedDuringParentLayout;
                }
                return unit;
            }
            case 1: {
                // Measures the outer coordinator with the constraints stored on the node.
                node.nodeState.outerCoordinator().measure(node.measureConstraints);
                return unit;
            }
            default: {
                NodeState nodeState = node.nodeState;
                OuterWrapper wrapper = nodeState.outerCoordinator().wrappedBy;
                LayoutWriter placementScope;
                // Placement goes through the wrapping coordinator's scope when there is one, and
                // otherwise through the owner's scope.
                if (wrapper != null) {
                    placementScope = wrapper.placementScope;
                } else {
                    placementScope = ((AndroidOwner) LayoutUtils.requireOwner(nodeState.layoutNode)).getPlacementScope();
                }
                Callback1 layerBlock = node.layerBlock;
                if (layerBlock == null) {
                    MeasuredElement outer = nodeState.outerCoordinator();
                    long position = node.lastPosition;
                    float zIndex = node.lastZIndex;
                    placementScope.prepareForPlacement(outer);
                    // The node's last position is shifted by apparentToRealOffset before placing;
                    // Bits.addOffsets combines the two offsets.
                    outer.placeAt(Bits.addOffsets(position, outer.apparentToRealOffset), zIndex, null);
                } else {
                    MeasuredElement outer = nodeState.outerCoordinator();
                    long position = node.lastPosition;
                    float zIndex = node.lastZIndex;
                    placementScope.prepareForPlacement(outer);
                    // This is the same placement, except that the node's layer block is passed
                    // along.
                    outer.placeAt(Bits.addOffsets(position, outer.apparentToRealOffset), zIndex, layerBlock);
                }
                return unit;
            }
        }
    }
}
