/*
 * Draws one of two settings blocks built around a switch, run as the three-argument composable
 * body (scope, composer, change flags) of a TriFunction. Kind 0 shows a section header, then a row
 * with a title and a switch, then a hint and a small note. In that variant the title text, title
 * colour and hint text all follow active. Any other kind shows a heading, a row with a fixed label
 * and the switch, then one hint. Each switch shows active and passes its new value to
 * onToggleIdentity; the object holds no state that changes after construction.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.SwitchKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Contenido componible con un interruptor y sus textos; {@code kind} elige la variante.
 */
public final class OptionsScreenContent implements TriFunction {
    /**
     * Chooses the variant: 0 gives the header, title, hint and note layout, and every other value
     * gives the heading, label and hint layout.
     */
    public final byte kind;
    /**
     * The switch's checked state; in variant 0 it also picks the title, title colour and hint
     * strings.
     */
    public final boolean active;
    /**
     * Receives the switch's new checked value; this class never calls it directly.
     */
    public final Function1 onToggleIdentity;

    public OptionsScreenContent(byte kind, Function1 onToggleIdentity, boolean active) {
        this.kind = kind;
        this.active = active;
        this.onToggleIdentity = onToggleIdentity;
    }

    /**
     * The shared values are fetched before the switch so both variants can use the same start
     * arrangement, empty modifier and Unit result.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
        Modifier modifier = Modifier.Companion;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // Does the work only when the composer says it must: flags with 0x11 bits equal to
                // 16 allow skipping an unchanged call, and bit 1 forces it to run.
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    SectionHeader.render(StringResources_androidKt.stringResource(2131690213, composer, 0), null, composer, 0, 2);
                    SpacerKt.Spacer(SizeModifiers.height(modifier, 6.0F), composer, 0);
                    // Builds a row whose children are centred vertically, so the title and the
                    // switch share one baseline area.
                    MeasurePolicy row = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getCenterVertically(), composer, 48);
                    int hashCode = composer.getCompoundKeyHash();
                    CompositionLocalMap snapshot = composer.getCurrentCompositionLocalMap();
                    Modifier resolved = ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0 shapes = ComposeUiNode.Companion.getConstructor();
                    // On the first composition a new layout node is created; on later ones the
                    // existing node is reused so the switch keeps its place in the tree.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(shapes);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, composition locals, key hash and modifier are written into
                    // the node before any child is emitted.
                    NodeWriter.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), row);
                    NodeWriter.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), snapshot);
                    NodeWriter.setInt(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), resolved);
                    // The title text and the hint text each come from a group whose key differs by
                    // active, so the composer stores each choice in its own slot.
                    boolean active = this.active;
                    int titleGroup;
                    int titleRes;
                    if (active) {
                        titleGroup = -884031977;
                        titleRes = 2131689987;
                    } else {
                        titleGroup = -883938698;
                        titleRes = 2131689918;
                    }
                    String title = ComposeOutlines.groupedString(composer, titleGroup, titleRes, composer, false);
                    CompositionLocal typographyKey = TypographyKt.getLocalTypography();
                    TextStyle titleStyle = ((Typography) composer.consume(typographyKey)).getBodyMedium();
                    long titleColor;
                    CompositionLocal colorsKey;
                    // Each colour branch has its own replace group so the composer can tell them
                    // apart when active flips; colorsKey is set in both branches and reused below
                    // for the hint and note colours.
                    if (active) {
                        composer.startReplaceGroup(-883728394);
                        colorsKey = ColorSchemeKt.getLocalColorScheme();
                        titleColor = ColorValue.primary((ColorScheme) composer.consume(colorsKey));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-883633875);
                        colorsKey = ColorSchemeKt.getLocalColorScheme();
                        titleColor = ColorValue.onSurface((ColorScheme) composer.consume(colorsKey));
                        composer.endReplaceGroup();
                    }
                    // A weight of 1 with fill lets the title take all the width the switch leaves
                    // over, which pushes the switch to the row's end.
                    TextComposable.text(title, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), titleColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                            composer, 0, 0, 131064);
                    // The switch gets its state and callback only; the remaining arguments fall
                    // back to their defaults as the mask selects.
                    SwitchKt.Switch(active, (Function1) this.onToggleIdentity, null, null, false, null, null, composer, 0, 124);
                    // Called with the composer once the row's children are emitted, before the
                    // hint texts.
                    ComposeOutlines.endThenSpacer(composer, true, modifier, 6.0F, composer);
                    int hintGroup;
                    int hintRes;
                    if (active) {
                        hintGroup = -346060501;
                        hintRes = 2131690216;
                    } else {
                        hintGroup = -345959286;
                        hintRes = 2131690215;
                    }
                    // The hint uses the body-small style and the on-surface colour whatever active
                    // is; only its wording follows active.
                    String hint = ComposeOutlines.groupedString(composer, hintGroup, hintRes, composer, false);
                    TextStyle hintStyle = ((Typography) composer.consume(typographyKey)).getBodySmall();
                    TextComposable.text(hint, null, ColorValue.onSurface((ColorScheme) composer.consume(colorsKey)), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle,
                            composer, 0, 0, 131066);
                    // The note's text is fetched together with a 6 dp spacing, then drawn in the
                    // label-small style.
                    String note = ComposeOutlines.spacerThenString(6.0F, 2131690214, composer, composer, modifier);
                    TextStyle noteStyle = ((Typography) composer.consume(typographyKey)).getLabelSmall();
                    TextComposable.text(note, null, ColorValue.onSurface((ColorScheme) composer.consume(colorsKey)), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            noteStyle, composer, 0, 0, 131066);
                } else {
                    // When skipping, the group's content stays as last composed.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // This variant has no replace groups keyed on active: its label and hint never change
            // with the switch.
            default: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    String heading = StringResources_androidKt.stringResource(2131690573, composer, 0);
                    CompositionLocal typographyKey = TypographyKt.getLocalTypography();
                    // The heading sits above the row and uses the default text colour with the
                    // title-medium style.
                    TextComposable.text(heading, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyKey)).getTitleMedium(),
                            composer, 0, 0, 131070);
                    SpacerKt.Spacer(SizeModifiers.height(modifier, 6.0F), composer, 0);
                    MeasurePolicy row = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getCenterVertically(), composer, 48);
                    int hashCode = composer.getCompoundKeyHash();
                    CompositionLocalMap snapshot = composer.getCurrentCompositionLocalMap();
                    Modifier resolved = ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0 shapes = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(shapes);
                    } else {
                        composer.useNode();
                    }
                    NodeWriter.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), row);
                    NodeWriter.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), snapshot);
                    NodeWriter.setInt(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), resolved);
                    // The label gets the same weight so the switch ends up at the row's end, as in
                    // variant 0.
                    String title = StringResources_androidKt.stringResource(2131689576, composer, 0);
                    TextStyle titleStyle = ((Typography) composer.consume(typographyKey)).getBodyMedium();
                    TextComposable.text(title, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                            composer, 0, 0, 131068);
                    // Same switch wiring as variant 0: it shows active and reports each change to
                    // onToggleIdentity.
                    SwitchKt.Switch(this.active, (Function1) this.onToggleIdentity, null, null, false, null, null, composer, 0, 124);
                    ComposeOutlines.endThenSpacer(composer, true, modifier, 6.0F, composer);
                    String hint = StringResources_androidKt.stringResource(2131689577, composer, 0);
                    TextStyle hintStyle = ((Typography) composer.consume(typographyKey)).getBodySmall();
                    // The hint reads the colour scheme here directly, since this variant never
                    // looked it up earlier.
                    TextComposable.text(hint, null, ColorValue.onSurface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            hintStyle, composer, 0, 0, 131066);
                } else {
                    // A skipped call still returns Unit, like a composed one.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
