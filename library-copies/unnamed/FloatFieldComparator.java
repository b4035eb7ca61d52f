/*
 * Orders FloatItem objects by their value field with Float.compare, so NaN sorts after every other
 * value and -0.0 before 0.0.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;

public final class FloatFieldComparator implements Comparator, Serializable {
    @Override
    public final int compare(Object arg0, Object arg1) {
        FloatItem left = (FloatItem) arg0;
        FloatItem right = (FloatItem) arg1;
        return Float.compare(left.value, right.value);
    }
}
