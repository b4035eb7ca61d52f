/*
 * Measures a child and, when the node is attached and the minimum size read from a composition
 * local is positive, grows the reported width and height to at least that size in pixels. The
 * child keeps its own measured size. The extra space is described by two centering offsets, which
 * are stored in the alignment map returned with the layout. CenteringPlacer receives both the
 * final size and the measured placeable.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AlignmentPaddingModifier extends AbstractModifierNode implements LocalValueReader, LayoutModifierNode
{
    /**
     * Created on the first measure that enlarges and kept afterwards, so a later pass that does
     * not enlarge still passes along the offsets stored last.
     */
    public LinkedHashMap alignmentPositions;
    
    @Override
    public final MeasureResult measure(final MeasureScope scope, final Measurable measurable, final long constraints) {
        float a = ((DpValue) PermissionUtils.readCompositionLocal(this, MinimumSizeKeys.minimumSize)).value;
        // A negative minimum becomes 0, which turns enlargement off below. NaN is not less than 0,
        // so it passes through here and is rejected by the NaN checks that follow.
        if (a < 0.0f) {
            a = 0.0f;
        }
        final Placeable placeable = measurable.measure(constraints);
        final boolean enlarge = this.isAttached && !Float.isNaN(a) && DpValue.compare(a, 0.0f) > 0;
        final int minSize;
        if (!Float.isNaN(a)) {
            minSize = scope.roundToPx(a);
        }
        else {
            minSize = 0;
        }
        int width = placeable.width;
        if (enlarge) {
            width = Math.max(width, minSize);
        }
        int height = placeable.height;
        if (enlarge) {
            height = Math.max(height, minSize);
        }
        if (enlarge) {
            LinkedHashMap positions = this.alignmentPositions;
            if (positions == null) {
                positions = new LinkedHashMap<>(2);
                this.alignmentPositions = positions;
            }
            // offsets that centre the measured content inside the enlarged size
            final int widthOffset = Math.round((minSize - placeable.width) / 2.0F);
            // Example: a minimum of 48 px and a width of 30 gives round(9.0) = 9. A width of 51
            // gives round(-1.5) = -1, which is stored as 0.
            positions.put(MinimumSizeKeys.widthOffset, widthOffset < 0 ? 0 : widthOffset);
            final int heightOffset = Math.round((minSize - placeable.height) / 2.0F);
            positions.put(MinimumSizeKeys.heightOffset, heightOffset >= 0 ? heightOffset : 0);
        }
        final Map positions = this.alignmentPositions;
        return scope.layout(width, height, positions == null ? EmptyAlignmentLines.INSTANCE : positions, new CenteringPlacer(width, placeable, height));
    }
}
