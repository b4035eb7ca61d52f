package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Content lambda whose kind picks the behaviour. Kind 0 wraps the screen in an outer container.
 * Any other value draws the tabbed screen itself.
 */
public final class TabbedListContent implements Function2 {
    public final byte kind;
    public final List firstList;
    public final HostScope host;
    public final Function2 parentLayout;
    public final Function1 firstEmptyContent;
    public final Function1 onAction;
    public final List secondList;
    public final Function1 onItemClick;
    public final List thirdList;
    public final AudioPlayerController filter;
    public final List fourthList;
    public final Function0 onClose;
    public final List tabs;
    public final ImageLoadCallback pagerState;

    public TabbedListContent(List firstList, HostScope host, Function2 parentLayout, Function1 firstEmptyContent, Function1 onAction, List secondList, Function1 onItemClick, List thirdList, AudioPlayerController filter, List fourthList, Function0 onClose, List tabs, ImageLoadCallback pagerState, byte kind) {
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
        // Only 0 is special. Kind 1 and every other value take the default branch.
        switch (kind) {
            case 0: {
                vi0 composer = (vi0) composerArg;
                int flags = (Integer) flagsArg;
                // When T reports no work, W is called instead and nothing is emitted for this
                // pass.
                if (composer.T(flags & 1, (flags & 3) != 2)) {
                    // The inner content is this same class with kind 1, so it runs the default
                    // branch. Every field is copied unchanged, so a new field must be passed here
                    // too.
                    st3.a(pm3.c, null, ((ee0) composer.k(ge0.a)).n, 0L, 0.0F, null, ui.a0(-1777033043, new TabbedListContent(this.firstList, this.host, this.parentLayout, this.firstEmptyContent, this.onAction, this.secondList, onItemClick, this.thirdList, this.filter, this.fourthList, this.onClose, this.tabs, this.pagerState, (byte) 1), composer), composer, 12582918, 122);
                } else {
                    composer.W();
                }
                return unit;
            }
            default: {
                vi0 composer = (vi0) composerArg;
                int flags = (Integer) flagsArg;
                // Passed as the flags argument to the empty-state content on every page.
                Integer n = 6;
                if (composer.T(flags & 1, (flags & 3) != 2)) {
                    zg2 rootModifier = ui.h0(pm3.c, new q94((byte) 21));
                    oe0 boxPolicy = ne0.a(ei.c, m43.p, composer, 0);
                    int rootKeyHash = Long.hashCode(composer.T);
                    wv2 rootLocals = composer.m();
                    zg2 rootMaterialized = ds0.t(composer, rootModifier);
                    ij0 shapeSpec = li0.b;
                    // Each f0 opens a node that a later q(true) closes, in nesting order. The
                    // header row closes before the chip row opens, the chip row closes after its
                    // loop, and this root closes last. Dropping or reordering one breaks the group
                    // structure.
                    composer.f0();
                    if (composer.S) {
                        composer.l(shapeSpec);
                    } else {
                        composer.p0();
                    }
                    ze propertyKey = li0.f;
                    // These property writes apply to the node just opened, so they must follow it.
                    sc2.z(composer, propertyKey, boxPolicy);
                    ze propertyKey2 = li0.e;
                    sc2.z(composer, propertyKey2, rootLocals);
                    ze propertyKey3 = li0.g;
                    sc2.k(composer, rootKeyHash, propertyKey3);
                    sc2.u(composer, li0.h);
                    sc2.z(composer, li0.d, rootMaterialized);
                    wg2 modifierFactory = wg2.a;
                    zg2 modifier = qf4.S(pm3.d(modifierFactory, 1.0f), 8.0f, 10.0f);
                    so verticalBias = m43.m;
                    ma3 headerRowPolicy = la3.a(ei.a, verticalBias, composer, 48);
                    int headerKeyHash = Long.hashCode(composer.T);
                    wv2 headerLocals = composer.m();
                    zg2 headerMaterialized = ds0.t(composer, modifier);
                    composer.f0();
                    if (composer.S) {
                        composer.l(shapeSpec);
                    } else {
                        composer.p0();
                    }
                    sc2.z(composer, propertyKey, headerRowPolicy);
                    sc2.z(composer, propertyKey2, headerLocals);
                    is.t(headerKeyHash, composer, propertyKey3, composer, li0.h);
                    sc2.z(composer, li0.d, headerMaterialized);
                    String title = nc2.x(2131690066, composer);
                    e14 density = ((p64) composer.k(r64.a)).g;
                    h04.b(title, qf4.V(modifierFactory, 8.0f, 0.0f, 0.0f, 0.0f, 14).c(new yy1(1.0f, true)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, density, composer, 0, 0, 131068);
                    ng0 closeIcon = ComposeUtils2.closeIconContent;
                    n40.r(this.onClose, null, false, null, null, null, closeIcon, composer, 805306368, 510);
                    composer.q(true);
                    zg2 scrollModifier = o40.K(pm3.d(modifierFactory, 1.0f), o40.I(composer), false);
                    zg2 chipRowModifier = qf4.T(scrollModifier, 12.0f, 0.0f, 2);
                    ma3 chipRowPolicy = la3.a(new ci(6.0f, true, new ch0((byte) 2)), m43.l, composer, 6);
                    int chipRowKeyHash = Long.hashCode(composer.T);
                    wv2 chipRowLocals = composer.m();
                    zg2 chipRowMaterialized = ds0.t(composer, chipRowModifier);
                    composer.f0();
                    if (composer.S) {
                        composer.l(shapeSpec);
                    } else {
                        composer.p0();
                    }
                    sc2.z(composer, propertyKey, chipRowPolicy);
                    sc2.z(composer, propertyKey2, chipRowLocals);
                    is.t(chipRowKeyHash, composer, propertyKey3, composer, li0.h);
                    sc2.z(composer, li0.d, chipRowMaterialized);
                    // Opens a group around the chip loop, which the q(false) after the loop
                    // closes.
                    composer.c0(715362569);
                    Iterator iterator = this.tabs.iterator();
                    ImageLoadCallback pagerState = this.pagerState;
                    v64 emptySlot = pi0.a;
                    // One selectable chip per tab entry (index, label values)
                    while (iterator.hasNext()) {
                        // Each tab is a Triple whose first is the page index and whose second and third are the
                        // two label values. All three must be Numbers or the casts throw.
                        Triple tab = (Triple) iterator.next();
                        int tabIndex = ((Number) tab.getFirst()).intValue();
                        int labelFirst = ((Number) tab.getSecond()).intValue();
                        int labelSecond = ((Number) tab.getThird()).intValue();
                        // A chip is selected when its index equals the current page. Tabs with
                        // duplicate indices are selected together.
                        boolean selected = pagerState.g() == tabIndex;
                        // The select handler is cached in the slot and rebuilt only when tabIndex
                        // changes or the slot is still empty.
                        boolean changed = composer.e(tabIndex);
                        Object onSelect = composer.Q();
                        if (changed || onSelect == emptySlot) {
                            onSelect = new SocketOpener(tabIndex, pagerState, (byte) 0);
                            composer.m0(onSelect);
                        }
                        pb0.b(selected, (Function0) onSelect, ui.a0(-1025317912, new VersionLabelContent(labelFirst, labelSecond), composer), null, false, null, null, null, null, null, composer, 384, 4088);
                    }
                    composer.q(false);
                    composer.q(true);
                    re2.d(composer, pm3.f(modifierFactory, 6.0f));
                    ng0 emptyContent = ComposeUtils2.emptyStateContent;
                    int intValue = pagerState.g();
                    HostScope hostScope = this.host;
                    Function2 parentLayout = this.parentLayout;
                    Function1 onAction = this.onAction;
                    // The page index picks the content. 0 is the first grid, 1 the second grid, 2
                    // the third list, and any other value, including out-of-range ones, the fourth
                    // list. Each page shows emptyContent when its list is empty.
                    if (intValue == 0) {
                        // Every branch opens two groups and closes both with its two q(false)
                        // calls, so each path leaves the group depth unchanged.
                        composer.c0(1998825753);
                        List list = this.firstList;
                        if (list.isEmpty()) {
                            composer.c0(1998825534);
                            emptyContent.e(composer, n);
                        } else {
                            composer.c0(1834088875);
                            mj1 gridCells = new mj1(110.0f);
                            js2 padding = new js2(8.0f, 8.0f, 8.0f, 8.0f);
                            ci arrangement = new ci(6.0f, true, new ch0((byte) 2));
                            ci arrangement2 = new ci(6.0f, true, new ch0((byte) 2));
                            // The grid content is remembered across passes and recreated only when
                            // one of these inputs changes. i checks the list and scope objects,
                            // and g checks the callbacks.
                            boolean changed = composer.i(list) | composer.i(hostScope) | composer.i(parentLayout);
                            Function1 firstEmptyContent = this.firstEmptyContent;
                            boolean changedAny = changed | composer.g(firstEmptyContent) | composer.g(onAction);
                            Object cached = composer.Q();
                            if (changedAny || cached == emptySlot) {
                                // On the first page the callback slot holds firstEmptyContent. The
                                // second page puts onItemClick in the same slot.
                                GridContentLambda gridContent = new GridContentLambda(list, hostScope, parentLayout, firstEmptyContent, onAction, (byte) 0);
                                composer.m0(gridContent);
                                cached = gridContent;
                            }
                            Function1 content = (Function1) cached;
                            // Both grid pages use the same 110 cell setting, 8 padding and 6
                            // spacing, so change them together.
                            vv.E(gridCells, null, null, padding, arrangement2, arrangement, null, false, null, content, composer, 1772544, 918);
                        }
                        composer.q(false);
                        composer.q(false);
                    } else if (intValue == 1) {
                        composer.c0(1998855400);
                        List list2 = this.secondList;
                        if (list2.isEmpty()) {
                            composer.c0(1998855166);
                            emptyContent.e(composer, n);
                        } else {
                            composer.c0(1835008893);
                            mj1 gridCells2 = new mj1(110.0f);
                            js2 padding2 = new js2(8.0f, 8.0f, 8.0f, 8.0f);
                            ci arrangement3 = new ci(6.0f, true, new ch0((byte) 2));
                            ci arrangement4 = new ci(6.0f, true, new ch0((byte) 2));
                            boolean changed = composer.i(list2) | composer.i(hostScope) | composer.i(parentLayout);
                            Function1 onItemClick = this.onItemClick;
                            boolean changedAny = changed | composer.g(onItemClick) | composer.g(onAction);
                            Object cached = composer.Q();
                            if (changedAny || cached == emptySlot) {
                                GridContentLambda gridContent2 = new GridContentLambda(list2, hostScope, parentLayout, onItemClick, onAction, (byte) 1);
                                composer.m0(gridContent2);
                                cached = gridContent2;
                            }
                            Function1 content2 = (Function1) cached;
                            vv.E(gridCells2, null, null, padding2, arrangement4, arrangement3, null, false, null, content2, composer, 1772544, 918);
                        }
                        composer.q(false);
                        composer.q(false);
                    } else if (intValue != 2) {
                        composer.c0(1998937589);
                        List list3 = this.fourthList;
                        if (list3.isEmpty()) {
                            composer.c0(1998937566);
                            emptyContent.e(composer, n);
                        } else {
                            composer.c0(1998938736);
                            js2 padding3 = new js2(8.0f, 8.0f, 8.0f, 8.0f);
                            // Only the list and onAction key this cache.
                            boolean changed = composer.i(list3) | composer.g(onAction);
                            Object cached = composer.Q();
                            if (changed || cached == emptySlot) {
                                ListContentLambda listContent = new ListContentLambda(list3, onAction, (byte) 10);
                                composer.m0(listContent);
                                cached = listContent;
                            }
                            ui.g(null, null, padding3, null, null, null, false, null, (Function1) cached, composer, 384, 507);
                        }
                        composer.q(false);
                        composer.q(false);
                    } else {
                        composer.c0(1998887130);
                        List list4 = this.thirdList;
                        if (list4.isEmpty()) {
                            composer.c0(1998886238);
                            emptyContent.e(composer, n);
                        } else {
                            composer.c0(1998888184);
                            js2 padding4 = new js2(8.0f, 8.0f, 8.0f, 8.0f);
                            boolean listChanged = composer.i(list4);
                            AudioPlayerController audioPlayerController = this.filter;
                            // The third page also keys on filter, parentLayout and hostScope,
                            // because SwitchLambda captures all four.
                            boolean changedAny = listChanged | composer.i(audioPlayerController) | composer.i(parentLayout) | composer.i(hostScope);
                            Object cached = composer.Q();
                            if (changedAny || cached == emptySlot) {
                                SwitchLambda switchLambda = new SwitchLambda(list4, audioPlayerController, parentLayout, hostScope, (byte) 3);
                                composer.m0(switchLambda);
                                cached = switchLambda;
                            }
                            ui.g(null, null, padding4, null, null, null, false, null, (Function1) cached, composer, 384, 507);
                        }
                        composer.q(false);
                        composer.q(false);
                    }
                    // Closes the root node opened first.
                    composer.q(true);
                } else {
                    composer.W();
                }
                return unit;
            }
        }
    }
}
