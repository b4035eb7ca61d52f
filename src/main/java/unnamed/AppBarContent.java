/*
 * Composable body for one app bar row. The row is padded and vertically centred, and holds the bar
 * drawn by InviteIdCodec.renderAppBar, a weighted spacer and the message time as label text. The
 * layout node is emitted by hand through the composer. Its measure policy, locals, key hash and
 * modifier are set before the children, and the node is closed with endNode. When the composer
 * allows skipping, the body jumps to the group end instead.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.LazyListState;
import kotlinx.coroutines.Job;

public final class AppBarContent implements Function2 {
    public final Data titleHolder;

    public final Job tabState;

    public final Function2 body;

    public final LazyListState pagerState;

    public final MessageUi info;

    public AppBarContent(Data titleHolder, Job tabState, Function2 body, LazyListState pagerState, MessageUi info) {
        this.titleHolder = titleHolder;
        this.tabState = tabState;
        this.body = body;
        this.pagerState = pagerState;
        this.info = info;
    }

    @Override
    public final Object invoke(Object root, Object changed) {
        Composer composer = (Composer) root;
        int flags = ((Number) changed).intValue();
        // The low two bits of the changed flags equal to 2 mark the inputs as unchanged, and bit 0
        // is passed as the second argument, so the composer decides whether this body has to run.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            Modifier modifier = SizeModifiers.padding(Modifier.Companion, 8.0F, 6.0F);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // Children are laid out from the start edge and centred vertically within the row.
            MeasurePolicy chatHeader = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int concatenatedKey = composer.getCompoundKeyHash();
            CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 update = ComposeUiNode.Companion.getConstructor();
            // On first composition the composer is inserting and builds a new node from the
            // constructor; on recomposition the existing node is reused.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(update);
            } else {
                composer.useNode();
            }
            // These four setters act on the node just opened, so they run after startNode and
            // before any child is emitted.
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), chatHeader);
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), context);
            NodeWriter.setInt(composer, concatenatedKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            InviteIdCodec.renderAppBar(titleHolder, this.tabState, this.body, pagerState, composer, 4160);
            // Weight 1 with fill true makes the spacer take all width left over, pushing the time
            // text to the end of the row.
            SpacerKt.Spacer(RowScopeInstance.INSTANCE.weight(Modifier.Companion,1.0F, true), composer, 0);
            String time = info.time;
            TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium();
            // Styled with the theme's labelMedium and onSurface colour, both read from composition
            // locals at this point.
            TextComposable.text(time, null, ColorValue.onSurface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0,
                    0, 131066);
            // Closes the node opened by startNode; the children above all belong to it.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
