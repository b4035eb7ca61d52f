/*
 * Holds a value of any type that a ValueConverter maps to and from a float vector, animates it
 * under a MutationLock, and can clamp it per component. runAnimation and updateValue both run
 * their block through MutationLock.mutate on pressedIndicator, so their changes to the shared
 * AnimationData are serialized; stop and getValue touch config directly. The clamp limits start as
 * the unbounded vectors from LayoutNodeUtils for the velocity vector's dimension, and clamp leaves
 * values alone while the current limits equal those.
 */
package unnamed;

/**
 * Valor animable cuyos cambios pasan por un bloqueo de mutación y que puede
 * acotarse componente a componente entre un límite inferior y uno superior.
 */
public final class FlowState {
    public final ValueConverter scope;
    public final Object key;
    public final MutableState2 importlock;
    public final MutableState2 targetState;
    public final MutationLock pressedIndicator;
    public final AnimationData config;
    public final ValueVector startTransform;
    public final ValueVector endTransform;
    public final ValueVector currentStart;
    public final ValueVector currentEnd;

    /**
     * Bit 4 of mask drops the key, so the delegate constructor gets null; other bits are ignored.
     * Example: mask 5 gives a null key, mask 3 keeps it.
     */
    public FlowState(Object initialValue, ValueConverter value, Object key, int mask) {
        this(initialValue, value, (mask & 4) != 0 ? null : key);
    }

    public FlowState(Object initialValue, ValueConverter scope, Object key) {
        this.scope = scope;
        this.key = key;
        this.config = new AnimationData(scope, initialValue, null, 60);
        // importlock starts as a false Boolean state, and stop writes false back into it.
        this.importlock = NodeWriter.stateOf(Boolean.FALSE);
        this.targetState = NodeWriter.stateOf(initialValue);
        this.pressedIndicator = new MutationLock();
        new SpringConfig(key);
        ValueVector vector = this.config.velocityVector;
        // Unbounded limits matching the vector's dimension
        this.startTransform = vector instanceof Vector1 ? LayoutNodeUtils.lowerBound1 : vector instanceof Vector2 ? LayoutNodeUtils.lowerBound2 : vector instanceof Vector3 ? LayoutNodeUtils.lowerBound3 : LayoutNodeUtils.lowerBound4;
        // As with the lower bound, any vector with more than three components falls to the
        // four-component upper bound.
        this.endTransform = vector instanceof Vector1 ? LayoutNodeUtils.upperBound1 : vector instanceof Vector2 ? LayoutNodeUtils.upperBound2 : vector instanceof Vector3 ? LayoutNodeUtils.upperBound3 : LayoutNodeUtils.upperBound4;
        // currentStart and currentEnd begin as the same bound objects chosen above.
        this.currentStart = this.startTransform;
        this.currentEnd = this.endTransform;
    }

    public static Object runAnimation(FlowState flowState, Object target, Marker sink, Continuation cancellableContinuation) {
        // The stored velocity vector is turned into a value with fromVector and then back into a
        // vector for the AnimationRun, so the run starts from the velocity held in config.
        Object velocity = flowState.scope.fromVector.apply(flowState.config.velocityVector);
        Object current = flowState.getValue();
        ValueConverter converter = flowState.scope;
        AnimationRun animationRun = new AnimationRun(sink, converter, current, target, (ValueVector) converter.toVector.apply(velocity));
        // The last frame time is read before the lock is taken and handed to the block together
        // with the velocity and the run.
        long frameTime = flowState.config.lastFrameTime;
        return MutationLock.mutate(flowState.pressedIndicator, new AnimateBlock(flowState, velocity, animationRun, frameTime, null), cancellableContinuation);
    }

    public final Object clamp(Object value) {
        // Fast path: while the limits equal the unbounded defaults, the value is returned as is,
        // with no conversion.
        if (ObjectEquality.areEqual(this.currentStart, this.startTransform) && ObjectEquality.areEqual(this.currentEnd, this.endTransform)) {
            return value;
        }
        ValueConverter converter = this.scope;
        ValueVector vector = (ValueVector) converter.toVector.apply(value);
        int vectorSize = vector.size();
        boolean valueChanged = false;

        // Only components outside [start, end] are rewritten; with limits 0 to 1, a vector (1.5,
        // 0.4) becomes (1.0, 0.4) and valueChanged turns true.
        for (int i = 0; i < vectorSize; ++i) {
            if (vector.get(i) < this.currentStart.get(i) || vector.get(i) > this.currentEnd.get(i)) {
                vector.set(i, SharedUtils.clampFloat(vector.get(i), this.currentStart.get(i), this.currentEnd.get(i)));
                valueChanged = true;
            }
        }

        // When no component was out of range, the original object is returned rather than a
        // reconverted one.
        return valueChanged ? converter.fromVector.apply(vector) : value;
    }

    public final void stop() {
        // Resets the velocity and marks the frame time as unset with Long.MIN_VALUE, without
        // taking pressedIndicator.
        this.config.velocityVector.reset();
        this.config.lastFrameTime = Long.MIN_VALUE;
        this.importlock.setValue(Boolean.FALSE);
    }

    public final Object getValue() {
        return this.config.valueHolder.getValue();
    }

    public final Object updateValue(Continuation continuation, Object value) {
        ValueBlock actionLock = new ValueBlock(this, value, null, (byte) 0);
        Object lock = MutationLock.mutate(this.pressedIndicator, actionLock, continuation);
        // Returns the suspension marker when mutate suspended, otherwise Unit.a, discarding any
        // other result of the block.
        return lock == SuspendState.COROUTINE_SUSPENDED ? lock : Unit.a;
    }
}
