package unnamed;

import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class HelpLabelContent implements Function3 {
    public final String firstText;
    public final String secondText;
    public final int remaining;
    public final MutableState onClick;

    public HelpLabelContent(String firstText, String secondText, int remaining, MutableState onClick) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.remaining = remaining;
        this.onClick = onClick;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxScope boxScope = (BoxScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        boxScope.getClass();
        // When the composer reports nothing to do, the whole group is skipped.
        if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            UiUtils.sectionTitle(SecurityUtils.stringResource(R.string.settings_tor_my_protection_help, composer), null, composer, 0, 2);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            FileDeleter.spacer(composer, SizeModifiers.height(companion, 6.0F));
            String my = this.firstText;
            my.getClass();
            String other = this.secondText;
            other.getClass();
            Set set = TorBridges.defaults;
            // Blank own bridges give DIRECTA. Own bridges equal to the second text after trimming
            // give INCORPORADOS, for example "  x " and "x". Anything else gives PROPIOS.
            BridgeMode mode = StringUtils.isBlank(my) ? BridgeMode.DIRECTA : Intrinsics.areEqual(StringUtils.trim(my).toString(), StringUtils.trim(other).toString()) ? BridgeMode.INCORPORADOS : BridgeMode.PROPIOS;
            int i = this.remaining;
            // Bridges are in use but none is available yet.
            boolean waiting = (mode != BridgeMode.DIRECTA) && i == 0;
            StyledText text;
            if (waiting) {
                // Each branch has its own replace group key, so a change of mode replaces the
                // content instead of reusing another branch's slots.
                composer.startReplaceGroup(-509029850);
                int flags = StyledText.defaultFlags;
                text = AvisoAgendaHelper.parseHtmlSpans(SecurityUtils.stringResource(R.string.onboarding_connecting, composer));
                composer.end(false);
            } else if (mode == BridgeMode.DIRECTA) {
                composer.startReplaceGroup(-509024979);
                text = new StyledText(SecurityUtils.stringResource(R.string.settings_tor_my_protection_search_bridges, composer));
                composer.end(false);
            } else if (mode == BridgeMode.INCORPORADOS) {
                composer.startReplaceGroup(-509019730);
                text = new StyledText(SecurityUtils.stringResource(R.string.settings_tor_my_protection_search_bridges_incorprades, composer));
                composer.end(false);
            } else {
                composer.startReplaceGroup(-509016593);
                // PROPIOS shows the remaining count as the format argument.
                text = new StyledText(SecurityUtils.formattedStringResource(R.string.settings_tor_my_protection_search_bridges_dynamic, new Object[]{Integer.valueOf(i)}, composer));
                composer.end(false);
            }
            LocalKey typographyKey = TypographyKey.LOCAL;
            TextStyle textStyle = ((TypographyHolder) composer.consume(typographyKey)).bodyStyle;
            LocalKey colorKey;
            long color;
            // The waiting text is muted; every other mode uses the primary color.
            if (waiting) {
                composer.startReplaceGroup(1400606244);
                colorKey = ColorKeys.LOCAL;
                color = ((ColorValue) composer.consume(colorKey)).muted;
                composer.end(false);
            } else {
                composer.startReplaceGroup(1400690626);
                colorKey = ColorKeys.LOCAL;
                color = ((ColorValue) composer.consume(colorKey)).primary;
                composer.end(false);
            }
            TextComposable.annotatedText(text, null, color, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, textStyle, composer, 0, 0, 262138);
            String stats = LongHashes.spacerAndString(6.0F, R.string.settings_tor_hotspot_stats, composer, composer, companion);
            TextStyle labelStyle = ((TypographyHolder) composer.consume(typographyKey)).labelStyle;
            TextComposable.plainText(stats, null, ((ColorValue) composer.consume(colorKey)).secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
            // The action is created on first composition and captures the onClick state it had
            // then.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerConstants.EMPTY) {
                remembered = new StateAction(this.onClick, (byte) 21);
                composer.updateRememberedValue(remembered);
            }
            CardComposables.button((Function0) remembered, null, false, null, null, null, KeyEventUtils.helpButtonContent, composer, 0x30000006, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
