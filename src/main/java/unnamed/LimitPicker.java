package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.res.StringResources_androidKt;
import es.cynovex.privchat.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

/**
 * The group chat's member limit dialog (ChatComponents.showGroupChat): the limit is picked with
 * AgendaScreens.numberPicker between MIN_LIMIT and MAX_LIMIT (the member picker's 200 places), the
 * title shows it, "Guardar" hands it to onLimitSelected and closes, "Cancelar" only closes.
 */
@SuppressWarnings("rawtypes")
public final class LimitPicker {
    public static final int MIN_LIMIT = 2;
    public static final int MAX_LIMIT = 200;

    private LimitPicker() {
    }

    public static void picker(int memberLimit, Function1 onLimitSelected, Function0 onDismiss, Composer composer, int changed) {
        composer.startReplaceGroup(-1603164370);
        // the picked value starts at the group's limit and is kept while the dialog stays open
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = SnapshotIntStateKt.mutableIntStateOf(Math.max(MIN_LIMIT, Math.min(MAX_LIMIT, memberLimit)));
            composer.updateRememberedValue(remembered);
        }
        MutableIntState picked = (MutableIntState) remembered;
        Function2 confirm = (c, ch) -> {
            DialogParts.textButton(() -> {
                onLimitSelected.invoke(picked.getIntValue());
                onDismiss.invoke();
                return Unit.INSTANCE;
            }, R.string.common_button_save, true, (Composer) c);
            return Unit.INSTANCE;
        };
        Function2 dismiss = (c, ch) -> {
            DialogParts.textButton(onDismiss, R.string.common_button_cancel, true, (Composer) c);
            return Unit.INSTANCE;
        };
        Function2 title = (c, ch) -> {
            Composer inner = (Composer) c;
            DialogParts.text(StringResources_androidKt.stringResource(R.string.group_create_members_header, new Object[]{picked.getIntValue()}, inner, 0), null, 0L, null, inner);
            return Unit.INSTANCE;
        };
        Function2 text = (c, ch) -> {
            Function1 onChange = value -> {
                picked.setIntValue(((Number) value).intValue());
                return Unit.INSTANCE;
            };
            // padded takes its default (bit 3)
            AgendaScreens.numberPicker(picked.getIntValue(), new IntRange(MIN_LIMIT, MAX_LIMIT), "", false, onChange, (Composer) c, 0, 8);
            return Unit.INSTANCE;
        };
        ColorScheme colors = DialogParts.colors(composer);
        // modifier, icon, shape, icon/title/text colours and properties take their defaults
        Widgets.alertDialog(onDismiss, confirm, null, dismiss, null, title, text, null, ColorValue.surfaceContainerHigh(colors), 0L, 0L, 0L, null, composer, 0, 0, 16020);
        composer.endReplaceGroup();
    }
}
