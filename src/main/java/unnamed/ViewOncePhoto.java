package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.layout.ContentScale;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A contact chat's viewer of received view-once photos (the handler the chat provides to the rows
 * as MessageRowParts.VIEW_ONCE): "Ver" reads the photo from the vault and shows it in a dialog;
 * closing the dialog wipes the file and marks the photo opened (TaskFactory kind 9, ActionJob kind
 * 19), so it opens only once.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
final class ViewOncePhoto {
    private ViewOncePhoto() {
    }

    /** The dialog of the photo being viewed, if any; the handler that opens one (an Attachment). */
    static Function1 viewer(ChatEngine engine, ChatListModel list, CoroutineScope scope, Composer c) {
        Object value = c.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            c.updateRememberedValue(value);
        }
        MutableState viewing = (MutableState) value;
        Pair shown = (Pair) viewing.getValue();
        c.startReplaceGroup(shown != null ? -1531906460 : -1531906461);
        if (shown != null) {
            Attachment attachment = (Attachment) shown.getFirst();
            Bitmap bitmap = (Bitmap) shown.getSecond();
            Runnable close = () -> {
                viewing.setValue(null);
                TaskFactory.createPurge(engine, scope, list.snackbar, list.context).invoke(attachment);
            };
            Function2 photo = bitmap != null ? (pc, pch) -> {
                ImageAdapter.image(AndroidImageBitmap_androidKt.asImageBitmap(bitmap), attachment.name, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                        ContentScale.Companion.getFit(), (Composer) pc, 0);
                return Unit.INSTANCE;
            } : null;
            ChatShell.panel(es.cynovex.privchat.R.string.itemrow_view_once, es.cynovex.privchat.R.string.view_once_note, es.cynovex.privchat.R.string.common_button_close,
                    close, 0, null, photo, c);
        }
        c.endReplaceGroup();
        return attachment -> {
            list.run(() -> {
                byte[] plain;
                try {
                    plain = engine.readVaultFile(((Attachment) attachment).id);
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e.getMessage(), e);
                }
                viewing.setValue(new Pair(attachment, BitmapFactory.decodeByteArray(plain, 0, plain.length)));
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
    }
}
