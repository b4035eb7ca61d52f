/*
 * Builds Jetpack Compose UI content and small callbacks from a single two-argument function type,
 * picking the behaviour by a one-byte kind fixed at construction. Each instance carries two
 * captured objects, receiver and state, whose runtime types depend on the kind and are cast inside
 * invoke. Composable kinds take a Composer and an int of change flags and either emit Row/Column
 * layout nodes, delegate to another composable, or skip. Callback kinds forward their arguments to
 * a captured handler. Kind 28 stores a scanned document for a chat contact, either sending its
 * bytes directly or uploading it under a temporary key.
 */
package unnamed;

import android.content.Context;

import es.cynovex.privchat.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function3;

/**
 * Composable contents and callbacks, one per {@link #kind}, sharing a single class.
 */
public final class ComposeContentLambda implements Function2 {
   /**
    * Selects the branch taken by invoke; it never changes after construction, so one instance
    * always behaves the same way.
    */
   public final byte kind;
   /**
    * First captured object, cast to a kind-specific type in invoke, such as the activity, an
    * engine or a holder of state.
    */
   public final Object receiver;
   /**
    * Second captured object, read together with receiver; for kind 28 it is the Contact whose id
    * is the session to send to.
    */
   public final Object state;

   /**
    * Stores the three values exactly as given; no type check happens here, so a receiver or state
    * of the wrong type only fails later, when invoke casts it.
    */
   public ComposeContentLambda(Object receiver, Object state, byte kind) {
      this.kind = kind;
      this.receiver = receiver;
      this.state = state;
   }

   /**
    * Convenience factory whose instances always route invoke to storeScannedDocument, with the
    * engine as receiver and the contact as state.
    */
   public static ComposeContentLambda create(ChatEngine engine, Contact session) {
      return new ComposeContentLambda(engine, session, (byte) 28);
   }

   /**
    * Kind 26: reads the screen text from the captured MutableState and hands the top-level screen
    * two stable callbacks. Each callback is created once and then reused until the activity
    * instance changes.
    */
   private final Object mainScreen(Object composerArg, Object changedArg) {
      MainActivity activity = (MainActivity) this.receiver;
      State text = (MutableState) this.state;
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      int marker = MainActivity.initMarker;
      // Standard Compose skip check: the body runs when the low two change bits are not 2. For
      // example, changed = 2 lets the composer skip to the group end, while changed = 0 or 1
      // forces the body to run.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         // Remembered slots are read in a fixed order on every composition, so this key check and
         // the rememberedValue call below must stay paired and stay ahead of the second pair.
         boolean activityChanged = composer.changedInstance(activity);
         Object secureCallback = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (activityChanged || secureCallback == empty) {
            ActivityFunctionRef reference = new ActivityFunctionRef(1, activity, MainActivity.class, "aplicarSeguridadDePantalla", "aplicarSeguridadDePantalla(Z)V",
                  0, (byte) 5);
            composer.updateRememberedValue(reference);
            secureCallback = reference;
         }
         // The remembered object is a bound function reference to an activity method taking a
         // boolean, so it can be passed where a one-argument function is expected.
         Function1 onSecureChange = (Function1) (KFunction) secureCallback;
         String value = (String) text.getValue();
         // A second, separate key check is needed because the second remembered slot is compared
         // on its own; reusing the first result would leave the two slots out of step.
         boolean activityChangedAgain = composer.changedInstance(activity);
         Object valueCallback = composer.rememberedValue();
         if (activityChangedAgain || valueCallback == empty) {
            valueCallback = new PairLambda(activity, text, (byte) 28);
            composer.updateRememberedValue(valueCallback);
         }
         // The current text and both remembered callbacks go to the screen composable with zero
         // change flags, so it decides for itself whether to recompose.
         UiSupport.appScreen(onSecureChange, value, (Function1) valueCallback, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   // Small documents are joined in memory and sent; larger ones are uploaded under a temporary token.
   private final Object storeScannedDocument(Object mimeArg, Object documentArg) {
      ChatEngine engine = (ChatEngine) this.receiver;
      Contact session = (Contact) this.state;
      String mimeType = (String) mimeArg;
      ScannedDocument document = (ScannedDocument) documentArg;
      // Dereferencing both arguments throws at once on null, before anything is cached or sent.
      mimeType.getClass();
      document.getClass();
      ConcurrentHashMap cache = SessionCache.blobs;
      String sessionId = session.id;
      ConcurrentHashMap blobs = SessionCache.blobs;
      sessionId.getClass();
      // The size announced by the document decides the path: at most 16777216 bytes (16 MiB) are
      // joined in memory, and up to 536870912 bytes (512 MiB) go through the upload path. For
      // example, 5000 bytes are sent directly, while 20000000 bytes are uploaded.
      long totalBytes = document.totalBytes;
      if (totalBytes <= 16777216L) {
         if (totalBytes > 2147483647L) {
            ErrorLog.warn("demasiado grande para memoria");
            return null;
         }
         // The buffer is sized from the announced total, not from the page lengths, so the page
         // loop fills it by a running offset.
         byte[] content = new byte[(int) totalBytes];
         ArrayList pages = document.pages;
         int size = pages.size();
         int offset = 0;
         int index = 0;
         // Pages are read in list order; each page source is invoked once to produce its bytes.
         while (index < size) {
            Object item = pages.get(index);
            index++;
            StreamChunk page = (StreamChunk) item;
            byte[] pageBytes = (byte[]) page.source.invoke();
            // Every page must match the length it announced. On the first mismatch the method
            // returns null and nothing is sent, so callers can tell this apart from the Unit
            // returned on success.
            if (pageBytes.length != page.expectedLength) {
               Checks.fail("la p\u00e1gina no mide lo anunciado");
               return null;
            }
            // Each page is placed right after the previous one. For example, pages of 3 and 5
            // bytes land at offsets 0 and 3, leaving offset at 8.
            ArrayHelpers.copyInto(pageBytes, content, offset, 12);
            offset += pageBytes.length;
         }
         // The fully joined buffer is handed to the engine in one call, addressed by the contact's
         // session id.
         engine.sendAttachment(sessionId, mimeType, content, "", false);
      } else {
         if (totalBytes > 536870912L) {
            ErrorLog.warn("el documento no cabe");
            return null;
         }
         // The key is a fixed prefix followed by text built from a fresh 12-byte nonce, so two
         // concurrent uploads get distinct map entries.
         String token = "escaner:".concat(ArrayHelpers.joinToString(AeadCipher.nonce(12), new ByteTransform((byte) 23), 30));
         // The document is registered in the shared map before the upload starts, so code running
         // during the upload can find it under the token.
         blobs.put(token, document);
         try {
            engine.uploadAttachment(sessionId, mimeType, document.totalBytes, token, "");
         } finally {
            // The finally block removes the entry whether the upload returns or throws, so the
            // document stays in the map only for the length of the call.
            blobs.remove(token);
         }
      }
      // Both paths end here with Unit; every refused size or page mismatch has already
      // returned null.
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // These shared locals are read by several cases, which keeps each branch from fetching the
      // same arrangements and modifiers again.
      byte kind = this.kind;
      Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
      Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
      Modifier.Companion modifier = Modifier.Companion;
      Object empty = Composer.Companion.getEmpty();
      boolean falseFlag = false;
      Unit unit = Unit.INSTANCE;
      Object state = this.state;
      Object receiver = this.receiver;
      // Any kind without its own case, such as 4, 5, 11 to 16, 22 to 25, or any value above 28,
      // falls through to the default branch and is treated as a sheet restart.
      switch (kind) {
         // Kind 0: a reply preview made of a full-width row holding a 3 dp primary-colour bar and
         // a padded column of author and text, or a placeholder line when there is no preview.
         case 0:
            {
               ReplyPreview preview = (ReplyPreview) receiver;
               String author = (String) state;
               Composer composer = (Composer) first;
               int changed = (Integer) second;
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                  MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start, Alignment.Companion.getTop(), composer, 0);
                  int hash = composer.getCompoundKeyHash();
                  CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                  Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                  Function0 constructor = ComposeUiNode.Companion.getConstructor();
                  // Node emission steps: start a reusable node, create it only while inserting or
                  // else reuse the existing one, then set the measure policy, locals, key hash and
                  // modifier before any children. Each such block is closed later by exactly one
                  // endNode.
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }
                  Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                  NodeWriter.set(composer, setPolicy, rowPolicy);
                  Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                  NodeWriter.set(composer, setLocals, locals);
                  Integer hashKey = hash;
                  Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                  NodeWriter.setInt(composer, hashKey, setHash);
                  Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                  NodeWriter.set(composer, setModifier, materialized);
                  Modifier barModifier = SizeModifiers.width(modifier, 3.0F).then(SizeKt.fillMaxHeight(Modifier.Companion, 1.0F));
                  CompositionLocal colorsKey = ColorSchemeKt.getLocalColorScheme();
                  BoxKt.Box(SizeModifiers.background(barModifier, ColorValue.primary((ColorScheme) composer.consume(colorsKey)), RectangleShapeKt.getRectangleShape()), composer, 0);
                  Modifier padded = SizeModifiers.padding(modifier, 8.0F, 6.0F);
                  MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composer, 0);
                  int columnHash = composer.getCompoundKeyHash();
                  CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                  Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, padded);
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }
                  NodeWriter.set(composer, setPolicy, columnPolicy);
                  NodeWriter.set(composer, setLocals, columnLocals);
                  NodeWriter.setInt(composer, columnHash, setHash);
                  NodeWriter.set(composer, setModifier, columnMaterialized);
                  // Each branch opens and closes its own replace group with a distinct key, even
                  // when the group is empty. This lets the composer keep slots apart when the
                  // branch taken changes between compositions.
                  if (preview != null) {
                     String text = preview.text;
                     composer.startReplaceGroup(-2131592370);
                     if (preview.outgoing) {
                        // For an outgoing reply, the captured author name is replaced by a string
                        // resource; for an incoming reply, the captured author is shown as given.
                        author = ComposeOutlines.groupedString(composer, 208335728, 2131689812, composer, false);
                     } else {
                        composer.startReplaceGroup(208337135);
                        composer.endReplaceGroup();
                     }
                     CompositionLocal typesKey = TypographyKt.getLocalTypography();
                     TextStyle labelStyle = ((Typography) composer.consume(typesKey)).getLabelMedium();
                     TextComposable.text(author, null, ColorValue.primary((ColorScheme) composer.consume(colorsKey)), null, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0,
                           0, null, labelStyle, composer, 1572864, 0, 131002);
                     // Reel replies with blank text fall back to a resource string, and a fixed
                     // prefix is then added either way. For example, text "  " becomes the prefix
                     // followed by the fallback string.
                     if (preview.isReel) {
                        composer.startReplaceGroup(-2130990319);
                        if (StringChecks.isBlank(text)) {
                           text = StringResources_androidKt.stringResource(2131690134, composer, 0);
                        }
                        text = "\ud83c\udfac " + text;
                        composer.endReplaceGroup();
                     } else {
                        composer.startReplaceGroup(-2130819881);
                        composer.endReplaceGroup();
                     }
                     TextStyle bodyStyle = ((Typography) composer.consume(typesKey)).getBodyMedium();
                     TextComposable.text(text, null, ColorValue.onSurfaceVariant((ColorScheme) composer.consume(colorsKey)), null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2,
                           0, null, bodyStyle, composer, 0, 24960, 110586);
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceGroup(-2130325276);
                     String placeholder = StringResources_androidKt.stringResource(2131689811, composer, 0);
                     TextStyle bodyStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                     TextComposable.text(placeholder, null, ColorValue.onSurfaceVariant((ColorScheme) composer.consume(colorsKey)), null, 0L, Integer.valueOf(1), null, null, 0L, null, null, 0L, 0,
                           false, 0, 0, null, bodyStyle, composer, 0, 0, 131034);
                     composer.endReplaceGroup();
                  }
                  // Two endNode calls close the inner column and then the outer row, matching the
                  // two startReusableNode calls above.
                  composer.endNode();
                  composer.endNode();
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         // Kind 1: a column of four editable label rows, each with a 12 dp circular colour swatch,
         // an 8 dp gap and a full-width outlined text field.
         case 1:
            {
               State labels = (MutableState) receiver;
               ArrayList list = (ArrayList) state;
               Composer composer = (Composer) first;
               int changed = (Integer) second;
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composer, 0);
                  int hash = composer.getCompoundKeyHash();
                  CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                  Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                  Function0 constructor = ComposeUiNode.Companion.getConstructor();
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }
                  NodeWriter.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                  NodeWriter.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                  NodeWriter.setInt(composer, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                  NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                  composer.startReplaceGroup(2062873903);
                  // The loop index runs from 1 to 4, and position = index - 1 selects the colour
                  // and label. Both the colour list and the label list must hold at least four
                  // entries, or get throws.
                  for (int index = 1; index < 5; index++) {
                     MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start, Alignment.Companion.getCenterVertically(), composer, 48);
                     int rowHash = composer.getCompoundKeyHash();
                     CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                     Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                     Function0 rowConstructor = ComposeUiNode.Companion.getConstructor();
                     composer.startReusableNode();
                     if (composer.getInserting()) {
                        composer.createNode(rowConstructor);
                     } else {
                        composer.useNode();
                     }
                     NodeWriter.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                     NodeWriter.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
                     NodeWriter.setInt(composer, rowHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                     NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), rowMaterialized);
                     Modifier swatchModifier = ClipKt.clip(SizeModifiers.size(modifier, 12.0F), RoundedCornerShapeKt.getCircleShape());
                     List accents = AgendaScreens.eventColors;
                     int position = index - 1;
                     BoxKt.Box(SizeModifiers.background(swatchModifier, (Long) accents.get(position), RectangleShapeKt.getRectangleShape()), composer, 0);
                     SpacerKt.Spacer(SizeModifiers.width(modifier, 8.0F), composer, 0);
                     String label = (String) ((List) labels.getValue()).get(position);
                     Modifier fieldModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                     // The change callback is keyed on the loop index, so each row keeps its own
                     // callback bound to its own entry. For example, index 3 edits position 2.
                     boolean indexChanged = composer.changed(index);
                     Object onChange = composer.rememberedValue();
                     if (indexChanged || onChange == empty) {
                        onChange = new IndexedStateLambda(labels, index, (byte) 0);
                        composer.updateRememberedValue(onChange);
                     }
                     // The label slot is a remembered composable lambda built from the captured
                     // list and this row's index.
                     OutlinedTextFieldKt.OutlinedTextField(label, (Function1) onChange, fieldModifier, false, false, null, null,
                           (Function2) ComposableLambdaKt.rememberComposableLambda(1444497110, true, new IndexedListLambda(list, index, (byte) 2), composer, 54), null, null, null, null, null, false, null, null, null,
                           true, 0, 0, null, null, null, composer, 12583296, 12582912, 0, 8257400);
                     composer.endNode();
                     SpacerKt.Spacer(SizeModifiers.height(modifier, 6.0F), composer, 0);
                  }
                  composer.endReplaceGroup();
                  composer.endNode();
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         // Kind 2: a callback that null-checks both arguments, ignores the string, and forwards
         // the event key and payload to the holder's two-argument callback.
         case 2:
            {
               CallbackHolder holder = (CallbackHolder) receiver;
               ChangeEvent event = (ChangeEvent) state;
               String value = (String) first;
               Payload payload = (Payload) second;
               value.getClass();
               payload.getClass();
               ((Function2) holder.callback).invoke(event.key, payload);
               return unit;
            }
         // Kind 3 and the other short composable kinds (9, 10, 17, 21 and default) restart another
         // composable. They ignore the incoming flags apart from null-checking them and pass fixed
         // flags through updateChangedFlags instead.
         case 3:
            {
               ContactRow dialog = (ContactRow) receiver;
               Modifier contentModifier = (Modifier) state;
               Composer composer = (Composer) first;
               ((Integer) second).getClass();
               AgendaScreens.itemSummary(dialog, contentModifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
               return unit;
            }
         // Kind 6: a column with a formatted message naming the item, followed by a full-width
         // text field bound to the captured name state.
         case 6:
            {
               NamedItem item = (NamedItem) receiver;
               MutableState nameState = (MutableState) state;
               Composer composer = (Composer) first;
               int changed = (Integer) second;
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composer, 0);
                  int hash = composer.getCompoundKeyHash();
                  CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                  Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                  Function0 constructor = ComposeUiNode.Companion.getConstructor();
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }
                  NodeWriter.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                  NodeWriter.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                  NodeWriter.setInt(composer, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                  NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                  String message = StringResources_androidKt.stringResource(2131690109, new Object[]{item.name}, composer, 0);
                  TextStyle bodyStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                  TextComposable.text(message, null, ColorValue.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, bodyStyle, composer, 0, 0, 131066);
                  String value = (String) ComposeOutlines.spacerThenValue(modifier, 8.0F, composer, nameState);
                  Modifier fieldModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                  // This remember has no key, so the callback is created once and stays bound to
                  // the name state captured in the first composition.
                  Object onChange = composer.rememberedValue();
                  if (onChange == empty) {
                     onChange = new StateLambda(nameState, (byte) 27);
                     composer.updateRememberedValue(onChange);
                  }
                  OutlinedTextFieldKt.OutlinedTextField(value, (Function1) onChange, fieldModifier, false, false, null, null, null, null, null, null, null, null, false, null, null, null, true, 0, 0,
                        null, null, null, composer, 432, 12582912, 0, 8257528);
                  composer.endNode();
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         // Kind 7: like kind 2, but the handler is reached through the holder's owner, and the
         // forwarded key is the selection's value.
         case 7:
            {
               OwnerHolder holder = (OwnerHolder) receiver;
               Selection selection = (Selection) state;
               String value = (String) first;
               Payload payload = (Payload) second;
               value.getClass();
               payload.getClass();
               ((Function2) ((CallbackHolder) holder.owner).callback).invoke(selection.value, payload);
               return unit;
            }
         // Kind 8: a contact row with a 34 dp avatar, a 10 dp gap and a column of name and status.
         case 8:
            {
               Contact contact = (Contact) receiver;
               boolean verified = contact.verified;
               MutableState avatarState = (MutableState) state;
               Composer composer = (Composer) first;
               int changed = (Integer) second;
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start, Alignment.Companion.getCenterVertically(), composer, 48);
                  int hash = composer.getCompoundKeyHash();
                  CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                  Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                  Function0 constructor = ComposeUiNode.Companion.getConstructor();
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }
                  Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                  NodeWriter.set(composer, setPolicy, rowPolicy);
                  Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                  NodeWriter.set(composer, setLocals, locals);
                  Integer hashKey = hash;
                  Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                  NodeWriter.setInt(composer, hashKey, setHash);
                  Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                  NodeWriter.set(composer, setModifier, materialized);
                  String id = contact.id;
                  String displayName = contact.displayName;
                  byte[] avatar = contact.avatar;
                  Function0 onAvatarClick;
                  // A tap handler exists only when the contact has avatar bytes; without them the
                  // avatar gets null and an empty group keeps the slot structure the same.
                  if (avatar == null) {
                     composer.startReplaceGroup(-1123404966);
                     composer.endReplaceGroup();
                     onAvatarClick = null;
                  } else {
                     composer.startReplaceGroup(-1123404965);
                     Object remembered = composer.rememberedValue();
                     if (remembered == empty) {
                        remembered = new ContactLambda(avatarState, (byte) 23);
                        composer.updateRememberedValue(remembered);
                     }
                     onAvatarClick = (Function0) remembered;
                     composer.endReplaceGroup();
                  }
                  UiUtils.avatar(id, displayName, 34.0F, avatar, onAvatarClick, composer, 384, 0);
                  SpacerKt.Spacer(SizeModifiers.width(modifier, 10.0F), composer, 0);
                  MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composer, 0);
                  int columnHash = composer.getCompoundKeyHash();
                  CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                  Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }
                  NodeWriter.set(composer, setPolicy, columnPolicy);
                  NodeWriter.set(composer, setLocals, columnLocals);
                  NodeWriter.setInt(composer, columnHash, setHash);
                  NodeWriter.set(composer, setModifier, columnMaterialized);
                  String title = contact.displayName;
                  CompositionLocal typesKey = TypographyKt.getLocalTypography();
                  TextStyle titleStyle = ((Typography) composer.consume(typesKey)).getTitleMedium();
                  TextComposable.text(title, null, 0L, null, 0L, null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1572864,
                        0, 131006);
                  String status;
                  // Blocked contacts show a fixed resource string. Otherwise the label depends on
                  // the contact: verified wins, then introduced-by, then invitation. Non-empty
                  // tags are appended after a separator, joined with ", ". For example, a verified
                  // contact tagged a and b shows the verified label, the separator and "a, b".
                  if (contact.blocked) {
                     status = ComposeOutlines.groupedString(composer, -1062758152, 2131690507, composer, false);
                  } else {
                     composer.startReplaceGroup(-1062633997);
                     status = StringResources_androidKt.stringResource((verified ? ContactStatus.VERIFICADO : contact.introducedBy != null ? ContactStatus.PRESENTADO : ContactStatus.INVITACION).labelRes, composer, 0)
                           + (contact.tags.isEmpty() ? "" : " \u00b7 ".concat(CollectionUtils.joinToString(contact.tags, ", ", null, null, null, 62)));
                     composer.endReplaceGroup();
                  }
                  TextStyle labelStyle = ((Typography) composer.consume(typesKey)).getLabelMedium();
                  long statusColor;
                  // The colour depends only on verified, so a blocked contact that is verified
                  // still gets the primary colour.
                  if (verified) {
                     composer.startReplaceGroup(-1062163169);
                     statusColor = ColorValue.primary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceGroup(-1062052778);
                     statusColor = ColorValue.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                     composer.endReplaceGroup();
                  }
                  TextComposable.text(status, null, statusColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0,
                        131066);
                  composer.endNode();
                  composer.endNode();
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         // Kind 9: restarts the picker composable with the captured picker state and action.
         case 9:
            {
               PickerState picker = (PickerState) receiver;
               Function0 action = (Function0) state;
               Composer composer = (Composer) first;
               ((Integer) second).getClass();
               PickerViews.picker(picker, action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
               return unit;
            }
         // Kind 10: restarts the list renderer with the captured model and one-argument handler.
         case 10:
            {
               PollUi menu = (PollUi) receiver;
               Function1 handler = (Function1) state;
               Composer composer = (Composer) first;
               ((Integer) second).getClass();
               UiUtils.renderList(menu, handler, composer, RecomposeScopeImplKt.updateChangedFlags(1));
               return unit;
            }
         // Kind 17: restarts the two-button row with the captured leading and trailing content; it
         // uses a different fixed flag value from the other restart kinds.
         case 17:
            {
               Function2 leading = (Function2) receiver;
               Function2 trailing = (Function2) state;
               Composer composer = (Composer) first;
               ((Integer) second).getClass();
               UiUtils.twoButtonRow(leading, trailing, composer, RecomposeScopeImplKt.updateChangedFlags(55));
               return unit;
            }
         // Kind 18: a group row laid out like kind 8, with the avatar tap handler remembered
         // without a key and present only when avatar bytes exist.
         case 18:
            {
               Group group = (Group) receiver;
               MutableState avatarState = (MutableState) state;
               Composer composer = (Composer) first;
               int changed = (Integer) second;
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start, Alignment.Companion.getCenterVertically(), composer, 48);
                  int hash = composer.getCompoundKeyHash();
                  CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                  Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                  Function0 constructor = ComposeUiNode.Companion.getConstructor();
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }
                  Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                  NodeWriter.set(composer, setPolicy, rowPolicy);
                  Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                  NodeWriter.set(composer, setLocals, locals);
                  Integer hashKey = hash;
                  Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                  NodeWriter.setInt(composer, hashKey, setHash);
                  Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                  NodeWriter.set(composer, setModifier, materialized);
                  String id = group.id;
                  int memberCount = group.memberCount;
                  String name = group.name;
                  byte[] avatar = group.avatar;
                  Function0 onAvatarClick;
                  if (avatar == null) {
                     composer.startReplaceGroup(-1561242167);
                     composer.endReplaceGroup();
                     onAvatarClick = null;
                  } else {
                     composer.startReplaceGroup(-1561242166);
                     Object remembered = composer.rememberedValue();
                     if (remembered == empty) {
                        remembered = new GroupLambda(avatarState, (byte) 14);
                        composer.updateRememberedValue(remembered);
                     }
                     onAvatarClick = (Function0) remembered;
                     composer.endReplaceGroup();
                  }
                  UiUtils.avatar(id, name, 34.0F, avatar, onAvatarClick, composer, 384, 0);
                  SpacerKt.Spacer(SizeModifiers.width(modifier, 10.0F), composer, 0);
                  MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composer, 0);
                  int columnHash = composer.getCompoundKeyHash();
                  CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                  Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }
                  NodeWriter.set(composer, setPolicy, columnPolicy);
                  NodeWriter.set(composer, setLocals, columnLocals);
                  NodeWriter.setInt(composer, columnHash, setHash);
                  NodeWriter.set(composer, setModifier, columnMaterialized);
                  String title = group.name;
                  CompositionLocal typesKey = TypographyKt.getLocalTypography();
                  TextComposable.text(title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                        null, ((Typography) composer.consume(typesKey)).getTitleMedium(), composer, 0, 24960, 110590);
                  String summary;
                  // Open-slot wording is used only for an active group that still has room. For
                  // example, status "activo" with 7 members and capacity 10 shows "7 of 10" style
                  // text, while 10 members, or any other status, falls back to the group's
                  // summary.
                  if (group.status.equals("activo") && memberCount < group.capacity()) {
                     composer.startReplaceGroup(-1303016927);
                     summary = StringResources_androidKt.stringResource(2131690074, new Object[]{memberCount, group.capacity()}, composer, 0);
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceGroup(-1302863477);
                     summary = StringResources_androidKt.stringResource(2131690097, new Object[]{group.summary()}, composer, 0);
                     composer.endReplaceGroup();
                  }
                  TextStyle labelStyle = ((Typography) composer.consume(typesKey)).getLabelMedium();
                  TextComposable.text(summary, null, ColorValue.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, labelStyle, composer, 0, 0, 131066);
                  composer.endNode();
                  composer.endNode();
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         // Kind 19: a heading and an 8 dp gap, then either an empty-state line or a 320 dp tall
         // lazy list of the captured items.
         case 19:
            {
               ArrayList list = (ArrayList) receiver;
               Function2 onSelect = (Function2) state;
               Composer composer = (Composer) first;
               int changed = (Integer) second;
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composer, 0);
                  int hash = composer.getCompoundKeyHash();
                  CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                  Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                  Function0 constructor = ComposeUiNode.Companion.getConstructor();
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }
                  NodeWriter.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                  NodeWriter.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                  NodeWriter.setInt(composer, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                  NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                  String heading = StringResources_androidKt.stringResource(2131690130, composer, 0);
                  CompositionLocal typesKey = TypographyKt.getLocalTypography();
                  TextStyle bodyStyle = ((Typography) composer.consume(typesKey)).getBodyMedium();
                  TextComposable.text(heading, null, ColorValue.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, bodyStyle, composer, 0, 0, 131066);
                  SpacerKt.Spacer(SizeModifiers.height(modifier, 8.0F), composer, 0);
                  if (list.isEmpty()) {
                     composer.startReplaceGroup(1340794437);
                     TextComposable.text(StringResources_androidKt.stringResource(2131690131, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                           0, 0, null, ((Typography) composer.consume(typesKey)).getBodySmall(), composer, 0, 0, 131070);
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceGroup(1340964007);
                     Modifier listModifier = SizeModifiers.height(modifier, 320.0F);
                     // The non-short-circuit OR evaluates both change checks on every composition,
                     // keeping the composer's key reads in the same order. The list content is
                     // rebuilt when either the list instance or the handler changes.
                     boolean inputsChanged = composer.changedInstance(list) | composer.changed(onSelect);
                     Object content = composer.rememberedValue();
                     if (inputsChanged || content == empty) {
                        content = new PairLambda(list, onSelect, (byte) 19);
                        composer.updateRememberedValue(content);
                     }
                     LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, false, null, (Function1) content, composer, 6, 510);
                     composer.endReplaceGroup();
                  }
                  composer.endNode();
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         // Kind 20: null-checks the context and the value, then passes both to the controller
         // together with the captured target.
         case 20:
            {
               EditorController controller = (EditorController) receiver;
               EditorTarget target = (EditorTarget) state;
               EditContext context = (EditContext) first;
               String value = (String) second;
               context.getClass();
               value.getClass();
               controller.apply(target, context, value);
               return unit;
            }
         // Kind 21: restarts the list dialog with the captured model and action.
         case 21:
            {
               ListModel model = (ListModel) receiver;
               Function0 action = (Function0) state;
               Composer composer = (Composer) first;
               ((Integer) second).getClass();
               Dialogs.listDialog(model, action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
               return unit;
            }
         // Kind 26 delegates to mainScreen with the same composer and flags.
         case 26:
            return mainScreen(first, second);
         // Kind 27: a text button whose dismiss callback is remembered once for the captured
         // visibility state. Its content is a remembered composable lambda that uses the captured
         // context.
         case 27:
            {
               MutableState visible = (MutableState) receiver;
               Context context = (Context) state;
               Composer composer = (Composer) first;
               int changed = (Integer) second;
               // falseFlag is always false, so this is the same skip test as in the other
               // composable kinds.
               if (composer.shouldExecute((changed & 3) != 2 ? true : falseFlag, changed & 1)) {
                  Object onDismiss = composer.rememberedValue();
                  if (onDismiss == empty) {
                     onDismiss = new DismissLambda(visible, (byte) 25);
                     composer.updateRememberedValue(onDismiss);
                  }
                  ButtonKt.TextButton((Function0) onDismiss, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(294238861, true, new ContextLambda(context, (byte) 1), composer, 54),
                        composer, 805306374, 510);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         // Kind 28 delegates to storeScannedDocument and returns its result, which may be null
         // rather than Unit.
         case 28:
            return storeScannedDocument(first, second);
         // Fallback for every unlisted kind: restarts the sheet composable with the captured sheet
         // state and action.
         default:
            {
               SheetState sheet = (SheetState) receiver;
               Function0 action = (Function0) state;
               Composer composer = (Composer) first;
               ((Integer) second).getClass();
               Sheets.sheet(sheet, action, composer, RecomposeScopeImplKt.updateChangedFlags(49));
               return unit;
            }
      }
   }

   /**
    * Same as the three-argument constructor; the int parameter is accepted but not stored or read.
    */
   public ComposeContentLambda(Object receiver, Object state, int unused, byte kind) {
      this.kind = kind;
      this.receiver = receiver;
      this.state = state;
   }
}
