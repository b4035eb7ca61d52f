package unnamed;

import android.view.Display;
import android.view.RoundedCorner;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * A bag the app's compiler filled with small pieces: the event editor's fixed composable contents
 * (its title label and its delete, cancel and save button texts, kept as singletons as Compose
 * keeps lambdas that capture nothing; typed raw so they pass as the Function2 / Function3 content
 * parameters), hex ids for new rows, byte and value comparisons, and a
 * few inlined library calls (lateinit check, CoroutineScope(context), Display.getRoundedCorner).
 */
public class ByteArrayUtils {

    /** Label of the event editor's title field (OutlinedTextField label): "Título". */
    public static final Function2 defaultContent =
            ComposableLambdaKt.composableLambdaInstance(-1781522916, false, new ScreenContentLambda2((byte) 16));

    /** Text of the event editor's delete button, in the theme's error colour: "Eliminar". */
    public static final Function3 defaultLeadingContent =
            ComposableLambdaKt.composableLambdaInstance(1029412315, false, new ByteOpDialogFunction((byte) 9));

    /** Text of the event editor's dismiss button: "Cancelar". */
    public static final Function3 secondaryContent =
            ComposableLambdaKt.composableLambdaInstance(-1504311558, false, new ByteOpDialogFunction((byte) 2));

    /** Text of the event editor's save button: "Guardar". */
    public static final Function3 primaryContent =
            ComposableLambdaKt.composableLambdaInstance(722086151, false, new ByteOpDialogFunction((byte) 22));

    public ByteArrayUtils() {
    }

    /** Lower-case hex of bytes, two characters a byte: 16 random bytes give a 32-character id. */
    public static final String toHex(byte[] bytes) {
        return HexExtensionsKt.toHexString(bytes, HexFormat.Companion.getDefault());
    }

    /** Same as toHex: message ids and envelope hashes. */
    public static final String toHexString(byte[] bytes) {
        return toHex(bytes);
    }

    /** Same as toHex: the id of a new invitation row. */
    public static final String encode(byte[] bytes) {
        return toHex(bytes);
    }

    /** The UTF-8 text of bytes (an invitation carried inside a group presentation). */
    public static final String decodeText(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** Same length and same bytes (a scanned fingerprint against the stored one). */
    public static final boolean equalsBytes(byte[] a, byte[] b) {
        return Arrays.equals(a, b);
    }

    /** a == b in Kotlin: both null, or a.equals(b). */
    public static final boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** a == b in Kotlin. */
    public static final boolean equalsNullSafe(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** a == b in Kotlin. */
    public static final boolean equalsValue(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** a == b in Kotlin (ids and statuses). */
    public static final boolean h(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** a.compareTo(b): negative, zero or positive. */
    public static final int compare(long a, long b) {
        return Long.compare(a, b);
    }

    /** Reading a lateinit property that was never set. */
    public static final void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** CoroutineScope(context): a scope over the dispatcher, with a new Job. */
    public static final CoroutineScope commonContext(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /**
     * display.getRoundedCorner(position) (API 31; position 0 to 3 = top-left, top-right,
     * bottom-right, bottom-left); null when the display reports no corner there.
     */
    public static final RoundedCorner getCorner(Display display, int position) {
        return display.getRoundedCorner(position);
    }

    /**
     * The one item a list shows when it has no member rows (ActionDispatcher kind 0, its only user;
     * nothing in the tree builds that kind): "Sin miembros".
     */
    public static final Function3 EMPTY_CONTENT = new LabelContent(LabelContent.STRING_RES, es.cynovex.privchat.R.string.actiondispatcher_members_empty);

    /**
     * Announces the message of request in item's chat to the devices nearby (ActionDispatcher kind
     * 2, once the mode is WIFI or the Bluetooth permissions are granted), as ObjectEquality.handleResult
     * does after the permission result; the mode state stays as it is.
     */
    public static final void shareItem(NearbyShareManager manager, CoroutineScope scope, androidx.compose.runtime.MutableState modeState,
            androidx.compose.material3.SnackbarHostState host, android.content.Context context, ChatItem item, ImageRequest request) {
        ChatEngine engine = manager.scope;
        MessageQueue.runInScope(scope, host, context, engine, new ScrollerFooterState8(engine, item.id, request.messageId, manager, (byte) 18));
    }
}
