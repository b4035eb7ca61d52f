package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * File-level functions and values of the one-to-one chat screen (ChatComposables.kt): the date
 * separator and status banner of the conversation, the reaction emoji set, the epoch-day helper
 * and the accessors of the screen's delegated state properties.
 *
 * The date separator and the status banner are drawn like their group-chat twins
 * (ChatComponents.showRelativeDate and showColoredLabel).
 */
public final class ChatComposablesKt {
    private ChatComposablesKt() {
    }

    /** The quick reactions offered for a message, in picker order. */
    public static final List REACTION_EMOJIS = Collections.unmodifiableList(Arrays.asList("👍", "❤️", "😂", "😮", "😢", "🙏"));

    // ---------------------------------------------------------------------------------------
    // Delegated state properties of the screen (Boolean / MessageUi held in MutableState)

    /** Writes a Boolean flag state (menus, switches and dialogs closing with false). */
    public static void setExpanded(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /** Reads the Boolean state that selects the header-list view. */
    public static boolean isActive(State state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /** Reads the Boolean state of the dismissable banner. */
    public static boolean isVisible(State state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /** Reads the state holding the message being edited or highlighted; null for none. */
    public static MessageUi currentMessage(State state) {
        return (MessageUi) state.getValue();
    }

    // ---------------------------------------------------------------------------------------
    // Dates

    /**
     * The local calendar day of a time given in seconds since the epoch, counted in days since
     * 1970-01-01 in the device's time zone. Fractions of a millisecond are dropped.
     */
    public static long toEpochDay(double seconds) {
        long millis = (long) (seconds * 1000.0);
        long local = millis + TimeZone.getDefault().getOffset(millis);
        return Math.floorDiv(local, 86400000L);
    }

    /**
     * The separator above the first message of a day: "Hoy", "Ayer" or the date ("d MMMM yyyy",
     * device locale) in a small rounded chip, centred in the list.
     */
    public static void DateSeparator(double timestamp, Composer composer, int changed) {
        composer.startRestartGroup(1407862553);
        int dirty = changed | (composer.changed(timestamp) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The day is decided when this runs; midnight passing alone does not relabel it.
            long today = toEpochDay(System.currentTimeMillis() / 1000.0);
            long day = toEpochDay(timestamp);
            String label;
            if (day == today) {
                label = ComposeOutlines.groupedString(composer, -1550734458, 2131690056, composer, false);
            } else if (day == today - 1L) {
                label = ComposeOutlines.groupedString(composer, -1550732729, 2131690055, composer, false);
            } else {
                composer.startReplaceGroup(-1550729251);
                // Cached per day: the pattern has no time fields.
                boolean dayChanged = composer.changed(day);
                Object formatted = composer.rememberedValue();
                if (dayChanged || formatted == Composer.Companion.getEmpty()) {
                    formatted = new SimpleDateFormat("d MMMM yyyy", Locale.getDefault()).format(new Date((long) (1000.0 * timestamp)));
                    composer.updateRememberedValue(formatted);
                }
                label = (String) formatted;
                composer.endReplaceGroup();
            }
            Modifier base = Modifier.Companion;
            Modifier modifier = SizeModifiers.padding(SizeKt.fillMaxWidth(base, 1.0F), 0.0F, 6.0F, 1);
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            NodeWriter.setInt(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
            ProvidableCompositionLocal colorsKey = ColorSchemeKt.getLocalColorScheme();
            long textColor = ColorValue.onSurfaceVariant((ColorScheme) composer.consume(colorsKey));
            Modifier chip = SizeModifiers.padding(SizeModifiers.background(ClipKt.clip(base, SizeModifiers.rounded(8.0F)),
                    ColorValue.surfaceVariant((ColorScheme) composer.consume(colorsKey)), RectangleShapeKt.getRectangleShape()), 10.0F, 3.0F);
            TextComposable.text(label, chip, textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, 0, 0, 131064);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ignored) -> {
                DateSeparator(timestamp, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * A full-width strip above the messages with text in color on the same color at 12% alpha
     * (notices, errors, read-only and connection banners).
     */
    public static void StatusBanner(String text, long color, Composer composer, int changed) {
        composer.startRestartGroup(-1843702912);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(color) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier modifier = SizeModifiers.padding(SizeModifiers.background(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                    ColorValue.withAlpha(0.12F, color), RectangleShapeKt.getRectangleShape()), 16.0F, 8.0F);
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            NodeWriter.setInt(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            TextComposable.text(text, null, color, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer,
                    dirty & 0xe | dirty << 3 & 0x380, 0, 131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ignored) -> {
                StatusBanner(text, color, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
