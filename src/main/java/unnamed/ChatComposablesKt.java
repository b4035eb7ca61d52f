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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.SnackbarHostState;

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

    // ---------------------------------------------------------------------------------------
    // The contact chat page's mode switch and input row (PageContent)

    /**
     * The switch between the chat's messages and its agenda (PageContent: on while the agenda is
     * shown): a row with the "Agenda" label and a material3 Switch reporting the new value to
     * onCheckedChange.
     */
    public static void ModeSwitch(boolean checked, Function1 onCheckedChange, Composer composer, int changed) {
        composer.startReplaceGroup(-1187346219);
        Modifier rowModifier = SizeModifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 16.0f, 4.0f);
        ComposableLambdaUi.row(composer, rowModifier, () -> {
            ComposableLambdaUi.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(es.cynovex.privchat.R.string.pagecontent_agenda, composer, 0),
                    new WeightSpec(1.0f, true), composer);
            androidx.compose.material3.SwitchKt.Switch(checked, onCheckedChange, null, null, false, null, null, composer, 0, 124);
        });
        composer.endReplaceGroup();
    }

    /**
     * The input row of the contact chat page (PageContent), drawn like the group chat's: above the
     * field, the reply preview (sender - "Tú" for an own message, else the contact's name - and text,
     * closed by onCancelReply) and the edit bar (closed by onCancelEdit); then the row with the
     * attach button (when onAttach is given), the extra button (when extraAction is given: it clears
     * the draft), the text field (text, onTextChange) and the send button, enabled for non-blank
     * text; while the text is blank and no message is edited, the microphone button (when onVoice is
     * given: the voice-note recording, PermissionRequestTask mode 1) stands in its place, as the
     * channel page's does. canAttach only tells which attach action the page chose. A plain reading,
     * since the page's own input row is nowhere in the tree: onNext, onSave, onCancel, onDelete and
     * titleProvider are taken as given and not used by it.
     */
    public static void MessageComposer(String text, Function1 onTextChange, MessageUi editing, String contactName,
            Function0 onCancelEdit, Function0 onVoice, Function0 onNext, Function0 onSave, Function0 onCancel, Function0 onDelete,
            Function2 titleProvider, Function0 onSend, Function0 onAttach, boolean canAttach, Function0 extraAction,
            MessageUi reply, Function0 onCancelReply, Composer composer, int changed) {
        composer.startReplaceGroup(-1187346218);
        ColorScheme scheme = (ColorScheme) composer.consume(ColorKeys.current);
        Modifier fullWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
        ComposableLambdaUi.column(composer, fullWidth, () -> {
            if (reply != null) {
                composer.startReplaceGroup(-1187346217);
                String sender = reply.isMine
                        ? androidx.compose.ui.res.StringResources_androidKt.stringResource(es.cynovex.privchat.R.string.chat_sender_you, composer, 0)
                        : contactName;
                bar(composer, scheme, sender, reply.text != null ? reply.text : reply.previewText(), onCancelReply, GroupChatInputParts.CLOSE_REPLY);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1187346216);
                composer.endReplaceGroup();
            }
            if (editing != null) {
                composer.startReplaceGroup(-1187346215);
                String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(es.cynovex.privchat.R.string.group_chat_editing_title, composer, 0);
                bar(composer, scheme, title, editing.text, onCancelEdit, GroupChatInputParts.CLOSE_EDIT);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1187346214);
                composer.endReplaceGroup();
            }
            Modifier rowModifier = SizeModifiers.padding(SizeModifiers.background(fullWidth, ColorValue.surface(scheme), null), 12.0f, 8.0f);
            ComposableLambdaUi.row(composer, rowModifier, () -> {
                if (onAttach != null) {
                    composer.startReplaceGroup(-1187346213);
                    CardComposables.iconButton(onAttach, null, false, null, null, null, new PageButtonLabel(es.cynovex.privchat.R.string.channel_attach_button),
                            composer, 0, 510);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1187346212);
                    composer.endReplaceGroup();
                }
                if (extraAction != null) {
                    composer.startReplaceGroup(-1187346211);
                    CardComposables.iconButton(extraAction, null, false, null, null, null, new PageButtonLabel(es.cynovex.privchat.R.string.pagecontent_clear_draft),
                            composer, 0, 510);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1187346210);
                    composer.endReplaceGroup();
                }
                androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField(text == null ? "" : text, onTextChange, new WeightSpec(1.0f, true), false, false,
                        null, null, GroupChatInputParts.PLACEHOLDER, null, null, null, null, null, false, null, null, null, false, 4, 0, null,
                        null, null, composer, 12583296, 100663296, 0, 8126328);
                boolean notBlank = text != null && !kotlin.text.StringsKt.isBlank(text);
                if (!notBlank && onVoice != null && editing == null) {
                    composer.startReplaceGroup(-1187346209);
                    CardComposables.iconButton(onVoice, null, false, null, null, null, new PageButtonLabel(es.cynovex.privchat.R.string.voice_note_button),
                            composer, 0, 510);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1187346208);
                    CardComposables.filledIconButton(onSend, null, notBlank, null, null, null, null, null, GroupChatInputParts.SEND, composer, 0, 506);
                    composer.endReplaceGroup();
                }
            });
        });
        composer.endReplaceGroup();
    }

    /** A bar above the input field: a title over a one-line text, and a close button. */
    private static void bar(Composer composer, ColorScheme scheme, String title, String text, Function0 onClose, Function3 closeIcon) {
        Modifier barModifier = SizeModifiers.padding(SizeModifiers.background(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), ColorValue.surface(scheme), null), 12.0f, 6.0f);
        ComposableLambdaUi.row(composer, barModifier, () -> {
            ComposableLambdaUi.column(composer, new WeightSpec(1.0f, true), () -> {
                ComposableLambdaUi.text(title == null ? "" : title, null, composer);
                ComposableLambdaUi.text(text == null ? "" : text, null, composer);
            });
            CardComposables.iconButton(onClose, null, false, null, null, null, closeIcon, composer, 0, 510);
        });
    }

    // ---------------------------------------------------------------------------------------
    // The contact chat screen and its message tabs (restarted by ParamsHolder and ResultMapper)

    /**
     * The contact chat screen as ParamsHolder (its restart lambda, the only caller in the tree)
     * calls it. The screen's own body is nowhere in the tree; this is a plain reading: a column with
     * the top bar slot, the title, the banner slot, one line per message (its preview text, a tap
     * hands it to onTap), the empty-state slot when there are no messages, and the bottom bar slot.
     * The other callbacks and values are kept for the restart and not used by this reading.
     */
    public static void ChatScreen(Contact contact, List messages, Function2 header, Function0 onBack, Function0 onOpenInfo, Function0 onCall, Function0 onVideoCall, Function0 onSearch, Function2 topBar, PayloadHolder payload, Function2 bottomBar, Function0 onAttach, Function1 onSend, Function0 onVoice, Function2 emptyState, Function2 overlay, Function2 banner, Function3 messageRow, Function1 onReply, Function1 onForward, Function1 onDelete, SnackbarHostState options, Long ttl, boolean isMuted, Function0 onMute, Function0 onUnmute, Function1 onEdit, Function0 onPin, Function0 onUnpin, Function0 onStar, Function0 onBlock, Function0 onReport, Function1 onCopy, Function2 preview, Function1 onSelect, String title, Function1 onLongPress, Function2 footer, Function1 onScroll, Function1 onRetry, Function1 onResend, Function0 onClear, Function1 onTap, Function0 onDoubleTap, Function1 onLink, Function1 onImage, Function0 onFile, Function0 onVideo, List actions, Function2 reminderContent, Function1 onSchedule, Function1 onSnooze, Function0 onMarkRead, Function0 onMarkUnread, boolean isSearching, MessageUi selectedMessage, Function1 onQuote, String draft, Function1 onDraftChange, Function2 toolbar, ScreenConfig extra, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1187346350);
        Composer c = composer;
        Modifier fullWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
        ComposableLambdaUi.column(c, fullWidth, () -> {
            slot(topBar, c, -1187346351);
            c.startReplaceGroup(-1187346352);
            if (title != null) {
                ComposableLambdaUi.text(title, null, c);
            }
            c.endReplaceGroup();
            slot(banner, c, -1187346353);
            c.startReplaceGroup(-1187346354);
            if (messages != null) {
                for (Object item : messages) {
                    if (item instanceof MessageUi) {
                        MessageUi message = (MessageUi) item;
                        String text = message.text != null ? message.text : message.previewText();
                        ComposableLambdaUi.row(c, onTap == null ? fullWidth : SizeModifiers.clickable(fullWidth, true, null, () -> {
                            onTap.invoke(message);
                            return kotlin.Unit.INSTANCE;
                        }, 2), () -> ComposableLambdaUi.text(text == null ? "" : text, null, c));
                    }
                }
            }
            c.endReplaceGroup();
            slot(messages == null || messages.isEmpty() ? emptyState : null, c, -1187346355);
            slot(bottomBar, c, -1187346356);
        });
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ParamsHolder(contact, messages, header, onBack, onOpenInfo, onCall, onVideoCall, onSearch, topBar, payload, bottomBar, onAttach, onSend, onVoice, emptyState, overlay, banner, messageRow, onReply, onForward, onDelete, options, ttl, isMuted, onMute, onUnmute, onEdit, onPin, onUnpin, onStar, onBlock, onReport, onCopy, preview, onSelect, title, onLongPress, footer, onScroll, onRetry, onResend, onClear, onTap, onDoubleTap, onLink, onImage, onFile, onVideo, actions, reminderContent, onSchedule, onSnooze, onMarkRead, onMarkUnread, isSearching, selectedMessage, onQuote, draft, onDraftChange, toolbar, extra, changed));
        }
    }

    /**
     * The message tabs of the contact chat as ResultMapper (their restart lambda, the only caller in
     * the tree) calls them. Their own body is nowhere in the tree; this is a plain reading: the
     * content slot, then one line per message of the list (its preview text). The tab state, the
     * player and the callbacks are kept for the restart and not used by this reading.
     */
    public static void MessageTabs(List items, TabState tabState, AudioPlayerController player, Function2 content,
            Function1 onFirst, Function1 onSecond, Function1 onThird,
            Function0 onError, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1187346360);
        Composer c = composer;
        ComposableLambdaUi.column(c, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), () -> {
            slot(content, c, -1187346361);
            c.startReplaceGroup(-1187346362);
            if (items != null) {
                for (Object item : items) {
                    if (item instanceof MessageUi) {
                        MessageUi message = (MessageUi) item;
                        String text = message.text != null ? message.text : message.previewText();
                        ComposableLambdaUi.text(text == null ? "" : text, null, c);
                    }
                }
            }
            c.endReplaceGroup();
        });
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ResultMapper(items, tabState, player, content, onFirst, onSecond, onThird, onError, changed));
        }
    }

    /** A composable slot (composer, changed) in its own group; null draws nothing. */
    private static void slot(Function2 content, Composer composer, int key) {
        composer.startReplaceGroup(key);
        if (content != null) {
            content.invoke(composer, 0);
        }
        composer.endReplaceGroup();
    }
}
