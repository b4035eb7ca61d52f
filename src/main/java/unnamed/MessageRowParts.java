package unnamed;

import android.content.Context;
import android.text.format.Formatter;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Parts of a chat message row that ItemRowContent (its only user) calls under their original short
 * names; their bodies are nowhere in the tree, so these are plain readings from the names, the
 * arguments and what the row does around them:
 * K the checklist text, T a view-once photo (with its "Ver", VIEW_ONCE), Z whether an attachment's file is complete, M a generic
 * file, O the footer mark of a pinned message.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MessageRowParts {
    private MessageRowParts() {
    }

    /**
     * A checklist message: every line of the text, the "[ ] " and "[x] " lines as a checkbox with the
     * rest of the line (ticked for "[x] ", either case) that reports the line's index to onToggle;
     * other lines as plain text.
     */
    public static void K(String text, Function1 onToggle, Composer composer, int changed) {
        composer.startReplaceGroup(-151324500);
        List lines = StringsKt.lines(text);
        ComposableLambdaUi.column(composer, Modifier.Companion, () -> {
            for (int i = 0; i < lines.size(); i++) {
                String line = (String) lines.get(i);
                boolean open = StringsKt.startsWith(line, "[ ] ", false);
                boolean done = StringsKt.startsWith(line, "[x] ", true);
                composer.startMovableGroup(-151324499, i);
                if (open || done) {
                    int index = i;
                    Function1 onChecked = checked -> {
                        onToggle.invoke(index);
                        return Unit.INSTANCE;
                    };
                    ComposableLambdaUi.row(composer, Modifier.Companion, () -> {
                        CheckboxKt.Checkbox(done, onChecked, null, false, null, null, composer, 0, 60);
                        ComposableLambdaUi.text(line.substring(4), null, composer);
                    });
                } else {
                    ComposableLambdaUi.text(line, null, composer);
                }
                composer.endMovableGroup();
            }
        });
        composer.endReplaceGroup();
    }

    /**
     * The handler of a received view-once photo's "Ver" (the attachment), which shows it once and
     * then has it wiped; the chat provides it, and a row of one's own photo has none (its file is
     * not kept).
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal VIEW_ONCE = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(() -> null);

    /**
     * A view-once photo: the notice (the picture is not shown in the list), then "Ver" while it was
     * not opened and the chat offers to open it (VIEW_ONCE), or "Ya vista" once it was.
     */
    public static void T(Attachment attachment, Composer composer, int changed) {
        composer.startReplaceGroup(-1667419300);
        Function1 open = (Function1) composer.consume(VIEW_ONCE);
        String notice = StringResources_androidKt.stringResource(es.cynovex.privchat.R.string.itemrow_view_once, composer, 0);
        String opened = StringResources_androidKt.stringResource(es.cynovex.privchat.R.string.view_once_opened, composer, 0);
        String view = StringResources_androidKt.stringResource(es.cynovex.privchat.R.string.view_once_open, composer, 0);
        ComposableLambdaUi.row(composer, Modifier.Companion, () -> {
            ComposableLambdaUi.text(notice, null, composer);
            if (attachment.opened) {
                composer.startReplaceGroup(-1667419301);
                ComposableLambdaUi.text("  \u00b7  " + opened, null, composer);
                composer.endReplaceGroup();
            } else if (open != null) {
                composer.startReplaceGroup(-1667419302);
                ComposableLambdaUi.textButton(() -> {
                    open.invoke(attachment);
                    return Unit.INSTANCE;
                }, view, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1667419303);
                composer.endReplaceGroup();
            }
        });
        composer.endReplaceGroup();
    }

    /** The attachment's file is all here: no transfer under way or paused and no progress left to show. */
    public static boolean Z(Attachment attachment) {
        return attachment.progress == null && !attachment.receiving && !attachment.paused;
    }

    /** Any other file: its name and size ("informe.pdf · 1,2 MB"); a tap hands the attachment to onTap. */
    public static void M(Attachment attachment, Function1 onTap, Composer composer, int changed) {
        composer.startReplaceGroup(-1667356300);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        String label = attachment.name + "  \u00b7  " + Formatter.formatShortFileSize(context, attachment.size);
        Function0 onClick = () -> {
            onTap.invoke(attachment);
            return Unit.INSTANCE;
        };
        ComposableLambdaUi.text(label, SizeModifiers.clickable(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), true, null, onClick, 6), composer);
        composer.endReplaceGroup();
    }

    /** The footer mark after the time: "  ·  Fijado" on a pinned message, nothing otherwise. */
    public static void O(MessageUi message, Composer composer, int changed) {
        composer.startReplaceGroup(-308762000);
        if (message.pinned) {
            ComposableLambdaUi.text("  \u00b7  " + StringResources_androidKt.stringResource(es.cynovex.privchat.R.string.itemrow_pinned, composer, 0), null, composer);
        }
        composer.endReplaceGroup();
    }
}
