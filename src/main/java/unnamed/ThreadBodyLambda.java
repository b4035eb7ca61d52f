package unnamed;

import android.content.Context;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * Lambda de composición del hilo; el estado elige entre el cuerpo con la lista y la sección desplegable.
 */
public final class ThreadBodyLambda implements Function3 {

    /**
     * Selects the branch in invoke: the first constructor sets 0 and the second sets 1. Any value
     * other than 0 takes the default branch.
     */
    public final byte state;

    /**
     * The Object fields hold different types depending on state, and invoke casts them back. Each
     * constructor must store the types its own branch expects, or the casts in invoke fail.
     */
    public final Object navigator;

    public final Object onLoadMore;
    public final Object context;
    public final Object actions;
    public final Object header;
    public final Object listState;
    public final Object title;
    public final Object items;
    public final Object content;
    public final Object expiryMillis;
    public final MutableState visibleState;
    public final MutableState avatarState;
    public final MutableState headerState;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final MutableState retryState;

    public final boolean showHeader;

    public final Function0 onDismiss;
    public final Function0 onRetry;

    public final Function1 layoutScope;
    public ThreadBodyLambda(boolean showHeader, MessageInfo messageInfo, ThreadInfo threadInfo, List list, String title, ActionHolder actionHolder, AudioPlayerController audioPlayerController, CoroutineScope coroutineScope, Context context, Function1 layoutScope, Function0 onDismiss, MutableState visibleState, MutableState avatarState, MutableState headerState, MutableState loadingState, MutableState errorState, Function0 onRetry, Navigator navigator, Function1 onLoadMore, MutableState retryState) {
        this.state = 0;
        this.showHeader = showHeader;
        // In state 0, expiryMillis carries the MessageInfo, content the ThreadInfo, listState the
        // ActionHolder, header the player and actions the scope.
        this.expiryMillis = messageInfo;
        this.content = threadInfo;
        this.items = list;
        this.title = title;
        this.listState = actionHolder;
        this.header = audioPlayerController;
        this.actions = coroutineScope;
        this.context = context;
        this.layoutScope = layoutScope;
        this.onDismiss = onDismiss;
        this.visibleState = visibleState;
        this.avatarState = avatarState;
        this.headerState = headerState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.onRetry = onRetry;
        this.navigator = navigator;
        this.onLoadMore = onLoadMore;
        this.retryState = retryState;
    }

    /**
     * In state 1, the Object fields carry the expiry Long, the Contact, three Tasks and five
     * MutableState references, all handed on to ThreadContentLambda.
     */
    public ThreadBodyLambda(Long expiryMillis, boolean showHeader, Function0 onDismiss, MutableState visibleState, Contact contact, Function0 onRetry, Function0 itemsTask, Function0 titleTask, Function0 listTask, Function1 layoutScope, MutableState avatarState, MutableState headerState, MutableState loadingState, MutableState errorState, MutableState retryState, MutableState headerRef, MutableState actionsRef, MutableState contextRef, MutableState loadMoreRef, MutableState navigatorRef) {
        this.state = 1;
        this.expiryMillis = expiryMillis;
        this.showHeader = showHeader;
        this.onDismiss = onDismiss;
        this.visibleState = visibleState;
        this.content = contact;
        this.onRetry = onRetry;
        this.items = itemsTask;
        this.title = titleTask;
        this.listState = listTask;
        this.layoutScope = layoutScope;
        this.avatarState = avatarState;
        this.headerState = headerState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.retryState = retryState;
        this.header = headerRef;
        this.actions = actionsRef;
        this.context = contextRef;
        this.onLoadMore = loadMoreRef;
        this.navigator = navigatorRef;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        Unit unit = Unit.INSTANCE;
        // rememberedValue returns this sentinel for a slot that holds nothing yet, and every
        // remember below compares against it.
        CameraSessionTypes empty = ComposerConstants.EMPTY;
        switch (this.state) {
            case 0: {
                SurfaceShape shape = PaddingModifiers.defaultShape;
                MessageInfo info = (MessageInfo) expiryMillis;
                ThreadInfo thread = (ThreadInfo) content;
                List list = (List) items;
                String tag = (String) title;
                ActionHolder actionHolder = (ActionHolder) listState;
                AudioPlayerController player = (AudioPlayerController) header;
                CoroutineScope scope = (CoroutineScope) actions;
                Context ctx = (Context) context;
                Navigator nav = (Navigator) navigator;
                Function1 onLoad = (Function1) onLoadMore;
                ModifierScope padding = (ModifierScope) receiver;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                BoxAlignment bannerAlignment = AppTheme.bannerAlignment;
                VerticalBias rowAlignment = AppTheme.rowAlignment;
                // Bits 2 and 4 record whether padding changed. When the caller left both clear,
                // the composer is asked: 4 means changed and 2 means the same.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                // 0x13 is 19 and keeps bits 1, 2 and 16, while 18 is 16 + 2. The body may be
                // skipped only when padding is known unchanged (2) and bit 16 is set; in every
                // other case it runs. Bit 1 is passed on separately.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    ModifierChain columnModifier = PaddingModifiers.padding(modifier, padding).then(SizeModifiers.fullSize);
                    HorizontalBias columnAlignment = AppTheme.columnAlignment;
                    VerticalArrangement columnArrangement = AlignmentPresets.columnArrangement;
                    RememberedValue columnPolicy = RememberedStyle.columnPolicy(columnArrangement, columnAlignment, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposerSnapshot locals = composer.currentSnapshot();
                    ModifierChain materialized = LayoutNodeUtils.materialize(composer, columnModifier);
                    ShapeSpec factory = Tokens.shapes;
                    // Node creation keeps a fixed order. A reusable node is started, then created
                    // on first insert or reused. After that come the measure policy, locals,
                    // compound key hash and modifier. Every nested node below repeats this order
                    // and is closed by end(true).
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // These four keys are reused for every nested node written below.
                    PropertyKey setPolicy = Tokens.textStyleSmall;
                    NodeWriter.set(composer, setPolicy, columnPolicy);
                    PropertyKey setLocals = Tokens.textStyleMedium;
                    NodeWriter.set(composer, setLocals, locals);
                    PropertyKey setKeyHash = Tokens.textStyleLabel;
                    NodeWriter.setKeyHash(composer, keyHash, setKeyHash);
                    StateOperation applyKeyHash = Tokens.shadowStyle;
                    NodeWriter.apply(composer, applyKeyHash);
                    PropertyKey setModifier = Tokens.textStyleLarge;
                    NodeWriter.set(composer, setModifier, materialized);
                    boolean showHeader = this.showHeader;
                    HorizontalArrangement rowArrangement = AlignmentPresets.rowArrangement;
                    // The reply header row appears only when the header bar is off and a
                    // MessageInfo exists. Its text column takes weight 1, leaving the rest of the
                    // row to the reply preview.
                    if (!showHeader && info != null) {
                        composer.startReplaceGroup(312539828);
                        ModifierChain fullWidth = SizeModifiers.fillWidth(modifier, 1.0F);
                        LocalKey colorsKey = ColorKeys.current;
                        ModifierChain barModifier = PaddingModifiers.symmetricPadding(ColumnLayouts.background(fullWidth, ((ThemeColors) composer.consume(colorsKey)).barBackground, shape), 16.0F, 4.0F);
                        RowLayout rowPolicy = RowLayoutFactory.rowPolicy(rowArrangement, rowAlignment, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposerSnapshot rowLocals = composer.currentSnapshot();
                        ModifierChain rowModifier = LayoutNodeUtils.materialize(composer, barModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeWriter.set(composer, setPolicy, rowPolicy);
                        NodeWriter.set(composer, setLocals, rowLocals);
                        FileNameKt.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        NodeWriter.set(composer, setModifier, rowModifier);
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        RememberedValue textColumnPolicy = RememberedStyle.columnPolicy(columnArrangement, columnAlignment, composer, 0);
                        int textKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposerSnapshot textLocals = composer.currentSnapshot();
                        ModifierChain textModifier = LayoutNodeUtils.materialize(composer, weight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeWriter.set(composer, setPolicy, textColumnPolicy);
                        NodeWriter.set(composer, setLocals, textLocals);
                        FileNameKt.setCompositeKeyHash(textKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        NodeWriter.set(composer, setModifier, textModifier);
                        String heading = SecurityUtils.stringResource(2131689736, composer);
                        LocalKey typographyKey = TypographyKey.current;
                        TextComposable.text(heading, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                ((TypographySet) composer.consume(typographyKey)).body, composer, 0, 0, 131070);
                        String subheading = SecurityUtils.stringResource(2131689737, composer);
                        TextStyle labelStyle = ((TypographySet) composer.consume(typographyKey)).label;
                        TextComposable.text(subheading, null, ((ThemeColors) composer.consume(colorsKey)).secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, labelStyle, composer, 0, 0, 131066);
                        // The first end(true) closes the text column and the second closes the
                        // row. ReplyPreview is emitted between them, so it sits in the row beside
                        // the column.
                        composer.end(true);
                        ReplyPreview.render(info.replyPreview, this.layoutScope, null, false, null, composer, 0, 124);
                        composer.end(true);
                    } else {
                        // Each optional section opens a group in both branches, so the group count
                        // is the same either way. Every empty branch uses key 289858957, and the
                        // end(false) that follows closes whichever group was opened.
                        composer.startReplaceGroup(289858957);
                    }
                    composer.end(false);
                    // The notice banner appears only when the header is shown and the thread
                    // exists with a null detail. A null thread shows nothing.
                    if (showHeader && thread != null && thread.detail == null) {
                        composer.startReplaceGroup(313603252);
                        ModifierChain fullWidth = SizeModifiers.fillWidth(modifier, 1.0F);
                        LocalKey colorsKey = ColorKeys.current;
                        // The banner uses tintBackground at half alpha, the same tint as the
                        // toggle and status rows.
                        ModifierChain bannerModifier = PaddingModifiers.symmetricPadding(ColumnLayouts.background(fullWidth, Color.withAlpha(0.5F, ((ThemeColors) composer.consume(colorsKey)).tintBackground), shape), 16.0F, 8.0F);
                        MeasurePolicy boxPolicy = BoxLayouts.boxPolicy(bannerAlignment, false);
                        int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposerSnapshot boxLocals = composer.currentSnapshot();
                        ModifierChain boxModifier = LayoutNodeUtils.materialize(composer, bannerModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeWriter.set(composer, setPolicy, boxPolicy);
                        NodeWriter.set(composer, setLocals, boxLocals);
                        FileNameKt.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        NodeWriter.set(composer, setModifier, boxModifier);
                        String notice = SecurityUtils.stringResource(2131689735, composer);
                        TextStyle body = ((TypographySet) composer.consume(TypographyKey.current)).body;
                        TextComposable.text(notice, null, ((ThemeColors) composer.consume(colorsKey)).hintText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, body, composer, 0, 0, 131066);
                        composer.end(true);
                    } else {
                        composer.startReplaceGroup(289858957);
                    }
                    composer.end(false);
                    // The expiry banner needs both a MessageInfo and showsExpiry. Each missing
                    // case opens the empty group, so the single end(false) below still balances.
                    if (info != null) {
                        Double expiry = info.expiryValue;
                        if (info.showsExpiry) {
                            composer.startReplaceGroup(314304906);
                            ModifierChain fullWidth = SizeModifiers.fillWidth(modifier, 1.0F);
                            LocalKey colorsKey = ColorKeys.current;
                            ModifierChain expiryModifier = PaddingModifiers.symmetricPadding(ColumnLayouts.background(fullWidth, ((ThemeColors) composer.consume(colorsKey)).accentBackground, shape), 16.0F, 6.0F);
                            MeasurePolicy boxPolicy = BoxLayouts.boxPolicy(bannerAlignment, false);
                            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                            ComposerSnapshot boxLocals = composer.currentSnapshot();
                            ModifierChain boxModifier = LayoutNodeUtils.materialize(composer, expiryModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            NodeWriter.set(composer, setPolicy, boxPolicy);
                            NodeWriter.set(composer, setLocals, boxLocals);
                            FileNameKt.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                            NodeWriter.set(composer, setModifier, boxModifier);
                            String expiryLabel;
                            // With a value, the label is formatted from expiry; without one, a
                            // fixed string is used. Each path has its own group key, so switching
                            // between them replaces the group instead of reusing its slots.
                            if (expiry != null) {
                                composer.startReplaceGroup(-217101836);
                                expiryLabel = SecurityUtils.stringResource(2131689717, new Object[]{ComposeUtils.formatTimestamp(expiry)}, composer);
                                composer.end(false);
                            } else {
                                expiryLabel = LongHashes.groupedStringResource(composer, -216952354, 2131689718, composer, false);
                            }
                            TextStyle body = ((TypographySet) composer.consume(TypographyKey.current)).body;
                            TextComposable.text(expiryLabel, null, ((ThemeColors) composer.consume(colorsKey)).secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                    0, 0, body, composer, 0, 0, 131066);
                            composer.end(true);
                        } else {
                            composer.startReplaceGroup(289858957);
                        }
                    } else {
                        composer.startReplaceGroup(289858957);
                    }
                    composer.end(false);
                    // The label takes weight 1, so the text button keeps its own width at the end
                    // of the row. The button calls onDismiss.
                    if (info != null && info.hasToggle) {
                        composer.startReplaceGroup(315378064);
                        ModifierChain fullWidth = SizeModifiers.fillWidth(modifier, 1.0F);
                        LocalKey colorsKey = ColorKeys.current;
                        ModifierChain toggleModifier = PaddingModifiers.symmetricPadding(ColumnLayouts.background(fullWidth, Color.withAlpha(0.5F, ((ThemeColors) composer.consume(colorsKey)).tintBackground), shape), 16.0F, 6.0F);
                        RowLayout rowPolicy = RowLayoutFactory.rowPolicy(rowArrangement, rowAlignment, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposerSnapshot rowLocals = composer.currentSnapshot();
                        ModifierChain rowModifier = LayoutNodeUtils.materialize(composer, toggleModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeWriter.set(composer, setPolicy, rowPolicy);
                        NodeWriter.set(composer, setLocals, rowLocals);
                        FileNameKt.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        NodeWriter.set(composer, setModifier, rowModifier);
                        String toggleLabel = SecurityUtils.stringResource(2131689727, composer);
                        TextStyle body = ((TypographySet) composer.consume(TypographyKey.current)).body;
                        long hintColor = ((ThemeColors) composer.consume(colorsKey)).hintText;
                        TextComposable.text(toggleLabel, new WeightModifier(1.0F, true), hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                body, composer, 0, 0, 131064);
                        ComposableContent toggleContent = StringKeys.toggleContent;
                        CardComposables.textButton(this.onDismiss, null, false, null, null, null, toggleContent, composer, 805306368, 510);
                        composer.end(true);
                    } else {
                        composer.startReplaceGroup(289858957);
                    }
                    composer.end(false);
                    // This row uses topRowAlignment and passes 0 instead of 48. statusFlag picks
                    // one of two strings.
                    if (info != null && info.hasStatus) {
                        composer.startReplaceGroup(316432591);
                        ModifierChain fullWidth = SizeModifiers.fillWidth(modifier, 1.0F);
                        LocalKey colorsKey = ColorKeys.current;
                        ModifierChain statusModifier = PaddingModifiers.symmetricPadding(ColumnLayouts.background(fullWidth, Color.withAlpha(0.5F, ((ThemeColors) composer.consume(colorsKey)).tintBackground), shape), 16.0F, 6.0F);
                        RowLayout rowPolicy = RowLayoutFactory.rowPolicy(rowArrangement, AppTheme.topRowAlignment, composer, 0);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposerSnapshot rowLocals = composer.currentSnapshot();
                        ModifierChain rowModifier = LayoutNodeUtils.materialize(composer, statusModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeWriter.set(composer, setPolicy, rowPolicy);
                        NodeWriter.set(composer, setLocals, rowLocals);
                        FileNameKt.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        NodeWriter.set(composer, setModifier, rowModifier);
                        String statusLabel = SecurityUtils.stringResource(info.statusFlag ? 2131689748 : 2131689684, composer);
                        TextStyle body = ((TypographySet) composer.consume(TypographyKey.current)).body;
                        TextComposable.text(statusLabel, null, ((ThemeColors) composer.consume(colorsKey)).hintText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, body, composer, 0, 0, 131066);
                        composer.end(true);
                    } else {
                        composer.startReplaceGroup(289858957);
                    }
                    composer.end(false);
                    // An empty list shows the indicator instead of the list, with one of two
                    // strings chosen by showHeader. This branch closes its own box node and group,
                    // so there is no shared end after the if/else.
                    if (list.isEmpty()) {
                        composer.startReplaceGroup(317157526);
                        ModifierChain listModifier = ModifierExtensions.withTag(SizeModifiers.fillWidth(ModifierDefaults.create(), 1.0F), tag, composer);
                        MeasurePolicy emptyPolicy = BoxLayouts.boxPolicy(AppTheme.emptyStateAlignment, false);
                        int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposerSnapshot boxLocals = composer.currentSnapshot();
                        ModifierChain boxModifier = LayoutNodeUtils.materialize(composer, listModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeWriter.set(composer, setPolicy, emptyPolicy);
                        NodeWriter.set(composer, setLocals, boxLocals);
                        FileNameKt.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        NodeWriter.set(composer, setModifier, boxModifier);
                        UiUtils.renderLoadingIndicator(2131165306, SecurityUtils.stringResource(showHeader ? 2131689746 : 2131689747, composer), null, composer, 0);
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(317668468);
                        ModifierChain listModifier = ModifierExtensions.withTag(SizeModifiers.fillWidth(ModifierDefaults.create(), 1.0F), tag, composer);
                        Insets contentPadding = new Insets(16.0F, 16.0F, 16.0F, 16.0F);
                        ListDivider spacing = new ListDivider(6.0F, true, new DividerStyle((byte) 2));
                        // The non-short-circuit | makes both changedInstance checks run on every
                        // pass. The items lambda is rebuilt when either the list or the player
                        // instance changes.
                        boolean itemsChanged = composer.changedInstance(list) | composer.changedInstance(player);
                        Object itemsContent = composer.rememberedValue();
                        if (itemsChanged || itemsContent == empty) {
                            itemsContent = new ThreadListItems(list, player, this.visibleState, this.avatarState, (byte) 0);
                            composer.updateRememberedValue(itemsContent);
                        }
                        ComposeHelpers2.lazyColumn(listModifier, actionHolder, contentPadding, spacing, null, null, false, null, (Function1) itemsContent, composer, 24960, 488);
                        composer.end(false);
                    }
                    // The header bar shows a dialog while headerState holds a ThreadSnapshot, and
                    // the input row otherwise.
                    if (showHeader) {
                        composer.startReplaceGroup(318530299);
                        MutableState snapshotState = this.headerState;
                        ThreadSnapshot snapshot = (ThreadSnapshot) snapshotState.getValue();
                        MutableState loading = this.loadingState;
                        if (snapshot != null) {
                            composer.startReplaceGroup(318440461);
                            Object reset = composer.rememberedValue();
                            // Created once and then kept; it captures only snapshotState.
                            if (reset == empty) {
                                reset = new StateResetAction(snapshotState, (byte) 8);
                                composer.updateRememberedValue(reset);
                            }
                            Function0 onClose = (Function0) reset;
                            // Rebuilt when scope or context changes. The states it captures are
                            // taken from this lambda at rebuild time.
                            boolean targetsChanged = composer.changedInstance(scope) | composer.changedInstance(ctx);
                            Object snapshotAction = composer.rememberedValue();
                            if (targetsChanged || snapshotAction == empty) {
                                snapshotAction = new SnapshotAction(scope, snapshotState, ctx, loading, this.errorState, (byte) 0);
                                composer.updateRememberedValue(snapshotAction);
                            }
                            ComposeHelpers2.snapshotDialog(snapshot, onClose, (Function0) snapshotAction, composer, 56);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(318846034);
                            ModifierChain barModifier = PaddingModifiers.symmetricPadding(ColumnLayouts.background(SizeModifiers.fillWidth(modifier, 1.0F), ((ThemeColors) composer.consume(ColorKeys.current)).barBackground, shape), 12.0F, 8.0F);
                            RowLayout rowPolicy = RowLayoutFactory.rowPolicy(rowArrangement, rowAlignment, composer, 48);
                            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                            ComposerSnapshot rowLocals = composer.currentSnapshot();
                            ModifierChain rowModifier = LayoutNodeUtils.materialize(composer, barModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            NodeWriter.set(composer, setPolicy, rowPolicy);
                            NodeWriter.set(composer, setLocals, rowLocals);
                            FileNameKt.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                            NodeWriter.set(composer, setModifier, rowModifier);
                            String retryLabel = SecurityUtils.stringResource(2131689723, composer);
                            ModifierChain retrySize = SizeModifiers.height(modifier, 40.0F);
                            // The semantics lambda is keyed on the label text, so a new string
                            // produces a new description.
                            boolean retryLabelChanged = composer.changed(retryLabel);
                            Object retrySemantics = composer.rememberedValue();
                            if (retryLabelChanged || retrySemantics == empty) {
                                retrySemantics = new DescriptionSemantics(retryLabel, (byte) 0);
                                composer.updateRememberedValue(retrySemantics);
                            }
                            ModifierChain retryModifier = ClickModifiers.semantics(retrySize, (Function1) retrySemantics);
                            ComposableContent retryContent = ComposeHelpers2.rememberLambda(-1384230216, new ButtonLabel(retryLabel, (byte) 12), composer);
                            BlendModes.outlinedButton(this.onRetry, retryModifier, false, null, null, retryContent, composer, 1572864, 60);
                            FileDeleter.spacer(composer, SizeModifiers.width(modifier, 4.0F));
                            MutableState inputState = this.retryState;
                            String inputValue = (String) inputState.getValue();
                            WeightModifier weight = new WeightModifier(1.0F, true);
                            RoundedShape fieldShape = RoundedShapes.of(22.0F);
                            // Remembered with no key; it writes only inputState.
                            Object setter = composer.rememberedValue();
                            if (setter == empty) {
                                setter = new TextStateSetter(inputState, (byte) 22);
                                composer.updateRememberedValue(setter);
                            }
                            TextFields.outlinedTextField(inputValue, (Function1) setter, weight, false, null, null, StringKeys.placeholderContent, null, false, null, null, null,
                                    false, 6, 0, fieldShape, null, composer, 12582960, 100663296, 6029176);
                            FileDeleter.spacer(composer, SizeModifiers.width(modifier, 6.0F));
                            // inputState is read again here. When StringUtils.hasContent accepts
                            // it, the context action button is shown; otherwise the submit button
                            // is.
                            if (StringUtils.hasContent((String) inputState.getValue())) {
                                composer.startReplaceGroup(903026128);
                                String actionLabel = SecurityUtils.stringResource(2131689725, composer);
                                // Rebuilt when the context or navigator changes.
                                boolean actionTargetsChanged = composer.changedInstance(ctx) | composer.changedInstance(nav);
                                Object contextAction = composer.rememberedValue();
                                if (actionTargetsChanged || contextAction == empty) {
                                    contextAction = new ContextAction(ctx, nav, snapshotState, loading);
                                    composer.updateRememberedValue(contextAction);
                                }
                                Function0 onAction = (Function0) contextAction;
                                ModifierChain actionSize = SizeModifiers.height(modifier, 40.0F);
                                boolean actionLabelChanged = composer.changed(actionLabel);
                                Object actionSemantics = composer.rememberedValue();
                                if (actionLabelChanged || actionSemantics == empty) {
                                    actionSemantics = new DescriptionSemantics(actionLabel, (byte) 1);
                                    composer.updateRememberedValue(actionSemantics);
                                }
                                BlendModes.outlinedButton(onAction, ClickModifiers.semantics(actionSize, (Function1) actionSemantics), false, null, null,
                                        ComposeHelpers2.rememberLambda(657037629, new ButtonLabel(actionLabel, (byte) 13), composer), composer, 1572864, 60);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(904100061);
                                boolean loadChanged = composer.changed(onLoad);
                                Object submit = composer.rememberedValue();
                                // Rebuilt when onLoad changes; it captures inputState.
                                if (loadChanged || submit == empty) {
                                    submit = new SubmitAction(onLoad, inputState, (byte) 0);
                                    composer.updateRememberedValue(submit);
                                }
                                CardComposables.filledButton((Function0) submit, null, false, null, null, null, null,
                                        new Insets(14.0F, 8.0F, 14.0F, 8.0F), StringKeys.submitContent, composer, 817889280, 382);
                                composer.end(false);
                            }
                            // end(true) closes the row node and end(false) closes the no-snapshot
                            // group.
                            composer.end(true);
                            composer.end(false);
                        }
                    } else {
                        composer.startReplaceGroup(289858957);
                    }
                    // Closes the header group. The end(true) after it closes the outer column node
                    // opened at the top.
                    composer.end(false);
                    composer.end(true);
                } else {
                    // Nothing relevant changed, so the previous output of this group is kept.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Casts the same fields to the types the second constructor stored.
                Long expiry = (Long) this.expiryMillis;
                Contact contact = (Contact) this.content;
                Function0 itemsTask = (Function0) this.items;
                Function0 titleTask = (Function0) this.title;
                Function0 listTask = (Function0) this.listState;
                MutableState headerRef = (MutableState) this.header;
                MutableState actionsRef = (MutableState) this.actions;
                MutableState contextRef = (MutableState) this.context;
                MutableState loadMoreRef = (MutableState) this.onLoadMore;
                MutableState navigatorRef = (MutableState) this.navigator;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                // 0x11 keeps bits 1 and 16, and 16 alone lets the body be skipped. The receiver is
                // not read in this state.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Function0 onDismiss = this.onDismiss;
                    // The banner shows only while expiry is later than the clock at composition
                    // time, and a null expiry shows nothing. It stays up after that time passes
                    // until this group recomposes.
                    if (expiry != null && expiry > System.currentTimeMillis()) {
                        composer.startReplaceGroup(-1665479036);
                        long longValue = expiry;
                        boolean dismissChanged = composer.changed(onDismiss);
                        Object dismiss = composer.rememberedValue();
                        if (dismissChanged || dismiss == empty) {
                            dismiss = new DismissAction(onDismiss, (byte) 0);
                            composer.updateRememberedValue(dismiss);
                        }
                        AppUtilsKt2.expiryBanner(longValue, this.showHeader, (Function0) dismiss, composer, 0);
                    } else {
                        composer.startReplaceGroup(-1691156553);
                    }
                    composer.end(false);
                    // Both toggles are remembered once and capture only visibleState.
                    Object show = composer.rememberedValue();
                    MutableState mutableState = this.visibleState;
                    if (show == empty) {
                        show = new VisibilityToggle(mutableState, (byte) 20);
                        composer.updateRememberedValue(show);
                    }
                    UiUtils.renderSecondaryContainer((Function0) show, composer, 6);
                    // Read during composition, so the section gets the current value.
                    boolean booleanValue = (Boolean) mutableState.getValue();
                    Object hide = composer.rememberedValue();
                    if (hide == empty) {
                        hide = new VisibilityToggle(mutableState, (byte) 21);
                        composer.updateRememberedValue(hide);
                    }
                    // The content lambda is wrapped by rememberLambda under a fixed key and
                    // receives every state this lambda holds.
                    SectionComposables.section(booleanValue, (Function0) hide, null, 0L, null, null, null, 0L, 0.0f, ComposeHelpers2.rememberLambda(2059381638, new ThreadContentLambda(contact, this.onRetry, onDismiss, itemsTask, titleTask, listTask, this.layoutScope, mutableState, this.avatarState, this.headerState, this.loadingState, this.errorState, this.retryState, headerRef, actionsRef, contextRef, loadMoreRef, navigatorRef), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
