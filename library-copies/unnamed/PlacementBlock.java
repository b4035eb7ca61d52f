/*
 * Measures a child with the given constraints and lays it out at its measured size. The exception
 * is a lookahead pass in which the predicate rejects the current shared-state value; there it
 * reports 0 by 0. The child is measured in every case, and RectSupplier places it.
 */
package unnamed;

public final class PlacementBlock extends LambdaBase implements FunctionThreeArgs {
    public final ActionHandler $predicate;
    public final StateHolder $sharedState;

    public PlacementBlock(final ActionHandler actionHandler, final StateHolder stateHolder) {
        this.$predicate = actionHandler;
        this.$sharedState = stateHolder;
        super(3);
    }

    @Override
    public final Object invoke(Object scopeArg, Object measurable, Object constraintsArg) {
        final MeasureScope scope = (MeasureScope) scopeArg;
        // size packed as width in the high 32 bits and height in the low 32 bits
        final long intSize;
        final Placeable constraints = ((Measurable) measurable).measure(((Constraints) constraintsArg).value);
        if (scope.isLookingAhead()) {
            final Object value = this.$sharedState.state.getValue();
            // The predicate's result is unboxed to boolean, so it must return a non-null Boolean.
            if (!(boolean)this.$predicate.test(value)) {
                intSize = 0L;
            }
            else {
                final long constraints2 = (long)constraints.width;
                // Example: width 100 and height 40 pack to (100 << 32) | 40. The mask stops the
                // height from sign-extending over the width bits, and the layout call unpacks both
                // halves again.
                intSize = (long)constraints.height & 0x0000_0000_ffff_ffffL | constraints2 << 32;
            }
        }
        else {
            final long constraints3 = (long)constraints.width;
            intSize = (long)constraints.height & 0x0000_0000_ffff_ffffL | constraints3 << 32;
        }
        return scope.layout((int)(intSize >> 32), (int)(intSize & 0xFFFFFFFFL), EmptyAlignmentLines.INSTANCE, new RectSupplier(constraints, (byte)2));
    }
}
