package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import es.cynovex.privchat.R;
import java.text.DateFormatSymbols;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The fixed labels and icons of the agenda's screens, which AgendaScreens reads as
 * ObjectEquality constants, by kind: 0 and 1 the list and calendar chips, 2 the pencil of the
 * color names, 3 the add button, 4 and 5 the titles of the color-names and delete dialogs, 6 and 7
 * the previous and next month buttons, 8 and 9 the AM and PM chips (the locale's own markers).
 * Kinds 2 and 3 are button contents (a Function3 of the row scope): content gives those an
 * AgendaButtonLabels, the others this Function2. One arity per class, since Kotlin's function casts
 * (TypeIntrinsics) take a class that implements both Function2 and Function3 for arity 2.
 */
public final class AgendaLabels implements Function2 {
    public final byte kind;

    public AgendaLabels(byte kind) {
        this.kind = kind;
    }

    /** The remembered-once composable of a kind, as the constants hold it. */
    public static Object content(int key, int kind) {
        Object block = kind == 2 || kind == 3 ? new AgendaButtonLabels((byte) kind) : new AgendaLabels((byte) kind);
        return ComposableLambdaKt.composableLambdaInstance(key, false, block);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            draw(kind, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** Draws the label or icon of kind. */
    static void draw(byte kind, Composer composer) {
        String text;
        switch (kind) {
            case 0:
                text = StringResources_androidKt.stringResource(R.string.agenda_mode_list, composer, 0);
                break;
            case 1:
                text = StringResources_androidKt.stringResource(R.string.agenda_mode_calendar, composer, 0);
                break;
            case 2:
                IconComposables.icon(R.drawable.ic_edit, 18.0F, 0L, composer, 48, 4);
                return;
            case 3:
                text = StringResources_androidKt.stringResource(R.string.common_button_add, composer, 0);
                break;
            case 4:
                text = StringResources_androidKt.stringResource(R.string.agenda_color_names_title, composer, 0);
                break;
            case 5:
                text = StringResources_androidKt.stringResource(R.string.agenda_delete_title, composer, 0);
                break;
            case 6:
                text = "\u2039";
                break;
            case 7:
                text = "\u203a";
                break;
            default:
                text = DateFormatSymbols.getInstance(UiUtils.currentLocale()).getAmPmStrings()[kind == 8 ? 0 : 1];
                break;
        }
        TextComposable.text(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
    }
}
