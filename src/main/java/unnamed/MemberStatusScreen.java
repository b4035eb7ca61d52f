/*
 * Composes the body of a group conversation screen as a Compose content lambda that takes padding,
 * a Composer and change flags. The body is one top-aligned column holding, in order: a status
 * notice chosen from the group's locked flag and status string, an optional tappable banner, a
 * pinned-message bar, the message list or an empty state, and the message input area. All data
 * arrives through the constructor. GroupUi and the message list are only read here, while the
 * MutableState holders and callbacks are handed to remembered lambdas that render items and handle
 * clicks. Each layout node is opened with startNode, filled through NodeWriter and closed with
 * endNode in strict nesting order, and conditional regions sit inside replaceable groups so
 * recomposition can tell the branches apart.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Unit;

/**
 * Implemented as Function3 so it can be passed where a composable content slot of padding,
 * composer and change flags is expected. It holds no state of its own beyond the references
 * captured in its fields.
 */
public final class MemberStatusScreen implements Function3 {

    /**
     * Source of every group-level decision in invoke: locked, status, confirmed, pendingRequest,
     * muted, canWrite, hasPermission, members and tag.
     */
    public final GroupUi group;
    /**
     * Handed unchanged to ChatComponents.inviteBanner together with onInviteDecline; neither is
     * invoked directly in this class.
     */
    public final Function0 onInviteAccept;
    public final Function0 onInviteDecline;
    /**
     * Shown in the banner row only when TextChecks.isBlank reports it non-blank; otherwise the row
     * is omitted entirely.
     */
    public final String bannerText;
    /**
     * Read twice: filtered for pinned entries to build the pinned bar, and passed whole to the
     * list item lambda and the scroll overlay. An empty list switches the middle region to the
     * empty-state box.
     */
    public final List messages;
    /**
     * Used both as the click target of the pinned bar and inside the list item lambda, so one
     * handler opens a message from either place.
     */
    public final Function1 onOpenMessage;
    /**
     * Captured once by the banner row's click lambda; the remembered lambda is created only when
     * its slot is empty, so it is not rebuilt for a different holder.
     */
    public final MutableState bannerState;
    /**
     * Shared by the list renderer and the scroll overlay; its canScrollForward value decides
     * whether the overlay is visible.
     */
    public final LazyListState listState;
    /**
     * Passed into the list item lambda and used as one of its recreation keys, so a change
     * rebuilds the item content lambda.
     */
    public final int userId;
    public final MutableState selectedMessage;
    public final Function1 onReply;
    /**
     * Plain string form of the composer text. It drives the mention bar, the send button's enabled
     * flag and the send lambda, and is updated alongside inputValue by the text change lambda.
     */
    public final MutableState inputText;
    public final Function2 onMessageAction;
    public final Function2 onMessageMenu;
    public final Function2 onMessageReact;
    public final Function2 onMessageRemove;
    public final String currentUserName;
    /**
     * This holder and the others down to copiedMessage are passed only to the list item lambda;
     * none of them is a recreation key for it, so changing which holder is supplied does not
     * rebuild that lambda.
     */
    public final MutableState menuMessage;
    /**
     * Non-null value shows the reply preview row above the input; the preview's close button and
     * the send lambda both receive this holder.
     */
    public final MutableState replyingTo;
    public final MutableState reactionMessage;
    public final MutableState deleteMessage;
    public final MutableState forwardMessage;
    public final MutableState infoMessage;
    public final MutableState highlightedMessage;
    /**
     * Non-null value shows the edit preview row; it is also given to the list item lambda and the
     * send lambda, so the send path can tell whether an edit is in progress.
     */
    public final MutableState editingMessage;
    public final MutableState pinMessage;
    public final MutableState reportMessage;
    public final MutableState copiedMessage;
    /**
     * Only passed to the overlay's content lambda, letting that lambda launch work from a click
     * outside composition.
     */
    public final CoroutineScope scope;
    /**
     * TextFieldValue behind the text field, kept next to inputText; the field reads this holder
     * while the enabled check and mention bar read inputText.
     */
    public final MutableState inputValue;
    /**
     * Both send callbacks go into the same remembered send lambda, which also receives
     * editingMessage, so the lambda can pick between them.
     */
    public final Function3 onSend;
    public final Function3 onSendEdited;

    /**
     * Stores each argument by reference with no checks; a null argument surfaces only when invoke
     * dereferences it.
     */
    public MemberStatusScreen(GroupUi group, Function0 onInviteAccept, Function0 onInviteDecline, String bannerText, List messages, Function1 onOpenMessage, MutableState bannerState, LazyListState listState, int userId, MutableState selectedMessage, Function1 onReply, MutableState inputText, Function2 onMessageAction, Function2 onMessageMenu, Function2 onMessageReact, Function2 onMessageRemove, String currentUserName, MutableState menuMessage, MutableState replyingTo, MutableState reactionMessage, MutableState deleteMessage, MutableState forwardMessage, MutableState infoMessage, MutableState highlightedMessage, MutableState editingMessage, MutableState pinMessage, MutableState reportMessage, MutableState copiedMessage, CoroutineScope scope, MutableState inputValue, Function3 onSend, Function3 onSendEdited) {
        this.group = group;
        this.onInviteAccept = onInviteAccept;
        this.onInviteDecline = onInviteDecline;
        this.bannerText = bannerText;
        this.messages = messages;
        this.onOpenMessage = onOpenMessage;
        this.bannerState = bannerState;
        this.listState = listState;
        this.userId = userId;
        this.selectedMessage = selectedMessage;
        this.onReply = onReply;
        this.inputText = inputText;
        this.onMessageAction = onMessageAction;
        this.onMessageMenu = onMessageMenu;
        this.onMessageReact = onMessageReact;
        this.onMessageRemove = onMessageRemove;
        this.currentUserName = currentUserName;
        this.menuMessage = menuMessage;
        this.replyingTo = replyingTo;
        this.reactionMessage = reactionMessage;
        this.deleteMessage = deleteMessage;
        this.forwardMessage = forwardMessage;
        this.infoMessage = infoMessage;
        this.highlightedMessage = highlightedMessage;
        this.editingMessage = editingMessage;
        this.pinMessage = pinMessage;
        this.reportMessage = reportMessage;
        this.copiedMessage = copiedMessage;
        this.scope = scope;
        this.inputValue = inputValue;
        this.onSend = onSend;
        this.onSendEdited = onSendEdited;
    }

    /**
     * Runs one composition pass. obj is the PaddingValues, obj2 the Composer and obj3 the change
     * bit mask supplied by the caller; the method always returns Unit.INSTANCE.
     */
    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // One rectangle shape reused as the background shape of every surface-coloured row below.
        Shape weightSpec = RectangleShapeKt.getRectangleShape();
        GroupUi groupUi = this.group;
        // A locked group shows its notice ahead of any status check and also hides the whole input
        // area at the end of the method.
        boolean z = groupUi.locked;
        PaddingValues modifierScope = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        // Rows use this vertical alignment and columns use the horizontal one below, so every row
        // and column here shares the same two alignments.
        Alignment.Vertical verticalAlignmentLine = AppTheme.centerVertically;
        Alignment.Horizontal alignmentLineScope = AppTheme.start;
        // getClass on a null padding value throws NullPointerException before any node is emitted.
        modifierScope.getClass();
        // When the caller left bits 1 and 2 unset, they are filled in from composer.changed: 4 if
        // the padding differs from last time, 2 if it is the same. For example, an incoming mask
        // of 0 with equal padding gives iG = 2.
        int iG = (iIntValue & 6) == 0 ? iIntValue | (composer.changed(modifierScope) ? 4 : 2) : iIntValue;
        if (composer.shouldExecute((iG & 19) != 18, iG & 1)) {
            FillModifier fillModifier = FillModifier.NONE;
            // The outer column's modifier is built from the padding scope, then extended with
            // fillMaxSize at fraction 1.0.
            ModifierChain modifierChainThen = AvisoAgendaHelper.applyScope(fillModifier, modifierScope).then(SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            Arrangement.Vertical specKey = Arrangements.columnTop;
            // Measure policy for a column with top arrangement and start alignment; the same
            // specKey and alignment pair is reused for every inner column below.
            RememberedValue rememberedValueA = RememberedStyle.measurePolicy(specKey, alignmentLineScope, composer, 0);
            // Hash and local map are read before startNode, so they describe the position of the
            // node about to be emitted.
            int i = composer.getCompoundKeyHash();
            CompositionLocalMap keyValueM = composer.getCurrentCompositionLocalMap();
            ModifierChain modifierChainT = LayoutNodeUtils.materialize(composer, modifierChainThen);
            Defaults2.defaults.getClass();
            ShapeSpec shapeSpec = Tokens.shapes;
            // A new node is created only while the composer is inserting; on recomposition the
            // existing node is reused and only the properties written below are updated.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(shapeSpec);
            } else {
                composer.useNode();
            }
            PropertyKey propertyKey = Tokens.textStyleSmall;
            // These writes set the measure policy, the composition-local map, the key hash and the
            // materialized modifier on the node through keys from Tokens. The same sequence
            // appears for every node in the method.
            NodeWriter.set(composer, propertyKey, rememberedValueA);
            PropertyKey propertyKey2 = Tokens.textStyleMedium;
            NodeWriter.set(composer, propertyKey2, keyValueM);
            Integer numValueOf = i;
            PropertyKey propertyKey3 = Tokens.labelStyle;
            NodeWriter.setInt(composer, numValueOf, propertyKey3);
            StateOperation stateOperation = Tokens.shadowStyle;
            NodeWriter.apply(composer, stateOperation);
            PropertyKey propertyKey4 = Tokens.textStyleLarge;
            NodeWriter.set(composer, propertyKey4, modifierChainT);
            String strTag = groupUi.tag;
            String str = groupUi.status;
            // Fallback sender label used in the reply preview when the replied message is not the
            // user's own and has no senderName.
            String senderLabel = "?";
            if (z) {
                // Each branch uses its own group key so that switching from one notice to another
                // replaces the emitted content instead of reusing slots meant for a different
                // call.
                composer.startReplaceableGroup(625563807);
                ChatComponents.notice(SecurityUtils.string(2131690073, composer), ColorValue.onSurfaceVariant((ColorScheme) composer.consume(ColorKeys.current)), composer, 0);
                composer.endReplaceableGroup();
            } else if (str.equals("invitado")) {
                composer.startReplaceableGroup(625570436);
                int iC = groupUi.inviteId();
                String str2 = groupUi.inviterName;
                // inviterName may be null; "?" is shown in its place.
                ChatComponents.inviteBanner(iC, str2 != null ? str2 : "?", this.onInviteAccept, this.onInviteDecline, composer, 0);
                composer.endReplaceableGroup();
            } else if (str.equals("salido")) {
                composer.startReplaceableGroup(625579184);
                ChatComponents.notice(SecurityUtils.string(2131690093, composer), ColorValue.onSurfaceVariant((ColorScheme) composer.consume(ColorKeys.current)), composer, 0);
                composer.endReplaceableGroup();
            } else if (!str.equals("activo") || groupUi.confirmed) {
                if (groupUi.pendingRequest != null) {
                    composer.startReplaceableGroup(625592312);
                    ChatComponents.notice(SecurityUtils.string(2131689794, composer), ColorValue.error((ColorScheme) composer.consume(ColorKeys.current)), composer, 0);
                    composer.endReplaceableGroup();
                } else {
                    // Key -2110294235 marks an empty group; it is reused for every branch that
                    // emits nothing, keeping the slot table shape consistent.
                    composer.startReplaceableGroup(-2110294235);
                    composer.endReplaceableGroup();
                }
            } else {
                composer.startReplaceableGroup(625585910);
                ChatComponents.notice(SecurityUtils.string(2131690115, composer), ColorValue.error((ColorScheme) composer.consume(ColorKeys.current)), composer, 0);
                composer.endReplaceableGroup();
            }
            String str3 = this.bannerText;
            boolean zIsBlank = TextChecks.isBlank(str3);
            Arrangement.Horizontal centerStart = Arrangements.rowStart;
            // Sentinel compared against rememberedValue to detect a slot that has never been
            // filled.
            Object slotMarker = Composer.Companion.getEmpty();
            if (!zIsBlank) {
                composer.startReplaceableGroup(-2081175439);
                Modifier modifierChainD = SizeKt.fillMaxWidth(fillModifier, 1.0f);
                // The remember pattern: read the slot, build the value only when the slot holds
                // the empty sentinel, then store it so later passes reuse the same instance.
                Object next = composer.rememberedValue();
                if (next == slotMarker) {
                    next = new ActionLambda(this.bannerState, (byte) 7);
                    composer.updateRememberedValue(next);
                }
                // Full-width row, clickable through the remembered lambda, painted with the
                // surface colour on the rectangle shape, then padded by 16 and 6.
                Modifier modifierChainBackground = ColumnLayouts.background(IconResources.clickable(modifierChainD, false, null, (Function0) next, 15), ColorValue.surface((ColorScheme) composer.consume(ColorKeys.current)), weightSpec);
                ModifierChain modifierChainS = AvisoAgendaHelper.padding(modifierChainBackground, 16.0f, 6.0f);
                // Row measure policy with start arrangement and the shared vertical alignment; 48
                // is the change mask passed through to RowLayoutFactory.
                RowLayout rowLayoutA = RowLayoutFactory.create(centerStart, verticalAlignmentLine, composer, 48);
                int iHashCode = composer.getCompoundKeyHash();
                CompositionLocalMap keyValueM2 = composer.getCurrentCompositionLocalMap();
                ModifierChain modifierChainT2 = LayoutNodeUtils.materialize(composer, modifierChainS);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(shapeSpec);
                } else {
                    composer.useNode();
                }
                NodeWriter.set(composer, propertyKey, rowLayoutA);
                NodeWriter.set(composer, propertyKey2, keyValueM2);
                // Takes the hash together with the labelStyle key and shadowStyle operation, the
                // same inputs the outer node wrote through setInt and apply.
                FileNameKt.setHash(iHashCode, composer, propertyKey3, composer, stateOperation);
                NodeWriter.set(composer, propertyKey4, modifierChainT2);
                // Icon of size 16 followed by an 8-wide spacer, then the banner text in bodyMedium
                // with the onSurfaceVariant colour.
                IconComposables.icon(2131165349, 16.0f, ColorValue.onSurfaceVariant((ColorScheme) composer.consume(ColorKeys.current)), composer, 48, 0);
                FileDeleter.spacer(composer, SizeModifiers.width(fillModifier, 8.0f));
                TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                TextComposable.text(str3, null, ColorValue.onSurfaceVariant((ColorScheme) composer.consume(ColorKeys.current)), null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, textStyle, composer, 0, 24960, 110586);
                composer.endNode();
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-2110294235);
                composer.endReplaceableGroup();
            }
            // Collects pinned messages in list order; the bar below is skipped when none are
            // pinned.
            ArrayList arrayList = new ArrayList();
            List list = this.messages;
            for (Object obj6 : list) {
                if (((MessageUi) obj6).pinned) {
                    arrayList.add(obj6);
                }
            }
            Function1 actionHandler = this.onOpenMessage;
            if (arrayList.isEmpty()) {
                composer.startReplaceableGroup(-2110294235);
            } else {
                composer.startReplaceableGroup(-2080375701);
                // The index state is rebuilt whenever the pinned count changes and starts at the
                // last pinned entry. For example, three pinned messages give an initial index of
                // 2.
                boolean zI = composer.changed(arrayList.size());
                Object next2 = composer.rememberedValue();
                if (zI || next2 == slotMarker) {
                    next2 = SnapshotIntStateKt.mutableIntStateOf(arrayList.size() - 1);
                    composer.updateRememberedValue(next2);
                }
                MutableState mutableState4 = (MutableState) next2;
                // The stored index is clamped into 0..size-1 before use, so a value left over from
                // a larger list cannot go out of bounds.
                MessageUi messageUi = (MessageUi) arrayList.get(RangeUtils.clamp(((Number) mutableState4.getValue()).intValue(), 0, arrayList.size() - 1));
                Modifier modifierChainD2 = SizeKt.fillMaxWidth(fillModifier, 1.0f);
                // The click lambda is rebuilt when the handler, the full list, the shown message,
                // the index holder or the pinned list changes. ListItemLambda receives all of
                // them, so its behaviour depends only on these captured values.
                boolean zG = composer.changed(actionHandler) | composer.changedInstance(list) | composer.changedInstance(messageUi) | composer.changed(mutableState4) | composer.changedInstance(arrayList);
                Object next3 = composer.rememberedValue();
                if (zG || next3 == slotMarker) {
                    next3 = new ListItemLambda(actionHandler, list, arrayList, messageUi, mutableState4, (byte) 1);
                    composer.updateRememberedValue(next3);
                }
                Function0 task = (Function0) next3;
                // Same row styling as the banner: full width, clickable, surface background on the
                // rectangle shape, padded by 16 and 6.
                Modifier modifierChainBackground2 = ColumnLayouts.background(IconResources.clickable(modifierChainD2, false, null, task, 15), ColorValue.surface((ColorScheme) composer.consume(ColorKeys.current)), weightSpec);
                ModifierChain modifierChainS2 = AvisoAgendaHelper.padding(modifierChainBackground2, 16.0f, 6.0f);
                RowLayout rowLayoutA2 = RowLayoutFactory.create(centerStart, verticalAlignmentLine, composer, 48);
                int iHashCode2 = composer.getCompoundKeyHash();
                CompositionLocalMap keyValueM3 = composer.getCurrentCompositionLocalMap();
                ModifierChain modifierChainT3 = LayoutNodeUtils.materialize(composer, modifierChainS2);
                Defaults2.defaults.getClass();
                ShapeSpec shapeSpec2 = Tokens.shapes;
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(shapeSpec2);
                } else {
                    composer.useNode();
                }
                PropertyKey propertyKey5 = Tokens.textStyleSmall;
                NodeWriter.set(composer, propertyKey5, rowLayoutA2);
                PropertyKey propertyKey6 = Tokens.textStyleMedium;
                NodeWriter.set(composer, propertyKey6, keyValueM3);
                Integer numValueOf2 = iHashCode2;
                PropertyKey propertyKey7 = Tokens.labelStyle;
                NodeWriter.setInt(composer, numValueOf2, propertyKey7);
                StateOperation stateOperation2 = Tokens.shadowStyle;
                NodeWriter.apply(composer, stateOperation2);
                PropertyKey propertyKey8 = Tokens.textStyleLarge;
                NodeWriter.set(composer, propertyKey8, modifierChainT3);
                // Leading icon sized 16 in the primary colour, then an 8-wide spacer before the
                // text column.
                IconComposables.icon(2131165315, 16.0f, ColorValue.primary((ColorScheme) composer.consume(ColorKeys.current)), composer, 48, 0);
                FileDeleter.spacer(composer, SizeModifiers.width(fillModifier, 8.0f));
                // The text column's only modifier is FractionalModifier(1.0f, true); it is
                // materialized for that inner node.
                FractionalModifier fractionalModifier = new FractionalModifier(1.0f, true);
                RememberedValue rememberedValueA2 = RememberedStyle.measurePolicy(specKey, alignmentLineScope, composer, 0);
                int iHashCode3 = composer.getCompoundKeyHash();
                CompositionLocalMap keyValueM4 = composer.getCurrentCompositionLocalMap();
                ModifierChain modifierChainT4 = LayoutNodeUtils.materialize(composer, fractionalModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(shapeSpec2);
                } else {
                    composer.useNode();
                }
                NodeWriter.set(composer, propertyKey5, rememberedValueA2);
                NodeWriter.set(composer, propertyKey6, keyValueM4);
                FileNameKt.setHash(iHashCode3, composer, propertyKey7, composer, stateOperation2);
                NodeWriter.set(composer, propertyKey8, modifierChainT4);
                // A position counter appears only with more than one pinned message. The arguments
                // are one-based: index 1 of 3 pinned gives the values 2 and 3 to the format
                // resource.
                if (arrayList.size() > 1) {
                    composer.startReplaceableGroup(-337893668);
                    Object[] objArr = {Integer.valueOf(((Number) mutableState4.getValue()).intValue() + 1), Integer.valueOf(arrayList.size())};
                    String strY = SecurityUtils.formatString(2131690058, objArr, composer);
                    TextStyle textStyle2 = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                    TextComposable.text(strY, null, ColorValue.onSurfaceVariant((ColorScheme) composer.consume(ColorKeys.current)), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 131066);
                } else {
                    composer.startReplaceableGroup(-368668391);
                }
                composer.endReplaceableGroup();
                // Preview of the currently shown pinned message in bodyMedium, placed under the
                // counter when there is one.
                TextComposable.text(messageUi.previewText(), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer, 0, 24960, 110590);
                // The first endNode closes the inner text column and the second closes the pinned
                // row, in reverse order of opening.
                composer.endNode();
                composer.endNode();
            }
            composer.endReplaceableGroup();
            boolean zIsEmpty = list.isEmpty();
            MutableState mutableState5 = this.inputText;
            String str4 = this.currentUserName;
            MutableState mutableState6 = this.replyingTo;
            MutableState mutableState7 = this.editingMessage;
            // Declared outside the branch so that both branches assign them; the input area later
            // reuses these node keys without repeating the Tokens reads.
            ShapeSpec shapeSpec4;
            PropertyKey propertyKey13;
            PropertyKey propertyKey14;
            PropertyKey propertyKey16;
            PropertyKey propertyKey15;
            StateOperation stateOperation4;
            // No messages at all yields a centred box with an empty-state view; otherwise a
            // top-start box holds the list and its scroll overlay.
            if (zIsEmpty) {
                composer.startReplaceableGroup(-2079071097);
                // Full-width box whose modifier is passed through ChecklistComposables.tagged with
                // the group's tag.
                ModifierChain modifierChainD2 = ChecklistComposables.tagged(SizeKt.fillMaxWidth(ModifierFactory.modifier(), 1.0f), strTag, composer);
                MeasureHelper measureHelperC = BoxPolicies.box(AppTheme.center, false);
                int iHashCode4 = composer.getCompoundKeyHash();
                CompositionLocalMap keyValueM5 = composer.getCurrentCompositionLocalMap();
                ModifierChain modifierChainT5 = LayoutNodeUtils.materialize(composer, modifierChainD2);
                Defaults2.defaults.getClass();
                shapeSpec4 = Tokens.shapes;
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(shapeSpec4);
                } else {
                    composer.useNode();
                }
                propertyKey13 = Tokens.textStyleSmall;
                NodeWriter.set(composer, propertyKey13, measureHelperC);
                propertyKey14 = Tokens.textStyleMedium;
                NodeWriter.set(composer, propertyKey14, keyValueM5);
                Integer numValueOf3 = iHashCode4;
                propertyKey15 = Tokens.labelStyle;
                NodeWriter.setInt(composer, numValueOf3, propertyKey15);
                stateOperation4 = Tokens.shadowStyle;
                NodeWriter.apply(composer, stateOperation4);
                propertyKey16 = Tokens.textStyleLarge;
                NodeWriter.set(composer, propertyKey16, modifierChainT5);
                // Empty-state content with its icon and string resources; nothing else is placed
                // inside this box.
                UiUtils.emptyState(2131165320, SecurityUtils.string(2131690083, composer), null, composer, 0);
                composer.endNode();
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-2078551258);
                // Only fillMaxWidth is applied here; the list inside sets its own fillMaxSize
                // modifier.
                ModifierChain modifierChainD3 = ModifierChain.of(SizeKt.fillMaxWidth(ModifierFactory.modifier(), 1.0f));
                MeasureHelper measureHelperC2 = BoxPolicies.box(AppTheme.topStart, false);
                int iHashCode5 = composer.getCompoundKeyHash();
                CompositionLocalMap keyValueM6 = composer.getCurrentCompositionLocalMap();
                ModifierChain modifierChainT6 = LayoutNodeUtils.materialize(composer, modifierChainD3);
                Defaults2.defaults.getClass();
                shapeSpec4 = Tokens.shapes;
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(shapeSpec4);
                } else {
                    composer.useNode();
                }
                propertyKey13 = Tokens.textStyleSmall;
                NodeWriter.set(composer, propertyKey13, measureHelperC2);
                propertyKey14 = Tokens.textStyleMedium;
                NodeWriter.set(composer, propertyKey14, keyValueM6);
                Integer numValueOf4 = iHashCode5;
                propertyKey15 = Tokens.labelStyle;
                NodeWriter.setInt(composer, numValueOf4, propertyKey15);
                stateOperation4 = Tokens.shadowStyle;
                NodeWriter.apply(composer, stateOperation4);
                propertyKey16 = Tokens.textStyleLarge;
                NodeWriter.set(composer, propertyKey16, modifierChainT6);
                AppTheme appTheme = AppTheme.instance;
                ModifierChain modifierChainD4 = ChecklistComposables.tagged(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), strTag, composer);
                // The list gets 16 of padding on every side and the ChipSpec built on the next
                // lines.
                PaddingSpec paddingSpec = new PaddingSpec(16.0f, 16.0f, 16.0f, 16.0f);
                ChipDefaults chipDefaults = new ChipDefaults((byte) 2);
                ChipSpec chipSpec = new ChipSpec(6.0f, true, chipDefaults);
                // The item content lambda is rebuilt when any of these keys reports a change: the
                // message list, userId, selectedMessage, the group, onReply, inputText, each
                // message callback, onOpenMessage, onMessageRemove or the user name. The many
                // MutableState holders passed afterwards are not keys.
                boolean zI2 = composer.changedInstance(list);
                int i2 = this.userId;
                boolean zE = zI2 | composer.changed(i2);
                MutableState mutableState8 = this.selectedMessage;
                boolean zG2 = zE | composer.changed(mutableState8) | composer.changedInstance(groupUi);
                Function1 actionHandler2 = this.onReply;
                boolean zG3 = zG2 | composer.changed(actionHandler2) | composer.changed(mutableState5);
                Function2 function2 = this.onMessageAction;
                boolean zG4 = zG3 | composer.changed(function2);
                Function2 function22 = this.onMessageMenu;
                boolean zG5 = zG4 | composer.changed(function22);
                Function2 function23 = this.onMessageReact;
                boolean zG6 = zG5 | composer.changed(function23) | composer.changed(actionHandler);
                Function2 function24 = this.onMessageRemove;
                boolean zG7 = zG6 | composer.changed(function24) | composer.changed(str4);
                Object next4 = composer.rememberedValue();
                if (zG7 || next4 == slotMarker) {
                    // Every per-message state holder is passed in, so taps handled inside the list
                    // can open menus, start replies or edits, and mark messages through the same
                    // holders the input area reads.
                    next4 = new ListPageLambda(list, i2, groupUi, actionHandler2, mutableState5, function2, mutableState8, function22, function23, actionHandler, function24, str4, this.menuMessage, mutableState6, this.reactionMessage, this.deleteMessage, this.forwardMessage, this.infoMessage, this.highlightedMessage, mutableState7, this.pinMessage, this.reportMessage, this.copiedMessage);
                    composer.updateRememberedValue(next4);
                }
                LazyListState actionHolder = this.listState;
                // Renders the items through the remembered lambda using the shared listState; the
                // trailing numbers are change and default masks for ComposeHelpers2.renderItems.
                ComposeHelpers2.renderItems(modifierChainD4, actionHolder, paddingSpec, chipSpec, null, null, false, null, (Function1) next4, composer, 24960, 488);
                // The bottom-end overlay is visible only while the list state reports isScrolled.
                // It fades in and out.
                // isScrolled reads LazyListState.canScrollForward: the list is not at its last message.
                boolean zC = actionHolder.getCanScrollForward();
                // Both animations are built with default arguments; 3 is the defaults mask passed
                // to TransitionDefaults.
                EnterAnim enterAnimB = TransitionDefaults.fadeIn(null, 3);
                ExitAnim exitAnimC = TransitionDefaults.fadeOut(null, 3);
                // Overlay placed at the bottom-end of the box with 12 of padding on all sides.
                ModifierChain modifierChainR = AvisoAgendaHelper.paddingAll(appTheme.align(fillModifier, AppTheme.bottomEnd), 12.0f);
                // rememberComposableLambda with a fixed key keeps the overlay content stable
                // across passes; ContentLambda2 gets the scope, list state and messages it needs
                // to act on a tap.
                UiUtils.animatedVisibility(zC, modifierChainR, enterAnimB.transition, exitAnimC.transition, null, ComposableLambdaKt.rememberComposableLambda(1846050839, true, new ContentLambda2(this.scope, actionHolder, list, (byte) 1), composer, 54), composer, 200064);
                // Closes the list box before the input area is composed, so the input sits below
                // the list inside the outer column.
                composer.endNode();
                composer.endReplaceableGroup();
            }
            if (groupUi.canWrite() && !z) {
                composer.startReplaceableGroup(-2073774685);
                // The reply preview depends solely on replyingTo being non-null.
                MessageUi messageUi2 = (MessageUi) mutableState6.getValue();
                if (messageUi2 == null) {
                    composer.startReplaceableGroup(-2073871747);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(-2073871746);
                    Modifier modifierChainD3 = SizeKt.fillMaxWidth(fillModifier, 1.0f);
                    Modifier modifierChainBackground3 = ColumnLayouts.background(modifierChainD3, ColorValue.surface((ColorScheme) composer.consume(ColorKeys.current)), weightSpec);
                    // Reply preview row: full width, surface background, padding 12 and 6, with a
                    // text column followed by a close button.
                    ModifierChain modifierChainS3 = AvisoAgendaHelper.padding(modifierChainBackground3, 12.0f, 6.0f);
                    RowLayout rowLayoutA3 = RowLayoutFactory.create(centerStart, verticalAlignmentLine, composer, 48);
                    int iHashCode6 = composer.getCompoundKeyHash();
                    CompositionLocalMap keyValueM7 = composer.getCurrentCompositionLocalMap();
                    ModifierChain modifierChainT7 = LayoutNodeUtils.materialize(composer, modifierChainS3);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(shapeSpec4);
                    } else {
                        composer.useNode();
                    }
                    NodeWriter.set(composer, propertyKey13, rowLayoutA3);
                    NodeWriter.set(composer, propertyKey14, keyValueM7);
                    FileNameKt.setHash(iHashCode6, composer, propertyKey15, composer, stateOperation4);
                    NodeWriter.set(composer, propertyKey16, modifierChainT7);
                    FractionalModifier fractionalModifier2 = new FractionalModifier(1.0f, true);
                    RememberedValue rememberedValueA3 = RememberedStyle.measurePolicy(specKey, alignmentLineScope, composer, 0);
                    int iHashCode7 = composer.getCompoundKeyHash();
                    CompositionLocalMap keyValueM8 = composer.getCurrentCompositionLocalMap();
                    ModifierChain modifierChainT8 = LayoutNodeUtils.materialize(composer, fractionalModifier2);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(shapeSpec4);
                    } else {
                        composer.useNode();
                    }
                    NodeWriter.set(composer, propertyKey13, rememberedValueA3);
                    NodeWriter.set(composer, propertyKey14, keyValueM8);
                    FileNameKt.setHash(iHashCode7, composer, propertyKey15, composer, stateOperation4);
                    NodeWriter.set(composer, propertyKey16, modifierChainT8);
                    // Own messages use a string resource through LongHashes.groupString; other
                    // messages use senderName, or keep "?" when senderName is null.
                    if (messageUi2.isMine) {
                        senderLabel = LongHashes.groupString(composer, 1322250034, 2131689812, composer, false);
                    } else {
                        composer.startReplaceableGroup(1322365726);
                        composer.endReplaceableGroup();
                        String str5 = messageUi2.senderName;
                        if (str5 != null) {
                            senderLabel = str5;
                        }
                    }
                    TextStyle textStyle3 = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                    // Sender label in the primary colour, then the replied text in bodyMedium,
                    // both inside the weighted column.
                    TextComposable.text(senderLabel, null, ColorValue.primary((ColorScheme) composer.consume(ColorKeys.current)), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, composer, 0, 0, 131066);
                    TextComposable.text(messageUi2.text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer, 0, 24960, 110590);
                    composer.endNode();
                    // The close-reply lambda captures replyingTo and is created only once per
                    // slot.
                    Object next5 = composer.rememberedValue();
                    if (next5 == slotMarker) {
                        next5 = new ActionLambda(mutableState6, (byte) 8);
                        composer.updateRememberedValue(next5);
                    }
                    CardComposables.iconButton((Function0) next5, null, false, null, null, null, ObjectEquality.closeReplyIcon, composer, 805306374, 510);
                    composer.endNode();
                    composer.endReplaceableGroup();
                }
                // Edit preview appears whenever editingMessage holds a value, independently of the
                // reply preview; both can show at once.
                if (((MessageUi) mutableState7.getValue()) == null) {
                    composer.startReplaceableGroup(-2072114512);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(-2072114511);
                    Modifier modifierChainD5 = SizeKt.fillMaxWidth(fillModifier, 1.0f);
                    Modifier modifierChainBackground4 = ColumnLayouts.background(modifierChainD5, ColorValue.surface((ColorScheme) composer.consume(ColorKeys.current)), weightSpec);
                    ModifierChain modifierChainS4 = AvisoAgendaHelper.padding(modifierChainBackground4, 12.0f, 4.0f);
                    RowLayout rowLayoutA4 = RowLayoutFactory.create(centerStart, verticalAlignmentLine, composer, 48);
                    int iHashCode8 = composer.getCompoundKeyHash();
                    CompositionLocalMap keyValueM9 = composer.getCurrentCompositionLocalMap();
                    ModifierChain modifierChainT9 = LayoutNodeUtils.materialize(composer, modifierChainS4);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(shapeSpec4);
                    } else {
                        composer.useNode();
                    }
                    NodeWriter.set(composer, propertyKey13, rowLayoutA4);
                    NodeWriter.set(composer, propertyKey14, keyValueM9);
                    FileNameKt.setHash(iHashCode8, composer, propertyKey15, composer, stateOperation4);
                    NodeWriter.set(composer, propertyKey16, modifierChainT9);
                    IconComposables.icon(2131165341, 16.0f, ColorValue.primary((ColorScheme) composer.consume(ColorKeys.current)), composer, 48, 0);
                    FileDeleter.spacer(composer, SizeModifiers.width(fillModifier, 8.0f));
                    FractionalModifier fractionalModifier3 = new FractionalModifier(1.0f, true);
                    RememberedValue rememberedValueA4 = RememberedStyle.measurePolicy(specKey, alignmentLineScope, composer, 0);
                    int iHashCode9 = composer.getCompoundKeyHash();
                    CompositionLocalMap keyValueM10 = composer.getCurrentCompositionLocalMap();
                    ModifierChain modifierChainT10 = LayoutNodeUtils.materialize(composer, fractionalModifier3);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(shapeSpec4);
                    } else {
                        composer.useNode();
                    }
                    NodeWriter.set(composer, propertyKey13, rememberedValueA4);
                    NodeWriter.set(composer, propertyKey14, keyValueM10);
                    FileNameKt.setHash(iHashCode9, composer, propertyKey15, composer, stateOperation4);
                    NodeWriter.set(composer, propertyKey16, modifierChainT10);
                    // Two string resources form the edit header: the first in the primary colour,
                    // the second in onSurfaceVariant.
                    String strX = SecurityUtils.string(2131689935, composer);
                    TextStyle textStyle4 = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                    TextComposable.text(strX, null, ColorValue.primary((ColorScheme) composer.consume(ColorKeys.current)), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle4, composer, 0, 0, 131066);
                    String strX2 = SecurityUtils.string(2131689936, composer);
                    TextStyle textStyle5 = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                    TextComposable.text(strX2, null, ColorValue.onSurfaceVariant((ColorScheme) composer.consume(ColorKeys.current)), null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, textStyle5, composer, 0, 24960, 110586);
                    composer.endNode();
                    // The close-edit lambda is keyed on inputText and captures both editingMessage
                    // and inputText, so the button acts on both holders.
                    boolean zG8 = composer.changed(mutableState5);
                    Object next6 = composer.rememberedValue();
                    if (zG8 || next6 == slotMarker) {
                        next6 = new PlayerStateAction(mutableState7, mutableState5, (byte) 11);
                        composer.updateRememberedValue(next6);
                    }
                    CardComposables.iconButton((Function0) next6, null, false, null, null, null, ObjectEquality.closeEditIcon, composer, 805306368, 510);
                    composer.endNode();
                    composer.endReplaceableGroup();
                }
                // After the previews: muted shows a notice, then a missing permission 1 shows
                // another, and only otherwise is the composer shown. The !zMuted check repeats
                // what the first branch already ruled out.
                boolean zMuted = groupUi.muted;
                if (zMuted) {
                    composer.startReplaceableGroup(625929052);
                    ChatComponents.notice(SecurityUtils.string(2131690121, composer), ColorValue.error((ColorScheme) composer.consume(ColorKeys.current)), composer, 0);
                    composer.endReplaceableGroup();
                } else if (!zMuted && !groupUi.hasPermission(1)) {
                    composer.startReplaceableGroup(625935200);
                    ChatComponents.notice(SecurityUtils.string(2131690118, composer), ColorValue.error((ColorScheme) composer.consume(ColorKeys.current)), composer, 0);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(625942586);
                    RememberedValue rememberedValueA5 = RememberedStyle.measurePolicy(specKey, alignmentLineScope, composer, 0);
                    int iHashCode10 = composer.getCompoundKeyHash();
                    CompositionLocalMap keyValueM11 = composer.getCurrentCompositionLocalMap();
                    // This column is built from fillModifier alone, unlike the others, which add
                    // width or weight.
                    ModifierChain modifierChainT11 = LayoutNodeUtils.materialize(composer, fillModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(shapeSpec4);
                    } else {
                        composer.useNode();
                    }
                    NodeWriter.set(composer, propertyKey13, rememberedValueA5);
                    NodeWriter.set(composer, propertyKey14, keyValueM11);
                    FileNameKt.setHash(iHashCode10, composer, propertyKey15, composer, stateOperation4);
                    NodeWriter.set(composer, propertyKey16, modifierChainT11);
                    // The mention bar reads the current text, the group members and the user name,
                    // and receives an updater built on inputText that is rebuilt when inputText
                    // changes.
                    String str6 = (String) mutableState5.getValue();
                    ArrayList list2 = groupUi.members;
                    boolean zG9 = composer.changed(mutableState5);
                    Object next7 = composer.rememberedValue();
                    if (zG9 || next7 == slotMarker) {
                        next7 = new SettingsUpdater(mutableState5, (byte) 26);
                        composer.updateRememberedValue(next7);
                    }
                    MentionBar.show(str6, list2, str4, (Function1) next7, composer, 0);
                    // Input row: full width, surface background on the rectangle shape, padding 12
                    // and 8.
                    Modifier modifierChainBackground5 = ColumnLayouts.background(SizeKt.fillMaxWidth(fillModifier, 1.0f), ColorValue.surface((ColorScheme) composer.consume(ColorKeys.current)), weightSpec);
                    ModifierChain modifierChainS5 = AvisoAgendaHelper.padding(modifierChainBackground5, 12.0f, 8.0f);
                    RowLayout rowLayoutA5 = RowLayoutFactory.create(centerStart, verticalAlignmentLine, composer, 48);
                    int iHashCode11 = composer.getCompoundKeyHash();
                    CompositionLocalMap keyValueM12 = composer.getCurrentCompositionLocalMap();
                    ModifierChain modifierChainT12 = LayoutNodeUtils.materialize(composer, modifierChainS5);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(shapeSpec4);
                    } else {
                        composer.useNode();
                    }
                    NodeWriter.set(composer, propertyKey13, rowLayoutA5);
                    NodeWriter.set(composer, propertyKey14, keyValueM12);
                    FileNameKt.setHash(iHashCode11, composer, propertyKey15, composer, stateOperation4);
                    NodeWriter.set(composer, propertyKey16, modifierChainT12);
                    MutableState mutableState9 = this.inputValue;
                    // The text field is driven by the TextFieldValue in inputValue, not by the
                    // plain inputText string.
                    TextFieldValue inputValue = (TextFieldValue) mutableState9.getValue();
                    FractionalModifier fractionalModifier4 = new FractionalModifier(1.0f, true);
                    RoundedCornerShape roundedShape = CornerShapes.rounded(22.0f);
                    // The change lambda is keyed on both holders and given both of them, so a
                    // single edit event reaches inputValue and inputText together.
                    boolean zG10 = composer.changed(mutableState9) | composer.changed(mutableState5);
                    Object next8 = composer.rememberedValue();
                    if (zG10 || next8 == slotMarker) {
                        next8 = new TextChangeLambda(mutableState9, mutableState5, (byte) 5);
                        composer.updateRememberedValue(next8);
                    }
                    // Weighted text field with a rounded 22 shape and the placeholder from
                    // ObjectEquality; 4 is passed in the position after the three nulls.
                    AnnotatedTextContent.textField(inputValue, (Function1) next8, fractionalModifier4, false, null, ObjectEquality.placeholderText, null, null, null, 4, 0, roundedShape, null, composer, 12582912);
                    FileDeleter.spacer(composer, SizeModifiers.width(fillModifier, 8.0f));
                    // The send lambda is rebuilt when inputText, the group, the user name or
                    // either send callback changes; editingMessage and replyingTo are captured but
                    // are not keys.
                    boolean zG11 = composer.changed(mutableState5) | composer.changedInstance(groupUi) | composer.changed(str4);
                    Function3 triFunction = this.onSend;
                    boolean zG12 = zG11 | composer.changed(triFunction);
                    Function3 triFunction2 = this.onSendEdited;
                    boolean zG13 = zG12 | composer.changed(triFunction2);
                    Object next9 = composer.rememberedValue();
                    if (zG13 || next9 == slotMarker) {
                        ChannelLambda channelLambda = new ChannelLambda(groupUi, str4, triFunction, triFunction2, mutableState5, mutableState7, mutableState6);
                        composer.updateRememberedValue(channelLambda);
                        next9 = channelLambda;
                    }
                    // The send button is enabled only when TextChecks.isBlank reports inputText
                    // non-blank. Because inputText is read here, the button's state follows
                    // whatever the change lambda writes to it.
                    boolean zNotBlank = !TextChecks.isBlank((String) mutableState5.getValue());
                    CardComposables.filledIconButton((Function0) next9, null, zNotBlank, null, null, null, null, null, ObjectEquality.sendIcon, composer, 805306368, 506);
                    // The first endNode closes the input row and the second closes the column
                    // holding the mention bar and the row.
                    composer.endNode();
                    composer.endNode();
                    composer.endReplaceableGroup();
                }
            } else {
                composer.startReplaceableGroup(-2110294235);
            }
            composer.endReplaceableGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
