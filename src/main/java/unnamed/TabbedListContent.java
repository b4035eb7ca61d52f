/*
 * Draws a tabbed picker as Compose content, with kind choosing the role. Kind 0 fills the screen
 * with a background-colored surface whose content is a copy of this object with kind 1. Kind 1
 * builds a column by hand: a header row with a weighted title and a close button, a horizontally
 * scrolling row of filter chips built from tabs, a spacer, then the page chosen by pagerState.
 * Pages 0 and 1 show grids, the others lazy columns, and an empty list shows the shared
 * empty-state content instead; chip callbacks and list content lambdas are remembered and rebuilt
 * only when their inputs change.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ChipKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import kotlin.jvm.functions.Function3;

/**
 * Every field is final and is passed unchanged into the kind-1 copy built at kind 0, so both roles
 * read the same lists and callbacks.
 */
public final class TabbedListContent implements Function2 {
    /**
     * 0 draws the outer surface; any other value draws the column body.
     */
    public final byte kind;
    public final List firstList;
    public final HostScope host;
    public final Function2 parentLayout;
    /**
     * Passed to the page-0 grid builder in the slot where page 1 passes onItemClick.
     */
    public final Function1 firstEmptyContent;
    public final Function1 onAction;
    public final List secondList;
    public final Function1 onItemClick;
    public final List thirdList;
    /**
     * Read only by the page-2 list builder and part of its remember key.
     */
    public final AudioPlayerController filter;
    public final List fourthList;
    public final Function0 onClose;
    /**
     * Triples of numbers: page index, then two values for the chip label.
     */
    public final List tabs;
    /**
     * Current page: compared with each tab index to mark the selected chip and read once to pick
     * which list is shown.
     */
    public final MutableIntState pagerState;

    public TabbedListContent(List firstList, HostScope host, Function2 parentLayout, Function1 firstEmptyContent, Function1 onAction, List secondList, Function1 onItemClick, List thirdList, AudioPlayerController filter, List fourthList, Function0 onClose, List tabs, MutableIntState pagerState, byte kind) {
        this.kind = kind;
        this.firstList = firstList;
        this.host = host;
        this.parentLayout = parentLayout;
        this.firstEmptyContent = firstEmptyContent;
        this.onAction = onAction;
        this.secondList = secondList;
        this.onItemClick = onItemClick;
        this.thirdList = thirdList;
        this.filter = filter;
        this.fourthList = fourthList;
        this.onClose = onClose;
        this.tabs = tabs;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // The body runs when the low two bits of flags are not 2, or when the composer
                // cannot skip; otherwise skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The surface's content is the same fields with kind 1, wrapped by
                    // rememberComposableLambda under a fixed key so the same lambda instance is
                    // kept across recompositions.
                    Widgets.surface(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), null, ColorValue.background((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, 0.0F, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1777033043, true, new TabbedListContent(this.firstList, this.host, this.parentLayout, this.firstEmptyContent, this.onAction, this.secondList, onItemClick, this.thirdList, this.filter, this.fourthList, this.onClose, this.tabs, this.pagerState, (byte) 1), composer, 54), composer, 12582918, 122);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // Flags value handed to every empty-state content call below.
                Integer n = 6;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Modifier rootModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    // Root column stacks header, chips, spacer and page from the top, aligned to
                    // start.
                    MeasurePolicy boxPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int rootKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
                    Function0 shapeSpec = ComposeUiNode.Companion.getConstructor();
                    // Node protocol, repeated for each row: start a reusable node, create it when
                    // inserting or reuse the existing one, then set measure policy, composition
                    // locals, key hash and modifier in that order; each start needs a matching
                    // endNode, here at the end of the body.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(shapeSpec);
                    } else {
                        composer.useNode();
                    }
                    // The setter keys are kept in locals and reused for the two inner rows.
                    Function2 propertyKey = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeWriter.set(composer, propertyKey, boxPolicy);
                    Function2 propertyKey2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeWriter.set(composer, propertyKey2, rootLocals);
                    Function2 propertyKey3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeWriter.setInt(composer, rootKeyHash, propertyKey3);
                    NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), rootMaterialized);
                    Modifier modifierFactory = Modifier.Companion;
                    Modifier modifier = SizeModifiers.padding(SizeKt.fillMaxWidth(modifierFactory, 1.0f), 8.0f, 10.0f);
                    Alignment.Vertical verticalBias = Alignment.Companion.getCenterVertically();
                    MeasurePolicy headerRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalBias, composer, 48);
                    int headerKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(shapeSpec);
                    } else {
                        composer.useNode();
                    }
                    NodeWriter.set(composer, propertyKey, headerRowPolicy);
                    NodeWriter.set(composer, propertyKey2, headerLocals);
                    NodeWriter.setInt(composer, headerKeyHash, propertyKey3);
                    NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), headerMaterialized);
                    String title = StringResources_androidKt.stringResource(2131690066, composer, 0);
                    TextStyle density = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleLarge();
                    // Weight 1 with fill lets the title take all width the close button leaves,
                    // pushing the button to the row's end.
                    TextComposable.text(title, RowScopeInstance.INSTANCE.weight(SizeModifiers.padding(modifierFactory, 8.0f, 0.0f, 0.0f, 0.0f, 14), 1.0f, true), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, density, composer, 0, 0, 131068);
                    ComposableLambda closeIcon = ComposeUtils2.closeIconContent;
                    // Tapping the button calls onClose; its content comes from the shared
                    // closeIconContent.
                    ButtonKt.TextButton(this.onClose, null, false, null, null, null, null, null, null, (Function3) closeIcon, composer, 805306368, 510);
                    // Closes the header row; the root column stays open.
                    composer.endNode();
                    // The chip row fills the width and scrolls sideways from a remembered position
                    // starting at 0, so chips past the screen edge stay reachable.
                    Modifier scrollModifier = ScrollKt.horizontalScroll(SizeKt.fillMaxWidth(modifierFactory, 1.0f), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                    Modifier chipRowModifier = SizeModifiers.padding(scrollModifier, 12.0f, 0.0f, 2);
                    // Chips are spaced 6 apart and top-aligned.
                    MeasurePolicy chipRowPolicy = RowKt.rowMeasurePolicy(SizeModifiers.spacedBy(6.0f), Alignment.Companion.getTop(), composer, 6);
                    int chipRowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap chipRowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier chipRowMaterialized = ComposedModifierKt.materializeModifier(composer, chipRowModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(shapeSpec);
                    } else {
                        composer.useNode();
                    }
                    NodeWriter.set(composer, propertyKey, chipRowPolicy);
                    NodeWriter.set(composer, propertyKey2, chipRowLocals);
                    NodeWriter.setInt(composer, chipRowKeyHash, propertyKey3);
                    NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), chipRowMaterialized);
                    // The loop sits in its own replace group because the chip count follows tabs
                    // and can change between passes.
                    composer.startReplaceGroup(715362569);
                    Iterator iterator = this.tabs.iterator();
                    MutableIntState pagerState = this.pagerState;
                    // Sentinel that rememberedValue returns when nothing has been stored in the
                    // slot yet.
                    Object emptySlot = Composer.Companion.getEmpty();
                    // One selectable chip per tab entry (index, label values)
                    while (iterator.hasNext()) {
                        // Each tab is a Triple whose first is the page index and whose second and third are the
                        // two label values. All three must be Numbers or the casts throw.
                        Triple tab = (Triple) iterator.next();
                        int tabIndex = ((Number) tab.getFirst()).intValue();
                        int labelFirst = ((Number) tab.getSecond()).intValue();
                        int labelSecond = ((Number) tab.getThird()).intValue();
                        // For pagerState 1, only a tab whose index is 1 is selected; no chip is
                        // selected if no tab matches.
                        boolean selected = pagerState.getIntValue() == tabIndex;
                        boolean changed = composer.changed(tabIndex);
                        Object onSelect = composer.rememberedValue();
                        // Each chip's callback lives in its own remembered slot and is rebuilt
                        // only when the tab index changes or the slot is empty, e.g. a tab with
                        // index 2 gets SocketOpener(2, pagerState, 0).
                        if (changed || onSelect == emptySlot) {
                            onSelect = new SocketOpener(tabIndex, pagerState, (byte) 0);
                            composer.updateRememberedValue(onSelect);
                        }
                        // The label lambda, built from the two label values, is remembered under a
                        // fixed key.
                        ChipKt.FilterChip(selected, (Function0) onSelect, (Function2) ComposableLambdaKt.rememberComposableLambda(-1025317912, true, new VersionLabelContent(labelFirst, labelSecond), composer, 54), null, false, null, null, null, null, null, null, null, composer, 384, 0, 4088);
                    }
                    // Ends the loop group, then the chip-row node.
                    composer.endReplaceGroup();
                    composer.endNode();
                    // Leaves 6 between the chips and the page content.
                    SpacerKt.Spacer(SizeModifiers.height(modifierFactory, 6.0f), composer, 0);
                    ComposableLambda emptyContent = ComposeUtils2.emptyStateContent;
                    // Page choice: 0 and 1 are grids over firstList and secondList, 2 is a column
                    // over thirdList, and any other value, such as 3, -1 or 7, is a column over
                    // fourthList.
                    int intValue = pagerState.getIntValue();
                    HostScope hostScope = this.host;
                    Function2 parentLayout = this.parentLayout;
                    Function1 onAction = this.onAction;
                    if (intValue == 0) {
                        // Each page opens an outer group with its own key and an inner group for
                        // the empty or filled case, closed by the two endReplaceGroup calls; the
                        // distinct keys keep a page's slots from being reused by another page or
                        // case.
                        composer.startReplaceGroup(1998825753);
                        List list = this.firstList;
                        // An empty list shows the shared emptyStateContent instead of a grid.
                        if (list.isEmpty()) {
                            composer.startReplaceGroup(1998825534);
                            emptyContent.invoke(composer, n);
                        } else {
                            composer.startReplaceGroup(1834088875);
                            // Both grids use the same mj1 cell spec with 110, 8 padding on all
                            // sides and 6 spacing both ways.
                            mj1 gridCells = new mj1(110.0f);
                            PaddingValues padding = SizeModifiers.paddingValues(8.0f, 8.0f, 8.0f, 8.0f);
                            Arrangement.HorizontalOrVertical arrangement = SizeModifiers.spacedBy(6.0f);
                            Arrangement.HorizontalOrVertical arrangement2 = SizeModifiers.spacedBy(6.0f);
                            // The grid content is rebuilt when the list, host or parentLayout
                            // instance, firstEmptyContent or onAction changes, and reused
                            // otherwise so the grid is not handed a new content function every
                            // pass.
                            boolean changed = composer.changedInstance(list) | composer.changedInstance(hostScope) | composer.changedInstance(parentLayout);
                            Function1 firstEmptyContent = this.firstEmptyContent;
                            boolean changedAny = changed | composer.changed(firstEmptyContent) | composer.changed(onAction);
                            Object cached = composer.rememberedValue();
                            if (changedAny || cached == emptySlot) {
                                // Tag 0 here; page 1 passes onItemClick and tag 1 in the same
                                // slots.
                                GridContentLambda gridContent = new GridContentLambda(list, hostScope, parentLayout, firstEmptyContent, onAction, (byte) 0);
                                composer.updateRememberedValue(gridContent);
                                cached = gridContent;
                            }
                            Function1 content = (Function1) cached;
                            LazyGridDslKt.LazyVerticalGrid(gridCells, null, null, padding, false, arrangement2, arrangement, null, false, null, content, composer, 1772544, 0, 918);
                        }
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                    } else if (intValue == 1) {
                        composer.startReplaceGroup(1998855400);
                        List list2 = this.secondList;
                        if (list2.isEmpty()) {
                            composer.startReplaceGroup(1998855166);
                            emptyContent.invoke(composer, n);
                        } else {
                            composer.startReplaceGroup(1835008893);
                            mj1 gridCells2 = new mj1(110.0f);
                            PaddingValues padding2 = SizeModifiers.paddingValues(8.0f, 8.0f, 8.0f, 8.0f);
                            Arrangement.HorizontalOrVertical arrangement3 = SizeModifiers.spacedBy(6.0f);
                            Arrangement.HorizontalOrVertical arrangement4 = SizeModifiers.spacedBy(6.0f);
                            // Same invalidation as page 0 with onItemClick in place of
                            // firstEmptyContent.
                            boolean changed = composer.changedInstance(list2) | composer.changedInstance(hostScope) | composer.changedInstance(parentLayout);
                            Function1 onItemClick = this.onItemClick;
                            boolean changedAny = changed | composer.changed(onItemClick) | composer.changed(onAction);
                            Object cached = composer.rememberedValue();
                            if (changedAny || cached == emptySlot) {
                                GridContentLambda gridContent2 = new GridContentLambda(list2, hostScope, parentLayout, onItemClick, onAction, (byte) 1);
                                composer.updateRememberedValue(gridContent2);
                                cached = gridContent2;
                            }
                            Function1 content2 = (Function1) cached;
                            LazyGridDslKt.LazyVerticalGrid(gridCells2, null, null, padding2, false, arrangement4, arrangement3, null, false, null, content2, composer, 1772544, 0, 918);
                        }
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                    } else if (intValue != 2) {
                        composer.startReplaceGroup(1998937589);
                        List list3 = this.fourthList;
                        if (list3.isEmpty()) {
                            composer.startReplaceGroup(1998937566);
                            emptyContent.invoke(composer, n);
                        } else {
                            composer.startReplaceGroup(1998938736);
                            PaddingValues padding3 = SizeModifiers.paddingValues(8.0f, 8.0f, 8.0f, 8.0f);
                            // Only the list and onAction decide whether the column content is
                            // rebuilt.
                            boolean changed = composer.changedInstance(list3) | composer.changed(onAction);
                            Object cached = composer.rememberedValue();
                            if (changed || cached == emptySlot) {
                                ListContentLambda listContent = new ListContentLambda(list3, onAction, (byte) 10);
                                composer.updateRememberedValue(listContent);
                                cached = listContent;
                            }
                            LazyDslKt.LazyColumn(null, null, padding3, false, null, null, null, false, null, (Function1) cached, composer, 384, 507);
                        }
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1998887130);
                        List list4 = this.thirdList;
                        if (list4.isEmpty()) {
                            composer.startReplaceGroup(1998886238);
                            emptyContent.invoke(composer, n);
                        } else {
                            composer.startReplaceGroup(1998888184);
                            PaddingValues padding4 = SizeModifiers.paddingValues(8.0f, 8.0f, 8.0f, 8.0f);
                            boolean listChanged = composer.changedInstance(list4);
                            AudioPlayerController audioPlayerController = this.filter;
                            // Page 2 content depends on the list, filter, parentLayout and host,
                            // each compared by instance.
                            boolean changedAny = listChanged | composer.changedInstance(audioPlayerController) | composer.changedInstance(parentLayout) | composer.changedInstance(hostScope);
                            Object cached = composer.rememberedValue();
                            if (changedAny || cached == emptySlot) {
                                // Tag 3 and the four inputs above are fixed into the remembered
                                // lambda until one of them changes.
                                SwitchLambda switchLambda = new SwitchLambda(list4, audioPlayerController, parentLayout, hostScope, (byte) 3);
                                composer.updateRememberedValue(switchLambda);
                                cached = switchLambda;
                            }
                            LazyDslKt.LazyColumn(null, null, padding4, false, null, null, null, false, null, (Function1) cached, composer, 384, 507);
                        }
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                    }
                    // Closes the root column node opened before the header row.
                    composer.endNode();
                } else {
                    // Skipped pass: the previous layout stays.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
