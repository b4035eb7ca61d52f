/*
 * Turns a pointer position into a selection of the nearest plotted point. Each normalized point of
 * the PointQuad held in points is mapped to screen coordinates with the scale and offset fields,
 * packed into a PackedOffset and measured against the tap with Math.hypot. The index of the
 * smallest distance is written to selectedIndex, or -1 when that distance is not below 56 times
 * the screen density. An empty point list goes to AssertionHelper.throwNoSuchElement and leaves
 * the selection untouched.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.unit.Density;

public final class NearestPointSelector implements Function1 {
    public final PointerInputScope pointerEvent;
    public final MutableState points;
    public final float offsetX;
    public final float scaleX;
    public final float offsetY;
    public final float scaleY;
    public final MutableState selectedIndex;

    public NearestPointSelector(final PointerInputScope pointerEvent, final MutableState points, final float offsetX, final float scaleX, final float offsetY, final float scaleY, final MutableState selectedIndex) {
        this.pointerEvent = pointerEvent;
        this.points = points;
        this.offsetX = offsetX;
        this.scaleX = scaleX;
        this.offsetY = offsetY;
        this.scaleY = scaleY;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(final Object o) {
        // tap.packedValue is read below with the same high-x, low-y split that is used to pack the
        // points.
        final PackedOffset tap = PackedOffset.of(o);
        final Iterable pointList = ((PointQuad) this.points.getValue()).getPoints();
        final ArrayList collection = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(pointList, 10));
        for (final NormalizedPoint next : (Iterable<NormalizedPoint>) pointList) {
            // Screen coordinate is normalized value times scale plus offset; e.g. x 0.5 with
            // scaleX 200 and offsetX 40 lands at 140.
            final float x = (float) next.x * scaleX + offsetX;
            final float y = (float) next.y * scaleY + offsetY;
            // x goes into the high 32 bits, y into the low 32 bits
            final long xBits = Float.floatToRawIntBits(x);
            // y's int bits are masked to 32 bits because widening a negative int to long would
            // sign-extend into the x half.
            final long packed = Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
            collection.add(new PackedOffset(packed));
        }
        final ArrayList collection2 = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(collection, 10));
        final int size = collection.size();
        int index = 0;
        int position = 0;
        while (position < size) {
            final Object next2 = collection.get(position);
            position++;
            final int nextIndex = index + 1;
            // index goes negative only after int overflow, the case passed to
            // AppUtilsKt2.throwIndexOverflow.
            if (index < 0) {
                AppUtilsKt2.throwIndexOverflow();
                throw null;
            }
            final long point = ((PackedOffset) next2).packedValue;
            final Integer n2 = index;
            // Distance between point and tap after unpacking both; e.g. a point at (140, 90) and a
            // tap at (143, 94) give hypot(-3, -4) = 5.
            final Float distance = (float) Math.hypot(Float.intBitsToFloat((int) (point >> 32))
                    - Float.intBitsToFloat((int) (tap.packedValue >> 32)),
                    Float.intBitsToFloat((int) (point & 0xFFFFFFFFL)) - Float.intBitsToFloat((int) (tap.packedValue & 0xFFFFFFFFL)));
            collection2.add(new Pair(n2, distance));
            index = nextIndex;
        }
        final Iterator iterator = collection2.iterator();
        if (iterator.hasNext()) {
            Object minOrNull = iterator.next();
            if (iterator.hasNext()) {
                float floatValue = ((Number) ((Pair) minOrNull).getSecond()).floatValue();
                do {
                    final Object next3 = iterator.next();
                    final float floatValue2 = ((Number) ((Pair) next3).getSecond()).floatValue();
                    // Strict comparison keeps the earlier point on ties, so the lower index wins,
                    // and a NaN distance, which Float.compare orders above every number, never
                    // replaces a numeric one.
                    if (Float.compare(floatValue, floatValue2) > 0) {
                        minOrNull = next3;
                        floatValue = floatValue2;
                    }
                } while (iterator.hasNext());
            }
            final Pair nearest = (Pair) minOrNull;
            // Example: with density 2.0 the threshold is 112, so a nearest distance of 5 selects
            // its index while 112 or NaN stores -1.
            final int intValue = ((Number) nearest.getFirst()).intValue();
            // the nearest point counts only when it lies within 56 density-scaled units of the tap
            final Integer selected = !(((Number) nearest.getSecond()).floatValue() < ((Density) this.pointerEvent).getDensity() * 56.0F) ? -1 : intValue;
            selectedIndex.setValue(selected);
            return Unit.INSTANCE;
        }
        // Reached only when the point list is empty; selectedIndex keeps its previous value.
        AssertionHelper.throwNoSuchElement();
        return null;
    }
}
