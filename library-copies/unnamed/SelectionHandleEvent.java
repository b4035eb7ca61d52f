/*
 * Acts as a function over a ViewEvent: it reads the packed position from source and stores under
 * SelectionHandles.TAG a SelectionHandleInfo with the start or end handle type, that position, a
 * left or right direction, and whether the position is specified.
 */
package unnamed;

public final class SelectionHandleEvent implements ValueFunction {
    public final PositionSource source;
    public final boolean isStart;
    public final boolean isLeft;

    public SelectionHandleEvent(PositionSource source, boolean isStart, boolean isLeft) {
        this.source = source;
        this.isStart = isStart;
        this.isLeft = isLeft;
    }

    @Override
    public final Object apply(final Object arg) {
        final ViewEvent viewEvent = (ViewEvent) arg;

        // Read on every call, so the info carries the position current at that moment.
        long packedSize = source.getPosition();
        HandleType interactionType = isStart ? HandleType.SelectionStart : HandleType.SelectionEnd;

        viewEvent.set(SelectionHandles.TAG, new SelectionHandleInfo(
                interactionType,
                packedSize,
                isLeft ? HandleDirection.Left : HandleDirection.Right,
                // an unspecified position is stored as a pair of NaN floats
                (0x7fffffff7fffffffL & packedSize) != 9205357640488583168L
        ));
        // The result carries nothing; the work is the change made to viewEvent.
        return EmptyResult.INSTANCE;
    }
}
