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

// Page body: either the header list while loading, or the banners, the message list and the input row.
public final class PageContent implements Function3 {
    public final PageHeader pageData;
    public final ek2 loadingState;
    public final Contact pageConfig;
    public final Function1 onRetry;
    public final List items;
    public final String title;
    public final ek2 selection;
    public final ek2 visibility;
    public final Function0 onPrevious;
    public final Function0 onNext;
    public final Function0 onSave;
    public final Function0 onCancel;
    public final Function0 onDelete;
    public final Function2 titleProvider;
    public final Function2 onPlay;
    public final Function2 onStop;
    public final ek2 isEnabled;
    public final Function0 onAction;
    public final ek2 page;
    public final Function1 onRefresh;
    public final ek2 scrollPosition;
    public final Function0 onClose;
    public final c22 pagerState;
    public final int pageIndex;
    public final ek2 pageCount;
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
    public final ek2 isPinned;
    public final ek2 isLocked;
    public final ek2 isHidden;
    public final ek2 isArchived;
    public final ek2 isDirty;
    public final ek2 isSelected;
    public final ek2 isReadOnly;
    public final ek2 animationSpec;
    public final ek2 focusState;
    public final ek2 hoverState;
    public final ek2 draftText;
    public final ek2 errorText;
    public final CoroutineScope scope;
    public final ek2 warning;
    public final ek2 notice;

    /**
     * Stores every argument as given, with no null checks. pageConfig is read at the start of
     * every call to c, so it must not be null. items and pagerState are dereferenced whenever the
     * message view is built.
     */
    public PageContent(PageHeader pageData, ek2 loadingState, Contact pageConfig, Function1 onRetry, List items, String title,
            ek2 selection, ek2 visibility, Function0 onPrevious, Function0 onNext, Function0 onSave, Function0 onCancel, Function0 onDelete,
            Function2 titleProvider, Function2 onPlay, Function2 onStop, ek2 isEnabled, Function0 onAction, ek2 page, Function1 onRefresh,
            ek2 scrollPosition, Function0 onClose, c22 pagerState, int pageIndex, ek2 pageCount, Function1 onItemClick,
            Function1 onSearch, PageController shape, AudioPlayerController onItemLongPress, Function2 onScroll, Function1 onSelect,
            Function1 onEdit, Function1 onRename, Function2 onShare, Function1 onHeaderClick, Function2 onFooterClick, Function2 onDismiss,
            Function1 onConfirm, Function1 onFavorite, ek2 isPinned, ek2 isLocked, ek2 isHidden, ek2 isArchived, ek2 isDirty,
            ek2 isSelected, ek2 isReadOnly, ek2 animationSpec, ek2 focusState, ek2 hoverState, ek2 draftText,
            ek2 errorText, CoroutineScope scope, ek2 warning, ek2 notice) {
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
     * Takes the content padding, the composer and an Integer of flags. A value of another type
     * fails with ClassCastException, and a null flags argument fails with NullPointerException on
     * unboxing.
     */
    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object flagsArg) {
        hs2 contentPadding = (hs2) paddingArg;
        vi composer = (vi) composerArg;
        int intValue = (Integer) flagsArg;
        // These config fields are read before the skip check, so a null pageConfig throws even on
        // a call that ends up skipping the body.
        Contact config = pageConfig;
        String name = config.name;
        boolean statusPositive = config.statusPositive;
        String reason = config.reason;
        String message = config.message;
        boolean pending = config.pending;
        ro columnAlignment = m43.p;
        so rowAlignment = m43.m;
        // Acts as an explicit null check: a null padding throws NullPointerException here, before
        // any content is emitted.
        contentPadding.getClass();
        // Bits 1 and 2 are used only when the caller left both clear (flags & 6 == 0). The padding
        // check then sets 4 or 2, so exactly one of the two bits ends up set.
        if ((intValue & 6) == 0) {
            intValue |= composer.g(contentPadding) ? 4 : 2;
        }
        // The second argument is false only when bits 1, 2 and 16 read 0, 1, 1 (flags & 19 == 18).
        // For example, flags 16 with the padding check returning false become 18, and the else
        // branch at the bottom calls W instead of building content. Flags 0 become 4 or 2, and
        // both give true.
        if (composer.T(intValue & 1, (intValue & 19) != 18)) {
            PageHeader header = pageData;
            ek2 loading = loadingState;
            Function1 retry = onRetry;
            List itemList = items;
            wg2 modifier = wg2.a;
            ai columnArrangement = ei.c;
            v64 empty = pi0.a;
            // The header list replaces the whole message view only while a header exists and
            // isActive(loading) holds. A header that is present but inactive falls through to the
            // message view.
            if (header != null && ChatComposablesKt.isActive(loading)) {
                // Each branch passes its own fixed key to c0 and closes with t. The keys must stay
                // distinct between the two sides of every if/else, or the two layouts would share
                // one group.
                composer.c0(1757131020);
                zg2 contentModifier = pm3.c(qf4.Q(modifier, contentPadding));
                oe0 columnPolicy = ne0.a(columnArrangement, columnAlignment, composer, 0);
                // Folds the 64-bit value to an int as (int)(v ^ (v >>> 32)). For example,
                // 0x1_0000_0002 gives 1 ^ 2 = 3.
                int keyHash = Long.hashCode(vv.X(composer));
                wv2 locals = composer.A();
                zg2 materialized = ds0.t(composer, contentModifier);
                mi0.Q.getClass();
                ij0 nodeFactory = li0.b;
                composer.f0();
                // Every node below follows this same pattern: f0, then either l(factory) or p0
                // depending on E(), then the policy, locals, key hash, init and modifier setters.
                // The node is closed later by a matching s.
                if (composer.E()) {
                    composer.l(nodeFactory);
                } else {
                    composer.p0();
                }
                sc2.z(composer, li0.f, columnPolicy);
                sc2.z(composer, li0.e, locals);
                sc2.k(composer, keyHash, li0.g);
                sc2.u(composer, li0.h);
                sc2.z(composer, li0.d, materialized);
                boolean loadingChanged = composer.g(loading);
                Object toggleAction = composer.Q();
                // The cached action is rebuilt only when the checked input changed or the slot
                // still holds the empty marker. Otherwise the stored instance is reused across
                // calls.
                if (loadingChanged || toggleAction == empty) {
                    toggleAction = new ChatRefreshAction(loading, (byte) 1);
                    composer.m0(toggleAction);
                }
                ChatComposablesKt.ModeSwitch(true, (Function1) toggleAction, composer, 6);
                // The header fields and header.callbacks are cast without checks. A value of
                // another type throws ClassCastException while the header list is being built.
                List primaryItems = (List) header.primaryItems;
                List secondaryItems = (List) header.secondaryItems;
                Function1 onItemChange = (Function1) header.onItemChange;
                boolean headerEnabled = header.enabled;
                Function2 onItemEvent = (Function2) header.onItemEvent;
                HeaderCallbacks callbacks = (HeaderCallbacks) header.callbacks;
                Function2 onPrimary = (Function2) callbacks.onPrimary;
                Function2 onSecondary = (Function2) callbacks.onSecondary;
                Function1 onSelectItem = (Function1) callbacks.onSelect;
                Function3 itemContent = (Function3) callbacks.itemContent;
                Function2 onMove = (Function2) callbacks.onMove;
                Function2 onRemove = (Function2) callbacks.onRemove;
                Function1 onExpand = (Function1) callbacks.onExpand;
                Function1 onCollapse = (Function1) callbacks.onCollapse;
                Function1 onFilter = (Function1) callbacks.onFilter;
                // Uses | rather than || so every check runs on every call, whatever the earlier
                // results. Switching to || would skip later checks once one reports a change.
                boolean headerChanged = composer.i(config) | composer.g(loading) | composer.g(retry)
                        | composer.i(itemList) | composer.i(header);
                Object headerActionValue = composer.Q();
                if (headerChanged || headerActionValue == empty) {
                    HeaderAction headerAction = new HeaderAction(config, retry, itemList, header, loading, (byte) 0);
                    composer.m0(headerAction);
                    headerActionValue = headerAction;
                }
                Function2 onHeaderAction = (Function2) headerActionValue;
                // Nine callbacks are copied from the header unchanged. The tenth is replaced by
                // onHeaderAction, so header actions also see config, retry and the item list.
                AgendaScreens.ItemList(itemList, primaryItems, secondaryItems, onItemChange, headerEnabled,
                        new HeaderCallbacks(onPrimary, onSecondary, onSelectItem, itemContent, onMove, onRemove,
                                onExpand, onCollapse, onFilter, onHeaderAction),
                        onItemEvent, null, composer, 0);
                // s closes the column node opened by f0, and t closes the group opened with key
                // 1757131020.
                composer.s();
                composer.t();
            } else {
                composer.c0(333851897);
                zg2 contentModifier = pm3.c(qf4.Q(modifier, contentPadding));
                oe0 columnPolicy = ne0.a(columnArrangement, columnAlignment, composer, 0);
                int keyHash = Long.hashCode(vv.X(composer));
                wv2 locals = composer.A();
                zg2 materialized = ds0.t(composer, contentModifier);
                mi0.Q.getClass();
                ij0 nodeFactory = li0.b;
                composer.f0();
                if (composer.E()) {
                    composer.l(nodeFactory);
                } else {
                    composer.p0();
                }
                // The setters are kept in locals so every nested node below applies them in the
                // same order as this outer column.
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
                // In the message view the mode switch appears, turned off, only when a header
                // exists. Without one, the empty group with the shared key 1597479955 is still
                // opened, so c0/t stay paired.
                if (header != null) {
                    composer.c0(-362946435);
                    boolean loadingChanged = composer.g(loading);
                    Object toggleAction = composer.Q();
                    if (loadingChanged || toggleAction == empty) {
                        toggleAction = new ChatRefreshAction(loading, (byte) 3);
                        composer.m0(toggleAction);
                    }
                    ChatComposablesKt.ModeSwitch(false, (Function1) toggleAction, composer, 6);
                } else {
                    composer.c0(1597479955);
                }
                composer.t();
                boolean statusVisible = config.statusVisible;
                boolean actionRequired = config.actionRequired;
                String bannerText;
                // The three banner sources are exclusive, in priority order: message, then reason,
                // then restricted. With none of them set, no banner is shown, but an empty group
                // is still emitted below.
                if (message != null) {
                    composer.c0(-362924310);
                    bannerText = nc2.y(2131689840, new Object[]{message}, composer);
                    composer.t();
                } else if (reason != null) {
                    composer.c0(-362920166);
                    bannerText = nc2.y(2131689777, new Object[]{reason}, composer);
                    composer.t();
                } else if (config.restricted) {
                    composer.c0(-362916261);
                    bannerText = nc2.x(2131689841, composer);
                    composer.t();
                } else {
                    composer.c0(1634565006);
                    composer.t();
                    bannerText = null;
                }
                if (bannerText != null) {
                    composer.c0(1634618699);
                    ChatComposablesKt.StatusBanner(bannerText, ((ee0) composer.k(ge0.a)).s, composer, 0);
                } else {
                    composer.c0(1597479955);
                }
                composer.t();
                // The visible flag is recreated as true whenever config.id changes. A dismissal
                // therefore lasts only while the same id is shown.
                boolean idChanged = composer.g(config.id);
                Object bannerState = composer.Q();
                if (idChanged || bannerState == empty) {
                    bannerState = sc2.p(Boolean.TRUE);
                    composer.m0(bannerState);
                }
                ek2 bannerVisible = (ek2) bannerState;
                boolean dismissed = config.dismissed;
                zh rowArrangement = ei.a;
                // The dismissable panel is hidden while the config marks it dismissed and while an
                // action is required. In the second case the action panel below takes its place.
                if (!dismissed && !actionRequired && ChatComposablesKt.isVisible(bannerVisible)) {
                    composer.c0(1635748463);
                    zg2 fullWidth = pm3.e(modifier);
                    c01 colorsLocal = ge0.a;
                    zg2 bannerModifier = qf4.S(fv0.n0(yd0.b(0.5F, ((ee0) composer.k(colorsLocal)).y), fullWidth),
                            16.0F, 8.0F);
                    oe0 bannerPolicy = ne0.a(columnArrangement, columnAlignment, composer, 0);
                    int bannerKeyHash = Long.hashCode(vv.X(composer));
                    wv2 bannerLocals = composer.A();
                    zg2 bannerMaterialized = ds0.t(composer, bannerModifier);
                    composer.f0();
                    if (composer.E()) {
                        composer.l(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    sc2.z(composer, setPolicy, bannerPolicy);
                    sc2.z(composer, setLocals, bannerLocals);
                    is.t(bannerKeyHash, composer, setKeyHash, composer, initNode);
                    sc2.z(composer, setModifier, bannerMaterialized);
                    String bannerTitle = nc2.x(2131689839, composer);
                    e14 bodyStyle = ((p64) composer.k(r64.a)).l;
                    h04.b(bannerTitle, null, ((ee0) composer.k(colorsLocal)).z, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                    ma3 buttonRowPolicy = la3.a(rowArrangement, m43.l, composer, 0);
                    int buttonRowKeyHash = Long.hashCode(vv.X(composer));
                    wv2 buttonRowLocals = composer.A();
                    zg2 buttonRowMaterialized = ds0.t(composer, modifier);
                    composer.f0();
                    if (composer.E()) {
                        composer.l(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    sc2.z(composer, setPolicy, buttonRowPolicy);
                    sc2.z(composer, setLocals, buttonRowLocals);
                    is.t(buttonRowKeyHash, composer, setKeyHash, composer, initNode);
                    sc2.z(composer, setModifier, buttonRowMaterialized);
                    // The enable button's action is tied to the isEnabled state and is rebuilt
                    // when that state instance changes.
                    ek2 enabledState = this.isEnabled;
                    boolean enabledChanged = composer.g(enabledState);
                    Object enableAction = composer.Q();
                    if (enabledChanged || enableAction == empty) {
                        enableAction = new StateAction(enabledState, (byte) 4);
                        composer.m0(enableAction);
                    }
                    n40.r((Function0) enableAction, null, false, null, null, null, CloseUtil.enableLabel, composer,
                            805306368, 510);
                    boolean bannerChanged = composer.g(bannerVisible);
                    Object dismissAction = composer.Q();
                    if (bannerChanged || dismissAction == empty) {
                        // Dismissing only affects the per-id flag from above, so it reappears for
                        // a new id.
                        dismissAction = new StateAction(bannerVisible, (byte) 5);
                        composer.m0(dismissAction);
                    }
                    n40.r((Function0) dismissAction, null, false, null, null, null, CloseUtil.dismissLabel, composer,
                            805306368, 510);
                    // Two s calls are needed: the first closes the button row, the second closes
                    // the panel column.
                    composer.s();
                    composer.s();
                } else {
                    composer.c0(1597479955);
                }
                composer.t();
                // The error banner is independent of the other banners and can appear together
                // with them.
                if (config.error != null) {
                    composer.c0(1636881327);
                    ChatComposablesKt.StatusBanner(nc2.x(2131689794, composer), ((ee0) composer.k(ge0.a)).f,
                            composer, 0);
                } else {
                    composer.c0(1597479955);
                }
                composer.t();
                // When an action is required, this panel is shown and the dismissable panel, the
                // not-ready banner and the input row are all suppressed.
                if (actionRequired) {
                    composer.c0(1637289318);
                    zg2 fullWidth = pm3.e(modifier);
                    c01 colorsLocal = ge0.a;
                    zg2 panelModifier = qf4.S(fv0.n0(((ee0) composer.k(colorsLocal)).G, fullWidth), 16.0F, 8.0F);
                    oe0 panelPolicy = ne0.a(columnArrangement, columnAlignment, composer, 0);
                    int panelKeyHash = Long.hashCode(vv.X(composer));
                    wv2 panelLocals = composer.A();
                    zg2 panelMaterialized = ds0.t(composer, panelModifier);
                    composer.f0();
                    if (composer.E()) {
                        composer.l(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    sc2.z(composer, setPolicy, panelPolicy);
                    sc2.z(composer, setLocals, panelLocals);
                    is.t(panelKeyHash, composer, setKeyHash, composer, initNode);
                    sc2.z(composer, setModifier, panelMaterialized);
                    String panelText = nc2.x(2131689776, composer);
                    e14 bodyStyle = ((p64) composer.k(r64.a)).l;
                    h04.b(panelText, null, ((ee0) composer.k(colorsLocal)).s, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                    ng0 actionLabel = CloseUtil.actionLabel;
                    n40.r(this.onAction, null, false, null, null, null, actionLabel, composer, 805306368, 510);
                    composer.s();
                } else {
                    composer.c0(1597479955);
                }
                composer.t();
                if (statusVisible) {
                    composer.c0(1638118382);
                    // Both the string and the color follow statusPositive. The string is formatted
                    // with config.name as its only argument.
                    String statusText = nc2.y(statusPositive ? 2131689805 : 2131689804, new Object[]{name}, composer);
                    long statusColor;
                    if (statusPositive) {
                        composer.c0(-362788940);
                        statusColor = ((ee0) composer.k(ge0.a)).w;
                    } else {
                        composer.c0(-362787752);
                        statusColor = ((ee0) composer.k(ge0.a)).f;
                    }
                    composer.t();
                    ChatComposablesKt.StatusBanner(statusText, statusColor, composer, 0);
                } else {
                    composer.c0(1597479955);
                }
                composer.t();
                // The not-ready banner yields to the action panel and the status banner, so at
                // most one of the three explains the state.
                if (!config.isReady && !actionRequired && !statusVisible) {
                    composer.c0(1638769010);
                    ChatComposablesKt.StatusBanner(nc2.x(2131689820, composer), ((ee0) composer.k(ge0.a)).w,
                            composer, 0);
                } else {
                    composer.c0(1597479955);
                }
                composer.t();
                if (config.showInfo) {
                    composer.c0(1639316377);
                    zg2 fullWidth = pm3.e(modifier);
                    c01 colorsLocal = ge0.a;
                    zg2 infoModifier = qf4.S(fv0.n0(((ee0) composer.k(colorsLocal)).y, fullWidth), 16.0F, 8.0F);
                    oe0 infoPolicy = ne0.a(columnArrangement, columnAlignment, composer, 0);
                    int infoKeyHash = Long.hashCode(vv.X(composer));
                    wv2 infoLocals = composer.A();
                    zg2 infoMaterialized = ds0.t(composer, infoModifier);
                    composer.f0();
                    if (composer.E()) {
                        composer.l(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    sc2.z(composer, setPolicy, infoPolicy);
                    sc2.z(composer, setLocals, infoLocals);
                    is.t(infoKeyHash, composer, setKeyHash, composer, initNode);
                    sc2.z(composer, setModifier, infoMaterialized);
                    String infoTitle = nc2.x(2131690702, composer);
                    c01 typographyLocal = r64.a;
                    e14 titleStyle = ((p64) composer.k(typographyLocal)).i;
                    h04.b(infoTitle, null, ((ee0) composer.k(colorsLocal)).z, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                    String infoBody = lp0.i(4.0F, 2131690696, composer, composer, modifier);
                    e14 bodyStyle = ((p64) composer.k(typographyLocal)).l;
                    h04.b(infoBody, null, ((ee0) composer.k(colorsLocal)).z, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                    // With an action available, the panel ends in a continue button. Otherwise it
                    // ends in a spacer and a hint text.
                    if (config.infoActionAvailable) {
                        composer.c0(1259206135);
                        Object continueAction = composer.Q();
                        // This action has no change check: it is built once, when the slot is
                        // empty, and then reused.
                        if (continueAction == empty) {
                            continueAction = new StateAction(page, (byte) 6);
                            composer.m0(continueAction);
                        }
                        n40.r((Function0) continueAction, null, false, null, null, null, CloseUtil.continueLabel, composer,
                                805306374, 510);
                        composer.t();
                    } else {
                        lp0.v(4.0F, 1259421151, composer, composer, modifier);
                        String infoHint = nc2.x(2131690697, composer);
                        e14 smallStyle = ((p64) composer.k(typographyLocal)).o;
                        h04.b(infoHint, null, ((ee0) composer.k(colorsLocal)).z, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, smallStyle, composer, 0, 0, 131066);
                        composer.t();
                    }
                    composer.s();
                } else {
                    composer.c0(1597479955);
                }
                composer.t();
                // While pending, this row is shown, and both the recent-items row and the input
                // row are hidden.
                if (pending) {
                    composer.c0(1640858937);
                    zg2 fullWidth = pm3.e(modifier);
                    c01 colorsLocal = ge0.a;
                    zg2 pendingModifier = qf4.S(fv0.n0(((ee0) composer.k(colorsLocal)).y, fullWidth), 16.0F, 4.0F);
                    ma3 rowPolicy = la3.a(rowArrangement, rowAlignment, composer, 48);
                    int rowKeyHash = Long.hashCode(vv.X(composer));
                    wv2 rowLocals = composer.A();
                    zg2 rowMaterialized = ds0.t(composer, pendingModifier);
                    composer.f0();
                    if (composer.E()) {
                        composer.l(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    sc2.z(composer, setPolicy, rowPolicy);
                    sc2.z(composer, setLocals, rowLocals);
                    is.t(rowKeyHash, composer, setKeyHash, composer, initNode);
                    sc2.z(composer, setModifier, rowMaterialized);
                    String pendingText = nc2.y(2131689774, new Object[]{name}, composer);
                    e14 bodyStyle = ((p64) composer.k(r64.a)).l;
                    long textColor = ((ee0) composer.k(colorsLocal)).z;
                    h04.b(pendingText, new yy1(1.0F, true), textColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, bodyStyle, composer, 0, 0, 131064);
                    Function1 refresh = this.onRefresh;
                    boolean refreshChanged = composer.g(refresh);
                    Object refreshAction = composer.Q();
                    if (refreshChanged || refreshAction == empty) {
                        refreshAction = new ChatRefreshAction2(refresh, (byte) 0);
                        composer.m0(refreshAction);
                    }
                    n40.r((Function0) refreshAction, null, false, null, null, null, CloseUtil.refreshLabel, composer,
                            805306368, 510);
                    composer.s();
                } else {
                    composer.c0(1597479955);
                }
                composer.t();
                String pageTitle = this.title;
                // The title row is emitted only when cr3.X returns false for the title.
                if (!cr3.X(pageTitle)) {
                    composer.c0(1641697983);
                    zg2 fullWidth = pm3.e(modifier);
                    Object scrollAction = composer.Q();
                    if (scrollAction == empty) {
                        scrollAction = new StateAction(scrollPosition, (byte) 7);
                        composer.m0(scrollAction);
                    }
                    zg2 clickable = o40.l(fullWidth, false, null, (Function0) scrollAction, 15);
                    c01 colorsLocal = ge0.a;
                    zg2 titleModifier = qf4.S(fv0.n0(((ee0) composer.k(colorsLocal)).F, clickable), 16.0F, 6.0F);
                    ma3 rowPolicy = la3.a(rowArrangement, rowAlignment, composer, 48);
                    int rowKeyHash = Long.hashCode(vv.X(composer));
                    wv2 rowLocals = composer.A();
                    zg2 rowMaterialized = ds0.t(composer, titleModifier);
                    composer.f0();
                    if (composer.E()) {
                        composer.l(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    sc2.z(composer, setPolicy, rowPolicy);
                    sc2.z(composer, setLocals, rowLocals);
                    is.t(rowKeyHash, composer, setKeyHash, composer, initNode);
                    sc2.z(composer, setModifier, rowMaterialized);
                    l14.b(2131165349, 16.0F, ((ee0) composer.k(colorsLocal)).s, composer, 48, 0);
                    re2.d(composer, pm3.o(modifier, 8.0F));
                    e14 bodyStyle = ((p64) composer.k(r64.a)).l;
                    h04.b(pageTitle, null, ((ee0) composer.k(colorsLocal)).s, 0L, null, null, null, 0L, null, null,
                            0L, 2, false, 2, 0, bodyStyle, composer, 0, 24960, 110586);
                    composer.s();
                } else {
                    composer.c0(1597479955);
                }
                composer.t();
                // Keeps the highlighted messages in list order. Every element of items must be a
                // MessageUi, or the cast throws ClassCastException.
                ArrayList highlighted = new ArrayList<>();
                for (Object item : itemList) {
                    if (((MessageUi) item).highlighted) {
                        highlighted.add(item);
                    }
                }
                if (!highlighted.isEmpty()) {
                    composer.c0(1642497721);
                    // The selected index restarts at the last highlighted message whenever the
                    // count changes. For example, 3 highlighted messages give index 2, and a
                    // fourth arriving resets it to 3.
                    boolean sizeChanged = composer.e(highlighted.size());
                    Object indexState = composer.Q();
                    if (sizeChanged || indexState == empty) {
                        indexState = sc2.p(highlighted.size() - 1);
                        composer.m0(indexState);
                    }
                    ek2 selectedIndex = (ek2) indexState;
                    // The stored index goes through dd2.o with bounds 0 and size - 1 before it is
                    // used to pick the message.
                    MessageUi current = (MessageUi) highlighted.get(
                            dd2.o(((Number) selectedIndex.getValue()).intValue(), 0, highlighted.size() - 1));
                    zg2 fullWidth = pm3.e(modifier);
                    // The cycle action is rebuilt when retry, the list, the current message, the
                    // index state or the highlighted list change.
                    boolean cycleChanged = composer.g(retry) | composer.i(itemList) | composer.i(current)
                            | composer.g(selectedIndex) | composer.i(highlighted);
                    Object cycleAction = composer.Q();
                    if (cycleChanged || cycleAction == empty) {
                        cycleAction = new ChatRefreshAction3(retry, itemList, highlighted, current, selectedIndex,
                                (byte) 0);
                        composer.m0(cycleAction);
                    }
                    zg2 clickable = o40.l(fullWidth, false, null, (Function0) cycleAction, 15);
                    c01 colorsLocal = ge0.a;
                    zg2 highlightModifier = qf4.S(fv0.n0(((ee0) composer.k(colorsLocal)).F, clickable), 16.0F,
                            6.0F);
                    ma3 rowPolicy = la3.a(rowArrangement, rowAlignment, composer, 48);
                    int rowKeyHash = Long.hashCode(vv.X(composer));
                    wv2 rowLocals = composer.A();
                    zg2 rowMaterialized = ds0.t(composer, highlightModifier);
                    mi0.Q.getClass();
                    ij0 rowFactory = li0.b;
                    composer.f0();
                    if (composer.E()) {
                        composer.l(rowFactory);
                    } else {
                        composer.p0();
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
                    l14.b(2131165315, 16.0F, ((ee0) composer.k(colorsLocal)).a, composer, 48, 0);
                    re2.d(composer, pm3.o(modifier, 8.0F));
                    yy1 weight = new yy1(1.0F, true);
                    oe0 textColumnPolicy = ne0.a(columnArrangement, columnAlignment, composer, 0);
                    int columnKeyHash = Long.hashCode(vv.X(composer));
                    wv2 columnLocals = composer.A();
                    zg2 columnMaterialized = ds0.t(composer, weight);
                    composer.f0();
                    if (composer.E()) {
                        composer.l(rowFactory);
                    } else {
                        composer.p0();
                    }
                    sc2.z(composer, rowSetPolicy, textColumnPolicy);
                    sc2.z(composer, rowSetLocals, columnLocals);
                    is.t(columnKeyHash, composer, rowSetKeyHash, composer, rowInit);
                    sc2.z(composer, rowSetModifier, columnMaterialized);
                    // The counter is shown only with more than one highlight. It is formatted with
                    // index + 1 and the count, so index 2 of 3 passes 3 and 3.
                    if (highlighted.size() > 1) {
                        composer.c0(-2028797136);
                        String counter = nc2.y(2131690058,
                                new Object[]{((Number) selectedIndex.getValue()).intValue() + 1, highlighted.size()},
                                composer);
                        e14 smallStyle = ((p64) composer.k(r64.a)).o;
                        h04.b(counter, null, ((ee0) composer.k(colorsLocal)).s, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, smallStyle, composer, 0, 0, 131066);
                    } else {
                        composer.c0(-2074671091);
                    }
                    composer.t();
                    h04.b(current.getText(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                            ((p64) composer.k(r64.a)).l, composer, 0, 24960, 110590);
                    // Two s calls close the text column and then the highlight row.
                    composer.s();
                    composer.s();
                } else {
                    composer.c0(1597479955);
                }
                composer.t();
                // The threshold is part of the cache key for both the recent check and the list
                // content, so a new value rebuilds both.
                double threshold = ju1.S(composer);
                boolean recentChanged = composer.g(itemList) | composer.c(threshold);
                Object hasRecent = composer.Q();
                // An empty list yields false. Otherwise the scan stops at the first item that
                // passes isRecent.
                if (recentChanged || hasRecent == empty) {
                    // true as soon as one item passes the threshold check
                    boolean found = false;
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
                    composer.m0(hasRecent);
                }
                // The recent row requires at least one recent item and is also hidden while
                // pending.
                if ((Boolean) hasRecent && !pending) {
                    composer.c0(1644376197);
                    zg2 fullWidth = pm3.e(modifier);
                    c01 colorsLocal = ge0.a;
                    zg2 recentModifier = qf4.S(fv0.n0(((ee0) composer.k(colorsLocal)).y, fullWidth), 16.0F, 6.0F);
                    ma3 rowPolicy = la3.a(rowArrangement, rowAlignment, composer, 48);
                    int rowKeyHash = Long.hashCode(vv.X(composer));
                    wv2 rowLocals = composer.A();
                    zg2 rowMaterialized = ds0.t(composer, recentModifier);
                    mi0.Q.getClass();
                    ij0 rowFactory = li0.b;
                    composer.f0();
                    if (composer.E()) {
                        composer.l(rowFactory);
                    } else {
                        composer.p0();
                    }
                    sc2.z(composer, li0.f, rowPolicy);
                    sc2.z(composer, li0.e, rowLocals);
                    sc2.k(composer, rowKeyHash, li0.g);
                    sc2.u(composer, li0.h);
                    sc2.z(composer, li0.d, rowMaterialized);
                    String recentText = nc2.x(2131689833, composer);
                    e14 bodyStyle = ((p64) composer.k(r64.a)).l;
                    long textColor = ((ee0) composer.k(colorsLocal)).z;
                    h04.b(recentText, new yy1(1.0F, true), textColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, bodyStyle, composer, 0, 0, 131064);
                    ng0 closeLabel = CloseUtil.closeLabel;
                    n40.r(onClose, null, false, null, null, null, closeLabel, composer, 805306368, 510);
                    composer.s();
                } else {
                    composer.c0(1597479955);
                }
                composer.t();
                zg2 boxModifier = pm3.e(new yy1(1.0F, true));
                ad2 boxPolicy = rp.c(m43.b, false);
                int boxKeyHash = Long.hashCode(vv.X(composer));
                wv2 boxLocals = composer.A();
                zg2 boxMaterialized = ds0.t(composer, boxModifier);
                mi0.Q.getClass();
                ij0 boxFactory = li0.b;
                composer.f0();
                if (composer.E()) {
                    composer.l(boxFactory);
                } else {
                    composer.p0();
                }
                sc2.z(composer, li0.f, boxPolicy);
                sc2.z(composer, li0.e, boxLocals);
                sc2.k(composer, boxKeyHash, li0.g);
                sc2.u(composer, li0.h);
                sc2.z(composer, li0.d, boxMaterialized);
                m43 boxScope = m43.w;
                // The list modifier depends on config.reverseLayout, so the layout direction comes
                // from the config alone.
                zg2 listModifier = CloseUtil.listModifier(pm3.c(modifier), config.reverseLayout, composer);
                js2 listPadding = new js2(16.0F, 16.0F, 16.0F, 16.0F);
                ci itemSpacing = new ci(6.0F, true, new ch0((byte) 2));
                // Only the inputs checked in this chain rebuild the list content. The states from
                // isPinned through errorText, and draftText, are passed to the content but not
                // checked, so replacing one of those instances alone keeps the old content. A new
                // input that must trigger a rebuild has to be added to this chain as well.
                boolean changed = composer.i(itemList) | composer.i(config);
                int index = pageIndex;
                changed = changed | composer.e(index);
                ek2 count = pageCount;
                changed = changed | composer.g(count) | composer.i(header);
                Function1 itemClick = onItemClick;
                changed = changed | composer.g(itemClick);
                Function1 search = onSearch;
                changed = changed | composer.g(search);
                ek2 visibilityState = this.visibility;
                changed = changed | composer.g(visibilityState);
                PageController controller = shape;
                changed = changed | composer.i(controller);
                AudioPlayerController player = onItemLongPress;
                changed = changed | composer.i(player);
                Function2 scrollHandler = onScroll;
                changed = changed | composer.i(scrollHandler) | composer.c(threshold);
                changed = composer.g(retry) | changed;
                Function1 select = onSelect;
                changed = changed | composer.g(select);
                Function1 edit = onEdit;
                changed = changed | composer.g(edit);
                Function1 rename = onRename;
                changed = changed | composer.g(rename);
                Function2 share = onShare;
                changed = changed | composer.g(share);
                Function1 headerClick = onHeaderClick;
                changed = changed | composer.g(headerClick);
                Function2 footerClick = onFooterClick;
                changed = changed | composer.g(footerClick);
                Function2 dismiss = onDismiss;
                changed = changed | composer.g(dismiss);
                Function1 confirm = onConfirm;
                changed = changed | composer.g(confirm);
                Function1 favorite = onFavorite;
                changed = changed | composer.g(favorite);
                ek2 selectionState = this.selection;
                changed = changed | composer.g(selectionState);
                Object listContent = composer.Q();
                ek2 replyTarget = draftText;
                if (changed || listContent == empty) {
                    listContent = new ChatRefreshAction4(itemList, config, index, header, itemClick, search,
                            visibilityState, controller, player, scrollHandler, threshold, retry, select, edit, rename,
                            share, headerClick, count, footerClick, dismiss, confirm, favorite, selectionState,
                            isPinned, isLocked, isHidden, isArchived, isDirty, isSelected, isReadOnly, animationSpec,
                            focusState, hoverState, replyTarget, errorText);
                    composer.m0(listContent);
                }
                Function1 listItems = (Function1) listContent;
                c22 listState = this.pagerState;
                ui.g(listModifier, listState, listPadding, itemSpacing, null, null, false, null, listItems, composer,
                        24960, 488);
                // The overlay's visibility follows listState.c(). It is aligned inside the box
                // with m43.k and padded by 12.
                boolean canScrollBack = listState.c();
                Function0 extraAction = null;
                a41 enter = v31.b(null, 3);
                o71 exit = v31.c(null, 3);
                ju1.b(canScrollBack, qf4.R(boxScope.e(modifier, m43.k), 12.0F), enter, exit, null,
                        ui.a0(2133858701, new ComposableRenderer(scope, listState, itemList, (byte) 0), composer),
                        composer, 200064);
                // Closes the box that holds the list and the overlay.
                composer.s();
                // The input row is shown only when nothing is pending, no action is required and
                // no status banner is shown.
                if (!pending && !actionRequired && !statusVisible) {
                    composer.c0(-362403557);
                    String inputValue = (String) selectionState.getValue();
                    boolean inputChanged = composer.g(selectionState);
                    Object valueChange = composer.Q();
                    if (inputChanged || valueChange == empty) {
                        valueChange = new ChatRefreshAction(selectionState, (byte) 2);
                        composer.m0(valueChange);
                    }
                    Function1 onValueChange = (Function1) valueChange;
                    // The current message is derived from the visibility state, and the clear
                    // action below is tied to that same state.
                    MessageUi currentMessage = ChatComposablesKt.currentMessage(visibilityState);
                    String contactName = config.name;
                    boolean visibilityChanged = composer.g(visibilityState);
                    Object clearAction = composer.Q();
                    if (visibilityChanged || clearAction == empty) {
                        clearAction = new StateAction(visibilityState, (byte) 0);
                        composer.m0(clearAction);
                    }
                    Function0 onClearMessage = (Function0) clearAction;
                    Function2 play = this.onPlay;
                    boolean sendChanged = composer.g(play) | composer.g(selectionState);
                    Function2 stop = this.onStop;
                    sendChanged = sendChanged | composer.g(stop) | composer.g(visibilityState);
                    Object sendAction = composer.Q();
                    if (sendChanged || sendAction == empty) {
                        sendAction = new ChatRefreshAction5(play, stop, replyTarget, selectionState, visibilityState,
                                (byte) 1);
                        composer.m0(sendAction);
                    }
                    Function0 onSend = (Function0) sendAction;
                    // Attachment handling follows these rules. While replying there is no
                    // attachment action. When attaching is allowed, the warning action is used,
                    // but only if a header exists. When attaching is not allowed, the notice
                    // action is used instead.
                    Function0 attachmentAction;
                    if ((MessageUi) replyTarget.getValue() != null) {
                        composer.c0(1651296078);
                        composer.t();
                        attachmentAction = null;
                    } else if (config.canAttach) {
                        composer.c0(-362370100);
                        if (header != null) {
                            composer.c0(1651447700);
                            Object warningAction = composer.Q();
                            if (warningAction == empty) {
                                warningAction = new StateAction(warning, (byte) 1);
                                composer.m0(warningAction);
                            }
                            attachmentAction = (Function0) warningAction;
                            composer.t();
                        } else {
                            composer.c0(1651483566);
                            composer.t();
                            attachmentAction = null;
                        }
                        composer.t();
                    } else {
                        composer.c0(1651516985);
                        Object noticeAction = composer.Q();
                        if (noticeAction == empty) {
                            noticeAction = new StateAction(notice, (byte) 2);
                            composer.m0(noticeAction);
                        }
                        attachmentAction = (Function0) noticeAction;
                        composer.t();
                    }
                    boolean canAttach = config.canAttach;
                    // The extra input action exists only when there is a header and no reply in
                    // progress. Otherwise extraAction stays null.
                    if (header != null && (MessageUi) replyTarget.getValue() == null) {
                        composer.c0(1651682029);
                        boolean selectionChanged = composer.g(selectionState);
                        Object headerInputAction = composer.Q();
                        if (selectionChanged || headerInputAction == empty) {
                            headerInputAction = new StateAction(selectionState, (byte) 3);
                            composer.m0(headerInputAction);
                        }
                        extraAction = (Function0) headerInputAction;
                    } else {
                        composer.c0(1651755374);
                    }
                    composer.t();
                    // The reply is read again here so the composer receives the current value of
                    // replyTarget.
                    MessageUi reply = (MessageUi) replyTarget.getValue();
                    boolean replyChanged = composer.g(selectionState);
                    Object cancelReply = composer.Q();
                    if (replyChanged || cancelReply == empty) {
                        // The cancel-reply action captures both replyTarget and selectionState but
                        // is rebuilt only when the selection state changes.
                        cancelReply = new ChatRefreshAction6(replyTarget, selectionState, (byte) 21);
                        composer.m0(cancelReply);
                    }
                    Function0 onCancelReply = (Function0) cancelReply;
                    ChatComposablesKt.MessageComposer(inputValue, onValueChange, currentMessage, contactName,
                            onClearMessage, this.onPrevious, this.onNext, this.onSave, this.onCancel, this.onDelete,
                            this.titleProvider, onSend, attachmentAction, canAttach, extraAction, reply, onCancelReply,
                            composer, 0);
                } else {
                    composer.c0(1597479955);
                }
                // Closes the input-row group, then the outer column node, then the message-view
                // group opened with key 333851897.
                composer.t();
                composer.s();
                composer.t();
            }
        } else {
            // Skip path, taken when T returned false. No content is emitted on this call.
            composer.W();
        }
        return Unit.INSTANCE;
    }
}
