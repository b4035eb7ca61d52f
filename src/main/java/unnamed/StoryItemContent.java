/*
 * Renders one message entry as the content of an AnimatedContent slot. For the target index it
 * takes the message from clips, lays out a full-width Column node, and adds a date header, an
 * empty-state block and an unread banner when their conditions hold before drawing the row itself.
 * The row receives callbacks built from the captured states and handlers, each cached in the
 * composition so recomposition can reuse it. Flags taken from options, the selection set and the
 * query text are passed to ChatComponents.showMessageRow alongside them.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class StoryItemContent implements Function4 {
   public final List clips;
   /**
    * Looked up at index - 1 for the day comparison and handed to the load handler.
    */
   public final List items;
   /**
    * The empty-state block is drawn only for the entry at this index.
    */
   public final int lastIndex;
   public final GroupUi options;
   public final Function1 onSelect;
   public final MutableState expandedState;
   public final Function2 onRemove;
   /**
    * Must hold a Set of message ids; its emptiness and membership drive the two selection flags.
    */
   public final MutableState selectedIds;
   public final Function2 onNext;
   public final Function2 onBack;
   public final Function1 onLoad;
   public final Function2 onShare;
   public final String label;
   public final MutableState queryText;
   public final MutableState progress;
   public final MutableState errorState;
   public final MutableState loadingState;
   public final MutableState retryState;
   public final MutableState scrollState;
   public final MutableState pauseState;
   public final MutableState muteState;
   public final MutableState likedState;
   public final MutableState viewedState;
   public final MutableState flagState;

   public StoryItemContent(List clips, List items, int lastIndex, GroupUi options, Function1 onSelect, MutableState expandedState, Function2 onRemove, MutableState selectedIds, Function2 onNext, Function2 onBack, Function1 onLoad, Function2 onShare, String label, MutableState queryText, MutableState progress, MutableState errorState, MutableState loadingState, MutableState retryState, MutableState scrollState, MutableState pauseState, MutableState muteState, MutableState likedState, MutableState viewedState, MutableState flagState) {
      this.clips = clips;
      this.items = items;
      this.lastIndex = lastIndex;
      this.options = options;
      this.onSelect = onSelect;
      this.expandedState = expandedState;
      this.onRemove = onRemove;
      this.selectedIds = selectedIds;
      this.onNext = onNext;
      this.onBack = onBack;
      this.onLoad = onLoad;
      this.onShare = onShare;
      this.label = label;
      this.queryText = queryText;
      this.progress = progress;
      this.errorState = errorState;
      this.loadingState = loadingState;
      this.retryState = retryState;
      this.scrollState = scrollState;
      this.pauseState = pauseState;
      this.muteState = muteState;
      this.likedState = likedState;
      this.viewedState = viewedState;
      this.flagState = flagState;
   }

   @Override
   public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      AnimatedContentScope $this$AnimatedContent = (AnimatedContentScope)scopeArg;
      int index = ((Number)indexArg).intValue();
      Composer $composer = (Composer)composerArg;
      int $changed = ((Number)changedArg).intValue();
      int $dirty;
      // When bits under mask 6 are zero the caller gave no answer for the scope, so the composer
      // is asked, recording 4 if it changed and 2 if not.
      if (($changed & 6) == 0) {
         $dirty = ($composer.changed($this$AnimatedContent) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      // The same applies to the index under mask 48, recording 32 if it changed and 16 if not.
      if (($changed & 48) == 0) {
         $dirty |= $composer.changed(index) ? 32 : 16;
      }

      // The body is skipped only when the masked value equals 146, for example scope unchanged
      // (2), index unchanged (16) and bit 128 from the caller, with bit 1 clear. A change reported
      // by the composer records 4 or 32 instead, so the value no longer matches and the body runs.
      if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
         // An index outside the range of clips throws here.
         MessageUi message = (MessageUi)this.clips.get(index);
         $composer.startReplaceGroup(1791502949);
         Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
         int keyHash = $composer.getCompoundKeyHash();
         CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier($composer, modifier);
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         $composer.startNode();
         // createNode runs while new content is being inserted, and later passes reuse the
         // existing node. The node must exist before the four NodeWriter calls write its
         // properties.
         if ($composer.getInserting()) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         NodeWriter.set($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
         NodeWriter.set($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
         NodeWriter.setInt($composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         NodeWriter.set($composer, ComposeUiNode.Companion.getSetModifier(), materialized);
         List items = this.items;
         // The previous item comes from items, not clips; a null result also draws the date
         // header.
         MessageUi previous = (MessageUi)CollectionUtils.getOrNull(items, index - 1);
         // The date header is shown only when the day changes from the previous item.
         if (previous != null && ChatComposablesKt.toEpochDay(previous.createdAt) == ChatComposablesKt.toEpochDay(message.createdAt)) {
            // Both branches open a group, an empty one when nothing is drawn, so the single
            // endReplaceGroup below always has a matching start.
            $composer.startReplaceGroup(117421099);
         } else {
            $composer.startReplaceGroup(149938735);
            ChatComponents.showRelativeDate(message.createdAt, $composer, 0);
         }

         $composer.endReplaceGroup();
         if (index == this.lastIndex) {
            $composer.startReplaceGroup(1805956653);
            ChatComponents.showEmptyState(0, $composer);
         } else {
            $composer.startReplaceGroup(117421099);
         }

         $composer.endReplaceGroup();
         boolean gap = message.gap;
         String messageId = message.messageId;
         if (gap) {
            $composer.startReplaceGroup(1805961514);
            String senderName = message.senderName;
            // A null sender name is shown as "?".
            ChatComponents.showUnreadBanner(senderName == null ? "?" : senderName, $composer, 0);
         } else {
            $composer.startReplaceGroup(117421099);
         }

         $composer.endReplaceGroup();
         MutableState selectedIds = this.selectedIds;
         // hasSelection is true when any id is selected, and selected when this message's id is in
         // the set; matchesQuery compares the id with queryText in a null-safe way.
         boolean hasSelection = !((Set)selectedIds.getValue()).isEmpty();
         boolean selected = ((Set)selectedIds.getValue()).contains(messageId);
         boolean matchesQuery = Intrinsics.areEqual(messageId, (String)this.queryText.getValue());
         GroupUi options = this.options;
         boolean active = options.isActiveAndListed();
         boolean readOnly = options.readOnly;
         // Both permission flags need the group active and listed and not read-only; they differ
         // only in the value passed to hasPermission, 4 or 8.
         boolean permission4Granted = active && !readOnly && options.hasPermission(4);
         boolean permission8Granted = options.isActiveAndListed() && !readOnly && options.hasPermission(8);
         boolean privileged = options.admin || options.moderator;
         // Each callback takes the next remembered slot in call order, so adding, removing or
         // reordering these blocks shifts every later slot. Blocks checked only against Empty
         // build their callback once and then reuse it.
         Object remembered = $composer.rememberedValue();
         MutableState progress = this.progress;
         Object empty = Composer.Companion.getEmpty();
         if (remembered == empty) {
            remembered = new ToggleAction(progress, (byte)12);
            $composer.updateRememberedValue(remembered);
         }

         Function1 progressAction = (Function1)remembered;
         remembered = $composer.rememberedValue();
         if (remembered == empty) {
            remembered = new ToggleAction(this.errorState, (byte)14);
            $composer.updateRememberedValue(remembered);
         }

         Function1 errorAction = (Function1)remembered;
         remembered = $composer.rememberedValue();
         if (remembered == empty) {
            remembered = new ToggleAction(this.loadingState, (byte)15);
            $composer.updateRememberedValue(remembered);
         }

         Function1 loadingAction = (Function1)remembered;
         remembered = $composer.rememberedValue();
         if (remembered == empty) {
            remembered = new ToggleAction(this.retryState, (byte)16);
            $composer.updateRememberedValue(remembered);
         }

         Function1 retryAction = (Function1)remembered;
         remembered = $composer.rememberedValue();
         if (remembered == empty) {
            remembered = new ToggleAction(this.scrollState, (byte)17);
            $composer.updateRememberedValue(remembered);
         }

         Function1 scrollAction = (Function1)remembered;
         remembered = $composer.rememberedValue();
         if (remembered == empty) {
            remembered = new ToggleAction(this.pauseState, (byte)18);
            $composer.updateRememberedValue(remembered);
         }

         Function1 pauseAction = (Function1)remembered;
         MutableState expandedState = this.expandedState;
         // The mute callback is rebuilt when expandedState is a different object, because it
         // captures that state along with muteState and progress.
         boolean expandedChanged = $composer.changed(expandedState);
         remembered = $composer.rememberedValue();
         if (expandedChanged || remembered == empty) {
            remembered = new DualStateAction(this.muteState, progress, expandedState, (byte)1);
            $composer.updateRememberedValue(remembered);
         }

         Function1 muteAction = (Function1)remembered;
         remembered = $composer.rememberedValue();
         if (remembered == empty) {
            remembered = new ToggleAction(this.likedState, (byte)19);
            $composer.updateRememberedValue(remembered);
         }

         Function1 likedAction = (Function1)remembered;
         Function2 onRemove = this.onRemove;
         // A single | keeps both changed calls running every time; each records its argument in
         // the composition, and skipping one would misalign later comparisons.
         boolean removeChanged = $composer.changed(onRemove) | $composer.changedInstance(message);
         remembered = $composer.rememberedValue();
         if (removeChanged || remembered == empty) {
            remembered = new ValueAction(onRemove, message, (byte)2);
            $composer.updateRememberedValue(remembered);
         }

         Function1 removeAction = (Function1)remembered;
         boolean selectChanged = $composer.changed(selectedIds) | $composer.changedInstance(message);
         remembered = $composer.rememberedValue();
         if (selectChanged || remembered == empty) {
            // The select and unselect tasks share inputs but use MessageTask codes 1 and 2, each
            // in its own slot.
            remembered = new MessageTask(message, selectedIds, (byte)1);
            $composer.updateRememberedValue(remembered);
         }

         Function0 selectTask = (Function0)remembered;
         boolean unselectChanged = $composer.changed(selectedIds) | $composer.changedInstance(message);
         remembered = $composer.rememberedValue();
         if (unselectChanged || remembered == empty) {
            remembered = new MessageTask(message, selectedIds, (byte)2);
            $composer.updateRememberedValue(remembered);
         }

         Function0 unselectTask = (Function0)remembered;
         remembered = $composer.rememberedValue();
         if (remembered == empty) {
            remembered = new ToggleAction(this.viewedState, (byte)13);
            $composer.updateRememberedValue(remembered);
         }

         Function1 viewedAction = (Function1)remembered;
         Function1 onLoad = this.onLoad;
         // The load handler is keyed on the items list instance rather than on the message.
         boolean loadChanged = $composer.changed(onLoad) | $composer.changedInstance(items);
         remembered = $composer.rememberedValue();
         if (loadChanged || remembered == empty) {
            remembered = new ListHandler(onLoad, items, (byte)1);
            $composer.updateRememberedValue(remembered);
         }

         Function1 loadAction = (Function1)remembered;
         Function2 onShare = this.onShare;
         boolean shareChanged = $composer.changed(onShare) | $composer.changedInstance(message);
         remembered = $composer.rememberedValue();
         if (shareChanged || remembered == empty) {
            remembered = new ValueAction(onShare, message, (byte)1);
            $composer.updateRememberedValue(remembered);
         }

         Function1 shareAction = (Function1)remembered;
         boolean messageChanged = $composer.changedInstance(message);
         remembered = $composer.rememberedValue();
         if (messageChanged || remembered == empty) {
            remembered = new MessageTask(message, this.flagState, (byte)3);
            $composer.updateRememberedValue(remembered);
         }

         Function0 flagTask = (Function0)remembered;
         String label = this.label;
         ChatComponents.showMessageRow(message, progressAction, errorAction, loadingAction, retryAction, scrollAction, pauseAction, this.onSelect, muteAction, likedAction, removeAction, hasSelection, selected, selectTask, unselectTask, this.onNext, this.onBack, viewedAction, matchesQuery, loadAction, shareAction, flagTask, label, permission4Granted, permission8Granted, privileged, $composer, 807103920);
         // The Column node is closed before the outer group, mirroring the order in which they
         // were opened.
         $composer.endNode();
         $composer.endReplaceGroup();
      } else {
         // When skipped, the composer keeps what this group emitted in the previous pass.
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
