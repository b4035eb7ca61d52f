/*
 * Holds static helpers for a messaging app: turning a double-ratchet session and its post-quantum
 * sub-state into JSON and back, packing and unpacking a 19-byte envelope header in front of a
 * payload, two Compose screens (a four-option flag dialog and an @-mention suggestion list), and
 * small stream and precondition helpers. serializeRatchetState always writes a version-4 object,
 * and deserializeRatchetState accepts versions 2 to 4, so saved states are upgraded on their next
 * save. Both share the null-aware readers and the range encoder for partially received buffers.
 * encodeEnvelopeHeader and decodeEnvelopeHeader mirror one byte layout. The class keeps no fields,
 * so calls share no state and need no order.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import java.io.InputStream;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.WeakHashMap;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.MutableIntState;

/**
 * Declared abstract and given only static members, so it serves as a namespace and is never meant
 * to hold instance data.
 */
public abstract class RatchetUtils {

    /** {@link Packet#encode} under the name BluetoothMeshManager.maintain uses (a mesh block request). */
    public static byte[] encodeHeader(Packet packet) {
        return Packet.encode(packet);
    }

    /** {@link Packet#decode} under the name BluetoothMeshManager.maintain uses. */
    public static Packet decodeHeader(byte[] bytes) {
        return Packet.decode(bytes);
    }
    // Reads until `length` bytes are read or the stream ends; returns the number of bytes read.
    public static final int readUpTo(InputStream stream, byte[] buffer, int length) {
        // Keeps calling read until `length` bytes are gathered, so a stream that hands back data
        // in small pieces still fills the buffer. For example, with length 10, reads of 4 and then
        // 6 bytes return 10; if the second read reports end of stream instead, the result is 4. A
        // length of 0 returns 0 without reading.
        try {
            int total;
            int read;
            for (total = 0; total < length; total += read) {
                // Each read writes at offset `total` and asks only for the bytes still missing, so
                // earlier data is never overwritten and the buffer is never overrun.
                read = stream.read(buffer, total, length - total);
                // A negative count means end of stream; the partial total is returned rather than
                // an error, so callers must compare the result with `length`.
                if (read < 0) {
                    break;
                }
            }
            return total;
        } catch (Throwable thrown) {
            // Any IOException or other throwable is rethrown unchanged but undeclared, so the
            // signature needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rebuilds a PartialBuffer from a base64 data field plus a list of [start, end] integer pairs.
     * It returns null when the data field is absent or JSON null. In that case the ranges field is
     * never read.
     */
    public static PartialBuffer readBufferWithRanges(JsonObjectWrapper object, String dataKey, String rangesKey)
            throws JSONException {
        byte[] data = readBase64Bytes(object, dataKey);
        if (data == null) {
            return null;
        }
        ArrayList rangeList = new ArrayList<>();
        // Reached only when data is present, so a non-null buffer needs its ranges key too;
        // JSONArray then yields each pair in stored order.
        JSONArray ranges = object.getArray(rangesKey).array;
        int length = ranges.length();
        for (int index = 0; index < length; index++) {
            int[] range = new int[2];
            // Each element must itself be an array holding at least two integers; elements beyond
            // the second are ignored and a non-numeric value makes getInt throw JSONException.
            JSONArray pair = ranges.getJSONArray(index);
            range[0] = pair.getInt(0);
            range[1] = pair.getInt(1);
            rangeList.add(range);
        }
        // The buffer's size is taken from the decoded data length, not from the ranges, so the
        // ranges are expected to lie inside that length.
        return new PartialBuffer(data.length, rangeList, data);
    }

    /**
     * Compose function in the compiler's calling form: `changed` carries three bits per parameter
     * (selected in bits 0-2, onConfirm in bits 3-5, onDismiss in bits 6-8), and the method
     * rebuilds those bits into `dirty` before deciding whether to run.
     */
    public static final void FlagOptionsDialog(int selected, Function1 onConfirm, Function0 onDismiss, Composer composer,
            int changed) {
        composer.startRestartGroup(-956499304);
        int dirty;
        // When a parameter's bits are still zero the composer is asked directly; the answer is
        // encoded as 4 (changed) or 2 (same) shifted into that parameter's slot, i.e. 32/16 for
        // onConfirm and 256/128 for onDismiss.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        int unchangedFlag = 0;
        // 0x93 keeps bit 0 and one bit of each slot; 146 is 2 + 16 + 128, the pattern in which all
        // three parameters report "same". Only in that case, with bit 0 clear, may the body be
        // skipped.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // True only when `selected` itself was reported changed, code 4 in the low slot.
            int selectedChanged = (dirty & 0xe) == 4 ? 1 : unchangedFlag;
            Object state = composer.rememberedValue();
            // The remembered MutableIntState survives recomposition, so the choice made inside the
            // dialog is kept; it is rebuilt from `selected` only on first composition or when the
            // caller passes a new `selected`, which discards the pending choice.
            if (selectedChanged != 0 || state == Composer.Companion.getEmpty()) {
                state = SnapshotIntStateKt.mutableIntStateOf(selected);
                composer.updateRememberedValue(state);
            }
            MutableIntState selection = (MutableIntState) state;
            // Four options, each a single-bit flag value (1, 2, 4, 8) paired with an integer
            // resource id for its label; the options lambda receives this list together with the
            // shared selection state.
            Pair[] options = new Pair[4];
            Integer flag1 = 1;
            Integer label1 = 2131690579;
            options[0] = new Pair(flag1, label1);
            Integer flag2 = 2;
            Integer label2 = 2131690578;
            options[1] = new Pair(flag2, label2);
            Integer flag4 = 4;
            Integer label4 = 2131690583;
            options[2] = new Pair(flag4, label4);
            Integer flag8 = 8;
            Integer label8 = 2131690577;
            options[3] = new Pair(flag8, label8);
            List optionList = CollectionsKt.listOf(options);
            // The dialog background is read from the current Material color scheme at composition
            // time, so it follows theme changes.
            long containerColor = ColorValue.surfaceContainer((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            // The confirm lambda captures onConfirm, the selection state and onDismiss. In the
            // final flags, `dirty >> 6 & 0xe` moves onDismiss's changed bits from slot 6-8 down
            // into the first slot, matching its position as the first argument.
            Widgets.alertDialog(onDismiss, (Function2) ComposableLambdaKt.rememberComposableLambda(-105068832, true, new DialogConfirmLambda(onConfirm, selection, onDismiss, (byte) 22), composer, 54), null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1823863394, true, new DialogDismissLambda(onDismiss, (byte) 23), composer, 54), null, (Function2) FlagOptionsSingletons.TITLE,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1725189211, true, new DialogOptionsLambda(optionList, selection, (byte) 1), composer, 54), null, containerColor, 0L, 0L, 0L, null, composer,
                    dirty >> 6 & 0xe | 0x1b0c30, 0, 16020);
        } else {
            // Nothing changed, so the composer reuses the previous output of this group.
            composer.skipToGroupEnd();
        }
        // A non-null scope means the group read observable state; the restart lambda re-invokes
        // this function with the same arguments and the original `changed` when that state
        // changes.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OptionsDialogRestart(selected, onConfirm, onDismiss, changed));
        }
    }

    // Shows up to five active contacts whose username starts with the text typed after the last '@'.
    public static final void MentionSuggestions(String text, List contacts, String leadingUser, Function1 onTextChange,
            Composer composer, int changed) {
        // Every early return below still ends the restart group and registers a restart. The group
        // must always be closed, and the list must reappear once `text` changes.
        composer.startRestartGroup(1439043143);
        // Unlike the flag dialog, all four parameters are always compared, giving 4/2, 32/16,
        // 256/128 and 2048/1024 codes in slots 0, 3, 6 and 9.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(contacts) ? 32 : 16)
                | (composer.changed(leadingUser) ? 256 : 128) | (composer.changedInstance(onTextChange) ? 2048 : 1024);
        ScopeUpdateScope scope;
        MentionSuggestionsRestart restart;
        // 1170 is 2 + 16 + 128 + 1024, every parameter reporting "same"; only then, with bit 0
        // clear, may the body be skipped.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // Only the last '@' counts. In "hi @bo @an" the query starts at index 7, so earlier
            // mentions never trigger suggestions.
            int atIndex = text.lastIndexOf('@');
            // No '@' in the text: nothing is emitted and the restart is tagged 1.
            if (atIndex < 0) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new MentionSuggestionsRestart(text, contacts, leadingUser, onTextChange, changed, (byte) 1);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            // An '@' directly after a non-space character, as in "mail@an", is treated as part of
            // a word and shows nothing; an '@' at index 0 or after a space or newline qualifies.
            if (atIndex > 0 && !Character.isWhitespace(text.charAt(atIndex - 1))) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new MentionSuggestionsRestart(text, contacts, leadingUser, onTextChange, changed, (byte) 2);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            // Everything after the '@' is the query; for "@" alone it is empty, and the empty
            // prefix matches every active username.
            String query = text.substring(atIndex + 1);
            // Queries longer than 24 characters, or ones that cross a line break, end the mention
            // and hide the list.
            if (query.length() > 24 || StringsKt.contains(query, '\n', false)) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new MentionSuggestionsRestart(text, contacts, leadingUser, onTextChange, changed, (byte) 3);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            // The leading user is placed before all other contacts, so when it matches it is the
            // first suggestion.
            List candidates = CollectionsKt.plus(CollectionsKt.listOf(new Contact(leadingUser)), contacts);
            ArrayList matches = new ArrayList<>();
            int size = candidates.size();
            int index = 0;
            while (index < size) {
                Object item = candidates.get(index);
                index++;
                Contact contact = (Contact) item;
                String status = contact.status;
                String username = contact.username;
                // The status must equal "activo" exactly (case-sensitive), the username must be
                // non-blank, and the prefix test ignores case, so "AN" matches "ana".
                if (Intrinsics.areEqual(status, "activo") && username != null && !StringsKt.isBlank(username)
                        && StringsKt.startsWith(username, query, true)) {
                    matches.add(item);
                }
            }
            // At most five matches are shown, in candidate order; with ten matches the last five
            // are dropped.
            List shown = CollectionsKt.take(matches, 5);
            // No match leaves the composition empty, so an empty query with no active contacts
            // shows nothing.
            if (shown.isEmpty()) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new MentionSuggestionsRestart(text, contacts, leadingUser, onTextChange, changed, (byte) 4);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            Modifier.Companion modifier = Modifier.Companion;
            // The column spans the full width with the scheme's high surface-container color on a
            // rectangle.
            Modifier columnModifier = SizeModifiers.background(SizeKt.fillMaxWidth(modifier, 1.0F), ColorValue.surfaceContainerHigh((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), RectangleShapeKt.getRectangleShape());
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // The node protocol order matters: start the reusable node, create it when inserting
            // or reuse the existing one otherwise, then set the measure policy, locals, key hash
            // and modifier before children are emitted.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            NodeWriter.setInt(composer, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), columnMaterialized);
            // The replace group wraps the per-contact loop so the number of rows can change
            // between compositions without disturbing the surrounding groups.
            composer.startReplaceGroup(1023538332);
            for (Contact contact : (List<Contact>) shown) {
                Modifier rowBase = SizeKt.fillMaxWidth(modifier, 1.0F);
                // The click handler is rebuilt if text or onTextChange changed (slot codes 4 and
                // 2048), or if atIndex or this row's contact differ from the remembered ones, so a
                // click never acts on a stale text or position.
                boolean invalid = (dirty & 0xe) == 4 | (dirty & 0x1c00) == 2048 | composer.changed(atIndex)
                        | composer.changedInstance(contact);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == Composer.Companion.getEmpty()) {
                    // The handler captures the callback, the full text, the '@' position and the
                    // chosen contact, everything needed to build the new text when the row is
                    // tapped.
                    onClick = new MentionSelectLambda(onTextChange, text, atIndex, contact);
                    composer.updateRememberedValue(onClick);
                }
                // The row is clickable over its full width, then padded, so the padding area also
                // responds to taps.
                Modifier rowModifier = SizeModifiers.padding(SizeModifiers.clickable(rowBase, false, null, (Function0) onClick, 15), 16.0F, 10.0F);
                Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                int rowHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                Function0 rowFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                NodeWriter.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                NodeWriter.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
                NodeWriter.setInt(composer, rowHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), rowMaterialized);
                String name = contact.displayName;
                String username = contact.username;
                // Each row shows a 28-unit avatar from the display name and username, a 10-unit
                // gap, then the handle.
                AvatarKt.Avatar(name, username, 28.0F, null, null, composer, 384, 24);
                SpacerKt.Spacer(SizeModifiers.width(modifier, 10.0F), composer, 0);
                // The username is non-null here, because the filter above kept only contacts with
                // a non-blank username.
                String handle = "@".concat(username);
                TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                TextComposable.text(handle, null, ColorValue.primary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), null, 0L, null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false,
                        0, 0, null, style, composer, 1572864, 0, 131002);
                // Closes the row node opened for this contact; each loop pass opens and closes
                // exactly one.
                composer.endNode();
            }
            composer.endReplaceGroup();
            // Closes the column node, after the replace group has ended.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Normal path: the restart is tagged 0, while the early exits used tags 1 to 4.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new MentionSuggestionsRestart(text, contacts, leadingUser, onTextChange, changed, (byte) 0);
        scope.updateScope(restart);
    }

    /** {@link #MentionSuggestions} under the name FlowAction (its restart lambda) calls. */
    public static final void SearchResultList(String text, List contacts, String leadingUser, Function1 onTextChange,
            Composer composer, int changed) {
        // Forwards `changed` untouched, so callers must use the same bit slots as
        // MentionSuggestions.
        MentionSuggestions(text, contacts, leadingUser, onTextChange, composer, changed);
    }

    /**
     * Both bounds are inclusive, so value == min and value == max pass. For example,
     * requireInRange("port", 70000, 1, 65535) throws "port is out of range of [1, 65535] (too
     * high)".
     */
    public static void requireInRange(String name, int value, int min, int max) {
        if (value < min) {
            Locale locale = Locale.US;
            String message = new StringBuilder(name).append(" is out of range of [").append(min).append(", ")
                    .append(max).append("] (too low)").toString();
            throw new IllegalArgumentException(message);
        }
        if (value > max) {
            Locale locale = Locale.US;
            String message = new StringBuilder(name).append(" is out of range of [").append(min).append(", ")
                    .append(max).append("] (too high)").toString();
            throw new IllegalArgumentException(message);
        }
    }

    // Layout: version, kind, 8-byte id, 4-byte sequence, 2-byte size, count, required, index, payload.
    public static byte[] encodeEnvelopeHeader(EnvelopeHeader header) {
        // Layout check: the header is 1 + 1 + 8 + 4 + 2 + 1 + 1 + 1 = 19 bytes, which is why the
        // output is payload length plus 19 and at most 224 bytes.
        byte[] payload = header.payload;
        byte[] messageId = header.messageId;
        // Requests with a message id other than 8 bytes, or a payload over 205 bytes, fall to the
        // failure branch at the end.
        if (messageId.length == 8 && payload.length <= 205) {
            byte[] out = new byte[payload.length + 19];
            // The version byte is always 1, the only version decodeEnvelopeHeader accepts.
            out[0] = 1;
            out[1] = header.kind;
            qi.h0(messageId, out, 2, 12);
            int shift = 3;
            int offset = 10;
            // Writes the sequence big-endian into bytes 10 to 13; shifts 24, 16, 8 and 0 turn
            // 0x01020304 into 01 02 03 04.
            while (-1 < shift) {
                out[offset] = (byte) (header.sequence >>> shift * 8);
                shift--;
                offset++;
            }
            int totalSize = header.totalSize;
            // The total size takes bytes 14 and 15, big-endian, so only its low 16 bits survive;
            // 300 becomes 0x01 0x2C.
            out[offset] = (byte) (totalSize >>> 8);
            out[offset + 1] = (byte) totalSize;
            // Part count, required parts and part index are cut to their low 8 bytes' worth (0 to
            // 255) and land at bytes 16, 17 and 18.
            out[offset + 2] = (byte) header.partCount;
            int indexOffset = offset + 4;
            out[offset + 3] = (byte) header.requiredParts;
            // After this step offset is 19, the first payload byte.
            offset += 5;
            out[indexOffset] = (byte) header.partIndex;
            qi.h0(payload, out, offset, 12);
            return out;
        }
        sr0.A("Failed requirement.");
        return null;
    }

    /**
     * Rebuilds a session from the JSON written by serializeRatchetState or by older formats.
     * Missing required fields make the org.json getters throw JSONException, and bad private key
     * bytes throw InvalidKeySpecException.
     */
    public static DoubleRatchetSession deserializeRatchetState(String content)
            throws NoSuchAlgorithmException, InvalidKeySpecException, JSONException {
        JsonObjectWrapper root = new JsonObjectWrapper(content);
        JSONObject json = root.json;
        int version = json.getInt("v");
        // Only versions 2, 3 and 4 are read; any other version goes to the unsupported-version
        // path at the end.
        if (2 <= version && version < 5) {
            Function1 decoder;
            // Version 4 key texts use a different decoder than versions 2 and 3. Fields read
            // through readBase64Bytes, including the whole pq block, always use java.util.Base64 whatever the
            // version.
            if (version >= 4) {
                decoder = new KeyDecoderLambda((byte) 11);
            } else {
                decoder = new KeyDecoderLambda((byte) 12);
            }
            // Each skipped-key entry must have header_key, n and message_key; they are decoded
            // with the version's decoder and kept in stored order.
            ArrayList skipped = new ArrayList<>();
            JSONArray skippedArray = root.getArray("skipped_keys").array;
            int length = skippedArray.length();
            for (int index = 0; index < length; index++) {
                JSONObject entry = skippedArray.getJSONObject(index);
                String headerKeyText = entry.getString("header_key");
                byte[] headerKey = (byte[]) decoder.invoke(headerKeyText);
                int number = entry.getInt("n");
                String messageKeyText = entry.getString("message_key");
                byte[] messageKey = (byte[]) decoder.invoke(messageKeyText);
                byte[] envelopeKey;
                // sobre_key is optional: when it is absent or JSON null the entry has no envelope
                // key.
                if (entry.has("sobre_key") && !entry.isNull("sobre_key")) {
                    String envelopeKeyText = entry.getString("sobre_key");
                    envelopeKey = (byte[]) decoder.invoke(envelopeKeyText);
                } else {
                    envelopeKey = null;
                }
                // Entries without epoca get epoch 0, so entries written before that field existed
                // still load.
                int epoch = entry.optInt("epoca", 0);
                skipped.add(new SkippedMessageKeys(headerKey, number, messageKey, envelopeKey, epoch));
            }
            // root_key, dh_self_public and dh_self_private are required; getString throws when any
            // is missing.
            String rootKeyText = json.getString("root_key");
            byte[] rootKey = (byte[]) decoder.invoke(rootKeyText);
            String selfPublicText = json.getString("dh_self_public");
            byte[] dhSelfPublic = (byte[]) decoder.invoke(selfPublicText);
            String selfPrivateText = json.getString("dh_self_private");
            byte[] selfPrivateBytes = (byte[]) decoder.invoke(selfPrivateText);
            byte[] keyBytes = CurveKeyUtil.KEY_BYTES;
            // The private key is stored as PKCS#8 bytes and rebuilt through the platform's X25519
            // KeyFactory, the inverse of getEncoded() in serializeRatchetState.
            PrivateKey key = KeyFactory.getInstance("X25519").generatePrivate(new PKCS8EncodedKeySpec(selfPrivateBytes));
            PrivateKeyHolder dhSelfPrivate = new PrivateKeyHolder(Objects.requireNonNull(key));
            // These keys are optional: absent or JSON-null fields become null, so a session that
            // has not yet received or sent still loads.
            byte[] dhRemotePublic = readDecodedBytes(root, decoder, "dh_remote_public");
            byte[] chainKeySend = readDecodedBytes(root, decoder, "chain_key_send");
            byte[] chainKeyRecv = readDecodedBytes(root, decoder, "chain_key_recv");
            byte[] headerKeySend = readDecodedBytes(root, decoder, "hk_send");
            byte[] headerKeyRecv = readDecodedBytes(root, decoder, "hk_recv");
            byte[] nextHeaderKeySend = readDecodedBytes(root, decoder, "nhk_send");
            byte[] nextHeaderKeyRecv = readDecodedBytes(root, decoder, "nhk_recv");
            // The three counters are required integers.
            int sendCount = json.getInt("n_send");
            int recvCount = json.getInt("n_recv");
            int prevChainLength = json.getInt("prev_chain_len");
            PqState pqState;
            // The pq block is read only from version 3 on and only when present; a version-2
            // state, or one without it, gets a fresh default PqState.
            if (version >= 3 && json.has("pq")) {
                JsonObjectWrapper pq = root.getObject("pq");
                JsonObjectWrapper own = pq.getObject("mi");
                JsonObjectWrapper peer = pq.getObject("su");
                JSONObject ownJson = own.json;
                // Inside "mi" and "su" every integer and boolean field is required, while byte
                // fields read through readBase64Bytes may be absent and become null.
                int ownEpoch = ownJson.getInt("epoca");
                byte[] seed = readBase64Bytes(own, "semilla");
                byte[] ownPublicKey = readBase64Bytes(own, "pk");
                int ownSentUpTo = ownJson.getInt("enviado_hasta");
                int ownConfirmed = ownJson.getInt("confirmado");
                int ownStalled = ownJson.getInt("sin_avance");
                PqProgress ownProgress = new PqProgress(ownSentUpTo, ownConfirmed, ownStalled);
                // ct_buf and ct_rangos travel as a pair; a null ct_buf makes the whole buffer null
                // and ct_rangos is then not read.
                PartialBuffer ciphertextBuffer = readBufferWithRanges(own, "ct_buf", "ct_rangos");
                byte[] receivedConfirmation = readBase64Bytes(own, "conf_recibida");
                byte[] ownPendingSecret = readBase64Bytes(own, "ss_pendiente");
                int pendingEpoch = ownJson.getInt("epoca_pendiente");
                int foldedCount = ownJson.getInt("plegadas");
                boolean ownStopped = ownJson.getBoolean("parado");
                PqOwnState ownState = new PqOwnState(ownEpoch, seed, ownPublicKey, ownProgress, ciphertextBuffer,
                        receivedConfirmation, ownPendingSecret, pendingEpoch, foldedCount, ownStopped);
                JSONObject peerJson = peer.json;
                int expectedKeyEpoch = peerJson.getInt("pk_esperada");
                PartialBuffer publicKeyBuffer = readBufferWithRanges(peer, "pk_buf", "pk_rangos");
                int ciphertextEpoch = peerJson.getInt("ct_epoca");
                byte[] ciphertext = readBase64Bytes(peer, "ct");
                byte[] confirmation = readBase64Bytes(peer, "conf");
                int peerSentUpTo = peerJson.getInt("enviado_hasta");
                int peerConfirmed = peerJson.getInt("confirmado");
                int peerStalled = peerJson.getInt("sin_avance");
                PqProgress peerProgress = new PqProgress(peerSentUpTo, peerConfirmed, peerStalled);
                byte[] peerPendingSecret = readBase64Bytes(peer, "ss_pendiente");
                int reflectedCount = peerJson.getInt("reflejadas");
                boolean peerStopped = peerJson.getBoolean("parado");
                PqPeerState peerState = new PqPeerState(expectedKeyEpoch, publicKeyBuffer, ciphertextEpoch, ciphertext,
                        confirmation, peerProgress, peerPendingSecret, reflectedCount, peerStopped);
                JSONObject pqJson = pq.json;
                // activa_desde and abre_sobres are optional and default to 0 and false.
                long activeSince = pqJson.optLong("activa_desde", 0L);
                boolean opensEnvelopes = pqJson.optBoolean("abre_sobres", false);
                pqState = new PqState(ownState, peerState, activeSince, opensEnvelopes);
            } else {
                pqState = new PqState();
            }
            // The four envelope keys and epoca_recv are optional, giving null and 0, so version-2
            // and version-3 states without them still load.
            byte[] envelopeKeySend = readDecodedBytes(root, decoder, "sobre_send");
            byte[] nextEnvelopeKeySend = readDecodedBytes(root, decoder, "nsobre_send");
            byte[] envelopeKeyRecv = readDecodedBytes(root, decoder, "sobre_recv");
            byte[] nextEnvelopeKeyRecv = readDecodedBytes(root, decoder, "nsobre_recv");
            int recvEpoch = json.optInt("epoca_recv", 0);
            return new DoubleRatchetSession(rootKey, dhSelfPublic, dhSelfPrivate, dhRemotePublic, chainKeySend,
                    chainKeyRecv, headerKeySend, headerKeyRecv, nextHeaderKeySend, nextHeaderKeyRecv, sendCount,
                    recvCount, prevChainLength, skipped, pqState, envelopeKeySend, nextEnvelopeKeySend,
                    envelopeKeyRecv, nextEnvelopeKeyRecv, recvEpoch);
        }
        // Builds the message from the rejected version number; null is returned only if this call
        // itself returns.
        m03.k(q81.g(version, "Version de ratchet_state no soportada: "));
        return null;
    }

    /**
     * Same absent-or-null rule as readBase64Bytes, but the text is passed to the given decoder, so
     * the caller picks the encoding for each format version.
     */
    public static final byte[] readDecodedBytes(JsonObjectWrapper object, Function1 decoder, String key)
            throws JSONException {
        JSONObject json = object.json;
        if (json.has(key) && !json.isNull(key)) {
            String text = json.getString(key);
            return (byte[]) decoder.invoke(text);
        }
        return null;
    }

    /**
     * Inverse of encodeEnvelopeHeader; returns null instead of throwing for anything shorter than
     * 19 bytes, with a version other than 1, a kind other than 1 or 2, or inconsistent part
     * numbers.
     */
    public static EnvelopeHeader decodeEnvelopeHeader(byte[] data) {
        if (data.length >= 19) {
            int byteCount = 0;
            if (data[0] == 1) {
                byte kind = data[1];
                if (kind == 1 || kind == 2) {
                    int offset = 10;
                    byte[] messageId = ArraysKt.copyOfRange(data, 2, 10);
                    int sequence = 0;
                    while (byteCount < 4) {
                        // Builds the sequence big-endian from bytes 10 to 13; masking with 0xff
                        // prevents sign extension, but a top byte of 0x80 or more still gives a
                        // negative int, e.g. FF 00 00 01 reads as -16777215.
                        sequence = sequence << 8 | data[offset] & 0xff;
                        byteCount++;
                        offset++;
                    }
                    // Reads a 16-bit unsigned size, 0 to 65535.
                    int totalSize = (data[offset] & 0xff) << 8 | data[offset + 1] & 0xff;
                    int partCount = data[offset + 2] & 0xff;
                    int indexOffset = offset + 4;
                    int requiredParts = data[offset + 3] & 0xff;
                    offset += 5;
                    int partIndex = data[indexOffset] & 0xff;
                    // Requires at least one part, between 1 and partCount required parts, and a
                    // zero-based index below partCount; count 3, required 2, index 2 passes, while
                    // index 3 is rejected.
                    if (partCount != 0 && requiredParts != 0 && requiredParts <= partCount && partIndex < partCount) {
                        // The payload is everything from byte 19 to the end and may be empty when
                        // the input is exactly 19 bytes long.
                        return new EnvelopeHeader(kind, messageId, sequence, totalSize, partCount, requiredParts,
                                partIndex, ArraysKt.copyOfRange(data, offset, data.length));
                    }
                }
            }
        }
        return null;
    }

    /** serializeRatchetState under the name AppUtilsKt calls it by. */
    public static String serialize(DoubleRatchetSession session) {
        return serializeRatchetState(session);
    }

    /** deserializeRatchetState under the name AppUtilsKt calls it by. */
    public static DoubleRatchetSession deserialize(String content)
            throws NoSuchAlgorithmException, InvalidKeySpecException, JSONException {
        return deserializeRatchetState(content);
    }

    /**
     * Writes the whole session as one JSON object, always in the version-4 layout with standard
     * base64 text, which deserializeRatchetState reads back with its version-4 decoder.
     * JSONException and any other throwable are rethrown undeclared.
     */
    public static String serializeRatchetState(DoubleRatchetSession session) {
        try {
            JSONObject object = new JSONObject();
            // The version is fixed at 4, so a state loaded from version 2 or 3 is saved in the
            // newer layout.
            object.put("v", o40.s(Integer.valueOf(4)));
            byte[] rootKey = session.rootKey;
            // java.util.Base64's basic encoder uses the standard alphabet with padding and no line
            // breaks.
            Base64.Encoder base64 = Base64.getEncoder();
            object.put("root_key", o40.s(base64.encodeToString(rootKey)));
            object.put("dh_self_public", o40.s(base64.encodeToString(session.ratchetPublicKey)));
            PrivateKeyHolder selfPrivate = session.ratchetKeyPair;
            byte[] keyBytes = CurveKeyUtil.KEY_BYTES;
            // The private key is written in its encoded form, the PKCS#8 bytes
            // deserializeRatchetState passes back to the X25519 KeyFactory.
            byte[] encoded = selfPrivate.privateKey.getEncoded();
            object.put("dh_self_private", o40.s(base64.encodeToString(encoded)));
            byte[] dhRemotePublic = session.headerKey;
            String none = null;
            // Each nullable key is written as null when absent, which the readers treat the same
            // as a missing field.
            object.put("dh_remote_public", o40.s(dhRemotePublic != null ? base64.encodeToString(dhRemotePublic) : null));
            byte[] chainKeySend = session.sendChainKey;
            object.put("chain_key_send", o40.s(chainKeySend != null ? base64.encodeToString(chainKeySend) : null));
            byte[] chainKeyRecv = session.receiveChainKey;
            object.put("chain_key_recv", o40.s(chainKeyRecv != null ? base64.encodeToString(chainKeyRecv) : null));
            byte[] headerKeySend = session.sendHeaderKey;
            object.put("hk_send", o40.s(headerKeySend != null ? base64.encodeToString(headerKeySend) : null));
            byte[] headerKeyRecv = session.receiveHeaderKey;
            object.put("hk_recv", o40.s(headerKeyRecv != null ? base64.encodeToString(headerKeyRecv) : null));
            byte[] nextHeaderKeySend = session.nextHeaderKey;
            object.put("nhk_send", o40.s(nextHeaderKeySend != null ? base64.encodeToString(nextHeaderKeySend) : null));
            byte[] nextHeaderKeyRecv = session.nextReceiveHeaderKey;
            object.put("nhk_recv", o40.s(nextHeaderKeyRecv != null ? base64.encodeToString(nextHeaderKeyRecv) : null));
            byte[] envelopeKeySend = session.previousRootKey;
            object.put("sobre_send", o40.s(envelopeKeySend != null ? base64.encodeToString(envelopeKeySend) : null));
            byte[] nextEnvelopeKeySend = session.previousSendChainKey;
            object.put("nsobre_send", o40.s(nextEnvelopeKeySend != null ? base64.encodeToString(nextEnvelopeKeySend) : null));
            byte[] envelopeKeyRecv = session.previousReceiveChainKey;
            object.put("sobre_recv", o40.s(envelopeKeyRecv != null ? base64.encodeToString(envelopeKeyRecv) : null));
            byte[] nextEnvelopeKeyRecv = session.previousHeaderKey;
            object.put("nsobre_recv", o40.s(nextEnvelopeKeyRecv != null ? base64.encodeToString(nextEnvelopeKeyRecv) : null));
            object.put("n_send", o40.s(Integer.valueOf(session.sendCounter)));
            object.put("n_recv", o40.s(Integer.valueOf(session.receiveCounter)));
            object.put("prev_chain_len", o40.s(Integer.valueOf(session.previousSendCount)));
            // Stored as epoca_recv, which older states lack and which then reads back as 0.
            object.put("epoca_recv", o40.s(Integer.valueOf(session.ratchetCount)));
            // Skipped keys are written in list order, matching the order the reader rebuilds.
            JsonArrayWrapper skippedArray = new JsonArrayWrapper();
            ArrayList skippedKeys = session.skippedMessages;
            int size = skippedKeys.size();
            int index = 0;
            while (index < size) {
                Object item = skippedKeys.get(index);
                index++;
                SkippedMessageKeys keys = (SkippedMessageKeys) item;
                JsonObjectWrapper entry = new JsonObjectWrapper();
                byte[] headerKey = keys.headerKey;
                Base64.Encoder entryBase64 = Base64.getEncoder();
                Object headerKeyValue = o40.s(entryBase64.encodeToString(headerKey));
                JSONObject entryJson = entry.json;
                entryJson.put("header_key", headerKeyValue);
                entryJson.put("n", o40.s(Integer.valueOf(keys.number)));
                entryJson.put("message_key", o40.s(entryBase64.encodeToString(keys.messageKey)));
                byte[] envelopeKey = keys.envelopeKey;
                // A missing envelope key is written as null and reloads as null.
                entryJson.put("sobre_key", o40.s(envelopeKey != null ? entryBase64.encodeToString(envelopeKey) : null));
                entryJson.put("epoca", o40.s(Integer.valueOf(keys.epoch)));
                skippedArray.array.put(o40.s(entry));
            }
            object.put("skipped_keys", o40.s(skippedArray));
            // The pq block is always written, with both "mi" and "su", so a reloaded version-4
            // state always takes the pq branch of the reader.
            SeedStore pqState = session.ratchetKdf;
            PqOwnState own = pqState.own;
            PqPeerState peer = pqState.peer;
            JsonObjectWrapper ownObject = new JsonObjectWrapper();
            int ownEpoch = own.epoch;
            PqProgress ownProgress = own.progress;
            Object ownEpochValue = o40.s(ownEpoch);
            JSONObject ownJson = ownObject.json;
            ownJson.put("epoca", ownEpochValue);
            byte[] seed = own.seed;
            ownJson.put("semilla", o40.s(seed != null ? Base64.getEncoder().encodeToString(seed) : null));
            byte[] ownPublicKey = own.publicKey;
            ownJson.put("pk", o40.s(ownPublicKey != null ? Base64.getEncoder().encodeToString(ownPublicKey) : null));
            ownJson.put("enviado_hasta", o40.s(Integer.valueOf(ownProgress.sentUpTo)));
            ownJson.put("confirmado", o40.s(Integer.valueOf(ownProgress.confirmed)));
            ownJson.put("sin_avance", o40.s(Integer.valueOf(ownProgress.roundsWithoutProgress)));
            PartialBuffer ciphertextBuffer = own.ciphertextBuffer;
            byte[] ciphertextData;
            String ciphertextText;
            // When the buffer exists but its data is null, ct_buf is null while ct_rangos is still
            // written; on reload readBufferWithRanges stops at the null data, so that buffer comes
            // back null.
            if (ciphertextBuffer != null && (ciphertextData = (byte[]) ciphertextBuffer.data) != null) {
                ciphertextText = Base64.getEncoder().encodeToString(ciphertextData);
            } else {
                ciphertextText = null;
            }
            ownJson.put("ct_buf", o40.s(ciphertextText));
            PartialBuffer ciphertextRanges = own.ciphertextBuffer;
            // Ranges go to a separate key, shaped as the pairs readBufferWithRanges expects.
            ownJson.put("ct_rangos", o40.s(ciphertextRanges != null ? encodeRanges(ciphertextRanges) : null));
            byte[] receivedConfirmation = own.receivedConfirmation;
            ownJson.put("conf_recibida", o40.s(receivedConfirmation != null ? Base64.getEncoder().encodeToString(receivedConfirmation) : null));
            byte[] ownPendingSecret = own.pendingSecret;
            ownJson.put("ss_pendiente", o40.s(ownPendingSecret != null ? Base64.getEncoder().encodeToString(ownPendingSecret) : null));
            ownJson.put("epoca_pendiente", o40.s(Integer.valueOf(own.pendingEpoch)));
            ownJson.put("plegadas", o40.s(Integer.valueOf(own.foldedCount)));
            ownJson.put("parado", o40.s(Boolean.valueOf(own.stopped)));
            JsonObjectWrapper peerObject = new JsonObjectWrapper();
            int expectedKeyEpoch = peer.expectedKeyEpoch;
            PqProgress peerProgress = peer.progress;
            Object expectedKeyValue = o40.s(expectedKeyEpoch);
            JSONObject peerJson = peerObject.json;
            peerJson.put("pk_esperada", expectedKeyValue);
            PartialBuffer publicKeyBuffer = peer.publicKeyBuffer;
            byte[] publicKeyData;
            String publicKeyText;
            // Same rule as the own ciphertext buffer: pk_buf and pk_rangos must both be present
            // for the peer buffer to reload.
            if (publicKeyBuffer != null && (publicKeyData = (byte[]) publicKeyBuffer.data) != null) {
                publicKeyText = Base64.getEncoder().encodeToString(publicKeyData);
            } else {
                publicKeyText = null;
            }
            peerJson.put("pk_buf", o40.s(publicKeyText));
            PartialBuffer publicKeyRanges = peer.publicKeyBuffer;
            peerJson.put("pk_rangos", o40.s(publicKeyRanges != null ? encodeRanges(publicKeyRanges) : null));
            peerJson.put("ct_epoca", o40.s(Integer.valueOf(peer.ciphertextEpoch)));
            byte[] ciphertext = peer.ciphertext;
            peerJson.put("ct", o40.s(ciphertext != null ? Base64.getEncoder().encodeToString(ciphertext) : null));
            byte[] confirmation = peer.confirmation;
            peerJson.put("conf", o40.s(confirmation != null ? Base64.getEncoder().encodeToString(confirmation) : null));
            peerJson.put("enviado_hasta", o40.s(Integer.valueOf(peerProgress.sentUpTo)));
            peerJson.put("confirmado", o40.s(Integer.valueOf(peerProgress.confirmed)));
            peerJson.put("sin_avance", o40.s(Integer.valueOf(peerProgress.roundsWithoutProgress)));
            byte[] peerPendingSecret = peer.pendingSecret;
            peerJson.put("ss_pendiente", o40.s(peerPendingSecret != null ? Base64.getEncoder().encodeToString(peerPendingSecret) : none));
            peerJson.put("reflejadas", o40.s(Integer.valueOf(peer.reflectedCount)));
            peerJson.put("parado", o40.s(Boolean.valueOf(peer.stopped)));
            // activa_desde and abre_sobres sit in the pq object itself, beside "mi" and "su",
            // which is where the reader looks for them.
            JsonObjectWrapper pqObject = new JsonObjectWrapper();
            Object activeSinceValue = o40.s(pqState.activeSince);
            JSONObject pqJson = pqObject.json;
            pqJson.put("activa_desde", activeSinceValue);
            pqJson.put("abre_sobres", o40.s(Boolean.valueOf(pqState.opensEnvelopes)));
            pqJson.put("mi", o40.s(ownObject));
            pqJson.put("su", o40.s(peerObject));
            object.put("pq", o40.s(pqObject));
            String result = object.toString();
            return result;
        } catch (Throwable thrown) {
            // The rethrow keeps checked exceptions such as JSONException out of the signature.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Extracts the 5 bits starting at `shift`, a value from 0 to 31. For example, 0x1234 with
     * shift 4 gives 0x123 & 0x1F = 3. The sign-extending shift does not matter, because the mask
     * keeps only five bits: -1 with shift 30 gives 31.
     */
    public static final int fiveBitChunk(int value, int shift) {
        return value >> shift & 0x1f;
    }

    // `radii` packs the x radius in the high 32 bits and the y radius in the low 32 bits.
    public static final boolean isInsideEllipse(float x, float y, float centerX, float centerY, long radii) {
        float dx = x - centerX;
        float dy = y - centerY;
        // Unpacks the radii from their raw float bits; the packed long must have been built from
        // Float.floatToRawIntBits of x and y.
        float radiusX = Float.intBitsToFloat((int) (radii >> 32));
        float radiusY = Float.intBitsToFloat((int) (radii & 0xffffffffL));
        // Standard ellipse test, boundary included. With radii 2 and 1 centered at the origin, the
        // point (1, 0.5) gives 0.25 + 0.25 = 0.5 and is inside. A zero radius always returns
        // false, because the matching term becomes infinity or NaN.
        return dy * dy / (radiusY * radiusY) + dx * dx / (radiusX * radiusX) <= 1.0F;
    }

    /**
     * Returns null when the key is absent or JSON null, so optional byte fields need no extra
     * checks in callers.
     */
    public static byte[] readBase64Bytes(JsonObjectWrapper object, String key) throws JSONException {
        JSONObject json = object.json;
        if (json.has(key) && !json.isNull(key)) {
            Base64.Decoder base64 = Base64.getDecoder();
            String text = json.getString(key);
            // The basic decoder rejects characters outside the standard alphabet, and line breaks,
            // with IllegalArgumentException.
            return base64.decode(text);
        }
        return null;
    }

    public static JsonArrayWrapper encodeRanges(PartialBuffer buffer) {
        JsonArrayWrapper result = new JsonArrayWrapper();
        // buffer.ranges must hold int[2] entries. Each becomes a two-element array [range[0],
        // range[1]], the shape readBufferWithRanges reads back; an empty list gives [].
        ArrayList ranges = (ArrayList) buffer.ranges;
        int size = ranges.size();
        int index = 0;
        while (index < size) {
            Object item = ranges.get(index);
            index++;
            int[] range = (int[]) item;
            // A fresh two-element array is built for each range, so no entry shares a JSONArray
            // with another.
            JsonArrayWrapper pair = new JsonArrayWrapper();
            Object start = o40.s(range[0]);
            JSONArray pairArray = pair.array;
            pairArray.put(start);
            pairArray.put(o40.s(Integer.valueOf(range[1])));
            result.array.put(o40.s(pair));
        }
        return result;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure turns the cast into a no-op, so checked exceptions pass the compiler
        // unchecked. The declared return type lets callers write `throw sneakyThrow(e)`, though it
        // never returns normally.
        throw (T) thrown;
    }
    /** The name PaintWrapper and PrivChatExporter use for readUpTo. */
    public static int readFully(InputStream stream, byte[] buffer, int length) {
        // Same short-read rule as readUpTo: fewer than `length` bytes come back only at end of
        // stream.
        return readUpTo(stream, buffer, length);
    }

    /** require(false) { message }: the failure of a Kotlin require, an IllegalArgumentException (SecurityUtils). */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** androidx.core Preconditions.checkState under the names RetryPolicy, DispatchTask and TaggedWrapper use. */
    public static void checkState(String message, boolean condition) {
        // Takes the message first and the condition second, the reverse of Preconditions; a false
        // condition throws IllegalStateException with that message.
        androidx.core.util.Preconditions.checkState(condition, message);
    }

    public static void checkRequirement(String message, boolean condition) {
        // Same behavior as checkState: a false condition throws IllegalStateException, not
        // IllegalArgumentException, with the given message.
        androidx.core.util.Preconditions.checkState(condition, message);
    }

    /** androidx.core Preconditions.checkArgument without a message (CameraVideoCaptureConfig). */
    public static void checkCondition(boolean condition) {
        // A false condition throws IllegalArgumentException with no message.
        androidx.core.util.Preconditions.checkArgument(condition);
    }
}
