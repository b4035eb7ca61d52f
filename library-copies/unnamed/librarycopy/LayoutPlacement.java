package unnamed.librarycopy;

import unnamed.*;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Library code that the compiler merged into LayoutPlacement (Compose runtime derived-state read recording, kind 1;
 * Compose foundation scrolled text-field placement, kind 2; Compose ui Row child placement, kind 3). The build uses
 * the real libraries; this copy stays out of it.
 */
public final class LayoutPlacement implements Function1 {
    private final byte kind;
    private final Object items;
    private final Object sizes;
    private final Object scope;
    private final int totalSize;

    @Override
    public final Object invoke(Object obj) {
        return invokeLibraryKinds(obj);
    }

    public LayoutPlacement(DerivedState derivedState, IntHolder level, IntMap intMap, int totalSize) {
        this.kind = 1;
        this.items = derivedState;
        this.sizes = level;
        this.scope = intMap;
        this.totalSize = totalSize;
    }

    public final Object invokeLibraryKinds(Object obj) {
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
            case 3: {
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
        return null;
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
}
