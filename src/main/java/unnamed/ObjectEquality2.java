package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * Constants and inlined helpers of AppUtilsKt: the title slot of DismissibleSnackbar's text dialog
 * ("Editar", common_button_edit) and Kotlin's listOf(element) for parseInviteLink.
 */
public final class ObjectEquality2 {
    public static final Function2 DIALOG_TITLE = new LabelContent(LabelContent.STRING_RES, 2131689722);

    private ObjectEquality2() {
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }
}
