/*
 * Renders the body of a chat list screen as a Compose lambda that receives the scaffold padding,
 * the Composer and change flags, and lays out one full-size column. The column shows, in order, a
 * banner while the system applies battery optimizations to the app, a horizontally scrolling row
 * of filter chips while isLoading holds false, and then exactly one of an empty-state widget, a
 * centered no-results text, a centered empty-list text or a LazyColumn of chat content.
 * screenState supplies the selected filter and the folder list, while most MutableState holders
 * are only handed on to click lambdas and to the list content. Remembered values are read from
 * composer slots in a fixed order, so each branch is wrapped in a replace group with its own key
 * to keep its slots apart from the other branch's.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.ButtonKt;
import kotlin.jvm.functions.Function2;

/**
 * Holds every input as a final field set once by the constructor, and invoke reads them on each
 * composition. Plain values and lists cannot change on an instance, so different lists or
 * callbacks need a new instance, while writes to the MutableState fields are seen on the next
 * composition.
 */
public final class ChatListScreen implements Function3 {
    /**
     * When chats, contacts, channels and groups are all empty, the emptyState widget replaces
     * every list body, whatever the other fields hold.
     */
    public final List chats;
    public final List contacts;
    public final List channels;
    public final List groups;
    public final Function0 onSearchClick;
    public final Function0 onFilterClick;
    public final Function0 onBackClick;
    /**
     * members, admins, bannedUsers and invites must all be empty for the no-results text to
     * appear; an entry in any one of them sends control on to the later branches.
     */
    public final List members;
    public final List admins;
    public final List bannedUsers;
    public final List invites;
    /**
     * When true this keeps the empty-list text from appearing; it is also passed to
     * ChatListContent and is part of that content's change check.
     */
    public final boolean searching;
    /**
     * These four lists gate the empty-list text: it appears only when all four are empty and
     * neither isLoading nor searching is true.
     */
    public final ArrayList selectedChats;
    public final ArrayList pinnedChats;
    public final ArrayList unreadChats;
    public final ArrayList archivedChats;
    /**
     * From here down to attachments, each field is passed into ChatListContent and is part of the
     * change check that decides whether that content is rebuilt. Lists, maps, the Contact and
     * avatarBytes are compared by instance, so editing one in place without passing a new instance
     * does not rebuild the content.
     */
    public final boolean editable;
    public final List tags;
    public final List labels;
    public final String query;
    public final String subtitle;
    public final byte[] avatarBytes;
    public final Function0 onItemClick;
    public final Function0 onItemLongClick;
    public final Function1 onConfirm;
    public final Contact config;
    /**
     * Chooses the resource for the empty-list text, where "noleidos" picks a different string; the
     * chips do not use it and compare against screenState.selectedFilter instead.
     */
    public final String filter;
    public final Map extras;
    public final Function1 onOpen;
    public final BiCallback onSwipe;
    public final BiCallback onPress;
    public final BiCallback onDrag;
    public final boolean hasMore;
    public final ArrayList rows;
    public final Function1 onRetry;
    public final ArrayList tabs;
    public final BiCallback onScroll;
    public final ArrayList menuItems;
    public final ArrayList sections;
    public final Function1 onDismiss;
    public final ArrayList stickers;
    public final ArrayList drafts;
    public final ArrayList reactions;
    public final ArrayList attachments;
    /**
     * Its value is read in three places: false shows the chip row and is required for the
     * empty-list text, and true is required for the no-results text. The holder itself is also
     * passed into ChatListContent.
     */
    public final MutableState isLoading;
    /**
     * Supplies selectedFilter, which marks the matching chip as selected, and folders, which adds
     * one editable chip per entry after the fixed chips.
     */
    public final ChatListState screenState;
    /**
     * Captured by the click lambda of every chip except "+"; chip clicks reach the caller through
     * this function.
     */
    public final Function1 onItemSelected;
    /**
     * When false, the archived chip still appears while "archivados" is the selected filter, so a
     * selected filter never loses its chip.
     */
    public final boolean showArchived;
    /**
     * Same rule as showArchived, for the "miembros" chip.
     */
    public final boolean showMembersTab;
    /**
     * selectedTab goes into each folder chip's edit action and searchText into its delete action;
     * neither is read directly in this class.
     */
    public final MutableState selectedTab;
    public final MutableState searchText;
    /**
     * These MutableState fields are not read here: onAddClick goes to the "+" chip, onMuteClick,
     * onPinClick and onDeleteClick go to the empty-state callbacks, and the rest go into
     * ChatListContent. None of them is in the content change check.
     */
    public final MutableState onAddClick;
    public final MutableState onMuteClick;
    public final MutableState onPinClick;
    public final MutableState onDeleteClick;
    /**
     * Read directly: with isLoading true, a value for which StringChecks.isBlank returns false and
     * the four member lists empty, the no-results text is shown; the holder is also passed to
     * ChatListContent.
     */
    public final MutableState pendingTitle;
    public final MutableState onArchiveClick;
    public final MutableState onLeaveClick;
    public final MutableState onMarkReadClick;
    public final MutableState onInviteClick;
    public final MutableState onBlockClick;
    public final MutableState onReportClick;
    public final MutableState onShareClick;
    public final MutableState onCopyClick;
    public final MutableState onMoveClick;
    public final MutableState selectionMode;
    public final MutableState batteryWarningShown;
    public final MutableState onBatteryClick;
    public final MutableState onRefreshClick;

    /**
     * Stores each argument as given, with no copies, checks or defaults, so the lists and state
     * holders are shared with the caller.
     */
    public ChatListScreen(List chats, List contacts, List channels, List groups, Function0 onSearchClick,
            Function0 onFilterClick, Function0 onBackClick, List members, List admins, List bannedUsers,
            List invites, boolean searching, ArrayList selectedChats, ArrayList pinnedChats,
            ArrayList unreadChats, ArrayList archivedChats, boolean editable, List tags, List labels,
            String query, String subtitle, byte[] avatarBytes, Function0 onItemClick, Function0 onItemLongClick,
            Function1 onConfirm, Contact config, String filter, Map extras, Function1 onOpen,
            BiCallback onSwipe, BiCallback onPress, BiCallback onDrag, boolean hasMore, ArrayList rows,
            Function1 onRetry, ArrayList tabs, BiCallback onScroll, ArrayList menuItems, ArrayList sections,
            Function1 onDismiss, ArrayList stickers, ArrayList drafts, ArrayList reactions,
            ArrayList attachments, MutableState isLoading, ChatListState screenState,
            Function1 onItemSelected, boolean showArchived, boolean showMembersTab,
            MutableState selectedTab, MutableState searchText, MutableState onAddClick,
            MutableState onMuteClick, MutableState onPinClick, MutableState onDeleteClick,
            MutableState pendingTitle, MutableState onArchiveClick, MutableState onLeaveClick,
            MutableState onMarkReadClick, MutableState onInviteClick, MutableState onBlockClick,
            MutableState onReportClick, MutableState onShareClick, MutableState onCopyClick,
            MutableState onMoveClick, MutableState selectionMode, MutableState batteryWarningShown,
            MutableState onBatteryClick, MutableState onRefreshClick) {
        this.chats = chats;
        this.contacts = contacts;
        this.channels = channels;
        this.groups = groups;
        this.onSearchClick = onSearchClick;
        this.onFilterClick = onFilterClick;
        this.onBackClick = onBackClick;
        this.members = members;
        this.admins = admins;
        this.bannedUsers = bannedUsers;
        this.invites = invites;
        this.searching = searching;
        this.selectedChats = selectedChats;
        this.pinnedChats = pinnedChats;
        this.unreadChats = unreadChats;
        this.archivedChats = archivedChats;
        this.editable = editable;
        this.tags = tags;
        this.labels = labels;
        this.query = query;
        this.subtitle = subtitle;
        this.avatarBytes = avatarBytes;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onConfirm = onConfirm;
        this.config = config;
        this.filter = filter;
        this.extras = extras;
        this.onOpen = onOpen;
        this.onSwipe = onSwipe;
        this.onPress = onPress;
        this.onDrag = onDrag;
        this.hasMore = hasMore;
        this.rows = rows;
        this.onRetry = onRetry;
        this.tabs = tabs;
        this.onScroll = onScroll;
        this.menuItems = menuItems;
        this.sections = sections;
        this.onDismiss = onDismiss;
        this.stickers = stickers;
        this.drafts = drafts;
        this.reactions = reactions;
        this.attachments = attachments;
        this.isLoading = isLoading;
        this.screenState = screenState;
        this.onItemSelected = onItemSelected;
        this.showArchived = showArchived;
        this.showMembersTab = showMembersTab;
        this.selectedTab = selectedTab;
        this.searchText = searchText;
        this.onAddClick = onAddClick;
        this.onMuteClick = onMuteClick;
        this.onPinClick = onPinClick;
        this.onDeleteClick = onDeleteClick;
        this.pendingTitle = pendingTitle;
        this.onArchiveClick = onArchiveClick;
        this.onLeaveClick = onLeaveClick;
        this.onMarkReadClick = onMarkReadClick;
        this.onInviteClick = onInviteClick;
        this.onBlockClick = onBlockClick;
        this.onReportClick = onReportClick;
        this.onShareClick = onShareClick;
        this.onCopyClick = onCopyClick;
        this.onMoveClick = onMoveClick;
        this.selectionMode = selectionMode;
        this.batteryWarningShown = batteryWarningShown;
        this.onBatteryClick = onBatteryClick;
        this.onRefreshClick = onRefreshClick;
    }

    /**
     * Returns Unit on both paths. It either builds the whole column or, when the flags show the
     * padding unchanged and nothing forces a run, skips to the end of the group.
     */
    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        // selectedFilter is read once per run and drives chip selection, while this.filter drives
        // the empty-list text; the two can differ.
        ChatListState state = this.screenState;
        String filter = state.selectedFilter;
        PaddingValues padding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        // Change flags from the caller: bit 0 forces a run, and the bits above it describe whether
        // the padding argument is known to have changed.
        int intValue = (Integer) changedArg;
        Alignment center = Alignment.Companion.getCenter();
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        // When the caller leaves the padding bits unset, the composer compares the padding itself
        // and records 4 for changed or 2 for unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(padding) ? 4 : 2;
        }
        // Example: with incoming flags 16 and unchanged padding the value becomes 18, and 18 &
        // 0x13 is 18, so the body may be skipped. With changed padding it becomes 20, which masks
        // to 16 and runs the body. Any value with bit 0 set masks to something other than 18, so
        // it also runs.
        if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
            Modifier.Companion baseModifier = Modifier.Companion;
            // The padding is applied before fillMaxSize, so the column fills the space left inside
            // the scaffold padding.
            Modifier columnModifier = PaddingKt.padding(baseModifier, padding).then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F));
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // Each node below follows the same sequence: read the key hash and composition locals,
            // materialize the modifier, then create or reuse a layout node and write those four
            // values into it.
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A node is created on first composition and reused afterwards; every
            // startReusableNode here is closed by an endNode, and the column's is closed at the
            // end of the body.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // These four setters are fetched once and reused for the banner and chip-row nodes;
            // the box nodes fetch their own.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeWriter.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeWriter.set(composer, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeWriter.setInt(composer, keyHashValue, setKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeWriter.set(composer, setModifier, modifier);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Read first among this run's remembered values, so its slot must stay first. The
            // restriction flag is computed only when the slot is empty, which happens on first
            // composition, and is then kept in a state object.
            Object batteryValue = composer.rememberedValue();
            // Composer.Empty is the sentinel for an unfilled slot, and every remember check below
            // compares against this local.
            Object rememberedValue = Composer.Companion.getEmpty();
            if (batteryValue == rememberedValue) {
                // True while the system still applies battery optimizations to this app
                PowerManager powerManager = context.getSystemService(PowerManager.class);
                boolean restricted;
                // Without a PowerManager the app is treated as unrestricted, so no banner is
                // shown.
                if (powerManager == null) {
                    restricted = false;
                } else {
                    // Example: isIgnoringBatteryOptimizations returning false gives restricted
                    // true, and the banner is shown.
                    restricted = !powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
                }
                batteryValue = SnapshotStateKt.mutableStateOf(restricted, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(batteryValue);
            }
            MutableState batteryRestricted = (MutableState) batteryValue;
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            // Uses | so both instance checks run and record their values. The effect lambda is
            // rebuilt when either the context or the lifecycle owner is a different instance.
            boolean lifecycleChanged = composer.changedInstance(context) | composer.changedInstance(lifecycleOwner);
            Object lifecycleObserver = composer.rememberedValue();
            if (lifecycleChanged || lifecycleObserver == rememberedValue) {
                // Built with the owner, the context and the same battery state object that decides
                // the banner below.
                lifecycleObserver = new LifecycleLambda(lifecycleOwner, context, batteryRestricted, (byte) 1);
                composer.updateRememberedValue(lifecycleObserver);
            }
            // Keyed on the lifecycle owner, so the effect is disposed and started again when a
            // different owner arrives.
            EffectsKt.DisposableEffect(lifecycleOwner, (Function1) lifecycleObserver, composer, 0);
            // The banner is shown only while the remembered flag is true.
            if ((Boolean) batteryRestricted.getValue()) {
                composer.startReplaceGroup(-1484925435);
                Modifier bannerWidth = SizeKt.fillMaxWidth(baseModifier, 1.0F);
                ProvidableCompositionLocal colorProvider = ColorSchemeKt.getLocalColorScheme();
                // The background is the error-container color at alpha 0.5 on a rectangle,
                // followed by four padding values (16, 4, 4, 4).
                Modifier bannerModifier = SizeModifiers.padding(SizeModifiers.background(bannerWidth,
                        ColorValue.withAlpha(0.5F, ColorValue.errorContainer((ColorScheme) composer.consume(colorProvider))),
                        RectangleShapeKt.getRectangleShape()), 16.0F, 4.0F, 4.0F, 4.0F);
                MeasurePolicy bannerRow = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                int bannerKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap bannerLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier bannerMaterialized = ComposedModifierKt.materializeModifier(composer, bannerModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeWriter.set(composer, setMeasurePolicy, bannerRow);
                NodeWriter.set(composer, setLocalMap, bannerLocalMap);
                NodeWriter.setInt(composer, bannerKeyHash, setKeyHash);
                NodeWriter.set(composer, setModifier, bannerMaterialized);
                // The message takes weight 1 with fill true, so it takes all free width and leaves
                // the text button at the row's end.
                String message = StringResources_androidKt.stringResource(2131689610, composer, 0);
                TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                long textColor = ColorValue.onErrorContainer((ColorScheme) composer.consume(colorProvider));
                TextComposable.text(message, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), textColor, null, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131064);
                // The button's click action is rebuilt only when the context instance changes.
                boolean contextChanged = composer.changedInstance(context);
                Object onFix = composer.rememberedValue();
                if (contextChanged || onFix == rememberedValue) {
                    onFix = new ContextAction(context, (byte) 2);
                    composer.updateRememberedValue(onFix);
                }
                // The button's content comes from ComposableLambdas.actionButtonContent; the other
                // arguments are left at their nulls and defaults.
                ButtonKt.TextButton((Function0) onFix, null, false, null, null, null, null, null, null,
                        ComposableLambdas.actionButtonContent, composer, 805306368, 510);
                // endNode closes the banner row before its replace group ends, so the node and
                // group nest correctly.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // An empty group in the other branch keeps the group structure parallel, so
                // switching the banner on or off replaces only this group.
                composer.startReplaceGroup(-1506550725);
                composer.endReplaceGroup();
            }
            MutableState loading = this.isLoading;
            // The chip row exists only while isLoading holds false, and its replace group is
            // closed by the shared endReplaceGroup after the branch.
            if (!(Boolean) loading.getValue()) {
                composer.startReplaceGroup(-1483883680);
                // fillMaxWidth comes first and then horizontal scroll with a state starting at
                // offset 0, followed by padding of 12 and 6, so chips wider than the screen scroll
                // inside the padded row.
                Modifier chipsModifier = SizeModifiers.padding(ScrollKt.horizontalScroll(
                        SizeKt.fillMaxWidth(baseModifier, 1.0F), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false),
                        12.0F, 6.0F);
                // Chips are spaced 6 apart and centered vertically.
                MeasurePolicy chipsRow = RowKt.rowMeasurePolicy(
                        SizeModifiers.spacedBy(6.0F), centerVertically, composer, 54);
                int chipsKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap chipsLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier chipsMaterialized = ComposedModifierKt.materializeModifier(composer, chipsModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeWriter.set(composer, setMeasurePolicy, chipsRow);
                NodeWriter.set(composer, setLocalMap, chipsLocalMap);
                NodeWriter.setInt(composer, chipsKeyHash, setKeyHash);
                NodeWriter.set(composer, setModifier, chipsMaterialized);
                // Built-in filters: filter key and its label
                Pair[] builtInFilters = new Pair[5];
                String allLabel = StringResources_androidKt.stringResource(2131690599, composer, 0);
                builtInFilters[0] = new Pair("todo", allLabel);
                String unreadLabel = StringResources_androidKt.stringResource(2131690596, composer, 0);
                builtInFilters[1] = new Pair("noleidos", unreadLabel);
                String contactsLabel = StringResources_androidKt.stringResource(2131690591, composer, 0);
                builtInFilters[2] = new Pair("contactos", contactsLabel);
                String groupsLabel = StringResources_androidKt.stringResource(2131690592, composer, 0);
                builtInFilters[3] = new Pair("grupos", groupsLabel);
                String channelsLabel = StringResources_androidKt.stringResource(2131690590, composer, 0);
                builtInFilters[4] = new Pair("canales", channelsLabel);
                // The five fixed chips always come first, in this order.
                List filterList = ComposeUtils.listOf(builtInFilters);
                // Groups the loop so that each chip's remembered click lambda occupies its own
                // slot in order; five chips read five slots.
                composer.startReplaceGroup(-888661788);
                Iterator iterator = filterList.iterator();
                Function1 onSelect;
                // onSelect is assigned before the hasNext test, so after the break it still holds
                // onItemSelected for the archived, members and folder chips.
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    onSelect = this.onItemSelected;
                    if (!hasNext) {
                        break;
                    }
                    Pair pair = (Pair) iterator.next();
                    String key = (String) pair.getFirst();
                    String label = (String) pair.getSecond();
                    // Example: with selectedFilter "grupos", only the fourth chip is marked
                    // selected; a filter matching no key marks none of the five.
                    boolean selected = Intrinsics.areEqual(filter, key);
                    // Uses | so both comparisons run. The click lambda is rebuilt when the select
                    // callback or the key changes, and otherwise the remembered one is reused.
                    boolean keyChanged = composer.changed(onSelect) | composer.changed(key);
                    Object onClick = composer.rememberedValue();
                    if (keyChanged || onClick == rememberedValue) {
                        onClick = new KeyedLambda(onSelect, key, (byte) 2);
                        composer.updateRememberedValue(onClick);
                    }
                    // Fixed chips pass null for the edit and delete actions.
                    Widgets.filterChip(label, selected, (Function0) onClick, null, null, composer, 0, 24);
                }
                composer.endReplaceGroup();
                if (!this.showArchived && !Intrinsics.areEqual(filter, "archivados")) {
                    composer.startReplaceGroup(-1802154191);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1778204211);
                    String archivedLabel = StringResources_androidKt.stringResource(2131690587, composer, 0);
                    boolean selected = Intrinsics.areEqual(filter, "archivados");
                    boolean selectChanged = composer.changed(onSelect);
                    Object onClick = composer.rememberedValue();
                    if (selectChanged || onClick == rememberedValue) {
                        // Rebuilt only when the select callback changes, since the key it selects
                        // does not vary.
                        onClick = new SwitchedTask(onSelect, (byte) 5);
                        composer.updateRememberedValue(onClick);
                    }
                    Widgets.filterChip(archivedLabel, selected, (Function0) onClick, null, null, composer, 0, 24);
                    composer.endReplaceGroup();
                }
                // The hidden case only opens a group, and the endReplaceGroup after the branch
                // closes it, so both paths leave the groups balanced.
                if (!this.showMembersTab && !Intrinsics.areEqual(filter, "miembros")) {
                    composer.startReplaceGroup(-1802154191);
                } else {
                    composer.startReplaceGroup(-1777719309);
                    String membersLabel = StringResources_androidKt.stringResource(2131690595, composer, 0);
                    boolean selected = Intrinsics.areEqual(filter, "miembros");
                    boolean selectChanged = composer.changed(onSelect);
                    Object onClick = composer.rememberedValue();
                    if (selectChanged || onClick == rememberedValue) {
                        onClick = new SwitchedTask(onSelect, (byte) 6);
                        composer.updateRememberedValue(onClick);
                    }
                    Widgets.filterChip(membersLabel, selected, (Function0) onClick, null, null, composer, 0, 24);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(-888618965);
                // Each folder adds one chip with three remembered lambdas, read in the order
                // click, edit, delete, and the number of slots grows with the folder count.
                for (ChatRow chatRow : (List<ChatRow>) state.folders) {
                    String title = chatRow.title;
                    // A folder chip is selected when the current filter equals its row's key, so
                    // folder keys share one namespace with the fixed filter keys.
                    boolean selected = Intrinsics.areEqual(filter, chatRow.key);
                    boolean rowChanged = composer.changed(onSelect) | composer.changedInstance(chatRow);
                    Object onClick = composer.rememberedValue();
                    if (rowChanged || onClick == rememberedValue) {
                        onClick = new FolderAction(onSelect, chatRow, (byte) 22);
                        composer.updateRememberedValue(onClick);
                    }
                    Function0 clickAction = (Function0) onClick;
                    boolean editChanged = composer.changedInstance(chatRow);
                    Object onEdit = composer.rememberedValue();
                    if (editChanged || onEdit == rememberedValue) {
                        // Keyed only on the row instance, so the selectedTab holder captured at
                        // creation is kept until a different row object arrives.
                        onEdit = new RowAction(chatRow, this.selectedTab, (byte) 0);
                        composer.updateRememberedValue(onEdit);
                    }
                    Function0 editAction = (Function0) onEdit;
                    boolean deleteChanged = composer.changedInstance(chatRow);
                    Object onDelete = composer.rememberedValue();
                    if (deleteChanged || onDelete == rememberedValue) {
                        // Also keyed only on the row instance, and it captures searchText in the
                        // same way.
                        onDelete = new RowAction(chatRow, this.searchText, (byte) 1);
                        composer.updateRememberedValue(onDelete);
                    }
                    // Folder chips are the only chips given edit and delete actions.
                    Widgets.filterChip(title, selected, clickAction, editAction, (Function0) onDelete, composer, 0, 0);
                }
                composer.endReplaceGroup();
                // Remembered with no key, so the first onAddClick holder stays captured for the
                // life of this slot.
                Object onAdd = composer.rememberedValue();
                if (onAdd == rememberedValue) {
                    onAdd = new CallbackLambda(this.onAddClick, (byte) 16);
                    composer.updateRememberedValue(onAdd);
                }
                // The "+" chip is never shown as selected.
                Widgets.filterChip("+", false, (Function0) onAdd, null, null, composer, 438, 24);
                // Closes the chip row; the shared endReplaceGroup below closes whichever group the
                // branch opened.
                composer.endNode();
            } else {
                composer.startReplaceGroup(-1506550725);
            }
            composer.endReplaceGroup();
            // The body is chosen by checking four conditions in order, and the first that holds
            // wins, so the empty-state check takes precedence over the loading-based ones.
            boolean chatsEmpty = this.chats.isEmpty();
            Function0 onBack = this.onBackClick;
            if (chatsEmpty && this.contacts.isEmpty() && this.channels.isEmpty() && this.groups.isEmpty()) {
                composer.startReplaceGroup(-1480858514);
                // The three empty-state callbacks are remembered without keys, so they keep the
                // holders captured on first use.
                Object muteValue = composer.rememberedValue();
                if (muteValue == rememberedValue) {
                    muteValue = new CallbackLambda(this.onMuteClick, (byte) 17);
                    composer.updateRememberedValue(muteValue);
                }
                Function0 muteAction = (Function0) muteValue;
                Object pinValue = composer.rememberedValue();
                if (pinValue == rememberedValue) {
                    pinValue = new CallbackLambda(this.onPinClick, (byte) 14);
                    composer.updateRememberedValue(pinValue);
                }
                Function0 pinAction = (Function0) pinValue;
                Object deleteValue = composer.rememberedValue();
                if (deleteValue == rememberedValue) {
                    deleteValue = new CallbackLambda(this.onDeleteClick, (byte) 15);
                    composer.updateRememberedValue(deleteValue);
                }
                Function0 deleteAction = (Function0) deleteValue;
                Modifier emptyModifier = ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                // Receives the search, filter and back callbacks directly, along with the three
                // remembered actions, and takes weight 1 so it fills the column below the chips.
                Widgets.emptyState(this.onSearchClick, this.onFilterClick, onBack, muteAction, pinAction, deleteAction,
                        emptyModifier, composer, 1794048);
                composer.endReplaceGroup();
            } else {
                // Example: isLoading true, a non-blank pendingTitle and all four member lists
                // empty give the no-results text; a member entry or a false isLoading falls
                // through.
                boolean searchActive = (Boolean) loading.getValue();
                MutableState title = this.pendingTitle;
                if (searchActive && !StringChecks.isBlank((String) title.getValue()) && this.members.isEmpty()
                        && this.admins.isEmpty() && this.bannedUsers.isEmpty() && this.invites.isEmpty()) {
                    composer.startReplaceGroup(-1480219387);
                    // Every centered box takes weight 1 and fills the rest of the column, with its
                    // single text aligned to the center.
                    Modifier boxModifier = ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true).then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F));
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    int boxKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    Function0 boxFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(boxFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeWriter.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                    NodeWriter.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), boxLocalMap);
                    NodeWriter.setInt(composer, boxKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), boxMaterialized);
                    String noResults = StringResources_androidKt.stringResource(2131689895, composer, 0);
                    // The text uses the body-medium style in the onSurfaceVariant color.
                    TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                    TextComposable.text(noResults, null, ColorValue.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), null,
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    boolean loadingValue = (Boolean) loading.getValue();
                    boolean searching = this.searching;
                    String currentFilter = this.filter;
                    // The empty-list text needs isLoading false, searching false and all four
                    // selection lists empty; otherwise the LazyColumn is built.
                    if (!loadingValue && !searching && this.selectedChats.isEmpty() && this.pinnedChats.isEmpty()
                            && this.unreadChats.isEmpty() && this.archivedChats.isEmpty()) {
                        composer.startReplaceGroup(-1479636587);
                        Modifier boxModifier = ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true).then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F));
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                        int boxKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                        Function0 boxFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(boxFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeWriter.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                        NodeWriter.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), boxLocalMap);
                        NodeWriter.setInt(composer, boxKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), boxMaterialized);
                        // this.filter equal to "noleidos" selects one string resource, and any
                        // other value, including null, selects the other.
                        String emptyText = StringResources_androidKt.stringResource(
                                Intrinsics.areEqual(currentFilter, "noleidos") ? 2131690598 : 2131690600, composer, 0);
                        TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                        TextComposable.text(emptyText, null, ColorValue.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), null,
                                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1478649795);
                        // The list takes weight 1 and fills the rest of the column, with 12 of
                        // content padding on every side and 8 between items.
                        Modifier listModifier = ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true).then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F));
                        PaddingValues contentPadding = SizeModifiers.paddingValues(12.0F, 12.0F, 12.0F, 12.0F);
                        Arrangement.HorizontalOrVertical spacing = SizeModifiers.spacedBy(8.0F);
                        // Joined with | rather than || so every comparison runs and records its
                        // value on each composition; short-circuiting would skip some and leave
                        // their stored values out of step. Any change among these inputs rebuilds
                        // the content lambda.
                        boolean contentChanged = composer.changed(searching) | composer.changed(this.editable)
                                | composer.changedInstance(this.tags) | composer.changedInstance(this.labels)
                                | composer.changed(this.query) | composer.changed(this.subtitle)
                                | composer.changedInstance(this.avatarBytes) | composer.changed(this.onItemClick)
                                | composer.changed(this.onItemLongClick) | composer.changed(this.onConfirm)
                                | composer.changedInstance(this.config) | composer.changed(currentFilter)
                                | composer.changedInstance(this.extras) | composer.changed(this.onOpen)
                                | composer.changed(this.onSwipe) | composer.changed(this.onPress)
                                | composer.changed(this.onDrag) | composer.changed(this.hasMore)
                                | composer.changedInstance(this.rows) | composer.changed(this.onRetry)
                                | composer.changedInstance(this.tabs) | composer.changed(this.onScroll)
                                | composer.changedInstance(this.menuItems) | composer.changedInstance(this.sections)
                                | composer.changed(this.onDismiss) | composer.changedInstance(this.stickers)
                                | composer.changedInstance(this.drafts) | composer.changedInstance(this.reactions)
                                | composer.changedInstance(this.attachments) | composer.changed(false)
                                | composer.changed(onBack);
                        Object content = composer.rememberedValue();
                        // The state holders passed in, such as pendingTitle, isLoading and the
                        // click states, are not in the change check, so the content reads their
                        // current values itself rather than being rebuilt when they change.
                        if (contentChanged || content == rememberedValue) {
                            content = new ChatListContent(searching, this.editable, this.tags, this.labels, this.config,
                                    currentFilter, this.hasMore, this.rows, this.tabs, this.menuItems, this.sections,
                                    this.stickers, this.drafts, this.reactions, this.attachments, title, this.query,
                                    this.subtitle, this.avatarBytes, this.onItemClick, this.onItemLongClick,
                                    this.onConfirm, this.onOpen, this.onSwipe, this.onPress, this.onDrag, this.extras,
                                    this.onArchiveClick, this.onLeaveClick, this.onRetry, this.onMarkReadClick,
                                    this.onInviteClick, this.onBlockClick, this.onReportClick, this.onScroll,
                                    this.onShareClick, this.onCopyClick, this.onMoveClick, this.selectionMode,
                                    this.onDismiss, this.batteryWarningShown, this.onBatteryClick, this.onRefreshClick,
                                    loading, onBack);
                            composer.updateRememberedValue(content);
                        }
                        // The remembered ChatListContent is the item builder of the LazyColumn,
                        // which receives the modifier, content padding and spacing built above.
                        LazyDslKt.LazyColumn(listModifier, null, contentPadding, false, spacing, null, null, false, null,
                                (Function1) content, composer, 24960, 490);
                        composer.endReplaceGroup();
                    }
                }
            }
            // Closes the column node opened at the top of the body.
            composer.endNode();
        } else {
            // Nothing changed and nothing forces a run, so the whole group, with its slots and
            // nodes, is kept as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
