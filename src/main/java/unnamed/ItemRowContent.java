/*
 * Compose body for one message row, emitting a padded column whose children appear in a fixed
 * order: an optional tappable reply preview, the main body, an optional caption, a transfer
 * progress bar, an error notice with a button, an optional agenda row with a task checkbox, and a
 * footer row with time, a marker and a delivery status. The main body is placeholder text, a
 * checklist, linked or plain text, or one of several attachment renderers picked by flags and file
 * extension. Every input comes from the fields set at construction; invoke receives only the
 * Composer and the changed bits. Callbacks and derived values are cached in remembered slots and
 * rebuilt only when the inputs they are keyed on change.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Iterator;
import java.util.Set;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.AnnotatedString;

public final class ItemRowContent implements Function2 {
    /**
     * Message being drawn; its fields supply the text, attachment, reply preview, agenda item,
     * footer time and delivery state.
     */
    public final MessageUi $state;
    public final Function1 onEdit;
    /**
     * Gates the placeholder wording, the progress bar, the error notice and, together with
     * $readOnly, the footer status text; it is also handed to the attachment renderer used when
     * attachment.g is set.
     */
    public final boolean $interactive;
    /**
     * When null, the checklist scan is skipped and checkbox lines are drawn as ordinary text.
     */
    public final Function2 $checkHandler;
    public final Function1 onDetailClick;
    public final PlayerColors $colors;
    public final Function2 $trailing;
    public final Function1 onLongPress;
    public final AudioPlayerController $kind;
    public final Function1 onSwipe;
    public final Function1 onTap;
    public final Function1 onInfo;
    public final String $title;
    public final Function1 onLink;
    /**
     * Receives task-checkbox toggles; when null, agenda tasks show no checkbox.
     */
    public final TriFunction $badge;
    public final boolean $readOnly;
    /**
     * Current time, compared against message.l to decide whether the message counts as recent for
     * the footer status.
     */
    public final double $nowSeconds;

    public ItemRowContent(MessageUi state, Function1 onEdit, boolean interactive, Function2 checkHandler, Function1 onDetailClick, PlayerColors colors, Function2 trailing, Function1 onLongPress, AudioPlayerController kind, Function1 onSwipe, Function1 onTap, Function1 onInfo, String title, Function1 onLink, TriFunction badge, boolean readOnly, double nowSeconds) {
        this.$state = state;
        this.onEdit = onEdit;
        this.$interactive = interactive;
        this.$checkHandler = checkHandler;
        this.onDetailClick = onDetailClick;
        this.$colors = colors;
        this.$trailing = trailing;
        this.onLongPress = onLongPress;
        this.$kind = kind;
        this.onSwipe = onSwipe;
        this.onTap = onTap;
        this.onInfo = onInfo;
        this.$title = title;
        this.onLink = onLink;
        this.$badge = badge;
        this.$readOnly = readOnly;
        this.$nowSeconds = nowSeconds;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        MessageUi message = this.$state;
        MessageState contentScreens = message.j;
        Composer composer = (Composer) object;
        int changedFlags = (Integer) object2;
        Alignment.Vertical verticalBias = Alignment.Companion.getCenterVertically();
        // The low two bits of changedFlags equal 2 when the inputs are known unchanged; only then
        // may the composer skip the body and jump to skipToGroupEnd below.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            Modifier modifier = Modifier.Companion;
            Modifier paddedModifier = SizeModifiers.padding(modifier, 14.0f, 10.0f);
            MeasurePolicy column = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap properties = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            Function0 slotTable = ComposeUiNode.Companion.getConstructor();
            // Node emission follows the Compose layout protocol: start a reusable node, create it
            // on first insertion or reuse the existing one on recomposition, then write measure
            // policy, composition locals, key hash and modifier before emitting children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(slotTable);
            } else {
                composer.useNode();
            }
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), column);
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), properties);
            NodeWriter.setInt(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            ReplyPreview appointment = message.f;
            String text = message.c;
            String preview = message.e;
            Object companion = Composer.Companion.getEmpty();
            // The preview is drawn only when message.e is non-null, yet its content lambda is
            // built from message.f and the title, not from message.e.
            if (preview != null) {
                composer.startReplaceGroup(-155569513);
                long tint = ColorValue.withAlpha(0.55f, ColorValue.surface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())));
                Shape shape = SizeModifiers.rounded(10.0f);
                Modifier previewModifier = SizeModifiers.padding(SizeKt.fillMaxWidth(modifier, 1.0f), 0.0f, 0.0f, 0.0f, 6.0f, 7);
                boolean messageChanged = composer.changedInstance(message);
                Function1 onEdit = this.onEdit;
                boolean changed = messageChanged | composer.changed(onEdit);
                Object remembered = composer.rememberedValue();
                // The click callback is rebuilt when the message instance or onEdit changes, or on
                // first composition when the slot still holds the empty marker.
                if (changed || remembered == companion) {
                    remembered = new MessageCallback(message, onEdit, (byte) 1);
                    composer.updateRememberedValue(remembered);
                }
                Widgets.surface(SizeModifiers.clickable(previewModifier, false, null, (Function0) remembered, 15), shape, tint, 0L, 0.0f, null, (Function2) ComposableLambdaKt.rememberComposableLambda(847408143, true, new ComposeContentLambda(appointment, this.$title, (byte) 0), composer, 54), composer, 12582912, 120);
            } else {
                // Empty group in the other branch keeps the slot table shape matched across
                // recompositions whether or not a preview is shown.
                composer.startReplaceGroup(-237600163);
            }
            composer.endReplaceGroup();
            Attachment attachment = message.d;
            boolean placeholder = message.t;
            boolean interactive = this.$interactive;
            Function1 onLink = this.onLink;
            // A placeholder message replaces the whole body and attachment renderer with one line
            // of muted text; caption, progress and footer below still run.
            if (placeholder) {
                composer.startReplaceGroup(-152109262);
                // One of two string resources, picked by the interactive flag.
                String label = StringResources_androidKt.stringResource(interactive ? 2131690286 : 2131690284, composer, 0);
                TextStyle roomTypography = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                TextComposable.text(label, null, ColorValue.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), null, 0L, Integer.valueOf(1), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, roomTypography, composer, 0, 0, 131034);
                composer.endReplaceGroup();
            } else if (attachment == null) {
                composer.startReplaceGroup(-151711842);
                long linkColor = ColorValue.primary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                Function2 checkHandler = this.$checkHandler;
                // The labeled block lets the checklist path break out after drawing, so the text
                // renderers that follow are skipped once a checklist has been emitted.
                checklist: {
                    if (checkHandler != null) {
                        // Lines are scanned until the first one starting with an unchecked or
                        // checked box prefix; one match is enough to render the entire text as a
                        // checklist, e.g. "buy\n[x] milk" matches on its second line and
                        // MessageRowParts.K receives the whole string.
                        Iterator lines = StringsKt.lineSequence(text).iterator();
                        while (lines.hasNext()) {
                            String line = (String) lines.next();
                            if (!StringPrefixes.N(line, "[ ] ", false) && !StringPrefixes.N(line, "[x] ", true)) continue;
                            composer.startReplaceGroup(-151324435);
                            // The toggle callback is keyed on the handler and the message
                            // instance.
                            boolean changed = composer.changed(checkHandler) | composer.changedInstance(message);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == companion) {
                                remembered = new ChecklistToggle(checkHandler, message, (byte) 2);
                                composer.updateRememberedValue(remembered);
                            }
                            MessageRowParts.K(text, (Function1) remembered, composer, 0);
                            composer.endReplaceGroup();
                            break checklist;
                        }
                    }
                    // Reached when the handler is null or no line matched; text that
                    // ComposeUtils2.g accepts is drawn as an annotated string built from the
                    // primary color and onLink, any other text as plain text.
                    if (ComposeUtils2.g(text)) {
                        composer.startReplaceGroup(-151015830);
                        // The annotated string is keyed on the text and link color only, so a new
                        // onLink alone keeps the cached string and the handler it captured.
                        boolean changed = composer.changed(text) | composer.changed(linkColor);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == companion) {
                            remembered = ComposeUtils2.f(text, linkColor, onLink);
                            composer.updateRememberedValue(remembered);
                        }
                        TextComposable.annotatedText((AnnotatedString) remembered, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer, 0, 0, 262142);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-150711162);
                        TextComposable.text(message.c, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer, 0, 0, 131070);
                        composer.endReplaceGroup();
                    }
                }
                composer.endReplaceGroup();
            } else {
                // Attachment renderers are tested in a fixed order, and the first match wins: flag
                // i, flag g, the MediaExtensions.a name test, the MediaExtensions.b set, the
                // MediaExtensions.c set, then a generic fallback.
                String fileName = attachment.b;
                if (attachment.i) {
                    composer.startReplaceGroup(-1667419294);
                    MessageRowParts.T(attachment, composer, 0);
                    composer.endReplaceGroup();
                } else if (attachment.g) {
                    composer.startReplaceGroup(-1667411742);
                    Function1 onDetailClick = this.onDetailClick;
                    boolean changed = composer.changed(onDetailClick) | composer.changedInstance(attachment);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == companion) {
                        remembered = new AttachmentCallback((byte) 0, attachment, onDetailClick);
                        composer.updateRememberedValue(remembered);
                    }
                    ComposeHelpers2.c(attachment, interactive, (Function0) remembered, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    boolean isImage = MediaExtensions.a(fileName);
                    PlayerColors colors = this.$colors;
                    Function2 trailing = this.$trailing;
                    Function1 onTap = this.onTap;
                    // Needs both the name test and MessageRowParts.Z; if either fails, the next
                    // test is tried.
                    if (isImage && MessageRowParts.Z(attachment)) {
                        composer.startReplaceGroup(-1667390452);
                        Function1 onLongPress = this.onLongPress;
                        boolean changed = composer.changed(onLongPress) | composer.changedInstance(attachment);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == companion) {
                            remembered = new AttachmentCallback((byte) 1, attachment, onLongPress);
                            composer.updateRememberedValue(remembered);
                        }
                        ComposeHelpers2.j(attachment, colors, trailing, (Function0) remembered, ComposableLambdaKt.rememberComposableLambda(-1025903031, true, new AttachmentContent((byte) 0, attachment, onTap), composer, 54), composer, 24640);
                        composer.endReplaceGroup();
                    } else {
                        Set audioExtensions = MediaExtensions.b;
                        // The extension from StringUtils.i0 is lowercased with Locale.ROOT, so the
                        // set lookup does not depend on the device language and an upper-case MP3
                        // still matches a lower-case entry.
                        String extension = StringUtils.i0(fileName, '.', "");
                        Locale locale = Locale.ROOT;
                        String lowerExtension = extension.toLowerCase(locale);
                        if (audioExtensions.contains(lowerExtension) && MessageRowParts.Z(attachment)) {
                            composer.startReplaceGroup(-1667377427);
                            // This renderer gets the audio player controller and the colors but no
                            // tap or long-press callback.
                            ComposeHelpers2.b(attachment, this.$kind, trailing, colors, composer, 4160);
                            composer.endReplaceGroup();
                        } else {
                            Set playableExtensions = MediaExtensions.c;
                            // The extension is derived again the same way for the second set.
                            String playableExtension = StringUtils.i0(fileName, '.', "").toLowerCase(locale);
                            if (playableExtensions.contains(playableExtension) && MessageRowParts.Z(attachment)) {
                                composer.startReplaceGroup(-1667367256);
                                Function1 onSwipe = this.onSwipe;
                                boolean changed = composer.changed(onSwipe) | composer.changedInstance(attachment);
                                Object remembered = composer.rememberedValue();
                                if (changed || remembered == companion) {
                                    remembered = new AttachmentCallback((byte) 2, attachment, onSwipe);
                                    composer.updateRememberedValue(remembered);
                                }
                                ComposeHelpers2.d(attachment, colors, trailing, (Function0) remembered, ComposableLambdaKt.rememberComposableLambda(858492326, true, new AttachmentContent((byte) 1, attachment, onTap), composer, 54), false, composer, 24640, 32);
                                composer.endReplaceGroup();
                            } else {
                                // Fallback for attachments that matched none of the earlier tests.
                                composer.startReplaceGroup(-1667356242);
                                MessageRowParts.M(attachment, onTap, composer, 0);
                                composer.endReplaceGroup();
                            }
                        }
                    }
                }
            }
            String caption;
            // The assignment inside the condition runs only for a non-null attachment; the caption
            // is dropped when there is none or when StringUtils.X returns true for attachment.f.
            if (attachment == null || StringUtils.X(caption = attachment.f)) {
                caption = null;
            }
            if (caption == null) {
                composer.startReplaceGroup(-148144301);
                composer.endReplaceGroup();
            } else {
                // groupThenSpacer opens the group that is closed after the caption text, which is
                // why only an endReplaceGroup appears at the end of this branch.
                ComposeOutlines.groupThenSpacer(6.0f, -148144300, composer, composer, modifier);
                long linkColor = ColorValue.primary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                if (ComposeUtils2.g(caption)) {
                    composer.startReplaceGroup(291930589);
                    // Keyed the same way as the body text: a change of onLink alone keeps the
                    // cached annotated string.
                    boolean changed = composer.changed(caption) | composer.changed(linkColor);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == companion) {
                        remembered = ComposeUtils2.f(caption, linkColor, onLink);
                        composer.updateRememberedValue(remembered);
                    }
                    TextComposable.annotatedText((AnnotatedString) remembered, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer, 0, 0, 262142);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(292148240);
                    TextComposable.text(caption, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer, 0, 0, 131070);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            Pair progress;
            // Progress is shown only for an interactive row whose attachment carries a pair in d
            // and does not have flag i set.
            if (attachment == null || (progress = attachment.d) == null || !interactive || attachment.i) {
                progress = null;
            }
            if (progress == null) {
                composer.startReplaceGroup(-147226081);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-147226080);
                int done = ((Number) progress.getFirst()).intValue();
                int total = ((Number) progress.getSecond()).intValue();
                // The shown count never drops below attachment.e: with e = 40 and pair (30, 100),
                // current is 40 of 100, while the raw 30 is still passed as the third format
                // argument.
                int current = Math.max(attachment.e, done);
                SpacerKt.Spacer(SizeModifiers.height(modifier, 6.0f), composer, 0);
                boolean changed = composer.changed(current) | composer.changed(total);
                Object remembered = composer.rememberedValue();
                // The progress lambda is keyed on current and total, so the bar's fraction updates
                // whenever either changes.
                if (changed || remembered == companion) {
                    remembered = new ProgressCallback(current, total, (byte) 0);
                    composer.updateRememberedValue(remembered);
                }
                Function0 progressValue = (Function0) remembered;
                Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
                Object[] formatArgs = new Object[]{current, total, done};
                Widgets.linearProgress(progressValue, fullWidth, 0L, 0L, 0, 0.0f, null, composer, 48, 124);
                SpacerKt.Spacer(SizeModifiers.height(modifier, 2.0f), composer, 0);
                // The label resource is formatted with current, total and the raw first value, in
                // that order.
                String progressLabel = StringResources_androidKt.stringResource(2131689600, formatArgs, composer, 0);
                TextStyle progressStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelSmall();
                TextComposable.text(progressLabel, null, ColorValue.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, progressStyle, composer, 0, 0, 131066);
                composer.endReplaceGroup();
            }
            // The error notice and its button appear only for an interactive row whose attachment
            // has flag j set.
            if (interactive && (attachment != null && attachment.j)) {
                ComposeOutlines.groupThenSpacer(4.0f, -146126448, composer, composer, modifier);
                String notice = StringResources_androidKt.stringResource(2131690720, composer, 0);
                TextStyle noticeStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelSmall();
                TextComposable.text(notice, null, ColorValue.error((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noticeStyle, composer, 0, 0, 131066);
                Function1 onInfo = this.onInfo;
                boolean changed = composer.changed(onInfo) | composer.changedInstance(message);
                Object remembered = composer.rememberedValue();
                // The button callback is keyed on onInfo and the message instance.
                if (changed || remembered == companion) {
                    remembered = new MessageCallback(onInfo, message, (byte) 2);
                    composer.updateRememberedValue(remembered);
                }
                ButtonKt.TextButton((Function0) remembered, null, false, null, null, null, null, SizeModifiers.paddingValues(0.0f, 0.0f, 0.0f, 0.0f), null, ComposableLambdas.y0, composer, 817889280, 382);
            } else {
                composer.startReplaceGroup(-237600163);
            }
            composer.endReplaceGroup();
            // The agenda row is emitted only when message.y is non-null, after a 4 dp spacer group
            // opened by groupThenSpacer.
            AgendaItem agendaItem = message.y;
            Arrangement.Horizontal flexAlignment = Arrangement.INSTANCE.getStart();
            if (agendaItem == null) {
                composer.startReplaceGroup(-145273422);
                composer.endReplaceGroup();
            } else {
                ComposeOutlines.groupThenSpacer(4.0f, -145273421, composer, composer, modifier);
                MeasurePolicy rowLayout = RowKt.rowMeasurePolicy(flexAlignment, verticalBias, composer, 48);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowProperties = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                Function0 rowSlotTable = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowSlotTable);
                } else {
                    composer.useNode();
                }
                NodeWriter.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowLayout);
                NodeWriter.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowProperties);
                NodeWriter.setInt(composer, rowKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), rowModifier);
                TriFunction badge;
                // A checkbox is drawn only for items of type TAREA and only when a badge handler
                // was supplied.
                if (agendaItem.b == ItemType.TAREA && (badge = this.$badge) != null) {
                    composer.startReplaceGroup(246022871);
                    boolean itemChanged = composer.changed(agendaItem);
                    Object remembered = composer.rememberedValue();
                    // The occurrence is computed from the date in agendaItem.d, or, when d or its
                    // date is null, from the current epoch second through Maps.f; because the
                    // result is remembered, that fallback date stays fixed until the agenda item
                    // changes.
                    if (itemChanged || remembered == companion) {
                        DateLimit scheduled = agendaItem.d;
                        CalendarDate date;
                        if (scheduled == null || (date = scheduled.a) == null) {
                            date = Maps.f(System.currentTimeMillis() / 1000L).a;
                        }
                        remembered = agendaItem.f(date);
                        composer.updateRememberedValue(remembered);
                    }
                    CalendarDate occurrence = (CalendarDate) remembered;
                    // When agendaItem.g is null the box is checked if m is non-null; otherwise it
                    // is checked when no occurrence was found, i.e. occurrence is null.
                    boolean checked = agendaItem.g == null ? agendaItem.m != null : occurrence == null;
                    boolean changed = composer.changed(badge) | composer.changedInstance(message) | composer.changedInstance(occurrence) | composer.changedInstance(agendaItem);
                    Object action = composer.rememberedValue();
                    // The toggle is keyed on the badge handler, the message, the occurrence and
                    // the item, so any of them changing rebuilds it.
                    if (changed || action == companion) {
                        MessageAction toggle = new MessageAction(badge, message, occurrence, agendaItem, (byte) 4);
                        composer.updateRememberedValue(toggle);
                        action = toggle;
                    }
                    CheckboxKt.Checkbox(checked, (Function1) action, SizeModifiers.size(modifier, 32.0f), false, null, null, composer, 384, 56);
                } else {
                    composer.startReplaceGroup(153453740);
                }
                composer.endReplaceGroup();
                // The item content follows the checkbox in the same row; endNode closes the row
                // and the next endReplaceGroup closes the spacer group opened above.
                AgendaScreens.h(agendaItem, null, composer, 0);
                composer.endNode();
                composer.endReplaceGroup();
            }
            SpacerKt.Spacer(SizeModifiers.height(modifier, 2.0f), composer, 0);
            // The footer row uses the same start arrangement and vertical centering as the agenda
            // row.
            MeasurePolicy footerLayout = RowKt.rowMeasurePolicy(flexAlignment, verticalBias, composer, 48);
            int footerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap footerProperties = composer.getCurrentCompositionLocalMap();
            Modifier footerModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 footerSlotTable = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(footerSlotTable);
            } else {
                composer.useNode();
            }
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), footerLayout);
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), footerProperties);
            NodeWriter.setInt(composer, footerKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), footerModifier);
            // message.m is shown as given, with no formatting here.
            String time = message.m;
            TextStyle footerStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelSmall();
            TextComposable.text(time, null, ColorValue.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, footerStyle, composer, 0, 0, 131066);
            MessageRowParts.O(message, composer, 0);
            // When message.s is set, a marker made of a middle-dot separator and a string resource
            // follows the time.
            if (message.s) {
                composer.startReplaceGroup(-308761862);
                String marker = FileNameKt.h("  \u00b7  ", StringResources_androidKt.stringResource(2131689934, composer, 0));
                TextStyle markerStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelSmall();
                TextComposable.text(marker, null, ColorValue.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, markerStyle, composer, 0, 0, 131066);
            } else {
                composer.startReplaceGroup(-402682655);
            }
            composer.endReplaceGroup();
            // Delivery status is shown only on interactive rows that are not read-only.
            if (interactive && !this.$readOnly) {
                composer.startReplaceGroup(-308497835);
                int count = message.k;
                Double scheduledAt = message.r;
                // sentAt is compared with $nowSeconds in the same unit; e.g. now 2000 and sent
                // 1500 differ by 500, so the message counts as recent.
                double sentAt = message.l;
                // Counts as recent when sent no more than ten minutes ago
                boolean recent = this.$nowSeconds - sentAt <= 600.0;
                String status;
                // The wording depends on the ordinal of message.j; ordinals 0 and 1 also use the
                // recent flag, ordinal 0 the count k, and ordinal 4 the scheduled time.
                switch (contentScreens.ordinal()) {
                    case 0: {
                        composer.startReplaceGroup(-1041451821);
                        // For ordinal 0, recent takes precedence over the count; a message sent an
                        // hour ago with count 3 gets the count-formatted string with 3 as its
                        // argument.
                        if (recent) {
                            status = ComposeOutlines.groupedString(composer, -1041451063, 2131689830, composer, false);
                        } else if (count != 0) {
                            composer.startReplaceGroup(-1041446561);
                            status = StringResources_androidKt.stringResource(2131689829, new Object[]{count}, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            status = ComposeOutlines.groupedString(composer, -1041448600, 2131689828, composer, false);
                        }
                        composer.endReplaceGroup();
                        break;
                    }
                    case 1: {
                        composer.startReplaceGroup(-1041456780);
                        status = StringResources_androidKt.stringResource(recent ? 2131689831 : 2131689832, composer, 0);
                        composer.endReplaceGroup();
                        break;
                    }
                    case 2: {
                        status = ComposeOutlines.groupedString(composer, -1041459513, 2131689821, composer, false);
                        break;
                    }
                    case 3: {
                        status = ComposeOutlines.groupedString(composer, -1041443160, 2131689824, composer, false);
                        break;
                    }
                    case 4: {
                        composer.startReplaceGroup(-1041463026);
                        String formatted;
                        if (scheduledAt == null) {
                            formatted = "";
                        } else {
                            // scheduledAt is treated as seconds and multiplied by 1000 for Date's
                            // milliseconds, then formatted as day, short month and 24-hour time in
                            // the device locale; a null value yields an empty argument.
                            formatted = new SimpleDateFormat("d MMM HH:mm", Locale.getDefault()).format(new Date((long) (scheduledAt.doubleValue() * 1000.0)));
                        }
                        status = StringResources_androidKt.stringResource(2131689827, new Object[]{formatted}, composer, 0);
                        composer.endReplaceGroup();
                        break;
                    }
                    case 5: {
                        status = ComposeOutlines.groupedString(composer, -1041440759, 2131689825, composer, false);
                        break;
                    }
                    case 6: {
                        status = ComposeOutlines.groupedString(composer, -1041438228, 2131689823, composer, false);
                        break;
                    }
                    case 7: {
                        status = ComposeOutlines.groupedString(composer, -1041435670, 2131689822, composer, false);
                        break;
                    }
                    case 8: {
                        status = ComposeOutlines.groupedString(composer, -1041433141, 2131689826, composer, false);
                        break;
                    }
                    // An ordinal outside 0 to 8 calls ErrorLog.t and returns null from invoke, so
                    // no status text or color is produced.
                    default: {
                        composer.startReplaceGroup(-1041463639);
                        composer.endReplaceGroup();
                        ErrorLog.t();
                        return null;
                    }
                }
                String statusText = FileNameKt.h("  \u00b7  ", status);
                TextStyle statusStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelSmall();
                long statusColor;
                // Ordinal 2 uses primary, 3 and 5 use error, 6 to 8 use tertiary, and the
                // remaining ordinals 0, 1 and 4 use the muted on-surface variant.
                switch (contentScreens.ordinal()) {
                    default: {
                        composer.startReplaceGroup(128617937);
                        statusColor = ColorValue.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                        composer.endReplaceGroup();
                        break;
                    }
                    case 2: {
                        composer.startReplaceGroup(128611048);
                        statusColor = ColorValue.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                        composer.endReplaceGroup();
                        break;
                    }
                    case 3: 
                    case 5: {
                        composer.startReplaceGroup(128608294);
                        statusColor = ColorValue.error(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                        composer.endReplaceGroup();
                        break;
                    }
                    case 6: 
                    case 7: 
                    case 8: {
                        composer.startReplaceGroup(128615529);
                        statusColor = ColorValue.tertiary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                        composer.endReplaceGroup();
                    }
                }
                TextComposable.text(statusText, null, statusColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, composer, 0, 0, 131066);
            } else {
                composer.startReplaceGroup(-402682655);
            }
            composer.endReplaceGroup();
            // The two endNode calls close the footer row and then the outer column, the reverse of
            // the order in which they were opened.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
