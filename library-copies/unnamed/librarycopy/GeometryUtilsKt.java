package unnamed.librarycopy;

import unnamed.*;

import android.graphics.Path;
import android.text.Spanned;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

/**
 * Library code that the compiler merged into GeometryUtilsKt (Compose ui/foundation text-range packing, selection handle anchors, constraints, vector tree and span checks; Compose runtime slot-table scope owners and int heap; Room TableInfo string helpers; Room's runBlocking helper; a named-instance registry). The build uses the real libraries; this copy stays out of it.
 */
public abstract class GeometryUtilsKt {

    // Packs start into the high 32 bits and end into the low 32 bits.
    public static final long packInts(int start, int end) {
        if (start < 0 || end < 0) {
            ArgumentErrors.raise("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        // Masking end keeps sign extension out of the high half. Example: start 3 and end 9 pack
        // to 0x0000000300000009.
        long packed = end & 0xffffffffL | (long) start << 32;
        int marker = PackedRange.marker;
        return packed;
    }

    // Packs the raw bits of first into the high 32 bits and of second into the low 32 bits.
    public static final long packFloats(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        // The mask matters here. Raw bits of a negative float form a negative int, and sign
        // extension would overwrite the high half. Raw bits also keep NaN payloads as they are.
        long packed = Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
        int marker = PackedFloats.marker;
        return packed;
    }

    /**
     * For each anchor, reads the group's first slot and sets the owner if that slot is a
     * ScopeHolder. Groups with no slots, or with some other first slot, are left untouched.
     */
    public static void updateScopeOwners(SlotTableWriter writer, List anchors, ScopeOwner owner) {
        if (!anchors.isEmpty()) {
            int size = anchors.size();
            for (int index = 0; index < size; index++) {
                int group = writer.anchorIndex((SlotAnchor) anchors.get(index));
                int address = writer.groupIndexToAddress(group);
                int slotIndex = writer.slotStart(writer.groups, address);
                Object slot;
                // A group's slots end where the next group's slots start, so group + 1 gives the
                // bound. An empty group reads as EMPTY and is skipped.
                if (slotIndex < writer.slotEnd(writer.groups, writer.groupIndexToAddress(group + 1))) {
                    int dataAddress = writer.dataIndexToDataAddress(slotIndex);
                    slot = writer.slots[dataAddress];
                } else {
                    slot = SlotMarkers.EMPTY;
                }
                ScopeHolder holder;
                if (slot instanceof ScopeHolder) {
                    holder = (ScopeHolder) slot;
                } else {
                    holder = null;
                }
                if (holder != null) {
                    holder.owner = owner;
                }
            }
        }
    }

    /**
     * Snaps one handle's raw offset to a range boundary and picks the end that faces outward. A
     * handle whose slot differs from info.slot keeps its raw offset.
     */
    public static final AnchorInfo resolveOffset(SelectableTextInfo info, boolean crossed, boolean isStart, int slot, OffsetResolver tracker) {
        int offset;
        if (isStart) {
            offset = info.rawStartOffset;
        } else {
            offset = info.rawEndOffset;
        }
        if (slot != info.slot) {
            return info.anchorForOffset(offset);
        }
        long range;
        // Kind 18 takes its range from TextBoundaries over the plain text. Every other kind uses
        // the layout's word boundary.
        switch (tracker.kind) {
            case 18:
                {
                    String text = info.layout.layoutInput.text.plain;
                    range = packInts(TextBoundaries.findStart(text, offset), TextBoundaries.findEnd(text, offset));
                    break;
                }
            default:
                range = info.layout.wordBoundary(offset);
                break;
        }
        long boundary;
        // An uncrossed start handle and a crossed end handle take the range start. The other two
        // cases take the range end. Example: range (4, 9) puts an uncrossed start at 4 and an
        // uncrossed end at 9.
        if (crossed ^ isStart) {
            int marker = PackedRange.marker;
            boundary = range >> 32;
        } else {
            int marker = PackedRange.marker;
            boundary = 0xffffffffL & range;
        }
        return info.anchorForOffset((int) boundary);
    }

    /**
     * Keeps the selectable id and reads the direction at the new offset from the layout.
     */
    public static final AnchorInfo anchorWithOffset(AnchorInfo anchor, SelectableTextInfo info, int offset) {
        HandleDirection direction = info.layout.directionAt(offset);
        long selectableId = anchor.selectableId;
        return new AnchorInfo(direction, offset, selectableId);
    }

    /**
     * Maps width and height onto the main and cross axes. Horizontal keeps them and any other
     * orientation swaps them. Example: width 0..100 and height 0..50 in a vertical orientation
     * become 0..50 first and 0..100 second.
     */
    public static long toOrientedConstraints(long constraints, LayoutOrientation orientation) {
        LayoutOrientation horizontal = LayoutOrientation.Horizontal;
        return ConstraintsFactory.create(orientation == horizontal ? ConstraintValues.minWidth(constraints) : ConstraintValues.minHeight(constraints),
                orientation == horizontal ? ConstraintValues.maxWidth(constraints) : ConstraintValues.maxHeight(constraints),
                orientation == horizontal ? ConstraintValues.minHeight(constraints) : ConstraintValues.minWidth(constraints),
                orientation == horizontal ? ConstraintValues.maxHeight(constraints) : ConstraintValues.maxWidth(constraints));
    }

    /**
     * Minimum width always becomes 0. Minimum height survives only when bit value 4 is set in
     * mask. Both maximums are kept.
     */
    public static long resetMinWidth(int mask, long constraints) {
        return ConstraintsFactory.create(0, ConstraintValues.maxWidth(constraints), (mask & 4) != 0 ? ConstraintValues.minHeight(constraints) : 0, ConstraintValues.maxHeight(constraints));
    }

    /**
     * Returns the one instance registered under name and creates it on first use. Lookup and
     * insert share one lock on the global map, so two threads cannot create two instances for one
     * name.
     */
    public static NamedInstance getNamedInstance(InstanceOwner owner, String name) {
        HashMap instances = NamedInstance.INSTANCES;
        NamedInstance instance;
        synchronized (instances) {
            Object existing = instances.get(name);
            if (existing == null) {
                existing = new NamedInstance(owner, name);
                instances.put(name, existing);
            }
            instance = (NamedInstance) existing;
            // A name stays bound to its first owner, and asking with a different owner throws.
            if (!instance.owner.equals(owner)) {
                throw new IllegalStateException("Check failed.");
            }
        }
        return instance;
    }

    // Recursively copies the specs of a group into render nodes.
    public static final void buildVectorTree(GroupRenderNode group, VectorGroupSpec spec) {
        // Each child is inserted at its index in the spec, so render order follows spec order.
        // Specs that are neither paths nor groups are skipped.
        ArrayList children = spec.children;
        int size = children.size();
        for (int index = 0; index < size; index++) {
            VectorNodeSpec node = (VectorNodeSpec) children.get(index);
            if (node instanceof VectorPathSpec) {
                PathRenderNode pathNode = new PathRenderNode();
                VectorPathSpec pathSpec = (VectorPathSpec) node;
                pathNode.pathData = pathSpec.pathData;
                pathNode.pathDirty = true;
                pathNode.invalidate();
                int fillType = pathSpec.fillType;
                // Fill type 1 selects even-odd, and any other value gives winding.
                pathNode.pathWrapper.path.setFillType(fillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
                pathNode.invalidate();
                pathNode.invalidate();
                pathNode.fill = pathSpec.fill;
                pathNode.invalidate();
                pathNode.fillAlpha = pathSpec.fillAlpha;
                pathNode.invalidate();
                pathNode.stroke = pathSpec.stroke;
                pathNode.invalidate();
                pathNode.strokeAlpha = pathSpec.strokeAlpha;
                pathNode.invalidate();
                pathNode.strokeWidth = pathSpec.strokeWidth;
                pathNode.strokeDirty = true;
                pathNode.invalidate();
                pathNode.strokeCap = pathSpec.strokeCap;
                pathNode.strokeDirty = true;
                pathNode.invalidate();
                pathNode.strokeJoin = pathSpec.strokeJoin;
                pathNode.strokeDirty = true;
                pathNode.invalidate();
                pathNode.strokeMiter = pathSpec.strokeMiter;
                pathNode.strokeDirty = true;
                pathNode.invalidate();
                pathNode.trimStart = pathSpec.trimStart;
                pathNode.trimDirty = true;
                pathNode.invalidate();
                pathNode.trimEnd = pathSpec.trimEnd;
                pathNode.trimDirty = true;
                pathNode.invalidate();
                pathNode.trimOffset = pathSpec.trimOffset;
                pathNode.trimDirty = true;
                pathNode.invalidate();
                group.insertAt(index, pathNode);
            } else if (node instanceof VectorGroupSpec) {
                GroupRenderNode childGroup = new GroupRenderNode();
                VectorGroupSpec groupSpec = (VectorGroupSpec) node;
                childGroup.name = groupSpec.name;
                childGroup.invalidate();
                childGroup.rotation = groupSpec.rotation;
                childGroup.matrixDirty = true;
                childGroup.invalidate();
                childGroup.scaleX = groupSpec.scaleX;
                childGroup.matrixDirty = true;
                childGroup.invalidate();
                childGroup.scaleY = groupSpec.scaleY;
                childGroup.matrixDirty = true;
                childGroup.invalidate();
                childGroup.translationX = groupSpec.translationX;
                childGroup.matrixDirty = true;
                childGroup.invalidate();
                childGroup.translationY = groupSpec.translationY;
                childGroup.matrixDirty = true;
                childGroup.invalidate();
                childGroup.pivotX = groupSpec.pivotX;
                childGroup.matrixDirty = true;
                childGroup.invalidate();
                childGroup.pivotY = groupSpec.pivotY;
                childGroup.matrixDirty = true;
                childGroup.invalidate();
                childGroup.clipPathData = groupSpec.clipPathData;
                childGroup.clipDirty = true;
                childGroup.invalidate();
                // A nested group is filled in before it is attached to its parent.
                buildVectorTree(childGroup, groupSpec);
                group.insertAt(index, childGroup);
            }
        }
    }

    // True if value equals other, or is fully wrapped in one pair of parentheses whose trimmed content equals other.
    public static final boolean equalsIgnoringOuterParens(String value, String other) {
        if (value.equals(other)) {
            return true;
        }
        if (value.length() != 0) {
            int index = 0;
            int depth = 0;
            int position = 0;
            while (index < value.length()) {
                char current = value.charAt(index);
                int nextPosition = position + 1;
                // The first character must be '(', so something like "a(b)" matches only when
                // equal outright.
                if (position == 0 && current != '(') {
                    return false;
                }
                if (current != '(') {
                    // If depth returns to zero before the last character, the outer parentheses do
                    // not wrap everything, so "(a)(b)" fails here.
                    if (current == ')' && --depth == 0 && position != value.length() - 1) {
                        return false;
                    }
                } else {
                    depth++;
                }
                index++;
                position = nextPosition;
            }
            // Unbalanced input such as "((a)" ends with non-zero depth and fails. Otherwise the
            // last character is the closing ')', so "( a + b )" matches "a + b".
            if (depth == 0) {
                return ObjectChecks.areEqual(TextTrimming.trim(value.substring(1, value.length() - 1)).toString(), other);
            }
            return false;
        }
        return false;
    }

    /**
     * The crossing status is read once so both handles are resolved against the same value.
     */
    public static final Location buildHandles(HandleLayout operation, OffsetResolver tracker) {
        boolean crossed = operation.getCrossStatus() == HandleCrossing.CROSSED;
        return new Location(resolveOffset(operation.getStartInfo(), crossed, true, operation.getStartSlot(), tracker), resolveOffset(operation.getEndInfo(), crossed, false, operation.getEndSlot(), tracker), crossed);
    }

    /**
     * Clamps both packed ends into 0..textLayoutResultState and returns the input itself when
     * neither end moved. Example: (-2, 15) with limit 10 gives (0, 10). Start is not reordered
     * against end.
     */
    public static final long clampRange(int textLayoutResultState, long range) {
        int marker = PackedRange.marker;
        int start = (int) (range >> 32);
        if (start < 0) {
            start = 0;
        }
        if (start > textLayoutResultState) {
            start = textLayoutResultState;
        }
        int end = (int) (range & 4294967295L);
        int end2 = end >= 0 ? end : 0;
        if (end2 <= textLayoutResultState) {
            textLayoutResultState = end2;
        }
        return (start == ((int) (range >> 32)) && textLayoutResultState == ((int) (range & 4294967295L))) ? range : GeometryUtilsKt.packInts(start, textLayoutResultState);
    }

    public static final String formatList(Collection collection) {
        // An empty collection yields " }". Otherwise entries are joined one per line between
        // newlines, formatted, then closed with "},".
        return collection.isEmpty() ^ true ? TextBlocks.formatBlock(CollectionUtils.joinToString((Iterable) collection, ",\n", "\n", "\n", null, 56)).concat("},") : " }";
    }

    /**
     * Decides where a dragged handle lands. The line and the snapped anchor are lazy, so they are
     * computed only on paths that need them.
     */
    public static final AnchorInfo handleCrossedSelection(HandleLayout layout, SelectableTextInfo info, AnchorInfo previousResult) {
        int offset = layout.isStartHandle() ? info.rawStartOffset : info.rawEndOffset;
        int slot = layout.isStartHandle() ? layout.getStartSlot() : layout.getEndSlot();
        int infoSlot = info.slot;
        TextLayout textLayout = info.layout;
        int previousOffset = info.rawPreviousOffset;
        if (slot != infoSlot) {
            return info.anchorForOffset(offset);
        }
        LineOfOffset lineCalculation = new LineOfOffset(info, offset);
        LazyMode mode = LazyMode.NONE;
        LazyValue currentLine = LayoutNodeUtils.lazyOf(mode, lineCalculation);
        int otherOffset = layout.isStartHandle() ? info.rawEndOffset : info.rawStartOffset;
        LazyValue snappedAnchor = LayoutNodeUtils.lazyOf(mode, new SnappedAnchor(info, offset, otherOffset, layout, currentLine));
        // A handle that moved to another selectable has no comparable previous result, so it
        // snaps.
        if (info.selectableId != previousResult.selectableId) {
            return (AnchorInfo) snappedAnchor.getValue();
        }
        // An unchanged raw offset reuses the previous anchor as it is.
        if (offset == previousOffset) {
            return previousResult;
        }
        int previousLine = textLayout.multiParagraph.lineForOffset(previousOffset);
        // Moving to a different line always snaps.
        if (((Number) currentLine.getValue()).intValue() != previousLine) {
            return (AnchorInfo) snappedAnchor.getValue();
        }
        int anchorOffset = previousResult.offset;
        long wordRange = textLayout.wordBoundary(anchorOffset);
        boolean isStart = layout.isStartHandle();
        // On the same line, the handle snaps only when two things hold. There must be no previous
        // offset, or the handle must be moving away from the other handle. The previous anchor
        // must also already sit on a word boundary. Moving back toward the other handle follows
        // the raw offset.
        if (previousOffset == -1 || offset != previousOffset && (isStart ^ info.rawCrossStatus() == HandleCrossing.CROSSED ? offset < previousOffset : offset > previousOffset)) {
            int marker = PackedRange.marker;
            if (anchorOffset != (int) (wordRange >> 32) && anchorOffset != (int) (wordRange & 0xffffffffL)) {
                return info.anchorForOffset(offset);
            }
            return (AnchorInfo) snappedAnchor.getValue();
        }
        return info.anchorForOffset(offset);
    }

    // Removes the maximum from a max-heap, together with any equal values at the top.
    public static final int heapPop(GrowableIntList list) {
        // The list must be non-empty, because get(0) is read before any size check. Every copy of
        // the maximum is removed, so a value stored twice comes out in one pop.
        int initialSize = list.size;
        int top = list.get(0);
        while (list.size != 0 && list.get(0) == top) {
            list.set(0, list.last());
            list.removeAt(list.size - 1);
            int size = list.size;
            int half = size >>> 1;
            int index = 0;
            // Only indices below size / 2 have a left child, so sifting stops there. The children
            // of index i are 2i + 1 and 2i + 2.
            while (index < half) {
                int value = list.get(index);
                int right = (index + 1) * 2;
                int left = right - 1;
                int leftValue = list.get(left);
                if (right < size) {
                    int rightValue = list.get(right);
                    // Swapping with the larger child keeps heap order on both sides.
                    if (rightValue > leftValue) {
                        if (rightValue > value) {
                            list.set(index, rightValue);
                            list.set(right, value);
                            index = right;
                            continue;
                        }
                        break;
                    }
                }
                if (leftValue <= value) {
                    break;
                }
                list.set(index, leftValue);
                list.set(left, value);
                index = left;
            }
        }
        return top;
    }

    // Adds a value to a max-heap unless it is already at the top or at the end.
    public static final void heapPush(GrowableIntList list, int value) {
        // Duplicates are caught only at the root or the last position, so an equal value stored
        // elsewhere is still added.
        if (list.size == 0 || (list.get(0) != value && list.get(list.size - 1) != value)) {
            int index = list.size;
            list.add(value);
            while (index > 0) {
                // The parent of index i is (i - 1) / 2. For example, both 3 and 4 map to 1.
                int parent = ((index + 1) >>> 1) - 1;
                int parentValue = list.get(parent);
                if (value <= parentValue) {
                    break;
                }
                // Parents slide down into the hole, and the new value is written once where the
                // hole stops.
                list.set(index, parentValue);
                index = parent;
            }
            list.set(index, value);
        }
    }

    public static final boolean hasSpan(Spanned spanned, Class cls) {
        // Starting at -1 lets a span that begins at offset 0 count. The result equals length only
        // when no span of cls begins or ends before the end.
        return spanned.nextSpanTransition(-1, spanned.length(), cls) != spanned.length();
    }

    public static boolean isPunctuation(int i) {
        int type = Character.getType(i);
        // The type codes are Character's punctuation categories: connector, dash, end, final
        // quote, initial quote, other and start.
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    public static final long copyConstraints(long j) {
        return ConstraintsFactory.create(ConstraintValues.minWidth(j), ConstraintValues.maxWidth(j), ConstraintValues.minHeight(j), ConstraintValues.maxHeight(j));
    }

    public static final Object runBlocking(SuspendBlock block) {
        // Clears the current thread's interrupted status before blocking, so an earlier interrupt
        // is discarded rather than carried into this call.
        Thread.interrupted();
        RetryAllTask task = new RetryAllTask(block, null, (byte) 14);
        return BlockingRunner.runBlocking(EmptyContext.INSTANCE, task);
    }
}
