/*
 * Renders several Compose UI pieces and event handlers through one Function2 class. A final kind
 * byte, fixed by the constructor, picks the branch that invoke runs. Each constructor stores up to
 * five captured values in the slots first to fifth, and each branch casts those slots back to the
 * types its constructor received, so a slot's meaning holds only within one kind. For kinds 0, 9
 * and 11, invoke is an ordinary two-argument callback that reads or writes MutableState; the other
 * kinds treat the arguments as a Composer and an Integer of changed flags, then emit layout nodes
 * or hand off to another composable. Branches that build nodes keep the composer's group and node
 * calls balanced, and they rebuild remembered callbacks only when the keys those callbacks read
 * change.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.ui.text.font.FontFamily;

// Several composable lambdas share this class; kind selects which body invoke runs.
public final class ComposableLambda implements Function2 {
   /**
    * Picks the branch of invoke; each constructor sets it once, so one instance always renders the
    * same piece. Values other than zero to fourteen fall to the default branch.
    */
   public final byte kind;
   /**
    * Captured value whose type depends on kind: a Contact for kind 0, a GroupUi for kind 6, a
    * Modifier for the default branch. A value of the wrong type for its kind fails with
    * ClassCastException only when invoke runs.
    */
   public final Object first;
   /**
    * Second captured slot; kind 1 reads it as a TriFunction, kinds 3 and 4 as a List, kind 13 as a
    * MailboxSync.
    */
   public final Object second;
   /**
    * Third captured slot; kind 0 reads it as a ScreenHolder, kind 10 as a Context, kind 11 as a
    * MutableState and kind 13 as a CoroutineScope.
    */
   public final Object third;
   /**
    * Fourth captured slot; kind 0 reads it as a Function1, kind 8 as a title String, kind 12 as a
    * PlayerColors and the default branch as the content Function2.
    */
   public final Object fourth;
   /**
    * Fifth captured slot; kind 0 reads it as a visibility MutableState, kind 9 as the state
    * holding the selected Uri and the default branch as the hovered state.
    */
   public final Object fifth;

   /**
    * Builds a kind 10 instance. The attachment goes to first, extras to fourth, the pending and
    * result states to fifth and second, and the Context to third, which are the slots case 10
    * reads back.
    */
   public ComposableLambda(Attachment attachment, Extras extras, MutableState pendingState, MutableState resultState, Context context) {
      this.kind = 10;
      this.first = attachment;
      this.fourth = extras;
      this.fifth = pendingState;
      this.second = resultState;
      this.third = context;
   }

   /**
    * Body for kind 14, called from invoke. It casts the slots to a GlobalConfig, three Function0
    * tasks and a Modifier, and passes them with the composer to Maps.a, returning Unit so invoke
    * can return its result directly.
    */
   private final Object renderContent(Object composerArg, Object changedArg) {
      GlobalConfig config = (GlobalConfig)this.first;
      Function0 firstTask = (Function0)this.fourth;
      Function0 secondTask = (Function0)this.second;
      Function0 thirdTask = (Function0)this.third;
      Modifier modifier = (Modifier)this.fifth;
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // changedArg is only null-checked, so a null throws NullPointerException. The value from
      // RecomposeScopeImplKt.updateChangedFlags(196617) is passed on in its place.
      Maps.a(config, firstTask, secondTask, thirdTask, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(196617));
      return Unit.INSTANCE;
   }

   /**
    * Returns Unit for every kind. For composable kinds p1 must be a Composer and p2 a boxed
    * Integer; for kinds 0, 9 and 11 they are plain values such as strings or a Contact.
    */
   @Override
   public final Object invoke(Object p1, Object p2) {
      byte kind = this.kind;
      // These shared values are computed on every call whatever the kind. empty is the sentinel
      // that rememberedValue returns for a slot never written, which is how each branch spots the
      // first composition.
      Arrangement.Vertical columnSpacing = Arrangement.INSTANCE.getTop();
      Arrangement.Horizontal rowStart = Arrangement.INSTANCE.getStart();
      Modifier emptyModifier = Modifier.Companion;
      Object empty = Composer.Companion.getEmpty();
      Unit unit = Unit.INSTANCE;
      Object third = this.third;
      Object second = this.second;
      Object fourth = this.fourth;
      Object fifth = this.fifth;
      Object first = this.first;
      switch (kind) {
         // Kind 0 handles picking a message. p1 is a chat id that may be null and p2 a message id
         // that must not be. When chatId is null or equals contact.a the work stays here;
         // otherwise both ids go to the Function2 held in the f field of holder.b.
         case 0: {
            Contact contact = (Contact)first;
            Function1 onSelect = (Function1)fourth;
            List messages = (List)second;
            ScreenHolder holder = (ScreenHolder)third;
            MutableState visible = (MutableState)fifth;
            String chatId = (String)p1;
            String messageId = (String)p2;
            // Only null-checks messageId; a null throws NullPointerException before any state
            // changes, while a null chatId is accepted and treated like the current contact.
            messageId.getClass();
            if (chatId == null || chatId.equals(contact.a)) {
               // The visible state is cleared and SecurityUtils.enabled is reset before the
               // search, so both happen even when no message matches.
               visible.setValue(Boolean.FALSE);
               int index = 0;
               SecurityUtils.enabled = false;
               // Linear search for the first message whose a field passes ByteArrayUtils.h against
               // messageId. index counts positions from zero, and running off the end sets it to
               // -1. Example: for three messages where only the second passes, index ends at 1;
               // with no match or an empty list, onSelect gets -1.
               Iterator iterator = messages.iterator();
               while(true) {
                  if (!iterator.hasNext()) {
                     index = -1;
                     break;
                  }

                  if (ByteArrayUtils.h(((MessageUi)iterator.next()).a, messageId)) {
                     break;
                  }

                  index++;
               }

               // index is boxed for the raw Function1, so onSelect must accept -1 as the no-match
               // value.
               onSelect.invoke(index);
               return unit;
            }

            ((Function2)((ClientHolder)holder.b).f).invoke(chatId, messageId);
            return unit;
         }
         // Kind 1 draws one text button that runs a remembered ChatBackgroundTask.
         case 1: {
            ArrayList attachments = (ArrayList)first;
            Function0 onSend = (Function0)fourth;
            TriFunction onResult = (TriFunction)second;
            MutableState caption = (MutableState)fifth;
            MutableState sending = (MutableState)third;
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            // The body runs when the low two bits of changed are not 2 or when the composer
            // refuses to skip; otherwise skipToGroupEnd keeps the earlier output. Every composable
            // branch below uses this same test.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // The button is enabled only when Analytics.X returns false for the caption text
               // and at least two attachments are present; with one attachment it stays disabled
               // whatever the caption holds. Reading caption here subscribes the group, so a
               // caption write recomputes the flag.
               boolean enabled = !Analytics.X((String)caption.getValue()) && attachments.size() >= 2;
               // Bitwise OR is used instead of || so that every changed call runs and records its
               // key; short-circuiting would skip calls and shift later slots. onSend and onResult
               // are compared by equals, attachments by identity. caption and sending are not
               // keys, so the task keeps the state objects it was made with.
               boolean invalid = composer.changed(onSend) | composer.changed(onResult) | composer.changedInstance(attachments);
               Object remembered = composer.rememberedValue();
               // A new task is made on the first composition or when any key changed, and stored
               // so later compositions reuse the same Function0 instance.
               if (invalid || remembered == empty) {
                  ChatBackgroundTask task = new ChatBackgroundTask(onSend, onResult, attachments, caption, sending);
                  composer.updateRememberedValue(task);
                  remembered = task;
               }

               // The computed enabled flag reaches TextButton here, with ColumnLayouts.v as the
               // button content.
               ButtonKt.TextButton((Function0)remembered, null, enabled, null, null, null, null, null, null, ColumnLayouts.v, composer, 805306368, 506);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Kind 2 forwards its five captures and the composer to ColumnLayouts.W, with fixed flags
         // from updateChangedFlags in place of p2, the same way kind 14 does.
         case 2: {
            ChatState state = (ChatState)first;
            Function1 firstCallback = (Function1)fourth;
            Function1 secondCallback = (Function1)second;
            Function1 thirdCallback = (Function1)third;
            Function0 onDone = (Function0)fifth;
            Composer composer = (Composer)p1;
            ((Integer)p2).getClass();
            ColumnLayouts.W(state, firstCallback, secondCallback, thirdCallback, onDone, composer, RecomposeScopeImplKt.updateChangedFlags(24577));
            return unit;
         }
         // Kind 3 shows one of two top app bars depending on expanded; reading expanded here
         // subscribes this group, so toggling it recomposes and switches branch.
         case 3: {
            MutableState expanded = (MutableState)fifth;
            MutableState selection = (MutableState)first;
            List items = (List)second;
            Function0 firstAction = (Function0)fourth;
            Function0 secondAction = (Function0)third;
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               if ((Boolean)expanded.getValue()) {
                  // Each branch opens a replace group with its own key, so the composer drops the
                  // other branch's slots instead of matching them against this one.
                  composer.startReplaceGroup(-1899353744);
                  // The expanded bar gets a ComposeContentFunction over selection and a
                  // ToggleLambda holding both expanded and selection, each wrapped by
                  // rememberComposableLambda under a fixed key so the same holder is reused across
                  // recompositions.
                  Widgets.topAppBar(ComposableLambdaKt.rememberComposableLambda(307882473, true, new ComposeContentFunction(selection, (byte)0), composer, 54), null,
                        ComposableLambdaKt.rememberComposableLambda(1790566695, true, new ToggleLambda(expanded, selection, (byte)3), composer, 54), null, 0.0F, null,
                        SharedUtils.mergeStyle(ColorValue.surfaceContainer((ColorScheme)composer.consume(ColorSchemeKt.getLocalColorScheme())), composer), composer, 390, 186);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-1898377554);
                  // The collapsed bar puts BlendModes.c in the first slot and a ComposeBlockLambda
                  // in the fourth; that lambda captures items, both actions and expanded.
                  Widgets.topAppBar(BlendModes.c, null, null,
                        // A Function3 of its own for Kotlin's arity check: ComposeBlockLambda, also a Function2, counts as arity 2.
                        ComposableLambdaKt.rememberComposableLambda(-1115223321, true, (kotlin.jvm.functions.Function3) new ComposeBlockLambda(items, firstAction, secondAction, expanded, (byte)4)::invoke, composer, 54), 0.0F,
                        null, SharedUtils.mergeStyle(ColorValue.surfaceContainer((ColorScheme)composer.consume(ColorSchemeKt.getLocalColorScheme())), composer), composer, 3078, 182);
                  composer.endReplaceGroup();
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Kind 4 emits a Box aligned top-start that holds a button and a dropdown menu sharing
         // one remembered open flag.
         case 4: {
            List items = (List)second;
            MutableState fifthState = (MutableState)fifth;
            MutableState firstState = (MutableState)first;
            MutableState fourthState = (MutableState)fourth;
            MutableState thirdState = (MutableState)third;
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
               int hashCode = composer.getCompoundKeyHash();
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier modifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
               Function0 constructor = ComposeUiNode.Companion.getConstructor();
               // startReusableNode followed by createNode when inserting, or useNode when reusing,
               // keeps one layout node across compositions. The measure policy, composition
               // locals, compound key hash and modifier are then handed to NodeWriter with the
               // matching ComposeUiNode setters, and endNode closes the node. Kinds 6, 8, 13 and
               // the default branch repeat this sequence.
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               NodeWriter.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
               NodeWriter.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
               NodeWriter.setInt(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
               NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier);
               // Three remembered slots are read in a fixed order: the open flag, then the open
               // callback, then the dismiss callback. The composer matches slots by position, so
               // this order must stay the same on every composition.
               Object remembered = composer.rememberedValue();
               if (remembered == empty) {
                  // The open flag starts false with structural equality, so writing the value it
                  // already holds does not trigger recomposition.
                  remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                  composer.updateRememberedValue(remembered);
               }

               MutableState menuOpen = (MutableState)remembered;
               ProvidableCompositionLocal colorsKey = ColorSchemeKt.getLocalColorScheme();
               long containerColor = ColorValue.primary((ColorScheme)composer.consume(colorsKey));
               long contentColor = ColorValue.onPrimary((ColorScheme)composer.consume(colorsKey));
               androidx.compose.runtime.internal.ComposableLambda icon = BlendModes.g;
               androidx.compose.runtime.internal.ComposableLambda label = BlendModes.h;
               // Both callbacks are remembered without keys; the only thing each captures is the
               // remembered menuOpen state, which stays the same object for the life of this
               // group.
               Object onOpen = composer.rememberedValue();
               if (onOpen == empty) {
                  onOpen = new CallbackLambda(menuOpen, (byte)9);
                  composer.updateRememberedValue(onOpen);
               }

               // The button uses the theme's primary and onPrimary colors; consuming
               // LocalColorScheme ties this group to theme changes.
               BlendModes.f(icon, label, (Function0)onOpen, null, false, null, containerColor, contentColor, null, composer, 438);
               // Reading menuOpen here subscribes the group, so any write to it recomposes and
               // passes the new flag to the menu.
               boolean open = (Boolean)menuOpen.getValue();
               Object onDismiss = composer.rememberedValue();
               if (onDismiss == empty) {
                  onDismiss = new CallbackLambda(menuOpen, (byte)10);
                  composer.updateRememberedValue(onDismiss);
               }

               // The menu content is a ListLambda over items, menuOpen and the four captured
               // states, so the menu body works with the same open flag as the button.
               Widgets.dropdownMenu(open, (Function0)onDismiss, null, 0L, null, null, null, 0L, 0.0F,
                     ComposableLambdaKt.rememberComposableLambda(1552002240, true, new ListLambda(items, menuOpen, fifthState, firstState, fourthState, thirdState), composer, 54), composer, 48);
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Kind 5 forwards its captures and the composer to CloseUtil.CropScreen, with fixed flags
         // from updateChangedFlags.
         case 5: {
            QrScanResult region = (QrScanResult)first;
            PointQuad frame = (PointQuad)second;
            Function1 onChange = (Function1)fourth;
            Function0 firstAction = (Function0)third;
            Function0 secondAction = (Function0)fifth;
            Composer composer = (Composer)p1;
            ((Integer)p2).getClass();
            CloseUtil.CropScreen(region, frame, onChange, firstAction, secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(385));
            return unit;
         }
         // Kind 6 emits a column listing group members, each with a name row, badges and optional
         // action buttons, then an optional hint and a size line.
         case 6: {
            GroupUi group = (GroupUi)first;
            Function2 firstMemberAction = (Function2)second;
            Function2 secondMemberAction = (Function2)third;
            Function1 onMemberAction = (Function1)fourth;
            Function2 onActivate = (Function2)fifth;
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnSpacing, startAlignment, composer, 0);
               int hashCode = composer.getCompoundKeyHash();
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier modifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
               Function0 constructor = ComposeUiNode.Companion.getConstructor();
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               NodeWriter.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
               NodeWriter.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
               NodeWriter.setInt(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
               NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier);
               // This replace group wraps the whole member loop, so a changing number of rows
               // stays inside one group.
               composer.startReplaceGroup(291217585);
               ArrayList members = group.m;
               long totalBytes = group.r;
               boolean canManage = group.e;
               boolean readOnly = group.b;
               // Members whose status passes ByteArrayUtils.h against "salido" are left out; the
               // rest keep their order.
               ArrayList visibleMembers = new ArrayList<>();
               Iterator iterator = members.iterator();

               while(iterator.hasNext()) {
                  Object item = iterator.next();
                  if (!ByteArrayUtils.h(((GroupMember)item).status, "salido")) {
                     visibleMembers.add(item);
                  }
               }

               // The second loop casts each kept item to MemberUi, so items in group.m must be
               // MemberUi instances as well as GroupMember ones.
               iterator = visibleMembers.iterator();

               while(iterator.hasNext()) {
                  // Each kept member emits a full-width column holding a row of name and badges,
                  // followed by an optional flow row of actions.
                  MemberUi member = (MemberUi)iterator.next();
                  Modifier paddedModifier = SizeModifiers.padding(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 0.0F, 4.0F, 1);
                  MeasurePolicy memberPolicy = ColumnKt.columnMeasurePolicy(columnSpacing, startAlignment, composer, 0);
                  int memberHash = composer.getCompoundKeyHash();
                  CompositionLocalMap memberLocals = composer.getCurrentCompositionLocalMap();
                  Modifier memberModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                  Function0 memberConstructor = ComposeUiNode.Companion.getConstructor();
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(memberConstructor);
                  } else {
                     composer.useNode();
                  }

                  Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                  NodeWriter.set(composer, setPolicy, memberPolicy);
                  Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                  NodeWriter.set(composer, setLocals, memberLocals);
                  Integer hashKey = memberHash;
                  Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                  NodeWriter.setInt(composer, hashKey, setHash);
                  Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                  NodeWriter.set(composer, setModifier, memberModifier);
                  Modifier rowModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                  MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowStart, Alignment.Companion.getCenterVertically(), composer, 48);
                  int rowHash = composer.getCompoundKeyHash();
                  CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                  Modifier rowContent = ComposedModifierKt.materializeModifier(composer, rowModifier);
                  // The inner row reuses the constructor and setters fetched for the member
                  // column; it centers its children vertically.
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(memberConstructor);
                  } else {
                     composer.useNode();
                  }

                  NodeWriter.set(composer, setPolicy, rowPolicy);
                  NodeWriter.set(composer, setLocals, rowLocals);
                  NodeWriter.setInt(composer, rowHash, setHash);
                  NodeWriter.set(composer, setModifier, rowContent);
                  // name, flagH, status and flagD are read once here and reused by the badge tests
                  // and the action-row conditions below.
                  String name = member.b;
                  boolean flagH = member.h;
                  String status = member.c;
                  boolean flagD = member.d;
                  String displayName;
                  // A member without a name shows a string resource instead. The named branch
                  // opens and closes an empty replace group of its own, so both paths leave a
                  // group in the same place.
                  if (name == null) {
                     displayName = ComposeOutlines.groupedString(composer, 1837175122, 2131690116, composer, false);
                  } else {
                     composer.startReplaceGroup(1837174564);
                     composer.endReplaceGroup();
                     displayName = name;
                  }

                  TextStyle nameStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium();
                  // The name takes the row's remaining width through weight 1 with fill, so the
                  // badges after it keep their natural size.
                  TextComposable.text(displayName, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        nameStyle, composer, 0, 24960, 110588);
                  // Each badge sits in a replace group with its own key. When a badge is absent,
                  // the same empty-group key is opened instead, and the endReplaceGroup after the
                  // if/else closes whichever group was opened.
                  if (flagD) {
                     composer.startReplaceGroup(1118222464);
                     UiUtils.i(SecurityUtils.stringResource(2131690071, composer), ColorValue.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), null, composer, 0);
                  } else {
                     composer.startReplaceGroup(1041559154);
                  }

                  composer.endReplaceGroup();
                  // The "invitado" and "activo" status badges and the badges for member.i and
                  // member.g appear only when readOnly is false; the flagD, member.f and flagH
                  // badges show whatever readOnly holds. The "activo" badge also needs member.e
                  // false and a non-null name.
                  if (!readOnly && ByteArrayUtils.h(status, "invitado")) {
                     composer.startReplaceGroup(1118627448);
                     SpacerKt.Spacer(SizeModifiers.width(emptyModifier, 4.0F), composer, 0);
                     UiUtils.i(SecurityUtils.stringResource(2131690096, composer), ColorValue.secondary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), null, composer, 0);
                  } else {
                     composer.startReplaceGroup(1041559154);
                  }

                  composer.endReplaceGroup();
                  if (!readOnly && ByteArrayUtils.h(status, "activo") && !member.e && name != null) {
                     composer.startReplaceGroup(1119136716);
                     SpacerKt.Spacer(SizeModifiers.width(emptyModifier, 4.0F), composer, 0);
                     UiUtils.i(SecurityUtils.stringResource(2131690095, composer), ColorValue.tertiary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), null, composer, 0);
                  } else {
                     composer.startReplaceGroup(1041559154);
                  }

                  composer.endReplaceGroup();
                  if (member.f) {
                     composer.startReplaceGroup(1119510080);
                     SpacerKt.Spacer(SizeModifiers.width(emptyModifier, 4.0F), composer, 0);
                     UiUtils.i(SecurityUtils.stringResource(2131689852, composer), ColorValue.secondary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), null, composer, 0);
                  } else {
                     composer.startReplaceGroup(1041559154);
                  }

                  composer.endReplaceGroup();
                  if (flagH) {
                     composer.startReplaceGroup(1119769829);
                     SpacerKt.Spacer(SizeModifiers.width(emptyModifier, 4.0F), composer, 0);
                     UiUtils.i(SecurityUtils.stringResource(2131689845, composer), ColorValue.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), null, composer, 0);
                  } else {
                     composer.startReplaceGroup(1041559154);
                  }

                  composer.endReplaceGroup();
                  if (!readOnly && member.i != null) {
                     composer.startReplaceGroup(1120159809);
                     SpacerKt.Spacer(SizeModifiers.width(emptyModifier, 4.0F), composer, 0);
                     UiUtils.i(SecurityUtils.stringResource(2131689846, composer), ColorValue.tertiary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), null, composer, 0);
                  } else {
                     composer.startReplaceGroup(1041559154);
                  }

                  composer.endReplaceGroup();
                  if (!readOnly && member.g) {
                     composer.startReplaceGroup(1120437476);
                     SpacerKt.Spacer(SizeModifiers.width(emptyModifier, 4.0F), composer, 0);
                     UiUtils.i(SecurityUtils.stringResource(2131689850, composer), ColorValue.tertiary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), null, composer, 0);
                  } else {
                     composer.startReplaceGroup(1041559154);
                  }

                  composer.endReplaceGroup();
                  // Closes the inner row; the member column stays open for the action row below.
                  composer.endNode();
                  // Arrangement.End packs the flow-row buttons toward the end edge.
                  Arrangement.Horizontal centered = Arrangement.INSTANCE.getEnd();
                  // When canManage is true and the group is editable, a named member with flagD
                  // false gets the first action row. Otherwise a row built around onActivate
                  // appears only if group.s holds, group.f equals "activo", and the member is
                  // named, has flagD and flagH false and a status passing the "activo" test. When
                  // neither applies, an empty replace group keeps the structure.
                  if (!readOnly && canManage && !flagD && name != null) {
                     composer.startReplaceGroup(-1082422250);
                     FlowLayoutKt.FlowRow(SizeKt.fillMaxWidth(emptyModifier, 1.0F), centered, null, null, 0, 0,
                           // A Function3 of its own for Kotlin's arity check: ComposeBlockLambda, also a Function2, counts as arity 2.
                           ComposableLambdaKt.rememberComposableLambda(-223216940, true, (kotlin.jvm.functions.Function3) new ComposeBlockLambda(member, firstMemberAction, secondMemberAction, onMemberAction)::invoke, composer, 54),
                           composer, 1572918, 60);
                     composer.endReplaceGroup();
                  } else if (!readOnly && group.s && group.f.equals("activo") && !flagD && !flagH && name != null && ByteArrayUtils.h(status, "activo")) {
                     composer.startReplaceGroup(-1080728751);
                     FlowLayoutKt.FlowRow(SizeKt.fillMaxWidth(emptyModifier, 1.0F), centered, null, null, 0, 0,
                           ComposableLambdaKt.rememberComposableLambda(-607538741, true, new RowLambda(onActivate, member, onMemberAction, (byte)3), composer, 54), composer, 1572918,
                           60);
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceGroup(-1161679826);
                     composer.endReplaceGroup();
                  }

                  // Closes the member column opened at the start of this loop pass.
                  composer.endNode();
               }

               // Ends the replace group that wraps the member loop.
               composer.endReplaceGroup();
               // The hint appears only when canManage is true and group.c() returns more than 1.
               // The endReplaceGroup after the if/else closes a group on both paths, so on this
               // path the group is opened inside ComposeOutlines.groupThenSpacer.
               if (canManage && group.c() > 1) {
                  ComposeOutlines.groupThenSpacer(6.0F, 443829009, composer, composer, emptyModifier);
                  String hint = SecurityUtils.stringResource(2131690452, composer);
                  TextStyle hintStyle = ((Typography)composer.consume(TypographyKt.getLocalTypography())).getLabelSmall();
                  TextComposable.text(hint, null, ColorValue.onSurfaceVariant((ColorScheme)composer.consume(ColorSchemeKt.getLocalColorScheme())), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, hintStyle, composer, 0, 0, 131066);
               } else {
                  composer.startReplaceGroup(361842937);
               }

               composer.endReplaceGroup();
               // A size line appears only when totalBytes is positive; zero or a negative count
               // shows nothing, and the else branch opens an empty group to match the shared end.
               if (totalBytes > 0L) {
                  ComposeOutlines.groupThenSpacer(10.0F, 444337378, composer, composer, emptyModifier);
                  String size;
                  // Sizes under 1024 print as whole bytes, under 1048576 as kilobytes with one
                  // decimal, and from there on as megabytes of 1048576 bytes. Examples: 512 gives
                  // "512 B", 1536 gives "1.5 KB", 3145728 gives "3.0 MB". String.format uses the
                  // default locale, so the decimal separator may be a comma.
                  if (totalBytes < 1024L) {
                     size = totalBytes + " B";
                  } else {
                     size = totalBytes < 1048576L
                           ? String.format("%.1f KB",
                           Arrays.copyOf(new Object[]{Double.valueOf(totalBytes / 1024.0)}, 1))
                           : String.format("%.1f MB",
                           Arrays.copyOf(new Object[]{Double.valueOf(totalBytes / 1.048576E06)}, 1));
                  }

                  // The formatted size is placed into a string resource, so the surrounding words
                  // come from resources while the number and unit come from the code above.
                  String sizeText = SecurityUtils.formattedStringResource(2131690072, new Object[]{size}, composer);
                  TextStyle sizeStyle = ((Typography)composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                  TextComposable.text(sizeText, null, ColorValue.onSurfaceVariant((ColorScheme)composer.consume(ColorSchemeKt.getLocalColorScheme())), null, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, sizeStyle, composer, 0, 0, 131066);
               } else {
                  composer.startReplaceGroup(361842937);
               }

               composer.endReplaceGroup();
               // Closes the outer column opened at the start of kind 6.
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Kind 7 forwards the card and its four callbacks to CardContent.e, with fixed flags from
         // updateChangedFlags.
         case 7: {
            CardData card = (CardData)first;
            Function2 onAction = (Function2)fourth;
            Function0 firstAction = (Function0)second;
            Function0 secondAction = (Function0)third;
            Function0 thirdAction = (Function0)fifth;
            Composer composer = (Composer)p1;
            ((Integer)p2).getClass();
            CardContent.e(card, onAction, firstAction, secondAction, thirdAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         // Kind 8 emits a horizontally centered column that shows either an action area for the
         // peer or a status line.
         case 8: {
            PeerSummary peer = (PeerSummary)first;
            String title = (String)fourth;
            Function2 onAction = (Function2)second;
            String peerId = (String)third;
            String imageUrl = (String)fifth;
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnSpacing, Alignment.Companion.getCenterHorizontally(), composer, 48);
               int hashCode = composer.getCompoundKeyHash();
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier modifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
               Function0 constructor = ComposeUiNode.Companion.getConstructor();
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
               NodeWriter.set(composer, setPolicy, columnPolicy);
               Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
               NodeWriter.set(composer, setLocals, locals);
               Integer hashKey = hashCode;
               Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
               NodeWriter.setInt(composer, hashKey, setHash);
               Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
               NodeWriter.set(composer, setModifier, modifier);
               int count = peer.f;
               boolean blocked = peer.g;
               // The action area shows only when blocked is false and count is zero or less.
               // Example: count 0 and not blocked shows the image, title, button and note; count 3
               // or a blocked peer shows the status text instead.
               if (!blocked && count <= 0) {
                  composer.startReplaceGroup(-1432433237);
                  Modifier fullWidth = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                  // A full-width Box centering its content, built with the constructor and setters
                  // fetched for the column; ButtonContent.f receives imageUrl as its first
                  // argument.
                  MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                  int boxHash = composer.getCompoundKeyHash();
                  CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                  Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fullWidth);
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }

                  NodeWriter.set(composer, setPolicy, boxPolicy);
                  NodeWriter.set(composer, setLocals, boxLocals);
                  NodeWriter.setInt(composer, boxHash, setHash);
                  NodeWriter.set(composer, setModifier, boxModifier);
                  ButtonContent.f(imageUrl, null, composer, 0);
                  ComposeOutlines.endThenSpacer(composer, true, emptyModifier, 8.0F, composer);
                  // The title is drawn at 9 sp in the monospace family with the onSurfaceVariant
                  // color.
                  long fontSize = TextUnitKt.getSp(9);
                  ProvidableCompositionLocal colorsKey = ColorSchemeKt.getLocalColorScheme();
                  TextComposable.text(title, null, ColorValue.onSurfaceVariant((ColorScheme)composer.consume(colorsKey)), null, fontSize, null, null, FontFamily.Companion.getMonospace(), 0L, null, null, 0L, 2, false, 2, 0, null,
                        null, composer, 24576, 24960, 241514);
                  // The click handler is rebuilt when onAction, peerId or title change by equals;
                  // otherwise the remembered MessageLambda is reused. The OR keeps all three
                  // changed calls running.
                  boolean invalid = composer.changed(onAction) | composer.changed(peerId) | composer.changed(title);
                  Object remembered = composer.rememberedValue();
                  if (invalid || remembered == empty) {
                     remembered = new MessageLambda(onAction, peerId, title, (byte)2);
                     composer.updateRememberedValue(remembered);
                  }

                  ButtonKt.TextButton((Function0)remembered, null, false, null, null, null, null, null, null, ButtonDefaults.M0, composer, 805306368, 510);
                  String note = SecurityUtils.stringResource(2131690274, composer);
                  TextStyle noteStyle = ((Typography)composer.consume(TypographyKt.getLocalTypography())).getLabelSmall();
                  TextComposable.text(note, null, ColorValue.onSurfaceVariant((ColorScheme)composer.consume(colorsKey)), null, 0L, null, null, null, 0L, null, Integer.valueOf(3), 0L, 0,
                        false, 0, 0, null, noteStyle, composer, 0, 0, 130042);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-1432988540);
                  // The status resource and its color both follow blocked: blocked peers get the
                  // error color, others onSurfaceVariant. Each color read sits in its own replace
                  // group, so flipping blocked swaps groups instead of mismatching slots.
                  String statusText = SecurityUtils.stringResource(blocked ? 2131690277 : 2131690282, composer);
                  TextStyle statusStyle = ((Typography)composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                  long color;
                  if (blocked) {
                     composer.startReplaceGroup(-1293138736);
                     color = ColorValue.error((ColorScheme)composer.consume(ColorSchemeKt.getLocalColorScheme()));
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceGroup(-1293136773);
                     color = ColorValue.onSurfaceVariant((ColorScheme)composer.consume(ColorSchemeKt.getLocalColorScheme()));
                     composer.endReplaceGroup();
                  }

                  TextComposable.text(statusText, null, color, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, composer, 0, 0,
                        131066);
                  composer.endReplaceGroup();
               }

               // Closes the centered column that kind 8 opened.
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Kind 9 is a plain callback: p1 and p2 are two strings, both required non-null, and
         // nothing happens unless a Uri is present in selectedUri.
         case 9: {
            Function4 upload = (Function4)first;
            State selectedUri = (MutableState)fifth;
            MutableState busy = (MutableState)fourth;
            MutableState error = (MutableState)second;
            MutableState result = (MutableState)third;
            String firstText = (String)p1;
            String secondText = (String)p2;
            firstText.getClass();
            secondText.getClass();
            Uri uri = (Uri)selectedUri.getValue();
            // With a Uri, busy is set and error cleared before upload runs. The ResultLambda that
            // upload receives holds busy, result and error, so it finds them in that state even if
            // it is called at once. With no Uri, neither state changes.
            if (uri != null) {
               busy.setValue(Boolean.TRUE);
               error.setValue(null);
               upload.invoke(uri, firstText, secondText, new ResultLambda(busy, result, error, (byte)2));
            }

            return unit;
         }
         // Kind 10 draws a text button whose click runs a remembered AttachmentActionTask and
         // whose label comes from a ContextLambda over the Context.
         case 10: {
            Attachment attachment = (Attachment)first;
            Extras extras = (Extras)fourth;
            MutableState pendingState = (MutableState)fifth;
            MutableState resultState = (MutableState)second;
            Context context = (Context)third;
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // The task is rebuilt when attachment or extras change by identity. pendingState
               // and resultState are not keys, so the task keeps the state objects it was made
               // with.
               boolean invalid = composer.changedInstance(attachment) | composer.changedInstance(extras);
               Object remembered = composer.rememberedValue();
               if (invalid || remembered == empty) {
                  AttachmentActionTask task = new AttachmentActionTask(attachment, extras, pendingState, resultState, (byte)24);
                  composer.updateRememberedValue(task);
                  remembered = task;
               }

               ButtonKt.TextButton((Function0)remembered, null, false, null, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-183494005, true, new ContextLambda(context, (byte)2), composer, 54),
                     composer, 805306368, 510);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Kind 11 is a plain callback taking a Contact and an address string, both required
         // non-null.
         case 11: {
            Context context = (Context)first;
            CoroutineScope scope = (CoroutineScope)fourth;
            SnackbarHostState snackbar = (SnackbarHostState)second;
            MutableState addressState = (MutableState)fifth;
            MutableState selection = (MutableState)third;
            Contact contact = (Contact)p1;
            String address = (String)p2;
            contact.getClass();
            address.getClass();
            // TextNetHelpers.m decides the outcome. A null result posts a string-resource message
            // to the snackbar through MessageNotifier.postMessage on scope and leaves both states
            // alone. Otherwise addressState gets the raw address first, then selection gets a Pair
            // of the contact and the parsed value.
            ParsedValue parsed = TextNetHelpers.m(address);
            if (parsed == null) {
               String message = context.getString(2131690406);
               message.getClass();
               MessageNotifier.postMessage(scope, snackbar, message);
            } else {
               addressState.setValue(address);
               selection.setValue(new Pair(contact, parsed));
            }

            return unit;
         }
         // Kind 12 forwards its captures and the composer to ComposeHelpers2.j, with fixed flags
         // from updateChangedFlags.
         case 12: {
            Attachment attachment = (Attachment)first;
            PlayerColors spec = (PlayerColors)fourth;
            Function2 onAction = (Function2)second;
            Function0 onDone = (Function0)third;
            androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda)fifth;
            Composer composer = (Composer)p1;
            ((Integer)p2).getClass();
            ComposeHelpers2.j(attachment, spec, onAction, onDone, content, composer, RecomposeScopeImplKt.updateChangedFlags(24641));
            return unit;
         }
         // Kind 13 lists the other contacts with a switch for each, below a title text and a 6 dp
         // spacer.
         case 13: {
            State chatState = (State)first;
            State currentId = (MutableState)fifth;
            MutableIntState loader = (MutableIntState)fourth;
            MailboxSync mailbox = (MailboxSync)second;
            CoroutineScope scope = (CoroutineScope)third;
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               String title = SecurityUtils.stringResource(2131689667, composer);
               TextStyle titleStyle = ((Typography)composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
               TextComposable.text(title, null, ColorValue.onSurfaceVariant((ColorScheme)composer.consume(ColorSchemeKt.getLocalColorScheme())), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                     titleStyle, composer, 0, 0, 131066);
               SpacerKt.Spacer(SizeModifiers.height(emptyModifier, 6.0F), composer, 0);
               // A contact is kept when its id fails ByteArrayUtils.h against currentId and both
               // contact.n and contact.o are false. Reading chatState and currentId here
               // subscribes the group to both.
               Iterable contacts = ((ChatSnapshot)chatState.getValue()).a;
               ArrayList others = new ArrayList<>();
               for (Object item : contacts) {
                  Contact contact = (Contact)item;
                  if (!ByteArrayUtils.h(contact.a, (String)currentId.getValue()) && !contact.n && !contact.o) {
                     others.add(item);
                  }
               }

               int size = others.size();
               int i = 0;
               while (i < size) {
                  Object item = others.get(i);
                  i++;
                  Contact contact = (Contact)item;
                  String contactId = contact.a;
                  // bucket is loader divided by 5 in integer arithmetic, so it changes only every
                  // five steps: 0 to 4 give 0, 7 gives 1, 12 gives 2. Keying on it makes each row
                  // reread mailbox.i once per bucket rather than on every loader change.
                  int bucket = loader.getIntValue() / 5;
                  // Rows are not wrapped in key groups, so remember slots are matched by position.
                  // Keying on contactId makes a slot that now holds a different contact rebuild
                  // its state instead of showing the previous contact's value.
                  boolean invalid = composer.changed(contactId) | composer.changed(bucket);
                  Object remembered = composer.rememberedValue();
                  if (invalid || remembered == empty) {
                     // The checked state starts from mailbox.i for this contact and is kept
                     // between compositions until a key changes.
                     remembered = SnapshotStateKt.mutableStateOf(mailbox.i(contact.a), SnapshotStateKt.structuralEqualityPolicy());
                     composer.updateRememberedValue(remembered);
                  }

                  MutableState checked = (MutableState)remembered;
                  Modifier fullWidth = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                  MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowStart, Alignment.Companion.getCenterVertically(), composer, 48);
                  int hashCode = composer.getCompoundKeyHash();
                  CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                  Modifier modifier = ComposedModifierKt.materializeModifier(composer, fullWidth);
                  Function0 constructor = ComposeUiNode.Companion.getConstructor();
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }

                  NodeWriter.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                  NodeWriter.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                  NodeWriter.setInt(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                  NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier);
                  String contactName = contact.b;
                  TextStyle nameStyle = ((Typography)composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                  TextComposable.text(contactName, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        nameStyle, composer, 0, 0, 131068);
                  boolean isChecked = (Boolean)checked.getValue();
                  // The toggle handler is rebuilt when the checked state object is replaced or
                  // when scope, mailbox or contact change by identity; since checked is rebuilt
                  // per bucket, the handler follows it.
                  boolean invalidToggle = composer.changed(checked) | composer.changedInstance(scope) | composer.changedInstance(mailbox) | composer.changedInstance(contact);
                  Object onToggle = composer.rememberedValue();
                  if (invalidToggle || onToggle == empty) {
                     onToggle = new SwitchLambda(scope, checked, mailbox, contact);
                     composer.updateRememberedValue(onToggle);
                  }

                  // The switch shows isChecked, read from the state above, so a write to that
                  // state recomposes this row.
                  SwitchKt.Switch(isChecked, (Function1)onToggle, null, null, false, null, null, composer, 0, 124);
                  composer.endNode();
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Kind 14 goes through renderContent.
         case 14:
            return this.renderContent(p1, p2);
         // Every other kind lands here, including any value above 14. It wraps content in a Box
         // whose modifier ButtonDefaults.K builds from the captured modifier and a remembered
         // ActionCallbackLambda over hovered.
         default: {
            Modifier modifier = (Modifier)first;
            MutableState hovered = (MutableState)fifth;
            Function2 content = (Function2)fourth;
            ContentHost host = (ContentHost)second;
            Function0 onClick = (Function0)third;
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               Object remembered = composer.rememberedValue();
               // Remembered without keys, so the callback keeps the hovered state it captured on
               // the first composition for as long as this group lives.
               if (remembered == empty) {
                  remembered = new ActionCallbackLambda(hovered, (byte)28);
                  composer.updateRememberedValue(remembered);
               }

               Modifier boxModifier = ButtonDefaults.K(modifier, (Function1)remembered);
               // Passing true makes the Box pass its minimum constraints on to its children.
               MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
               int hashCode = composer.getCompoundKeyHash();
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
               Function0 constructor = ComposeUiNode.Companion.getConstructor();
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               NodeWriter.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
               NodeWriter.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
               NodeWriter.setInt(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
               NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
               // content runs with changed 0, then host.b runs with onClick; both emit into the
               // Box in that order, so whatever host.b adds is placed after the content.
               content.invoke(composer, 0);
               host.b(onClick, composer, 6);
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }

   /**
    * Builds a kind 3 instance: expanded goes to fifth, selection to first, items to second, and
    * the two actions to fourth and third.
    */
   public ComposableLambda(MutableState expanded, MutableState selection, List items, Function0 firstAction, Function0 secondAction) {
      this.kind = 3;
      this.fifth = expanded;
      this.first = selection;
      this.second = items;
      this.fourth = firstAction;
      this.third = secondAction;
   }

   /**
    * Generic constructor for kinds that need a MutableState in fifth. The caller's kind byte is
    * stored as given, so the argument types must match what that kind's branch casts.
    */
   public ComposableLambda(Object firstValue, MutableState state, Object fourthValue, Object secondValue, Object thirdValue, byte kind) {
      this.kind = kind;
      this.first = firstValue;
      this.fifth = state;
      this.fourth = fourthValue;
      this.second = secondValue;
      this.third = thirdValue;
   }

   /**
    * Generic constructor with MutableStates in fifth and third and the kind from the caller; the
    * other three values must match the casts of that kind's branch.
    */
   public ComposableLambda(Object firstValue, Object fourthValue, Object secondValue, MutableState fifthState, MutableState thirdState, byte kind) {
      this.kind = kind;
      this.first = firstValue;
      this.fourth = fourthValue;
      this.second = secondValue;
      this.fifth = fifthState;
      this.third = thirdState;
   }

   /**
    * Fully generic: every slot is Object and the kind comes from the caller, so a type mismatch
    * shows only as a ClassCastException in invoke.
    */
   public ComposableLambda(Object firstValue, Object fourthValue, Object secondValue, Object thirdValue, Object fifthValue, byte kind) {
      this.kind = kind;
      this.first = firstValue;
      this.fourth = fourthValue;
      this.second = secondValue;
      this.third = thirdValue;
      this.fifth = fifthValue;
   }

   /**
    * Builds a kind 5 instance; the int argument is never read.
    */
   public ComposableLambda(QrScanResult region, PointQuad frame, Function1 onChange, Function0 firstAction, Function0 secondAction, int unused) {
      this.kind = 5;
      this.first = region;
      this.second = frame;
      this.fourth = onChange;
      this.third = firstAction;
      this.fifth = secondAction;
   }

   /**
    * ComposeLambda values go to second and third, and the kind comes from the caller; the int
    * argument is never read.
    */
   public ComposableLambda(Object firstValue, Object fourthValue, ComposeLambda secondLambda, ComposeLambda thirdLambda, Object fifthValue, int unused, byte kind) {
      this.kind = kind;
      this.first = firstValue;
      this.fourth = fourthValue;
      this.second = secondLambda;
      this.third = thirdLambda;
      this.fifth = fifthValue;
   }

   /**
    * Builds a kind 6 instance: the group goes to first, the two member actions to second and
    * third, onMemberAction to fourth and onActivate to fifth.
    */
   public ComposableLambda(GroupUi group, Function2 firstMemberAction, Function2 secondMemberAction, Function1 onMemberAction, Function2 onActivate) {
      this.kind = 6;
      this.first = group;
      this.second = firstMemberAction;
      this.third = secondMemberAction;
      this.fourth = onMemberAction;
      this.fifth = onActivate;
   }

   /**
    * Builds a kind 4 instance: items go to second and the four MutableStates to fifth, first,
    * fourth and third, in the order case 4 passes them on to ListLambda.
    */
   public ComposableLambda(List items, MutableState fifthState, MutableState firstState, MutableState fourthState, MutableState thirdState) {
      this.kind = 4;
      this.second = items;
      this.fifth = fifthState;
      this.first = firstState;
      this.fourth = fourthState;
      this.third = thirdState;
   }
}
