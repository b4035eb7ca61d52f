package unnamed.librarycopy;

import unnamed.*;

import java.util.ArrayList;
import java.util.List;

/**
 * Library code that the compiler merged into MeasureHelper (Compose ui MeasurePolicy: measure and the
 * default intrinsic measurements over wrapped children). The build uses the real libraries; this copy
 * stays out of it.
 */
/**
 * Intrinsic sizes are found by running the normal measure pass over wrapped children, so an
 * implementation only has to write measure().
 */
public interface MeasureHelper {
    public abstract MeasureResult measure(MeasureScope measureScope, List measurables, long constraints);

    /**
     * Wraps every child as a Max/Height intrinsic measurable, passes the given width as the first
     * constraint argument and reads back the resulting height.
     */
    public default int maxIntrinsicHeight(IntrinsicMeasureScope measureScope, List measurables, int width) {
        int i = 0;
        List measurableList = new ArrayList(measurables.size());
        for (int index = 0; index < measurables.size(); index++) {
            measurableList.add(new IntrinsicMeasurableWrapper((Measurable) measurables.get(index), IntrinsicBound.Max, IntrinsicDimension.Height, (byte) 0));
        }
        return measure(new IntrinsicScopeAdapter(measureScope, measureScope.getLayoutDirection()), measurableList, ConstraintsHelper.create(width, i, 13)).getHeight();
    }

    /**
     * Same as maxIntrinsicHeight but with Min-bound wrappers; the width is the first constraint
     * argument and the height of the result is returned.
     */
    public default int minIntrinsicHeight(IntrinsicMeasureScope measureScope, List measurables, int width) {
        int i = 0;
        List measurableList = new ArrayList(measurables.size());
        for (int index = 0; index < measurables.size(); index++) {
            measurableList.add(new IntrinsicMeasurableWrapper((Measurable) measurables.get(index), IntrinsicBound.Min, IntrinsicDimension.Height, (byte) 0));
        }
        return measure(new IntrinsicScopeAdapter(measureScope, measureScope.getLayoutDirection()), measurableList, ConstraintsHelper.create(width, i, 13)).getHeight();
    }

    /**
     * Min-bound Width wrappers; here the height is the second constraint argument and the width of
     * the result is returned.
     */
    public default int minIntrinsicWidth(IntrinsicMeasureScope measureScope, List measurables, int height) {
        int i = 0;
        List measurableList = new ArrayList(measurables.size());
        for (int index = 0; index < measurables.size(); index++) {
            measurableList.add(new IntrinsicMeasurableWrapper((Measurable) measurables.get(index), IntrinsicBound.Min, IntrinsicDimension.Width, (byte) 0));
        }
        return measure(new IntrinsicScopeAdapter(measureScope, measureScope.getLayoutDirection()), measurableList, ConstraintsHelper.create(0, height, 7)).getWidth();
    }

    /**
     * Max-bound Width wrappers with the height as the second constraint argument; the width of the
     * result is returned.
     */
    public default int maxIntrinsicWidth(IntrinsicMeasureScope measureScope, List measurables, int height) {
        int i = 0;
        List measurableList = new ArrayList(measurables.size());
        for (int index = 0; index < measurables.size(); index++) {
            measurableList.add(new IntrinsicMeasurableWrapper((Measurable) measurables.get(index), IntrinsicBound.Max, IntrinsicDimension.Width, (byte) 0));
        }
        return measure(new IntrinsicScopeAdapter(measureScope, measureScope.getLayoutDirection()), measurableList, ConstraintsHelper.create(0, height, 7)).getWidth();
    }
}
