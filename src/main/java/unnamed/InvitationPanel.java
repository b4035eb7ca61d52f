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
 * copied with "Copiar enlace corto" and shown as a QR code (QrCodes); whoever accepts the compact
 * link asks our onion service for the rest (InvitationResponder).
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
                Object[] made = code != null ? new Object[]{code, QrCodes.encode(code)} : null;
                main.post(() -> compact.setValue(made));
                return Unit.INSTANCE;
            });
            value = compact;
            c.updateRememberedValue(value);
        }
        MutableState compact = (MutableState) value;
        Object[] made = (Object[]) compact.getValue();
        String code = made != null ? (String) made[0] : null;
        String compactLabel = StringResources_androidKt.stringResource(R.string.invite_copy_compact, c, 0);
        String qrHint = StringResources_androidKt.stringResource(R.string.invite_qr_hint, c, 0);
        Function2 content = (cc, cch) -> {
            Composer slot = (Composer) cc;
            ComposableLambdaUi.column(slot, Modifier.Companion, () -> {
                if (code != null) {
                    slot.startReplaceGroup(-1206001001);
                    // The compact link's QR code (the full invitation would not fit in one).
                    QrCodes.draw((BitGrid) made[1], 240.0F, slot);
                    ComposableLambdaUi.text(qrHint, null, slot);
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
                ComposableLambdaUi.text(text, null, slot);
            });
            return Unit.INSTANCE;
        };
        ChatShell.panel(R.string.common_button_invite, 0, R.string.common_button_copy, () -> {
            copy(context, text);
            list.invitation.setValue(null);
        }, R.string.common_button_close, () -> list.invitation.setValue(null), content, c);
    }

    /**
     * "Mis invitaciones" (the shell's menu): the invitations this app made, newest first, as
     * ChatEngine.loadConversations publishes them (StoreQueryTask kind 2, ChatSnapshot.channels): the
     * name each was made for and its state (unused, used by whom, revoked); "Revocar" (TaskFactory
     * kind 6, DatabaseActionTask 17) stops it from being answered or accepted, "Eliminar" (TaskFactory
     * kind 7, DatabaseActionTask 20) drops it. Closed with "Cerrar".
     */
    static void list(ChatListModel list, java.util.List invitations, Composer c) {
        ChatManager manager = list.manager;
        TaskFactory revoke = new TaskFactory(manager.app, list.scope, list.snackbar, list.context, (byte) 6);
        TaskFactory delete = new TaskFactory(manager.app, list.scope, list.snackbar, list.context, (byte) 7);
        String unused = StringResources_androidKt.stringResource(R.string.invite_state_unused, c, 0);
        String revoked = StringResources_androidKt.stringResource(R.string.invite_state_revoked, c, 0);
        String revokeLabel = StringResources_androidKt.stringResource(R.string.invite_revoke, c, 0);
        String deleteLabel = StringResources_androidKt.stringResource(R.string.common_button_delete, c, 0);
        String none = StringResources_androidKt.stringResource(R.string.invite_list_empty, c, 0);
        android.content.res.Resources resources = list.context.getResources();
        Function2 rows = (rc, rch) -> {
            Composer slot = (Composer) rc;
            ComposableLambdaUi.column(slot, androidx.compose.foundation.ScrollKt.verticalScroll(Modifier.Companion,
                    androidx.compose.foundation.ScrollKt.rememberScrollState(0, slot, 0, 1), true, null, false), () -> {
                if (invitations.isEmpty()) {
                    slot.startReplaceGroup(-1206001003);
                    ComposableLambdaUi.text(none, null, slot);
                    slot.endReplaceGroup();
                } else {
                    slot.startReplaceGroup(-1206001004);
                    slot.endReplaceGroup();
                }
                for (Object item : invitations) {
                    ChannelUi invitation = (ChannelUi) item;
                    slot.startMovableGroup(-1206001005, invitation.id);
                    String state = invitation.muted ? revoked : invitation.unread > 0
                            ? resources.getString(R.string.invite_state_used, invitation.peerName != null ? invitation.peerName : invitation.peerId) : unused;
                    ComposableLambdaUi.text(resources.getString(R.string.invite_list_row, invitation.name, state), null, slot);
                    ComposableLambdaUi.row(slot, Modifier.Companion, () -> {
                        if (!invitation.muted) {
                            slot.startReplaceGroup(-1206001006);
                            ComposableLambdaUi.textButton(() -> {
                                revoke.invoke(invitation.id);
                                return Unit.INSTANCE;
                            }, revokeLabel, slot);
                            slot.endReplaceGroup();
                        } else {
                            slot.startReplaceGroup(-1206001007);
                            slot.endReplaceGroup();
                        }
                        ComposableLambdaUi.textButton(() -> {
                            delete.invoke(invitation.id);
                            return Unit.INSTANCE;
                        }, deleteLabel, slot);
                    });
                    slot.endMovableGroup();
                }
            });
            return Unit.INSTANCE;
        };
        ChatShell.panel(R.string.invite_list_title, 0, R.string.common_button_close, () -> list.invitations.setValue(Boolean.FALSE), 0, null, rows, c);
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
