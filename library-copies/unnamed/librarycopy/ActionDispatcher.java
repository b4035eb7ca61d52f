/*
 * Draws a box and a partially traced check mark on the draw scope passed to invokeLibrary, reading
 * colours, stroke sizes and progress from eight untyped fields. Only kind 1 does anything: the box
 * takes one or two iz0.b0 calls, then the mark's path is rebuilt, measured and trimmed into a
 * second path that iz0.q0 strokes. Both path objects held by trimmedPath are rewound on each call,
 * so no geometry from an earlier draw survives.
 */
package unnamed.librarycopy;

import unnamed.*;

import android.graphics.Path;
import android.graphics.PathMeasure;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Library code that the compiler merged into ActionDispatcher (material3 Checkbox: the draw block of its box and animated check mark, kind 1).
 * The build uses the real libraries; this copy stays out of it.
 */
public final class ActionDispatcher implements Function1, Function2 {
    public byte kind;
    public Object first, second, third, fourth, fifth, sixth, seventh, eighth;

    /**
     * Kind 1 needs first, third, fourth, fifth and sixth to hold State objects, second and seventh
     * lr3 values and eighth a ta0; any other kind returns null without touching obj.
     */
    public final Object invokeLibrary(Object obj) {
        switch (this.kind) {
            case 1:
                State trail = (State) this.first;
                State color = (State) this.third;
                lr3 mainSegmentLength = (lr3) this.second;
                State tailSegmentLength = (State) this.fifth;
                State trailWidth = (State) this.fourth;
                State tailWidth = (State) this.sixth;
                lr3 solidlinePaint = (lr3) this.seventh;
                ta0 trimmedPath = (ta0) this.eighth;
                iz0 drawWithContent = (iz0) obj;
                long fillColor = ((yd0) trail.getValue()).a;
                long borderColor = ((yd0) color.getValue()).a;
                float gapLengthPx = drawWithContent.z(2.0f);
                float mainSegmentLength2 = mainSegmentLength.a;
                float mainGapRatio = mainSegmentLength2 / 2.0f;
                // Only the high 32 bits of c() are read, so the box uses one side length for both
                // axes.
                float width = Float.intBitsToFloat((int) (drawWithContent.c() >> 32));
                int colorField = yd0.h;
                // Sizes and offsets are passed as two floats packed into one long.
                if (u64.a(fillColor, borderColor)) {
                    // When u64.a is true for the two colours, a single call draws fillColor at
                    // offset 0 with size width by width and gapLengthPx as its corner value.
                    iz0.b0(drawWithContent, fillColor, 0L,
                            (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(width) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(gapLengthPx) << 32 | Float.floatToRawIntBits(gapLengthPx) & 0xffffffffL,
                            a91.a, 226);
                } else {
                    long strokeBits = Float.floatToRawIntBits(mainSegmentLength2);
                    int strokeBitsLow = Float.floatToRawIntBits(mainSegmentLength2);
                    // The fill is inset by one stroke on each side: with width 20 and stroke 2 it
                    // starts at (2, 2), is 16 by 16, and its corner value is max(0, gapLengthPx -
                    // 2), never negative.
                    float innerSize = width - mainSegmentLength2 * 2.0f;
                    long innerSizePacked = (long) Float.floatToRawIntBits(innerSize) << 32 | Float.floatToRawIntBits(innerSize) & 0xffffffffL;
                    float innerRadius = Math.max(0.0f, gapLengthPx - mainSegmentLength2);
                    iz0.b0(drawWithContent, fillColor, strokeBits << 32 | strokeBitsLow & 0xffffffffL, innerSizePacked,
                            (long) Float.floatToRawIntBits(innerRadius) << 32 | Float.floatToRawIntBits(innerRadius) & 0xffffffffL,
                            a91.a, 224);
                    // The border is inset by half a stroke: with width 20 and stroke 2 it starts
                    // at (1, 1), spans 18 by 18, uses gapLengthPx - 1 as its corner value and gets
                    // mainSegmentLength as its final object argument.
                    long borderOffset = (long) Float.floatToRawIntBits(mainGapRatio) << 32 | Float.floatToRawIntBits(mainGapRatio) & 0xffffffffL;
                    float borderSizeValue = width - mainSegmentLength2;
                    long borderSize = (long) Float.floatToRawIntBits(borderSizeValue) << 32 | Float.floatToRawIntBits(borderSizeValue) & 0xffffffffL;
                    float borderRadius = gapLengthPx - mainGapRatio;
                    iz0.b0(drawWithContent, borderColor, borderOffset, borderSize,
                            (long) Float.floatToRawIntBits(borderRadius) << 32 | Float.floatToRawIntBits(borderRadius) & 0xffffffffL,
                            mainSegmentLength, 224);
                }
                long value = ((yd0) tailSegmentLength.getValue()).a;
                float noiseScale = ((Number) trailWidth.getValue()).floatValue();
                float animatedTrim = ((Number) tailWidth.getValue()).floatValue();
                float s = Float.intBitsToFloat((int) (drawWithContent.c() >> 32));
                // Each vertex coordinate of the mark comes from nc2.o applied to a fixed fraction,
                // 0.5 and tailWidth's value, then is scaled by the side length s.
                float trimAnimated = nc2.o(0.4f, 0.5f, animatedTrim);
                float chevronGap = nc2.o(0.7f, 0.5f, animatedTrim);
                float p3 = nc2.o(0.5f, 0.5f, animatedTrim);
                float trimStart = nc2.o(0.3f, 0.5f, animatedTrim);
                nc androidPath = trimmedPath.a;
                nc androidPath2 = trimmedPath.c;
                androidPath.a.rewind();
                nc androidPathA = trimmedPath.a;
                Path path = androidPathA.a;
                // The mark has three points: (0.2s, p3*s), (trimAnimated*s, chevronGap*s) and
                // (0.8s, trimStart*s); with s = 20 the first and last x values are 4 and 16.
                path.moveTo(s * 0.2f, p3 * s);
                androidPathA.e(trimAnimated * s, chevronGap * s);
                androidPathA.e(0.8f * s, s * trimStart);
                oc pathMeasureHolder = trimmedPath.b;
                PathMeasure pathMeasure = pathMeasureHolder.a;
                // forceClosed is false, so the measured length follows the open polyline rather
                // than a closed loop.
                pathMeasure.setPath(path, false);
                androidPath2.a.rewind();
                // The span from 0 to the length times trailWidth's value goes to
                // pathMeasureHolder.a with the rewound second path as target; a value of 0.5 on a
                // 30-pixel mark gives a span ending at 15.
                pathMeasureHolder.a(0.0f, pathMeasure.getLength() * noiseScale, androidPath2);
                // The trimmed path is stroked with tailSegmentLength's colour value and the
                // solidlinePaint argument.
                iz0.q0(drawWithContent, androidPath2, value, solidlinePaint, 52);
                return Unit.INSTANCE;
            default:
                return null;
        }
    }
}
