/*
 * Renders the body of a chat-style page as a Compose content lambda that receives the scaffold's
 * padding, the Composer and the change flags. The constructor only stores the screen's state
 * holders and callbacks, and invoke reads them on every composition. When a header state exists
 * and the loading state is active, invoke shows a mode switch above AgendaScreens.ItemList.
 * Otherwise it stacks optional banners and panels, then a lazy message list with a scroll overlay,
 * then the message composer when nothing blocks input. Each callback handed to a child is cached
 * in a composition slot and rebuilt only when a value it captures reports a change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Page body: either the header list while loading, or the banners, the message list and the input row.
public final class PageContent implements Function3 {
    /**
     * Optional header state. Null always selects the plain layout. When it is present and
     * loadingState is active, the item-list layout is used instead, fed by its lists and its
     * actions set.
     */
    public final ScreenState pageData;
    /**
     * Passed to ChatComposablesKt.isActive to choose between the two layouts, and captured by the
     * ChatRefreshAction toggles given to ModeSwitch in both layouts.
     */
    public final MutableState loadingState;
    /**
     * Source of nearly every flag invoke branches on: banner inputs (message, reason, restricted),
     * status, pending, dismissed, error, info panel, readiness, reverse layout and attach
     * permission.
     */
    public final ChatPageState pageConfig;
    /**
     * Captured by the header action, the highlight cycling action and the list content, so a new
     * instance of it rebuilds all three cached lambdas.
     */
    public final Function1 onRetry;
    /**
     * Message list. Elements are cast to MessageUi when filtered for highlights and when checked
     * for recent entries, so any other element type fails with a ClassCastException.
     */
    public final List items;
    /**
     * A title row is drawn only when cr3.X returns false for this string.
     */
    public final String title;
    /**
     * Holds the composer input as a String. The input row reads it as the field value, and the
     * send, reply-cancel and header input actions capture it.
     */
    public final MutableState selection;
    /**
     * Passed to ChatComposablesKt.currentMessage to obtain the message shown in the composer. It
     * is also captured by the clear action, the send action and the list content.
     */
    public final MutableState visibility;
    public final Function0 onPrevious;
    public final Function0 onNext;
    public final Function0 onSave;
    public final Function0 onCancel;
    public final Function0 onDelete;
    public final Function2 titleProvider;
    public final Function2 onPlay;
    public final Function2 onStop;
    /**
     * Captured only by the action behind the first button of the dismissible banner.
     */
    public final MutableState isEnabled;
    /**
     * Invoked directly by the button of the action-required panel; it is not wrapped or cached.
     */
    public final Function0 onAction;
    /**
     * Captured once by the continue action of the info panel. That action is cached without any
     * change key.
     */
    public final MutableState page;
    /**
     * Wrapped in a ChatRefreshAction2 for the button of the pending row.
     */
    public final Function1 onRefresh;
    /**
     * Captured by the click action of the title row. That action is cached without any change key.
     */
    public final MutableState scrollPosition;
    /**
     * Invoked directly by the button of the row shown when a recent message exists and nothing is
     * pending.
     */
    public final Function0 onClose;
    /**
     * Shared by the lazy list and the overlay lambda. Its getCanScrollForward value controls
     * whether the overlay is visible.
     */
    public final LazyListState pagerState;
    /**
     * Primitive index captured by the list content and compared with composer.changed on each
     * composition.
     */
    public final int pageIndex;
    public final MutableState pageCount;
    public final Function1 onItemClick;
    public final Function1 onSearch;
    public final PageController shape;
    public final AudioPlayerController onItemLongPress;
    public final Function2 onScroll;
    public final Function1 onSelect;
    public final Function1 onEdit;
    public final Function1 onRename;
    public final Function2 onShare;
    public final Function1 onHeaderClick;
    public final Function2 onFooterClick;
    public final Function2 onDismiss;
    public final Function1 onConfirm;
    public final Function1 onFavorite;
    /**
     * isPinned through hoverState are only forwarded into the list content lambda and are never
     * read here directly.
     */
    public final MutableState isPinned;
    public final MutableState isLocked;
    public final MutableState isHidden;
    public final MutableState isArchived;
    public final MutableState isDirty;
    public final MutableState isSelected;
    public final MutableState isReadOnly;
    public final MutableState animationSpec;
    public final MutableState focusState;
    public final MutableState hoverState;
    /**
     * Holds the MessageUi being replied to. When non-null it removes the attachment and header
     * input actions, and it is passed to the composer as the reply.
     */
    public final MutableState draftText;
    public final MutableState errorText;
    /**
     * Handed only to the lambda behind the scroll overlay, together with the list state and the
     * items.
     */
    public final CoroutineScope scope;
    /**
     * Captured by the attachment action used when attaching is allowed and a header exists.
     */
    public final MutableState warning;
    /**
     * Captured by the attachment action used when attaching is not allowed.
     */
    public final MutableState notice;

    /**
     * Only stores references, with no checks or copies, so the state holders read and written
     * during composition are the caller's own objects.
     */
    public PageContent(ScreenState pageData, MutableState loadingState, ChatPageState pageConfig, Function1 onRetry, List items, String title,
            MutableState selection, MutableState visibility, Function0 onPrevious, Function0 onNext, Function0 onSave, Function0 onCancel, Function0 onDelete,
            Function2 titleProvider, Function2 onPlay, Function2 onStop, MutableState isEnabled, Function0 onAction, MutableState page, Function1 onRefresh,
            MutableState scrollPosition, Function0 onClose, LazyListState pagerState, int pageIndex, MutableState pageCount, Function1 onItemClick,
            Function1 onSearch, PageController shape, AudioPlayerController onItemLongPress, Function2 onScroll, Function1 onSelect,
            Function1 onEdit, Function1 onRename, Function2 onShare, Function1 onHeaderClick, Function2 onFooterClick, Function2 onDismiss,
            Function1 onConfirm, Function1 onFavorite, MutableState isPinned, MutableState isLocked, MutableState isHidden, MutableState isArchived, MutableState isDirty,
            MutableState isSelected, MutableState isReadOnly, MutableState animationSpec, MutableState focusState, MutableState hoverState, MutableState draftText,
            MutableState errorText, CoroutineScope scope, MutableState warning, MutableState notice) {
        // Fields are assigned in parameter order. The long list means an argument in the wrong
        // place only shows up as wrong behaviour, so callers must follow the same order.
        this.pageData = pageData;
        this.loadingState = loadingState;
        this.pageConfig = pageConfig;
        this.onRetry = onRetry;
        this.items = items;
        this.title = title;
        this.selection = selection;
        this.visibility = visibility;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.onDelete = onDelete;
        this.titleProvider = titleProvider;
        this.onPlay = onPlay;
        this.onStop = onStop;
        this.isEnabled = isEnabled;
        this.onAction = onAction;
        this.page = page;
        this.onRefresh = onRefresh;
        this.scrollPosition = scrollPosition;
        this.onClose = onClose;
        this.pagerState = pagerState;
        this.pageIndex = pageIndex;
        this.pageCount = pageCount;
        this.onItemClick = onItemClick;
        this.onSearch = onSearch;
        this.shape = shape;
        this.onItemLongPress = onItemLongPress;
        this.onScroll = onScroll;
        this.onSelect = onSelect;
        this.onEdit = onEdit;
        this.onRename = onRename;
        this.onShare = onShare;
        this.onHeaderClick = onHeaderClick;
        this.onFooterClick = onFooterClick;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onFavorite = onFavorite;
        this.isPinned = isPinned;
        this.isLocked = isLocked;
        this.isHidden = isHidden;
        this.isArchived = isArchived;
        this.isDirty = isDirty;
        this.isSelected = isSelected;
        this.isReadOnly = isReadOnly;
        this.animationSpec = animationSpec;
        this.focusState = focusState;
        this.hoverState = hoverState;
        this.draftText = draftText;
        this.errorText = errorText;
        this.scope = scope;
        this.warning = warning;
        this.notice = notice;
    }

    /**
     * Called by Compose with the padding, the current Composer and an int of change flags. It
     * emits either the loading layout or the full page, or it skips. It always returns
     * Unit.INSTANCE because the lambda's output is the emitted UI.
     */
    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object flagsArg) {
        PaddingValues contentPadding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        // Bit 0 of the flags forces recomposition. The next bits describe what the caller knows
        // about whether the padding argument changed.
        int intValue = (Integer) flagsArg;
        // The config fields read here are used inside the nested branches below, for the status
        // text, the banner choice and the pending row.
        ChatPageState config = pageConfig;
        String name = config.name;
        boolean statusPositive = config.statusPositive;
        String reason = config.reason;
        String message = config.message;
        boolean pending = config.pending;
        ro columnAlignment = m43.p;
        so rowAlignment = m43.m;
        // Calling getClass on the padding throws a NullPointerException right away if Compose
        // passes null, before any group is opened.
        contentPadding.getClass();
        // When bits 1 and 2 are both clear, the caller gave no information about the padding, so
        // it is compared with the stored one: 4 means changed and 2 means the same.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(contentPadding) ? 4 : 2;
        }
        // Composition runs unless the masked bits equal 18, meaning the padding is known unchanged
        // and nothing forces it. In that case skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            ScreenState header = pageData;
            MutableState loading = loadingState;
            Function1 retry = onRetry;
            List itemList = items;
            wg2 modifier = wg2.a;
            ai columnArrangement = ei.c;
            // The sentinel rememberedValue returns for a slot that was never written. Every cache
            // below treats it as "not created yet".
            Object empty = Composer.Companion.getEmpty();
            // Both header and an active loading state are required. For example, a header with
            // inactive loading, or a null header, falls to the else branch.
            if (header != null && ChatComposablesKt.isActive(loading)) {
                // Each branch opens a replace group with its own key, so switching layouts
                // discards the other branch's slots instead of reusing them by position.
                composer.startReplaceGroup(1757131020);
                // The padding from the scaffold is applied to the base modifier first, and the
                // result goes through pm3.c before the column node is created.
                zg2 contentModifier = pm3.c(qf4.Q(modifier, contentPadding));
                oe0 columnPolicy = ne0.a(columnArrangement, columnAlignment, composer, 0);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                zg2 materialized = ds0.t(composer, contentModifier);
                mi0.Q.getClass();
                ij0 nodeFactory = li0.b;
                // On first insertion a new layout node is created from the factory. On
                // recomposition the existing node is reused. Each startReusableNode is paired with
                // one endNode further down.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                // The policy, the composition locals, the compound key hash and the materialized
                // modifier are written to the node through their paired setters, in the same order
                // as in every other node emitted in this method.
                sc2.z(composer, li0.f, columnPolicy);
                sc2.z(composer, li0.e, locals);
                sc2.k(composer, keyHash, li0.g);
                sc2.u(composer, li0.h);
                sc2.z(composer, li0.d, materialized);
                // The toggle is rebuilt only when the loading holder changes identity. Otherwise
                // the same instance is passed again, so ModeSwitch sees a stable argument.
                boolean loadingChanged = composer.changed(loading);
                Object toggleAction = composer.rememberedValue();
                if (loadingChanged || toggleAction == empty) {
                    toggleAction = new ChatRefreshAction(loading, (byte) 1);
                    composer.updateRememberedValue(toggleAction);
                }
                // true puts the switch in the loading-layout position, and the plain layout passes
                // false. The 6 is the change-flag argument.
                ChatComposablesKt.ModeSwitch(true, (Function1) toggleAction, composer, 6);
                // The header's lists and callbacks are read on every composition without caching,
                // so later changes to the header's fields show up right away.
                List primaryItems = (List) header.reminders;
                List secondaryItems = (List) header.colorNames;
                Function1 onItemChange = (Function1) header.chatNameOf;
                boolean headerEnabled = header.showHint;
                Function2 onItemEvent = (Function2) header.onSaveColorNames;
                ActionSet callbacks = header.actions;
                Function2 onPrimary = (Function2) callbacks.create;
                Function2 onSecondary = (Function2) callbacks.callback;
                Function1 onSelectItem = (Function1) callbacks.delete;
                Function3 itemContent = (Function3) callbacks.setDone;
                Function2 onMove = (Function2) callbacks.deleteOccurrence;
                Function2 onRemove = (Function2) callbacks.sixth;
                Function1 onExpand = (Function1) callbacks.seventh;
                Function1 onCollapse = (Function1) callbacks.eighth;
                Function1 onFilter = (Function1) callbacks.ninth;
                // Bitwise OR instead of logical OR makes every changed call run each time. This
                // keeps the Composer's slot reads in the same order on each pass.
                boolean headerChanged = composer.changedInstance(config) | composer.changed(loading) | composer.changed(retry)
                        | composer.changedInstance(itemList) | composer.changedInstance(header);
                Object headerActionValue = composer.rememberedValue();
                // The header action captures config, retry, the items, the header and loading. Any
                // of them reporting a change replaces the cached instance.
                if (headerChanged || headerActionValue == empty) {
                    HeaderAction headerAction = new HeaderAction(config, retry, itemList, header, loading, (byte) 0);
                    composer.updateRememberedValue(headerAction);
                    headerActionValue = headerAction;
                }
                Function2 onHeaderAction = (Function2) headerActionValue;
                // The header's nine callbacks are copied into a new ActionSet, with the cached
                // header action added as the tenth argument, and that set is given to the item
                // list.
                AgendaScreens.ItemList(itemList, primaryItems, secondaryItems, onItemChange, headerEnabled,
                        new ActionSet(onPrimary, onSecondary, onSelectItem, itemContent, onMove, onRemove,
                                onExpand, onCollapse, onFilter, onHeaderAction),
                        onItemEvent, null, composer, 0);
                // The column node is closed before its replace group. Reversing these two calls
                // would break the group and node nesting.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Full page layout: everything below lives in one column node, which is closed at
                // the end of this branch.
                composer.startReplaceGroup(333851897);
                zg2 contentModifier = pm3.c(qf4.Q(modifier, contentPadding));
                oe0 columnPolicy = ne0.a(columnArrangement, columnAlignment, composer, 0);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                zg2 materialized = ds0.t(composer, contentModifier);
                mi0.Q.getClass();
                ij0 nodeFactory = li0.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                // The setters and the init step are kept in locals because every nested node in
                // this branch reuses them together with the same node factory.
                ze setPolicy = li0.f;
                sc2.z(composer, setPolicy, columnPolicy);
                ze setLocals = li0.e;
                sc2.z(composer, setLocals, locals);
                Integer keyHashValue = keyHash;
                ze setKeyHash = li0.g;
                sc2.k(composer, keyHashValue, setKeyHash);
                r8 initNode = li0.h;
                sc2.u(composer, initNode);
                ze setModifier = li0.d;
                sc2.z(composer, setModifier, materialized);
                // With a header but inactive loading, the switch is still shown, set to false,
                // with its own toggle variant. Without a header, only an empty group is opened.
                if (header != null) {
                    composer.startReplaceGroup(-362946435);
                    boolean loadingChanged = composer.changed(loading);
                    Object toggleAction = composer.rememberedValue();
                    if (loadingChanged || toggleAction == empty) {
                        toggleAction = new ChatRefreshAction(loading, (byte) 3);
                        composer.updateRememberedValue(toggleAction);
                    }
                    ChatComposablesKt.ModeSwitch(false, (Function1) toggleAction, composer, 6);
                } else {
                    // Every absent optional element opens an empty group, so the endReplaceGroup
                    // after each if/else always has a matching start.
                    composer.startReplaceGroup(1597479955);
                }
                composer.endReplaceGroup();
                boolean statusVisible = config.statusVisible;
                boolean actionRequired = config.actionRequired;
                // The banner text follows a priority: message, then reason, then the restricted
                // flag. For example, with both message and reason non-null only the message text
                // is used. With none of them, the text is null and no banner is drawn.
                String bannerText;
                if (message != null) {
                    composer.startReplaceGroup(-362924310);
                    bannerText = nc2.y(2131689840, new Object[]{message}, composer);
                    composer.endReplaceGroup();
                } else if (reason != null) {
                    composer.startReplaceGroup(-362920166);
                    bannerText = nc2.y(2131689777, new Object[]{reason}, composer);
                    composer.endReplaceGroup();
                } else if (config.restricted) {
                    composer.startReplaceGroup(-362916261);
                    bannerText = nc2.x(2131689841, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1634565006);
                    composer.endReplaceGroup();
                    bannerText = null;
                }
                if (bannerText != null) {
                    composer.startReplaceGroup(1634618699);
                    ChatComposablesKt.StatusBanner(bannerText, ((ee0) composer.consume(ge0.a)).s, composer, 0);
                } else {
                    composer.startReplaceGroup(1597479955);
                }
                composer.endReplaceGroup();
                // The dismissal state starts as true and is recreated whenever config.id changes,
                // so a new id brings the banner back even after it was dismissed.
                boolean idChanged = composer.changed(config.id);
                Object bannerState = composer.rememberedValue();
                if (idChanged || bannerState == empty) {
                    bannerState = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(bannerState);
                }
                MutableState bannerVisible = (MutableState) bannerState;
                boolean dismissed = config.dismissed;
                zh rowArrangement = ei.a;
                // Shown only while the config is not dismissed, no action is required, and the
                // remembered state still reports it as visible.
                if (!dismissed && !actionRequired && ChatComposablesKt.isVisible(bannerVisible)) {
                    composer.startReplaceGroup(1635748463);
                    zg2 fullWidth = pm3.e(modifier);
                    CompositionLocal colorsLocal = ge0.a;
                    zg2 bannerModifier = qf4.S(fv0.n0(yd0.b(0.5F, ((ee0) composer.consume(colorsLocal)).y), fullWidth),
                            16.0F, 8.0F);
                    oe0 bannerPolicy = ne0.a(columnArrangement, columnAlignment, composer, 0);
                    int bannerKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap bannerLocals = composer.getCurrentCompositionLocalMap();
                    zg2 bannerMaterialized = ds0.t(composer, bannerModifier);
                    // Two nodes are opened here, a column and a button row inside it. The two
                    // endNode calls at the end close them in reverse order.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    sc2.z(composer, setPolicy, bannerPolicy);
                    sc2.z(composer, setLocals, bannerLocals);
                    is.t(bannerKeyHash, composer, setKeyHash, composer, initNode);
                    sc2.z(composer, setModifier, bannerMaterialized);
                    String bannerTitle = nc2.x(2131689839, composer);
                    e14 bodyStyle = ((p64) composer.consume(r64.a)).l;
                    h04.b(bannerTitle, null, ((ee0) composer.consume(colorsLocal)).z, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                    ma3 buttonRowPolicy = la3.a(rowArrangement, m43.l, composer, 0);
                    int buttonRowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap buttonRowLocals = composer.getCurrentCompositionLocalMap();
                    zg2 buttonRowMaterialized = ds0.t(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    sc2.z(composer, setPolicy, buttonRowPolicy);
                    sc2.z(composer, setLocals, buttonRowLocals);
                    is.t(buttonRowKeyHash, composer, setKeyHash, composer, initNode);
                    sc2.z(composer, setModifier, buttonRowMaterialized);
                    MutableState enabledState = this.isEnabled;
                    // The first button's action captures isEnabled and is rebuilt only when that
                    // holder changes.
                    boolean enabledChanged = composer.changed(enabledState);
                    Object enableAction = composer.rememberedValue();
                    if (enabledChanged || enableAction == empty) {
                        enableAction = new StateAction(enabledState, (byte) 4);
                        composer.updateRememberedValue(enableAction);
                    }
                    n40.r((Function0) enableAction, null, false, null, null, null, CloseUtil.enableLabel, composer,
                            805306368, 510);
                    // The second button's action captures the remembered visibility state, so it
                    // belongs to the current config id.
                    boolean bannerChanged = composer.changed(bannerVisible);
                    Object dismissAction = composer.rememberedValue();
                    if (bannerChanged || dismissAction == empty) {
                        dismissAction = new StateAction(bannerVisible, (byte) 5);
                        composer.updateRememberedValue(dismissAction);
                    }
                    n40.r((Function0) dismissAction, null, false, null, null, null, CloseUtil.dismissLabel, composer,
                            805306368, 510);
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.startReplaceGroup(1597479955);
                }
                composer.endReplaceGroup();
                // Any non-null config.error adds a fixed banner. The error value itself is not
                // shown.
                if (config.error != null) {
                    composer.startReplaceGroup(1636881327);
                    ChatComposablesKt.StatusBanner(nc2.x(2131689794, composer), ((ee0) composer.consume(ge0.a)).f,
                            composer, 0);
                } else {
                    composer.startReplaceGroup(1597479955);
                }
                composer.endReplaceGroup();
                // While an action is required, this panel replaces the dismissible banner, the
                // readiness banner and the input row, since all three check actionRequired.
                if (actionRequired) {
                    composer.startReplaceGroup(1637289318);
                    zg2 fullWidth = pm3.e(modifier);
                    CompositionLocal colorsLocal = ge0.a;
                    zg2 panelModifier = qf4.S(fv0.n0(((ee0) composer.consume(colorsLocal)).G, fullWidth), 16.0F, 8.0F);
                    oe0 panelPolicy = ne0.a(columnArrangement, columnAlignment, composer, 0);
                    int panelKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap panelLocals = composer.getCurrentCompositionLocalMap();
                    zg2 panelMaterialized = ds0.t(composer, panelModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    sc2.z(composer, setPolicy, panelPolicy);
                    sc2.z(composer, setLocals, panelLocals);
                    is.t(panelKeyHash, composer, setKeyHash, composer, initNode);
                    sc2.z(composer, setModifier, panelMaterialized);
                    String panelText = nc2.x(2131689776, composer);
                    e14 bodyStyle = ((p64) composer.consume(r64.a)).l;
                    h04.b(panelText, null, ((ee0) composer.consume(colorsLocal)).s, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                    Function2 actionLabel = CloseUtil.actionLabel;
                    // onAction is used as given, with no cached wrapper, so the button sees a new
                    // argument whenever the field's instance changes.
                    n40.r(this.onAction, null, false, null, null, null, actionLabel, composer, 805306368, 510);
                    composer.endNode();
                } else {
                    composer.startReplaceGroup(1597479955);
                }
                composer.endReplaceGroup();
                // statusPositive chooses both the string resource and the banner color. Each color
                // choice gets its own group so the slot layout matches each case.
                if (statusVisible) {
                    composer.startReplaceGroup(1638118382);
                    String statusText = nc2.y(statusPositive ? 2131689805 : 2131689804, new Object[]{name}, composer);
                    long statusColor;
                    if (statusPositive) {
                        composer.startReplaceGroup(-362788940);
                        statusColor = ((ee0) composer.consume(ge0.a)).w;
                    } else {
                        composer.startReplaceGroup(-362787752);
                        statusColor = ((ee0) composer.consume(ge0.a)).f;
                    }
                    composer.endReplaceGroup();
                    ChatComposablesKt.StatusBanner(statusText, statusColor, composer, 0);
                } else {
                    composer.startReplaceGroup(1597479955);
                }
                composer.endReplaceGroup();
                // Readiness banner: shown only when the config is not ready and neither the action
                // panel nor the status banner is showing.
                if (!config.isReady && !actionRequired && !statusVisible) {
                    composer.startReplaceGroup(1638769010);
                    ChatComposablesKt.StatusBanner(nc2.x(2131689820, composer), ((ee0) composer.consume(ge0.a)).w,
                            composer, 0);
                } else {
                    composer.startReplaceGroup(1597479955);
                }
                composer.endReplaceGroup();
                // The info panel always has a title and a body. The continue button appears only
                // when infoActionAvailable is set, and a hint text appears otherwise.
                if (config.showInfo) {
                    composer.startReplaceGroup(1639316377);
                    zg2 fullWidth = pm3.e(modifier);
                    CompositionLocal colorsLocal = ge0.a;
                    zg2 infoModifier = qf4.S(fv0.n0(((ee0) composer.consume(colorsLocal)).y, fullWidth), 16.0F, 8.0F);
                    oe0 infoPolicy = ne0.a(columnArrangement, columnAlignment, composer, 0);
                    int infoKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap infoLocals = composer.getCurrentCompositionLocalMap();
                    zg2 infoMaterialized = ds0.t(composer, infoModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    sc2.z(composer, setPolicy, infoPolicy);
                    sc2.z(composer, setLocals, infoLocals);
                    is.t(infoKeyHash, composer, setKeyHash, composer, initNode);
                    sc2.z(composer, setModifier, infoMaterialized);
                    String infoTitle = nc2.x(2131690702, composer);
                    CompositionLocal typographyLocal = r64.a;
                    e14 titleStyle = ((p64) composer.consume(typographyLocal)).i;
                    h04.b(infoTitle, null, ((ee0) composer.consume(colorsLocal)).z, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                    String infoBody = lp0.i(4.0F, 2131690696, composer, composer, modifier);
                    e14 bodyStyle = ((p64) composer.consume(typographyLocal)).l;
                    h04.b(infoBody, null, ((ee0) composer.consume(colorsLocal)).z, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                    if (config.infoActionAvailable) {
                        composer.startReplaceGroup(1259206135);
                        Object continueAction = composer.rememberedValue();
                        // This cache has no change key, so the first action created, and the page
                        // holder it captured, is kept for as long as this slot exists.
                        if (continueAction == empty) {
                            continueAction = new StateAction(page, (byte) 6);
                            composer.updateRememberedValue(continueAction);
                        }
                        n40.r((Function0) continueAction, null, false, null, null, null, CloseUtil.continueLabel, composer,
                                805306374, 510);
                        composer.endReplaceGroup();
                    } else {
                        lp0.v(4.0F, 1259421151, composer, composer, modifier);
                        String infoHint = nc2.x(2131690697, composer);
                        e14 smallStyle = ((p64) composer.consume(typographyLocal)).o;
                        h04.b(infoHint, null, ((ee0) composer.consume(colorsLocal)).z, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, smallStyle, composer, 0, 0, 131066);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                } else {
                    composer.startReplaceGroup(1597479955);
                }
                composer.endReplaceGroup();
                // While pending, this row is shown and both the recent-message row and the input
                // row are suppressed.
                if (pending) {
                    composer.startReplaceGroup(1640858937);
                    zg2 fullWidth = pm3.e(modifier);
                    CompositionLocal colorsLocal = ge0.a;
                    zg2 pendingModifier = qf4.S(fv0.n0(((ee0) composer.consume(colorsLocal)).y, fullWidth), 16.0F, 4.0F);
                    ma3 rowPolicy = la3.a(rowArrangement, rowAlignment, composer, 48);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    zg2 rowMaterialized = ds0.t(composer, pendingModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    sc2.z(composer, setPolicy, rowPolicy);
                    sc2.z(composer, setLocals, rowLocals);
                    is.t(rowKeyHash, composer, setKeyHash, composer, initNode);
                    sc2.z(composer, setModifier, rowMaterialized);
                    // The pending text is formatted with config.name, which is the same name used
                    // in the status banner and given to the composer.
                    String pendingText = nc2.y(2131689774, new Object[]{name}, composer);
                    e14 bodyStyle = ((p64) composer.consume(r64.a)).l;
                    long textColor = ((ee0) composer.consume(colorsLocal)).z;
                    h04.b(pendingText, new yy1(1.0F, true), textColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, bodyStyle, composer, 0, 0, 131064);
                    Function1 refresh = this.onRefresh;
                    boolean refreshChanged = composer.changed(refresh);
                    Object refreshAction = composer.rememberedValue();
                    // The refresh wrapper is rebuilt only when the onRefresh instance changes.
                    if (refreshChanged || refreshAction == empty) {
                        refreshAction = new ChatRefreshAction2(refresh, (byte) 0);
                        composer.updateRememberedValue(refreshAction);
                    }
                    n40.r((Function0) refreshAction, null, false, null, null, null, CloseUtil.refreshLabel, composer,
                            805306368, 510);
                    composer.endNode();
                } else {
                    composer.startReplaceGroup(1597479955);
                }
                composer.endReplaceGroup();
                String pageTitle = this.title;
                // The title row is clickable across the full width. Its action captures
                // scrollPosition and is created once.
                if (!cr3.X(pageTitle)) {
                    composer.startReplaceGroup(1641697983);
                    zg2 fullWidth = pm3.e(modifier);
                    Object scrollAction = composer.rememberedValue();
                    if (scrollAction == empty) {
                        scrollAction = new StateAction(scrollPosition, (byte) 7);
                        composer.updateRememberedValue(scrollAction);
                    }
                    zg2 clickable = o40.l(fullWidth, false, null, (Function0) scrollAction, 15);
                    CompositionLocal colorsLocal = ge0.a;
                    zg2 titleModifier = qf4.S(fv0.n0(((ee0) composer.consume(colorsLocal)).F, clickable), 16.0F, 6.0F);
                    ma3 rowPolicy = la3.a(rowArrangement, rowAlignment, composer, 48);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    zg2 rowMaterialized = ds0.t(composer, titleModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    sc2.z(composer, setPolicy, rowPolicy);
                    sc2.z(composer, setLocals, rowLocals);
                    is.t(rowKeyHash, composer, setKeyHash, composer, initNode);
                    sc2.z(composer, setModifier, rowMaterialized);
                    l14.b(2131165349, 16.0F, ((ee0) composer.consume(colorsLocal)).s, composer, 48, 0);
                    re2.d(composer, pm3.o(modifier, 8.0F));
                    e14 bodyStyle = ((p64) composer.consume(r64.a)).l;
                    h04.b(pageTitle, null, ((ee0) composer.consume(colorsLocal)).s, 0L, null, null, null, 0L, null, null,
                            0L, 2, false, 2, 0, bodyStyle, composer, 0, 24960, 110586);
                    composer.endNode();
                } else {
                    composer.startReplaceGroup(1597479955);
                }
                composer.endReplaceGroup();
                // Collects the messages whose highlighted flag is set, in list order. This list is
                // rebuilt on every composition.
                ArrayList highlighted = new ArrayList<>();
                for (Object item : itemList) {
                    if (((MessageUi) item).highlighted) {
                        highlighted.add(item);
                    }
                }
                if (!highlighted.isEmpty()) {
                    composer.startReplaceGroup(1642497721);
                    // The stored index is reset to the last highlighted entry whenever the
                    // highlight count changes. For example, a count going from 2 to 3 resets it to
                    // index 2.
                    boolean sizeChanged = composer.changed(highlighted.size());
                    Object indexState = composer.rememberedValue();
                    if (sizeChanged || indexState == empty) {
                        indexState = SnapshotStateKt.mutableStateOf(highlighted.size() - 1, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(indexState);
                    }
                    MutableState selectedIndex = (MutableState) indexState;
                    // The stored index goes through dd2.o, with 0 and size - 1 as the other
                    // arguments, before it is used to pick the current highlighted message.
                    MessageUi current = (MessageUi) highlighted.get(
                            dd2.o(((Number) selectedIndex.getValue()).intValue(), 0, highlighted.size() - 1));
                    zg2 fullWidth = pm3.e(modifier);
                    // The cycling action captures retry, the items, the highlights, the current
                    // message and the index holder, and is rebuilt when any of them changes.
                    boolean cycleChanged = composer.changed(retry) | composer.changedInstance(itemList) | composer.changedInstance(current)
                            | composer.changed(selectedIndex) | composer.changedInstance(highlighted);
                    Object cycleAction = composer.rememberedValue();
                    if (cycleChanged || cycleAction == empty) {
                        cycleAction = new ChatRefreshAction3(retry, itemList, highlighted, current, selectedIndex,
                                (byte) 0);
                        composer.updateRememberedValue(cycleAction);
                    }
                    zg2 clickable = o40.l(fullWidth, false, null, (Function0) cycleAction, 15);
                    CompositionLocal colorsLocal = ge0.a;
                    zg2 highlightModifier = qf4.S(fv0.n0(((ee0) composer.consume(colorsLocal)).F, clickable), 16.0F,
                            6.0F);
                    ma3 rowPolicy = la3.a(rowArrangement, rowAlignment, composer, 48);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    zg2 rowMaterialized = ds0.t(composer, highlightModifier);
                    // This row builds its own factory and setter locals, with the same node
                    // sequence used for the other nodes.
                    mi0.Q.getClass();
                    ij0 rowFactory = li0.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(rowFactory);
                    } else {
                        composer.useNode();
                    }
                    ze rowSetPolicy = li0.f;
                    sc2.z(composer, rowSetPolicy, rowPolicy);
                    ze rowSetLocals = li0.e;
                    sc2.z(composer, rowSetLocals, rowLocals);
                    Integer rowKeyHashValue = rowKeyHash;
                    ze rowSetKeyHash = li0.g;
                    sc2.k(composer, rowKeyHashValue, rowSetKeyHash);
                    r8 rowInit = li0.h;
                    sc2.u(composer, rowInit);
                    ze rowSetModifier = li0.d;
                    sc2.z(composer, rowSetModifier, rowMaterialized);
                    l14.b(2131165315, 16.0F, ((ee0) composer.consume(colorsLocal)).a, composer, 48, 0);
                    re2.d(composer, pm3.o(modifier, 8.0F));
                    // The text column inside the row is a second node. Both are closed by the two
                    // endNode calls after the message text.
                    yy1 weight = new yy1(1.0F, true);
                    oe0 textColumnPolicy = ne0.a(columnArrangement, columnAlignment, composer, 0);
                    int columnKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    zg2 columnMaterialized = ds0.t(composer, weight);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(rowFactory);
                    } else {
                        composer.useNode();
                    }
                    sc2.z(composer, rowSetPolicy, textColumnPolicy);
                    sc2.z(composer, rowSetLocals, columnLocals);
                    is.t(columnKeyHash, composer, rowSetKeyHash, composer, rowInit);
                    sc2.z(composer, rowSetModifier, columnMaterialized);
                    // A counter appears only with more than one highlight. For example, with three
                    // highlights and the stored index at 2, it is formatted with 3 and 3.
                    if (highlighted.size() > 1) {
                        composer.startReplaceGroup(-2028797136);
                        String counter = nc2.y(2131690058,
                                new Object[]{((Number) selectedIndex.getValue()).intValue() + 1, highlighted.size()},
                                composer);
                        e14 smallStyle = ((p64) composer.consume(r64.a)).o;
                        h04.b(counter, null, ((ee0) composer.consume(colorsLocal)).s, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, smallStyle, composer, 0, 0, 131066);
                    } else {
                        composer.startReplaceGroup(-2074671091);
                    }
                    composer.endReplaceGroup();
                    h04.b(current.getText(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                            ((p64) composer.consume(r64.a)).l, composer, 0, 24960, 110590);
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.startReplaceGroup(1597479955);
                }
                composer.endReplaceGroup();
                // The threshold comes from ju1.S and is used for the recent-message check, then
                // passed on to the list content.
                double threshold = ju1.S(composer);
                // The cached result is recomputed only when the items or the threshold change, so
                // the scan below does not run on every composition.
                boolean recentChanged = composer.changed(itemList) | composer.changed(threshold);
                Object hasRecent = composer.rememberedValue();
                if (recentChanged || hasRecent == empty) {
                    // true as soon as one item passes the threshold check
                    boolean found = false;
                    // The scan stops at the first item that CloseUtil.isRecent accepts. An empty
                    // list leaves the result false.
                    if (!itemList.isEmpty()) {
                        Iterator iterator = itemList.iterator();
                        while (iterator.hasNext()) {
                            if (CloseUtil.isRecent((MessageUi) iterator.next(), threshold)) {
                                found = true;
                                break;
                            }
                        }
                    }
                    hasRecent = found;
                    composer.updateRememberedValue(hasRecent);
                }
                // Shown only when some message passed the check and nothing is pending.
                if ((Boolean) hasRecent && !pending) {
                    composer.startReplaceGroup(1644376197);
                    zg2 fullWidth = pm3.e(modifier);
                    CompositionLocal colorsLocal = ge0.a;
                    zg2 recentModifier = qf4.S(fv0.n0(((ee0) composer.consume(colorsLocal)).y, fullWidth), 16.0F, 6.0F);
                    ma3 rowPolicy = la3.a(rowArrangement, rowAlignment, composer, 48);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    zg2 rowMaterialized = ds0.t(composer, recentModifier);
                    mi0.Q.getClass();
                    ij0 rowFactory = li0.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(rowFactory);
                    } else {
                        composer.useNode();
                    }
                    sc2.z(composer, li0.f, rowPolicy);
                    sc2.z(composer, li0.e, rowLocals);
                    sc2.k(composer, rowKeyHash, li0.g);
                    sc2.u(composer, li0.h);
                    sc2.z(composer, li0.d, rowMaterialized);
                    String recentText = nc2.x(2131689833, composer);
                    e14 bodyStyle = ((p64) composer.consume(r64.a)).l;
                    long textColor = ((ee0) composer.consume(colorsLocal)).z;
                    h04.b(recentText, new yy1(1.0F, true), textColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, bodyStyle, composer, 0, 0, 131064);
                    Function2 closeLabel = CloseUtil.closeLabel;
                    n40.r(onClose, null, false, null, null, null, closeLabel, composer, 805306368, 510);
                    composer.endNode();
                } else {
                    composer.startReplaceGroup(1597479955);
                }
                composer.endReplaceGroup();
                // The list and the overlay share a box node. The overlay is placed in the box
                // scope with its own alignment, on top of the list.
                zg2 boxModifier = pm3.e(new yy1(1.0F, true));
                ad2 boxPolicy = rp.c(m43.b, false);
                int boxKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                zg2 boxMaterialized = ds0.t(composer, boxModifier);
                mi0.Q.getClass();
                ij0 boxFactory = li0.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(boxFactory);
                } else {
                    composer.useNode();
                }
                sc2.z(composer, li0.f, boxPolicy);
                sc2.z(composer, li0.e, boxLocals);
                sc2.k(composer, boxKeyHash, li0.g);
                sc2.u(composer, li0.h);
                sc2.z(composer, li0.d, boxMaterialized);
                m43 boxScope = m43.w;
                // config.reverseLayout is passed in when the list modifier is built, so it can
                // differ depending on that flag.
                zg2 listModifier = CloseUtil.listModifier(pm3.c(modifier), config.reverseLayout, composer);
                js2 listPadding = new js2(16.0F, 16.0F, 16.0F, 16.0F);
                ci itemSpacing = new ci(6.0F, true, new ch0((byte) 2));
                // Every value the list content captures and can change is OR-ed into this key. A
                // new captured value must be added here too, or the cached lambda keeps the old
                // one.
                boolean changed = composer.changedInstance(itemList) | composer.changedInstance(config);
                int index = pageIndex;
                changed = changed | composer.changed(index);
                MutableState count = pageCount;
                changed = changed | composer.changed(count) | composer.changedInstance(header);
                Function1 itemClick = onItemClick;
                changed = changed | composer.changed(itemClick);
                Function1 search = onSearch;
                changed = changed | composer.changed(search);
                MutableState visibilityState = this.visibility;
                changed = changed | composer.changed(visibilityState);
                PageController controller = shape;
                changed = changed | composer.changedInstance(controller);
                AudioPlayerController player = onItemLongPress;
                changed = changed | composer.changedInstance(player);
                Function2 scrollHandler = onScroll;
                changed = changed | composer.changedInstance(scrollHandler) | composer.changed(threshold);
                changed = composer.changed(retry) | changed;
                Function1 select = onSelect;
                changed = changed | composer.changed(select);
                Function1 edit = onEdit;
                changed = changed | composer.changed(edit);
                Function1 rename = onRename;
                changed = changed | composer.changed(rename);
                Function2 share = onShare;
                changed = changed | composer.changed(share);
                Function1 headerClick = onHeaderClick;
                changed = changed | composer.changed(headerClick);
                Function2 footerClick = onFooterClick;
                changed = changed | composer.changed(footerClick);
                Function2 dismiss = onDismiss;
                changed = changed | composer.changed(dismiss);
                Function1 confirm = onConfirm;
                changed = changed | composer.changed(confirm);
                Function1 favorite = onFavorite;
                changed = changed | composer.changed(favorite);
                MutableState selectionState = this.selection;
                changed = changed | composer.changed(selectionState);
                Object listContent = composer.rememberedValue();
                // Read before the cache check because the list content and the input row both use
                // the reply holder.
                MutableState replyTarget = draftText;
                if (changed || listContent == empty) {
                    // The holders from isPinned to errorText are captured but do not take part in
                    // the change check above.
                    listContent = new ChatRefreshAction4(itemList, config, index, header, itemClick, search,
                            visibilityState, controller, player, scrollHandler, threshold, retry, select, edit, rename,
                            share, headerClick, count, footerClick, dismiss, confirm, favorite, selectionState,
                            isPinned, isLocked, isHidden, isArchived, isDirty, isSelected, isReadOnly, animationSpec,
                            focusState, hoverState, replyTarget, errorText);
                    composer.updateRememberedValue(listContent);
                }
                Function1 listItems = (Function1) listContent;
                LazyListState listState = this.pagerState;
                // The list gets the modifier, the shared list state, the padding, the spacing and
                // the cached content lambda. The list's items come only from that lambda.
                ui.g(listModifier, listState, listPadding, itemSpacing, null, null, false, null, listItems, composer,
                        24960, 488);
                // The overlay's visibility is the list state's getCanScrollForward value, read on
                // each composition of this lambda.
                boolean canScrollBack = listState.getCanScrollForward();
                Function0 extraAction = null;
                a41 enter = v31.b(null, 3);
                o71 exit = v31.c(null, 3);
                // The overlay content is remembered as a composable lambda with a fixed key. It
                // captures the scope, the list state and the items used by its action.
                ju1.b(canScrollBack, qf4.R(boxScope.e(modifier, m43.k), 12.0F), enter, exit, null,
                        ComposableLambdaKt.rememberComposableLambda(2133858701, true, new ContentLambda2(scope, listState, itemList, (byte) 0), composer, 54),
                        composer, 200064);
                // Closes the box node. The column stays open until the end of the branch.
                composer.endNode();
                // The input row needs nothing pending, no required action and no status banner.
                // Any one of them hides the whole composer.
                if (!pending && !actionRequired && !statusVisible) {
                    composer.startReplaceGroup(-362403557);
                    // The selection holder must contain a String, or this cast fails.
                    String inputValue = (String) selectionState.getValue();
                    boolean inputChanged = composer.changed(selectionState);
                    Object valueChange = composer.rememberedValue();
                    if (inputChanged || valueChange == empty) {
                        valueChange = new ChatRefreshAction(selectionState, (byte) 2);
                        composer.updateRememberedValue(valueChange);
                    }
                    Function1 onValueChange = (Function1) valueChange;
                    // The composer receives the message currently selected through the visibility
                    // holder, and a clear action that captures the same holder.
                    MessageUi currentMessage = ChatComposablesKt.currentMessage(visibilityState);
                    String contactName = config.name;
                    boolean visibilityChanged = composer.changed(visibilityState);
                    Object clearAction = composer.rememberedValue();
                    if (visibilityChanged || clearAction == empty) {
                        clearAction = new StateAction(visibilityState, (byte) 0);
                        composer.updateRememberedValue(clearAction);
                    }
                    Function0 onClearMessage = (Function0) clearAction;
                    Function2 play = this.onPlay;
                    boolean sendChanged = composer.changed(play) | composer.changed(selectionState);
                    Function2 stop = this.onStop;
                    sendChanged = sendChanged | composer.changed(stop) | composer.changed(visibilityState);
                    Object sendAction = composer.rememberedValue();
                    // The send action captures onPlay, onStop, the reply holder, the selection and
                    // the visibility holder. Its key leaves out the reply holder.
                    if (sendChanged || sendAction == empty) {
                        sendAction = new ChatRefreshAction5(play, stop, replyTarget, selectionState, visibilityState,
                                (byte) 1);
                        composer.updateRememberedValue(sendAction);
                    }
                    Function0 onSend = (Function0) sendAction;
                    Function0 attachmentAction;
                    // Attachment action rules: a pending reply gives no action. Otherwise, when
                    // attaching is allowed, the action exists only with a header. When attaching
                    // is not allowed, the action is the notice action. For example, canAttach with
                    // a null header gives null.
                    if ((MessageUi) replyTarget.getValue() != null) {
                        composer.startReplaceGroup(1651296078);
                        composer.endReplaceGroup();
                        attachmentAction = null;
                    } else if (config.canAttach) {
                        composer.startReplaceGroup(-362370100);
                        if (header != null) {
                            composer.startReplaceGroup(1651447700);
                            Object warningAction = composer.rememberedValue();
                            if (warningAction == empty) {
                                warningAction = new StateAction(warning, (byte) 1);
                                composer.updateRememberedValue(warningAction);
                            }
                            attachmentAction = (Function0) warningAction;
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1651483566);
                            composer.endReplaceGroup();
                            attachmentAction = null;
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1651516985);
                        Object noticeAction = composer.rememberedValue();
                        if (noticeAction == empty) {
                            noticeAction = new StateAction(notice, (byte) 2);
                            composer.updateRememberedValue(noticeAction);
                        }
                        attachmentAction = (Function0) noticeAction;
                        composer.endReplaceGroup();
                    }
                    // canAttach is passed separately from the action, so the composer receives
                    // both the flag and the possibly null callback.
                    boolean canAttach = config.canAttach;
                    // The extra header input action exists only with a header and no pending
                    // reply. In every other case the null set earlier is kept.
                    if (header != null && (MessageUi) replyTarget.getValue() == null) {
                        composer.startReplaceGroup(1651682029);
                        boolean selectionChanged = composer.changed(selectionState);
                        Object headerInputAction = composer.rememberedValue();
                        if (selectionChanged || headerInputAction == empty) {
                            headerInputAction = new StateAction(selectionState, (byte) 3);
                            composer.updateRememberedValue(headerInputAction);
                        }
                        extraAction = (Function0) headerInputAction;
                    } else {
                        composer.startReplaceGroup(1651755374);
                    }
                    composer.endReplaceGroup();
                    MessageUi reply = (MessageUi) replyTarget.getValue();
                    // The reply-cancel action captures the reply holder and the selection, and is
                    // rebuilt only when the selection holder changes.
                    boolean replyChanged = composer.changed(selectionState);
                    Object cancelReply = composer.rememberedValue();
                    if (replyChanged || cancelReply == empty) {
                        cancelReply = new ChatRefreshAction6(replyTarget, selectionState, (byte) 21);
                        composer.updateRememberedValue(cancelReply);
                    }
                    Function0 onCancelReply = (Function0) cancelReply;
                    // All editing callbacks from the fields are passed through unchanged. Only the
                    // input handlers are cached wrappers built above.
                    ChatComposablesKt.MessageComposer(inputValue, onValueChange, currentMessage, contactName,
                            onClearMessage, this.onPrevious, this.onNext, this.onSave, this.onCancel, this.onDelete,
                            this.titleProvider, onSend, attachmentAction, canAttach, extraAction, reply, onCancelReply,
                            composer, 0);
                } else {
                    composer.startReplaceGroup(1597479955);
                }
                composer.endReplaceGroup();
                // Closes the outer column and then the full-layout replace group, in reverse order
                // of how they were opened.
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            // Reached when shouldExecute is false. The Composer keeps everything emitted last time
            // for this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
