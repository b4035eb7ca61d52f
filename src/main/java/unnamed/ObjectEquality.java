package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;

/**
 * The app's small value helpers: the text form it gives ids, keys and digests (lower-case hex, two
 * digits per byte), the raw form of invitation text, and a few comparisons and checks. The
 * two-argument equality the code also calls here (areEqual, equal) is Intrinsics.areEqual.
 */
public final class ObjectEquality {

    private ObjectEquality() {
    }

    /** Lower-case hex, high nibble first: {0x0a, -1} gives "0aff"; an empty array gives "". */
    public static final String toHex(byte[] bytes) {
        return HexExtensionsKt.toHexString(bytes, HexFormat.Companion.getDefault());
    }

    public static final String toHexString(byte[] bytes) {
        return toHex(bytes);
    }

    public static final String encodeHex(byte[] bytes) {
        return toHex(bytes);
    }

    /** Message and poll ids: 16 random bytes give a 32-character id, read back as hex by the peer. */
    public static final String encode(byte[] bytes) {
        return toHex(bytes);
    }

    public static final String encodeId(byte[] id) {
        return toHex(id);
    }

    public static final String toIdString(byte[] id) {
        return toHex(id);
    }

    public static final String toText(byte[] digest) {
        return toHex(digest);
    }

    /** Byte arrays compare by identity, so maps keyed by key bytes use this hex text instead. */
    public static final String keyOf(byte[] key) {
        return toHex(key);
    }

    /** Value of one hex digit, either case: 'a' and 'A' give 10. Anything else throws IllegalArgumentException. */
    public static final int hexDigitValue(char c) {
        return CharsKt.digitToInt(c, 16);
    }

    /**
     * Bytes of an invitation given as raw text (one char per byte, as a scanned binary code reads
     * back), so "PCK..." gives bytes starting with the PCK magic. Chars above 0xFF become '?'.
     */
    public static final byte[] decodeText(String text) {
        return text.getBytes(StandardCharsets.ISO_8859_1);
    }

    /** Constant-time comparison, for checking a derived secret against the stored one. */
    public static final boolean bytesEqual(byte[] a, byte[] b) {
        return MessageDigest.isEqual(a, b);
    }

    public static final boolean contentEquals(byte[] a, byte[] b) {
        return Arrays.equals(a, b);
    }

    public static final boolean equalsTo(String a, String b) {
        return Intrinsics.areEqual(a, b);
    }

    /** True when the confirmation text repeats the first one exactly. */
    public static final boolean matches(String text, String confirmation) {
        return Intrinsics.areEqual(text, confirmation);
    }

    public static final int compare(int a, int b) {
        return Intrinsics.compare(a, b);
    }

    public static final long floorDiv(long a, long b) {
        return Math.floorDiv(a, b);
    }

    /**
     * The decimal number in text[start, end), or null when that range is empty, runs past the text or
     * holds anything but ASCII digits (no sign): "2023-05-01" with 5, 7 gives 5.
     */
    public static final Integer parseIntRange(int start, int end, String text) {
        if (start < 0 || end > text.length() || start >= end) {
            return null;
        }
        long value = 0;
        for (int i = start; i < end; i++) {
            char c = text.charAt(i);
            if (c < '0' || c > '9') {
                return null;
            }
            value = value * 10 + (c - '0');
            if (value > Integer.MAX_VALUE) {
                return null;
            }
        }
        return (int) value;
    }

    /** Throws kotlin.UninitializedPropertyAccessException naming the lateinit property. */
    public static final void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    // Labels of the close buttons that ComposeContentFunction gives the group chat's dialogs
    // (ChatComponents.showGroupChat builds those buttons as its ActionLambdaB kinds).

    /** Kind 5: the button of the reactions dialog, "Cerrar". */
    public static final kotlin.jvm.functions.Function3 iconEdit = new LabelContent(LabelContent.STRING_RES, es.cynovex.privchat.R.string.common_button_close);

    /** Kind 6: the dismiss button of the message-info dialog, "Cerrar". */
    public static final kotlin.jvm.functions.Function3 iconSave = new LabelContent(LabelContent.STRING_RES, es.cynovex.privchat.R.string.common_button_close);

    /** Kind 10: the dismiss button of the chat settings dialog, "Cerrar". */
    public static final kotlin.jvm.functions.Function3 iconDelete = new LabelContent(LabelContent.STRING_RES, es.cynovex.privchat.R.string.common_button_close);

    /** Kind 11: the dismiss button of the disappearing-messages timer dialog, "Cancelar". */
    public static final kotlin.jvm.functions.Function3 iconCancel = new LabelContent(LabelContent.STRING_RES, es.cynovex.privchat.R.string.common_button_cancel);
    // ---- The agenda's fixed labels and icons (AgendaScreens; bodies in AgendaLabels) ----
    public static final kotlin.jvm.functions.Function2 LIST_MODE_LABEL = (kotlin.jvm.functions.Function2) AgendaLabels.content(-1839471520, 0);
    public static final kotlin.jvm.functions.Function2 CALENDAR_MODE_LABEL = (kotlin.jvm.functions.Function2) AgendaLabels.content(-1839471521, 1);
    public static final kotlin.jvm.functions.Function3 COLOR_NAMES_ICON = (kotlin.jvm.functions.Function3) AgendaLabels.content(-1839471522, 2);
    public static final kotlin.jvm.functions.Function3 ADD_ICON = (kotlin.jvm.functions.Function3) AgendaLabels.content(-1839471523, 3);
    public static final kotlin.jvm.functions.Function2 COLOR_NAMES_TITLE = (kotlin.jvm.functions.Function2) AgendaLabels.content(-1839471524, 4);
    public static final kotlin.jvm.functions.Function2 DELETE_TITLE = (kotlin.jvm.functions.Function2) AgendaLabels.content(-1839471525, 5);
    public static final kotlin.jvm.functions.Function2 PREVIOUS_MONTH_ICON = (kotlin.jvm.functions.Function2) AgendaLabels.content(-1839471526, 6);
    public static final kotlin.jvm.functions.Function2 NEXT_MONTH_ICON = (kotlin.jvm.functions.Function2) AgendaLabels.content(-1839471527, 7);
    public static final kotlin.jvm.functions.Function2 AM_LABEL = (kotlin.jvm.functions.Function2) AgendaLabels.content(-1839471528, 8);
    public static final kotlin.jvm.functions.Function2 PM_LABEL = (kotlin.jvm.functions.Function2) AgendaLabels.content(-1839471529, 9);

    // ---- The group chat's fixed dialog slots (ChatComponents.showMessageBubble, showInfoCard, showGroupChat) ----

    /** Title of the group dialog (showMessageBubble). */
    public static final kotlin.jvm.functions.Function2 groupDialogTitle = new LabelContent(LabelContent.STRING_RES, es.cynovex.privchat.R.string.chatcomponents_group_info_title);

    /** Label of showInfoCard's first button (the invite banner's accept): "Aceptar". */
    public static final kotlin.jvm.functions.Function3 primaryButtonLabel = new LabelContent(LabelContent.STRING_RES, es.cynovex.privchat.R.string.common_button_accept);

    /** Label of showInfoCard's second button (the invite banner's decline): "Rechazar". */
    public static final kotlin.jvm.functions.Function3 secondaryButtonLabel = new LabelContent(LabelContent.STRING_RES, es.cynovex.privchat.R.string.common_button_decline);

    /** Title of the group settings dialog. */
    public static final kotlin.jvm.functions.Function2 settingsTitle = new LabelContent(LabelContent.STRING_RES, es.cynovex.privchat.R.string.chatcomponents_settings_title);

    /** Title of the disappearing-messages timer dialog. */
    public static final kotlin.jvm.functions.Function2 timerTitle = new LabelContent(LabelContent.STRING_RES, es.cynovex.privchat.R.string.chatcomponents_timer_title);

    /** Title of the dialog listing a message's reactions. */
    public static final kotlin.jvm.functions.Function2 reactionsTitle = new LabelContent(LabelContent.STRING_RES, es.cynovex.privchat.R.string.chatcomponents_reactions_title);

    /** Title of the message info dialog. */
    public static final kotlin.jvm.functions.Function2 infoTitle = new LabelContent(LabelContent.STRING_RES, es.cynovex.privchat.R.string.chatcomponents_message_info_title);

    /**
     * Confirm slots of the settings, timer and message info dialogs: empty, because those dialogs
     * act from their text (a choice applies at once) and close with their dismiss button
     * (ActionLambdaB); material3's AlertDialog requires a confirmButton.
     */
    public static final kotlin.jvm.functions.Function2 settingsConfirmButton = (kotlin.jvm.functions.Function2) (composer, changed) -> kotlin.Unit.INSTANCE;
    public static final kotlin.jvm.functions.Function2 timerConfirmButton = (kotlin.jvm.functions.Function2) (composer, changed) -> kotlin.Unit.INSTANCE;
    public static final kotlin.jvm.functions.Function2 infoConfirmButton = (kotlin.jvm.functions.Function2) (composer, changed) -> kotlin.Unit.INSTANCE;

    /**
     * The group chat body's (MemberStatusScreen) button contents and input placeholder: the close
     * icons of the reply preview and the edit bar, the send icon, the "write a message" hint
     * (GroupChatInputParts).
     */
    public static final kotlin.jvm.functions.Function3 closeReplyIcon = GroupChatInputParts.CLOSE_REPLY;
    public static final kotlin.jvm.functions.Function3 closeEditIcon = GroupChatInputParts.CLOSE_EDIT;
    public static final kotlin.jvm.functions.Function3 sendIcon = GroupChatInputParts.SEND;
    public static final kotlin.jvm.functions.Function2 placeholderText = GroupChatInputParts.PLACEHOLDER;

    /** ListSectionContent kind 1: apply button content, "Aceptar" (common_button_accept). */
    // A Function3 of its own for Kotlin's arity check: StringKeys.Label, also a Function2, counts as arity 2.
    public static final kotlin.jvm.functions.Function3 primaryButtonContent = (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1502913876, false, (kotlin.jvm.functions.Function3) new StringKeys.Label(es.cynovex.privchat.R.string.common_button_accept, false)::invoke);

    /** ListSectionContent kind 1: dismiss button content, "Cancelar" (common_button_cancel). */
    // A Function3 of its own for Kotlin's arity check: StringKeys.Label, also a Function2, counts as arity 2.
    public static final kotlin.jvm.functions.Function3 secondaryButtonContent = (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1502913877, false, (kotlin.jvm.functions.Function3) new StringKeys.Label(es.cynovex.privchat.R.string.common_button_cancel, false)::invoke);

    /**
     * A nearby share that waited for the Bluetooth permissions (ImageLoadTask kind 0, its only
     * caller): as ConnectionScreenLambda kind 2 does, clears the peer content and announces the
     * contact's message to the devices nearby (NearbyShareManager.publishMessage on IO, a failure
     * in the screen's snackbar).
     */
    public static final void handleResult(NearbyShareManager manager, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState peerContentState,
            androidx.compose.material3.SnackbarHostState host, android.content.Context context, Contact contact, ImageRequest request) {
        peerContentState.setValue(null);
        ChatEngine engine = manager.scope;
        MessageQueue.runInScope(scope, host, context, engine, new ScrollerFooterState8(engine, contact.peerId, request.messageId, manager, (byte) 18));
    }

    /** Placeholder of the text field of ComposeContentFunction kind 7 (a kind nothing in this tree builds): "Compartir". */
    public static final kotlin.jvm.functions.Function2 iconShare = new LabelContent(LabelContent.STRING_RES, es.cynovex.privchat.R.string.common_button_share);

    /** Label of the button of ComposeContentFunction kind 9 (a kind nothing in this tree builds): "Quitar". */
    public static final kotlin.jvm.functions.Function3 iconRemove = new LabelContent(LabelContent.STRING_RES, es.cynovex.privchat.R.string.uiutils_schedule_clear);
}
