/*
 * Picks an animation spec from the incoming or outgoing transition kind and moves a FlowState
 * float value to targetScale. runAnimation checks newTransitionId first and falls back to
 * oldTransitionId. It then animates through FlowState.collectValue with the chosen TimedTween, or
 * sets the value directly when no spec applies. The three specs are built once in the static
 * initializer.
 */
package unnamed;

public abstract class TransitionSpecs {
    public static final TimedTween slideSpec;

    public static final Object runAnimation(FlowState flowState, float targetScale, TransitionKind oldTransitionId, TransitionKind newTransitionId, ContinuationBase continuationImpl) {
        boolean forward;
        Object obj;
        TimedTween mTweenSpec;
        // A non-null new transition wins over the old one: its four known kinds all use slideSpec,
        // and any other kind gets no spec.
        if (newTransitionId != null) {
            if ((newTransitionId instanceof SlideTransition) || (newTransitionId instanceof FadeTransition) || (newTransitionId instanceof ScaleTransition) || (newTransitionId instanceof Delegate)) {
               mTweenSpec = TransitionSpecs.slideSpec;
            } else {
               mTweenSpec = null;
            }
        } else if (oldTransitionId != null) {
            if ((oldTransitionId instanceof SlideTransition) || (oldTransitionId instanceof FadeTransition)) {
               mTweenSpec = TransitionSpecs.slowSpec;
            } else {
               forward = oldTransitionId instanceof ScaleTransition;
               if (forward) {
                  mTweenSpec = TransitionSpecs.fadeSpec;
               } else {
                  forward = oldTransitionId instanceof Delegate;
                  if (forward) {
                     mTweenSpec = TransitionSpecs.slowSpec;
                  } else {
                     mTweenSpec = null;
                  }
               }
            }
        } else {
           mTweenSpec = null;
        }
        if (mTweenSpec != null) {
           FloatValue floatValue = new FloatValue(targetScale);
           Object collectValue = FlowState.collectValue(flowState, floatValue, mTweenSpec, continuationImpl);
           // COROUTINE_SUSPENDED is passed up unchanged so the caller suspends; any other result
           // completes with Unit.
           if (collectValue == SuspendState.COROUTINE_SUSPENDED) {
               return collectValue;
           }
           return UnitValue.INSTANCE;
        } else {
           // Without a spec, the value jumps straight to targetScale through setValue, with the
           // same suspension check.
           FloatValue m = new FloatValue(targetScale);
           obj = flowState.setValue(continuationImpl, m);
           if (obj == SuspendState.COROUTINE_SUSPENDED) {
               return obj;
           }
           return UnitValue.INSTANCE;
        }
    }

    static {
        // Cubic Bezier easing with control points (0.4, 0) and (0.6, 1); slowSpec uses it with 150
        // and fadeSpec with 120, while slideSpec uses 120 with linear easing.
        BezierCurve emphasizedOut = new BezierCurve(0.4f, 0.0f, 0.6f, 1.0f);
        slideSpec = new TimedTween(120, Easings.linear);
        slowSpec = new TimedTween(150, emphasizedOut);
        fadeSpec = new TimedTween(120, emphasizedOut);
    }

    public static final TimedTween fadeSpec;

    public static final TimedTween slowSpec;
}
