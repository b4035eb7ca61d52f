package unnamed.librarycopy;

import unnamed.*;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.LocaleList;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Library code that the compiler merged into MailboxBridgeUtil (Compose geometry Offset helpers, text selection and layout queries, span styling and density conversions, insets bounds; androidx.core PermissionChecker; Room TableInfo schema reader; Compose slot segments). The build uses the real libraries; this copy stays out of it.
 */
public abstract class MailboxBridgeUtil {
    /**
     * Angle in degrees of the packed pair, negated, with the high half as the first atan2
     * argument. Example: high 1 and low 0 give -90.
     */
    public static final float angleOf(long j) {
        float xFrom = Float.intBitsToFloat((int)(j >> 32));
        float yFrom = Float.intBitsToFloat((int)(j & 0xffffffffL));
        // Returns +0.0 for a zero pair instead of the -0.0 the formula would yield.
        if (xFrom == 0.0f && yFrom == 0.0f) return 0.0f;
        return -(float) Math.atan2(Float.intBitsToFloat((int)(j >> 32)), Float.intBitsToFloat((int)(j & 0xffffffffL))) * 180.0f / (float) Math.PI;
    }

    public static final SegmentPosition positionOf(
            SegmentPosition segmentPosition, SegmentPosition segmentPosition2, LayoutComparator layoutComparator, long j, AnchorInfo anchor) {
        // With an anchor, its value is compared against j: an anchor ordered before j gives
        // BEFORE, after gives AFTER, and equal gives ON.
        if (anchor != null) {
            int compare = layoutComparator.comparator.compare(anchor.anchorValue, j);
            return compare < 0 ? SegmentPosition.BEFORE : compare > 0 ? SegmentPosition.AFTER : SegmentPosition.ON;
        }
        return jc2.E(segmentPosition, segmentPosition2);
    }

    /**
     * Only items that are both selected and active count. z picks startOffset, otherwise
     * endOffset.
     */
    public static final long sumSelected(SelectionState selectionState, boolean z) {
        List<SelectionItem> list = selectionState.items;
        long jObj = 0;
        int size = list.size();
        int n = 0;
        for (int i = 0; i < size; i++) {
            SelectionItem item = list.get(i);
            if (item.selected && item.active) {
                long j2 = z ? item.startOffset : item.endOffset;
                jObj = on2.f(jObj, j2);
                n++;
            }
        }
        // Both packed halves are NaN: no position
        if (n == 0) return 9205357640488583168L;
        return on2.b(n, jObj);
    }

    /**
     * Averages on2.d(on2.e(offset, sum)) over the selected, active items. Returns 0 when none
     * qualify.
     */
    public static final float meanSelected(SelectionState selectionState, boolean z) {
        long jSumSelected = sumSelected(selectionState, z);
        if (on2.c(jSumSelected, 9205357640488583168L)) return 0.0f;
        List<SelectionItem> list = selectionState.items;
        int size = list.size();
        int n = 0;
        float fPlus = 0.0f;
        for (int i2 = 0; i2 < size; i2++) {
            SelectionItem item = (SelectionItem) list.get(i2);
            if (item.selected && item.active) {
                long j = z ? item.startOffset : item.endOffset;
                fPlus += on2.d(on2.e(j, jSumSelected));
                n++;
            }
        }
        // This uses the same filter as sumSelected, so n is nonzero once the sentinel check
        // passed, provided the list did not change in between.
        return fPlus / n;
    }

    /**
     * Returns 0 when granted. Returns -1 when the permission is denied or no package is found for
     * the uid, and -2 when its app op is not allowed.
     */
    public static int checkAppPermission(Context context, String str) {
        int iMyPid = android.os.Process.myPid();
        int iMyUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        if (context.checkPermission(str, iMyPid, iMyUid) == -1) return -1;

        String strPermissionToOp = AppOpsManager.permissionToOp(str);
        // Permissions without an app op rely on the checkPermission result alone.
        if (strPermissionToOp != null) {
            if (packageName == null) {
                String[] packagesForUid = context.getPackageManager().getPackagesForUid(iMyUid);
                if (packagesForUid == null || packagesForUid.length <= 0) return -1;

                packageName = packagesForUid[0];
            }
            int mode;
            if (android.os.Process.myUid() == iMyUid && Objects.equals(context.getPackageName(), packageName)) {
                AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
                int callingUid = Binder.getCallingUid();
                // A missing AppOpsManager counts as not allowed. When the calling uid is allowed,
                // the op is checked again for this app's own uid and op package, and both must
                // allow it.
                mode = appOpsManager == null ? 1 : appOpsManager.checkOpNoThrow(strPermissionToOp, callingUid, packageName);
                if (mode == 0) {
                    String opPackageName = context.getOpPackageName();
                    mode = appOpsManager != null ? appOpsManager.checkOpNoThrow(strPermissionToOp, iMyUid, opPackageName) : 1;
                }
            } else {
                mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(strPermissionToOp, packageName);
            }
            if (mode != 0) return -2;
        }
        return 0;
    }

    public static final boolean sameValue(long j, long j2) {
        return j == j2;
    }

    /**
     * Halves both packed floats. Example: 4.0 and 6.0 give 2.0 and 3.0. The low half is masked so
     * its sign extension cannot overwrite the high half.
     */
    public static final long halve(long j) {
        return ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int)(j >> 32)) / 2.0f) << 32)
                | (Float.floatToRawIntBits(Float.intBitsToFloat((int)(j & 0xffffffffL)) / 2.0f) & 0xffffffffL);
    }

    /**
     * Negative offsets and empty text give 0.
     */
    public static final float getCharWidth(k04 textLayout, int i) {
        AnnotatedInput annotatedInput = textLayout.a;
        ParagraphLayout paragraphLayout = textLayout.b;
        if (i >= 0 && annotatedInput.content.text.length() != 0) {
            // The line index is clamped to both maxLines - 1 and endOffset - 1. An offset past the
            // end of that line gives 0.
            int iMin = Math.min(paragraphLayout.getLineForOffset(i), Math.min(paragraphLayout.maxLines - 1, paragraphLayout.endOffset - 1));
            if (i <= paragraphLayout.getLineEnd(iMin, false)) {
                paragraphLayout.checkLineIndex(iMin);
                ArrayList arrayList = paragraphLayout.lines;
                LineBox lineBox = (LineBox) arrayList.get(FileDeleter.binarySearchLine(arrayList, iMin));
                TextRun run = lineBox.run;
                int i2 = iMin - lineBox.startIndex;
                return run.metrics.right(i2) - run.metrics.left(i2);
            }
        }
        return 0.0f;
    }

    /**
     * The low half is compared with the layout height. Values at or below 0 map to offset 0,
     * values at or past the height map to the text length, and only values in between reach the
     * layout.
     */
    public static final int getOffsetForPosition(long j, k04 textLayout) {
        float fX = Float.intBitsToFloat((int)(j & 0xffffffffL));
        if (fX <= 0.0f) return 0;

        float fX2 = Float.intBitsToFloat((int)(j & 0xffffffffL));
        ParagraphLayout paragraphLayout = textLayout.b;
        if (fX2 >= paragraphLayout.height) return textLayout.a.content.text.length();

        return paragraphLayout.getOffsetForPosition(j);
    }

    public static final Segment asSegment(Object obj) {
        if (obj != ComposeUtils2.MISSING_SEGMENT) return (Segment) obj;

        // The return below is only reached if Checks.fail returns.
        Checks.fail("Does not contain segment");
        return null;
    }

    public static final boolean isMissingSegment(Object obj) {
        return obj == ComposeUtils2.MISSING_SEGMENT;
    }

    /**
     * Returns the largest measurement when z is true and the smallest when false. With no nodes, f
     * is returned. On ties, the later node wins only when z is false. A NaN result is overwritten
     * by the next node; if nothing follows it, f is returned.
     */
    public static final float selectExtremum(LayoutWriter writer, boolean z, LayoutNode[] nodes, float f) {
        float fMeasure = Float.NaN;
        for (LayoutNode node : nodes) {
            float fMeasure2 = writer.measure(node);
            if (Float.isNaN(fMeasure) || z == fMeasure2 > fMeasure) {
                fMeasure = fMeasure2;
            }
        }
        return Float.isNaN(fMeasure) ? f : fMeasure;
    }

    public static TableSchema readTableSchema(SqliteConnection sqliteConnectionVar, String str) {
        Map<String, ColumnInfo> mapBuild;
        SqliteStatement sqliteStatementQuery = sqliteConnectionVar.query("PRAGMA table_info(`" + str + "`)");
        try {
            // No rows from table_info, as for a table that does not exist, yields an empty column
            // map.
            if (sqliteStatementQuery.step()) {
                int iFindColumnIndex = AppUtilsKt.findColumnIndex(sqliteStatementQuery, "name");
                int iFindColumnIndex2 = AppUtilsKt.findColumnIndex(sqliteStatementQuery, "type");
                int iFindColumnIndex3 = AppUtilsKt.findColumnIndex(sqliteStatementQuery, "notnull");
                int iFindColumnIndex4 = AppUtilsKt.findColumnIndex(sqliteStatementQuery, "pk");
                int iFindColumnIndex5 = AppUtilsKt.findColumnIndex(sqliteStatementQuery, "dflt_value");
                OrderedMap orderedMap = new OrderedMap();
                do {
                    String name = sqliteStatementQuery.getText(iFindColumnIndex);
                    // SQLite reports pk as the column's 1-based position in the primary key, or 0
                    // when the column is not part of it.
                    orderedMap.put(
                            name,
                            new ColumnInfo(
                                    name,
                                    sqliteStatementQuery.getText(iFindColumnIndex2),
                                    sqliteStatementQuery.getLong(iFindColumnIndex3) != 0,
                                    (int) sqliteStatementQuery.getLong(iFindColumnIndex4),
                                    sqliteStatementQuery.isNull(iFindColumnIndex5) ? null : sqliteStatementQuery.getText(iFindColumnIndex5),
                                    2
                            )
                    );
                } while (sqliteStatementQuery.step());
                mapBuild = orderedMap.build();
            } else {
                mapBuild = EmptyAlignmentLines.EMPTY;
            }
        } catch (Throwable th) {
            ComposeUtils2.closeQuietly(sqliteStatementQuery, th);
            throw th;
        }
        ComposeUtils2.closeQuietly(sqliteStatementQuery, null);

        TypeIndex foreignKeys;
        SqliteStatement sqliteStatementQuery2 = sqliteConnectionVar.query("PRAGMA foreign_key_list(`" + str + "`)");
        try {
            int iFindColumnIndex6 = AppUtilsKt.findColumnIndex(sqliteStatementQuery2, "id");
            int iFindColumnIndex7 = AppUtilsKt.findColumnIndex(sqliteStatementQuery2, "seq");
            int iFindColumnIndex8 = AppUtilsKt.findColumnIndex(sqliteStatementQuery2, "table");
            int iFindColumnIndex9 = AppUtilsKt.findColumnIndex(sqliteStatementQuery2, "on_delete");
            int iFindColumnIndex10 = AppUtilsKt.findColumnIndex(sqliteStatementQuery2, "on_update");
            // All rows are read up front and the statement is reset, so the loop below walks the
            // same rows a second time.
            Iterable foreignKeyRows = PragmaReaders.readForeignKeyRows(sqliteStatementQuery2);
            sqliteStatementQuery2.reset();
            TypeIndex foreignKeyBuilder = new TypeIndex();
            while (sqliteStatementQuery2.step()) {
                // Only the first row of each key; its columns are collected from all rows
                if (sqliteStatementQuery2.getLong(iFindColumnIndex7) == 0) {
                    int i = (int) sqliteStatementQuery2.getLong(iFindColumnIndex6);
                    ArrayList arrayList = new ArrayList();
                    ArrayList arrayList2 = new ArrayList();
                    ArrayList arrayList3 = new ArrayList();
                    for (Object obj : foreignKeyRows) {
                        if (((ForeignKeyColumn) obj).id == i) arrayList3.add(obj);
                    }
                    Iterator it = arrayList3.iterator();
                    while (it.hasNext()) {
                        ForeignKeyColumn column = (ForeignKeyColumn) it.next();
                        arrayList.add(column.fromColumn);
                        arrayList2.add(column.toColumn);
                    }
                    foreignKeyBuilder.add(new ForeignKey(sqliteStatementQuery2.getText(iFindColumnIndex8), sqliteStatementQuery2.getText(iFindColumnIndex9), sqliteStatementQuery2.getText(iFindColumnIndex10), arrayList, arrayList2));
                }
            }
            foreignKeys = ReadOnlyLists.toImmutable(foreignKeyBuilder);
        } catch (Throwable th) {
            ComposeUtils2.closeQuietly(sqliteStatementQuery2, th);
            throw th;
        }
        ComposeUtils2.closeQuietly(sqliteStatementQuery2, null);

        TypeIndex indices;
        SqliteStatement sqliteStatementQuery3 = sqliteConnectionVar.query("PRAGMA index_list(`" + str + "`)");
        try {
            int iFindColumnIndex11 = AppUtilsKt.findColumnIndex(sqliteStatementQuery3, "name");
            int iFindColumnIndex12 = AppUtilsKt.findColumnIndex(sqliteStatementQuery3, "origin");
            int iFindColumnIndex13 = AppUtilsKt.findColumnIndex(sqliteStatementQuery3, "unique");
            // If index_list lacks one of these columns, indices is null rather than an empty list.
            if (iFindColumnIndex11 == -1 || iFindColumnIndex12 == -1 || iFindColumnIndex13 == -1) {
                indices = null;
            } else {
                TypeIndex indexBuilder = new TypeIndex();
                boolean complete = true;
                while (sqliteStatementQuery3.step()) {
                    // Only origin "c", indexes made by CREATE INDEX, is kept. Those SQLite makes
                    // for UNIQUE or PRIMARY KEY constraints are skipped.
                    if ("c".equals(sqliteStatementQuery3.getText(iFindColumnIndex12))) {
                        IndexInfo indexInfo = PragmaReaders.readIndexInfo(sqliteConnectionVar, sqliteStatementQuery3.getText(iFindColumnIndex11), sqliteStatementQuery3.getLong(iFindColumnIndex13) == 1);
                        // One unreadable index makes the whole result null, so callers never see a
                        // partial list.
                        if (indexInfo == null) {
                            complete = false;
                            break;
                        }
                        indexBuilder.add(indexInfo);
                    }
                }
                indices = complete ? ReadOnlyLists.toImmutable(indexBuilder) : null;
            }
        } catch (Throwable th) {
            ComposeUtils2.closeQuietly(sqliteStatementQuery3, th);
            throw th;
        }
        ComposeUtils2.closeQuietly(sqliteStatementQuery3, null);
        return new TableSchema(str, mapBuild, foreignKeys, indices);
    }

    /**
     * UNSPECIFIED falls back to f. Type 4294967296L converts through density.h0, type 8589934592L
     * is a multiple of f (1.5 with f = 16 gives 24), and any other type gives NaN.
     */
    public static final float toTextSizePx(long j, float f, bv0 density) {
        if (TextUnitUtils.same(j, TextUnitUtils.UNSPECIFIED)) return f;

        long jTypeOf = TextUnitUtils.typeOf(j);
        if (i14.a(jTypeOf, 4294967296L)) return density.h0(j);

        if (i14.a(jTypeOf, 8589934592L)) {
            return TextUnitUtils.valueOf(j) * f;
        }

        return Float.NaN;
    }

    public static final float toTextSizeScaled(long j, float f, bv0 density) {
        long jTypeOf = TextUnitUtils.typeOf(j);
        float fPx;
        if (i14.a(jTypeOf, 4294967296L)) {
            // When density.l() is at most 1.05, or NaN, the first type converts as in
            // toTextSizePx. Above that, its value is divided by the value of density.r0(f) and
            // scaled by f.
            if (!(density.l() > 1.05d)) {
                return density.h0(j);
            }
            fPx = TextUnitUtils.valueOf(j) / TextUnitUtils.valueOf(density.r0(f));
        } else {
            if (!i14.a(jTypeOf, 8589934592L)) {
                return Float.NaN;
            }
            fPx = TextUnitUtils.valueOf(j);
        }
        return fPx * f;
    }

    public static final void applyColorSpan(Spannable spannable, long j, int i, int i2) {
        // The value 16 adds no span.
        if (j != 16L) {
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge stays
            // outside the span. The spans below use the same flag.
            spannable.setSpan(new ForegroundColorSpan(ArgbColors.toArgb(j)), i, i2, 33);
        }
    }

    public static final void applySizeSpan(Spannable spannable, long j, bv0 density, int i, int i2) {
        long jTypeOf = TextUnitUtils.typeOf(j);
        // The size is rounded to whole pixels; false means pixels, not dips. Types other than
        // these two add no span.
        if (i14.a(jTypeOf, 4294967296L)) {
            spannable.setSpan(new AbsoluteSizeSpan(ButtonContent.roundToInt(density.h0(j)), false), i, i2, 33);
        } else if (i14.a(jTypeOf, 8589934592L)) {
            spannable.setSpan(new RelativeSizeSpan(TextUnitUtils.valueOf(j)), i, i2, 33);
        }
    }

    /**
     * A null localeSet adds no span. Locales keep their list order.
     */
    public static final void applyLocaleSpan(Spannable spannable, LocaleSet localeSet, int i, int i2) {
        if (localeSet != null) {
            List<LocaleItem> list = localeSet.items;
            ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(localeSet, 10));
            for (LocaleItem localeItem : list) {
                arrayList.add(localeItem.locale);
            }
            spannable.setSpan(new LocaleSpan(new LocaleList((Locale[]) Arrays.copyOf(arrayList.toArray(new Locale[0]), arrayList.size()))), i, i2, 33);
        }
    }

    public static final Bounds toBounds(Insets2 insets) {
        return new Bounds(insets.left, insets.top, insets.right, insets.bottom);
    }
}
