/*
 * Draws the privacy settings content inside a Box: a title, a subtitle, two labelled switch rows,
 * a reset hint, a third switch row and an outlined button. Each row is emitted by hand as a layout
 * node. The composer starts a node, creates or reuses it, writes the measure policy, composition
 * locals, key hash and modifier, and then adds a weighted label and a Switch. The three boolean
 * fields set the switches' checked states and the three Function1 fields receive their toggles;
 * footerContent is the button's click handler. When the composer reports no work, the whole group
 * is skipped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.SwitchKt;
import es.cynovex.privchat.R;

public final class ComposeContentLambda3 implements Function3 {
    /**
     * Checked state of the third switch, the diagnostics row.
     */
    public final boolean thirdEnabled;
    public final boolean secondEnabled;
    public final Function1 thirdSection;
    public final boolean firstEnabled;
    /**
     * Click handler of the closing outlined button.
     */
    public final Function0 footerContent;
    public final Function1 secondSection;
    public final Function1 firstSection;

    public ComposeContentLambda3(Function0 footerContent,
            boolean firstEnabled, Function1 firstSection,
            boolean secondEnabled, Function1 secondSection,
            boolean thirdEnabled, Function1 thirdSection) {
        this.footerContent = footerContent;
        this.firstEnabled = firstEnabled;
        this.firstSection = firstSection;
        this.secondEnabled = secondEnabled;
        this.secondSection = secondSection;
        this.thirdEnabled = thirdEnabled;
        this.thirdSection = thirdSection;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        BoxScope box = (BoxScope) p1;
        Composer composer = (Composer) p2;
        // The box scope is only null-checked; none of its members are used.
        box.getClass();
        // Bits 0 and 4 of the changed flags decide the work: 16 passes false and may skip, while
        // 17 or 0 passes true; bit 0 is also passed on as the second argument.
        if (composer.shouldExecute((((Integer) p3).intValue() & 17) != 16, ((Integer) p3).intValue() & 1)) {
            // Mask 131070 sets bits 1 to 16, so only the string and the title style, at position
            // 17, are used as passed.
            TextComposable.text(
                    StringResources_androidKt.stringResource(R.string.gp_sec_privacy_title, composer, 0),
                    null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleMedium(), composer, 0, 0, 131070);
            Arrangement.Horizontal vAlign = Arrangement.INSTANCE.getStart();
            Modifier spacerModifier = Modifier.Companion;
            String subtitle = ComposeOutlines.spacerThenString(
                    6.0f, R.string.gp_sec_privacy_history_subtitle, composer, composer, spacerModifier);
            TextStyle subtitleDensity = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium();
            // Mask 131066 also clears bit 2, so the onSurfaceVariant color replaces the default
            // color.
            TextComposable.text(
                    subtitle, null, ColorValue.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    subtitleDensity, composer, 0, 0, 131066);
            // A spacer 8.0 high separates the subtitle from the first switch row.
            SpacerKt.Spacer(SizeModifiers.height(spacerModifier, 8.0f), composer, 0);
            Alignment.Vertical shadow = Alignment.Companion.getCenterVertically();
            // All three rows use start arrangement and vertical centering, so each builds an
            // identical measure policy.
            MeasurePolicy firstRowMeasure = RowKt.rowMeasurePolicy(vAlign, shadow, composer, 48);
            int firstRowKey = composer.getCompoundKeyHash();
            CompositionLocalMap firstRowSnapshot = composer.getCurrentCompositionLocalMap();
            Modifier firstRowModifier = ComposedModifierKt.materializeModifier(composer, spacerModifier);
            // The node factory is fetched once and used to create all three rows.
            Function0 firstRowFactory = ComposeUiNode.Companion.getConstructor();
            // createNode runs only while the composer is inserting; on recomposition the existing
            // node is reused and the writes below are applied to it.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(firstRowFactory);
            } else {
                composer.useNode();
            }
            // Each row writes these four properties into its node before its children are emitted.
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), firstRowMeasure);
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), firstRowSnapshot);
            NodeWriter.setInt(composer, Integer.valueOf(firstRowKey), ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), firstRowModifier);
            String firstText = StringResources_androidKt.stringResource(R.string.gp_sec_privacy_history_first, composer, 0);
            TextStyle firstTextDensity = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium();
            // Weight 1.0 with fill true gives the label the leftover width, which pushes the
            // switch to the row's end; mask 131068 keeps this modifier as passed.
            TextComposable.text(
                    firstText, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    firstTextDensity, composer, 0, 0, 131068);
            // Mask 124 sets bits 2 to 6, so only the checked state and the toggle callback are
            // passed.
            SwitchKt.Switch(this.firstEnabled, this.firstSection, null, null, false, null, null, composer, 0, 124);
            // endNode closes the first row before the second row's node is started.
            composer.endNode();
            MeasurePolicy secondRowMeasure = RowKt.rowMeasurePolicy(vAlign, shadow, composer, 48);
            int secondRowKey = composer.getCompoundKeyHash();
            CompositionLocalMap secondRowSnapshot = composer.getCurrentCompositionLocalMap();
            Modifier secondRowModifier = ComposedModifierKt.materializeModifier(composer, spacerModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(firstRowFactory);
            } else {
                composer.useNode();
            }
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), secondRowMeasure);
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), secondRowSnapshot);
            NodeWriter.setInt(composer, secondRowKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), secondRowModifier);
            String secondText = StringResources_androidKt.stringResource(R.string.gp_sec_privacy_history_second, composer, 0);
            TextStyle secondTextDensity = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium();
            TextComposable.text(
                    secondText, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    secondTextDensity, composer, 0, 0, 131068);
            SwitchKt.Switch(this.secondEnabled, this.secondSection, null, null, false, null, null, composer, 0, 124);
            composer.endNode();
            // The hint uses the small body style and the variant color, unlike the medium-style
            // labels around it.
            String hint = StringResources_androidKt.stringResource(R.string.gp_sec_privacy_reset_hint, composer, 0);
            TextStyle hintDensity = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall();
            TextComposable.text(
                    hint, null, ColorValue.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    hintDensity, composer, 0, 0, 131066);
            MeasurePolicy thirdRowMeasure = RowKt.rowMeasurePolicy(vAlign, shadow, composer, 48);
            int thirdRowKey = composer.getCompoundKeyHash();
            CompositionLocalMap thirdRowSnapshot = composer.getCurrentCompositionLocalMap();
            Modifier thirdRowModifier = ComposedModifierKt.materializeModifier(composer, spacerModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(firstRowFactory);
            } else {
                composer.useNode();
            }
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), thirdRowMeasure);
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), thirdRowSnapshot);
            NodeWriter.setInt(composer, thirdRowKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), thirdRowModifier);
            String thirdText = StringResources_androidKt.stringResource(R.string.gp_sec_privacy_diagnostics, composer, 0);
            TextStyle thirdTextDensity = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium();
            TextComposable.text(
                    thirdText, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    thirdTextDensity, composer, 0, 0, 131068);
            // No endNode call follows this Switch directly; the composer goes next to
            // endThenSpacer, along with true, the plain Modifier and 4.0.
            SwitchKt.Switch(this.thirdEnabled, this.thirdSection, null, null, false, null, null, composer, 0, 124);
            ComposeOutlines.endThenSpacer(composer, true, spacerModifier, 4.0f, composer);
            Function3 iconKey = KeyEventUtils.iconKey;
            // iconKey is passed as the button's content, and mask 510 leaves only the click
            // handler and that content as passed.
            ButtonKt.OutlinedButton(
                    this.footerContent, null, false, null, null, null, null, null, null, iconKey, composer, 805306368, 510);
        } else {
            // Skipping leaves the previously emitted title, rows and button as they were.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
