/*
 * Collects static helpers: two Compose screens, SQLite column lookup, invite-link and hex parsing,
 * decimal formatting, hashing and array shortcuts, and a one-time migration of contacts and own
 * channels. ConnectionStatusText and DismissibleSnackbar follow the Compose restart-group
 * protocol: they build a dirty mask from their arguments, skip when nothing changed, and register
 * a scope that reruns them with the same arguments. parseInviteLink relies on hexToBytes to turn
 * the hex fields into bytes. migrateLegacyChannels works through the nested ChannelManager,
 * ChannelKeys, ChannelPacket, ChannelFileFormat and ChannelQuery adapters. It first sends farewell
 * messages over usable ratchet sessions, then rebuilds own channels not yet in the current file
 * format under fresh keys, and finally records counts in settings.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.hardware.camera2.CaptureRequest;
import android.net.NetworkRequest;
import android.net.Uri;
import android.util.Log;
import android.view.InputEvent;
import android.view.inputmethod.ExtractedText;

import androidx.camera.camera2.compat.quirk.StillCaptureFlashStopRepeatingQuirk;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.Result;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.draw.ClipKt;

/**
 * Abstract and made only of static members and nested classes, so it acts purely as a namespace.
 */
public abstract class AppUtilsKt {
    /**
     * Thin factory for Pair with the two values in the order given.
     */
    public static final Pair createPair(Object obj, Object obj2) {
        return new Pair(obj, obj2);
    }

    /**
     * Draws a full-width rounded card with one line describing status for the peer called name.
     * Each of the five known status types picks a string resource and a connected flag. Only
     * ConnectionConnected sets the flag, and that flag alone chooses the colours. ConnectionFailed
     * also passes its reason into the string. ConnectionOffline and ConnectionIdle use strings
     * without the name.
     */
    public static final void ConnectionStatusText(ConnectionStatus status, String name, Composer composer, int changed) {
        composer.startRestartGroup(2097225298);
        // Each parameter owns a bit pair in dirty: 4 for status and 32 for name when they changed,
        // 2 and 16 when they did not; the caller's changed bits are ORed in first.
        int dirty = changed | (composer.changedInstance(status) ? 4 : 2) | (composer.changed(name) ? 32 : 16);
        // Masking with 0x13 keeps bit 0 and the low bit of each pair; the result equals 18 only
        // when both parameters report unchanged, and only then may the body be skipped.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The text and the connected flag travel together in a Pair, so the colour choice
            // below depends on a single boolean.
            Pair message;
            if (status instanceof ConnectionConnected) {
                // Each branch has its own replace group key, so switching between status types
                // replaces that group's slots instead of reusing another branch's.
                composer.startReplaceGroup(1093865742);
                String text = StringResources_androidKt.stringResource(2131690736, new Object[]{name}, composer, 0);
                message = new Pair(text, Boolean.TRUE);
                composer.endReplaceGroup();
            } else if (status instanceof ConnectionFailed) {
                composer.startReplaceGroup(1093870024);
                String text = StringResources_androidKt.stringResource(2131690738, new Object[]{((ConnectionFailed) status).reason, name}, composer, 0);
                message = new Pair(text, Boolean.FALSE);
                composer.endReplaceGroup();
            } else if (status instanceof ConnectionReconnecting) {
                composer.startReplaceGroup(1093875154);
                String text = StringResources_androidKt.stringResource(2131690739, new Object[]{name}, composer, 0);
                message = new Pair(text, Boolean.FALSE);
                composer.endReplaceGroup();
            } else if (status instanceof ConnectionOffline) {
                composer.startReplaceGroup(1093879402);
                String text = StringResources_androidKt.stringResource(2131690737, composer, 0);
                message = new Pair(text, Boolean.FALSE);
                composer.endReplaceGroup();
            } else {
                // ConnectionIdle is the last known case; any other status closes an empty group,
                // reports through ErrorLog.noMatch() and draws nothing.
                if (!(status instanceof ConnectionIdle)) {
                    composer.startReplaceGroup(1093863696);
                    composer.endReplaceGroup();
                    ErrorLog.noMatch();
                    return;
                }
                composer.startReplaceGroup(1093883530);
                String text = StringResources_androidKt.stringResource(2131690728, composer, 0);
                message = new Pair(text, Boolean.FALSE);
                composer.endReplaceGroup();
            }
            String text = (String) message.getFirst();
            boolean connected = (Boolean) message.getSecond();
            long background;
            // Background and foreground are chosen as matching pairs: primaryContainer with
            // onPrimaryContainer when connected, errorContainer with onErrorContainer otherwise.
            // Reconnecting, idle and offline therefore use the error palette as well.
            if (connected) {
                composer.startReplaceGroup(-449256618);
                background = ColorValue.primaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-449193192);
                background = ColorValue.errorContainer(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                composer.endReplaceGroup();
            }
            long foreground;
            if (connected) {
                composer.startReplaceGroup(-449107756);
                foreground = ColorValue.onPrimaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-449042346);
                foreground = ColorValue.onErrorContainer(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                composer.endReplaceGroup();
            }
            // Order matters. The width is filled first, and the clip rounds the corners to 16. The
            // background is then painted inside the clipped area with a plain rectangle. Padding
            // of 16 comes last, so it sits inside the coloured card rather than around it.
            Modifier boxModifier = SizeModifiers.padding(SizeModifiers.background(ClipKt.clip(
                    SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), SizeModifiers.rounded(16.0F)), background,
                    RectangleShapeKt.getRectangleShape()), 16.0F);
            // The children stack from the top and are centred horizontally.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // A new layout node is created only while inserting; on recomposition the existing
            // node is reused and only its properties are updated.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are all set on the node
            // before its child text is emitted.
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            NodeWriter.setInt(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The only child is the text in the chosen foreground colour with the theme's
            // bodyMedium style; the other text parameters are left unset.
            TextComposable.text(text, null, foreground, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium(), composer, 0, 0, 131066);
            composer.endNode();
        } else {
            // Nothing changed, so the slots already written for this group are kept as they are.
            composer.skipToGroupEnd();
        }
        // The returned scope is null when there is nothing to register; otherwise PresenceTracker
        // lets the runtime call this function again with the same status, name and changed bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PresenceTracker(status, name, changed, (byte) 13));
        }
    }

    /**
     * Lays out a screen inside a scaffold and adds a dialog shown while the remembered
     * dialogVisible flag is true. Two states survive recomposition: dialogVisible, which starts
     * false, and enteredText, which starts empty. Both are handed to the dialog's lambdas, and
     * dialogVisible also goes to the screen content. This method only reads the flag. onRename
     * reaches only the dialog.
     */
    public static final void DismissibleSnackbar(Contact contact, String title, ProfileData status, Function0 onBack,
            Function1 onRename, Function0 onDelete, Function0 onOpen, Function0 onInfo, ExpiryInfo result,
            Composer composer, int changed) {
        composer.startRestartGroup(-1920909364);
        // Each of the nine parameters has a three-bit slot; within the slot, the higher value
        // means the argument changed and the lower means it did not.
        int dirty = changed | (composer.changedInstance(contact) ? 4 : 2) | (composer.changed(title) ? 32 : 16)
                | (composer.changedInstance(status) ? 256 : 128) | (composer.changedInstance(onBack) ? 2048 : 1024)
                | (composer.changedInstance(onRename) ? 16384 : 8192) | (composer.changedInstance(onDelete) ? 131072 : 65536)
                | (composer.changedInstance(onOpen) ? 1048576 : 524288) | (composer.changedInstance(onInfo) ? 8388608 : 4194304)
                | (composer.changedInstance(result) ? 67108864 : 33554432);
        // 0x2492493 keeps bit 0 and the low bit of every slot; 38347922 is the result when all
        // nine report unchanged, the only case that allows skipping.
        if (composer.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            // Remembered values are matched by call order, so these two lookups must keep their
            // order; swapping them would hand each state the other's slot.
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                // The structural equality policy means writing an equal value does not invalidate
                // readers.
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState dialogVisible = (MutableState) remembered;
            Object rememberedText = composer.rememberedValue();
            if (rememberedText == empty) {
                rememberedText = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedText);
            }
            MutableState enteredText = (MutableState) rememberedText;
            if ((Boolean) dialogVisible.getValue()) {
                composer.startReplaceGroup(334289408);
                // The dismiss callback is remembered once, so the same ArchiveAction bound to
                // dialogVisible is passed on every recomposition while the dialog stays visible.
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new ArchiveAction(dialogVisible, (byte) 23);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                // The first composable lambda gets onRename together with both states. The second
                // gets only dialogVisible, and the third only enteredText.
                Widgets.alertDialog((Function0) rememberedDismiss,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(1441741465, true, new ChatDatabase2(onRename, enteredText, dialogVisible, (byte) 2), composer, 54),
                        null, (Function2) ComposableLambdaKt.rememberComposableLambda(1725727003, true, new DialogTextContent(dialogVisible, (byte) 21), composer, 54), null,
                        ObjectEquality2.DIALOG_TITLE,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(4221662, true, new DialogTextContent(enteredText, (byte) 22), composer, 54), null, 0L, 0L,
                        0L, 0L, null, composer, 1772598, 0, 16276);
            } else {
                // When the dialog is hidden, an empty group with a different key keeps the group
                // structure balanced for the shared endReplaceGroup below.
                composer.startReplaceGroup(331086550);
            }
            composer.endReplaceGroup();
            // The top lambda gets contact and onInfo. The content lambda receives status, contact,
            // onBack, onDelete, result, onOpen, title and dialogVisible.
            Widgets.scaffold(null, (Function2) ComposableLambdaKt.rememberComposableLambda(75634568, true, new PresenceTracker(contact, onInfo, (byte) 14), composer, 54),
                    null, null, null, 0, 0L, 0L, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-997582563, true,
                            new ComposeScreenLambda(status, contact, onBack, onDelete, result, onOpen, title, dialogVisible),
                            composer, 54),
                    composer, 805306416, 509);
        } else {
            composer.skipToGroupEnd();
        }
        // When this composable is invalidated, the runtime reruns it with all nine arguments and
        // the original changed bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeContentLambda2(contact, title, status, onBack, onRename, onDelete, onOpen,
                    onInfo, result, changed));
        }
    }

    /**
     * Returns the index of the first result column named exactly name (case-sensitive), or else of
     * the first named with backticks around it, or -1. Example: with columns "`id`" and "title",
     * "id" misses in the first pass and is found at 0 in the second.
     */
    public static final int findColumnIndex(SqliteStatement statement, String name) {
        int columnCount = statement.getColumnCount();
        int index = 0;
        while (true) {
            // Running past the last column marks the exact-name pass as a miss.
            if (index >= columnCount) {
                index = -1;
                break;
            }
            if (name.equals(statement.getColumnName(index))) {
                break;
            }
            index++;
        }
        if (index >= 0) {
            return index;
        }
        // The second pass accepts names that the statement reports wrapped in backticks.
        String quoted = "`" + name + "`";
        int quotedCount = statement.getColumnCount();
        int quotedIndex = 0;
        while (true) {
            if (quotedIndex >= quotedCount) {
                quotedIndex = -1;
                break;
            }
            if (quoted.equals(statement.getColumnName(quotedIndex))) {
                break;
            }
            quotedIndex++;
        }
        if (quotedIndex >= 0) {
            return quotedIndex;
        }
        return -1;
    }

    /**
     * Reads an invite of the form prefix then version:kind:nameHex:keyHex. It returns null when
     * the prefix is absent, the fields are not exactly four, the version is not 1, the kind is
     * neither "a" nor "p", or a hex field is invalid. It also returns null when the InviteLink
     * constructor throws. Only "a" marks the invite as admin.
     */
    public static InviteLink parseInviteLink(String link) {
        String trimmed = StringUtils.trim(link).toString();
        boolean admin = false;
        // The prefix is searched for anywhere in the trimmed text, so anything in front of it is
        // ignored.
        int index = StringUtils.indexOf(trimmed, "privchat-malla:", 0, false, 6);
        InviteLink invite = null;
        if (index >= 0) {
            // 15 is the length of the prefix, so payload starts right after its colon.
            index += 15;
            String payload = trimmed.substring(index);
            // The payload is split on single whitespace characters; only the first word is parsed
            // later, so anything after the first space or newline is ignored.
            Pattern pattern = Pattern.compile("\\s");
            Matcher matcher = pattern.matcher(payload);
            List words;
            // Without any whitespace the whole payload is the single word.
            if (!matcher.find()) {
                words = ObjectEquality2.listOf(payload.toString());
            } else {
                ArrayList pieces = new ArrayList<>(10);
                int start = 0;
                do {
                    pieces.add(payload.subSequence(start, matcher.start()).toString());
                    start = matcher.end();
                } while (matcher.find());
                // The text after the last separator is added as well, so "ab cd" yields "ab" and
                // "cd".
                pieces.add(payload.subSequence(start, payload.length()).toString());
                words = pieces;
            }
            // Example: "1:p:<nameHex>:<keyHex>" gives four fields, while a link with a fifth
            // colon-separated part fails the size check.
            List fields = StringUtils.split((CharSequence) words.get(0), new String[]{":"});
            if (fields.size() == 4) {
                String versionText = (String) fields.get(0);
                Integer version = TextCodec.parseInt(10, versionText);
                // A version that does not parse as a base-10 number, or any number other than 1,
                // such as "2:p:…", ends in null.
                if (version != null && version.intValue() == 1) {
                    String kind = (String) fields.get(1);
                    if (Intrinsics.areEqual(kind, "a")) {
                        admin = true;
                    } else if (!Intrinsics.areEqual(kind, "p")) {
                        return invite;
                    }
                    // The name is stored as hex and turned back into text with TextCodec.decode
                    // once the bytes are valid.
                    byte[] nameBytes = hexToBytes((String) fields.get(2));
                    if (nameBytes != null) {
                        String name = TextCodec.decode(nameBytes);
                        byte[] keyBytes = hexToBytes((String) fields.get(3));
                        if (keyBytes != null) {
                            Object created;
                            try {
                                created = new InviteLink(name, admin, keyBytes);
                            } catch (Throwable e) {
                                created = new Result.Failure(e);
                            }
                            // A constructor failure is captured as Result.Failure and turned into
                            // null, so callers only ever see an invite or null.
                            invite = created instanceof Result.Failure ? null : (InviteLink) created;
                        }
                    }
                }
            }
        }
        return invite;
    }

    /**
     * Turns a hex string into bytes two digits per byte, accepting upper and lower case. It
     * returns null for an empty string, an odd length or any non-hex character. Example: "0aFF"
     * gives {10, -1}, while "abc" and "0g" give null.
     */
    public static byte[] hexToBytes(String hex) {
        if (hex.length() != 0 && hex.length() % 2 == 0) {
            for (int i = 0; i < hex.length(); i++) {
                // Every character is checked before any parsing, so Integer.parseInt below never
                // sees an invalid digit.
                if (!StringUtils.containsChar("0123456789abcdefABCDEF", hex.charAt(i))) {
                    return null;
                }
            }
            int length = hex.length() / 2;
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int offset = i * 2;
                String pair = hex.substring(offset, offset + 2);
                Base64Encoder.checkRadix(16);
                // The pair parses to 0 to 255, and the narrowing cast wraps values above 127 to
                // negatives, so "ff" becomes -1.
                bytes[i] = (byte) Integer.parseInt(pair, 16);
            }
            return bytes;
        }
        return null;
    }

    /**
     * The pattern is joined from "%.", decimals and "f". String.format uses the default locale, so
     * the decimal separator can be a comma.
     */
    public static final String formatDecimal(double value, int decimals) {
        return String.format(TextJoin.join("%.", decimals, "f"), Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1));
    }

    /**
     * Runs in two phases and returns the (old id, new id) pairs of migrated channels with the
     * farewell count. Farewell failures are logged per contact and skipped. Failures in the
     * channel phase are not caught and leave the method. The counts and the time in seconds are
     * also stored as settings.
     */
    public static DismissResult migrateLegacyChannels(ChatDatabase database, ChannelManager channels,
            String deviceId, String aliasUsername) {
        // The lock is held only for the query; every later statement takes it again around its own
        // execute and releases it in finally, so a failed statement does not leave it held.
        DbLock queryLock = database.lock;
        queryLock.acquire();
        List contacts;
        try {
            contacts = database.queryContacts("caducado = 0 AND ratchet_state IS NOT NULL AND onion_address IS NOT NULL AND onion_address <> ''");
        } finally {
            queryLock.release();
        }
        int farewells = 0;
        for (StoredContact contact : (List<StoredContact>) contacts) {
            String peerId = contact.peerId;
            // The ratchet state is read again per contact, and contacts without one are skipped.
            String ratchetState = database.ratchetState(peerId);
            if (ratchetState != null) {
                String onionAddress = contact.onionAddress;
                // A contact also needs a non-empty onion address and an identity key of exactly 32
                // bytes.
                if (onionAddress != null && onionAddress.length() != 0 && contact.identityKey.length == 32) {
                    try {
                        DoubleRatchetSession session = RatchetUtils.deserialize(ratchetState);
                        // A session without a send chain key cannot send, so the contact is
                        // skipped without counting.
                        if (session.sendChainKey == null) {
                            continue;
                        }
                        // The body is the two bytes {1, 0} followed by the encoded aliasUsername.
                        byte[] body = ByteArrays.plus(new byte[]{1, 0}, TextCodec.encode(aliasUsername));
                        EnvelopeKind type = EnvelopeKind.MESSAGE;
                        String contentVersion = IconPainter.sizeTag(body.length);
                        byte[] messageId = FileDeleter.idGenerator().next();
                        // The message is encrypted with a context tag derived from deviceId and
                        // peerId, and then sealed for the peer's identity key.
                        byte[] encrypted = RatchetCipher.encrypt(session,
                                new OutgoingEnvelope(type, messageId, 0, 0, body, contentVersion),
                                SealedSenderLabels.deriveContextTag(deviceId, peerId), null);
                        byte[] sealed = Envelopes.sealForPeer(contact.identityKey, deviceId, null, encrypted, (byte) 2);
                        // The session is serialized only after encrypt, so the stored state
                        // includes whatever encrypt changed in it; it is written back before the
                        // message is stored.
                        String newState = RatchetUtils.serialize(session);
                        DbLock updateLock = database.lock;
                        updateLock.acquire();
                        try {
                            database.db.execute("UPDATE contacts SET ratchet_state = ? WHERE peer_id = ?",
                                    new String[]{newState, peerId});
                        } finally {
                            updateLock.release();
                        }
                        // The sealed bytes are stored as an outgoing message of kind
                        // "despedida_2_0" under the encoded message id; farewells counts only
                        // contacts that reach this point.
                        ChatDatabase.insertMessage(database, ObjectEquality.encodeId(messageId), contact.peerId, "outgoing",
                                sealed, contentVersion, aliasUsername, "despedida_2_0", null, null, null, null, null, null,
                                null, null, 0, null, 0, 0, 0, null, 0, 0L, 0L, null, false, 67108736);
                        farewells++;
                    } catch (Exception e) {
                        // The log names the contact only by the prefix taken from peerId.
                        String message = "Sin despedida para ".concat(StringUtils.take(8, peerId));
                        Logger2.INSTANCE.log(LogLevel.AVISO, "Migracion2", message, e);
                    }
                }
            }
        }
        database.runInTransaction(new StoreQueryTask(database, (byte) 15));
        ArrayList migrated = new ArrayList<>();
        // Every own channel is checked against its file on disk.
        for (OwnChannelRecord record : (List<OwnChannelRecord>) channels.database.ownChannels()) {
            File file = channels.channelFile(record.channelId);
            // A missing file skips the format check, so that channel is migrated too.
            if (file.exists()) {
                try {
                    // The file must open with the manager's storage key before its head can be
                    // compared.
                    byte[] content = CryptoBox.open(channels.storageKey, FileUtils.readBytes(file));
                    int length = content.length;
                    byte[] magic = ChannelFileFormat.MAGIC;
                    // already in the new format
                    if (length >= magic.length + 1 && Arrays.equals(ByteArrays.copyOfRange(content, 0, magic.length), magic)) {
                        continue;
                    }
                } catch (Exception e) {
                    // unreadable files are migrated like legacy ones
                }
            }
            // Fresh keys give the channel a new id, which is the hash hex of the identity's
            // combined key; the keys are saved under that id.
            ChannelKeys keys = ChannelManager.newKeys();
            ChannelIdentity identity = keys.identity();
            String newChannelId = CanalProtocol.canalHashHex(identity.getCombinedKey());
            channels.saveKeys(newChannelId, keys);
            ChatDatabase channelDb = channels.database;
            String name = record.name;
            String description = record.description;
            DbLock insertLock = channelDb.lock;
            insertLock.acquire();
            try {
                // created_at is stored in fractional seconds, because the millisecond time is
                // divided by 1000.0.
                channelDb.db.execute("INSERT INTO canales_propios (canal_id, nombre, descripcion, created_at) VALUES (?, ?, ?, ?)",
                        new Object[]{newChannelId, name, description, System.currentTimeMillis() / 1000.0});
            } finally {
                insertLock.release();
            }
            ChatDatabase postsDb = channels.database;
            String oldChannelId = record.channelId;
            // A start of 0 with a limit of Integer.MAX_VALUE fetches every post of the old
            // channel.
            List posts = (List) postsDb.runInTransaction(new ChannelQuery(postsDb, oldChannelId, 0, Integer.MAX_VALUE));
            // The new chain starts with a header at sequence 0 that links to the all-zero genesis
            // hash and carries the name, description and new identity.
            byte[] genesis = CanalProtocol.ZERO_32;
            ChannelPacket header = ChannelManager.buildPacket(keys, 0, System.currentTimeMillis() / 1000L, genesis,
                    CanalProtocol.encodeHeader(record.name, record.description, keys.identity()));
            channels.database.insertPost(newChannelId, header.sequence, header.signature, header.hash, header.payload,
                    header.createdAt, header.previousHash, 0, header.keyId);
            // Each re-signed post links to the previous packet's hash, so the posts form one chain
            // starting from the header.
            byte[] previousHash = header.hash;
            int photoSequence = -1;
            int sequence = 0;
            for (PostRecord post : (List<PostRecord>) posts) {
                // Old header posts are dropped, so the new sequences stay contiguous. Example: old
                // posts [header, text, photo] become new header 0, text 1, photo 2, and
                // photoSequence ends at 2.
                if (!CanalProtocol.isHeader(post.payload)) {
                    sequence++;
                    ChannelPacket packet = ChannelManager.buildPacket(keys, sequence, (long) post.createdAt, previousHash,
                            post.payload);
                    channels.database.insertPost(newChannelId, packet.sequence, packet.signature, packet.hash,
                            packet.payload, packet.createdAt, packet.previousHash, 0, packet.keyId);
                    if (CanalProtocol.isPhoto(post.payload)) {
                        // When several photos exist, the last one's sequence wins.
                        photoSequence = packet.sequence;
                    }
                    previousHash = packet.hash;
                }
            }
            byte[] photo = record.photo;
            // The photo is copied only if the record has one and some migrated post was a photo.
            if (photo != null && photoSequence >= 0) {
                ChatDatabase photoDb = channels.database;
                DbLock photoLock = photoDb.lock;
                photoLock.acquire();
                try {
                    photoDb.db.execute("UPDATE canales_propios SET foto = ?, foto_seq = ? WHERE canal_id = ?",
                            new Object[]{photo, photoSequence, newChannelId});
                } finally {
                    photoLock.release();
                }
            }
            ChatDatabase moveDb = channels.database;
            moveDb.runInTransaction(new DbOperation(moveDb, newChannelId, record.channelId, (byte) 3));
            File oldFile = channels.channelFile(record.channelId);
            try {
                // Wiping comes before delete, and delete runs whether or not the wipe succeeded.
                FileDeleter.wipe(oldFile);
            } catch (Exception e) {
                // the file is deleted below in any case
            }
            oldFile.delete();
            ChatDatabase cleanupDb = channels.database;
            String removedId = record.channelId;
            SqlDatabase sqlDatabase = cleanupDb.db;
            DbLock cleanupLock = cleanupDb.lock;
            cleanupLock.acquire();
            try {
                // Only rows under the old id are removed; the new channel's rows stay.
                sqlDatabase.execute("DELETE FROM publicaciones WHERE canal_id = ?", new String[]{removedId});
                sqlDatabase.execute("DELETE FROM canales_propios WHERE canal_id = ?", new String[]{removedId});
            } finally {
                cleanupLock.release();
            }
            migrated.add(new Pair(record.channelId, newChannelId));
            StringUtils.take(8, record.channelId);
            StringUtils.take(8, newChannelId);
        }
        // The channels are published only when at least one was migrated.
        if (!migrated.isEmpty()) {
            channels.publishChannels();
        }
        // The time is stored in whole seconds, and both counts are stored as decimal strings.
        database.putSetting("migracion2.fecha", String.valueOf(System.currentTimeMillis() / 1000L));
        database.putSetting("migracion2.despedidas", String.valueOf(farewells));
        database.putSetting("migracion2.canales", String.valueOf(migrated.size()));
        migrated.size();
        return new DismissResult(migrated, farewells);
    }

    /**
     * Returns the 32-byte SHA-256 digest of bytes.
     */
    public static final byte[] sha256(byte[] bytes) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(bytes);
        } catch (Throwable e) {
            // Any failure from MessageDigest, including its checked exception, is rethrown
            // unchanged without being declared.
            throw sneakyThrow(e);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is rethrown as is; the
        // method never returns, and the RuntimeException return type only lets callers write
        // throw.
        throw (T) thrown;
    }

    /** SHA-256 of bytes, under the name TaggedHolder calls it by. */
    public static final byte[] digest(byte[] bytes) {
        return sha256(bytes);
    }

    /** A stored own mesh channel (TaggedHolder.listSlots), or null when the text is not one. */
    public static final ThreadState parseState(String text) {
        return ThreadState.parse(text);
    }

    /** Inlined Kotlin: a + b (PrivChatKeys). */
    public static final byte[] concat(byte[] a, byte[] b) {
        // Returns a new array of length a.length + b.length with a's bytes first.
        return ArraysKt.plus(a, b);
    }

    /** Inlined Kotlin: bytes.copyOfRange(from, to) (PrivChatKeys). */
    public static final byte[] copyRange(byte[] bytes, int from, int to) {
        // from is inclusive and to exclusive; out-of-range bounds throw.
        return ArraysKt.copyOfRange(bytes, from, to);
    }

    /** Inlined Kotlin: listOf(*elements) (BleGattCallback). */
    public static final List toList(Object[] elements) {
        // The list is fixed-size and backed by elements, so changes to the array show through it.
        return ArraysKt.asList(elements);
    }

    /**
     * The channel manager as migrateLegacyChannels calls it: the app's ChannelManager under the
     * names the migration uses (database = store, channelFile = materialFile, saveKeys =
     * saveMaterial, publishChannels = restoreServices, newKeys = generateMaterial, buildPacket =
     * signPublication). It shadows unnamed.ChannelManager inside AppUtilsKt only.
     */
    public static final class ChannelManager {
        /**
         * The wrapped manager, to which the file and key calls are forwarded.
         */
        public final unnamed.ChannelManager manager;
        /**
         * Copied from manager.store when the adapter is built; the migration runs all its channel
         * queries and writes through it.
         */
        public final ChatDatabase database;
        /**
         * The key with which the migration opens channel files.
         */
        public final byte[] storageKey;

        public ChannelManager(unnamed.ChannelManager manager) {
            this.manager = manager;
            this.database = manager.store;
            this.storageKey = manager.storageKey;
        }

        /**
         * Each call generates new material, so every migrated channel gets its own keys.
         */
        public static ChannelKeys newKeys() {
            return new ChannelKeys(unnamed.ChannelManager.generateMaterial());
        }

        public static ChannelPacket buildPacket(ChannelKeys keys, int sequence, long createdAt, byte[] previousHash,
                byte[] payload) {
            // Signs the payload at the given sequence and time, linked to previousHash, and
            // exposes the result under the migration's field names.
            return new ChannelPacket(unnamed.ChannelManager.signPublication(keys.material, sequence, createdAt, previousHash,
                    payload));
        }

        public File channelFile(String channelId) {
            return this.manager.materialFile(channelId);
        }

        public void saveKeys(String channelId, ChannelKeys keys) {
            this.manager.saveMaterial(channelId, keys.material);
        }

        /** Starts the onion service of every own channel whose material opens, then refreshes the lists. */
        public void publishChannels() {
            this.manager.restoreServices();
        }
    }

    /** Fresh key material of a migrated channel (migrateLegacyChannels). */
    public static final class ChannelKeys {
        public final ChannelMaterial material;

        public ChannelKeys(ChannelMaterial material) {
            this.material = material;
        }

        public ChannelIdentity identity() {
            return this.material.identity();
        }
    }

    /** A signed publication under the field names migrateLegacyChannels stores it with (insertPost). */
    public static final class ChannelPacket {
        public final int sequence;
        public final byte[] signature;
        public final byte[] hash;
        public final byte[] payload;
        public final long createdAt;
        public final byte[] previousHash;
        /** The ML-DSA signature (firma_pq). */
        public final byte[] keyId;

        public ChannelPacket(Publication publication) {
            this.sequence = publication.seq;
            this.signature = publication.signature;
            this.hash = publication.hash;
            this.payload = publication.body;
            this.createdAt = publication.timestamp;
            this.previousHash = publication.prevHash;
            this.keyId = publication.mldsaSignature;
        }
    }

    /** Head of a current-format channel material file: ChannelFileHeader.MAGIC, then version 2 (ChannelManager.saveMaterial). */
    public static final class ChannelFileFormat {
        /**
         * A file counts as current only if it starts with these bytes and has at least one more
         * byte.
         */
        public static final byte[] MAGIC = ByteArrays.plus(ChannelFileHeader.MAGIC, new byte[]{2});

        private ChannelFileFormat() {
        }
    }

    /** Store query: the posts of one own channel from fromSeq on, at most limit of them (ChatPageQuery). */
    public static final class ChannelQuery implements Function0 {
        /**
         * Wrapped so that runInTransaction can take the query as a Function0.
         */
        public final ChatPageQuery query;

        public ChannelQuery(ChatDatabase store, String channelId, int fromSeq, int limit) {
            this.query = new ChatPageQuery(store, channelId, fromSeq, limit);
        }

        @Override
        public Object invoke() {
            return this.query.invoke();
        }
    }
}
