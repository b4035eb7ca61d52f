package unnamed.librarycopy;

import unnamed.*;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Library code that the compiler merged into ContentLambda (Compose foundation: the text field restart lambda of kind 5 and the lazy-layout interval item content of kinds 6, 7 and the default).
 * The build uses the real libraries; this copy stays out of it.
 */
public final class ContentLambda implements Function2 {
    public final byte kind;
    public final int index;
    public final Object payload;

    public final Object invokeLibrary(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 5:
                ((Integer) obj2).intValue();
                // Here index carries caller flags. Bit 0 is forced on before the flags are passed
                // through updateChangedFlags.
                ColumnLayouts.textField((TextFieldState) this.payload, (Composer) obj, ActionRunner2.updateChangedFlags(this.index | 1));
                return unit;
            case 6:
                Composer composer5 = (Composer) obj;
                int intValue4 = (Integer) obj2;
                if (composer5.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    ListHolder listHolder = (ListHolder) this.payload;
                    // Here index is a global item index. find returns the segment containing it,
                    // and the segment's renderer gets the local offset. For example, a segment
                    // starting at 10 renders index 13 as item 3.
                    Segment find = listHolder.owner.segments.find(this.index);
                    ((SegmentPayload) find.payload).sink.render(ItemRenderer.INSTANCE, Integer.valueOf(this.index - find.start), composer5, Integer.valueOf(6));
                } else {
                    composer5.skipCurrentGroup();
                }
                return unit;
            case 7:
                Composer composer6 = (Composer) obj;
                int intValue5 = (Integer) obj2;
                if (composer6.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    ListHolder2 listHolder2 = (ListHolder2) this.payload;
                    // Same mapping as above, rendered with the holder's spec and a flags value of
                    // 0.
                    Segment find2 = listHolder2.owner.segments.find(this.index);
                    ((SegmentPayload2) find2.payload).sink.render(listHolder2.spec, this.index - find2.start, composer6, 0);
                } else {
                    composer6.skipCurrentGroup();
                }
                return unit;
            default:
                Composer composer7 = (Composer) obj;
                int intValue6 = (Integer) obj2;
                if (composer7.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2)) {
                    ListHolder3 listHolder3 = (ListHolder3) this.payload;
                    // Same mapping again, through a segments() accessor. An index that belongs to
                    // no segment depends on what find returns.
                    Segment find3 = listHolder3.owner.segments().find(this.index);
                    ((SegmentPayload3) find3.payload).renderer.invoke(RenderSpec.INSTANCE, Integer.valueOf(this.index - find3.start), composer7, Integer.valueOf(0));
                } else {
                    composer7.skipCurrentGroup();
                }
                return unit;
        }
    }
}
