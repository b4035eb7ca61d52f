package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Composable body: a title, a subtitle, two check rows, a hint, a third check row, spacing and a
 * footer card button that runs footerContent.
 */
public final class ComposeContentLambda3 implements Function3 {
    public final boolean thirdEnabled;
    public final boolean secondEnabled;
    public final Function1 thirdSection;
    public final boolean firstEnabled;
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
        // getClass() only forces a NullPointerException when the box scope is null.
        box.getClass();
        // p3 carries the change flags; when bit 0 and the 17-mask test show nothing changed, the
        // whole group is skipped below.
        if (composer.shouldUpdate(((Integer) p3).intValue() & 1, (((Integer) p3).intValue() & 17) != 16)) {
            TextComposable.Text(
                    SecurityUtils.stringResource(R.string.gp_sec_privacy_title, composer),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    AppTheme.current(composer).titleDensity, composer, 0, 0, 131070);
            RowVerticalAlignment vAlign = AlignmentPresets.verticalCenter;
            EmptyPaddingValues spacerModifier = EmptyPaddingValues.DEFAULT;
            // The subtitle text comes from labelText, which also receives the 6.0f value and the
            // empty padding modifier.
            String subtitle = LongHashes.labelText(
                    6.0f, R.string.gp_sec_privacy_history_subtitle, composer, composer, spacerModifier);
            Density subtitleDensity = AppTheme.current(composer).textDensity;
            TextComposable.Text(
                    subtitle, null, AppTheme.typography(composer).bodyStyle, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    subtitleDensity, composer, 0, 0, 131066);
            // Fixed 8.0f spacing between the subtitle and the first row.
            Spacers.writeSpacer(composer, SizeModifiers.withSpacing(spacerModifier, 8.0f));
            VerticalBias shadow = AppTheme.defaultAlignment;
            // Each row follows the same sequence: measure policy, key, snapshot and modifier are
            // read before startNode, then written into the node in a fixed order ahead of its
            // content.
            RowLayout firstRowMeasure = RowLayoutFactory.create(vAlign, shadow, composer, 48);
            int firstRowKey = Long.hashCode(composer.compositionKey);
            ComposerSnapshot firstRowSnapshot = composer.currentSnapshot();
            ModifierChain firstRowModifier = LayoutNodeUtils.buildModifier(composer, spacerModifier);
            Defaults2.defaults.getClass();
            // One node factory serves all three rows.
            ShapeSpec firstRowFactory = Tokens.shapes;
            composer.startNode();
            // A node is created only while inserting; on recomposition the existing node is
            // reused, and both paths are followed by the same writes.
            if (composer.inserting) {
                composer.createNode(firstRowFactory);
            } else {
                composer.useNode();
            }
            NodeWriter.write(composer, Tokens.textStyleSmall, firstRowMeasure);
            NodeWriter.write(composer, Tokens.textStyleMedium, firstRowSnapshot);
            NodeWriter.writeBoxed(composer, Integer.valueOf(firstRowKey), Tokens.textStyleLabel);
            NodeWriter.writeState(composer, Tokens.shadowStyle);
            NodeWriter.write(composer, Tokens.textStyleLarge, firstRowModifier);
            String firstText = SecurityUtils.stringResource(R.string.gp_sec_privacy_history_first, composer);
            Density firstTextDensity = AppTheme.current(composer).bodyDensity;
            // The label is given weight 1.0f in the row, ahead of its check row.
            TextComposable.Text(
                    firstText, ListScope.weight(1.0f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    firstTextDensity, composer, 0, 0, 131068);
            // Shows firstEnabled and hands firstSection to the check row.
            CheckRow.render(this.firstEnabled, this.firstSection, null, false, null, composer, 0, 124);
            // Closes the node opened by startNode; each row pairs the two calls.
            composer.endNode(true);
            RowLayout secondRowMeasure = RowLayoutFactory.create(vAlign, shadow, composer, 48);
            int secondRowKey = Long.hashCode(composer.compositionKey);
            ComposerSnapshot secondRowSnapshot = composer.currentSnapshot();
            ModifierChain secondRowModifier = LayoutNodeUtils.buildModifier(composer, spacerModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(firstRowFactory);
            } else {
                composer.useNode();
            }
            NodeWriter.write(composer, Tokens.textStyleSmall, secondRowMeasure);
            NodeWriter.write(composer, Tokens.textStyleMedium, secondRowSnapshot);
            // The second and third rows write their key through writeIntKey rather than the boxed
            // write used by the first row.
            FileNameKt.writeIntKey(secondRowKey, composer, Tokens.textStyleLabel, composer, Tokens.shadowStyle);
            NodeWriter.write(composer, Tokens.textStyleLarge, secondRowModifier);
            String secondText = SecurityUtils.stringResource(R.string.gp_sec_privacy_history_second, composer);
            Density secondTextDensity = AppTheme.current(composer).bodyDensity;
            TextComposable.Text(
                    secondText, ListScope.weight(1.0f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    secondTextDensity, composer, 0, 0, 131068);
            CheckRow.render(this.secondEnabled, this.secondSection, null, false, null, composer, 0, 124);
            composer.endNode(true);
            // The hint sits between the second and third rows and uses the hint density.
            String hint = SecurityUtils.stringResource(R.string.gp_sec_privacy_reset_hint, composer);
            Density hintDensity = AppTheme.current(composer).hintDensity;
            TextComposable.Text(
                    hint, null, AppTheme.typography(composer).bodyStyle, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    hintDensity, composer, 0, 0, 131066);
            RowLayout thirdRowMeasure = RowLayoutFactory.create(vAlign, shadow, composer, 48);
            int thirdRowKey = Long.hashCode(composer.compositionKey);
            ComposerSnapshot thirdRowSnapshot = composer.currentSnapshot();
            ModifierChain thirdRowModifier = LayoutNodeUtils.buildModifier(composer, spacerModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(firstRowFactory);
            } else {
                composer.useNode();
            }
            NodeWriter.write(composer, Tokens.textStyleSmall, thirdRowMeasure);
            NodeWriter.write(composer, Tokens.textStyleMedium, thirdRowSnapshot);
            FileNameKt.writeIntKey(thirdRowKey, composer, Tokens.textStyleLabel, composer, Tokens.shadowStyle);
            NodeWriter.write(composer, Tokens.textStyleLarge, thirdRowModifier);
            String thirdText = SecurityUtils.stringResource(R.string.gp_sec_privacy_diagnostics, composer);
            Density thirdTextDensity = AppTheme.current(composer).bodyDensity;
            TextComposable.Text(
                    thirdText, ListScope.weight(1.0f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    thirdTextDensity, composer, 0, 0, 131068);
            CheckRow.render(this.thirdEnabled, this.thirdSection, null, false, null, composer, 0, 124);
            // 4.0f padded spacing before the footer button.
            LongHashes.paddedRow(composer, true, spacerModifier, 4.0f, composer);
            Sink3 iconKey = KeyEventUtils.iconKey;
            // footerContent is passed as the button's first argument, the callback it triggers.
            CardComposables.CardButton(
                    this.footerContent, null, false, null, null, null, null, iconKey, composer, 805306368, 510);
        } else {
            // Skipping keeps the previously composed content when the flags show no change.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
