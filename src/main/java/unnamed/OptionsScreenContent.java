package unnamed;

import kotlin.Unit;

/**
 * Contenido componible con un interruptor y sus textos; {@code kind} elige la variante.
 */
public final class OptionsScreenContent implements TriFunction {
    public final byte kind;
    public final boolean active;
    public final ActionHandler onToggleIdentity;

    /**
     * The arguments come in the order kind, handler, active, which differs from the field order.
     */
    public OptionsScreenContent(byte kind, ActionHandler onToggleIdentity, boolean active) {
        this.kind = kind;
        this.active = active;
        this.onToggleIdentity = onToggleIdentity;
    }

    /**
     * Renders one of two variants. Kind 0 shows the identity toggle with title, hint and color
     * that depend on active, plus a trailing note. Any other kind shows a fixed heading, title and
     * hint beside the same toggle.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        HorizontalSpec arrangement = LocalsRegistry.DEFAULT_ARRANGEMENT;
        ModifierFactory modifier = ModifierFactory.INSTANCE;
        switch (kind) {
            case 0: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) flagsArg;
                // The body runs only when the composer asks for it. Otherwise the whole group is
                // skipped.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    SectionHeader.render(ButtonContent.stringResource(2131690213, composer), null, composer, 0, 2);
                    FileDeleter.applySpacer(composer, SizeModifiers.padding(modifier, 6.0F));
                    RowLayout row = RowLayoutFactory.create(arrangement, AppTheme.spacingMedium, composer, 48);
                    int hashCode = Long.hashCode(composer.groupKey);
                    KeyValue snapshot = composer.createSnapshot();
                    UiModifier resolved = ThemeResolver.resolve(composer, modifier);
                    TabItemsKeys shapes = Tokens.shapes;
                    // Defaults are applied only while inserting. Otherwise the defaults block is
                    // closed at once.
                    composer.startDefaults();
                    if (composer.inserting) {
                        composer.apply(shapes);
                    } else {
                        composer.endDefaults();
                    }
                    ComposerSetters.set(composer, Tokens.textStyleSmall, row);
                    ComposerSetters.set(composer, Tokens.textStyleMedium, snapshot);
                    ComposerSetters.setInt(composer, hashCode, Tokens.textStyleLabel);
                    ComposerSetters.setDefault(composer, Tokens.shadowStyle);
                    ComposerSetters.set(composer, Tokens.textStyleLarge, resolved);
                    boolean active = this.active;
                    int titleGroup;
                    int titleRes;
                    // The title, and the hint below, each pick one of two resources from active,
                    // with a separate group key for each choice.
                    if (active) {
                        titleGroup = -884031977;
                        titleRes = 2131689987;
                    } else {
                        titleGroup = -883938698;
                        titleRes = 2131689918;
                    }
                    String title = StateWrapper.getString(composer, titleGroup, titleRes, composer, false);
                    LocalKey typographyKey = TypographyKey.LOCAL;
                    TextAppearance titleStyle = ((ThemeColors) composer.consume(typographyKey)).primary;
                    long titleColor;
                    LocalKey colorsKey;
                    // Each branch reads the color in its own replace group: value when active,
                    // small otherwise. The colorsKey set here is reused for the hint and the note,
                    // which always take small.
                    if (active) {
                        composer.startReplaceGroup(-883728394);
                        colorsKey = ThemeLocal.LOCAL;
                        titleColor = ((ThemeSpacing) composer.consume(colorsKey)).value;
                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceGroup(-883633875);
                        colorsKey = ThemeLocal.LOCAL;
                        titleColor = ((ThemeSpacing) composer.consume(colorsKey)).small;
                        composer.endReplaceGroup(false);
                    }
                    LabelComposables.text(title, new FractionalModifier(1.0F, true), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                            composer, 0, 0, 131064);
                    // The toggle shows active and is handed onToggleIdentity unchanged. This
                    // object never changes active itself.
                    UiUtils.render(active, this.onToggleIdentity, null, false, null, composer, 0, 124);
                    StateWrapper.spacer(composer, true, modifier, 6.0F, composer);
                    int hintGroup;
                    int hintRes;
                    if (active) {
                        hintGroup = -346060501;
                        hintRes = 2131690216;
                    } else {
                        hintGroup = -345959286;
                        hintRes = 2131690215;
                    }
                    String hint = StateWrapper.getString(composer, hintGroup, hintRes, composer, false);
                    TextAppearance hintStyle = ((ThemeColors) composer.consume(typographyKey)).secondary;
                    LabelComposables.text(hint, null, ((ThemeSpacing) composer.consume(colorsKey)).small, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle,
                            composer, 0, 0, 131066);
                    // The note appears only in this variant.
                    String note = StateWrapper.labeledText(6.0F, 2131690214, composer, composer, modifier);
                    TextAppearance noteStyle = ((ThemeColors) composer.consume(typographyKey)).tertiary;
                    LabelComposables.text(note, null, ((ThemeSpacing) composer.consume(colorsKey)).small, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            noteStyle, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) flagsArg;
                // Same skip rule as the first variant.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    String heading = ButtonContent.stringResource(2131690573, composer);
                    LocalKey typographyKey = TypographyKey.LOCAL;
                    // The heading passes color 0L, while the hint below takes the theme's small
                    // value.
                    LabelComposables.text(heading, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeColors) composer.consume(typographyKey)).heading,
                            composer, 0, 0, 131070);
                    FileDeleter.applySpacer(composer, SizeModifiers.padding(modifier, 6.0F));
                    RowLayout row = RowLayoutFactory.create(arrangement, AppTheme.spacingMedium, composer, 48);
                    int hashCode = Long.hashCode(composer.groupKey);
                    KeyValue snapshot = composer.createSnapshot();
                    UiModifier resolved = ThemeResolver.resolve(composer, modifier);
                    TabItemsKeys shapes = Tokens.shapes;
                    composer.startDefaults();
                    if (composer.inserting) {
                        composer.apply(shapes);
                    } else {
                        composer.endDefaults();
                    }
                    ComposerSetters.set(composer, Tokens.textStyleSmall, row);
                    ComposerSetters.set(composer, Tokens.textStyleMedium, snapshot);
                    ComposerSetters.setInt(composer, hashCode, Tokens.textStyleLabel);
                    ComposerSetters.setDefault(composer, Tokens.shadowStyle);
                    ComposerSetters.set(composer, Tokens.textStyleLarge, resolved);
                    String title = ButtonContent.stringResource(2131689576, composer);
                    TextAppearance titleStyle = ((ThemeColors) composer.consume(typographyKey)).primary;
                    LabelComposables.text(title, new FractionalModifier(1.0F, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                            composer, 0, 0, 131068);
                    UiUtils.render(this.active, this.onToggleIdentity, null, false, null, composer, 0, 124);
                    StateWrapper.spacer(composer, true, modifier, 6.0F, composer);
                    String hint = ButtonContent.stringResource(2131689577, composer);
                    TextAppearance hintStyle = ((ThemeColors) composer.consume(typographyKey)).secondary;
                    LabelComposables.text(hint, null, ((ThemeSpacing) composer.consume(ThemeLocal.LOCAL)).small, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            hintStyle, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
