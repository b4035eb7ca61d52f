/*
 * A two-argument function whose kind picks how the stored int value is turned into output. Every
 * kind except 5 is composable content. Each such kind first asks the composer, using the low bits
 * of the change flags, whether to emit anything, and otherwise skips its group so the earlier
 * output stays. The content is either a small colored circle or one text label, read from a color
 * index, a duration in minutes, a weekday number, a string resource id or a zero-based counter.
 * Kind 5 is instead a comparator over two Integers.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.format.TextStyle;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

public final class DurationLabelContent implements Function2 {

    public final byte kind;
    /**
     * The meaning of value depends on kind. It is a 1-based color index for kinds 0 and 2, minutes
     * for kind 1, a weekday number for kind 3, a zero-based number for kind 6, and a string
     * resource id for kinds 4, 7 and the default.
     */
    public final int value;

    public DurationLabelContent(int value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Modifier emptyPaddingValues = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        int value = this.value;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    // A circle 10 units across, filled with eventColors.get(value - 1). Value 1
                    // therefore picks the first color.
                    BoxKt.Box(SizeModifiers.background(ClipKt.clip(SizeModifiers.size(emptyPaddingValues, 10.0f), RoundedCornerShapeKt.getCircleShape()), (Long) AgendaScreens.eventColors.get(value - 1), RectangleShapeKt.getRectangleShape()), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    String label;
                    // Zero minutes gets one fixed string instead of a count.
                    if (value == 0) {
                        label = ComposeOutlines.groupedString(composer, 219089327, 2131689501, composer, false);
                    } else if (value % 10080 == 0) {
                        // Each branch opens its own replace group with a distinct key, so the
                        // composer can tell which branch ran when the value changes between
                        // recompositions.
                        composer.startReplaceGroup(219091968);
                        int weeks = value / 10080;
                        label = StringResources_androidKt.pluralStringResource(2131558403, weeks, new Object[]{weeks}, composer, 0);
                        composer.endReplaceGroup();
                    } else if (value % 1440 == 0) {
                        composer.startReplaceGroup(219095921);
                        int days = value / 1440;
                        label = StringResources_androidKt.pluralStringResource(2131558400, days, new Object[]{days}, composer, 0);
                        composer.endReplaceGroup();
                    } else if (value % 60 == 0) {
                        composer.startReplaceGroup(219099342);
                        int hours = value / 60;
                        label = StringResources_androidKt.pluralStringResource(2131558401, hours, new Object[]{hours}, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(219102246);
                        // The minute count is used unchanged both to choose the plural form and as
                        // the format argument.
                        label = StringResources_androidKt.pluralStringResource(2131558402, value, new Object[]{value}, composer, 0);
                        composer.endReplaceGroup();
                    }
                    // Every parameter except the label keeps its default; the trailing mask tells
                    // the text helper which arguments were left out.
                    TextComposable.text(label, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    // Kind 2 draws exactly what kind 0 draws.
                    BoxKt.Box(SizeModifiers.background(ClipKt.clip(SizeModifiers.size(emptyPaddingValues, 10.0f), RoundedCornerShapeKt.getCircleShape()), (Long) AgendaScreens.eventColors.get(value - 1), RectangleShapeKt.getRectangleShape()), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    // DayOfWeek.of accepts 1 (Monday) through 7 (Sunday) and throws
                    // DateTimeException outside that range. The short standalone name follows the
                    // default FORMAT locale.
                    DayOfWeek week = DayOfWeek.of(value);
                    TextStyle style = TextStyle.SHORT_STANDALONE;
                    Locale locale = Locale.getDefault(Locale.Category.FORMAT);
                    String displayName = week.getDisplayName(style, locale);
                    TextComposable.text(displayName, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    // Here value is a string resource id that is resolved and shown as is.
                    TextComposable.text(StringResources_androidKt.stringResource(value, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                // Ordena por cercanía a value; a igual distancia, por valor.
                int first = (Integer) obj;
                int second = (Integer) obj2;
                // Example with value 10: first 8 and second 13 give 2 - 3 = -1, so 8 sorts first.
                // First 7 and second 13 give 3 - 3 = 0, and the tie goes to signum(7 - 13) = -1.
                int difference = Math.abs(first - value) - Math.abs(second - value);
                return difference == 0 ? Integer.signum(first - second) : Integer.signum(difference);
            }
            case 6: {
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    // Value is shown plus one, so a zero-based 0 displays as 1.
                    TextComposable.text(StringResources_androidKt.stringResource(2131689995, new Object[]{value + 1}, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    // Shows the same resource text as kind 4, but passes different argument and
                    // mask values to the text helper.
                    TextComposable.text(StringResources_androidKt.stringResource(value, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 24576, 245758);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    // The default branch renders the same way as kind 4.
                    TextComposable.text(StringResources_androidKt.stringResource(value, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
