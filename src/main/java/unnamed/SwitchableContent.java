/*
 * Composable content for a toggle setting, drawn in one of two variants chosen by the variant
 * byte. Each variant emits a header and spacer, then a row node with a weighted title and a Switch
 * wired to onToggle, then a subtitle; the default variant adds a small note. The compact and
 * expanded flags choose the string resources and the title color. In the default variant they also
 * set the switch's checked and enabled states.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;

public final class SwitchableContent implements Function3 {
    /**
     * 0 selects the first layout; every other value falls to the default branch.
     */
    public final byte variant;
    public final boolean compact;
    public final boolean expanded;
    /**
     * Handed to the Switch as its change callback; this class never calls it directly.
     */
    public final Function1 onToggle;

    public SwitchableContent(boolean compact, boolean expanded, Function1 onToggle, byte variant) {
        this.variant = variant;
        this.compact = compact;
        this.expanded = expanded;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
        // Modifier.Companion serves as the base modifier for the spacers, the row node and the
        // helper calls.
        Modifier emptyPaddingValues = Modifier.Companion;

        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj2;
                int i3 = (Integer) obj3;
                // The comparison is false only when bit 4 is set and bit 0 is clear; shouldExecute
                // weighs it with bit 0 to run or skip.
                if (composer.shouldExecute((i3 & 17) != 16, i3 & 1)) {
                    UiUtils.renderHeader(StringResources_androidKt.stringResource(2131690165, composer, 0), null, composer, 0, 2);
                    SpacerKt.Spacer(SizeModifiers.height(emptyPaddingValues, 6.0F), composer, 0);
                    MeasurePolicy rowLayout = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getCenterVertically(), composer, 48);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap snapshot = composer.getCurrentCompositionLocalMap();
                    Modifier modifierChain = ComposedModifierKt.materializeModifier(composer, emptyPaddingValues);
                    Function0 shapeSpec = ComposeUiNode.Companion.getConstructor();
                    // Opens the row's layout node, creating it while inserting and reusing it
                    // otherwise. It then writes the row policy, composition locals, key hash and
                    // modifier into the node.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(shapeSpec);
                    } else {
                        composer.useNode();
                    }
                    NodeWriter.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowLayout);
                    NodeWriter.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), snapshot);
                    NodeWriter.setInt(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), modifierChain);
                    boolean compact = this.compact;
                    boolean expanded = this.expanded;
                    int titleKey;
                    int titleRes;
                    // compact takes precedence, so the three cases are compact, expanded without
                    // compact, and neither; each pairs a group key with a resource.
                    if (compact) {
                        titleKey = -878270302;
                        titleRes = 2131690222;
                    } else if (expanded) {
                        titleKey = -878267262;
                        titleRes = 2131690218;
                    } else {
                        titleKey = -878264514;
                        titleRes = 2131690220;
                    }
                    String title = ComposeOutlines.groupedString(composer, titleKey, titleRes, composer, false);
                    CompositionLocal compositionLocal = TypographyKt.getLocalTypography();
                    TextStyle density = ((Typography) composer.consume(compositionLocal)).getTitleMedium();
                    CompositionLocal colorLocal;
                    long titleColor;
                    // Primary color for compact, secondary otherwise. Each branch sits in its own
                    // replace group, and colorLocal is kept for the subtitle below.
                    if (compact) {
                        composer.startReplaceGroup(-1456202344);
                        colorLocal = ColorSchemeKt.getLocalColorScheme();
                        titleColor = ColorValue.primary((ColorScheme) composer.consume(colorLocal));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1456107825);
                        colorLocal = ColorSchemeKt.getLocalColorScheme();
                        titleColor = ColorValue.secondary((ColorScheme) composer.consume(colorLocal));
                        composer.endReplaceGroup();
                    }
                    // Weight 1 with fill gives the title the remaining row width, so the switch
                    // sits after it at the row's end.
                    TextComposable.text(title, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), titleColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, density, composer, 0, 0, 131064);
                    // checked follows expanded alone. The defaults mask 124 covers modifier
                    // through interactionSource, so enabled keeps its default instead of the false
                    // passed here.
                    SwitchKt.Switch(expanded, this.onToggle, null, null, false, null, null, composer, 0, 124);
                    // ComposeOutlines.endThenSpacer gets the same 6.0F height as the header spacer
                    // before the subtitle is emitted.
                    ComposeOutlines.endThenSpacer(composer, true, emptyPaddingValues, 6.0F, composer);
                    int subtitleKey;
                    int subtitleRes;
                    // The subtitle uses the same compact-first order as the title.
                    if (compact) {
                        subtitleKey = -341251030;
                        subtitleRes = 2131690223;
                    } else if (expanded) {
                        subtitleKey = -341246838;
                        subtitleRes = 2131690219;
                    } else {
                        subtitleKey = -341242938;
                        subtitleRes = 2131690221;
                    }
                    String subtitle = ComposeOutlines.groupedString(composer, subtitleKey, subtitleRes, composer, false);
                    TextStyle density2 = ((Typography) composer.consume(compositionLocal)).getBodyMedium();
                    // The subtitle is always secondary-colored in bodyMedium, whatever compact is.
                    TextComposable.text(subtitle, null, ColorValue.secondary((ColorScheme) composer.consume(colorLocal)), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, density2, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            default: {
                Composer composer = (Composer) obj2;
                int i3 = (Integer) obj3;
                // Same run-or-skip test as variant 0; the header, spacer and row structure also
                // match, and only strings, colors and switch states differ.
                if (composer.shouldExecute((i3 & 17) != 16, i3 & 1)) {
                    UiUtils.renderHeader(StringResources_androidKt.stringResource(2131690160, composer, 0), null, composer, 0, 2);
                    SpacerKt.Spacer(SizeModifiers.height(emptyPaddingValues, 6.0F), composer, 0);
                    MeasurePolicy rowLayout = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getCenterVertically(), composer, 48);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap snapshot = composer.getCurrentCompositionLocalMap();
                    Modifier modifierChain = ComposedModifierKt.materializeModifier(composer, emptyPaddingValues);
                    Function0 shapeSpec = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(shapeSpec);
                    } else {
                        composer.useNode();
                    }
                    NodeWriter.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowLayout);
                    NodeWriter.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), snapshot);
                    NodeWriter.setInt(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), modifierChain);
                    boolean compact = this.compact;
                    boolean expanded = this.expanded;
                    int titleKey;
                    String title;
                    // Here not-compact is tested first. The title resource changes only when
                    // compact and expanded are both set; the other two cases share one resource
                    // under different group keys.
                    if (!compact) {
                        titleKey = -528038795;
                        title = ComposeOutlines.groupedString(composer, titleKey, 2131689918, composer, false);
                    } else if (expanded) {
                        title = ComposeOutlines.groupedString(composer, -528036460, 2131689987, composer, false);
                    } else {
                        titleKey = -528034251;
                        title = ComposeOutlines.groupedString(composer, titleKey, 2131689918, composer, false);
                    }
                    CompositionLocal compositionLocal = TypographyKt.getLocalTypography();
                    TextStyle density = ((Typography) composer.consume(compositionLocal)).getTitleMedium();
                    CompositionLocal colorLocal;
                    long titleColor;
                    // Primary only when both flags are set; any other combination gets secondary.
                    if (expanded && compact) {
                        composer.startReplaceGroup(810996629);
                        colorLocal = ColorSchemeKt.getLocalColorScheme();
                        titleColor = ColorValue.primary((ColorScheme) composer.consume(colorLocal));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(811091148);
                        colorLocal = ColorSchemeKt.getLocalColorScheme();
                        titleColor = ColorValue.secondary((ColorScheme) composer.consume(colorLocal));
                        composer.endReplaceGroup();
                    }
                    TextComposable.text(title, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), titleColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, density, composer, 0, 0, 131064);
                    // The switch shows on only when compact and expanded are both true. Mask 108
                    // leaves enabled explicit, so the switch is enabled exactly when compact is.
                    boolean checked = expanded && compact;
                    SwitchKt.Switch(checked, this.onToggle, null, null, compact, null, null, composer, 0, 108);
                    ComposeOutlines.endThenSpacer(composer, true, emptyPaddingValues, 6.0F, composer);
                    int subtitleKey;
                    int subtitleRes;
                    // Subtitle choice tests not-compact first, then expanded.
                    if (!compact) {
                        subtitleKey = 1013348236;
                        subtitleRes = 2131690162;
                    } else if (expanded) {
                        subtitleKey = 1013351045;
                        subtitleRes = 2131690164;
                    } else {
                        subtitleKey = 1013353542;
                        subtitleRes = 2131690163;
                    }
                    String subtitle = ComposeOutlines.groupedString(composer, subtitleKey, subtitleRes, composer, false);
                    TextStyle density2 = ((Typography) composer.consume(compositionLocal)).getBodyMedium();
                    TextComposable.text(subtitle, null, ColorValue.secondary((ColorScheme) composer.consume(colorLocal)), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, density2, composer, 0, 0, 131066);
                    // A third text follows: ComposeOutlines.spacerThenString takes a 6.0F height
                    // and another resource, and the result renders in bodySmall with the secondary
                    // color.
                    String note = ComposeOutlines.spacerThenString(6.0F, 2131690161, composer, composer, emptyPaddingValues);
                    TextStyle density3 = ((Typography) composer.consume(compositionLocal)).getBodySmall();
                    TextComposable.text(note, null, ColorValue.secondary((ColorScheme) composer.consume(colorLocal)), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, density3, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
