package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import es.cynovex.privchat.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The "Invitar" panel of the chat list (ChatListModel.contactDialogs) once an invitation is made:
 * its full text, copied with "Copiar", and its compact link (TaskFunction kind 0: "PCK", the invite
 * id, our identity's fingerprint and our address, which also announces the invitation nearby),
 * copied with "Copiar enlace corto"; whoever accepts the compact link asks our onion service for
 * the rest (InvitationResponder).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
final class InvitationPanel {
    private InvitationPanel() {
    }

    static void show(ChatListModel list, String text, Composer c) {
        ChatManager manager = list.manager;
        Context context = list.context;
        boolean changed = c.changed(text);
        Object value = c.rememberedValue();
        if (changed || value == Composer.Companion.getEmpty()) {
            MutableState compact = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            Handler main = new Handler(Looper.getMainLooper());
            list.run(() -> {
                String code = compactCode(manager, text);
                main.post(() -> compact.setValue(code));
                return Unit.INSTANCE;
            });
            value = compact;
            c.updateRememberedValue(value);
        }
        MutableState compact = (MutableState) value;
        String code = (String) compact.getValue();
        String compactLabel = StringResources_androidKt.stringResource(R.string.invite_copy_compact, c, 0);
        Function2 content = (cc, cch) -> {
            Composer slot = (Composer) cc;
            ComposableLambdaUi.column(slot, Modifier.Companion, () -> {
                ComposableLambdaUi.text(text, null, slot);
                if (code != null) {
                    slot.startReplaceGroup(-1206001001);
                    ComposableLambdaUi.textButton(() -> {
                        copy(context, code);
                        list.invitation.setValue(null);
                        return Unit.INSTANCE;
                    }, compactLabel, slot);
                    slot.endReplaceGroup();
                } else {
                    slot.startReplaceGroup(-1206001002);
                    slot.endReplaceGroup();
                }
            });
            return Unit.INSTANCE;
        };
        ChatShell.panel(R.string.common_button_invite, 0, R.string.common_button_copy, () -> {
            copy(context, text);
            list.invitation.setValue(null);
        }, R.string.common_button_close, () -> list.invitation.setValue(null), content, c);
    }

    /** The compact link of the invitation whose full text is given (TaskFunction kind 0), or null when it cannot be made. */
    static String compactCode(ChatManager manager, String text) {
        String inviteId = InvitationCodec.parse(text).inviteId;
        NearbyShareManager nearby;
        try {
            nearby = manager.getNearby();
        } catch (RuntimeException e) {
            // Without nearby sharing the link is made all the same (TaskFunction kind 0 skips the announcement).
            Logger.log(LogLevel.AVISO, "Invitaciones", "Sin compartir cerca", e);
            nearby = null;
        }
        return (String) TaskFunction.ofFirstSecond(manager.app, nearby).invoke(inviteId);
    }

    private static void copy(Context context, String text) {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText(context.getString(R.string.contact_add_invite_link_label), text));
    }
}
