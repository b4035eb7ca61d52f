package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

/**
 * The item content of the lazy lists that SwitchLambda declares with items(list): it draws the
 * item at the index. Kind 0 (SwitchLambda tag 0) shows the item's text. Kind 1 (SwitchLambda tag
 * 3, the audio page of TabbedListContent, keyed by message) shows one audio message: the file
 * name (or the text when it has no attachment) and, below it, its time.
 * second to fourth are what the tag captured beside the list (tag 3: the audio player, the
 * page's layout and host), kept for the item.
 */
public final class ItemContentFunction implements Function4 {
    public final List items;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final byte kind;

    public ItemContentFunction(List items, Object second, Object third, Object fourth, byte kind) {
        this.items = items;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scope;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty = changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        if (!composer.shouldExecute((dirty & 145) != 144, dirty & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Object item = items.get(index);
        String title;
        String detail;
        if (kind == 1) {
            MessageUi message = (MessageUi) item;
            Attachment attachment = message.attachment;
            title = attachment != null && attachment.name != null ? attachment.name : message.body;
            detail = message.time;
        } else {
            title = String.valueOf(item);
            detail = null;
        }
        Modifier padded = SizeModifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 12.0F, 8.0F);
        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        int keyHash = composer.getCompoundKeyHash();
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier resolved = ComposedModifierKt.materializeModifier(composer, padded);
        Function0 constructor = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        NodeWriter.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
        NodeWriter.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
        NodeWriter.setInt(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
        NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), resolved);
        Typography typography = (Typography) composer.consume(TypographyKt.getLocalTypography());
        TextStyle bodyMedium = typography.getBodyMedium();
        TextComposable.text(title == null ? "" : title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                bodyMedium, composer, 0, 0, 131070);
        if (detail != null) {
            composer.startReplaceGroup(1176441201);
            TextStyle bodySmall = typography.getBodySmall();
            TextComposable.text(detail, null, ColorValue.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), null, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, bodySmall, composer, 0, 0, 131066);
        } else {
            composer.startReplaceGroup(1176445012);
        }
        composer.endReplaceGroup();
        composer.endNode();
        return Unit.INSTANCE;
    }
}
