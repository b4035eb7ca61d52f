package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.res.StringResources_androidKt;
import es.cynovex.privchat.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A contact's photo and verification on its profile (ChatShell.profilePage): under the profile, its
 * photo (UiUtils.avatar) and the safety
 * numbers (SecurityUtils.encodeIdHash) of the contact's identity and of our own, to compare side by
 * side; "Comprobar código" checks the contact's verification code (its ChatEngine.getLocalIdHash
 * text, handed over) with ChatEngine.checkContactKey, which marks the contact
 * verified on a match, and the outcome shows at the profile's top (ProfileHeader); "Copiar mi
 * código" hands our own code over; a verified contact's "Quitar verificación" takes it back
 * (FetchAction kind 4). A contact added from a compact link whose invitation has not come yet
 * offers to ask its onion service for it now (ChatBackgroundTask kind 8).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
final class ContactVerification {
    private ContactVerification() {
    }

    /** The profile itself, given the outcome of the last check (null before any). */
    interface Profile {
        void show(ProfileData status, Composer c);
    }

    static void page(ChatManager manager, ChatListModel list, Contact contact, Profile profile, Composer c) {
        ChatEngine engine = manager.app;
        boolean changed = c.changed(contact.peerId);
        Object value = c.rememberedValue();
        if (changed || value == Composer.Companion.getEmpty()) {
            // 0 the last check's outcome, 1 the code dialog open, 2 and 3 the request for the
            // rest of a compact invitation (busy, its failure), 4 the invitations it completed.
            MutableState[] states = {state(null), state(Boolean.FALSE), state(Boolean.FALSE), state(null), SnapshotIntStateKt.mutableIntStateOf(0)};
            value = new Object[]{states, safetyNumber(engine.identity.getIdHash()), engine.getLocalIdHash()};
            c.updateRememberedValue(value);
        }
        Object[] kept = (Object[]) value;
        MutableState[] s = (MutableState[]) kept[0];
        String mine = (String) kept[1];
        String ownCode = (String) kept[2];
        // The contact's keys, read again whenever its row changes (a compact invitation completed).
        boolean rowChanged = c.changed(contact);
        Object keysValue = c.rememberedValue();
        if (rowChanged || keysValue == Composer.Companion.getEmpty()) {
            StoredContact stored = stored(engine, contact.peerId);
            PublicIdentity keys = stored != null ? stored.buildKeys() : null;
            keysValue = new Object[]{keys != null ? safetyNumber(keys.getFingerprint()) : null,
                    stored != null && keys == null && stored.pendingInviteId != null && !stored.pendingRejected};
            c.updateRememberedValue(keysValue);
        }
        String theirs = (String) ((Object[]) keysValue)[0];
        boolean pending = (Boolean) ((Object[]) keysValue)[1];
        Context context = list.context;
        Handler main = new Handler(Looper.getMainLooper());
        Function1 check = code -> {
            s[1].setValue(Boolean.FALSE);
            list.run(() -> {
                ProfileData outcome = engine.checkContactKey(contact.peerId, (String) code);
                main.post(() -> s[0].setValue(outcome));
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
        String header = StringResources_androidKt.stringResource(R.string.chat_verify_info_title, c, 0);
        String body = StringResources_androidKt.stringResource(theirs != null ? R.string.chat_verify_info_body : R.string.chat_verify_info_hint, c, 0);
        String theirsLabel = StringResources_androidKt.stringResource(R.string.verify_safety_number_of, new Object[]{contact.name}, c, 0);
        String mineLabel = StringResources_androidKt.stringResource(R.string.verify_own_safety_number, c, 0);
        String checkLabel = StringResources_androidKt.stringResource(R.string.verify_check_code, c, 0);
        String copyLabel = StringResources_androidKt.stringResource(R.string.verify_copy_own_code, c, 0);
        String unverifyLabel = StringResources_androidKt.stringResource(R.string.verify_unverify, c, 0);
        String fetchLabel = StringResources_androidKt.stringResource(R.string.invite_fetch_now, c, 0);
        long background = ColorValue.surfaceContainer(MaterialTheme.INSTANCE.getColorScheme(c, 6));
        ComposableLambdaUi.column(c, SizeKt.fillMaxSize(Modifier.Companion, 1.0F), () -> {
            ComposableLambdaUi.layout(c, ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true),
                    BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false), () -> profile.show((ProfileData) s[0].getValue(), c));
            Modifier card = SizeModifiers.padding(SizeModifiers.background(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), background,
                    RectangleShapeKt.getRectangleShape()), 16.0F, 8.0F);
            ComposableLambdaUi.column(c, card, () -> {
                // The contact's photo (or its initial) beside the card's title.
                ComposableLambdaUi.row(c, Modifier.Companion, () -> {
                    UiUtils.avatar(contact.peerId, contact.name, 48.0F, contact.photo, null, c, 384, 0);
                    ComposableLambdaUi.text(header, SizeModifiers.padding(Modifier.Companion, 12.0F, 0.0F), c);
                });
                ComposableLambdaUi.text(body, null, c);
                if (theirs != null) {
                    c.startReplaceGroup(-1205112301);
                    ComposableLambdaUi.text(theirsLabel, null, c);
                    ComposableLambdaUi.text(theirs, null, c);
                    c.endReplaceGroup();
                } else {
                    c.startReplaceGroup(-1205112302);
                    c.endReplaceGroup();
                }
                ComposableLambdaUi.text(mineLabel, null, c);
                ComposableLambdaUi.text(mine, null, c);
                ComposableLambdaUi.row(c, Modifier.Companion, () -> {
                    ComposableLambdaUi.textButton(open(s[1]), checkLabel, c);
                    ComposableLambdaUi.textButton(() -> {
                        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setPrimaryClip(android.content.ClipData.newPlainText(copyLabel, ownCode));
                        return Unit.INSTANCE;
                    }, copyLabel, c);
                });
                // A contact from a compact link whose invitation has not come yet: ask for it now
                // (ChatBackgroundTask kind 8, InviteTask), as the maintenance pass does.
                if (pending) {
                    c.startReplaceGroup(-1205112309);
                    ComposableLambdaUi.textButton(() -> {
                        new ChatBackgroundTask(list.scope, s[2], context, s[3], s[4], (byte) 8).invoke();
                        return Unit.INSTANCE;
                    }, fetchLabel, c);
                    String failure = (String) s[3].getValue();
                    if (failure != null) {
                        c.startReplaceGroup(-1205112311);
                        ComposableLambdaUi.text(failure, null, c);
                        c.endReplaceGroup();
                    } else {
                        c.startReplaceGroup(-1205112312);
                        c.endReplaceGroup();
                    }
                    c.endReplaceGroup();
                } else {
                    c.startReplaceGroup(-1205112310);
                    c.endReplaceGroup();
                }
                if (contact.verified) {
                    c.startReplaceGroup(-1205112303);
                    ComposableLambdaUi.textButton(() -> {
                        s[0].setValue(null);
                        list.run(new FetchAction(engine, contact, (byte) 4));
                        return Unit.INSTANCE;
                    }, unverifyLabel, c);
                    c.endReplaceGroup();
                } else {
                    c.startReplaceGroup(-1205112304);
                    c.endReplaceGroup();
                }
            });
        });
        if ((Boolean) s[1].getValue()) {
            c.startReplaceGroup(-1205112305);
            String title = StringResources_androidKt.stringResource(R.string.verify_code_of, new Object[]{contact.name}, c, 0);
            String label = StringResources_androidKt.stringResource(R.string.verify_code_label, c, 0);
            Widgets.textInputDialog(title, label, "", checkLabel, check, () -> {
                s[1].setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, c, 0);
            c.endReplaceGroup();
        } else {
            c.startReplaceGroup(-1205112306);
            c.endReplaceGroup();
        }
    }

    /** The contact's photo full size (its chat header's avatar tapped), until closed. */
    static void photo(Contact contact, MutableState shown, Composer c) {
        Function2 image = (ic, ich) -> {
            UiUtils.avatar(contact.peerId, contact.name, 240.0F, contact.photo, null, (Composer) ic, 384, 0);
            return Unit.INSTANCE;
        };
        ChatShell.panel(R.string.contact_profile_title, 0, R.string.common_button_close, () -> shown.setValue(Boolean.FALSE), 0, null, image, c);
    }

    /** The stored row of the contact, or null. */
    static StoredContact stored(ChatEngine engine, String peerId) {
        for (Object item : engine.store.contacts("caducado = 0")) {
            if (((StoredContact) item).peerId.equals(peerId)) {
                return (StoredContact) item;
            }
        }
        return null;
    }

    /** SecurityUtils.encodeIdHash of an id hash, or null without one. */
    static String safetyNumber(byte[] idHash) {
        return idHash != null ? SecurityUtils.encodeIdHash(idHash) : null;
    }

    private static MutableState state(Object initial) {
        return SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }

    private static Function0 open(MutableState state) {
        return () -> {
            state.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        };
    }
}
