package unnamed;

import android.content.Context;
import android.text.format.DateFormat;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * R8 outline bag under the name the code uses. App members: the 16-byte id codec (32 hex
 * characters to bytes) and the agenda's time-of-day and locale helpers; the rest are inlined
 * library calls (rememberComposableLambda, MutableStateFlow, LazyColumn).
 */
public final class ComposeHelpers2 {
    private ComposeHelpers2() {
    }

    // ---------------------------------------------------------------------------------------
    // Ids: peer, group, chat, poll and invitation ids are 16 bytes written as 32 hex characters

    /**
     * The 16 bytes of a 32-hex-character id (the inverse of the hex encoders the codecs read ids
     * back with). Upper and lower case are accepted; the first 32 characters are read, so a
     * shorter string throws StringIndexOutOfBoundsException and a non-hex pair
     * NumberFormatException.
     */
    public static byte[] decode(String hex) {
        byte[] bytes = new byte[16];
        for (int i = 0; i < 16; i++) {
            int start = i * 2;
            bytes[i] = (byte) Integer.parseInt(hex.substring(start, start + 2), 16);
        }
        return bytes;
    }

    /** The same id-to-bytes conversion as decode (chat ids in invitations). */
    public static byte[] idToBytes(String id) {
        return decode(id);
    }

    /** The same id-to-bytes conversion as decode (group ids in signatures, invitation tokens). */
    public static byte[] toBytes(String id) {
        return decode(id);
    }

    // ---------------------------------------------------------------------------------------
    // Agenda times

    /** The locale used for formatting dates and times. */
    public static Locale currentLocale() {
        return Locale.getDefault(Locale.Category.FORMAT);
    }

    /**
     * A time of day given in minutes since midnight (0..1439), as the agenda shows it: "HH:mm"
     * with the device's 24-hour setting, "h:mm a" without it. 570 gives "09:30" or "9:30 AM".
     */
    public static String formatTimeOfDay(Context context, int minuteOfDay) {
        String pattern = DateFormat.is24HourFormat(context) ? "HH:mm" : "h:mm a";
        LocalTime time = LocalTime.of(minuteOfDay / 60, minuteOfDay % 60);
        return time.format(DateTimeFormatter.ofPattern(pattern, currentLocale()));
    }

    // ---------------------------------------------------------------------------------------
    // kotlinx.coroutines

    /** MutableStateFlow(initial). */
    public static MutableStateFlow createStateFlow(Object initial) {
        return StateFlowKt.MutableStateFlow(initial);
    }

    /** MutableStateFlow(initial). */
    public static MutableStateFlow mutableStateFlowOf(Object initial) {
        return StateFlowKt.MutableStateFlow(initial);
    }

    // ---------------------------------------------------------------------------------------
    // Compose: composable lambdas remembered in the calling composition

    /** rememberComposableLambda(key, tracked = true, block). */
    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static ComposableLambda a0(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    // ---------------------------------------------------------------------------------------
    // Compose: LazyColumn with reverseLayout = false

    /**
     * The same LazyColumn with the content padding and the spaced arrangement as the group chat body
     * (MemberStatusScreen) holds them: PaddingSpec and ChipSpec.
     */
    public static void renderItems(Modifier modifier, LazyListState state, PaddingSpec contentPadding,
            ChipSpec verticalArrangement, Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior,
            boolean userScrollEnabled, OverscrollEffect overscrollEffect, Function1 content, Composer composer, int changed, int defaults) {
        renderItems(modifier, state, contentPadding.values, verticalArrangement.arrangement, horizontalAlignment, flingBehavior,
                userScrollEnabled, overscrollEffect, content, composer, changed, defaults);
    }

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout = false, verticalArrangement,
     * horizontalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content). changed
     * and defaults are LazyColumn's own flags (bit 3 of defaults is reverseLayout's), passed on as
     * given.
     */
    public static void renderItems(Modifier modifier, LazyListState state, PaddingValues contentPadding,
            Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior,
            boolean userScrollEnabled, OverscrollEffect overscrollEffect, Function1 content, Composer composer, int changed, int defaults) {
        LazyDslKt.LazyColumn(modifier, state, contentPadding, false, verticalArrangement, horizontalAlignment, flingBehavior,
                userScrollEnabled, overscrollEffect, content, composer, changed, defaults);
    }

    /**
     * One row of an attachment list: the attachment's name, in the title style when it is the
     * selected one (else body text), then the row's content slot. Its only user is ListItemRenderer,
     * which nothing constructs yet, so this is a plain reading of the arguments.
     */
    public static void renderItem(Attachment attachment, boolean selected, kotlin.jvm.functions.Function2 content,
            Composer composer, int changed) {
        composer.startReplaceGroup(-1523077919);
        DialogParts.startColumn(Modifier.Companion, 4.0F, composer);
        androidx.compose.material3.Typography typography = DialogParts.typography(composer);
        DialogParts.text(attachment.name, null, 0L, selected ? typography.getTitleSmall() : typography.getBodyMedium(), composer);
        content.invoke(composer, 0);
        DialogParts.endLayout(composer);
        composer.endReplaceGroup();
    }

    /** The same LazyColumn call (restarted by MessageSendTask). */
    public static void MessageSendContent(Modifier modifier, LazyListState state, PaddingValues contentPadding,
            Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior,
            boolean userScrollEnabled, OverscrollEffect overscrollEffect, Function1 content, Composer composer, int changed, int defaults) {
        renderItems(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled,
                overscrollEffect, content, composer, changed, defaults);
    }


    // ---------------------------------------------------------------------------------------
    // App: the image attachment of a message row

    /**
     * The image attachment of a message row (ItemRowContent for an image file; ComposableLambda
     * kind 12 restarts it, a kind nothing in the tree builds): a plain reading since its body is
     * nowhere in the tree. The row's content (the picture, which handles its own tap) in a column
     * that reports a long press to onLongPress. The colours (PlayerColors has no members) and the
     * trailing function (its arguments are not known) are passed through unread.
     */
    public static void j(Attachment attachment, PlayerColors colors, kotlin.jvm.functions.Function2 trailing, kotlin.jvm.functions.Function0 onLongPress,
            ComposableLambda content, Composer composer, int changed) {
        composer.startReplaceGroup(-1025903100);
        kotlin.jvm.functions.Function0 noClick = () -> kotlin.Unit.INSTANCE;
        ComposableLambdaUi.column(composer, SizeModifiers.combinedClickable(Modifier.Companion, noClick, onLongPress), () -> content.invoke(composer, 0));
        composer.endReplaceGroup();
    }

    /**
     * The video attachment of a message row (ItemRowContent for a file of a playable extension): a
     * plain reading like j, its body being nowhere in the tree. The row's content in a column that
     * reports a long press to onLongPress. The colours, the loader (trailing) and the flag (default
     * false, mask bit 5) are passed through unread.
     */
    public static void d(Attachment attachment, PlayerColors colors, kotlin.jvm.functions.Function2 trailing, kotlin.jvm.functions.Function0 onLongPress,
            ComposableLambda content, boolean autoPlay, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(858492300);
        kotlin.jvm.functions.Function0 noClick = () -> kotlin.Unit.INSTANCE;
        ComposableLambdaUi.column(composer, SizeModifiers.combinedClickable(Modifier.Companion, noClick, onLongPress), () -> content.invoke(composer, 0));
        composer.endReplaceGroup();
    }

    /**
     * A file still being received (ItemRowContent when the attachment's transfer is under way): a plain
     * reading, its body being nowhere in the tree. The file name and "Recibiendo archivo…" or
     * "Recepción en pausa"; on an interactive row a tap calls onClick (the row's onDetailClick).
     */
    public static void c(Attachment attachment, boolean interactive, kotlin.jvm.functions.Function0 onClick, Composer composer, int changed) {
        composer.startReplaceGroup(-1667411700);
        Modifier modifier = interactive ? SizeModifiers.clickable(Modifier.Companion, true, null, onClick, 6) : Modifier.Companion;
        ComposableLambdaUi.column(composer, modifier, () -> {
            ComposableLambdaUi.text(attachment.name, null, composer);
            ComposableLambdaUi.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(attachment.paused ? es.cynovex.privchat.R.string.itemrow_paused : es.cynovex.privchat.R.string.itemrow_receiving, composer, 0), null, composer);
        });
        composer.endReplaceGroup();
    }

    /**
     * An audio attachment of a message row (ItemRowContent for a file of an audio extension): a plain
     * reading, its body being nowhere in the tree. A play/pause button, the file name and the speed
     * button (SliderStepTask over the player's PlaybackController). The play button
     * loads the bytes with the row's loader (trailing: a suspend function of the attachment id) and
     * hands them to the player under the attachment's id (AttachmentTask), which starts it or, for the
     * attachment already loaded, toggles pause. The colours are passed through unread.
     */
    public static void b(Attachment attachment, AudioPlayerController player, kotlin.jvm.functions.Function2 loader, PlayerColors colors, Composer composer, int changed) {
        composer.startReplaceGroup(-1667377400);
        Object scopeValue = composer.rememberedValue();
        if (scopeValue == Composer.Companion.getEmpty()) {
            scopeValue = androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
            composer.updateRememberedValue(scopeValue);
        }
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeValue;
        boolean current = attachment.id.equals(player.sourceKey.getValue());
        String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(current && player.isPlaying() ? es.cynovex.privchat.R.string.voice_pause : es.cynovex.privchat.R.string.voice_play, composer, 0);
        kotlin.jvm.functions.Function0 onPlay = () -> {
            kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AttachmentTask(loader, attachment, player, null, (byte) 0));
            return kotlin.Unit.INSTANCE;
        };
        // The speed button shows the player's speed and moves it to the next of its speeds
        // (SliderStepTask's default kind over the player's PlaybackController: 1x, 1.5x, 2x, 1x).
        Object speedValue = composer.rememberedValue();
        if (speedValue == Composer.Companion.getEmpty() || ((SliderStepTask) speedValue).slider.player != player) {
            speedValue = new SliderStepTask(new PlaybackController(player), (byte) 1);
            composer.updateRememberedValue(speedValue);
        }
        kotlin.jvm.functions.Function0 nextSpeed = (kotlin.jvm.functions.Function0) speedValue;
        String speed = new java.text.DecimalFormat("0.#").format(player.getPlaybackSpeed()) + "x";
        ComposableLambdaUi.row(composer, Modifier.Companion, () -> {
            ComposableLambdaUi.textButton(onPlay, label, composer);
            ComposableLambdaUi.text(attachment.name, null, composer);
            ComposableLambdaUi.textButton(nextSpeed, speed, composer);
        });
        composer.endReplaceGroup();
    }

    /**
     * Modifier.semantics(mergeDescendants = false, properties): the semantics block goes after the
     * modifier (ChatComponents.showGroupChat's screen root, ModifierLambda kind 22).
     */
    public static Modifier withModifier(Modifier modifier, Function1 properties) {
        return androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, properties);
    }

    /** The label of the terms panel's text button (ContentLambda4, default kind): LeaveGroupContent.ACCEPT_TEXT. */
    public static final kotlin.jvm.functions.Function3 groupsListContent = LeaveGroupContent.ACCEPT_TEXT;

    /** The recording dialog of the thread screen (ThreadBodyLambda): RecordingDialog.show. */
    public static void snapshotDialog(ThreadSnapshot snapshot, kotlin.jvm.functions.Function0 onClose, kotlin.jvm.functions.Function0 onConfirm, Composer composer, int changed) {
        RecordingDialog.show(snapshot, onClose, onConfirm, composer);
    }
}
