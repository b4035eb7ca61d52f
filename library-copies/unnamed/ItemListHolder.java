/*
 * Normalizes the ranges of an ItemSource once, then composes one group per range. The constructor
 * runs each pending range list of an ItemBuilder through a mapping function, rebuilds the results
 * as mutable ranges, puts them back into the builder and builds the source from it. composeItems
 * asks that source for ranges over its whole text and builds and runs a modifier chain for each
 * non-empty range. When that range's SessionSnapshot has ratchet keys, it passes three callback
 * bits and the keys to observeInputs, which keys an InputObserver on them. clampToRange trims a
 * range to a layout's line end.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListHolder {
  /**
   * Public and reassignable. The constructor sets it to the source built from the normalized
   * ranges, and composeItems reads it afresh on each pass.
   */
  public ItemSource itemSource;
  public final MutableState2 sharedState = NodeWriter.createState(null);
  public final MutableStateStore mutex;

  public ItemListHolder(ItemSource itemSource) {
    // Applied to each range below. Its result is cast to List, so it must return a List of
    // ItemRange.
    ByteKeyedFunction task = new ByteKeyedFunction((byte) 17);
    ItemBuilder priorityItemBuilder = new ItemBuilder(itemSource);
    // This is the builder's own list, not a copy, so clearing and refilling it below changes the
    // builder before toItemSource runs.
    ArrayList rangeLists = priorityItemBuilder.rangeLists;
    int size = rangeLists.size();
    ArrayList allRanges = new ArrayList<>(size);
    int count = rangeLists.size();
    // Every pending range is mapped and rebuilt before the source is finalized.
    for (int i = 0; i < count; i++) {
      // Each pending range is frozen with toRange and mapped to any number of ranges, and each of
      // those is copied back as a MutableItemRange.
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
        // MutableItemRange takes tag, start, item and end in that order, which differs from the
        // order the fields are read above.
        rebuilt.add(new MutableItemRange(tag, start, item, end));
      }
      ListUtils.addAllTo(rebuilt, allRanges);
    }
    // The builder's ranges are replaced only after the loop, so the loop never reads a list it is
    // changing.
    rangeLists.clear();
    rangeLists.addAll(allRanges);
    this.itemSource = priorityItemBuilder.toItemSource();

    this.mutex = new MutableStateStore();
  }

  public final void composeItems(int i, Composer composer) {
    composer.startRestartGroup(1154651354);
    // Bit 4 marks the holder as changed and bit 2 as unchanged. For example, i = 0 with an
    // unchanged holder gives i2 = 2.
    int i2 = (composer.changed(this) ? 4 : 2) | i;
    // With i2 = 2, (i2 & 3) == 2, so the second argument is false and the composer may skip the
    // body. i2 = 4 gives 0 and forces the body to run.
    if (!composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
      composer.skipToGroupEnd();
    } else {
      final ItemListHolder holderSuper = this;
      Context context = (Context) composer.consume(CompositionLocals.LocalContext);
      ItemSource source = this.itemSource;
      List ranges = source.rangesFor(source.text.length());
      int size = ranges.size();
      for (int j = 0; j < size; j++) {
        ItemRange range = (ItemRange) ranges.get(j);
        int partStart = range.start;
        int partEnd = range.end;
        Object session = range.item;
        // An empty range still opens a replace group, so each iteration opens exactly one outer
        // group, which the endGroup at the end of the loop body closes.
        if (partStart == partEnd) {
          composer.startReplaceGroup(716130110);
        } else {
          composer.startReplaceGroup(725478935);
          // Each rememberedValue call reads the next cached slot, and EMPTY marks a slot that is
          // not yet filled. These remember steps must keep the same order on every pass, or a slot
          // would be cast to the wrong type.
          Object rememberedValue = composer.rememberedValue();
          if (rememberedValue == ComposerCompanion.EMPTY) {
            rememberedValue = new CoroutineScopeProvider();
            composer.updateRememberedValue(rememberedValue);
          }
          CoroutineScopeProvider scopeProvider = (CoroutineScopeProvider) rememberedValue;

          Modifier fragmentModifier = ClipModifier.withHandler(ModifierFactory.companion, new DispatchLambda(holderSuper, range));
          Object tapGestureHandler = composer.rememberedValue();
          if (tapGestureHandler == ComposerCompanion.EMPTY) {
            tapGestureHandler = new ByteKeyedFunction((byte) 18);
            composer.updateRememberedValue(tapGestureHandler);
          }
          Modifier gestureModifier = GestureUtils.withGestures(fragmentModifier, false, (ActionHandler) tapGestureHandler)
              .then(new GestureCallback(new DragHandler(holderSuper, range, (byte) 6)));

          Modifier scoped = ChatRefresher.withScope(gestureModifier, scopeProvider);
          ModifierDefaults.instance.getClass();
          Modifier boxModifier = ContextUtils.withModifier(scoped, UiUtils.requestCodeRetry);

          // Bitwise | instead of || makes all three change checks run on every pass.
          boolean changed = composer.changed(holderSuper) | composer.changedInstance(range) | composer.changed(context);
          Object rememberedValue2 = composer.rememberedValue();
          // The click session is rebuilt when the holder, the range instance or the context
          // changed, and on the first pass.
          if (changed || rememberedValue2 == ComposerCompanion.EMPTY) {
            rememberedValue2 = new CachedSession(holderSuper, range, context);
            composer.updateRememberedValue(rememberedValue2);
          }
          ComposeRunner.runComposable(UriHandler.withClickHandler(boxModifier, scopeProvider, (Callback0) rememberedValue2), composer, 0);

          // A non-empty range must carry a SessionSnapshot as its item. Any other type throws
          // ClassCastException, and a null item throws on getRatchetState.
          SessionSnapshot snapshot = (SessionSnapshot) session;
          RatchetState ratchetState = snapshot.getRatchetState();
          // Observation is skipped when there is no ratchet state or all four keys are null. One
          // non-null key is enough to take the else branch.
          if (ratchetState == null || (ratchetState.keyA == null && ratchetState.keyB == null
              && ratchetState.keyC == null && ratchetState.keyD == null)) {
            composer.startReplaceGroup(716130110);
          } else {
            composer.startReplaceGroup(726303039);
            Object rememberedValue3;
            // The session holder and its effect are each created only on the first pass and then
            // reused. The holder therefore keeps the scope provider it was given at that time.
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == ComposerCompanion.EMPTY) {
              rememberedValue3 = new SessionHolder(scopeProvider);
              composer.updateRememberedValue(rememberedValue3);
              rememberedValue4 = rememberedValue3;
            }
            SessionHolder observer = (SessionHolder) rememberedValue4;

            Object rememberedValue5 = composer.rememberedValue();
            SessionEffect effect = null;
            if (rememberedValue5 == ComposerCompanion.EMPTY) {
              effect = new SessionEffect(observer, null, (byte) 24);
              composer.updateRememberedValue(effect);
              rememberedValue5 = effect;
            }
            AppUtilsKt2.rememberEffect(composer, (ComposableLambda) rememberedValue5, Unit.INSTANCE);

            ImageLoadCallback controller = observer.callback;
            ImageLoadCallback controller2 = observer.callback;

            // Three bits of the callback state are read. For bits 0b101, bit2Set is false, bit1Set
            // is true and bit4Set is true.
            boolean bit2Set = (controller.getBits() & 2) != 0;
            boolean bit1Set = (controller2.getBits() & 1) != 0;
            boolean bit4Set = (controller2.getBits() & 4) != 0;

            // The inputs are the three flags followed by the four keys. getRatchetState is read
            // again for each key, and each read is null-checked separately.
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
            if (changed2 || rememberedValue6 == ComposerCompanion.EMPTY) {
              rememberedValue6 = new DispatchLambda(holderSuper, range, observer);
              composer.updateRememberedValue(rememberedValue6);
            }
            // Shifting i2 by 6 moves the holder flags into observeInputs' holder slot: i2 = 4
            // becomes 256 (changed) and i2 = 2 becomes 128 (unchanged). The mask 896 clears all
            // other bits, so the callback bits stay clear and observeInputs checks the callback
            // itself.
            holderSuper.observeInputs(
                objArr,
                (ActionHandler) rememberedValue6,
                composer,
                (i2 << 6) & 896
            );
          }
          // Closes the inner group, which is either the ratchet group or the group opened for no
          // keys.
          composer.endGroup(false);
        }
        composer.endGroup(false);
      }
    }
    RecomposeScope endRestart = composer.endRestartGroup();
    // When the composer returns a restart scope, a block holding this and the original i is
    // attached to it.
    if (endRestart != null) {
      endRestart.block = new RecomposeBlock(this, i);
    }
  }

  /**
   * Keys an observer on the callback and every input, and rebuilds it when the holder or the
   * callback changed.
   */
  public final void observeInputs(Object[] inputs, ActionHandler callback, Composer composer, int i) {
    composer.startRestartGroup(-2083052099);
    // Bit flags record which parameters changed since the previous composition.
    int ic;
    // Bits 16 and 32 hold the callback state (unchanged or changed), and bits 128 and 256 hold the
    // holder state. Each pair is computed here only when the caller left both of its bits clear.
    if ((i & 48) == 0) {
      ic = (composer.changed(callback) ? 32 : 16) | i;
    } else {
      ic = i;
    }
    if ((i & 384) == 0) {
      ic |= composer.changed(this) ? 256 : 128;
    }
    // The group's count is the input array length. Bit 4 is set if the length or any single input
    // changed.
    composer.startGroupWithCount(-358306546, inputs.length);
    ic |= composer.changed(inputs.length) ? 4 : 0;
    for (int i2 = 0; i2 < inputs.length; i2++) {
      int bit = composer.changed(inputs[i2]) ? 4 : 0;
      ic |= bit;
    }
    composer.endGroup(false);
    if ((ic & 14) == 0) {
      ic |= 2;
    }
    // 146 is 128 + 16 + 2, meaning the holder, callback and inputs are all unchanged, and only
    // then, with bit 1 clear, may the composer skip. For example, ic = 146 gives (146 & 147) ==
    // 146, so skipping is allowed, while a changed callback (32) prevents it.
    if (!composer.shouldExecute(ic & 1, (ic & 147) != 146)) {
      composer.skipToGroupEnd();
    } else {
      // The keys are the callback followed by every input, so seven inputs give eight keys.
      ArrayList list = new ArrayList(2);
      list.add(callback);
      if (inputs.length > 0) {
        list.ensureCapacity(list.size() + inputs.length);
        Collections.addAll(list, inputs);
      }
      Object[] keys = list.toArray(new Object[list.size()]);

      // (ic & 112) == 32 is true only when the callback was flagged as changed.
      boolean changed27 = composer.changed(this) | ((ic & 112) == 32);
      Object rememberedValue = composer.rememberedValue();
      if (changed27 || rememberedValue == ComposerCompanion.EMPTY) {
        rememberedValue = new InputObserver(this, callback, (byte) 1);
        composer.updateRememberedValue(rememberedValue);
      }
      AppUtilsKt2.rememberLatestArray(keys, (ActionHandler) rememberedValue, composer);
    }
    RecomposeScope endRestart = composer.endRestartGroup();
    if (endRestart != null) {
      endRestart.block = new ScopeBlock(this, inputs, callback, i, (byte) 15);
    }
  }

  public static final ItemRange clampToRange(ItemRange range, TextLayoutInput layoutInput) {
    int start = range.start;
    ParagraphLayout layout = layoutInput.paragraph;
    // lineEnd is what getLineEnd returns for endOffset - 1, and the range is measured against it.
    int lineEnd = layout.getLineEnd(layout.endOffset - 1, false);
    if (start >= lineEnd) {
      return null;
    }
    int end = range.end;
    // Only the end is clamped. With lineEnd 40, range 35..50 becomes 35..40, while range 40..45
    // already returned null above.
    return ItemRange.copy(range, null, Math.min(end, lineEnd), 11);
  }
}
