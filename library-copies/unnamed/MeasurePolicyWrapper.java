/*
 * Measure policy that copies the measure scope's layout direction, density and font scale into the
 * shared SubcomposeState scope. It then runs the wrapped policy and wraps the result with the slot
 * count the pass left in the state's index.
 */
package unnamed;

import java.util.List;

public final class MeasurePolicyWrapper extends NamedMeasurePolicy {
    public final SubcomposeState state;
    public final Function2 measurePolicy;

    public MeasurePolicyWrapper(SubcomposeState state, Function2 measurePolicy, String error) {
        super(error);
        this.state = state;
        this.measurePolicy = measurePolicy;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List measurables, long constraints) {
        SubcomposeState state = this.state;
        SubcomposeScope scope = state.scope;
        scope.layoutDirection = measureScope.getLayoutDirection();
        scope.density = measureScope.getDensity();
        scope.fontScale = measureScope.isLookingAheadFontScale();
        boolean lookingAhead = measureScope.isLookingAhead();
        Function2 measurePolicy = this.measurePolicy;
        // Outside lookahead, under a root that has a lookahead root, the policy runs in
        // postLookaheadScope with its own index; otherwise it runs in the main scope.
        if (!lookingAhead && state.root.lookaheadRoot != null) {
            state.postLookaheadIndex = 0;
            MeasureResult result = (MeasureResult) measurePolicy.invoke(state.postLookaheadScope, new Constraints(constraints));
            int count = state.postLookaheadIndex;
            return new SubcomposeMeasureResult(result, state, count, result, (byte) 0);
        }
        // Reset before invoking so the count read afterwards reflects this pass alone.
        state.currentIndex = 0;
        MeasureResult result = (MeasureResult) measurePolicy.invoke(scope, new Constraints(constraints));
        int count = state.currentIndex;
        return new SubcomposeMeasureResult(result, state, count, result, (byte) 1);
    }
}
