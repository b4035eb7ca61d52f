package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * File-level functions and values of the one-to-one chat screen (ChatComposables.kt): the date
 * separator and status banner of the conversation, the reaction emoji set, the epoch-day helper
 * and the accessors of the screen's delegated state properties.
 *
 * The date separator and the status banner are drawn like their group-chat twins
 * (ChatComponents.showRelativeDate and showColoredLabel).
 */
public final class ChatComposablesKt {
    private ChatComposablesKt() {
    }

    /**
     * Starts a voice note once the microphone may be used (SwitchLambda tag 2): a fresh
     * AudioRecorder goes into target and its recording thread (ServiceStopTask kind 20) starts;
     * when the thread cannot start, message gets the recording-failed text.
     */
    public static void loadValueOrShowError(MutableState target, android.content.Context context, MutableState message) {
        AudioRecorder recorder = new AudioRecorder();
        try {
            new Thread(new ServiceStopTask(recorder, (byte) 20), "nota-de-voz").start();
            target.setValue(recorder);
        } catch (RuntimeException e) {
            message.setValue(context.getString(2131690752));
        }
    }

    /** The quick reactions offered for a message, in picker order. */
    public static final List REACTION_EMOJIS = Collections.unmodifiableList(Arrays.asList("👍", "❤️", "😂", "😮", "😢", "🙏"));

    // ---------------------------------------------------------------------------------------
    // Delegated state properties of the screen (Boolean / MessageUi held in MutableState)

    /** Writes a Boolean flag state (menus, switches and dialogs closing with false). */
    public static void setExpanded(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /** Reads the Boolean state that selects the header-list view. */
    public static boolean isActive(State state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /** Reads the Boolean state of the dismissable banner. */
    public static boolean isVisible(State state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /** Reads the state holding the message being edited or highlighted; null for none. */
    public static MessageUi currentMessage(State state) {
        return (MessageUi) state.getValue();
    }

    // ---------------------------------------------------------------------------------------
    // Dates

    /**
     * The local calendar day of a time given in seconds since the epoch, counted in days since
     * 1970-01-01 in the device's time zone. Fractions of a millisecond are dropped.
     */
    public static long toEpochDay(double seconds) {
        long millis = (long) (seconds * 1000.0);
        long local = millis + TimeZone.getDefault().getOffset(millis);
        return Math.floorDiv(local, 86400000L);
    }

    /**
     * The separator above the first message of a day: "Hoy", "Ayer" or the date ("d MMMM yyyy",
     * device locale) in a small rounded chip, centred in the list.
     */
    public static void DateSeparator(double timestamp, Composer composer, int changed) {
        // The private chat shows its day separators as the group chat does.
        ChatComponents.showRelativeDate(timestamp, composer, changed);
    }

    /**
     * A full-width strip above the messages with text in color on the same color at 12% alpha
     * (notices, errors, read-only and connection banners).
     */
    public static void StatusBanner(String text, long color, Composer composer, int changed) {
        // The banner is the group chat's coloured label.
        ChatComponents.showColoredLabel(text, color, composer, changed);
    }
}
