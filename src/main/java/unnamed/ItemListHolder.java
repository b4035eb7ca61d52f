package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.Modifier;

/**
 * Holds an item source whose ranges are rebuilt once at construction. While composing, it emits
 * one clickable region for each non-empty range.
 */
public final class ItemListHolder {
  public ItemSource itemSource;
  public final MutableState sharedState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
  public final MutableStateStore mutex;

  public ItemListHolder(ItemSource itemSource) {
    ByteKeyedFunction task = new ByteKeyedFunction((byte) 17);
    ItemBuilder priorityItemBuilder = new ItemBuilder(itemSource);
    ArrayList rangeLists = priorityItemBuilder.rangeLists;
    int size = rangeLists.size();
    ArrayList allRanges = new ArrayList<>(size);
    int count = rangeLists.size();
    // Every pending range is mapped and rebuilt before the source is finalized.
    for (int i = 0; i < count; i++) {
      // toRange receives Integer.MIN_VALUE, and task may return several ranges for one input, so
      // allRanges can grow past its initial capacity.
      List mapped = (List) task.transform(((MutableItemRange) rangeLists.get(i)).toRange(Integer.MIN_VALUE));
      int mappedSize = mapped.size();
      ArrayList rebuilt = new ArrayList<>(mappedSize);
      int mappedCount = mapped.size();
      for (int j = 0; j < mappedCount; j++) {
        ItemRange range = (ItemRange) mapped.get(j);
        Object item = range.item;
        int start = range.start;
        int end = range.end;
        String tag = range.tag;
        // The MutableItemRange constructor takes tag, start, item, end, which is not the order of
        // the ItemRange fields read above.
        rebuilt.add(new MutableItemRange(tag, start, item, end));
      }
      ListUtils.addAllTo(rebuilt, allRanges);
    }
    // The builder's own list is refilled in place, not replaced, because toItemSource reads
    // priorityItemBuilder.rangeLists.
    rangeLists.clear();
    rangeLists.addAll(allRanges);
    this.itemSource = priorityItemBuilder.toItemSource();

    this.mutex = new MutableStateStore();
  }

  public final void composeItems(int i, Composer composer) {
    composer.startRestartGroup(1154651354);
    // Bit 4 marks this holder as changed and bit 2 as unchanged. When the low two bits equal 2,
    // the composer may skip the whole body.
    int i2 = (composer.changed(this) ? 4 : 2) | i;
    if (!composer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
      composer.skipToGroupEnd();
    } else {
      final ItemListHolder holderSuper = this;
      Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
      ItemSource source = this.itemSource;
      // Asking for ranges up to text.length() covers the whole text.
      List ranges = source.rangesFor(source.text.length());
      int size = ranges.size();
      for (int j = 0; j < size; j++) {
        ItemRange range = (ItemRange) ranges.get(j);
        int partStart = range.start;
        int partEnd = range.end;
        Object session = range.item;
        // Every iteration opens exactly one replace group, closed at the end of the loop body, so
        // the group nesting stays balanced even for empty ranges.
        if (partStart == partEnd) {
          composer.startReplaceGroup(716130110);
        } else {
          composer.startReplaceGroup(725478935);
          // Remembered slots are positional. Each rememberedValue call must run in the same order
          // on every composition, or a value is paired with the wrong slot.
          Object rememberedValue = composer.rememberedValue();
          if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new CoroutineScopeProvider();
            composer.updateRememberedValue(rememberedValue);
          }
          CoroutineScopeProvider scopeProvider = (CoroutineScopeProvider) rememberedValue;

          Modifier fragmentModifier = ClipModifier.withHandler(ModifierFactory.companion, new DispatchLambda(holderSuper, range));
          Object tapGestureHandler = composer.rememberedValue();
          if (tapGestureHandler == Composer.Companion.getEmpty()) {
            tapGestureHandler = new ByteKeyedFunction((byte) 18);
            composer.updateRememberedValue(tapGestureHandler);
          }
          Modifier gestureModifier = GestureUtils.withGestures(fragmentModifier, false, (Function1) tapGestureHandler)
              .then(new GestureCallback(new DragHandler(holderSuper, range, (byte) 6)));

          Modifier scoped = ChatRefresher.withScope(gestureModifier, scopeProvider);
          ModifierDefaults.instance.getClass();
          Modifier boxModifier = ContextUtils.withModifier(scoped, UiUtils.requestCodeRetry);

          // The click session is rebuilt only when the holder, the range or the context changes;
          // otherwise the cached one is reused.
          boolean changed = composer.changed(holderSuper) | composer.changedInstance(range) | composer.changed(context);
          Object rememberedValue2 = composer.rememberedValue();
          if (changed || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new CachedSession(holderSuper, range, context);
            composer.updateRememberedValue(rememberedValue2);
          }
          ComposeRunner.runComposable(UriHandler.withClickHandler(boxModifier, scopeProvider, (Function0) rememberedValue2), composer, 0);

          SessionSnapshot snapshot = (SessionSnapshot) session;
          RatchetState ratchetState = snapshot.getRatchetState();
          // A snapshot with no ratchet state, or with all four keys null, gets the same empty
          // group key as an empty range and observes nothing.
          if (ratchetState == null || (ratchetState.keyA == null && ratchetState.keyB == null
              && ratchetState.keyC == null && ratchetState.keyD == null)) {
            composer.startReplaceGroup(716130110);
          } else {
            composer.startReplaceGroup(726303039);
            Object rememberedValue3;
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == Composer.Companion.getEmpty()) {
              rememberedValue3 = new SessionHolder(scopeProvider);
              composer.updateRememberedValue(rememberedValue3);
              rememberedValue4 = rememberedValue3;
            }
            SessionHolder observer = (SessionHolder) rememberedValue4;

            Object rememberedValue5 = composer.rememberedValue();
            SessionEffect effect = null;
            if (rememberedValue5 == Composer.Companion.getEmpty()) {
              effect = new SessionEffect(observer, null, (byte) 24);
              composer.updateRememberedValue(effect);
              rememberedValue5 = effect;
            }
            AppUtilsKt2.rememberEffect(composer, (Function2) rememberedValue5, Unit.INSTANCE);

            ImageLoadCallback controller = observer.callback;
            ImageLoadCallback controller2 = observer.callback;

            // Input order is fixed: bits 2, 1 and 4 of the callback, then keys A to D.
            // observeInputs compares inputs by position.
            boolean bit2Set = (controller.getBits() & 2) != 0;
            boolean bit1Set = (controller2.getBits() & 1) != 0;
            boolean bit4Set = (controller2.getBits() & 4) != 0;

            Object[] args = new Object[7];
            args[0] = bit2Set;
            args[1] = bit1Set;
            args[2] = bit4Set;
            RatchetState ratchetState2 = snapshot.getRatchetState();
            args[3] = ratchetState2 != null ? ratchetState2.keyA : null;
            RatchetState ratchetState3 = snapshot.getRatchetState();
            args[4] = ratchetState3 != null ? ratchetState3.keyB : null;
            RatchetState ratchetState4 = snapshot.getRatchetState();
            args[5] = ratchetState4 != null ? ratchetState4.keyC : null;
            RatchetState ratchetState5 = snapshot.getRatchetState();
            args[6] = ratchetState5 != null ? ratchetState5.keyD : null;
            Object[] objArr = args;

            boolean changed2 = composer.changed(holderSuper) | composer.changedInstance(range);
            Object rememberedValue6 = composer.rememberedValue();
            if (changed2 || rememberedValue6 == Composer.Companion.getEmpty()) {
              rememberedValue6 = new DispatchLambda(holderSuper, range, observer);
              composer.updateRememberedValue(rememberedValue6);
            }
            // Shifting by 6 moves the holder flags into observeInputs' bits, for example 4 << 6 =
            // 256 (changed) and 2 << 6 = 128 (unchanged).
            holderSuper.observeInputs(
                objArr,
                (Function1) rememberedValue6,
                composer,
                (i2 << 6) & 896
            );
          }
          composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
      }
    }
    // On recomposition the block re-runs composeItems with the same flags i.
    ScopeUpdateScope endRestart = composer.endRestartGroup();
    if (endRestart != null) {
      endRestart.updateScope(new RecomposeBlock(this, i));
    }
  }

  /**
   * Flag bits: 16/32 mean callback unchanged/changed, 128/256 mean holder unchanged/changed, and 4
   * means the input count or any input changed.
   */
  public final void observeInputs(Object[] inputs, Function1 callback, Composer composer, int i) {
    composer.startRestartGroup(-2083052099);
    // Bit flags record which parameters changed since the previous composition.
    int ic;
    if ((i & 48) == 0) {
      ic = (composer.changed(callback) ? 32 : 16) | i;
    } else {
      ic = i;
    }
    if ((i & 384) == 0) {
      ic |= composer.changed(this) ? 256 : 128;
    }
    // The input count is recorded with the group, so a change in length also counts as a change.
    composer.startMovableGroup(-358306546, Integer.valueOf(inputs.length));
    ic |= composer.changed(inputs.length) ? 4 : 0;
    for (int i2 = 0; i2 < inputs.length; i2++) {
      int bit = composer.changed(inputs[i2]) ? 4 : 0;
      ic |= bit;
    }
    composer.endMovableGroup();
    // If none of bits 2, 4 and 8 is set, the inputs are marked unchanged (2).
    if ((ic & 14) == 0) {
      ic |= 2;
    }
    // 147 = 128+16+2+1. The body is skipped only when holder, callback and inputs are all
    // unchanged and bit 1 is clear.
    if (!composer.shouldExecute((ic & 147) != 146, ic & 1)) {
      composer.skipToGroupEnd();
    } else {
      // Keys are the callback followed by every input, so a change in any of them replaces the
      // remembered observer.
      ArrayList list = new ArrayList(2);
      list.add(callback);
      if (inputs.length > 0) {
        list.ensureCapacity(list.size() + inputs.length);
        Collections.addAll(list, inputs);
      }
      Object[] keys = list.toArray(new Object[list.size()]);

      // ic & 112 == 32 means the callback was flagged as changed.
      boolean changed27 = composer.changed(this) | ((ic & 112) == 32);
      Object rememberedValue = composer.rememberedValue();
      if (changed27 || rememberedValue == Composer.Companion.getEmpty()) {
        rememberedValue = new InputObserver(this, callback, (byte) 1);
        composer.updateRememberedValue(rememberedValue);
      }
      AppUtilsKt2.rememberLatestArray(keys, (Function1) rememberedValue, composer);
    }
    ScopeUpdateScope endRestart = composer.endRestartGroup();
    if (endRestart != null) {
      endRestart.updateScope(new ScopeBlock(this, inputs, callback, i, (byte) 15));
    }
  }

  /**
   * Returns null when the range starts at or after the end of the last line. Otherwise the end is
   * clamped: with lineEnd 40, a range 10..55 becomes 10..40.
   */
  public static final ItemRange clampToRange(ItemRange range, TextLayoutInput layoutInput) {
    int start = range.start;
    ParagraphLayout layout = layoutInput.paragraph;
    int lineEnd = layout.getLineEnd(layout.endOffset - 1, false);
    if (start >= lineEnd) {
      return null;
    }
    int end = range.end;
    return ItemRange.copy(range, null, Math.min(end, lineEnd), 11);
  }
}
