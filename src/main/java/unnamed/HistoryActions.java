package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The header item ("historias-mias") of the own-stories list of ActionDispatcher kind 3 (its only
 * user; ChatShell.reelsPanel shows the own reels through it): the title and subtitle, how many stories there are
 * ("%d historias"), and the buttons "Añadir" (onAdd) and "Volver" (onBack). The image bytes are kept
 * as the kind hands them over.
 */
public final class HistoryActions implements Function3 {
    public final List uris;
    public final Function0 onAdd;
    public final Function0 onBack;
    public final String title;
    public final String subtitle;
    public final byte[] imageBytes;

    public HistoryActions(List uris, Function0 onAdd, Function0 onBack, String title, String subtitle, byte[] imageBytes) {
        this.uris = uris;
        this.onAdd = onAdd;
        this.onBack = onBack;
        this.title = title;
        this.subtitle = subtitle;
        this.imageBytes = imageBytes;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        Composer composer = (Composer) c;
        Typography typography = DialogParts.typography(composer);
        DialogParts.startColumn(SizeModifiers.padding(Modifier.Companion, 16.0F, 8.0F), 4.0F, composer);
        DialogParts.text(title != null ? title : "", null, 0L, typography.getTitleMedium(), composer);
        DialogParts.text(subtitle != null ? subtitle : "", null, 0L, typography.getBodyMedium(), composer);
        android.content.Context context = (android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        String count = context.getString(es.cynovex.privchat.R.string.actiondispatcher_stories_count, uris.size());
        DialogParts.text(count, null, 0L, typography.getBodySmall(), composer);
        DialogParts.startRow(Modifier.Companion, composer);
        DialogParts.textButton(onAdd, es.cynovex.privchat.R.string.common_button_add, true, composer);
        DialogParts.textButton(onBack, es.cynovex.privchat.R.string.uiutils_back, true, composer);
        DialogParts.endLayout(composer);
        DialogParts.endLayout(composer);
        return Unit.INSTANCE;
    }
}
