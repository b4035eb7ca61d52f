package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A composable that shows one text or icon, usable as a slot (Function2) or as button content
 * (Function3, RowScope ignored): a literal text, the text of a string resource, or a drawable
 * resource as a 24-unit icon. Used by the dialog and top bar of AppUtilsKt.DismissibleSnackbar.
 */
public final class LabelContent implements Function2, Function3 {
    public static final byte TEXT = 0;
    public static final byte STRING_RES = 1;
    public static final byte ICON = 2;

    public final byte kind;
    public final String text;
    public final int res;

    public LabelContent(String text) {
        this.kind = TEXT;
        this.text = text;
        this.res = 0;
    }

    public LabelContent(byte kind, int res) {
        this.kind = kind;
        this.text = null;
        this.res = res;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            render(composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object rowScope, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            render(composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private void render(Composer composer) {
        if (this.kind == ICON) {
            // tint defaults to the local content colour
            IconComposables.icon(this.res, 24.0F, 0L, composer, 0, 4);
        } else {
            String shown = this.kind == STRING_RES ? StringResources_androidKt.stringResource(this.res, composer, 0) : this.text;
            TextComposable.text(shown, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 262142);
        }
    }
}
