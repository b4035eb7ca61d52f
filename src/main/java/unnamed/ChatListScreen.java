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

/**
 * Draws the chat list screen body as a three-argument function: padding, composer and change
 * flags. It holds every input it needs, captured once at construction. The lists and handlers are
 * stored as given.
 */
public final class ChatListScreen implements Function3 {
    public final List chats;
    public final List contacts;
    public final List channels;
    public final List groups;
    public final Function0 onSearchClick;
    public final Function0 onFilterClick;
    public final Function0 onBackClick;
    public final List members;
    public final List admins;
    public final List bannedUsers;
    public final List invites;
    public final boolean searching;
    public final ArrayList selectedChats;
    public final ArrayList pinnedChats;
    public final ArrayList unreadChats;
    public final ArrayList archivedChats;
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
    public final ObservableValue isLoading;
    public final ChatListState screenState;
    public final Function1 onItemSelected;
    public final boolean showArchived;
    public final boolean showMembersTab;
    public final ObservableValue selectedTab;
    public final ObservableValue searchText;
    public final ObservableValue onAddClick;
    public final ObservableValue onMuteClick;
    public final ObservableValue onPinClick;
    public final ObservableValue onDeleteClick;
    public final ObservableValue pendingTitle;
    public final ObservableValue onArchiveClick;
    public final ObservableValue onLeaveClick;
    public final ObservableValue onMarkReadClick;
    public final ObservableValue onInviteClick;
    public final ObservableValue onBlockClick;
    public final ObservableValue onReportClick;
    public final ObservableValue onShareClick;
    public final ObservableValue onCopyClick;
    public final ObservableValue onMoveClick;
    public final ObservableValue selectionMode;
    public final ObservableValue batteryWarningShown;
    public final ObservableValue onBatteryClick;
    public final ObservableValue onRefreshClick;

    public ChatListScreen(List chats, List contacts, List channels, List groups, Function0 onSearchClick,
            Function0 onFilterClick, Function0 onBackClick, List members, List admins, List bannedUsers,
            List invites, boolean searching, ArrayList selectedChats, ArrayList pinnedChats,
            ArrayList unreadChats, ArrayList archivedChats, boolean editable, List tags, List labels,
            String query, String subtitle, byte[] avatarBytes, Function0 onItemClick, Function0 onItemLongClick,
            Function1 onConfirm, Contact config, String filter, Map extras, Function1 onOpen,
            BiCallback onSwipe, BiCallback onPress, BiCallback onDrag, boolean hasMore, ArrayList rows,
            Function1 onRetry, ArrayList tabs, BiCallback onScroll, ArrayList menuItems, ArrayList sections,
            Function1 onDismiss, ArrayList stickers, ArrayList drafts, ArrayList reactions,
            ArrayList attachments, ObservableValue isLoading, ChatListState screenState,
            Function1 onItemSelected, boolean showArchived, boolean showMembersTab,
            ObservableValue selectedTab, ObservableValue searchText, ObservableValue onAddClick,
            ObservableValue onMuteClick, ObservableValue onPinClick, ObservableValue onDeleteClick,
            ObservableValue pendingTitle, ObservableValue onArchiveClick, ObservableValue onLeaveClick,
            ObservableValue onMarkReadClick, ObservableValue onInviteClick, ObservableValue onBlockClick,
            ObservableValue onReportClick, ObservableValue onShareClick, ObservableValue onCopyClick,
            ObservableValue onMoveClick, ObservableValue selectionMode, ObservableValue batteryWarningShown,
            ObservableValue onBatteryClick, ObservableValue onRefreshClick) {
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

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        ChatListState state = this.screenState;
        // Chips compare against the state's selectedFilter. The empty-list text further down uses
        // the constructor's filter field instead, so the two can disagree.
        String filter = state.selectedFilter;
        ScreenPadding padding = (ScreenPadding) paddingArg;
        UiComposer composer = (UiComposer) composerArg;
        int intValue = (Integer) changedArg;
        AlignmentSpec center = Alignments.center;
        VerticalAlignment centerVertically = Alignments.centerVertically;
        // When both padding bits (mask 6) are 0 the caller gave no change information, so the
        // composer is asked directly. It records 4 if padding changed and 2 if it did not.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(padding) ? 4 : 2;
        }
        // The body runs unless the flags masked with 0x13 equal 18, that is, padding reported
        // unchanged (2) plus flag 16, with flag 1 clear. In that case the composer skips to the
        // group end at the bottom.
        if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
            BaseModifier baseModifier = BaseModifier.instance;
            // The outer column applies the scaffold padding first and then fills the remaining
            // size.
            ModifierChain columnModifier = PaddingModifiers.withPadding(baseModifier, padding).then(SizeModifiers.fillMaxSize);
            ColumnPolicy columnPolicy = ColumnPolicies.column(Arrangements.top, Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            ModifierChain modifier = LayoutNodeUtils.materialize(composer, columnModifier);
            NodeFactory nodeFactory = NodeSetters.factory;
            // Every layout node here follows the same steps. A new node is created only while
            // inserting; otherwise the existing one is reused. Then measure policy, local map, key
            // hash, attach hook and modifier are written in that order.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeWriter.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            NodeWriter.set(composer, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            NodeWriter.setKeyHash(composer, keyHashValue, setKeyHash);
            NodeInitializer onAttach = NodeSetters.onAttach;
            NodeWriter.initialize(composer, onAttach);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeWriter.set(composer, setModifier, modifier);
            Context context = (Context) composer.consume(ContextLocal.current);
            // Remembered values are read back slot by slot in call order. Each
            // rememberedValue/updateRememberedValue pair below must stay in the same order and
            // under the same group keys, or later reads pick up the wrong object.
            Object batteryValue = composer.rememberedValue();
            RememberedValue rememberedValue = ComposerConstants.empty;
            // The battery flag is computed only the first time this slot is empty. Later passes
            // reuse the same state holder, so a changed system setting shows up only through
            // updates to that holder.
            if (batteryValue == rememberedValue) {
                // True while the system still applies battery optimizations to this app
                PowerManager powerManager = context.getSystemService(PowerManager.class);
                boolean restricted;
                // Without a PowerManager the app is treated as unrestricted, so the banner stays
                // hidden.
                if (powerManager == null) {
                    restricted = false;
                } else {
                    restricted = !powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
                }
                batteryValue = NodeWriter.stateOf(restricted);
                composer.updateRememberedValue(batteryValue);
            }
            ObservableValue batteryRestricted = (ObservableValue) batteryValue;
            LifecycleHost lifecycleOwner = (LifecycleHost) composer.consume(ActivityLocal.current);
            boolean lifecycleChanged = composer.changedInstance(context) | composer.changedInstance(lifecycleOwner);
            Object lifecycleObserver = composer.rememberedValue();
            // The observer is rebuilt when the context or lifecycle owner instance changes. It is
            // handed the same state holder kept above, so that holder must not be recreated per
            // pass.
            if (lifecycleChanged || lifecycleObserver == rememberedValue) {
                lifecycleObserver = new LifecycleLambda(lifecycleOwner, context, batteryRestricted, (byte) 1);
                composer.updateRememberedValue(lifecycleObserver);
            }
            // The effect is keyed on the lifecycle owner, so a new owner disposes the old observer
            // before the new one is attached.
            ComposeUtils.disposableEffect(lifecycleOwner, (Function1) lifecycleObserver, composer);
            // Each branch opens its own replace group with a distinct key. The banner's nodes and
            // remembered slots therefore never line up with the empty branch's.
            if ((Boolean) batteryRestricted.getValue()) {
                composer.startReplaceGroup(-1484925435);
                ModifierChain bannerWidth = SizeModifiers.fillWidth(baseModifier, 1.0F);
                ColorProvider colorProvider = ColorKeys.colors;
                // The banner background is errorContainer at 50 % alpha, with 16 dp padding on one
                // side and 4 dp on the other three.
                ModifierChain bannerModifier = PaddingModifiers.paddingEach(Widgets.background(bannerWidth,
                        ColorValue.withAlpha(0.5F, ((AppColors) composer.consume(colorProvider)).errorContainer),
                        PaddingModifiers.defaultShape), 16.0F, 4.0F, 4.0F, 4.0F);
                RowLayout bannerRow = RowLayoutFactory.rowPolicy(Arrangements.start, centerVertically, composer, 48);
                int bannerKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap bannerLocalMap = composer.currentLocalMap();
                ModifierChain bannerMaterialized = LayoutNodeUtils.materialize(composer, bannerModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeWriter.set(composer, setMeasurePolicy, bannerRow);
                NodeWriter.set(composer, setLocalMap, bannerLocalMap);
                NodeHelpers.updateKeyHash(bannerKeyHash, composer, setKeyHash, composer, onAttach);
                NodeWriter.set(composer, setModifier, bannerMaterialized);
                String message = ResourceStrings.stringResource(2131689610, composer);
                TextStyleSpec style = ((TypographyHolder) composer.consume(TypographyKey.typography)).smallText;
                long textColor = ((AppColors) composer.consume(colorProvider)).onErrorContainer;
                // Weight 1 lets the message take the width left over beside the fix button.
                TextComposable.text(message, new WeightModifier(1.0F, true), textColor, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131064);
                boolean contextChanged = composer.changedInstance(context);
                Object onFix = composer.rememberedValue();
                // The fix action is rebuilt only when the context instance changes.
                if (contextChanged || onFix == rememberedValue) {
                    onFix = new ContextAction(context, (byte) 2);
                    composer.updateRememberedValue(onFix);
                }
                Buttons.textButton((Function0) onFix, null, false, null, null, null,
                        ComposableLambdas.actionButtonContent, composer, 805306368, 510);
                // The first end closes the banner row node, the second its replace group.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1506550725);
                composer.end(false);
            }
            ObservableValue loading = this.isLoading;
            // Filter chips show only while isLoading is false. Both branches leave one replace
            // group open, closed by the shared end after the branch.
            if (!(Boolean) loading.getValue()) {
                composer.startReplaceGroup(-1483883680);
                // The chip row scrolls horizontally at full width, with 12 dp horizontal and 6 dp
                // vertical padding and 6 dp between chips.
                ModifierChain chipsModifier = PaddingModifiers.paddingSymmetric(ScrollModifiers.horizontalScroll(
                        SizeModifiers.fillWidth(baseModifier, 1.0F), ScrollModifiers.rememberScrollState(composer), false),
                        12.0F, 6.0F);
                RowLayout chipsRow = RowLayoutFactory.rowPolicy(
                        new SpacedArrangement(6.0F, true, new SpacingAlignment((byte) 2)), centerVertically, composer, 54);
                int chipsKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap chipsLocalMap = composer.currentLocalMap();
                ModifierChain chipsMaterialized = LayoutNodeUtils.materialize(composer, chipsModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeWriter.set(composer, setMeasurePolicy, chipsRow);
                NodeWriter.set(composer, setLocalMap, chipsLocalMap);
                NodeHelpers.updateKeyHash(chipsKeyHash, composer, setKeyHash, composer, onAttach);
                NodeWriter.set(composer, setModifier, chipsMaterialized);
                // Built-in filters: filter key and its label
                Pair[] builtInFilters = new Pair[5];
                String allLabel = ResourceStrings.stringResource(2131690599, composer);
                builtInFilters[0] = new Pair("todo", allLabel);
                String unreadLabel = ResourceStrings.stringResource(2131690596, composer);
                builtInFilters[1] = new Pair("noleidos", unreadLabel);
                String contactsLabel = ResourceStrings.stringResource(2131690591, composer);
                builtInFilters[2] = new Pair("contactos", contactsLabel);
                String groupsLabel = ResourceStrings.stringResource(2131690592, composer);
                builtInFilters[3] = new Pair("grupos", groupsLabel);
                String channelsLabel = ResourceStrings.stringResource(2131690590, composer);
                builtInFilters[4] = new Pair("canales", channelsLabel);
                List filterList = ComposeUtils.listOf(builtInFilters);
                composer.startReplaceGroup(-888661788);
                Iterator iterator = filterList.iterator();
                Function1 onSelect;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    onSelect = this.onItemSelected;
                    if (!hasNext) {
                        break;
                    }
                    Pair pair = (Pair) iterator.next();
                    String key = (String) pair.getFirst();
                    String label = (String) pair.getSecond();
                    // A null selectedFilter matches no key, so no built-in chip is selected.
                    boolean selected = Intrinsics.areEqual(filter, key);
                    // Inside the loop each pass takes the next remembered slot. The cached handler
                    // is rebuilt when the select handler or the key at that position changes. The
                    // list always has five entries, so slot positions stay fixed.
                    boolean keyChanged = composer.changed(onSelect) | composer.changed(key);
                    Object onClick = composer.rememberedValue();
                    if (keyChanged || onClick == rememberedValue) {
                        onClick = new KeyedLambda(onSelect, key, (byte) 2);
                        composer.updateRememberedValue(onClick);
                    }
                    Widgets.filterChip(label, selected, (Function0) onClick, null, null, composer, 0, 24);
                }
                composer.end(false);
                // The "archivados" chip is shown when showArchived is set, and also while
                // "archivados" is the current filter. A selected chip therefore stays visible even
                // after showArchived turns off.
                if (!this.showArchived && !Intrinsics.areEqual(filter, "archivados")) {
                    composer.startReplaceGroup(-1802154191);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1778204211);
                    String archivedLabel = ResourceStrings.stringResource(2131690587, composer);
                    boolean selected = Intrinsics.areEqual(filter, "archivados");
                    boolean selectChanged = composer.changed(onSelect);
                    Object onClick = composer.rememberedValue();
                    if (selectChanged || onClick == rememberedValue) {
                        onClick = new SwitchedTask(onSelect, (byte) 5);
                        composer.updateRememberedValue(onClick);
                    }
                    Widgets.filterChip(archivedLabel, selected, (Function0) onClick, null, null, composer, 0, 24);
                    composer.end(false);
                }
                // Same rule for "miembros". Both branches start a group here and share the single
                // end after the branch. The hidden case reuses key -1802154191 from the archived
                // chip.
                if (!this.showMembersTab && !Intrinsics.areEqual(filter, "miembros")) {
                    composer.startReplaceGroup(-1802154191);
                } else {
                    composer.startReplaceGroup(-1777719309);
                    String membersLabel = ResourceStrings.stringResource(2131690595, composer);
                    boolean selected = Intrinsics.areEqual(filter, "miembros");
                    boolean selectChanged = composer.changed(onSelect);
                    Object onClick = composer.rememberedValue();
                    if (selectChanged || onClick == rememberedValue) {
                        onClick = new SwitchedTask(onSelect, (byte) 6);
                        composer.updateRememberedValue(onClick);
                    }
                    Widgets.filterChip(membersLabel, selected, (Function0) onClick, null, null, composer, 0, 24);
                }
                composer.end(false);
                composer.startReplaceGroup(-888618965);
                // state.folders must hold only ChatRow items, or the loop fails with a
                // ClassCastException. Each folder adds three remembered slots in turn: click,
                // edit, delete.
                for (ChatRow chatRow : (List<ChatRow>) state.folders) {
                    String title = chatRow.title;
                    boolean selected = Intrinsics.areEqual(filter, chatRow.key);
                    // The click handler is rebuilt when the select handler or the row instance
                    // changes. Edit and delete depend on the row alone.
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
                        // The edit action captures selectedTab, and the delete action below
                        // captures searchText. Each handler is bound to the holder given at
                        // construction.
                        onEdit = new RowAction(chatRow, this.selectedTab, (byte) 0);
                        composer.updateRememberedValue(onEdit);
                    }
                    Function0 editAction = (Function0) onEdit;
                    boolean deleteChanged = composer.changedInstance(chatRow);
                    Object onDelete = composer.rememberedValue();
                    if (deleteChanged || onDelete == rememberedValue) {
                        onDelete = new RowAction(chatRow, this.searchText, (byte) 1);
                        composer.updateRememberedValue(onDelete);
                    }
                    Widgets.filterChip(title, selected, clickAction, editAction, (Function0) onDelete, composer, 0, 0);
                }
                composer.end(false);
                Object onAdd = composer.rememberedValue();
                // Remembered with no change key, so the "+" chip keeps the onAddClick holder from
                // the first composition.
                if (onAdd == rememberedValue) {
                    onAdd = new CallbackLambda(this.onAddClick, (byte) 16);
                    composer.updateRememberedValue(onAdd);
                }
                Widgets.filterChip("+", false, (Function0) onAdd, null, null, composer, 438, 24);
                // Closes the chip row node. The shared end below closes the replace group opened
                // by either branch.
                composer.end(true);
            } else {
                composer.startReplaceGroup(-1506550725);
            }
            composer.end(false);
            boolean chatsEmpty = this.chats.isEmpty();
            Function0 onBack = this.onBackClick;
            // When all four of chats, contacts, channels and groups are empty, the empty state
            // wins regardless of loading or search.
            if (chatsEmpty && this.contacts.isEmpty() && this.channels.isEmpty() && this.groups.isEmpty()) {
                composer.startReplaceGroup(-1480858514);
                Object muteValue = composer.rememberedValue();
                // As with "+", the mute, pin and delete handlers are created once and keep the
                // holders captured at that time.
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
                ModifierChain emptyModifier = ContentModifiers.fillRemaining();
                Widgets.emptyState(this.onSearchClick, this.onFilterClick, onBack, muteAction, pinAction, deleteAction,
                        emptyModifier, composer, 1794048);
                composer.end(false);
            } else {
                // This reads isLoading, so the "no results" box needs loading to be true, a
                // non-blank pendingTitle, and all four member lists empty.
                boolean searchActive = (Boolean) loading.getValue();
                ObservableValue title = this.pendingTitle;
                if (searchActive && !StringChecks.isBlank((String) title.getValue()) && this.members.isEmpty()
                        && this.admins.isEmpty() && this.bannedUsers.isEmpty() && this.invites.isEmpty()) {
                    composer.startReplaceGroup(-1480219387);
                    ModifierChain boxModifier = ContentModifiers.fillRemaining().then(SizeModifiers.fillMaxSize);
                    MeasureHelper boxPolicy = BoxLayouts.boxPolicy(center, false);
                    int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap boxLocalMap = composer.currentLocalMap();
                    ModifierChain boxMaterialized = LayoutNodeUtils.materialize(composer, boxModifier);
                    NodeFactory boxFactory = NodeSetters.factory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(boxFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeWriter.set(composer, NodeSetters.setMeasurePolicy, boxPolicy);
                    NodeWriter.set(composer, NodeSetters.setLocalMap, boxLocalMap);
                    NodeWriter.setKeyHash(composer, boxKeyHash, NodeSetters.setCompositeKeyHash);
                    NodeWriter.initialize(composer, NodeSetters.onAttach);
                    NodeWriter.set(composer, NodeSetters.setModifier, boxMaterialized);
                    String noResults = ResourceStrings.stringResource(2131689895, composer);
                    TextStyleSpec style = ((TypographyHolder) composer.consume(TypographyKey.typography)).mediumText;
                    TextComposable.text(noResults, null, ((AppColors) composer.consume(ColorKeys.colors)).onSurfaceVariant,
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                    composer.end(true);
                    composer.end(false);
                } else {
                    boolean loadingValue = (Boolean) loading.getValue();
                    boolean searching = this.searching;
                    String currentFilter = this.filter;
                    // The empty text needs loading false, searching false and all four chat
                    // selection lists empty. Any non-empty list falls through to the lazy list.
                    if (!loadingValue && !searching && this.selectedChats.isEmpty() && this.pinnedChats.isEmpty()
                            && this.unreadChats.isEmpty() && this.archivedChats.isEmpty()) {
                        composer.startReplaceGroup(-1479636587);
                        ModifierChain boxModifier = ContentModifiers.fillRemaining().then(SizeModifiers.fillMaxSize);
                        MeasureHelper boxPolicy = BoxLayouts.boxPolicy(center, false);
                        int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap boxLocalMap = composer.currentLocalMap();
                        ModifierChain boxMaterialized = LayoutNodeUtils.materialize(composer, boxModifier);
                        NodeFactory boxFactory = NodeSetters.factory;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(boxFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeWriter.set(composer, NodeSetters.setMeasurePolicy, boxPolicy);
                        NodeWriter.set(composer, NodeSetters.setLocalMap, boxLocalMap);
                        NodeWriter.setKeyHash(composer, boxKeyHash, NodeSetters.setCompositeKeyHash);
                        NodeWriter.initialize(composer, NodeSetters.onAttach);
                        NodeWriter.set(composer, NodeSetters.setModifier, boxMaterialized);
                        String emptyText = ResourceStrings.stringResource(
                                Intrinsics.areEqual(currentFilter, "noleidos") ? 2131690598 : 2131690600, composer);
                        TextStyleSpec style = ((TypographyHolder) composer.consume(TypographyKey.typography)).mediumText;
                        TextComposable.text(emptyText, null, ((AppColors) composer.consume(ColorKeys.colors)).onSurfaceVariant,
                                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1478649795);
                        ModifierChain listModifier = ContentModifiers.fillRemaining().then(SizeModifiers.fillMaxSize);
                        // The list gets 12 dp padding on every side and 8 dp between items.
                        PaddingSpec contentPadding = new PaddingSpec(12.0F, 12.0F, 12.0F, 12.0F);
                        SpacedArrangement spacing = new SpacedArrangement(8.0F, true, new SpacingAlignment((byte) 2));
                        // The list content is rebuilt only when one of these inputs changes. The
                        // ObservableValue holders passed to ChatListContent, such as pendingTitle
                        // and selectionMode, are not checked, so the content keeps the holders it
                        // was built with. Any new constructor input used by the content has to be
                        // added here too.
                        boolean contentChanged = composer.changedValue(searching) | composer.changedValue(this.editable)
                                | composer.changedInstance(this.tags) | composer.changedInstance(this.labels)
                                | composer.changed(this.query) | composer.changed(this.subtitle)
                                | composer.changedInstance(this.avatarBytes) | composer.changed(this.onItemClick)
                                | composer.changed(this.onItemLongClick) | composer.changed(this.onConfirm)
                                | composer.changedInstance(this.config) | composer.changed(currentFilter)
                                | composer.changedInstance(this.extras) | composer.changed(this.onOpen)
                                | composer.changed(this.onSwipe) | composer.changed(this.onPress)
                                | composer.changed(this.onDrag) | composer.changedValue(this.hasMore)
                                | composer.changedInstance(this.rows) | composer.changed(this.onRetry)
                                | composer.changedInstance(this.tabs) | composer.changed(this.onScroll)
                                | composer.changedInstance(this.menuItems) | composer.changedInstance(this.sections)
                                | composer.changed(this.onDismiss) | composer.changedInstance(this.stickers)
                                | composer.changedInstance(this.drafts) | composer.changedInstance(this.reactions)
                                | composer.changedInstance(this.attachments) | composer.changedValue(false)
                                | composer.changed(onBack);
                        Object content = composer.rememberedValue();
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
                        LazyLists.lazyColumn(listModifier, null, contentPadding, spacing, null, null, false, null,
                                (Function1) content, composer, 24960, 490);
                        composer.end(false);
                    }
                }
            }
            // Closes the outer column node opened before the battery check.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
