/*
 * Column content for a protection help section: a title, a status line chosen from the bridge mode
 * and remaining count, a stats label and a text button. The mode comes from two texts: a blank
 * first text gives DIRECTA, texts equal after trimming give INCORPORADOS, and anything else gives
 * PROPIOS. When bridges are in use with a remaining count of 0, the line shows a connecting
 * message in a muted colour; otherwise it shows a mode-specific message in the primary colour. The
 * button runs a StateAction over onClick, created once and kept in the composer.
 */
package unnamed;

import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import es.cynovex.privchat.R;
import java.util.Collections;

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
        ColumnScope boxScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        boxScope.getClass();
        // The body runs unless the 0x11 bits of the changed flags equal 16 (0x10 set, 0x01 clear);
        // in that case skipToGroupEnd skips it.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            UiUtils.sectionTitle(StringResources_androidKt.stringResource(R.string.settings_tor_my_protection_help, composer, 0), null, composer, 0, 2);
            Modifier companion = Modifier.Companion;
            SpacerKt.Spacer(SizeModifiers.height(companion, 6.0F), composer, 0);
            String my = this.firstText;
            my.getClass();
            String other = this.secondText;
            other.getClass();
            Set set = TorBridges.defaults;
            // Example: my "  abc " and other "abc" trim to equal values, giving INCORPORADOS; my
            // "x" with other "y" gives PROPIOS; a blank my gives DIRECTA whatever other holds.
            BridgeMode mode = StringUtils.isBlank(my) ? BridgeMode.DIRECTA : Intrinsics.areEqual(StringUtils.trim(my).toString(), StringUtils.trim(other).toString()) ? BridgeMode.INCORPORADOS : BridgeMode.PROPIOS;
            int i = this.remaining;
            // Bridges are in use but none is available yet.
            boolean waiting = (mode != BridgeMode.DIRECTA) && i == 0;
            AnnotatedString text;
            if (waiting) {
                // Each branch sits in its own replace group with a distinct key, so Compose can
                // swap content when the branch changes.
                composer.startReplaceGroup(-509029850);
                int flags = 0;
                // Only this message is parsed for HTML spans; the others are plain strings with
                // empty span lists.
                text = AvisoAgendaHelper.parseHtmlSpans(StringResources_androidKt.stringResource(R.string.onboarding_connecting, composer, 0));
                composer.endReplaceGroup();
            } else if (mode == BridgeMode.DIRECTA) {
                composer.startReplaceGroup(-509024979);
                text = new AnnotatedString(StringResources_androidKt.stringResource(R.string.settings_tor_my_protection_search_bridges, composer, 0), Collections.emptyList(), Collections.emptyList());
                composer.endReplaceGroup();
            } else if (mode == BridgeMode.INCORPORADOS) {
                composer.startReplaceGroup(-509019730);
                text = new AnnotatedString(StringResources_androidKt.stringResource(R.string.settings_tor_my_protection_search_bridges_incorprades, composer, 0), Collections.emptyList(), Collections.emptyList());
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-509016593);
                // The remaining count fills the string's format argument.
                text = new AnnotatedString(StringResources_androidKt.stringResource(R.string.settings_tor_my_protection_search_bridges_dynamic, new Object[]{Integer.valueOf(i)}, composer, 0), Collections.emptyList(), Collections.emptyList());
                composer.endReplaceGroup();
            }
            CompositionLocal typographyKey = TypographyKt.getLocalTypography();
            // The status line uses bodyMedium, and the stats line below reads labelMedium from the
            // same typography local.
            TextStyle textStyle = ((Typography) composer.consume(typographyKey)).getBodyMedium();
            CompositionLocal colorKey;
            long color;
            // The colour follows the waiting flag alone: onSurfaceVariant while waiting, primary
            // otherwise.
            if (waiting) {
                composer.startReplaceGroup(1400606244);
                colorKey = ColorSchemeKt.getLocalColorScheme();
                color = ColorValue.onSurfaceVariant((ColorScheme) composer.consume(colorKey));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1400690626);
                colorKey = ColorSchemeKt.getLocalColorScheme();
                color = ColorValue.primary((ColorScheme) composer.consume(colorKey));
                composer.endReplaceGroup();
            }
            TextComposable.annotatedText(text, null, color, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, textStyle, composer, 0, 0, 262138);
            // colorKey is set on both branches above, so it is always assigned when reused here
            // for the stats colour.
            String stats = ComposeOutlines.spacerThenString(6.0F, R.string.settings_tor_hotspot_stats, composer, composer, companion);
            TextStyle labelStyle = ((Typography) composer.consume(typographyKey)).getLabelMedium();
            TextComposable.text(stats, null, ColorValue.onSurfaceVariant((ColorScheme) composer.consume(colorKey)), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131066);
            Object remembered = composer.rememberedValue();
            // The action is built only when the slot holds Empty, so it keeps the onClick state
            // from the first composition.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new StateAction(this.onClick, (byte) 21);
                composer.updateRememberedValue(remembered);
            }
            ButtonKt.TextButton((Function0) remembered, null, false, null, null, null, null, null, null, KeyEventUtils.helpButtonContent, composer, 0x30000006, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
