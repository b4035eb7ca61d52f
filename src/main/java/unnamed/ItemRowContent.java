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

/**
 * Body of one message row, with its inputs captured as fields. In order it draws: an optional
 * preview card, then the text or attachment, a caption, upload progress, a notice with an info
 * action, an agenda row, and a footer with the time and status.
 */
public final class ItemRowContent implements Function2 {
    public final MessageUi $state;
    public final Function1 onEdit;
    public final boolean $interactive;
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
    public final TriFunction $badge;
    public final boolean $readOnly;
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

    /**
     * The first argument is the Composer and the second holds the changed flags. Every c0 group
     * opened below is closed by exactly one q(false) on every path, including branches that draw
     * nothing.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        MessageUi message = this.$state;
        ContentScreens contentScreens = message.j;
        Composer composer = (Composer) object;
        int changedFlags = (Integer) object2;
        VerticalBias verticalBias = AppTheme.m;
        // Draws only when T accepts the flags. When the low two bits equal 2, the second argument
        // is false, and the else branch calls W instead of drawing.
        if (composer.T(changedFlags & 1, (changedFlags & 3) != 2)) {
            BaseModifier modifier = BaseModifier.a;
            Modifier paddedModifier = PaddingHelpers.S(modifier, 14.0f, 10.0f);
            Column column = RememberedStyle.a(AlignmentPresets.c, AppTheme.p, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            KeyValue properties = composer.m();
            Modifier materializedModifier = LayoutNodeUtils.t(composer, paddedModifier);
            SlotTable slotTable = Tokens.b;
            // Node emission: f0 starts a node. S then chooses between creating it with l from the
            // slot table and reusing it with p0. The agenda row and the footer repeat this
            // sequence.
            composer.f0();
            if (composer.S) {
                composer.l(slotTable);
            } else {
                composer.p0();
            }
            // The layout, properties, key hash and modifier are written right after the node is
            // started, before any child is drawn. The two q(true) calls at the end close this
            // column.
            NodeWriter.z(composer, Tokens.f, column);
            NodeWriter.z(composer, Tokens.e, properties);
            NodeWriter.k(composer, keyHash, Tokens.g);
            NodeWriter.u(composer, Tokens.h);
            NodeWriter.z(composer, Tokens.d, materializedModifier);
            AppointmentUi appointment = message.f;
            String text = message.c;
            String preview = message.e;
            // A slot still holding this marker has never been filled. Each remember block below
            // rebuilds its value when a key input changes or the slot is empty.
            EmptyMarker companion = ComposerDefaults.a;
            if (preview != null) {
                composer.c0(-155569513);
                // The preview tint is colour p at 0.55 alpha.
                long tint = Color.b(0.55f, ((ColorValue) composer.k(ColorKeys.a)).p);
                RoundedShape shape = DpFactory.a(10.0f);
                Modifier previewModifier = PaddingHelpers.V(SizeModifiers.d(modifier, 1.0f), 0.0f, 0.0f, 0.0f, 6.0f, 7);
                // The edit callback is rebuilt only when the message or onEdit changes, so
                // recompositions otherwise keep the same instance.
                boolean messageChanged = composer.i(message);
                Function1 onEdit = this.onEdit;
                boolean changed = messageChanged | composer.g(onEdit);
                Object remembered = composer.Q();
                if (changed || remembered == companion) {
                    remembered = new MessageCallback(message, onEdit, (byte) 1);
                    composer.m0(remembered);
                }
                Details.a(IconResources.l(previewModifier, false, null, (Function0) remembered, 15), shape, tint, 0L, 0.0f, null, ComposeHelpers2.a0(847408143, new ComposeContentLambda(appointment, this.$title, (byte) 0), composer), composer, 12582912, 120);
            } else {
                composer.c0(-237600163);
            }
            // Closes the preview group in both branches.
            composer.q(false);
            Attachment attachment = message.d;
            boolean placeholder = message.t;
            boolean interactive = this.$interactive;
            Function1 onLink = this.onLink;
            // A placeholder message wins over both the attachment and the text. Its label depends
            // only on interactive.
            if (placeholder) {
                composer.c0(-152109262);
                String label = StringResources.x(interactive ? 2131690286 : 2131690284, composer);
                RoomTypography roomTypography = ((TypographyHolder) composer.k(TypographyKey.a)).k;
                TextComposable.b(label, null, ((ColorValue) composer.k(ColorKeys.a)).s, 0L, new FontSlant(1), null, null, 0L, null, null, 0L, 0, false, 0, 0, roomTypography, composer, 0, 0, 131034);
                composer.q(false);
            } else if (attachment == null) {
                composer.c0(-151711842);
                long linkColor = ((ColorValue) composer.k(ColorKeys.a)).a;
                Function2 checkHandler = this.$checkHandler;
                // The labelled block lets a checklist replace the normal text rendering. This is
                // tried only when checkHandler is non-null.
                checklist: {
                    if (checkHandler != null) {
                        Iterator lines = StringsKt.lineSequence(text).iterator();
                        while (lines.hasNext()) {
                            String line = (String) lines.next();
                            // The first line starting with "[ ] " or "[x] " hands the whole text
                            // to the checklist view. The two prefix checks pass different third
                            // arguments.
                            if (!StringPrefixes.N(line, "[ ] ", false) && !StringPrefixes.N(line, "[x] ", true)) continue;
                            composer.c0(-151324435);
                            boolean changed = composer.g(checkHandler) | composer.i(message);
                            Object remembered = composer.Q();
                            if (changed || remembered == companion) {
                                remembered = new ChecklistToggle(checkHandler, message, (byte) 2);
                                composer.m0(remembered);
                            }
                            ActionHandler.K(text, (Function1) remembered, composer, 0);
                            composer.q(false);
                            // Skips the link and plain-text rendering. Its own group was already
                            // closed just above, and the outer one is closed after the block.
                            break checklist;
                        }
                    }
                    // Reached when there is no handler or no line matched. Text accepted by g is
                    // rendered as styled text built with the link colour and onLink. It is rebuilt
                    // only when the text or colour changes.
                    if (ComposeUtils2.g(text)) {
                        composer.c0(-151015830);
                        boolean changed = composer.g(text) | composer.f(linkColor);
                        Object remembered = composer.Q();
                        if (changed || remembered == companion) {
                            remembered = ComposeUtils2.f(text, linkColor, onLink);
                            composer.m0(remembered);
                        }
                        TextComposable.c((StyledText) remembered, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, ((TypographyHolder) composer.k(TypographyKey.a)).k, composer, 0, 0, 262142);
                        composer.q(false);
                    } else {
                        composer.c0(-150711162);
                        TextComposable.b(message.c, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((TypographyHolder) composer.k(TypographyKey.a)).k, composer, 0, 0, 131070);
                        composer.q(false);
                    }
                }
                composer.q(false);
            } else {
                // Attachment kinds are checked in this fixed order: i, then g, then image, then
                // the audio extension set, then the playable extension set, else the generic view.
                // Reordering changes which view a file gets.
                String fileName = attachment.b;
                if (attachment.i) {
                    composer.c0(-1667419294);
                    ActionHandler.T(attachment, composer, 0);
                    composer.q(false);
                } else if (attachment.g) {
                    composer.c0(-1667411742);
                    Function1 onDetailClick = this.onDetailClick;
                    boolean changed = composer.g(onDetailClick) | composer.i(attachment);
                    Object remembered = composer.Q();
                    if (changed || remembered == companion) {
                        remembered = new AttachmentCallback((byte) 0, attachment, onDetailClick);
                        composer.m0(remembered);
                    }
                    ComposeHelpers2.c(attachment, interactive, (Function0) remembered, composer, 0);
                    composer.q(false);
                } else {
                    boolean isImage = MediaExtensions.a(fileName);
                    PlayerColors colors = this.$colors;
                    Function2 trailing = this.$trailing;
                    Function1 onTap = this.onTap;
                    // Only an image name that also passes Z gets the image view. Otherwise it
                    // falls through to the extension checks.
                    if (isImage && ActionHandler.Z(attachment)) {
                        composer.c0(-1667390452);
                        Function1 onLongPress = this.onLongPress;
                        boolean changed = composer.g(onLongPress) | composer.i(attachment);
                        Object remembered = composer.Q();
                        if (changed || remembered == companion) {
                            remembered = new AttachmentCallback((byte) 1, attachment, onLongPress);
                            composer.m0(remembered);
                        }
                        ComposeHelpers2.j(attachment, colors, trailing, (Function0) remembered, ComposeHelpers2.a0(-1025903031, new AttachmentContent((byte) 0, attachment, onTap), composer), composer, 24640);
                        composer.q(false);
                    } else {
                        Set audioExtensions = MediaExtensions.b;
                        // The extension is lower-cased with Locale.ROOT so the set lookup does not
                        // vary with the device language. For example, "MP3" becomes "mp3" in every
                        // locale.
                        String extension = StringUtils.i0(fileName, '.', "");
                        Locale locale = Locale.ROOT;
                        String lowerExtension = extension.toLowerCase(locale);
                        if (audioExtensions.contains(lowerExtension) && ActionHandler.Z(attachment)) {
                            composer.c0(-1667377427);
                            ComposeHelpers2.b(attachment, this.$kind, trailing, colors, composer, 4160);
                            composer.q(false);
                        } else {
                            Set playableExtensions = MediaExtensions.c;
                            // The extension is derived the same way as above, for the second set.
                            String playableExtension = StringUtils.i0(fileName, '.', "").toLowerCase(locale);
                            if (playableExtensions.contains(playableExtension) && ActionHandler.Z(attachment)) {
                                composer.c0(-1667367256);
                                Function1 onSwipe = this.onSwipe;
                                boolean changed = composer.g(onSwipe) | composer.i(attachment);
                                Object remembered = composer.Q();
                                if (changed || remembered == companion) {
                                    remembered = new AttachmentCallback((byte) 2, attachment, onSwipe);
                                    composer.m0(remembered);
                                }
                                ComposeHelpers2.d(attachment, colors, trailing, (Function0) remembered, ComposeHelpers2.a0(858492326, new AttachmentContent((byte) 1, attachment, onTap), composer), false, composer, 24640, 32);
                                composer.q(false);
                            } else {
                                composer.c0(-1667356242);
                                ActionHandler.M(attachment, onTap, composer, 0);
                                composer.q(false);
                            }
                        }
                    }
                }
            }
            String caption;
            // No caption is drawn when there is no attachment or when X accepts its f field.
            if (attachment == null || StringUtils.X(caption = attachment.f)) {
                caption = null;
            }
            if (caption == null) {
                composer.c0(-148144301);
                composer.q(false);
            } else {
                ChatKeys.v(6.0f, -148144300, composer, composer, modifier);
                long linkColor = ((ColorValue) composer.k(ColorKeys.a)).a;
                if (ComposeUtils2.g(caption)) {
                    composer.c0(291930589);
                    boolean changed = composer.g(caption) | composer.f(linkColor);
                    Object remembered = composer.Q();
                    if (changed || remembered == companion) {
                        remembered = ComposeUtils2.f(caption, linkColor, onLink);
                        composer.m0(remembered);
                    }
                    TextComposable.c((StyledText) remembered, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, ((TypographyHolder) composer.k(TypographyKey.a)).k, composer, 0, 0, 262142);
                    composer.q(false);
                } else {
                    composer.c0(292148240);
                    TextComposable.b(caption, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((TypographyHolder) composer.k(TypographyKey.a)).k, composer, 0, 0, 131070);
                    composer.q(false);
                }
                composer.q(false);
            }
            Pair progress;
            // Progress shows only for an interactive row whose attachment has a non-null pair and
            // i false.
            if (attachment == null || (progress = attachment.d) == null || !interactive || attachment.i) {
                progress = null;
            }
            if (progress == null) {
                composer.c0(-147226081);
                composer.q(false);
            } else {
                composer.c0(-147226080);
                int done = ((Number) progress.getFirst()).intValue();
                int total = ((Number) progress.getSecond()).intValue();
                // The shown count never drops below the pair's first value. For example, e=3 and
                // done=5 give 5, while e=7 and done=5 give 7.
                int current = Math.max(attachment.e, done);
                SpacerHelpers.d(composer, SizeModifiers.f(modifier, 6.0f));
                // The bar's value callback is keyed on current and total only.
                boolean changed = composer.e(current) | composer.e(total);
                Object remembered = composer.Q();
                if (changed || remembered == companion) {
                    remembered = new ProgressCallback(current, total, (byte) 0);
                    composer.m0(remembered);
                }
                Function0 progressValue = (Function0) remembered;
                Modifier fullWidth = SizeModifiers.d(modifier, 1.0f);
                // Format arguments are passed in this order: current, total, done.
                Object[] formatArgs = new Object[]{current, total, done};
                ProgressBars.b(progressValue, fullWidth, 0L, 0L, 0, 0.0f, null, composer, 48, 124);
                SpacerHelpers.d(composer, SizeModifiers.f(modifier, 2.0f));
                String progressLabel = StringResources.y(2131689600, formatArgs, composer);
                RoomTypography progressStyle = ((TypographyHolder) composer.k(TypographyKey.a)).o;
                TextComposable.b(progressLabel, null, ((ColorValue) composer.k(ColorKeys.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, progressStyle, composer, 0, 0, 131066);
                composer.q(false);
            }
            // The notice and info button appear only for interactive rows whose attachment has j
            // set.
            if (interactive && (attachment != null && attachment.j)) {
                ChatKeys.v(4.0f, -146126448, composer, composer, modifier);
                String notice = StringResources.x(2131690720, composer);
                RoomTypography noticeStyle = ((TypographyHolder) composer.k(TypographyKey.a)).o;
                TextComposable.b(notice, null, ((ColorValue) composer.k(ColorKeys.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, noticeStyle, composer, 0, 0, 131066);
                Function1 onInfo = this.onInfo;
                boolean changed = composer.g(onInfo) | composer.i(message);
                Object remembered = composer.Q();
                if (changed || remembered == companion) {
                    remembered = new MessageCallback(onInfo, message, (byte) 2);
                    composer.m0(remembered);
                }
                CardComposables.r((Function0) remembered, null, false, null, null, new Insets(0.0f, 0.0f, 0.0f, 0.0f), ComposableLambdas.y0, composer, 817889280, 382);
            } else {
                composer.c0(-237600163);
            }
            composer.q(false);
            AgendaItem agendaItem = message.y;
            FlexAlignment flexAlignment = AlignmentPresets.a;
            if (agendaItem == null) {
                composer.c0(-145273422);
                composer.q(false);
            } else {
                ChatKeys.v(4.0f, -145273421, composer, composer, modifier);
                RowLayout rowLayout = RowLayoutFactory.a(flexAlignment, verticalBias, composer, 48);
                int rowKeyHash = Long.hashCode(composer.T);
                KeyValue rowProperties = composer.m();
                Modifier rowModifier = LayoutNodeUtils.t(composer, modifier);
                SlotTable rowSlotTable = Tokens.b;
                composer.f0();
                if (composer.S) {
                    composer.l(rowSlotTable);
                } else {
                    composer.p0();
                }
                NodeWriter.z(composer, Tokens.f, rowLayout);
                NodeWriter.z(composer, Tokens.e, rowProperties);
                NodeWriter.k(composer, rowKeyHash, Tokens.g);
                NodeWriter.u(composer, Tokens.h);
                NodeWriter.z(composer, Tokens.d, rowModifier);
                TriFunction badge;
                // The checkbox appears only for TAREA items when a badge function was supplied.
                if (agendaItem.b == ItemType.TAREA && (badge = this.$badge) != null) {
                    composer.c0(246022871);
                    boolean itemChanged = composer.g(agendaItem);
                    Object remembered = composer.Q();
                    if (itemChanged || remembered == companion) {
                        ScheduledTime scheduled = agendaItem.d;
                        DateTime date;
                        // Falls back to now, converting milliseconds to seconds. The remembered
                        // result is keyed only on agendaItem, so the fallback time is taken once
                        // per item and is not refreshed on later recompositions.
                        if (scheduled == null || (date = scheduled.a) == null) {
                            date = Maps.f(System.currentTimeMillis() / 1000L).a;
                        }
                        remembered = agendaItem.f(date);
                        composer.m0(remembered);
                    }
                    DateTime occurrence = (DateTime) remembered;
                    // Without g, the box is checked when m is set. With g, it is checked when no
                    // occurrence was found.
                    boolean checked = agendaItem.g == null ? agendaItem.m != null : occurrence == null;
                    boolean changed = composer.g(badge) | composer.i(message) | composer.i(occurrence) | composer.i(agendaItem);
                    Object action = composer.Q();
                    if (changed || action == companion) {
                        MessageAction toggle = new MessageAction(badge, message, occurrence, agendaItem, (byte) 4);
                        composer.m0(toggle);
                        action = toggle;
                    }
                    TaskCheckbox.a(checked, (Function1) action, SizeModifiers.k(modifier, 32.0f), false, null, composer, 384, 56);
                } else {
                    composer.c0(153453740);
                }
                composer.q(false);
                // q(true) closes the row node. q(false) balances the group that ChatKeys.v opened
                // with this key.
                AgendaScreens.h(agendaItem, null, composer, 0);
                composer.q(true);
                composer.q(false);
            }
            SpacerHelpers.d(composer, SizeModifiers.f(modifier, 2.0f));
            RowLayout footerLayout = RowLayoutFactory.a(flexAlignment, verticalBias, composer, 48);
            int footerKeyHash = Long.hashCode(composer.T);
            KeyValue footerProperties = composer.m();
            Modifier footerModifier = LayoutNodeUtils.t(composer, modifier);
            SlotTable footerSlotTable = Tokens.b;
            composer.f0();
            if (composer.S) {
                composer.l(footerSlotTable);
            } else {
                composer.p0();
            }
            NodeWriter.z(composer, Tokens.f, footerLayout);
            NodeWriter.z(composer, Tokens.e, footerProperties);
            NodeWriter.k(composer, footerKeyHash, Tokens.g);
            NodeWriter.u(composer, Tokens.h);
            NodeWriter.z(composer, Tokens.d, footerModifier);
            String time = message.m;
            RoomTypography footerStyle = AppTheme.l(composer).o;
            TextComposable.b(time, null, AppTheme.k(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, footerStyle, composer, 0, 0, 131066);
            ActionHandler.O(message, composer, 0);
            if (message.s) {
                composer.c0(-308761862);
                // The separator is placed before the marker text so it reads as a continuation of
                // the time.
                String marker = FileNameKt.h("  \u00b7  ", StringResources.x(2131689934, composer));
                RoomTypography markerStyle = AppTheme.l(composer).o;
                TextComposable.b(marker, null, AppTheme.k(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, markerStyle, composer, 0, 0, 131066);
            } else {
                composer.c0(-402682655);
            }
            composer.q(false);
            // Status text appears only for interactive rows that are not read-only.
            if (interactive && !this.$readOnly) {
                composer.c0(-308497835);
                int count = message.k;
                Double scheduledAt = message.r;
                // sentAt and $nowSeconds are both in seconds. For example, now 10000 and sent 9500
                // give 500, which is at most 600 and so recent. A sentAt later than now also
                // counts as recent. $nowSeconds is fixed when this object is built.
                double sentAt = message.l;
                // Counts as recent when sent no more than ten minutes ago
                boolean recent = this.$nowSeconds - sentAt <= 600.0;
                String status;
                // Cases match on ordinal, so reordering the constants of ContentScreens changes
                // each state's text here and its colour below.
                switch (contentScreens.ordinal()) {
                    case 0: {
                        composer.c0(-1041451821);
                        if (recent) {
                            status = ChatKeys.j(composer, -1041451063, 2131689830, composer, false);
                        } else if (count != 0) {
                            composer.c0(-1041446561);
                            status = StringResources.y(2131689829, new Object[]{count}, composer);
                            composer.q(false);
                        } else {
                            status = ChatKeys.j(composer, -1041448600, 2131689828, composer, false);
                        }
                        composer.q(false);
                        break;
                    }
                    case 1: {
                        composer.c0(-1041456780);
                        status = StringResources.x(recent ? 2131689831 : 2131689832, composer);
                        composer.q(false);
                        break;
                    }
                    case 2: {
                        status = ChatKeys.j(composer, -1041459513, 2131689821, composer, false);
                        break;
                    }
                    case 3: {
                        status = ChatKeys.j(composer, -1041443160, 2131689824, composer, false);
                        break;
                    }
                    case 4: {
                        composer.c0(-1041463026);
                        String formatted;
                        // With no scheduled time, the text is formatted with an empty string.
                        if (scheduledAt == null) {
                            formatted = "";
                        } else {
                            // The value is in seconds and is multiplied by 1000 for Date. The
                            // pattern gives day, short month and 24-hour time in the default
                            // locale.
                            formatted = new SimpleDateFormat("d MMM HH:mm", Locale.getDefault()).format(new Date((long) (scheduledAt.doubleValue() * 1000.0)));
                        }
                        status = StringResources.y(2131689827, new Object[]{formatted}, composer);
                        composer.q(false);
                        break;
                    }
                    case 5: {
                        status = ChatKeys.j(composer, -1041440759, 2131689825, composer, false);
                        break;
                    }
                    case 6: {
                        status = ChatKeys.j(composer, -1041438228, 2131689823, composer, false);
                        break;
                    }
                    case 7: {
                        status = ChatKeys.j(composer, -1041435670, 2131689822, composer, false);
                        break;
                    }
                    case 8: {
                        status = ChatKeys.j(composer, -1041433141, 2131689826, composer, false);
                        break;
                    }
                    // Any ordinal above 8 calls ErrorLog.t and returns null instead of the unit
                    // value.
                    default: {
                        composer.c0(-1041463639);
                        composer.q(false);
                        ErrorLog.t();
                        return null;
                    }
                }
                String statusText = FileNameKt.h("  \u00b7  ", status);
                RoomTypography statusStyle = AppTheme.l(composer).o;
                long statusColor;
                // The default case covers ordinals 0, 1 and 4 and any others. It uses the same
                // muted colour s as the time.
                switch (contentScreens.ordinal()) {
                    default: {
                        composer.c0(128617937);
                        statusColor = AppTheme.k(composer).s;
                        composer.q(false);
                        break;
                    }
                    case 2: {
                        composer.c0(128611048);
                        statusColor = AppTheme.k(composer).a;
                        composer.q(false);
                        break;
                    }
                    case 3: 
                    case 5: {
                        composer.c0(128608294);
                        statusColor = AppTheme.k(composer).w;
                        composer.q(false);
                        break;
                    }
                    case 6: 
                    case 7: 
                    case 8: {
                        composer.c0(128615529);
                        statusColor = AppTheme.k(composer).j;
                        composer.q(false);
                    }
                }
                TextComposable.b(statusText, null, statusColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 131066);
            } else {
                composer.c0(-402682655);
            }
            composer.q(false);
            // Closes the footer row, then the outer column.
            composer.q(true);
            composer.q(true);
        } else {
            // The skip path draws nothing.
            composer.W();
        }
        return Unit.INSTANCE;
    }
}
