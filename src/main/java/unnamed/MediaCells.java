package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The cells of TabbedListContent's pages (GridContentLambda, ListContentLambda): one shared media
 * message (MessageUi) shown by its file name (its text when it has no attachment) and its time.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
final class MediaCells {
    private MediaCells() {
    }

    static String title(Object item) {
        if (item instanceof MessageUi) {
            MessageUi message = (MessageUi) item;
            Attachment attachment = message.attachment;
            String title = attachment != null && attachment.name != null ? attachment.name : message.body;
            return title != null ? title : "";
        }
        return String.valueOf(item);
    }

    static String time(Object item) {
        return item instanceof MessageUi ? ((MessageUi) item).time : null;
    }

    static Object key(Object item) {
        return item instanceof MessageUi ? ((MessageUi) item).messageId : Integer.valueOf(System.identityHashCode(item));
    }

    /** The cell: a full-width cell minSize dp high (0: a row as high as its text), opened with onClick(item), onLongClick(item) on a long press. */
    static void cell(Object item, float minSize, Function1 onClick, Function1 onLongClick, Composer composer) {
        Typography typography = (Typography) composer.consume(TypographyKt.getLocalTypography());
        ColorScheme colors = (ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme());
        Function0 click = () -> {
            if (onClick != null) onClick.invoke(item);
            return Unit.INSTANCE;
        };
        Function0 longClick = onLongClick == null ? null : () -> {
            onLongClick.invoke(item);
            return Unit.INSTANCE;
        };
        Modifier base = minSize > 0 ? SizeModifiers.background(SizeModifiers.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), minSize),
                ColorValue.surfaceVariant(colors), RectangleShapeKt.getRectangleShape()) : SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
        Modifier modifier = SizeModifiers.padding(SizeModifiers.combinedClickable(base, click, longClick), 8.0F, 6.0F);
        String time = time(item);
        ComposableLambdaUi.column(composer, modifier, () -> {
            TextComposable.text(title(item), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, minSize > 0 ? 3 : 1, 0, null, typography.getBodyMedium(),
                    composer, 0, 0, 110590);
            if (time != null) {
                composer.startReplaceGroup(-402288441);
                TextComposable.text(time, null, ColorValue.onSurfaceVariant(colors), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        typography.getBodySmall(), composer, 0, 0, 131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-402081602);
                composer.endReplaceGroup();
            }
        });
    }
}
