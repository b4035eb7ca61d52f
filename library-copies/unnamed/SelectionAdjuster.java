/*
 * Turns the layout state of a selection gesture into a new Location made of a start anchor, an end
 * anchor and a crossed flag, with the rule picked by kind. Kind 0 takes the raw start and end
 * offsets, and kinds 1 and 2 pass the work to buildHandles with WORD or PARAGRAPH boundaries. Any
 * other kind moves only the dragged handle from the previous selection. That last path also keeps
 * a selection within a single non-empty selectable from collapsing to nothing, by stepping the
 * dragged handle one character.
 */
package unnamed;

public final class SelectionAdjuster {
    public final byte kind;

    public SelectionAdjuster(byte b) {
        this.kind = b;
    }

    public final Location computeSelection(SelectionLayoutInfo src) {
        switch (this.kind) {
            case 0:
                // The start anchor sits at the start info's startOffset and the end anchor at the
                // end info's endOffset; the result counts as crossed only when the layout reports
                // CROSSED.
                return new Location(
                        src.startInfo().anchorAt(src.startInfo().startOffset),
                        src.endInfo().anchorAt(src.endInfo().endOffset),
                        src.crossStatus() == CrossState.CROSSED
                );

            case 1:
                return GeometryUtilsKt.buildHandles(src, SelectionBoundaries.WORD);

            case 2:
                return GeometryUtilsKt.buildHandles(src, SelectionBoundaries.PARAGRAPH);

            default:
                Location previous = src.previousSelection();
                // Without a previous selection there is no handle to move, so the word rule is
                // used instead.
                if (previous == null) {
                    return GeometryUtilsKt.buildHandles(src, SelectionBoundaries.WORD);
                }

                // oldAnchor ends up as the moving handle's previous anchor, movedAnchor as its new one
                AnchorInfo oldAnchor = previous.end;
                AnchorInfo start = previous.start;
                AnchorInfo movedAnchor;
                AnchorInfo end;
                if (src.isStartHandle()) {
                    movedAnchor = GeometryUtilsKt.resolveCursorHandle(src, src.startInfo(), start);
                    end = oldAnchor;
                    oldAnchor = start;
                    start = movedAnchor;
                } else {
                    end = GeometryUtilsKt.resolveCursorHandle(src, src.endInfo(), oldAnchor);
                    movedAnchor = end;
                }

                // An unmoved handle returns the previous Location itself, so callers get the same
                // object back.
                if (ObjectEquality.areEqual(movedAnchor, oldAnchor)) {
                    return previous;
                } else {
                    // A COLLAPSED status still counts as crossed when the new start offset is
                    // after the end offset.
                    boolean crossed = src.crossStatus() == CrossState.CROSSED
                            || src.crossStatus() == CrossState.COLLAPSED && start.offset > end.offset;

                    Location f = new Location(start, end, crossed);

                    AnchorInfo handleA2 = f.start;
                    long a = handleA2.selectableId;
                    AnchorInfo handleB2 = f.end;
                    long b2 = handleB2.selectableId;

                    // The new selection is empty when both anchors are in one selectable at the
                    // same offset. Across selectables it is empty only if three things hold: the
                    // anchor picked by the crossed flag (start when crossed, end otherwise) is at
                    // offset 0, the other anchor is at the end of the first info's text, and the
                    // StateAction run over each middle info leaves the flag set.
                    boolean isDepleted = false;
                    if (a == b2) {
                        if (handleA2.offset == handleB2.offset) {
                            isDepleted = true;
                        } else {
                            isDepleted = false;
                        }
                    } else {
                        boolean c = f.handlesCrossed;
                        AnchorInfo startHandle = c ? handleA2 : handleB2;
                        if (startHandle.offset == 0) {
                            int count = c ? handleB2.offset : handleA2.offset;
                            Frame2 fd = src.firstInfo();
                            if (fd.layoutResult.input.styledText.text.length() == count) {
                                Flag flag = new Flag();
                                flag.value = true;
                                StateAction action = new StateAction(flag, (byte) 1);
                                src.forEachMiddleInfo(action);
                                isDepleted = flag.value;
                            }
                        }
                    }

                    if (isDepleted) {
                        String currentText = src.currentInfo().layoutResult.input.styledText.text;
                        // An empty result is pushed open only when at most one selectable is
                        // involved, a previous selection exists and the current text is non-empty.
                        if (src.getSize() <= 1 && src.previousSelection() != null && currentText.length() != 0) {
                            Frame2 loc = src.currentInfo();
                            String s = loc.layoutResult.input.styledText.text;
                            int h = loc.startOffset;
                            int firstLen = s.length();

                            // At offset 0 the dragged handle can only move forward to the next
                            // character boundary, and at the text end only back. The fourth
                            // argument of copy sets the crossed flag to match: a start handle
                            // moved forward is marked crossed, and an end handle moved back is
                            // too.
                            if (h == 0) {
                                int next = ContextUtils.nextCharacterBoundary(0, s);
                                if (src.isStartHandle()) {
                                    f = Location.copy(f, GeometryUtilsKt.withOffset(handleA2, loc, next), null, true, 2);
                                } else {
                                    f = Location.copy(f, null, GeometryUtilsKt.withOffset(handleB2, loc, next), false, 1);
                                }
                            } else if (h == firstLen) {
                                int prev = ContextUtils.previousCharacterBoundary(firstLen, s);
                                if (src.isStartHandle()) {
                                    f = Location.copy(f, GeometryUtilsKt.withOffset(handleA2, loc, prev), null, false, 2);
                                } else {
                                    f = Location.copy(f, null, GeometryUtilsKt.withOffset(handleB2, loc, prev), true, 1);
                                }
                            } else {
                                Location activeSel = src.previousSelection();
                                boolean reversed = activeSel != null && activeSel.handlesCrossed;
                                int next;
                                // In the middle the direction depends on the handle and the
                                // previous crossing. A start handle on an uncrossed selection, or
                                // an end handle on a crossed one, steps back; the other two cases
                                // step forward. So a start handle at offset 5 on an uncrossed
                                // selection moves to the previous boundary, and the previous
                                // crossed flag is carried over.
                                if (src.isStartHandle() ^ reversed) {
                                    next = ContextUtils.previousCharacterBoundary(h, s);
                                } else {
                                    next = ContextUtils.nextCharacterBoundary(h, s);
                                }

                                if (src.isStartHandle()) {
                                    f = Location.copy(f, GeometryUtilsKt.withOffset(handleA2, loc, next), null, reversed, 2);
                                } else {
                                    f = Location.copy(f, null, GeometryUtilsKt.withOffset(handleB2, loc, next), reversed, 1);
                                }
                            }
                        }
                    }

                    return f;
                }
        }
    }
}
