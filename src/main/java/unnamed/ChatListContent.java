/*
 * Function1 that receives a LazyListScope and adds the chat list's sections in a fixed order.
 * First come the historias-fila and notas-propias rows, then four row sections when selecting,
 * then groups, channels, channel footers and contacts, with header items between them. The
 * constructor only stores the lists, states and callbacks. invoke reads queryState's current
 * string to decide whether the first two rows appear, and showHistoryHeader decides every header.
 * Each section hands one list to a count, a key mapper, a content-type mapper and a content
 * lambda, so all four see the same rows at the same indices.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;
import unnamed.ComposableLambdaKt;
import androidx.compose.foundation.lazy.LazyListScope;

public final class ChatListContent implements Function1 {
    public final ArrayList channelFooters;
    public final ArrayList channelItems;
    public final ArrayList channelRows;
    public final MutableState contactAction;
    public final MutableState contactBadge;
    public final MutableState contactFlag;
    public final ArrayList contactRows;
    public final MutableState contactState;
    public final Function1 composeHook;
    public final MutableState footerAction;
    public final MutableState footerState;
    public final MutableState footerVisible;
    public final List favorites;
    public final Function2 firstCallback;
    public final List recents;
    public final Function2 secondCallback;
    public final Function2 thirdCallback;
    public final Map extras;
    public final Function0 leadingContent;
    public final Function1 leadingIcon;
    public final MutableState archivedAction;
    public final Function2 headerState;
    /**
     * When true, invoke adds the cabecera-fijados header and the pinnedRows, notesRows, groupRows
     * and channelRows sections ahead of the group section.
     */
    public final boolean isSelecting;
    public final ArrayList groupRows;
    public final MutableState lastAction;
    public final ArrayList notesRows;
    public final MutableState flowState;
    public final ArrayList groupItems;
    public final boolean showFavoritesCard;
    /**
     * Gates every header item and, together with a blank query, the historias-fila row; for
     * notas-propias it can be replaced by searchQuery being equal to "contactos".
     */
    public final boolean showHistoryHeader;
    public final MutableState mutedAction;
    /**
     * Holds the live search text; invoke casts its value to String on each call instead of caching
     * it, so the first two rows follow the current query.
     */
    public final MutableState queryState;
    public final MutableState selectionState;
    public final String searchQuery;
    public final ArrayList pinnedRows;
    public final Function1 rowBuilder;
    public final MutableState pinnedAction;
    public final byte[] avatarBytes;
    public final Contact emptyState;
    public final Function0 trailingContent;
    public final Function1 trailingIcon;
    public final MutableState toolbarState;
    public final String title;
    public final String subtitle;

    public ChatListContent(final boolean showHistoryHeader, final boolean showFavoritesCard, final List favorites, final List recents, final Contact emptyState, final String searchQuery, final boolean isSelecting, final ArrayList pinnedRows, final ArrayList notesRows, final ArrayList groupRows, final ArrayList channelRows, final ArrayList groupItems, final ArrayList channelItems, final ArrayList channelFooters, final ArrayList contactRows, final MutableState queryState, final String title, final String subtitle, final byte[] avatarBytes, final Function0 leadingContent, final Function0 trailingContent, final Function1 leadingIcon, final Function1 trailingIcon, final Function2 firstCallback, final Function2 secondCallback, final Function2 thirdCallback, final Map extras, final MutableState flowState, final MutableState selectionState, final Function1 rowBuilder, final MutableState lastAction, final MutableState pinnedAction, final MutableState mutedAction, final MutableState archivedAction, final Function2 headerState, final MutableState contactState, final MutableState contactAction, final MutableState contactBadge, final MutableState contactFlag, final Function1 composeHook, final MutableState toolbarState, final MutableState footerState, final MutableState footerAction, final MutableState footerVisible, final Function0 task) {
        super();
        this.showHistoryHeader = showHistoryHeader;
        this.showFavoritesCard = showFavoritesCard;
        this.favorites = favorites;
        this.recents = recents;
        this.emptyState = emptyState;
        this.searchQuery = searchQuery;
        this.isSelecting = isSelecting;
        this.pinnedRows = pinnedRows;
        this.notesRows = notesRows;
        this.groupRows = groupRows;
        this.channelRows = channelRows;
        this.groupItems = groupItems;
        this.channelItems = channelItems;
        this.channelFooters = channelFooters;
        this.contactRows = contactRows;
        this.queryState = queryState;
        this.title = title;
        this.subtitle = subtitle;
        this.avatarBytes = avatarBytes;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.extras = extras;
        this.flowState = flowState;
        this.selectionState = selectionState;
        this.rowBuilder = rowBuilder;
        this.lastAction = lastAction;
        this.pinnedAction = pinnedAction;
        this.mutedAction = mutedAction;
        this.archivedAction = archivedAction;
        this.headerState = headerState;
        this.contactState = contactState;
        this.contactAction = contactAction;
        this.contactBadge = contactBadge;
        this.contactFlag = contactFlag;
        this.composeHook = composeHook;
        this.toolbarState = toolbarState;
        this.footerState = footerState;
        this.footerAction = footerAction;
        this.footerVisible = footerVisible;
    }

    @Override
    public final Object invoke(final Object o) {
        final LazyListScope lazyListScope = (LazyListScope)o;
        // getClass throws NullPointerException when the scope is null, before anything is added.
        lazyListScope.getClass();
        final MutableState queryState = this.queryState;
        // isBlank is true for an empty or whitespace-only string, so a query made only of spaces
        // still counts as no search.
        final boolean queryBlank = StringsKt.isBlank((String)queryState.getValue());
        final boolean showHistoryHeader = this.showHistoryHeader;
        if (queryBlank && showHistoryHeader) {
            final boolean showFavoritesCard = this.showFavoritesCard;
            final List favorites = this.favorites;
            final List recents = this.recents;
            // The row is added when at least one of its three sources is present. For example, a
            // blank query with showFavoritesCard false, no favorites and one recent still adds it,
            // while a query of "a" never does.
            if (showFavoritesCard || !favorites.isEmpty() || !recents.isEmpty()) {
                final SectionContent stories = new SectionContent(leadingContent, trailingContent, leadingIcon, title, subtitle, favorites, recents, avatarBytes);
                // Item keys must stay distinct from the other keys in the list, because Compose
                // lazy lists reject duplicate keys.
                lazyListScope.item("historias-fila", null, ComposableLambdaKt.composableLambdaInstance(1938996699, true, stories));
            }
        }
        final Contact emptyState = this.emptyState;
        // Needs a non-null emptyState and a blank query, plus either showHistoryHeader or
        // searchQuery equal to "contactos". areEqual treats a null searchQuery as not equal, so
        // with the header flag off and no searchQuery the row is skipped.
        if (emptyState != null && StringsKt.isBlank((String)queryState.getValue()) && (showHistoryHeader || Intrinsics.areEqual(searchQuery, "contactos"))) {
            final SectionContent notes = new SectionContent(emptyState, trailingIcon, firstCallback, secondCallback, thirdCallback, extras, flowState, selectionState);
            lazyListScope.item("notas-propias", null, ComposableLambdaKt.composableLambdaInstance(1236943684, true, notes));
        }
        if (isSelecting) {
            // The selection block always adds its header, even when all four of its lists are
            // empty.
            lazyListScope.item("cabecera-fijados", null, SectionHeaders.pinned);
            // The byte passed to ItemKeySelector differs for each of the eight sections in this
            // method (1 to 8), and so do the bytes given to ItemKeys and ItemContentTypes.
            final ItemKeySelector pinnedSelector = new ItemKeySelector((byte)1);
            final ArrayList pinnedRows = this.pinnedRows;
            // keys, types and content receive the same pinnedRows object, so index i means the
            // same row in all four.
            final int pinnedCount = pinnedRows.size();
            final ItemKeys pinnedKeys = new ItemKeys(pinnedSelector, pinnedRows, (byte)13);
            final ItemContentTypes pinnedTypes = new ItemContentTypes(pinnedRows, (byte)8);
            final GroupRowContent pinnedContent = new GroupRowContent(pinnedRows, rowBuilder, firstCallback, secondCallback, thirdCallback, queryState, lastAction, pinnedAction, flowState, mutedAction, archivedAction, selectionState, extras, (byte)1);
            // Every items call in this method passes the same key, 802480018, to
            // composableLambdaInstance; only the single-item calls use keys of their own.
            lazyListScope.items(pinnedCount, pinnedKeys, pinnedTypes, ComposableLambdaKt.composableLambdaInstance(802480018, true, pinnedContent));
            final ItemKeySelector notesSelector = new ItemKeySelector((byte)2);
            final ArrayList notesRows = this.notesRows;
            final int notesCount = notesRows.size();
            final ItemKeys notesKeys = new ItemKeys(notesSelector, notesRows, (byte)15);
            final ItemContentTypes notesTypes = new ItemContentTypes(notesRows, (byte)9);
            final ChannelRowContent notesContent = new ChannelRowContent(notesRows, headerState, firstCallback, secondCallback, thirdCallback, extras, contactState, selectionState, (byte)1);
            lazyListScope.items(notesCount, notesKeys, notesTypes, ComposableLambdaKt.composableLambdaInstance(802480018, true, notesContent));
            final ItemKeySelector groupSelector = new ItemKeySelector((byte)3);
            final ArrayList groupRows = this.groupRows;
            final int groupRowCount = groupRows.size();
            final ItemKeys groupRowKeys = new ItemKeys(groupSelector, groupRows, (byte)8);
            final ItemContentTypes groupRowTypes = new ItemContentTypes(groupRows, (byte)2);
            // groupRows is drawn with ChannelFooterContent variant 0, and channelRows below with
            // ContactRowContent variant 0; the channel-footer and contact sections later reuse
            // these classes with variant 1.
            final ChannelFooterContent groupRowContent = new ChannelFooterContent(groupRows, headerState, firstCallback, secondCallback, thirdCallback, extras, contactAction, contactBadge, contactFlag, contactState, selectionState, (byte)0);
            lazyListScope.items(groupRowCount, groupRowKeys, groupRowTypes, ComposableLambdaKt.composableLambdaInstance(802480018, true, groupRowContent));
            final ItemKeySelector channelSelector = new ItemKeySelector((byte)4);
            final ArrayList channelRows = this.channelRows;
            final int channelRowCount = channelRows.size();
            final ItemKeys channelRowKeys = new ItemKeys(channelSelector, channelRows, (byte)9);
            final ItemContentTypes channelRowTypes = new ItemContentTypes(channelRows, (byte)3);
            final ContactRowContent channelRowContent = new ContactRowContent(channelRows, trailingIcon, composeHook, firstCallback, secondCallback, thirdCallback, queryState, toolbarState, footerState, flowState, footerAction, selectionState, extras, (byte)0);
            lazyListScope.items(channelRowCount, channelRowKeys, channelRowTypes, ComposableLambdaKt.composableLambdaInstance(802480018, true, channelRowContent));
        }
        final ArrayList groupItems = this.groupItems;
        // The group items call below runs whatever this flag is, so when showHistoryHeader is
        // false the rows still appear without a header; an empty list adds no rows.
        if (showHistoryHeader && !groupItems.isEmpty()) {
            lazyListScope.item("cabecera-grupos", null, SectionHeaders.groups);
        }
        final ItemKeySelector groupItemSelector = new ItemKeySelector((byte)5);
        final int groupCount = groupItems.size();
        final ItemKeys groupKeys = new ItemKeys(groupItemSelector, groupItems, (byte)10);
        final ItemContentTypes groupTypes = new ItemContentTypes(groupItems, (byte)4);
        // Same GroupRowContent class as the pinned section, but with variant 0 and groupItems.
        final GroupRowContent groupContent = new GroupRowContent(groupItems, rowBuilder, firstCallback, secondCallback, thirdCallback, queryState, lastAction, pinnedAction, flowState, mutedAction, archivedAction, selectionState, extras, (byte)0);
        lazyListScope.items(groupCount, groupKeys, groupTypes, ComposableLambdaKt.composableLambdaInstance(802480018, true, groupContent));
        final ArrayList channelItems = this.channelItems;
        final ArrayList channelFooters = this.channelFooters;
        // One channels header covers both the channel items and the channel footers, so it appears
        // if either list has rows; e.g. zero items and two footers still add it.
        if (showHistoryHeader && (!channelItems.isEmpty() || !channelFooters.isEmpty())) {
            lazyListScope.item("cabecera-canales", null, SectionHeaders.channels);
        }
        final ItemKeySelector channelItemSelector = new ItemKeySelector((byte)6);
        final int channelCount = channelItems.size();
        final ItemKeys channelKeys = new ItemKeys(channelItemSelector, channelItems, (byte)11);
        final ItemContentTypes channelTypes = new ItemContentTypes(channelItems, (byte)5);
        // Channel items share ChannelRowContent with the notesRows section, using variant 0 where
        // that section uses variant 1.
        final ChannelRowContent channelContent = new ChannelRowContent(channelItems, headerState, firstCallback, secondCallback, thirdCallback, extras, contactState, selectionState, (byte)0);
        lazyListScope.items(channelCount, channelKeys, channelTypes, ComposableLambdaKt.composableLambdaInstance(802480018, true, channelContent));
        final ItemKeySelector footerSelector = new ItemKeySelector((byte)7);
        final int footerCount = channelFooters.size();
        final ItemKeys footerKeys = new ItemKeys(footerSelector, channelFooters, (byte)12);
        final ItemContentTypes footerTypes = new ItemContentTypes(channelFooters, (byte)6);
        final ChannelFooterContent footerContent = new ChannelFooterContent(channelFooters, headerState, firstCallback, secondCallback, thirdCallback, extras, contactAction, contactBadge, contactFlag, contactState, selectionState, (byte)1);
        lazyListScope.items(footerCount, footerKeys, footerTypes, ComposableLambdaKt.composableLambdaInstance(802480018, true, footerContent));
        final ArrayList contactRows = this.contactRows;
        // The contacts header appears only when contacts follow some earlier group, channel or
        // footer row; e.g. three contacts with the other three lists all empty are added without a
        // header.
        if (showHistoryHeader && !contactRows.isEmpty() && (!groupItems.isEmpty() || !channelItems.isEmpty() || !channelFooters.isEmpty())) {
            lazyListScope.item("cabecera-contactos", null, SectionHeaders.contacts);
        }
        final ItemKeySelector contactSelector = new ItemKeySelector((byte)8);
        final int contactCount = contactRows.size();
        final ItemKeys contactKeys = new ItemKeys(contactSelector, contactRows, (byte)14);
        final ItemContentTypes contactTypes = new ItemContentTypes(contactRows, (byte)7);
        final ContactRowContent contactContent = new ContactRowContent(contactRows, trailingIcon, composeHook, firstCallback, secondCallback, thirdCallback, queryState, toolbarState, footerState, flowState, footerAction, selectionState, extras, (byte)1);
        lazyListScope.items(contactCount, contactKeys, contactTypes, ComposableLambdaKt.composableLambdaInstance(802480018, true, contactContent));
        if (showHistoryHeader) {
            ((Boolean)footerVisible.getValue()).getClass();
        }
        // Unit.INSTANCE is the Function1 result; the list is built only through the scope calls
        // above.
        return Unit.INSTANCE;
    }
}
