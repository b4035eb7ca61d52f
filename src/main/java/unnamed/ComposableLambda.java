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
import kotlinx.coroutines.CoroutineScope;

// Several composable lambdas share this class; kind selects which body invoke runs.
public final class ComposableLambda implements Function2 {
   /**
    * Each kind reads these untyped slots with its own casts, so a constructor must fill every slot
    * its kind reads with the expected type. A mismatch shows up only as a ClassCastException
    * inside invoke.
    */
   public final byte kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;

   /**
    * Kind 10. Parameters land in slots out of name order (extras in fourth, resultState in second,
    * context in third), and case 10 reads them back the same way.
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
    * Kind 14. The slots must hold a GlobalConfig, three Tasks and a Modifier in the order cast
    * below.
    */
   private final Object renderContent(Object composerArg, Object changedArg) {
      GlobalConfig config = (GlobalConfig)this.first;
      Function0 firstTask = (Function0)this.fourth;
      Function0 secondTask = (Function0)this.second;
      Function0 thirdTask = (Function0)this.third;
      Modifier modifier = (Modifier)this.fifth;
      ComposerImpl composer = (ComposerImpl)composerArg;
      ((Integer)changedArg).getClass();
      // changedArg is only null-checked, so a null throws NullPointerException. The value from
      // ActionRunner2.u0(196617) is passed on in its place.
      Maps.a(config, firstTask, secondTask, thirdTask, modifier, composer, ActionRunner2.u0(196617));
      return Unit.INSTANCE;
   }

   /**
    * Kinds 0, 9 and 11 are event handlers taking two data arguments; the others take a
    * ComposerImpl and a boxed Integer. Any kind outside 0 to 14 runs the default branch, so a new
    * kind needs its own case before default. Every branch returns Unit.a.
    */
   @Override
   public final Object invoke(Object p1, Object p2) {
      byte kind = this.kind;
      SpecKey columnSpacing = AlignmentPresets.c;
      RowArrangement rowStart = AlignmentPresets.a;
      EmptyPaddingValues emptyModifier = EmptyPaddingValues.a;
      EmptyMarker empty = ComposerDefaults.a;
      Unit unit = Unit.INSTANCE;
      Object third = this.third;
      Object second = this.second;
      Object fourth = this.fourth;
      Object fifth = this.fifth;
      Object first = this.first;
      switch (kind) {
         case 0: {
            Contact contact = (Contact)first;
            Function1 onSelect = (Function1)fourth;
            List messages = (List)second;
            GroupHolder holder = (GroupHolder)third;
            MutableState visible = (MutableState)fifth;
            String chatId = (String)p1;
            String messageId = (String)p2;
            // messageId must be non-null, but chatId may be null, and a null chatId counts as a
            // match for this contact.
            messageId.getClass();
            // A null chatId or this contact's id handles the selection here. Any other chat is
            // forwarded to the holder's function with both ids unchanged, and visible is not
            // touched.
            if (chatId == null || chatId.equals(contact.a)) {
               visible.setValue(Boolean.FALSE);
               int index = 0;
               // SecurityUtils.enabled is cleared before the search, on every matching call.
               SecurityUtils.enabled = false;
               Iterator iterator = messages.iterator();
               // Linear search for the first message whose id matches, so with duplicates the
               // earliest wins. For example, ids [a, b, b] with messageId b give 1. With no match
               // the index is -1, and onSelect still receives it.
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

               onSelect.invoke(index);
               return unit;
            }

            ((Function2)((ClientHolder)holder.b).f).invoke(chatId, messageId);
            return unit;
         }
         case 1: {
            ArrayList attachments = (ArrayList)first;
            Function0 onSend = (Function0)fourth;
            TriFunction onResult = (TriFunction)second;
            MutableState caption = (MutableState)fifth;
            MutableState sending = (MutableState)third;
            ComposerImpl composer = (ComposerImpl)p1;
            int changed = (Integer)p2;
            // The body runs only when composer.T accepts the low bits of changed; otherwise only W
            // is called. The same guard shape repeats in every composable kind below.
            if (composer.T(changed & 1, (changed & 3) != 2)) {
               // Sending is enabled only with at least two attachments and Analytics.X returning
               // false for the caption. A single attachment keeps it disabled whatever the caption
               // holds.
               boolean enabled = !Analytics.X((String)caption.getValue()) && attachments.size() >= 2;
               // Bitwise | keeps all three checks running on every pass, whereas || would skip the
               // later calls once one returned true. caption and sending are captured when the
               // task is built and are not compared.
               boolean invalid = composer.g(onSend) | composer.g(onResult) | composer.i(attachments);
               Object remembered = composer.Q();
               if (invalid || remembered == empty) {
                  ChatBackgroundTask task = new ChatBackgroundTask(onSend, onResult, attachments, caption, sending);
                  composer.m0(task);
                  remembered = task;
               }

               CardComposables.r((Function0)remembered, null, enabled, null, null, null, ColumnLayouts.v, composer, 805306368, 506);
            } else {
               composer.W();
            }

            return unit;
         }
         case 2: {
            TextFieldState state = (TextFieldState)first;
            Function1 firstCallback = (Function1)fourth;
            Function1 secondCallback = (Function1)second;
            Function1 thirdCallback = (Function1)third;
            Function0 onDone = (Function0)fifth;
            ComposerImpl composer = (ComposerImpl)p1;
            ((Integer)p2).getClass();
            ColumnLayouts.W(state, firstCallback, secondCallback, thirdCallback, onDone, composer, ActionRunner2.u0(24577));
            return unit;
         }
         case 3: {
            MutableState expanded = (MutableState)fifth;
            MutableState selection = (MutableState)first;
            List items = (List)second;
            Function0 firstAction = (Function0)fourth;
            Function0 secondAction = (Function0)third;
            ComposerImpl composer = (ComposerImpl)p1;
            int changed = (Integer)p2;
            if (composer.T(changed & 1, (changed & 3) != 2)) {
               // In both branches each c0 is closed by a q(false). Keep these pairs balanced when
               // adding branches here or anywhere else in this class.
               if ((Boolean)expanded.getValue()) {
                  composer.c0(-1899353744);
                  ChipComposables.b(ComposeHelpers2.a0(307882473, new ComposeContentFunction(selection, (byte)0), composer), null,
                        ComposeHelpers2.a0(1790566695, new ToggleLambda(expanded, selection, (byte)3), composer), null, 0.0F, null,
                        SharedUtils.mergeStyle(((ColorValue)composer.k(ColorKeys.a)).F, composer), composer, 390, 186);
                  composer.q(false);
               } else {
                  composer.c0(-1898377554);
                  ChipComposables.b(BlendModes.c, null, null,
                        ComposeHelpers2.a0(-1115223321, new ComposeBlockLambda(items, firstAction, secondAction, expanded, (byte)4), composer), 0.0F,
                        null, SharedUtils.mergeStyle(((ColorValue)composer.k(ColorKeys.a)).F, composer), composer, 3078, 182);
                  composer.q(false);
               }
            } else {
               composer.W();
            }

            return unit;
         }
         case 4: {
            List items = (List)second;
            MutableState fifthState = (MutableState)fifth;
            MutableState firstState = (MutableState)first;
            MutableState fourthState = (MutableState)fourth;
            MutableState thirdState = (MutableState)third;
            ComposerImpl composer = (ComposerImpl)p1;
            int changed = (Integer)p2;
            if (composer.T(changed & 1, (changed & 3) != 2)) {
               MeasureHelper boxPolicy = BoxLayouts.c(AppTheme.b, false);
               int hashCode = Long.hashCode(composer.T);
               KeyValue locals = composer.m();
               Modifier modifier = ScrollHelper.t(composer, emptyModifier);
               Defaults2.defaults.getClass();
               SlotTable constructor = Tokens.shapes;
               // This f0 is closed by the q(true) at the end of the branch. The node-setup shape
               // (f0, the S check, then the five PropertyKey calls in this order) repeats in every
               // layout block below and should be kept intact.
               composer.f0();
               if (composer.S) {
                  composer.l(constructor);
               } else {
                  composer.p0();
               }

               PropertyKey.z(composer, Tokens.textStyleSmall, boxPolicy);
               PropertyKey.z(composer, Tokens.textStyleMedium, locals);
               PropertyKey.k(composer, hashCode, Tokens.textStyleLabel);
               PropertyKey.u(composer, Tokens.shadowStyle);
               PropertyKey.z(composer, Tokens.textStyleLarge, modifier);
               Object remembered = composer.Q();
               // menuOpen starts false and is created only when the read value is the empty
               // marker. It has no inputs to compare, so it survives changes to items.
               if (remembered == empty) {
                  remembered = PropertyKey.p(Boolean.FALSE);
                  composer.m0(remembered);
               }

               MutableState menuOpen = (MutableState)remembered;
               LocalKey colorsKey = ColorKeys.a;
               long containerColor = ((ColorValue)composer.k(colorsKey)).a;
               long contentColor = ((ColorValue)composer.k(colorsKey)).b;
               Part3 icon = BlendModes.g;
               Part3 label = BlendModes.h;
               Object onOpen = composer.Q();
               // onOpen and onDismiss are built once, since their only capture is the stored
               // menuOpen.
               if (onOpen == empty) {
                  onOpen = new CallbackLambda(menuOpen, (byte)9);
                  composer.m0(onOpen);
               }

               BlendModes.f(icon, label, (Function0)onOpen, null, false, null, containerColor, contentColor, null, composer, 438);
               boolean open = (Boolean)menuOpen.getValue();
               Object onDismiss = composer.Q();
               if (onDismiss == empty) {
                  onDismiss = new CallbackLambda(menuOpen, (byte)10);
                  composer.m0(onDismiss);
               }

               SectionComposables.a(open, (Function0)onDismiss, null, 0L, null, null, null, 0L, 0.0F,
                     ComposeHelpers2.a0(1552002240, new ListLambda(items, menuOpen, fifthState, firstState, fourthState, thirdState), composer), composer, 48);
               composer.q(true);
            } else {
               composer.W();
            }

            return unit;
         }
         case 5: {
            CropRegion region = (CropRegion)first;
            CropFrame frame = (CropFrame)second;
            Function1 onChange = (Function1)fourth;
            Function0 firstAction = (Function0)third;
            Function0 secondAction = (Function0)fifth;
            ComposerImpl composer = (ComposerImpl)p1;
            ((Integer)p2).getClass();
            ComposeUtils2.j(region, frame, onChange, firstAction, secondAction, composer, ActionRunner2.u0(385));
            return unit;
         }
         case 6: {
            GroupUi group = (GroupUi)first;
            Function2 firstMemberAction = (Function2)second;
            Function2 secondMemberAction = (Function2)third;
            Function1 onMemberAction = (Function1)fourth;
            Function2 onActivate = (Function2)fifth;
            ComposerImpl composer = (ComposerImpl)p1;
            int changed = (Integer)p2;
            CrossAlignment startAlignment = AppTheme.p;
            if (composer.T(changed & 1, (changed & 3) != 2)) {
               ColumnPolicy columnPolicy = ColumnMeasure.a(columnSpacing, startAlignment, composer, 0);
               int hashCode = Long.hashCode(composer.T);
               KeyValue locals = composer.m();
               Modifier modifier = ScrollHelper.t(composer, emptyModifier);
               Defaults2.defaults.getClass();
               SlotTable constructor = Tokens.shapes;
               composer.f0();
               if (composer.S) {
                  composer.l(constructor);
               } else {
                  composer.p0();
               }

               PropertyKey.z(composer, Tokens.textStyleSmall, columnPolicy);
               PropertyKey.z(composer, Tokens.textStyleMedium, locals);
               PropertyKey.k(composer, hashCode, Tokens.textStyleLabel);
               PropertyKey.u(composer, Tokens.shadowStyle);
               PropertyKey.z(composer, Tokens.textStyleLarge, modifier);
               composer.c0(291217585);
               // The group fields are read once up front. readOnly hides the "invitado", "activo",
               // i and g badges and both action rows. The flagD, f and h badges show regardless of
               // it.
               ArrayList members = group.m;
               long totalBytes = group.r;
               boolean canManage = group.e;
               boolean readOnly = group.b;
               ArrayList visibleMembers = new ArrayList<>();
               Iterator iterator = members.iterator();

               // Members whose status equals "salido" are dropped and the rest keep their order.
               // If nothing remains, no member rows appear, but the hint and size lines can still
               // show.
               while(iterator.hasNext()) {
                  Object item = iterator.next();
                  if (!ByteArrayUtils.h(((GroupMember)item).c, "salido")) {
                     visibleMembers.add(item);
                  }
               }

               iterator = visibleMembers.iterator();

               while(iterator.hasNext()) {
                  GroupMember member = (GroupMember)iterator.next();
                  // Each member gets a column holding a row. The row is closed by the first
                  // q(true) after the badges, and the column by the q(true) after the action row.
                  Modifier paddedModifier = PaddingModifiers.T(SizeModifiers.d(emptyModifier, 1.0F), 0.0F, 4.0F, 1);
                  ColumnPolicy memberPolicy = ColumnMeasure.a(columnSpacing, startAlignment, composer, 0);
                  int memberHash = Long.hashCode(composer.T);
                  KeyValue memberLocals = composer.m();
                  Modifier memberModifier = ScrollHelper.t(composer, paddedModifier);
                  Defaults2.defaults.getClass();
                  SlotTable memberConstructor = Tokens.shapes;
                  composer.f0();
                  if (composer.S) {
                     composer.l(memberConstructor);
                  } else {
                     composer.p0();
                  }

                  NodeProperty setPolicy = Tokens.textStyleSmall;
                  PropertyKey.z(composer, setPolicy, memberPolicy);
                  NodeProperty setLocals = Tokens.textStyleMedium;
                  PropertyKey.z(composer, setLocals, memberLocals);
                  Integer hashKey = memberHash;
                  NodeProperty setHash = Tokens.textStyleLabel;
                  PropertyKey.k(composer, hashKey, setHash);
                  NodeUpdater update = Tokens.shadowStyle;
                  PropertyKey.u(composer, update);
                  NodeProperty setModifier = Tokens.textStyleLarge;
                  PropertyKey.z(composer, setModifier, memberModifier);
                  Modifier rowModifier = SizeModifiers.d(emptyModifier, 1.0F);
                  RowPolicy rowPolicy = RowLayoutFactory.a(rowStart, AppTheme.m, composer, 48);
                  int rowHash = Long.hashCode(composer.T);
                  KeyValue rowLocals = composer.m();
                  Modifier rowContent = ScrollHelper.t(composer, rowModifier);
                  composer.f0();
                  if (composer.S) {
                     composer.l(memberConstructor);
                  } else {
                     composer.p0();
                  }

                  PropertyKey.z(composer, setPolicy, rowPolicy);
                  PropertyKey.z(composer, setLocals, rowLocals);
                  NodeHelpers.t(rowHash, composer, setHash, composer, update);
                  PropertyKey.z(composer, setModifier, rowContent);
                  String name = member.b;
                  boolean flagH = member.h;
                  String status = member.c;
                  boolean flagD = member.d;
                  String displayName;
                  // A null name falls back to a string resource. A null name also hides the
                  // "activo" badge and both action rows.
                  if (name == null) {
                     displayName = StateWrapper.j(composer, 1837175122, 2131690116, composer, false);
                  } else {
                     composer.c0(1837174564);
                     composer.q(false);
                     displayName = name;
                  }

                  TypeStyle nameStyle = AppTheme.l(composer).k;
                  TextComposable.b(displayName, new FractionalModifier(1.0F, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                        nameStyle, composer, 0, 24960, 110588);
                  if (flagD) {
                     composer.c0(1118222464);
                     UiUtils.i(SecurityUtils.stringResource(2131690071, composer), AppTheme.k(composer).a, null, composer, 0);
                  } else {
                     composer.c0(1041559154);
                  }

                  composer.q(false);
                  // Status checks are exact string comparisons through ByteArrayUtils.h. Each
                  // badge branch ends with the same q(false), including the empty else branches.
                  if (!readOnly && ByteArrayUtils.h(status, "invitado")) {
                     composer.c0(1118627448);
                     FileDeleter.d(composer, SizeModifiers.o(emptyModifier, 4.0F));
                     UiUtils.i(SecurityUtils.stringResource(2131690096, composer), AppTheme.k(composer).f, null, composer, 0);
                  } else {
                     composer.c0(1041559154);
                  }

                  composer.q(false);
                  if (!readOnly && ByteArrayUtils.h(status, "activo") && !member.e && name != null) {
                     composer.c0(1119136716);
                     FileDeleter.d(composer, SizeModifiers.o(emptyModifier, 4.0F));
                     UiUtils.i(SecurityUtils.stringResource(2131690095, composer), AppTheme.k(composer).j, null, composer, 0);
                  } else {
                     composer.c0(1041559154);
                  }

                  composer.q(false);
                  if (member.f) {
                     composer.c0(1119510080);
                     FileDeleter.d(composer, SizeModifiers.o(emptyModifier, 4.0F));
                     UiUtils.i(SecurityUtils.stringResource(2131689852, composer), AppTheme.k(composer).f, null, composer, 0);
                  } else {
                     composer.c0(1041559154);
                  }

                  composer.q(false);
                  if (flagH) {
                     composer.c0(1119769829);
                     FileDeleter.d(composer, SizeModifiers.o(emptyModifier, 4.0F));
                     UiUtils.i(SecurityUtils.stringResource(2131689845, composer), AppTheme.k(composer).a, null, composer, 0);
                  } else {
                     composer.c0(1041559154);
                  }

                  composer.q(false);
                  if (!readOnly && member.i != null) {
                     composer.c0(1120159809);
                     FileDeleter.d(composer, SizeModifiers.o(emptyModifier, 4.0F));
                     UiUtils.i(SecurityUtils.stringResource(2131689846, composer), AppTheme.k(composer).j, null, composer, 0);
                  } else {
                     composer.c0(1041559154);
                  }

                  composer.q(false);
                  if (!readOnly && member.g) {
                     composer.c0(1120437476);
                     FileDeleter.d(composer, SizeModifiers.o(emptyModifier, 4.0F));
                     UiUtils.i(SecurityUtils.stringResource(2131689850, composer), AppTheme.k(composer).j, null, composer, 0);
                  } else {
                     composer.c0(1041559154);
                  }

                  composer.q(false);
                  composer.q(true);
                  RowArrangement centered = AlignmentPresets.b;
                  // Manager controls take precedence, and the activation row is considered only
                  // when they are not shown. group.f.equals is reached only when not readOnly and
                  // group.s is true, and it throws if group.f is null there.
                  if (!readOnly && canManage && !flagD && name != null) {
                     composer.c0(-1082422250);
                     ByteArrayUtils.d(SizeModifiers.d(emptyModifier, 1.0F), centered, null, null, 0, 0,
                           ComposeHelpers2.a0(-223216940, new ComposeBlockLambda(member, firstMemberAction, secondMemberAction, onMemberAction), composer),
                           composer, 1572918, 60);
                     composer.q(false);
                  } else if (!readOnly && group.s && group.f.equals("activo") && !flagD && !flagH && name != null && ByteArrayUtils.h(status, "activo")) {
                     composer.c0(-1080728751);
                     ByteArrayUtils.d(SizeModifiers.d(emptyModifier, 1.0F), centered, null, null, 0, 0,
                           ComposeHelpers2.a0(-607538741, new RowLambda(onActivate, member, onMemberAction, (byte)3), composer), composer, 1572918,
                           60);
                     composer.q(false);
                  } else {
                     composer.c0(-1161679826);
                     composer.q(false);
                  }

                  composer.q(true);
               }

               composer.q(false);
               // The hint needs manage rights and group.c() above 1.
               if (canManage && group.c() > 1) {
                  StateWrapper.v(6.0F, 443829009, composer, composer, emptyModifier);
                  String hint = SecurityUtils.stringResource(2131690452, composer);
                  TypeStyle hintStyle = ((TypographyHolder)composer.k(TypographyKey.a)).o;
                  TextComposable.b(hint, null, ((ColorValue)composer.k(ColorKeys.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, hintStyle, composer, 0, 0, 131066);
               } else {
                  composer.c0(361842937);
               }

               composer.q(false);
               // A zero or negative total hides the size line. The thresholds are binary: under
               // 1024 shows bytes (512 gives "512 B"), under 1048576 shows KB with one decimal
               // (1536 gives "1.5 KB"), and anything larger shows MB (2621440 gives "2.5 MB").
               // String.format uses the default locale, so the decimal separator may be a comma.
               if (totalBytes > 0L) {
                  StateWrapper.v(10.0F, 444337378, composer, composer, emptyModifier);
                  String size;
                  if (totalBytes < 1024L) {
                     size = totalBytes + " B";
                  } else {
                     size = totalBytes < 1048576L
                           ? String.format("%.1f KB",
                           Arrays.copyOf(new Object[]{Double.valueOf(totalBytes / 1024.0)}, 1))
                           : String.format("%.1f MB",
                           Arrays.copyOf(new Object[]{Double.valueOf(totalBytes / 1.048576E06)}, 1));
                  }

                  String sizeText = SecurityUtils.formattedStringResource(2131690072, new Object[]{size}, composer);
                  TypeStyle sizeStyle = ((TypographyHolder)composer.k(TypographyKey.a)).l;
                  TextComposable.b(sizeText, null, ((ColorValue)composer.k(ColorKeys.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, sizeStyle, composer, 0, 0, 131066);
               } else {
                  composer.c0(361842937);
               }

               composer.q(false);
               composer.q(true);
            } else {
               composer.W();
            }

            return unit;
         }
         case 7: {
            CardData card = (CardData)first;
            Function2 onAction = (Function2)fourth;
            Function0 firstAction = (Function0)second;
            Function0 secondAction = (Function0)third;
            Function0 thirdAction = (Function0)fifth;
            ComposerImpl composer = (ComposerImpl)p1;
            ((Integer)p2).getClass();
            CardContent.e(card, onAction, firstAction, secondAction, thirdAction, composer, ActionRunner2.u0(1));
            return unit;
         }
         case 8: {
            PeerSummary peer = (PeerSummary)first;
            String title = (String)fourth;
            Function2 onAction = (Function2)second;
            String peerId = (String)third;
            String imageUrl = (String)fifth;
            ComposerImpl composer = (ComposerImpl)p1;
            int changed = (Integer)p2;
            if (composer.T(changed & 1, (changed & 3) != 2)) {
               ColumnPolicy columnPolicy = ColumnMeasure.a(columnSpacing, AppTheme.q, composer, 48);
               int hashCode = Long.hashCode(composer.T);
               KeyValue locals = composer.m();
               Modifier modifier = ScrollHelper.t(composer, emptyModifier);
               Defaults2.defaults.getClass();
               SlotTable constructor = Tokens.shapes;
               composer.f0();
               if (composer.S) {
                  composer.l(constructor);
               } else {
                  composer.p0();
               }

               NodeProperty setPolicy = Tokens.textStyleSmall;
               PropertyKey.z(composer, setPolicy, columnPolicy);
               NodeProperty setLocals = Tokens.textStyleMedium;
               PropertyKey.z(composer, setLocals, locals);
               Integer hashKey = hashCode;
               NodeProperty setHash = Tokens.textStyleLabel;
               PropertyKey.k(composer, hashKey, setHash);
               NodeUpdater update = Tokens.shadowStyle;
               PropertyKey.u(composer, update);
               NodeProperty setModifier = Tokens.textStyleLarge;
               PropertyKey.z(composer, setModifier, modifier);
               int count = peer.f;
               boolean blocked = peer.g;
               // A zero or negative count without a block shows the image, title, button and note.
               // A block or a positive count shows only a status line, with the blocked text in
               // color w and the other in s.
               if (!blocked && count <= 0) {
                  composer.c0(-1432433237);
                  Modifier fullWidth = SizeModifiers.d(emptyModifier, 1.0F);
                  MeasureHelper boxPolicy = BoxLayouts.c(AppTheme.f, false);
                  int boxHash = Long.hashCode(composer.T);
                  KeyValue boxLocals = composer.m();
                  Modifier boxModifier = ScrollHelper.t(composer, fullWidth);
                  composer.f0();
                  if (composer.S) {
                     composer.l(constructor);
                  } else {
                     composer.p0();
                  }

                  PropertyKey.z(composer, setPolicy, boxPolicy);
                  PropertyKey.z(composer, setLocals, boxLocals);
                  NodeHelpers.t(boxHash, composer, setHash, composer, update);
                  PropertyKey.z(composer, setModifier, boxModifier);
                  ButtonContent.f(imageUrl, null, composer, 0);
                  StateWrapper.y(composer, true, emptyModifier, 8.0F, composer);
                  long fontSize = Futures.t(9);
                  LocalKey colorsKey = ColorKeys.a;
                  TextComposable.b(title, null, ((ColorValue)composer.k(colorsKey)).s, fontSize, null, null, FontChoices.d, 0L, null, null, 0L, 2, false, 2, 0,
                        null, composer, 24576, 24960, 241514);
                  // The click lambda is rebuilt when onAction, peerId or title reports a change.
                  // imageUrl and peer are read directly on each pass.
                  boolean invalid = composer.g(onAction) | composer.g(peerId) | composer.g(title);
                  Object remembered = composer.Q();
                  if (invalid || remembered == empty) {
                     remembered = new MessageLambda(onAction, peerId, title, (byte)2);
                     composer.m0(remembered);
                  }

                  CardComposables.r((Function0)remembered, null, false, null, null, null, ButtonDefaults.M0, composer, 805306368, 510);
                  String note = SecurityUtils.stringResource(2131690274, composer);
                  TypeStyle noteStyle = ((TypographyHolder)composer.k(TypographyKey.a)).o;
                  TextComposable.b(note, null, ((ColorValue)composer.k(colorsKey)).s, 0L, null, null, null, 0L, null, new TextOptions(3), 0L, 0,
                        false, 0, 0, noteStyle, composer, 0, 0, 130042);
                  composer.q(false);
               } else {
                  composer.c0(-1432988540);
                  String statusText = SecurityUtils.stringResource(blocked ? 2131690277 : 2131690282, composer);
                  TypeStyle statusStyle = ((TypographyHolder)composer.k(TypographyKey.a)).l;
                  long color;
                  if (blocked) {
                     composer.c0(-1293138736);
                     color = ((ColorValue)composer.k(ColorKeys.a)).w;
                     composer.q(false);
                  } else {
                     composer.c0(-1293136773);
                     color = ((ColorValue)composer.k(ColorKeys.a)).s;
                     composer.q(false);
                  }

                  TextComposable.b(statusText, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0,
                        131066);
                  composer.q(false);
               }

               composer.q(true);
            } else {
               composer.W();
            }

            return unit;
         }
         case 9: {
            Part upload = (Part)first;
            FlagState selectedUri = (MutableState)fifth;
            MutableState busy = (MutableState)fourth;
            MutableState error = (MutableState)second;
            MutableState result = (MutableState)third;
            String firstText = (String)p1;
            String secondText = (String)p2;
            // Both texts must be non-null or a NullPointerException is thrown. Without a selected
            // Uri the call changes no state at all.
            firstText.getClass();
            secondText.getClass();
            Uri uri = (Uri)selectedUri.getValue();
            if (uri != null) {
               // busy is raised and the previous error cleared before upload is invoked. The
               // result lambda receives the same busy, result and error states.
               busy.setValue(Boolean.TRUE);
               error.setValue(null);
               upload.invoke(uri, firstText, secondText, new ResultLambda(busy, result, error, (byte)2));
            }

            return unit;
         }
         case 10: {
            Attachment attachment = (Attachment)first;
            Extras extras = (Extras)fourth;
            MutableState pendingState = (MutableState)fifth;
            MutableState resultState = (MutableState)second;
            Context context = (Context)third;
            ComposerImpl composer = (ComposerImpl)p1;
            int changed = (Integer)p2;
            if (composer.T(changed & 1, (changed & 3) != 2)) {
               // Only attachment and extras are compared. pendingState, resultState and context
               // are taken as they were when the task or lambda was built.
               boolean invalid = composer.i(attachment) | composer.i(extras);
               Object remembered = composer.Q();
               if (invalid || remembered == empty) {
                  MultiStepTask task = new MultiStepTask(attachment, extras, pendingState, resultState, (byte)24);
                  composer.m0(task);
                  remembered = task;
               }

               CardComposables.r((Function0)remembered, null, false, null, null, null, ComposeHelpers2.a0(-183494005, new ContextLambda(context, (byte)2), composer),
                     composer, 805306368, 510);
            } else {
               composer.W();
            }

            return unit;
         }
         case 11: {
            Context context = (Context)first;
            CoroutineScope scope = (CoroutineScope)fourth;
            ImageOptions snackbar = (ImageOptions)second;
            MutableState addressState = (MutableState)fifth;
            MutableState selection = (MutableState)third;
            Contact contact = (Contact)p1;
            String address = (String)p2;
            contact.getClass();
            address.getClass();
            // A null parse result shows the resource message through Futures.D and leaves both
            // states untouched. Otherwise the address is stored first, then the selection becomes
            // the pair of contact and parsed value.
            ParsedValue parsed = TextNetHelpers.m(address);
            if (parsed == null) {
               String message = context.getString(2131690406);
               message.getClass();
               Futures.D(scope, snackbar, message);
            } else {
               addressState.setValue(address);
               selection.setValue(new Pair(contact, parsed));
            }

            return unit;
         }
         case 12: {
            Attachment attachment = (Attachment)first;
            SpecHolder spec = (SpecHolder)fourth;
            Function2 onAction = (Function2)second;
            Function0 onDone = (Function0)third;
            Part3 content = (Part3)fifth;
            ComposerImpl composer = (ComposerImpl)p1;
            ((Integer)p2).getClass();
            ComposeHelpers2.j(attachment, spec, onAction, onDone, content, composer, ActionRunner2.u0(24641));
            return unit;
         }
         case 13: {
            FlagState chatState = (FlagState)first;
            FlagState currentId = (MutableState)fifth;
            ImageLoadCallback loader = (ImageLoadCallback)fourth;
            MailboxSync mailbox = (MailboxSync)second;
            CoroutineScope scope = (CoroutineScope)third;
            ComposerImpl composer = (ComposerImpl)p1;
            int changed = (Integer)p2;
            if (composer.T(changed & 1, (changed & 3) != 2)) {
               String title = SecurityUtils.stringResource(2131689667, composer);
               TypeStyle titleStyle = ((TypographyHolder)composer.k(TypographyKey.a)).l;
               TextComposable.b(title, null, ((ColorValue)composer.k(ColorKeys.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                     titleStyle, composer, 0, 0, 131066);
               FileDeleter.d(composer, SizeModifiers.f(emptyModifier, 6.0F));
               Iterable contacts = ((ChatState3)chatState.getValue()).a;
               ArrayList others = new ArrayList<>();
               for (Object item : contacts) {
                  Contact contact = (Contact)item;
                  // This skips the contact whose id matches currentId and any contact with n or o
                  // set.
                  if (!ByteArrayUtils.h(contact.a, (String)currentId.getValue()) && !contact.n && !contact.o) {
                     others.add(item);
                  }
               }

               int size = others.size();
               int i = 0;
               // Indexed loop over the filtered list. Each pass opens one row, closed by the
               // q(true) at the end of the pass.
               while (i < size) {
                  Object item = others.get(i);
                  i++;
                  Contact contact = (Contact)item;
                  String contactId = contact.a;
                  // Integer division groups loader.g() into steps of five: 0 to 4 give 0 and 5 to
                  // 9 give 1. The checked state is therefore rebuilt from mailbox.i only when the
                  // contact id changes or g() crosses a multiple of five. Because Java truncates
                  // toward zero, -4 to 4 all give 0.
                  int bucket = loader.g() / 5;
                  boolean invalid = composer.g(contactId) | composer.e(bucket);
                  Object remembered = composer.Q();
                  if (invalid || remembered == empty) {
                     remembered = PropertyKey.p(mailbox.i(contact.a));
                     composer.m0(remembered);
                  }

                  MutableState checked = (MutableState)remembered;
                  Modifier fullWidth = SizeModifiers.d(emptyModifier, 1.0F);
                  RowPolicy rowPolicy = RowLayoutFactory.a(rowStart, AppTheme.m, composer, 48);
                  int hashCode = Long.hashCode(composer.T);
                  KeyValue locals = composer.m();
                  Modifier modifier = ScrollHelper.t(composer, fullWidth);
                  Defaults2.defaults.getClass();
                  SlotTable constructor = Tokens.shapes;
                  composer.f0();
                  if (composer.S) {
                     composer.l(constructor);
                  } else {
                     composer.p0();
                  }

                  PropertyKey.z(composer, Tokens.textStyleSmall, rowPolicy);
                  PropertyKey.z(composer, Tokens.textStyleMedium, locals);
                  PropertyKey.k(composer, hashCode, Tokens.textStyleLabel);
                  PropertyKey.u(composer, Tokens.shadowStyle);
                  PropertyKey.z(composer, Tokens.textStyleLarge, modifier);
                  String contactName = contact.b;
                  TypeStyle nameStyle = ((TypographyHolder)composer.k(TypographyKey.a)).k;
                  TextComposable.b(contactName, new FractionalModifier(1.0F, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        nameStyle, composer, 0, 0, 131068);
                  boolean isChecked = (Boolean)checked.getValue();
                  // The toggle is rebuilt when the checked state object, scope, mailbox or contact
                  // reports a change.
                  boolean invalidToggle = composer.g(checked) | composer.i(scope) | composer.i(mailbox) | composer.i(contact);
                  Object onToggle = composer.Q();
                  if (invalidToggle || onToggle == empty) {
                     onToggle = new SwitchLambda(scope, checked, mailbox, contact);
                     composer.m0(onToggle);
                  }

                  CheckboxComposables.a(isChecked, (Function1)onToggle, null, false, null, composer, 0, 124);
                  composer.q(true);
               }
            } else {
               composer.W();
            }

            return unit;
         }
         case 14:
            return this.renderContent(p1, p2);
         default: {
            // Any kind not listed above lands here.
            Modifier modifier = (Modifier)first;
            MutableState hovered = (MutableState)fifth;
            Part3 content = (Part3)fourth;
            ContentHost host = (ContentHost)second;
            Function0 onClick = (Function0)third;
            ComposerImpl composer = (ComposerImpl)p1;
            int changed = (Integer)p2;
            if (composer.T(changed & 1, (changed & 3) != 2)) {
               // The hover callback has no inputs to compare, so it is built once and always
               // writes the same hovered state.
               Object remembered = composer.Q();
               if (remembered == empty) {
                  remembered = new ActionCallbackLambda(hovered, (byte)28);
                  composer.m0(remembered);
               }

               Modifier boxModifier = ButtonDefaults.K(modifier, (Function1)remembered);
               MeasureHelper boxPolicy = BoxLayouts.c(AppTheme.b, true);
               int hashCode = Long.hashCode(composer.T);
               KeyValue locals = composer.m();
               Modifier materialized = ScrollHelper.t(composer, boxModifier);
               Defaults2.defaults.getClass();
               SlotTable constructor = Tokens.shapes;
               composer.f0();
               if (composer.S) {
                  composer.l(constructor);
               } else {
                  composer.p0();
               }

               PropertyKey.z(composer, Tokens.textStyleSmall, boxPolicy);
               PropertyKey.z(composer, Tokens.textStyleMedium, locals);
               PropertyKey.k(composer, hashCode, Tokens.textStyleLabel);
               PropertyKey.u(composer, Tokens.shadowStyle);
               PropertyKey.z(composer, Tokens.textStyleLarge, materialized);
               // content is emitted before host.b inside the same box, so swapping the two calls
               // changes the child order.
               content.e(composer, 0);
               host.b(onClick, composer, 6);
               composer.q(true);
            } else {
               composer.W();
            }

            return unit;
         }
      }
   }

   /**
    * Kind 3. expanded goes to fifth and selection to first, matching the casts in case 3.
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
    * Parameters map in order to first, fifth, fourth, second and third, so the state always lands
    * in fifth.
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
    * Parameters map in order to first, fourth, second, fifth and third, so the two states land in
    * fifth and third.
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
    * Parameters map in order to first, fourth, second, third and fifth.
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
    * Kind 5. The int argument is ignored and only separates this overload from the others.
    */
   public ComposableLambda(CropRegion region, CropFrame frame, Function1 onChange, Function0 firstAction, Function0 secondAction, int unused) {
      this.kind = 5;
      this.first = region;
      this.second = frame;
      this.fourth = onChange;
      this.third = firstAction;
      this.fifth = secondAction;
   }

   /**
    * The int argument is ignored. second and third are typed ComposeLambda here, but invoke reads
    * them through the casts of the chosen kind.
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
    * Kind 6. The slots follow the parameter order directly.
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
    * Kind 4. items goes to second, and case 4 passes it on to ListLambda.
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
