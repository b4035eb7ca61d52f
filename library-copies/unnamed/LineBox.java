/*
 * Represents a measured line that forwards width, height, placement, layout scope and alignment
 * lines to a wrapped MeasureResult while carrying line metadata. copyShifted moves the line's
 * child LineInfo entries sideways and returns a new LineBox over the same, now changed, child
 * list. getPackedSize packs the delegate's dimensions into one long.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class LineBox implements MeasureResult {
    public final LineInfo lineInfo;
    public final int index;
    public final boolean rtl;
    public final float extra;
    public final MeasureResult delegate;
    public final float spacing;
    public final boolean hasEllipsis;
    public final CoroutineScope scope;
    public final Alignment alignment;
    public final long size;
    public final List children;
    public final int startX;
    public final int endX;
    public final int lineCount;
    public final TextStyle2 style;
    public final int startIndex;
    public final int endIndex;

    public LineBox(LineInfo lineInfo, int index, boolean rtl, float extra, MeasureResult delegate, float spacing, boolean hasEllipsis, CoroutineScope scope, Alignment alignment, long size, List children, int startX, int endX, int lineCount, TextStyle2 style, int startIndex, int endIndex) {
        this.lineInfo = lineInfo;
        this.index = index;
        this.rtl = rtl;
        this.extra = extra;
        this.delegate = delegate;
        this.spacing = spacing;
        this.hasEllipsis = hasEllipsis;
        this.scope = scope;
        this.alignment = alignment;
        this.size = size;
        this.children = children;
        this.startX = startX;
        this.endX = endX;
        this.lineCount = lineCount;
        this.style = style;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final int getWidth() {
        return this.delegate.getWidth();
    }

    @Override
    public final int getHeight() {
        return this.delegate.getHeight();
    }

    @Override
    public final void placeChildren() {
        this.delegate.placeChildren();
    }

    @Override
    public final Function getLayoutScope() {
        return this.delegate.getLayoutScope();
    }

    @Override
    public final Map getAlignmentLines() {
        return this.delegate.getAlignmentLines();
    }

    // Shifts the visible children in place by offset; returns null when the shift cannot be applied.
    public final LineBox copyShifted(int offset, boolean updateColors) {
        // Each early null return leaves the children untouched: an ellipsized line, no children,
        // no line info, a new index outside zero to lineInfo.width minus one, or a hidden first or
        // last child.
        if (this.hasEllipsis) {
            return null;
        }
        if (this.children.isEmpty()) {
            return null;
        }
        LineInfo lineInfo = this.lineInfo;
        if (lineInfo == null) {
            return null;
        }
        int width = lineInfo.width;
        // Example: index 3 with offset 1 gives 2, which is accepted when width is 5; offset 4
        // gives -1 and is rejected.
        int newIndex = this.index - offset;
        if (newIndex < 0 || newIndex >= width) {
            return null;
        }
        LineInfo lineInfo2 = (LineInfo) CollectionUtils.first(this.children);
        LineInfo lineInfo3 = (LineInfo) CollectionUtils.last(this.children);
        boolean hidden = lineInfo2.hidden;
        if (hidden || lineInfo3.hidden) {
            return null;
        }
        // The shift must be strictly smaller than the room at both edges. For a negative shift, a
        // first child at startX 10 with width 20 against this startX 25 leaves 5, so offset -5 is
        // refused and -4 allowed. Positive shifts measure from each child's startX to this line's
        // startX and endX instead.
        if (offset < 0) {
            if (Math.min((lineInfo2.startX + lineInfo2.width) - this.startX, (lineInfo3.startX + lineInfo3.width) - this.endX) <= (-offset)) {
                return null;
            }
        } else {
            if (Math.min(this.startX - lineInfo2.startX, this.endX - lineInfo3.startX) <= offset) {
                return null;
            }
        }
        // Children are changed in place, so the original LineBox and the returned one share the
        // shifted entries.
        List list = this.children;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            LineInfo lineInfo4 = (LineInfo) list.get(i);
            boolean z = lineInfo4.rtl;
            int[] iArr = lineInfo4.offsets;
            if (!lineInfo4.hidden) {
                lineInfo4.startX += offset;
                int length = iArr.length;
                int i2 = 0;
                while (i2 < length) {
                    // Offsets hold alternating entries. Left-to-right children shift even
                    // positions and right-to-left children shift odd ones, so [0, 5, 8, 12] with
                    // offset 2 becomes [2, 5, 10, 12] when rtl is false.
                    int i3 = i2 & 1;
                    if ((z && i3 == 1) || (!z && i3 == 0)) {
                        iArr[i2] = iArr[i2] + offset;
                    }
                    i2++;
                }
                // Span updates run once per segment index, and only when updateColors is set.
                if (updateColors) {
                    int size2 = lineInfo4.segments.size();
                    for (int i4 = 0; i4 < size2; i4++) {
                        lineInfo4.spanHelper.updateSpan(i4, lineInfo4.spans);
                    }
                }
            }
        }
        // The result is marked rtl when this line was rtl or the shift is positive, and the offset
        // is stored in its extra field.
        boolean z2 = this.rtl || offset > 0;
        return new LineBox(this.lineInfo, newIndex, z2, offset, this.delegate, this.spacing, this.hasEllipsis, this.scope, this.alignment, this.size, list, this.startX, this.endX, this.lineCount, this.style, this.startIndex, this.endIndex);
    }

    public final long getPackedSize() {
        int width = this.delegate.getWidth();
        // Width goes into the high 32 bits. Masking the height keeps a negative int from filling
        // the high bits with ones. Example: width 100 and height 50 give (100 << 32) | 50.
        return (((long) width) << 32) | (this.delegate.getHeight() & 0xffffffffL);
    }
}
