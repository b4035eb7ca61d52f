/*
 * Composable body lambda with two modes chosen by state. Mode 0 lays out a padded, full-size
 * column: optional banners driven by a MessageInfo, then the message list or an empty indicator,
 * then, when showHeader is set, either a snapshot dialog or an input bar. Mode 1 shows an expiry
 * banner while the expiry time is still ahead, then a secondary container and a dropdown whose
 * content is a ThreadContentLambda. The two constructors store different types in the same Object
 * fields, so invoke casts each field according to state. Handlers are cached in composer slots and
 * rebuilt only when their keys change.
 */
package unnamed;

import android.content.Context;
import androidx.activity.result.ActivityResultLauncher;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.graphics.Shape;

/**
 * Lambda de composición del hilo; el estado elige entre el cuerpo con la lista y la sección desplegable.
 */
public final class ThreadBodyLambda implements Function3 {

    /**
     * Set to 0 by the first constructor and 1 by the second. It is final and no other constructor
     * exists, so the default branch of invoke runs only for mode 1.
     */
    public final byte state;

    /**
     * This field and the other Object fields hold different types in each mode: navigator is an
     * ActivityResultLauncher in mode 0 and a MutableState in mode 1. The same applies to
     * onLoadMore, context, actions, header, listState, title, items, content and expiryMillis.
     * Invoke casts them by state, so a field must only be read with the cast of the mode that
     * stored it.
     */
    public final Object navigator;

    /**
     * In mode 0 this is a Function1 that SubmitAction wraps for the submit button; in mode 1 it is
     * a MutableState handed to ThreadContentLambda.
     */
    public final Object onLoadMore;
    public final Object context;
    public final Object actions;
    public final Object header;
    public final Object listState;
    public final Object title;
    public final Object items;
    public final Object content;
    /**
     * In mode 0 this is the MessageInfo whose flags select the reply bar, expiry, toggle and
     * status sections. In mode 1 it is a Long compared with System.currentTimeMillis to decide
     * whether the expiry banner appears.
     */
    public final Object expiryMillis;
    /**
     * The MutableState fields are shared with child objects. In mode 0, visibleState and
     * avatarState go into ThreadListItems, headerState holds the optional ThreadSnapshot,
     * loadingState and errorState feed the snapshot and voice actions, and retryState holds the
     * input text. In mode 1 all of them go to ThreadContentLambda, and visibleState also drives
     * the dropdown.
     */
    public final MutableState visibleState;
    public final MutableState avatarState;
    public final MutableState headerState;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final MutableState retryState;

    /**
     * In mode 0 this selects the header area (dialog or input bar), the onion notice banner and
     * the empty-list text, and it hides the reply bar when true. In mode 1 it is passed to the
     * expiry banner.
     */
    public final boolean showHeader;

    /**
     * In mode 0 this is the action of the toggle row's TextButton. In mode 1 it is wrapped in a
     * remembered DismissAction for the expiry banner and also handed to ThreadContentLambda.
     */
    public final Function0 onDismiss;
    /**
     * In mode 0 this is the action of the input bar's IconButton; in mode 1 it is handed to
     * ThreadContentLambda.
     */
    public final Function0 onRetry;

    /**
     * In mode 0 this is passed to ReplyPreview.render; in mode 1 it is handed to
     * ThreadContentLambda.
     */
    public final Function1 layoutScope;
    /**
     * Mode 0 constructor. Several parameters fill fields of other names: messageInfo goes to
     * expiryMillis, threadInfo to content, list to items, audioPlayerController to header,
     * coroutineScope to actions, and the LazyListState to listState. Case 0 of invoke casts them
     * back.
     */
    public ThreadBodyLambda(boolean showHeader, MessageInfo messageInfo, ChannelDraft threadInfo, List list, String title, LazyListState actionHolder, AudioPlayerController audioPlayerController, CoroutineScope coroutineScope, Context context, Function1 layoutScope, Function0 onDismiss, MutableState visibleState, MutableState avatarState, MutableState headerState, MutableState loadingState, MutableState errorState, Function0 onRetry, ActivityResultLauncher navigator, Function1 onLoadMore, MutableState retryState) {
        this.state = 0;
        this.showHeader = showHeader;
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
     * Mode 1 constructor. The three Function0 tasks go into items, title and listState, and the
     * five MutableState refs go into header, actions, context, onLoadMore and navigator. The
     * default branch casts them back and forwards them to ThreadContentLambda.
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

    /**
     * Called with a receiver, the Composer and the changed bitmask boxed as an Integer. Mode 0
     * treats the receiver as the PaddingValues of the enclosing layout; mode 1 ignores it. Both
     * branches return Unit, whether they emitted content or skipped the group.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        Unit unit = Unit.INSTANCE;
        // This is the composer's empty-slot sentinel. When rememberedValue() returns it, the slot
        // is being filled for the first time, so the handler object must be created and stored
        // with updateRememberedValue.
        Object empty = Composer.Companion.getEmpty();
        switch (this.state) {
            case 0: {
                Shape shape = RectangleShapeKt.getRectangleShape();
                // These casts always succeed for a state 0 instance, because only the first
                // constructor sets state 0 and it stores exactly these types.
                MessageInfo info = (MessageInfo) expiryMillis;
                ChannelDraft thread = (ChannelDraft) content;
                List list = (List) items;
                String tag = (String) title;
                LazyListState actionHolder = (LazyListState) listState;
                AudioPlayerController player = (AudioPlayerController) header;
                CoroutineScope scope = (CoroutineScope) actions;
                Context ctx = (Context) context;
                ActivityResultLauncher nav = (ActivityResultLauncher) navigator;
                Function1 onLoad = (Function1) onLoadMore;
                PaddingValues padding = (PaddingValues) receiver;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                Alignment bannerAlignment = Alignment.Companion.getTopStart();
                Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
                // If neither bit of mask 6 is set, the caller has not said whether padding
                // changed, so the composer is asked: 4 records a change and 2 records the same
                // value. Example: changed 16 with an unchanged padding becomes 18.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                // With changed 18, 18 & 0x13 equals 18, so the first argument is false and the
                // group may be skipped. With changed 20, the masked value is 16, so the first
                // argument is true and the body is requested.
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    Modifier modifier = Modifier.Companion;
                    // Padding is applied before fillMaxSize, so the column fills only the space
                    // left inside the caller's padding.
                    Modifier columnModifier = PaddingKt.padding(modifier, padding).then(SizeKt.fillMaxSize(Modifier.Companion, 1f));
                    Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
                    Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
                    // Every layout node here follows the same order. First build the measure
                    // policy, read the compound key hash and composition locals, and materialize
                    // the modifier. Then start a reusable node, creating it when inserting and
                    // reusing it otherwise. Finally write the policy, locals, key hash and
                    // modifier through NodeWriter. Each node must later be closed by its own
                    // endNode, innermost first.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // These four setters are fetched once and reused by every nested node in this
                    // branch.
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeWriter.set(composer, setPolicy, columnPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeWriter.set(composer, setLocals, locals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeWriter.setInt(composer, keyHash, setKeyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeWriter.set(composer, setModifier, materialized);
                    boolean showHeader = this.showHeader;
                    Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
                    // The reply bar appears only when showHeader is false and a MessageInfo
                    // exists. Each optional section opens a replace group on both branches, so the
                    // single endReplaceGroup after each if/else always matches a start.
                    if (!showHeader && info != null) {
                        composer.startReplaceGroup(312539828);
                        Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                        ProvidableCompositionLocal colorsKey = ColorSchemeKt.getLocalColorScheme();
                        Modifier barModifier = SizeModifiers.padding(SizeModifiers.background(fullWidth, ColorValue.surfaceContainer((ColorScheme) composer.consume(colorsKey)), shape), 16.0F, 4.0F);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);
                        int rowKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, barModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeWriter.set(composer, setPolicy, rowPolicy);
                        NodeWriter.set(composer, setLocals, rowLocals);
                        NodeWriter.setInt(composer, rowKeyHash, setKeyHash);
                        NodeWriter.set(composer, setModifier, rowModifier);
                        // A weight of 1 with fill makes the text column take the row width left
                        // over after the reply preview that follows it.
                        Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion,1.0F, true);
                        MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0);
                        int textKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
                        Modifier textModifier = ComposedModifierKt.materializeModifier(composer, weight);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeWriter.set(composer, setPolicy, textColumnPolicy);
                        NodeWriter.set(composer, setLocals, textLocals);
                        NodeWriter.setInt(composer, textKeyHash, setKeyHash);
                        NodeWriter.set(composer, setModifier, textModifier);
                        // The heading keeps the default text color with the bodyMedium style. The
                        // subheading below uses labelMedium and the onSurfaceVariant color.
                        String heading = StringResources_androidKt.stringResource(2131689736, composer, 0);
                        ProvidableCompositionLocal typographyKey = TypographyKt.getLocalTypography();
                        TextComposable.text(heading, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((Typography) composer.consume(typographyKey)).getBodyMedium(), composer, 0, 0, 131070);
                        String subheading = StringResources_androidKt.stringResource(2131689737, composer, 0);
                        TextStyle labelStyle = ((Typography) composer.consume(typographyKey)).getLabelMedium();
                        TextComposable.text(subheading, null, ColorValue.onSurfaceVariant((ColorScheme) composer.consume(colorsKey)), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, labelStyle, composer, 0, 0, 131066);
                        // This closes the text column. ReplyPreview then becomes its sibling
                        // inside the row, and the next endNode closes the row.
                        composer.endNode();
                        ReplyPreview.render(info.replyPreview, this.layoutScope, null, false, null, composer, 0, 124);
                        composer.endNode();
                    } else {
                        // The empty group with the shared key 289858957 is used by every absent
                        // section, so the group structure stays balanced when nothing is drawn.
                        composer.startReplaceGroup(289858957);
                    }
                    composer.endReplaceGroup();
                    // The notice banner needs header mode and a thread whose onion field is null.
                    // It draws primaryContainer at half alpha behind a top-start box.
                    if (showHeader && thread != null && thread.onion == null) {
                        composer.startReplaceGroup(313603252);
                        Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                        ProvidableCompositionLocal colorsKey = ColorSchemeKt.getLocalColorScheme();
                        Modifier bannerModifier = SizeModifiers.padding(SizeModifiers.background(fullWidth, ColorValue.withAlpha(0.5F, ColorValue.primaryContainer((ColorScheme) composer.consume(colorsKey))), shape), 16.0F, 8.0F);
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(bannerAlignment, false);
                        int boxKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, bannerModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeWriter.set(composer, setPolicy, boxPolicy);
                        NodeWriter.set(composer, setLocals, boxLocals);
                        NodeWriter.setInt(composer, boxKeyHash, setKeyHash);
                        NodeWriter.set(composer, setModifier, boxModifier);
                        String notice = StringResources_androidKt.stringResource(2131689735, composer, 0);
                        TextStyle body = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                        TextComposable.text(notice, null, ColorValue.onSurfaceVariant((ColorScheme) composer.consume(colorsKey)), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, body, composer, 0, 0, 131066);
                        composer.endNode();
                    } else {
                        composer.startReplaceGroup(289858957);
                    }
                    composer.endReplaceGroup();
                    // The expiry box needs both a MessageInfo and showsExpiry. The two else
                    // branches each open the empty group, so one endReplaceGroup covers all three
                    // paths.
                    if (info != null) {
                        Double expiry = info.expiryValue;
                        if (info.showsExpiry) {
                            composer.startReplaceGroup(314304906);
                            Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                            ProvidableCompositionLocal colorsKey = ColorSchemeKt.getLocalColorScheme();
                            Modifier expiryModifier = SizeModifiers.padding(SizeModifiers.background(fullWidth, ColorValue.primaryContainer((ColorScheme) composer.consume(colorsKey)), shape), 16.0F, 6.0F);
                            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(bannerAlignment, false);
                            int boxKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, expiryModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            NodeWriter.set(composer, setPolicy, boxPolicy);
                            NodeWriter.set(composer, setLocals, boxLocals);
                            NodeWriter.setInt(composer, boxKeyHash, setKeyHash);
                            NodeWriter.set(composer, setModifier, boxModifier);
                            String expiryLabel;
                            // When there is an expiry value, the resource is formatted with
                            // ComposeUtils.formatTimestamp(expiry) inside its own group. When
                            // there is none, a fixed resource is read through
                            // ComposeOutlines.groupedString under a separate key.
                            if (expiry != null) {
                                composer.startReplaceGroup(-217101836);
                                expiryLabel = StringResources_androidKt.stringResource(2131689717, new Object[]{ComposeUtils.formatTimestamp(expiry)}, composer, 0);
                                composer.endReplaceGroup();
                            } else {
                                expiryLabel = ComposeOutlines.groupedString(composer, -216952354, 2131689718, composer, false);
                            }
                            TextStyle body = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                            TextComposable.text(expiryLabel, null, ColorValue.onSurfaceVariant((ColorScheme) composer.consume(colorsKey)), null, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                    0, 0, null, body, composer, 0, 0, 131066);
                            composer.endNode();
                        } else {
                            composer.startReplaceGroup(289858957);
                        }
                    } else {
                        composer.startReplaceGroup(289858957);
                    }
                    composer.endReplaceGroup();
                    // The toggle row puts a weighted label beside a TextButton that calls
                    // onDismiss, so the label gets the width the button leaves.
                    if (info != null && info.hasToggle) {
                        composer.startReplaceGroup(315378064);
                        Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                        ProvidableCompositionLocal colorsKey = ColorSchemeKt.getLocalColorScheme();
                        Modifier toggleModifier = SizeModifiers.padding(SizeModifiers.background(fullWidth, ColorValue.withAlpha(0.5F, ColorValue.primaryContainer((ColorScheme) composer.consume(colorsKey))), shape), 16.0F, 6.0F);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);
                        int rowKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, toggleModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeWriter.set(composer, setPolicy, rowPolicy);
                        NodeWriter.set(composer, setLocals, rowLocals);
                        NodeWriter.setInt(composer, rowKeyHash, setKeyHash);
                        NodeWriter.set(composer, setModifier, rowModifier);
                        String toggleLabel = StringResources_androidKt.stringResource(2131689727, composer, 0);
                        TextStyle body = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                        long hintColor = ColorValue.onSurfaceVariant((ColorScheme) composer.consume(colorsKey));
                        TextComposable.text(toggleLabel, RowScopeInstance.INSTANCE.weight(Modifier.Companion,1.0F, true), hintColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                body, composer, 0, 0, 131064);
                        Function3 toggleContent = StringKeys.toggleContent;
                        ButtonKt.TextButton(this.onDismiss, null, false, null, null, null, null, null, null, toggleContent, composer, 805306368, 510);
                        composer.endNode();
                    } else {
                        composer.startReplaceGroup(289858957);
                    }
                    composer.endReplaceGroup();
                    // The status row aligns its children to the top, and statusFlag chooses which
                    // of two string resources supplies the text.
                    if (info != null && info.hasStatus) {
                        composer.startReplaceGroup(316432591);
                        Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                        ProvidableCompositionLocal colorsKey = ColorSchemeKt.getLocalColorScheme();
                        Modifier statusModifier = SizeModifiers.padding(SizeModifiers.background(fullWidth, ColorValue.withAlpha(0.5F, ColorValue.primaryContainer((ColorScheme) composer.consume(colorsKey))), shape), 16.0F, 6.0F);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, Alignment.Companion.getTop(), composer, 0);
                        int rowKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, statusModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeWriter.set(composer, setPolicy, rowPolicy);
                        NodeWriter.set(composer, setLocals, rowLocals);
                        NodeWriter.setInt(composer, rowKeyHash, setKeyHash);
                        NodeWriter.set(composer, setModifier, rowModifier);
                        String statusLabel = StringResources_androidKt.stringResource(info.statusFlag ? 2131689748 : 2131689684, composer, 0);
                        TextStyle body = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                        TextComposable.text(statusLabel, null, ColorValue.onSurfaceVariant((ColorScheme) composer.consume(colorsKey)), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, body, composer, 0, 0, 131066);
                        composer.endNode();
                    } else {
                        composer.startReplaceGroup(289858957);
                    }
                    composer.endReplaceGroup();
                    // An empty list shows UiUtils.renderLoadingIndicator centered in a box tagged
                    // with the title string, and its text resource depends on showHeader. A
                    // non-empty list gets a LazyColumn instead. Both branches close their own
                    // group, unlike the sections above.
                    if (list.isEmpty()) {
                        composer.startReplaceGroup(317157526);
                        Modifier listModifier = ModifierExtensions.withTag(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), tag, composer);
                        MeasurePolicy emptyPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int boxKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, listModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeWriter.set(composer, setPolicy, emptyPolicy);
                        NodeWriter.set(composer, setLocals, boxLocals);
                        NodeWriter.setInt(composer, boxKeyHash, setKeyHash);
                        NodeWriter.set(composer, setModifier, boxModifier);
                        UiUtils.renderLoadingIndicator(2131165306, StringResources_androidKt.stringResource(showHeader ? 2131689746 : 2131689747, composer, 0), null, composer, 0);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(317668468);
                        Modifier listModifier = ModifierExtensions.withTag(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), tag, composer);
                        PaddingValues contentPadding = SizeModifiers.paddingValues(16.0F, 16.0F, 16.0F, 16.0F);
                        Arrangement.HorizontalOrVertical spacing = SizeModifiers.spacedBy(6.0F);
                        // The item builder is cached and rebuilt only when the list or player
                        // instance differs from the last composition, or when the slot is empty.
                        // Otherwise the previous ThreadListItems is reused, so LazyColumn receives
                        // the same function object.
                        boolean itemsChanged = composer.changedInstance(list) | composer.changedInstance(player);
                        Object itemsContent = composer.rememberedValue();
                        if (itemsChanged || itemsContent == empty) {
                            itemsContent = new ThreadListItems(list, player, this.visibleState, this.avatarState, (byte) 0);
                            composer.updateRememberedValue(itemsContent);
                        }
                        // The LazyColumn has 16 dp content padding on all four sides and 6 dp
                        // between items, and it scrolls through the LazyListState stored in
                        // listState.
                        LazyDslKt.LazyColumn(listModifier, actionHolder, contentPadding, false, spacing, null, null, false, null, (Function1) itemsContent, composer, 24960, 488);
                        composer.endReplaceGroup();
                    }
                    // In header mode, a ThreadSnapshot in headerState produces the snapshot
                    // dialog; a null value produces the input bar.
                    if (showHeader) {
                        composer.startReplaceGroup(318530299);
                        MutableState snapshotState = this.headerState;
                        ThreadSnapshot snapshot = (ThreadSnapshot) snapshotState.getValue();
                        MutableState loading = this.loadingState;
                        if (snapshot != null) {
                            composer.startReplaceGroup(318440461);
                            Object reset = composer.rememberedValue();
                            // The close handler wraps headerState and is created only while its
                            // slot is empty; no key ever rebuilds it.
                            if (reset == empty) {
                                reset = new StateResetAction(snapshotState, (byte) 8);
                                composer.updateRememberedValue(reset);
                            }
                            Function0 onClose = (Function0) reset;
                            // SnapshotAction captures the scope, the context, headerState,
                            // loadingState and errorState. It is rebuilt only when the scope or
                            // context instance changes, and at that point it takes the state
                            // objects currently held in the fields.
                            boolean targetsChanged = composer.changedInstance(scope) | composer.changedInstance(ctx);
                            Object snapshotAction = composer.rememberedValue();
                            if (targetsChanged || snapshotAction == empty) {
                                snapshotAction = new SnapshotAction(scope, snapshotState, ctx, loading, this.errorState, (byte) 0);
                                composer.updateRememberedValue(snapshotAction);
                            }
                            ComposeHelpers2.snapshotDialog(snapshot, onClose, (Function0) snapshotAction, composer, 56);
                            composer.endReplaceGroup();
                        } else {
                            // The input bar row holds, in order, the retry icon button, a 4 dp
                            // spacer, the weighted text field, a 6 dp spacer, and then either the
                            // voice button or the submit button.
                            composer.startReplaceGroup(318846034);
                            Modifier barModifier = SizeModifiers.padding(SizeModifiers.background(SizeKt.fillMaxWidth(modifier, 1.0F), ColorValue.surfaceContainer((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), shape), 12.0F, 8.0F);
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);
                            int rowKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, barModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            NodeWriter.set(composer, setPolicy, rowPolicy);
                            NodeWriter.set(composer, setLocals, rowLocals);
                            NodeWriter.setInt(composer, rowKeyHash, setKeyHash);
                            NodeWriter.set(composer, setModifier, rowModifier);
                            String retryLabel = StringResources_androidKt.stringResource(2131689723, composer, 0);
                            Modifier retrySize = SizeModifiers.height(modifier, 40.0F);
                            // The semantics block carrying the label is keyed on the label string,
                            // so a different resource value rebuilds it.
                            boolean retryLabelChanged = composer.changed(retryLabel);
                            Object retrySemantics = composer.rememberedValue();
                            if (retryLabelChanged || retrySemantics == empty) {
                                retrySemantics = new DescriptionSemantics(retryLabel, (byte) 0);
                                composer.updateRememberedValue(retrySemantics);
                            }
                            Modifier retryModifier = SemanticsModifierKt.semantics(retrySize, false, (Function1) retrySemantics);
                            Function2 retryContent = ComposableLambdaKt.rememberComposableLambda(-1384230216, true, new ButtonLabel(retryLabel, (byte) 12), composer, 54);
                            IconButtonKt.IconButton(this.onRetry, retryModifier, false, null, null, retryContent, composer, 1572864, 60);
                            SpacerKt.Spacer(SizeModifiers.width(modifier, 4.0F), composer, 0);
                            // retryState holds the field's text. onValueChange is a
                            // TextStateSetter built around the same state, and it is created only
                            // once, while its slot is empty.
                            MutableState inputState = this.retryState;
                            String inputValue = (String) inputState.getValue();
                            Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion,1.0F, true);
                            Shape fieldShape = SizeModifiers.rounded(22.0F);
                            Object setter = composer.rememberedValue();
                            if (setter == empty) {
                                setter = new TextStateSetter(inputState, (byte) 22);
                                composer.updateRememberedValue(setter);
                            }
                            OutlinedTextFieldKt.OutlinedTextField(inputValue, (Function1) setter, weight, false, false, null, null, StringKeys.placeholderContent, null, null, null, null, null, false, null, null, null,
                                    false, 6, 0, null, fieldShape, null, composer, 12582960, 100663296, 0, 6029176);
                            SpacerKt.Spacer(SizeModifiers.width(modifier, 6.0F), composer, 0);
                            // inputState is read again here. While it is blank, the context action
                            // (voice) button is shown; otherwise the submit button is.
                            if (StringUtils.isBlank((String) inputState.getValue())) {
                                composer.startReplaceGroup(903026128);
                                String actionLabel = StringResources_androidKt.stringResource(2131689725, composer, 0);
                                // ContextAction is rebuilt when the context or launcher instance
                                // changes. It also receives headerState and loadingState.
                                boolean actionTargetsChanged = composer.changedInstance(ctx) | composer.changedInstance(nav);
                                Object contextAction = composer.rememberedValue();
                                if (actionTargetsChanged || contextAction == empty) {
                                    contextAction = new ContextAction(ctx, nav, snapshotState, loading);
                                    composer.updateRememberedValue(contextAction);
                                }
                                Function0 onAction = (Function0) contextAction;
                                Modifier actionSize = SizeModifiers.height(modifier, 40.0F);
                                boolean actionLabelChanged = composer.changed(actionLabel);
                                Object actionSemantics = composer.rememberedValue();
                                if (actionLabelChanged || actionSemantics == empty) {
                                    actionSemantics = new DescriptionSemantics(actionLabel, (byte) 1);
                                    composer.updateRememberedValue(actionSemantics);
                                }
                                // A tap records through the dialog; a held press records until it is
                                // released (sent) or slid away (dropped): VoiceHoldButton.
                                VoiceHoldButtonKt.VoiceHoldButton(onAction, scope, ctx, nav, loading, this.errorState, SemanticsModifierKt.semantics(actionSize, false, (Function1) actionSemantics),
                                        (Function2) ComposableLambdaKt.rememberComposableLambda(657037629, true, new ButtonLabel(actionLabel, (byte) 13), composer, 54), composer, 0);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(904100061);
                                // SubmitAction wraps onLoadMore and the input state. It is rebuilt
                                // whenever onLoad is not equal to the value from the previous
                                // composition.
                                boolean loadChanged = composer.changed(onLoad);
                                Object submit = composer.rememberedValue();
                                if (loadChanged || submit == empty) {
                                    submit = new SubmitAction(onLoad, inputState, (byte) 0);
                                    composer.updateRememberedValue(submit);
                                }
                                // The submit button uses 14 dp and 8 dp content padding values and
                                // takes its content from StringKeys.submitContent.
                                ButtonKt.Button((Function0) submit, null, false, null, null, null, null,
                                        SizeModifiers.paddingValues(14.0F, 8.0F, 14.0F, 8.0F), null, StringKeys.submitContent, composer, 817889280, 382);
                                composer.endReplaceGroup();
                            }
                            // This closes the input row, then its replace group. The
                            // endReplaceGroup below closes the header-mode group, whichever inner
                            // branch ran.
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.startReplaceGroup(289858957);
                    }
                    composer.endReplaceGroup();
                    // Closes the outer column opened before the first section.
                    composer.endNode();
                } else {
                    // When skipping is allowed, the previously emitted content stays as it is.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Mode 1 casts: the Object fields hold the Long expiry, the Contact, three
                // Function0 tasks and five MutableState refs, exactly as the second constructor
                // stored them.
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
                // This branch has no padding to compare, so only bits 0x11 are checked. Changed 16
                // masks to 16 and allows skipping; changed 17 masks to 17 and requests execution.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Function0 onDismiss = this.onDismiss;
                    // The banner needs a non-null time still ahead of the clock. If now is 1000
                    // ms, an expiry of 61000 shows the banner, while 500 or null opens the empty
                    // group instead.
                    if (expiry != null && expiry > System.currentTimeMillis()) {
                        composer.startReplaceGroup(-1665479036);
                        long longValue = expiry;
                        // DismissAction is rebuilt only when onDismiss differs from the previous
                        // composition's value.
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
                    composer.endReplaceGroup();
                    // Two VisibilityToggle handlers around visibleState, built with different byte
                    // arguments, are each created once. The show handler goes to
                    // renderSecondaryContainer and the hide handler becomes the dropdown's dismiss
                    // callback.
                    Object show = composer.rememberedValue();
                    MutableState mutableState = this.visibleState;
                    if (show == empty) {
                        show = new VisibilityToggle(mutableState, (byte) 20);
                        composer.updateRememberedValue(show);
                    }
                    UiUtils.renderSecondaryContainer((Function0) show, composer, 6);
                    // Reading visibleState during composition subscribes this scope, so when the
                    // value changes the scope recomposes and the dropdown's expanded flag follows.
                    boolean booleanValue = (Boolean) mutableState.getValue();
                    Object hide = composer.rememberedValue();
                    if (hide == empty) {
                        hide = new VisibilityToggle(mutableState, (byte) 21);
                        composer.updateRememberedValue(hide);
                    }
                    // The dropdown content is a remembered composable lambda wrapping
                    // ThreadContentLambda. It receives every field the mode 1 constructor stored,
                    // including visibleState.
                    Widgets.dropdownMenu(booleanValue, (Function0) hide, null, 0L, null, null, null, 0L, 0.0f, (Function3) ComposableLambdaKt.rememberComposableLambda(2059381638, true, new ThreadContentLambda(contact, this.onRetry, onDismiss, itemsTask, titleTask, listTask, this.layoutScope, mutableState, this.avatarState, this.headerState, this.loadingState, this.errorState, this.retryState, headerRef, actionsRef, contextRef, loadMoreRef, navigatorRef), composer, 54), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
