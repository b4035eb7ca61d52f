package unnamed.librarycopy;

import unnamed.*;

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
 * Library code that the compiler merged into ComposeContentLambda (foundation BoxWithConstraints/SubcomposeLayout content, material3 Scaffold body content (kind 25),
 * restarts of ContextMenuScope.Content, Transition.animateTo and ExposedDropdownMenuDefaults.TrailingIcon (kinds 12-14),
 * Compose runtime slot removal, text context menu, LazyVerticalGrid adaptive cells, lazy layout item and measure).
 * The build uses the real libraries; this copy stays out of it.
 */
public final class ComposeContentLambda implements Lambda2 {
   public final Object invokeLibraryKinds(Object first, Object second) {
      byte kind = this.kind;
      Object empty = Composer.Companion.getEmpty();
      Unit unit = Unit.INSTANCE;
      Object state = this.state;
      Object receiver = this.receiver;
      switch (kind) {
         case 4:
            {
               ComposableBlock block = (ComposableBlock) receiver;
               ConstraintsScope scope = (ConstraintsScope) state;
               UiComposer composer = (UiComposer) first;
               int changed = (Integer) second;
               if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                  // The block always receives 0 as its changed flags; kind 25 does the same with a
                  // pane scope.
                  block.call(scope, composer, 0);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 5:
            {
               MeasureDelegate delegate = (MeasureDelegate) receiver;
               ComposableBlock block = (ComposableBlock) state;
               SubcomposeScope scope = (SubcomposeScope) first;
               ConstraintsBox constraints = (ConstraintsBox) second;
               // The block is wrapped as kind 4 with a scope built from these constraints, so it
               // composes knowing the constraints it is measured under.
               ConstraintsScope constraintsScope = new ConstraintsScope(scope, constraints.value);
               ComposeContentLambda content = new ComposeContentLambda(block, constraintsScope, (byte) 4);
               return delegate.measure(scope, scope.subcompose(new ComposableBlock(-431986394, true, content), unit), constraints.value);
            }
         case 11:
            {
               RememberManager manager = (RememberManager) receiver;
               SlotWriter writer = (SlotWriter) state;
               int slot = (Integer) first;
               // Abandoned observers are collected into the manager's abandoning set, skipped
               // markers are ignored, remember holders are forgotten and releasable nodes are
               // released. Any other slot value is left alone.
               if (second instanceof AbandonedObserver) {
                  AbandonedObserver observer = (AbandonedObserver) second;
                  ((ObserverSet) manager.abandoning).add(observer);
               } else if (!(second instanceof SkippedMarker)) {
                  if (second instanceof RememberObserverHolder) {
                     // The slot is checked before it is forgotten; the releasable branch does the
                     // same.
                     SlotDebug.check(writer, slot, second);
                     manager.forget((RememberObserverHolder) second);
                  } else if (second instanceof ReleasableNode) {
                     SlotDebug.check(writer, slot, second);
                     ((ReleasableNode) second).release();
                  }
               }
               return unit;
            }
         case 12:
            {
               DrawableContent content = (DrawableContent) receiver;
               DrawState drawState = (DrawState) state;
               UiComposer composer = (UiComposer) first;
               ((Integer) second).getClass();
               content.draw(drawState, composer, UiSupport.updateChangedFlags(1));
               return unit;
            }
         case 13:
            {
               ItemContent content = (ItemContent) receiver;
               ItemState itemState = (ItemState) state;
               UiComposer composer = (UiComposer) first;
               ((Integer) second).getClass();
               content.show(itemState, composer, UiSupport.updateChangedFlags(1));
               return unit;
            }
         case 14:
            {
               SectionContent content = (SectionContent) receiver;
               SectionState sectionState = (SectionState) state;
               UiComposer composer = (UiComposer) first;
               ((Integer) second).getClass();
               content.present(sectionState, composer, UiSupport.updateChangedFlags(1));
               return unit;
            }
         case 15:
            {
               TextMenuSource source = (TextMenuSource) receiver;
               TextMenuSession session = (TextMenuSession) state;
               UiComposer composer = (UiComposer) first;
               int changed = (Integer) second;
               if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                  boolean sourceChanged = composer.changed(source);
                  Object menuData = composer.rememberedValue();
                  // The derived state is rebuilt only when the source changes. Reading its value
                  // below ties this composition to changes in the menu data.
                  if (sourceChanged || menuData == empty) {
                     menuData = DerivedStates.derived(new PropertyRef(0, source, TextMenuSource.class, "data",
                           "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0,
                           (byte) 1));
                     composer.updateRememberedValue(menuData);
                  }
                  TextMenus.menu(session, (TextMenuData) ((ValueState) menuData).getValue(), composer, 0);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 16:
            {
               TextMenuSession session = (TextMenuSession) receiver;
               TextMenuData data = (TextMenuData) state;
               UiComposer composer = (UiComposer) first;
               ((Integer) second).getClass();
               TextMenus.menu(session, data, composer, RecomposeScopeImplKt.updateChangedFlags(1));
               return unit;
            }
         case 22:
            {
               // Splits the available width into equally sized grid columns.
               MinSizeCells cells = (MinSizeCells) receiver;
               SpacingArrangement arrangement = (SpacingArrangement) state;
               DensityScope density = (DensityScope) first;
               ConstraintsBox constraints = (ConstraintsBox) second;
               // An unbounded width would make the column count meaningless, so it is rejected
               // before any arithmetic.
               if (ConstraintsBox.maxWidth(constraints.value) == Integer.MAX_VALUE) {
                  Requirements.fail("LazyVerticalGrid's width should be bound by parent.");
               }
               int maxWidth = ConstraintsBox.maxWidth(constraints.value);
               int spacing = density.roundToPx(arrangement.spacing());
               // The number of columns is the most that fit at the minimum size with spacing
               // between them, and never below 1. Example: width 1000, spacing 10, minimum 100
               // gives (1000 + 10) / (100 + 10) = 9 columns.
               int count = Math.max((maxWidth + spacing) / (density.roundToPx(cells.minSize) + spacing), 1);
               // Spacing is taken out only between columns, not at the edges. With 9 columns and
               // spacing 10 that removes 80, leaving 920.
               int usable = maxWidth - (count - 1) * spacing;
               int cellWidth = usable / count;
               int remainder = usable % count;
               ArrayList list = new ArrayList<>(count);
               for (int column = 0; column < count; column++) {
                  // The leftover pixels go one each to the first columns, so the widths add up
                  // exactly to the usable width. Example: 920 / 9 is 102 remainder 2, so the
                  // widths are 103, 103 and then seven of 102.
                  list.add(Integer.valueOf((column < remainder ? 1 : 0) + cellWidth));
               }
               int[] sizes = CollectionUtils.toIntArray(list);
               int[] positions = new int[sizes.length];
               // Positions are filled in by the arrangement, left to right, for the full width.
               arrangement.arrange(density, maxWidth, sizes, LayoutDir.Ltr, positions);
               return new GridSlots(sizes, positions, (byte) 4);
            }
         case 23:
            {
               LazyItemContent content = (LazyItemContent) receiver;
               LazyItemHolder holder = (LazyItemHolder) state;
               UiComposer composer = (UiComposer) first;
               int changed = (Integer) second;
               if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                  ItemProviderView provider = (ItemProviderView) content.itemProvider.get();
                  int index = holder.index;
                  Object key = holder.key;
                  // The stored index is trusted only while it is in range and still holds the same
                  // key. Otherwise the key is looked up again, and the holder is updated only when
                  // the key was found.
                  if (index >= provider.itemCount() || !provider.keyAt(index).equals(key)) {
                     index = provider.indexOfKey(key);
                     if (index != -1) {
                        holder.index = index;
                     }
                  }
                  // When the key is gone the index stays -1 and no item is composed. Both branches
                  // still open a group, which the shared endGroup below closes.
                  if (index != -1) {
                     composer.startReplaceGroup(-1664741271);
                     LazyItems.item(provider, content.saveableHolder, index, holder.key, composer, 0);
                  } else {
                     composer.startReplaceGroup(-1668376610);
                  }
                  composer.endGroup(false);
                  boolean holderChanged = composer.changedInstance(holder);
                  Object effect = composer.rememberedValue();
                  // The disposable effect is keyed on the item key, and its lambda is rebuilt when
                  // the holder instance changes.
                  if (holderChanged || effect == empty) {
                     effect = new HolderLambda(holder, (byte) 16);
                     composer.updateRememberedValue(effect);
                  }
                  Effects.disposableEffect(key, (ActionHandler) effect, composer);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 24:
            {
               LazyItemContent content = (LazyItemContent) receiver;
               LazyMeasurer measurer = (LazyMeasurer) state;
               SubcomposeScope scope = (SubcomposeScope) first;
               ConstraintsBox constraints = (ConstraintsBox) second;
               // The measure scope combines the item content with the subcompose scope, and the
               // measurer receives the raw constraints value.
               return measurer.measure(new LazyMeasureScope(content, scope), constraints.value);
            }
         case 25:
            {
               ComposableBlock block = (ComposableBlock) receiver;
               PaneScope pane = (PaneScope) state;
               UiComposer composer = (UiComposer) first;
               int changed = (Integer) second;
               if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                  block.call(pane, composer, 0);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
      }
      return null;
   }
}
