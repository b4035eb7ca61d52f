/*
 * Placement step for rows of items: for each row it works out x positions and places every item at
 * that row's y from the offsets list. Each item except the last carries an 8 dp gap after it,
 * rounded to pixels. Left to right, rows end flush with totalSize; otherwise the last item starts
 * at 0 and earlier ones follow to its right. Only kind 0 exists, and any other kind throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

public final class LayoutPlacement implements Function1 {
    public final byte kind;
    public final Object items;
    public final Object scope;
    public final int totalSize;
    public final Object sizes;


    @Override // unnamed.Function
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        LayoutDirection layoutDirection = LayoutDirection.Ltr;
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
                Placeable.PlacementScope layoutWriter = (Placeable.PlacementScope) obj;
                int size = rows.size();
                for (int row = 0; row < size; row++) {
                    List rowItems = (List) rows.get(row);
                    int count = rowItems.size();
                    int[] widths = new int[count];
                    for (int i2 = 0; i2 < count; i2++) {
                        // Example at density 2: items 40 and 60 px wide give widths 56 and 60,
                        // with the 16 px gap going to the first item.
                        widths[i2] = ((Placeable) rowItems.get(i2)).getWidth() + (i2 < rowItems.size() - 1 ? Math.round(measureScope.getDensity() * 8.0F) : 0);
                    }
                    int[] positions = new int[count];
                    if (measureScope.getLayoutDirection() == layoutDirection) {
                        // Left to right: the row ends at the right edge.
                        int total = 0;
                        for (int i3 = 0; i3 < count; i3++) {
                            total += widths[i3];
                        }
                        // With totalSize 200, those widths total 116, so x starts at 84 and the
                        // positions are 84 and 140; a row wider than totalSize starts at a
                        // negative x.
                        int x = totalSize - total;
                        int i4 = 0;
                        for (int i5 = 0; i5 < count; i5++) {
                            int width = widths[i5];
                            positions[i4] = x;
                            x += width;
                            i4++;
                        }
                    } else {
                        int x = 0;
                        for (int i6 = count - 1; -1 < i6; i6--) {
                            int width = widths[i6];
                            // Subtracting the item width puts the gap on the item's left: the same
                            // row gives 0 for the second item and 60 + 56 - 40 = 76 for the first.
                            positions[i6] = x + width - ((Placeable) rowItems.get(i6)).getWidth();
                            x += width;
                        }
                    }
                    int size2 = rowItems.size();
                    for (int i7 = 0; i7 < size2; i7++) {
                        // rowOffsets needs an entry for every row index.
                        layoutWriter.place((Placeable) rowItems.get(i7), positions[i7], ((Number) rowOffsets.get(row)).intValue(), 0.0F);
                    }
                }
                return unit;
            }
            default:
                throw new IllegalStateException("LayoutPlacement: no placement of kind " + kind);
        }
    }


    public LayoutPlacement(ArrayList rows, MeasureScope measureScope, int totalSize, ArrayList rowOffsets) {
        this.kind = 0;
        this.items = rows;
        this.scope = measureScope;
        this.totalSize = totalSize;
        this.sizes = rowOffsets;
    }
}
