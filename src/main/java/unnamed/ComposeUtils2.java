package unnamed;

import android.util.Log;

import androidx.camera.core.Logger;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.core.util.Preconditions;
import androidx.work.Configuration;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.EnqueueUtilsKt;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.internal.ConcurrentLinkedListKt;
import kotlinx.coroutines.internal.ThreadContextKt;

/**
 * R8 outline bag under the name the code uses. It mixes the app's own helpers (message link
 * styling, two composable content singletons of the shared-files screen) with inlined library
 * calls: kotlinx.coroutines thread-context and segment internals, CameraX's Logger and the
 * androidx Preconditions checks, WorkManager's content-URI trigger check, Kotlin's collection and
 * closeFinally helpers, and Compose's Modifier.graphicsLayer(block).
 */
public final class ComposeUtils2 {
    private ComposeUtils2() {
    }

    // ---------------------------------------------------------------------------------------
    // kotlinx.coroutines internals

    /** ThreadContext's marker for "no thread context elements to restore". */
    public static final Object NO_THREAD_ELEMENTS = ThreadContextKt.NO_THREAD_ELEMENTS;

    /**
     * The CLOSED marker of kotlinx.coroutines' ConcurrentLinkedList: what a segment lookup returns
     * instead of a segment once the list is closed (SegmentOrClosed.isClosed compares with it).
     * The field is private in the library, so it is read once by reflection.
     */
    public static final Object MISSING_SEGMENT = readClosedMarker();

    private static Object readClosedMarker() {
        try {
            Field field = ConcurrentLinkedListKt.class.getDeclaredField("CLOSED");
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("kotlinx.coroutines ConcurrentLinkedListKt.CLOSED not found", e);
        }
    }

    public static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void restoreThreadContext(CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }

    // ---------------------------------------------------------------------------------------
    // Kotlin stdlib

    /** kotlin.AutoCloseable.use's closing step: close, adding a close failure to cause as suppressed. */
    public static void closeQuietly(AutoCloseable closeable, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
    }

    /** Iterable.toList(): an immutable snapshot copy. */
    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /** Collection.toMutableList(): a new ArrayList with the same elements. */
    public static List toMutableList(Collection items) {
        return CollectionsKt.toMutableList(items);
    }

    // ---------------------------------------------------------------------------------------
    // CameraX Logger and androidx.core Preconditions (message first, as the outlines take them)

    /**
     * Logger.isLogLevelEnabled(tag, level) for the android.util.Log levels: the CameraX Logger
     * checks for VERBOSE (2) .. ERROR (6), Log.isLoggable for anything else.
     */
    public static boolean isLoggable(int level, String tag) {
        switch (level) {
            case Log.VERBOSE:
                return Logger.isVerboseEnabled(tag);
            case Log.DEBUG:
                return Logger.isDebugEnabled(tag);
            case Log.INFO:
                return Logger.isInfoEnabled(tag);
            case Log.WARN:
                return Logger.isWarnEnabled(tag);
            case Log.ERROR:
                return Logger.isErrorEnabled(tag);
            default:
                return Log.isLoggable(tag, level);
        }
    }

    public static void logWarning(String tag, String message) {
        Logger.w(tag, message);
    }

    public static void logWarningWithThrowable(String tag, String message, Throwable error) {
        Logger.w(tag, message, error);
    }

    public static void logErrorWithThrowable(String tag, String message, Throwable error) {
        Logger.e(tag, message, error);
    }

    /** Preconditions.checkState(condition, message); a null message throws without one. */
    public static void checkState(String message, boolean condition) {
        Preconditions.checkState(condition, message);
    }

    /** Preconditions.checkArgument(condition, message). */
    public static void checkArgument(String message, boolean condition) {
        Preconditions.checkArgument(condition, message);
    }

    // ---------------------------------------------------------------------------------------
    // WorkManager

    /**
     * EnqueueRunnable's check that enqueuing continuation does not push the number of unfinished
     * workers with content-URI triggers over the configured limit (throws IllegalArgumentException).
     */
    public static void validateTriggers(WorkDatabase workDatabase, Configuration configuration, WorkContinuationImpl continuation) {
        EnqueueUtilsKt.checkContentUriTriggerWorkerLimits(workDatabase, configuration, continuation);
    }

    // ---------------------------------------------------------------------------------------
    // Compose

    /** Modifier.graphicsLayer(block). */
    public static Modifier layerBlock(Modifier modifier, Function1 block) {
        return GraphicsLayerModifierKt.graphicsLayer(modifier, block);
    }

    // ---------------------------------------------------------------------------------------
    // Links in message text and captions (ItemRowContent)

    /**
     * Web links: an http:// or https:// URL, or an address starting with "www.", up to the next
     * white space or bracket/quote character.
     */
    private static final Pattern LINK = Pattern.compile("(?i)\\b(?:https?://|www\\.)[^\\s<>\"'()\\[\\]{}]+");

    /** Characters that end a sentence rather than the link when they close a match. */
    private static final String TRAILING_PUNCTUATION = ".,;:!?";

    /** Whether text holds at least one web link or is a channel link, so that it needs the linked rendering of f. */
    public static boolean g(String text) {
        if (text == null) {
            return false;
        }
        if (CanalProtocol.isCanalLink(text)) {
            return true;
        }
        Matcher matcher = LINK.matcher(text);
        while (matcher.find()) {
            if (linkEnd(text, matcher.start(), matcher.end()) > matcher.start()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The text with every web link drawn in linkColor and made clickable: a click hands the link's
     * URL to onLink (LinkOpenAction opens it). An address starting with "www." is handed on with
     * an https:// scheme so that it can be opened. A channel link (CanalProtocol.isCanalLink: the
     * whole text, trimmed, is the invitation) is one link that hands the invitation to onLink.
     */
    public static AnnotatedString f(String text, long linkColor, Function1 onLink) {
        AnnotatedString.Builder builder = new AnnotatedString.Builder(text);
        TextLinkStyles styles = new TextLinkStyles(TextComposable.spanStyle(linkColor, null), null, null, null);
        if (CanalProtocol.isCanalLink(text)) {
            String invite = kotlin.text.StringsKt.trim((CharSequence) text).toString();
            int start = text.indexOf(invite);
            builder.addLink(new LinkAnnotation.Clickable(invite, styles, annotation -> onLink.invoke(invite)), start, start + invite.length());
            return builder.toAnnotatedString();
        }
        Matcher matcher = LINK.matcher(text);
        while (matcher.find()) {
            int start = matcher.start();
            int end = linkEnd(text, start, matcher.end());
            if (end <= start) {
                continue;
            }
            String link = text.substring(start, end);
            String url = link.regionMatches(true, 0, "www.", 0, 4) ? "https://" + link : link;
            builder.addLink(new LinkAnnotation.Clickable(url, styles, annotation -> onLink.invoke(url)), start, end);
        }
        return builder.toAnnotatedString();
    }

    /** Drops sentence punctuation that ends a match ("see www.x.es." links "www.x.es"). */
    private static int linkEnd(String text, int start, int end) {
        while (end > start && TRAILING_PUNCTUATION.indexOf(text.charAt(end - 1)) >= 0) {
            end--;
        }
        return end;
    }

    // ---------------------------------------------------------------------------------------
    // Composable content singletons of the shared-files screen (TabbedListContent)

    /** Label of the header's close TextButton: "Cerrar" (common_button_close). */
    public static final ComposableLambda closeIconContent = ComposableLambdaKt.composableLambdaInstance(-1489035467, false,
            (Function3<Object, Object, Object, Object>) (rowScope, composerArg, changedArg) -> {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(2131690626, composer, 0), null, 0L, null, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            });

    /**
     * What a tab of the shared-files screen shows when its list is empty: "Sin archivos
     * compartidos" (gallery_stats_empty), centred in the page.
     */
    public static final ComposableLambda emptyStateContent = ComposableLambdaKt.composableLambdaInstance(1102378211, false,
            (Function2<Object, Object, Object>) (composerArg, changedArg) -> {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String text = StringResources_androidKt.stringResource(2131690137, composer, 0);
                    long color = ColorValue.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                    Modifier modifier = SizeModifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 24.0f);
                    TextComposable.text(text, modifier, color, null, 0L, null, null, null, 0L, null, Integer.valueOf(3), 0L, 0, false, 0, 0, null,
                            ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer, 0, 0, 130040);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            });

    // Button labels of ListSectionContent kind 0: apply the message selection, dismiss the dialog.

    /** Apply button content: "Aceptar" (common_button_accept). */
    // A Function3 of its own for Kotlin's arity check: StringKeys.Label, also a Function2, counts as arity 2.
    public static final Function3 primaryButtonContent = (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1837260418, false, (Function3) new StringKeys.Label(es.cynovex.privchat.R.string.common_button_accept, false)::invoke);

    /** Dismiss button content: "Cancelar" (common_button_cancel). */
    // A Function3 of its own for Kotlin's arity check: StringKeys.Label, also a Function2, counts as arity 2.
    public static final Function3 secondaryButtonContent = (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1837260417, false, (Function3) new StringKeys.Label(es.cynovex.privchat.R.string.common_button_cancel, false)::invoke);
}
