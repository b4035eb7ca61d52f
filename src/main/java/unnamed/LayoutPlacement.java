package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The constructor sets kind, which picks one behavior: 0 places rows against the end edge, 1
 * records state reads, 2 places scrolled text, and 3 places row children.
 */
public final class LayoutPlacement implements Function1 {
    public final byte kind;
    public final Object items;
    public final Object scope;
    public final int totalSize;
    public final Object sizes;

    public LayoutPlacement(DerivedState derivedState, IntHolder level, IntMap intMap, int totalSize) {
        this.kind = 1;
        this.items = derivedState;
        this.sizes = level;
        this.scope = intMap;
        this.totalSize = totalSize;
    }

    @Override // unnamed.Function
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        LayoutDirection layoutDirection = LayoutDirection.Ltr;
        int index = 0;
        LayoutResult layoutResult = null;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object scope = this.scope;
        int totalSize = this.totalSize;
        Object sizes = this.sizes;
        Object items = this.items;
        switch (kind) {
            case 0: {
                ArrayList rows = (ArrayList) items;
                MeasureScope measureScope = (MeasureScope) scope;
                ArrayList rowOffsets = (ArrayList) sizes;
                LayoutWriter layoutWriter = (LayoutWriter) obj;
                int size = rows.size();
                for (int row = 0; row < size; row++) {
                    List rowItems = (List) rows.get(row);
                    int count = rowItems.size();
                    int[] widths = new int[count];
                    for (int i2 = 0; i2 < count; i2++) {
                        // Every item but the last gets an 8 dp gap after it. With 8 dp at 16 px,
                        // widths 40 and 30 become 56 and 30.
                        widths[i2] = ((Element) rowItems.get(i2)).width + (i2 < rowItems.size() - 1 ? measureScope.roundToPx(8.0F) : 0);
                    }
                    int[] positions = new int[count];
                    if (measureScope.getLayoutDirection() == layoutDirection) {
                        // Left to right: the row ends at the right edge.
                        int total = 0;
                        for (int i3 = 0; i3 < count; i3++) {
                            total += widths[i3];
                        }
                        // Leftover space becomes the left margin. A row wider than totalSize
                        // starts at a negative x.
                        int x = totalSize - total;
                        int i4 = 0;
                        for (int i5 = 0; i5 < count; i5++) {
                            int width = widths[i5];
                            positions[i4] = x;
                            x += width;
                            i4++;
                        }
                    } else {
                        // Filled from the last item at x 0, so the first item ends up rightmost
                        // and the row hugs the left edge.
                        int x = 0;
                        for (int i6 = count - 1; -1 < i6; i6--) {
                            int width = widths[i6];
                            positions[i6] = x;
                            x += width;
                        }
                    }
                    int size2 = rowItems.size();
                    for (int i7 = 0; i7 < size2; i7++) {
                        // rowOffsets holds the y of each row and needs one entry per row.
                        LayoutWriter.place(layoutWriter, (Element) rowItems.get(i7), positions[i7], ((Number) rowOffsets.get(row)).intValue());
                    }
                }
                return unit;
            }
            case 1: {
                DerivedState derivedState = (DerivedState) items;
                IntHolder level = (IntHolder) sizes;
                IntMap intMap = (IntMap) scope;
                // A derived state that reads itself is an error.
                if (obj != derivedState) {
                    if (obj instanceof StateRecord) {
                        // Keeps the smallest depth per record. With level 5 and totalSize 2 the
                        // depth is 3, and a stored 1 stays 1.
                        int depth = level.value - totalSize;
                        int found = intMap.indexOf(obj);
                        intMap.put(Math.min(depth, found >= 0 ? intMap.values[found] : Integer.MAX_VALUE), obj);
                    }
                    result = unit;
                } else {
                    Checks.illegalState("A derived state calculation cannot read itself");
                }
                return result;
            }
            case 2: {
                HorizontalScrollLayout scrollLayout = (HorizontalScrollLayout) items;
                IntrinsicScope intrinsicScope = (MeasureScope) scope;
                Element element = (Element) sizes;
                LayoutWriter layoutWriter = (LayoutWriter) obj;
                int cursorOffset = scrollLayout.cursorOffset;
                ScrollerPosition position = scrollLayout.scrollerPosition;
                TextTransform transformedText = scrollLayout.transformedText;
                TextLayout textLayout = (TextLayout) scrollLayout.textLayoutProvider.invoke();
                if (textLayout != null) {
                    layoutResult = textLayout.value;
                    result = layoutResult;
                }
                Bounds cursorRect = SharedUtils.placeIndicator(layoutWriter, cursorOffset, transformedText, layoutResult, intrinsicScope.getLayoutDirection() == LayoutDirection.Rtl, element.width);
                position.update(TextStyle2.Horizontal, cursorRect, totalSize, element.width);
                // Offset by the negative scroll position, rounded to whole pixels.
                LayoutWriter.placeRelative(layoutWriter, element, Math.round(-position.offset.getFloatValue()), 0);
                return unit;
            }
            default: {
                Element[] elements = (Element[]) items;
                RowLayout rowLayout = (RowLayout) sizes;
                int[] xs = (int[]) scope;
                LayoutWriter layoutWriter = (LayoutWriter) obj;
                int length = elements.length;
                int slot = 0;
                while (index < length) {
                    Element element = elements[index];
                    int nextSlot = slot + 1;
                    element.getClass();
                    Object parentData = element.parentData();
                    RowChildData childData;
                    if (parentData instanceof RowChildData) {
                        childData = (RowChildData) parentData;
                    } else {
                        childData = null;
                    }
                    CrossAxisRule crossAxis;
                    if (childData != null) {
                        crossAxis = childData.crossAxis;
                    } else {
                        crossAxis = null;
                    }
                    int y;
                    if (crossAxis != null) {
                        int height = element.height;
                        // A child's own cross-axis rule overrides the row's vertical alignment.
                        y = crossAxis.alignment.align(height, totalSize, layoutDirection);
                    } else {
                        y = rowLayout.verticalAlignment.align(element.height, totalSize);
                    }
                    // xs is indexed in step with elements and must be at least as long.
                    LayoutWriter.place(layoutWriter, element, xs[slot], y);
                    index++;
                    slot = nextSlot;
                }
                return unit;
            }
        }
    }

    public LayoutPlacement(HorizontalScrollLayout scrollLayout, MeasureScope measureScope, Element element, int totalSize) {
        this.kind = 2;
        this.items = scrollLayout;
        this.scope = measureScope;
        this.sizes = element;
        this.totalSize = totalSize;
    }

    public LayoutPlacement(Element[] elementArr, RowLayout rowLayout, int totalSize, int[] positions) {
        this.kind = 3;
        this.items = elementArr;
        this.sizes = rowLayout;
        this.totalSize = totalSize;
        this.scope = positions;
    }

    public LayoutPlacement(ArrayList rows, MeasureScope measureScope, int totalSize, ArrayList rowOffsets) {
        this.kind = 0;
        this.items = rows;
        this.scope = measureScope;
        this.totalSize = totalSize;
        this.sizes = rowOffsets;
    }
}
