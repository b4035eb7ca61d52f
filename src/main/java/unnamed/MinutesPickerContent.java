package unnamed;

import android.content.Context;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;
import es.cynovex.privchat.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The card content of AppUtilsKt2.PreferenceMinutesPicker (kind 1): how long the in-person network
 * ("EnPersona", the network made here) stays up. A title, then one chip per choice the picker
 * accepts (15, 60 and 240 minutes); the chosen one is selected, and a click selects another,
 * keeps it in the remembered state and stores it as en_persona_minutos in the privchat_ui prefs.
 */
public final class MinutesPickerContent implements Function3 {
    static final int[] CHOICES = {15, 60, 240};

    public final Context context;
    public final MutableState minutes;
    public final byte kind;

    public MinutesPickerContent(Context context, MutableState minutes, byte kind) {
        this.context = context;
        this.minutes = minutes;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        TextComposable.text(StringResources_androidKt.stringResource(R.string.en_persona_minutes_title, composer, 0), null, 0L, null, 0L, null,
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        int chosen = ((Number) minutes.getValue()).intValue();
        for (int choice : CHOICES) {
            String label = StringResources_androidKt.stringResource(R.string.en_persona_minutes_option, new Object[]{choice}, composer, 0);
            Function0 onClick = () -> {
                minutes.setValue(choice);
                context.getApplicationContext().getSharedPreferences("privchat_ui", 0).edit().putInt("en_persona_minutos", choice).apply();
                return Unit.INSTANCE;
            };
            Function2 labelContent = (c, ch) -> {
                Composer labelComposer = (Composer) c;
                if (labelComposer.shouldExecute((((Number) ch).intValue() & 3) != 2, ((Number) ch).intValue() & 1)) {
                    TextComposable.text(label, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            labelComposer, 0, 0, 262142);
                } else {
                    labelComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            };
            // Everything after the label takes its default ($default bits 3 to 11).
            ChipKt.FilterChip(choice == chosen, onClick, labelContent, null, false, null, null, null, null, null, null, null, composer, 0, 0, 4088);
        }
        return Unit.INSTANCE;
    }
}
