/*
 * Stacks the paragraphs of a multi-paragraph text into one layout and answers geometry queries
 * over them. The constructor lays out each paragraph entry in order, using the height and line
 * budget left by the ones above. It records each as a ParagraphSlot with its global text range,
 * line range and vertical span, and stops early once maxLines is used up. Every query finds the
 * slot holding a global line, offset or y through FileDeleter, converts to that paragraph's local
 * coordinates, asks the paragraph's Android Layout and adds the slot's offsets back. The painters
 * walk the same slots top to bottom, moving the canvas down by each paragraph's height.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Shader;
import android.text.Layout;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class ParagraphLayout {
    public final KeyStore2 text;
    public final int maxLines;
    /**
     * Sum of the heights of every laid-out paragraph, including the one that stopped the loop.
     */
    public final float height;
    /**
     * Total line count over the laid-out paragraphs; checkLineIndex uses it as the exclusive upper
     * bound for line indices.
     */
    public final int endOffset;
    /**
     * True when layout stopped because a paragraph exceeded its line budget, or because maxLines
     * was reached before the last paragraph.
     */
    public final boolean hasOverflow;
    /**
     * One ParagraphSlot per laid-out paragraph, in text order; paragraphs after an early stop are
     * absent.
     */
    public final ArrayList lines;
    public final float width;
    /**
     * Placeholder rectangles in layout coordinates, in paragraph order. A null is kept where a
     * paragraph had no rectangle, and nulls are appended for placeholders of paragraphs never laid
     * out.
     */
    public final ArrayList rects;

    public ParagraphLayout(KeyStore2 text, long constraints, int maxLines, int overflow) {
        this.text = text;
        this.maxLines = maxLines;
        // Only zero minimum constraints are accepted; a nonzero minWidth or minHeight goes to
        // ErrorReporter.fail.
        if (PackedConstraints.minWidth(constraints) != 0 || PackedConstraints.minHeight(constraints) != 0) {
            ErrorReporter.fail("Setting Constraints.minWidth and Constraints.minHeight is not supported, these should be the default zero values instead.");
        }
        ArrayList lines = new ArrayList<>();
        ArrayList paragraphIntrinsics = (ArrayList) text.paragraphEntries;
        int count = paragraphIntrinsics.size();
        float currentHeight = 0.0F;
        int index = 0;
        int currentLineCount = 0;
        boolean didExceed;
        while (true) {
            if (index >= count) {
                didExceed = false;
                break;
            }
            IntrinsicsEntry paragraphIntrinsic = (IntrinsicsEntry) paragraphIntrinsics.get(index);
            ParagraphMeasure measure = paragraphIntrinsic.intrinsics;
            int maxWidth = PackedConstraints.maxWidth(constraints);
            int maxHeight;
            // With a bounded height each paragraph gets what the paragraphs above left over, with
            // their height rounded up: maxHeight 100 and currentHeight 40.2 give 100 - 41 = 59,
            // and a negative rest clamps to 0. An unbounded maxHeight is passed on as is.
            if (PackedConstraints.hasBoundedHeight(constraints)) {
                maxHeight = PackedConstraints.maxHeight(constraints) - (int) (float) Math.ceil(currentHeight);
                if (maxHeight < 0) {
                    maxHeight = 0;
                }
            } else {
                maxHeight = PackedConstraints.maxHeight(constraints);
            }
            long paragraphConstraints = ConstraintsFactory.createDefault(maxWidth, maxHeight, 5);
            // The line budget is what is left of maxLines: maxLines 5 with 3 lines already used
            // gives this paragraph 2.
            TextParagraph para = new TextParagraph(measure, this.maxLines - currentLineCount, overflow, paragraphConstraints);
            float nextHeight = para.height() + currentHeight;
            LineLayout paragraphLayout = para.layout;
            int nextLineCount = currentLineCount + paragraphLayout.lineCount;
            // The slot is added before the stop test, so the paragraph that ends the loop is still
            // kept, with its lines and height counted.
            lines.add(new ParagraphSlot(para, paragraphIntrinsic.startIndex, paragraphIntrinsic.endIndex, currentLineCount, nextLineCount, currentHeight, nextHeight));
            // Layout goes on unless this paragraph exceeded its budget or the total hit maxLines
            // exactly before the last paragraph. With maxLines 3 and paragraphs of 2, 1 and 4
            // lines, the second brings the count to 3 at index 1 of 2. The loop then stops with
            // didExceed true and the third paragraph is never laid out. Reaching 3 on the last
            // paragraph ends normally with didExceed false.
            if (!paragraphLayout.didExceedMaxLines && (nextLineCount != this.maxLines || index == AppUtilsKt2.lastIndex((ArrayList) this.text.paragraphEntries))) {
                index++;
                currentLineCount = nextLineCount;
                currentHeight = nextHeight;
                continue;
            }
            didExceed = true;
            currentLineCount = nextLineCount;
            currentHeight = nextHeight;
            break;
        }

        this.height = currentHeight;
        this.endOffset = currentLineCount;
        this.hasOverflow = didExceed;
        this.lines = lines;
        this.width = PackedConstraints.maxWidth(constraints);
        // Each paragraph's placeholder rectangles are turned into layout coordinates through its
        // slot. A null entry stays null, so rectangle positions stay matched to placeholder
        // positions.
        ArrayList bagResults = new ArrayList<>(this.lines.size());
        int lineCount = this.lines.size();
        for (int i = 0; i < lineCount; i++) {
            ParagraphSlot slot = (ParagraphSlot) this.lines.get(i);
            List placeholderRects = slot.paragraph.placeholderRects;
            ArrayList lineData = new ArrayList<>(placeholderRects.size());
            int rectCount = placeholderRects.size();
            for (int j = 0; j < rectCount; j++) {
                BoundingBox r = (BoundingBox) placeholderRects.get(j);
                lineData.add(r != null ? slot.toGlobalRect(r) : null);
            }
            ListMerge.addAll(lineData, bagResults);
        }
        // Placeholders in paragraphs skipped by an early stop have no rectangle: with 4
        // placeholders and 3 collected rectangles, one null is appended.
        if (bagResults.size() < ((List) this.text.placeholders).size()) {
            int missing = ((List) this.text.placeholders).size() - bagResults.size();
            ArrayList placeholders = new ArrayList<>(missing);
            for (int j = 0; j < missing; j++) {
                placeholders.add(null);
            }
            bagResults = CollectionOps.plus(bagResults, placeholders);
        }
        this.rects = bagResults;
    }

    /**
     * Each paragraph paints at the current canvas origin, then the canvas moves down by its height
     * for the next one. save and restore bracket the loop so the caller's canvas ends where it
     * started; offset is passed unchanged to every paragraph.
     */
    public static void paint(ParagraphLayout layout, DrawCanvas canvas, long offset, TextShadow style, TextDecor dir, DrawStyleSpec decorPainter) {
        canvas.save();
        ArrayList lines = layout.lines;
        int len = lines.size();
        for (int i = 0; i < len; ++i) {
            ParagraphSlot line = (ParagraphSlot) lines.get(i);
            line.paragraph.paint(canvas, offset, style, dir, decorPainter);
            canvas.translate(0.0F, line.paragraph.height());
        }
        canvas.restore();
    }

    /**
     * A single paragraph or a solid fill needs no coordination across paragraphs and goes straight
     * to UiUtils.drawItems. A ShaderFill is turned into one shader that covers all paragraphs
     * together.
     */
    public static void paintBrush(ParagraphLayout layout, DrawCanvas canvas, PaintBrush brush, float alpha, TextShadow style, TextDecor dir, DrawStyleSpec decorPainter) {
        canvas.save();
        ArrayList lines = layout.lines;

        if (lines.size() <= 1) {
            UiUtils.drawItems(layout, canvas, brush, alpha, style, dir, decorPainter);
        } else if (brush instanceof SolidFill) {
            UiUtils.drawItems(layout, canvas, brush, alpha, style, dir, decorPainter);
        } else {
            if (!(brush instanceof ShaderFill)) {
                AssertionHelper.unreachable();
                return;
            }

            // The shader size is the widest paragraph by the summed heights, packed as float bits
            // with the width in the high 32 bits and the height in the low 32 bits.
            float maxWidth = 0.0F;
            float totalHeight = 0.0F;

            for (int i = 0, n = lines.size(); i < n; ++i) {
                ParagraphSlot line = (ParagraphSlot) lines.get(i);
                totalHeight += line.paragraph.height();
                maxWidth = Math.max(maxWidth, line.paragraph.width());
            }

            long size = ((long) Float.floatToRawIntBits(maxWidth)) << 32 |
                    (Float.floatToRawIntBits(totalHeight) & 0xffffffffL);

            Shader shader = ((ShaderFill) brush).createShader(size);

            // The shader's matrix is read once and shifted up by each paragraph's height as the
            // canvas shifts down, so the gradient runs on across paragraphs instead of restarting.
            // With heights 20 and 30, local y 0 of the second paragraph samples the shader at y
            // 20. Each ShaderPaint wraps the same shader, so the matrix set after one paragraph
            // applies to the next.
            Matrix matrix = new Matrix();
            shader.getLocalMatrix(matrix);

            int k = 0;
            for (int k2 = lines.size(); k < k2; ++k) {
                TextParagraph paragraph = ((ParagraphSlot) lines.get(k)).paragraph;

                paragraph.paintBrush(canvas, new ShaderPaint(shader), alpha, style, dir, decorPainter);

                canvas.translate(0.0F, paragraph.height());
                matrix.postTranslate(0.0F, -paragraph.height());
                shader.setLocalMatrix(matrix);
            }
        }

        canvas.restore();
    }

    /**
     * The start must lie in [0, length) while the end may equal length. The overlapping slots are
     * visited by FileDeleter.forEachInRange with one RangeCallback holding boxes, the counter and
     * the holder, so their state carries from one visited paragraph to the next.
     */
    public final void getRectsForRange(long range, float[] boxes) {
        checkOffsetBounds(PackedRange.getMin(range));
        checkOffsetInclusiveBounds(PackedRange.getMax(range));

        Counter counter = new Counter();
        counter.value = 0;
        FloatHolder holder = new FloatHolder();

        RangeCallback callback = new RangeCallback(range, boxes, counter, holder, (byte) 2);
        FileDeleter.forEachInRange(this.lines, range, callback);
    }

    public final float getLineTop(int lineIndex) {
        this.checkLineIndex(lineIndex);
        ArrayList lines = this.lines;
        ParagraphSlot slot = (ParagraphSlot) lines.get(FileDeleter.indexForLine(lines, lineIndex));
        TextParagraph paragraph = slot.paragraph;
        int localLine = lineIndex - slot.startLineIndex;
        return paragraph.layout.lineTop(localLine) + slot.top;
    }

    public final int getLineEnd(int lineIndex, boolean visibleEnd) {
        this.checkLineIndex(lineIndex);
        ArrayList lines = this.lines;
        ParagraphSlot slot = (ParagraphSlot) lines.get(FileDeleter.indexForLine(lines, lineIndex));
        TextParagraph paragraph = slot.paragraph;
        int localLine = lineIndex - slot.startLineIndex;
        LineLayout paragraphIntrinsics = paragraph.layout;
        int end;
        if (visibleEnd) {
            Layout textLayout = paragraphIntrinsics.textLayout;
            ThreadLocal cache = LayoutCompat.localCache;
            // For a visible end on a line ellipsized at the end, the line stops where the ellipsis
            // begins. Layout.getEllipsisStart is relative to the line start, hence the added
            // lineStart; otherwise the helper trims the layout's line end against its start.
            if (textLayout.getEllipsisCount(localLine) > 0 && paragraphIntrinsics.ellipsize == TextUtils.TruncateAt.END) {
                int lineStart = textLayout.getLineStart(localLine);
                end = textLayout.getEllipsisStart(localLine) + lineStart;
            } else {
                KeyStore2 helper = paragraphIntrinsics.helper();
                Layout helperLayout = (Layout) helper.source;
                end = helper.trimmedLineEnd(helperLayout.getLineEnd(localLine), helperLayout.getLineStart(localLine));
            }
        } else {
            end = paragraphIntrinsics.lineEnd(localLine);
        }
        // Adding the slot's start index turns the paragraph-local offset into an offset in the
        // whole text.
        return end + slot.startIndex;
    }

    public final int getLineForOffset(int offset) {
        int length = ((StyledText) this.text.source).text.length();
        ArrayList lines = this.lines;
        // Offsets past the text go to the last slot and negative ones to the first, with no bounds
        // check here: with length 50, offset 50 maps to the last paragraph.
        ParagraphSlot slot = (ParagraphSlot) lines.get(offset >= length ? lines.size() - 1 : offset < 0 ? 0 : FileDeleter.indexForOffset(lines, offset));
        TextParagraph paragraph = slot.paragraph;
        int localOffset = slot.toLocalIndex(offset);
        return paragraph.layout.textLayout.getLineForOffset(localOffset) + slot.startLineIndex;
    }

    public final int getLineForVertical(float y) {
        ArrayList lines = this.lines;
        ParagraphSlot slot = (ParagraphSlot) lines.get(FileDeleter.indexForY(lines, y));
        int length = slot.endIndex - slot.startIndex;
        int startLine = slot.startLineIndex;
        // An empty paragraph has no lines to search, so its first global line is returned
        // directly.
        if (length == 0) {
            return startLine;
        }
        TextParagraph paragraph = slot.paragraph;
        float localY = y - slot.top;
        LineLayout paragraphIntrinsics = paragraph.layout;
        // y is made local to the paragraph, truncated to int and shifted by the top padding before
        // Layout.getLineForVertical.
        return paragraphIntrinsics.textLayout.getLineForVertical((int) localY - paragraphIntrinsics.topPadding) + startLine;
    }

    public final float getLineBottom(int lineIndex) {
        this.checkLineIndex(lineIndex);
        ArrayList lines = this.lines;
        ParagraphSlot slot = (ParagraphSlot) lines.get(FileDeleter.indexForLine(lines, lineIndex));
        TextParagraph paragraph = slot.paragraph;
        int localLine = lineIndex - slot.startLineIndex;
        return paragraph.layout.lineBottom(localLine) + slot.top;
    }

    /**
     * position packs x in the high 32 bits and y in the low 32 bits as float bits; y alone picks
     * the slot, and an empty paragraph answers with its start index.
     */
    public final int getOffsetForPosition(long position) {
        int yBits = (int) (position & 0xffffffffL);
        float y = Float.intBitsToFloat(yBits);
        ArrayList lines = this.lines;
        ParagraphSlot slot = (ParagraphSlot) lines.get(FileDeleter.indexForY(lines, y));
        int endIndex = slot.endIndex;
        int startIndex = slot.startIndex;
        if (endIndex - startIndex == 0) {
            return startIndex;
        }
        TextParagraph paragraph = slot.paragraph;
        float x = Float.intBitsToFloat((int) (position >> 32));
        float localY = Float.intBitsToFloat(yBits) - slot.top;
        // Repacking with the local y and unpacking again leaves x unchanged and y reduced by the
        // slot top: y 130 in a slot with top 120 becomes 10.
        long localPosition = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(localY) & 0xffffffffL;
        LineLayout paragraphIntrinsics = paragraph.layout;
        int vertical = (int) Float.intBitsToFloat((int) (0xffffffffL & localPosition));
        int line = paragraphIntrinsics.textLayout.getLineForVertical(vertical - paragraphIntrinsics.topPadding);
        float horizontal = Float.intBitsToFloat((int) (localPosition >> 32));
        // x is shifted by the line's horizontal padding before the horizontal lookup, and the
        // slot's start index makes the result global.
        return paragraphIntrinsics.textLayout.getOffsetForHorizontal(line, paragraphIntrinsics.horizontalPadding(line) * -1.0F + horizontal) + startIndex;
    }

    public final long getRangeForRect(BoundingBox rect, int granularity, Checks inclusion) {
        float top = rect.top;
        ArrayList lines = this.lines;
        int first = FileDeleter.indexForY(lines, top);
        float firstBottom = ((ParagraphSlot) lines.get(first)).bottom;
        float bottom = rect.bottom;
        // When the paragraph at the rectangle's top already reaches the rectangle's bottom, or the
        // top falls in the last paragraph, only that paragraph is asked.
        if (!(firstBottom >= bottom) && first != lines.size() - 1) {
            int last = FileDeleter.indexForY(lines, bottom);
            long startRange = PackedRange.ZERO;
            long endRange;
            // Otherwise paragraphs are tried from the top one downward until one returns a range
            // other than ZERO; if none does, ZERO is returned. first ends one past the paragraph
            // that answered.
            while (true) {
                endRange = PackedRange.ZERO;
                if (!PackedRange.equalsRange(startRange, endRange) || first > last) {
                    break;
                }
                ParagraphSlot slot = (ParagraphSlot) lines.get(first);
                startRange = slot.toGlobalRange(slot.paragraph.rangeForRect(slot.toLocalRect(rect), granularity, inclusion), true);
                first++;
            }
            if (PackedRange.equalsRange(startRange, endRange)) {
                return endRange;
            }
            long zero;
            // Then paragraphs are tried from the bottom one upward, stopping above first, for the
            // end. If only one paragraph matched, its range is returned as is.
            while (true) {
                zero = PackedRange.ZERO;
                if (!PackedRange.equalsRange(endRange, zero) || first > last) {
                    break;
                }
                ParagraphSlot slot = (ParagraphSlot) lines.get(last);
                endRange = slot.toGlobalRange(slot.paragraph.rangeForRect(slot.toLocalRect(rect), granularity, inclusion), true);
                last--;
            }
            if (PackedRange.equalsRange(endRange, zero)) {
                return startRange;
            }
            // The combined range takes its start from the high 32 bits of startRange and its end
            // from the low 32 bits of endRange.
            return GeometryUtilsKt.textRange((int) (startRange >> 32), (int) (0xffffffffL & endRange));
        }
        ParagraphSlot closestParagraphLine = (ParagraphSlot) lines.get(first);
        return closestParagraphLine.toGlobalRange(closestParagraphLine.paragraph.rangeForRect(closestParagraphLine.toLocalRect(rect), granularity, inclusion), true);
    }

    /**
     * Offsets must lie in [0, length); checkOffsetInclusiveBounds also accepts length itself, as a
     * range end may.
     */
    public final void checkOffsetBounds(int offset) {
        StyledText annotatedString = (StyledText) this.text.source;
        if (offset >= 0 && offset < annotatedString.text.length()) {
            return;
        }
        ErrorReporter.fail(Strings.builderOf("offset(", offset, ") is out of bounds [0, ").append(annotatedString.text.length()).append(')').toString());
    }

    public final void checkOffsetInclusiveBounds(int offset) {
        StyledText annotatedString = (StyledText) this.text.source;
        if (offset >= 0 && offset <= annotatedString.text.length()) {
            return;
        }
        ErrorReporter.fail(Strings.builderOf("offset(", offset, ") is out of bounds [0, ").append(annotatedString.text.length()).append(']').toString());
    }

    /**
     * endOffset holds the total line count, so valid indices run from 0 to endOffset - 1.
     */
    public final void checkLineIndex(int lineIndex) {
        int lineCount = this.endOffset;
        if (!(lineIndex >= 0 && lineIndex < lineCount)) {
            ErrorReporter.fail("lineIndex(" + lineIndex + ") is out of bounds [0, " + lineCount + ")");
        }
    }
}
