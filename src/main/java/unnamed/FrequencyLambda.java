package unnamed;

import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import es.cynovex.privchat.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The repeat menu of the event editor (RepeatPickerContent, kind 1, the content of its dropdown
 * menu): one row per RecurrenceChoice; a row stores its choice and closes the menu.
 */
@SuppressWarnings("rawtypes")
public final class FrequencyLambda implements Function3 {
    public final MutableState choiceState;
    public final MutableState menuOpen;
    public final byte kind;

    public FrequencyLambda(MutableState choiceState, MutableState menuOpen, byte kind) {
        this.choiceState = choiceState;
        this.menuOpen = menuOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            for (RecurrenceChoice choice : RecurrenceChoice.values()) {
                String label = choiceLabel(choice, composer);
                boolean choiceChanged = composer.changed(choice.ordinal());
                Object onClick = composer.rememberedValue();
                if (choiceChanged || onClick == Composer.Companion.getEmpty()) {
                    onClick = new EditorChoiceClick(choiceState, choice, 0, menuOpen);
                    composer.updateRememberedValue(onClick);
                }
                AndroidMenu_androidKt.DropdownMenuItem((Function2) ComposableLambdaKt.rememberComposableLambda(1275802904, true, new TextLambda(label, (byte) 1), composer, 54),
                        (Function0) onClick, null, null, null, false, null, null, null, composer, 0, 508);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** The menu text of a repeat choice: "No se repite", "Cada día", ..., "Personalizar". */
    static String choiceLabel(RecurrenceChoice choice, Composer composer) {
        switch (choice) {
            case NUNCA: return StringResources_androidKt.stringResource(R.string.agenda_repeat_summary_none, composer, 0);
            case DIA: return StringResources_androidKt.stringResource(R.string.agenda_repeat_daily, composer, 0);
            case SEMANA: return StringResources_androidKt.stringResource(R.string.agenda_repeat_weekly, composer, 0);
            case DOS_SEMANAS: return StringResources_androidKt.pluralStringResource(R.plurals.recurrence_every_n_weeks, 2, new Object[]{2}, composer, 0);
            case MES: return StringResources_androidKt.stringResource(R.string.agenda_repeat_monthly, composer, 0);
            case ANIO: return StringResources_androidKt.stringResource(R.string.agenda_repeat_yearly, composer, 0);
            default: return StringResources_androidKt.stringResource(R.string.agendaeditor_repeat_custom, composer, 0);
        }
    }
}
