package unnamed.librarycopy;

import unnamed.*;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.collections.MapsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;

/**
 * Library code that the compiler merged into ComposeLambda (Compose foundation: the scroll-by step of ScrollingLogic, kind 25; material3: the
 * TabRow subcompose measure policy, the default branch). The build uses the real libraries; this copy stays out of it.
 */
public final class ComposeLambda implements Function2 {
    public final byte kind;
    public final Object second;
    public final Object first;
    public final Object third;

    private final Object onDrag(Object arg0, Object arg1) {
        FloatBox total = (FloatBox) this.first;
        ScrollLogic logic = (ScrollLogic) this.second;
        ScrollHandle handle = (ScrollHandle) this.third;
        float value = (Float) arg0;
        // arg0 is a running position and total.element is how far the target has actually scrolled
        // so far, so only the difference is asked for. With total at 10 and a value of 25, 15 is
        // requested. reverseIfNeeded is applied on the way in and again on the way out, so total
        // always stays in the caller's direction.
        long offset = logic.toOffset(logic.reverseIfNeeded(value - total.value));
        ScrollLogic target = handle.logic;
        float consumed = logic.reverseIfNeeded(logic.toAxisValue(target.scrollBy(target.scope, offset, 1)));
        // Only what the target really consumed is added, not what was asked for. If 15 was asked
        // but 5 was consumed at an edge, total becomes 15, and a following value of 30 asks for 15
        // again instead of 5.
        total.value += consumed;
        return Unit.INSTANCE;
    }

    public final Object invoke(Object arg0, Object arg1) {
        return invokeLibrary(arg0, arg1);
    }

    public final Object invokeLibrary(Object arg0, Object arg1) {
        byte kind = this.kind;
        HorizontalArrangement start = Arrangements.start;
        VerticalArrangement top = Arrangements.top;
        ModifierRoot root = ModifierRoot.instance;
        Object empty = Composer.Companion.getEmpty();
        Unit done = Unit.INSTANCE;
        // index is the loop counter that the default branch uses to build the indicator spans. It
        // starts at 0.
        int index = 0;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (kind) {
            case 25:
                return onDrag(arg0, arg1);
            default:
                {
                    Function2 tabs = (Function2) firstValue;
                    Callback2 indicator = (Callback2) secondValue;
                    Callback3 divider = (Callback3) thirdValue;
                    SubcomposeScope scope = (SubcomposeScope) arg0;
                    LayoutConstraints constraints = (LayoutConstraints) arg1;
                    int maxWidth = LayoutConstraints.maxWidth(constraints.packed);
                    List measurables = scope.subcompose(tabs, TabSlots.Tabs);
                    int count = measurables.size();
                    IntBox tabWidth = new IntBox();
                    if (count > 0) {
                        // This is integer division, and the remainder is not handed out. For
                        // example, 1000 px over 3 tabs gives 333 px each, with 1 px left over.
                        // With no tabs the division is skipped, which avoids dividing by zero.
                        tabWidth.value = maxWidth / count;
                    }
                    Number tallest = 0;
                    int heightCount = measurables.size();
                    for (int item = 0; item < heightCount; item++) {
                        MeasurableItem measurable = (MeasurableItem) measurables.get(item);
                        int currentTallest = tallest.intValue();
                        // Every tab is measured at the same shared width, and the row height is
                        // the tallest result. When there are no tabs the height stays 0.
                        tallest = Math.max(measurable.maxHeightFor(tabWidth.value), currentTallest);
                    }
                    int height = tallest.intValue();
                    ArrayList placeables = new ArrayList<>(measurables.size());
                    int measureCount = measurables.size();
                    for (int item = 0; item < measureCount; item++) {
                        MeasurableItem measurable = (MeasurableItem) measurables.get(item);
                        int width = tabWidth.value;
                        // Width and height come from a non-negative maxWidth and from measured
                        // heights. The check rejects a negative value before exact constraints are
                        // built from it.
                        if (width < 0 || height < 0) {
                            Errors.illegalArgument("maxWidth must be >= than minWidth,\nmaxHeight must be >= than minHeight,\nminWidth and minHeight must be >= 0");
                        }
                        // Each tab gets exact constraints, with minimum equal to maximum, so all
                        // tabs share one width and one height.
                        placeables.add(measurable.measure(ConstraintMaker.of(width, width, height, height)));
                    }
                    ArrayList spans = new ArrayList<>(count);
                    for (; index < count; index++) {
                        // The indicator covers the tab's content width, capped at the tab width,
                        // minus padding on both sides. It never goes below 24 dp. With a 120 dp
                        // tab, 80 dp of content and 16 dp of padding, the indicator is 48 dp. With
                        // 40 dp of content, 40 - 32 = 8 is raised to 24.
                        float contentWidth = scope.toDp(Math.min(((MeasurableItem) measurables.get(index)).maxWidthFor(height), tabWidth.value)) - TabMetrics.horizontalPadding * 2.0F;
                        DpValue indicatorWidth = new DpValue(contentWidth);
                        DpValue minimumWidth = new DpValue(24.0F);
                        if (indicatorWidth.compareTo(minimumWidth) < 0) {
                            indicatorWidth = minimumWidth;
                        }
                        // A tab's left edge is its index times the shared width, converted to dp.
                        // For example, at 333 px the third tab starts at 666 px.
                        spans.add(new TabSpan(scope.toDp(tabWidth.value) * index, scope.toDp(tabWidth.value), indicatorWidth.value));
                    }
                    int layoutHeight;
                    TabPlacer placer = new TabPlacer(placeables, scope, indicator, tabWidth, constraints, layoutHeight = height, divider, spans, maxWidth);
                    // The layout takes the full maxWidth and the tallest tab height. All placement
                    // is left to placer.
                    return scope.layout(maxWidth, layoutHeight, MapsKt.emptyMap(), placer);
                }
        }
    }
}
