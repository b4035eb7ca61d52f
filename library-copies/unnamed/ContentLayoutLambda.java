/*
 * Layout body function that wraps a caller-supplied Function2 in one of eight variants, chosen by
 * a kind byte fixed at construction. Each call takes a Composer and an int of flags. When the
 * composer allows execution, seven variants open a node, write four properties into it, invoke the
 * wrapped body with the same composer and 0, and close the node. Kind 6 instead runs the body
 * under a provided text style. When execution is not allowed, the composer skips to the group end
 * and the body never runs. Every path returns Unit.
 */
package unnamed;

/**
 * Both fields are final, so the same kind and body serve every invocation and one instance can be
 * called repeatedly.
 */
public final class ContentLayoutLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 through 6 pick their own case, and any other byte
     * value, including negatives, falls to the default branch.
     */
    public final byte kind;
    public final Function2 body;

    /**
     * Arguments arrive body first and kind second, the reverse of the field order, so callers pass
     * the byte last.
     */
    public ContentLayoutLambda(Function2 function2, byte b) {
        this.kind = b;
        this.body = function2;
    }

    /**
     * obj must be a Composer and obj2 a Number, or the casts throw ClassCastException. The wrapped
     * body is always invoked with the literal 0, not with the incoming flags.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        // Hoisted shared values: the empty padding value is the starting modifier in several
        // branches, and Unit is the common return.
        EmptyPaddingValues emptyPaddingValues = EmptyPaddingValues.EMPTY;
        Unit unit = Unit.INSTANCE;
        Function2 function2 = this.body;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                int i = ((Number) obj2).intValue();
                // Only the low two bits of the flags reach shouldExecute: 2 gives (0, false), 3
                // gives (1, true), and 0 gives (0, true). On a false answer, the else branch skips
                // the group without emitting a node.
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    // Kind 0 modifier: the empty value padded by smallPadding, with an alignment
                    // on alignmentKeyQ appended after the padding.
                    ModifierChain modifierChainWithPadding$default = AvisoAgendaHelper.withPadding$default(emptyPaddingValues, ComponentFactory.smallPadding);
                    AlignmentKey alignmentKey = AppTheme.alignmentKeyQ;
                    ModifierChain modifierChainThen = modifierChainWithPadding$default.then(new AlignmentModifier(alignmentKey));
                    // The measure helper, composer hash, current snapshot and composed modifier
                    // are all computed before startNode is called.
                    MeasureHelper measureHelperCreate = Policies.create(AppTheme.layoutOptions, false);
                    int iComposerHash = ComposeUtils.composerHash(composer);
                    ComposerSnapshot composerSnapshotCurrentSnapshot = composer.currentSnapshot();
                    ModifierChain modifierChainComposeModifier = LayoutNodeUtils.composeModifier(composer, modifierChainThen);
                    // getClass serves only as a null check here: it throws NullPointerException if
                    // defaults is null and otherwise has no effect.
                    Defaults2.defaults.getClass();
                    ShapeSpec shapeSpec = Tokens.shapes;
                    composer.startNode();
                    // A fresh node is created from the shapes spec only while the composer is
                    // inserting; otherwise the existing node is reused. The property writes below
                    // apply in both cases.
                    if (composer.inserting) {
                        composer.createNode(shapeSpec);
                    } else {
                        composer.useNode();
                    }
                    // Properties are written in a fixed order: measure helper, snapshot, the
                    // optional hash update, then the composed modifier.
                    NodeWriter.set(composer, Tokens.textStyleSmall, measureHelperCreate);
                    NodeWriter.set(composer, Tokens.textStyleMedium, composerSnapshotCurrentSnapshot);
                    PropertyKey property = Tokens.textStyleLabel;
                    // The hash update runs on insertion or when the stored hash differs from the
                    // one computed above, so a reused node with an unchanged hash skips it.
                    if (composer.inserting || !ObjectEquality.equal(composer.currentHash(), iComposerHash)) {
                        SharedOutlines.updateCompositeHash(iComposerHash, composer, iComposerHash, property);
                    }
                    NodeWriter.set(composer, Tokens.textStyleLarge, modifierChainComposeModifier);
                    // The body runs between startNode and endNode with the same composer, so
                    // anything it writes through that composer happens while this node is open.
                    function2.invoke(composer, 0);
                    // Closes the node opened above; each executed path pairs one startNode with
                    // one endNode(true).
                    composer.endNode(true);
                } else {
                    // On this path the body is not invoked and no properties are written.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int i2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
                    // Kind 1 starts from a FractionalModifier with fraction 1.0 instead of the
                    // empty value, pads it by largePadding and aligns it on alignmentKeyP. The
                    // rest of its node sequence matches kind 0.
                    FractionalModifier fractionalModifier = new FractionalModifier(1.0f, false);
                    ModifierChain modifierChainWithPadding$default2 = AvisoAgendaHelper.withPadding$default(fractionalModifier, ComponentFactory.largePadding);
                    AlignmentKey alignmentKey2 = AppTheme.alignmentKeyP;
                    ModifierChain modifierChainThen2 = modifierChainWithPadding$default2.then(new AlignmentModifier(alignmentKey2));
                    // Passes the same false flag as kind 0; only the default branch passes true.
                    MeasureHelper measureHelperCreate2 = Policies.create(AppTheme.layoutOptions, false);
                    int iComposerHash2 = ComposeUtils.composerHash(composer2);
                    ComposerSnapshot composerSnapshotCurrentSnapshot2 = composer2.currentSnapshot();
                    ModifierChain modifierChainComposeModifier2 = LayoutNodeUtils.composeModifier(composer2, modifierChainThen2);
                    Defaults2.defaults.getClass();
                    ShapeSpec shapeSpec2 = Tokens.shapes;
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(shapeSpec2);
                    } else {
                        composer2.useNode();
                    }
                    NodeWriter.set(composer2, Tokens.textStyleSmall, measureHelperCreate2);
                    NodeWriter.set(composer2, Tokens.textStyleMedium, composerSnapshotCurrentSnapshot2);
                    PropertyKey property2 = Tokens.textStyleLabel;
                    if (composer2.inserting || !ObjectEquality.equal(composer2.currentHash(), iComposerHash2)) {
                        SharedOutlines.updateCompositeHash(iComposerHash2, composer2, iComposerHash2, property2);
                    }
                    NodeWriter.set(composer2, Tokens.textStyleLarge, modifierChainComposeModifier2);
                    function2.invoke(composer2, 0);
                    composer2.endNode(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                int i3 = ((Number) obj2).intValue();
                if (composer3.shouldExecute(i3 & 1, (i3 & 3) != 2)) {
                    // Kind 2 uses only a size modifier built from CloseUtil.defaultSize through
                    // sized$default, with no padding or alignment.
                    ModifierChain modifierChainSized = SizeModifiers.sized$default(CloseUtil.defaultSize, 0.0f, 2);
                    MeasureHelper measureHelperCreate3 = Policies.create(AppTheme.layoutOptions, false);
                    int iComposerHash3 = ComposeUtils.composerHash(composer3);
                    ComposerSnapshot composerSnapshotCurrentSnapshot3 = composer3.currentSnapshot();
                    ModifierChain modifierChainComposeModifier3 = LayoutNodeUtils.composeModifier(composer3, modifierChainSized);
                    Defaults2.defaults.getClass();
                    ShapeSpec shapeSpec3 = Tokens.shapes;
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(shapeSpec3);
                    } else {
                        composer3.useNode();
                    }
                    NodeWriter.set(composer3, Tokens.textStyleSmall, measureHelperCreate3);
                    NodeWriter.set(composer3, Tokens.textStyleMedium, composerSnapshotCurrentSnapshot3);
                    PropertyKey property3 = Tokens.textStyleLabel;
                    if (composer3.inserting || !ObjectEquality.equal(composer3.currentHash(), iComposerHash3)) {
                        SharedOutlines.updateCompositeHash(iComposerHash3, composer3, iComposerHash3, property3);
                    }
                    NodeWriter.set(composer3, Tokens.textStyleLarge, modifierChainComposeModifier3);
                    function2.invoke(composer3, 0);
                    composer3.endNode(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                int i4 = ((Number) obj2).intValue();
                if (composer4.shouldExecute(i4 & 1, (i4 & 3) != 2)) {
                    MeasureHelper measureHelperCreate4 = Policies.create(AppTheme.layoutOptions, false);
                    int iComposerHash4 = ComposeUtils.composerHash(composer4);
                    ComposerSnapshot composerSnapshotCurrentSnapshot4 = composer4.currentSnapshot();
                    // Kinds 3, 4 and 5 compose the bare empty value as their modifier and are
                    // otherwise identical, so the three kinds produce the same node.
                    ModifierChain modifierChainComposeModifier4 = LayoutNodeUtils.composeModifier(composer4, emptyPaddingValues);
                    Defaults2.defaults.getClass();
                    ShapeSpec shapeSpec4 = Tokens.shapes;
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(shapeSpec4);
                    } else {
                        composer4.useNode();
                    }
                    NodeWriter.set(composer4, Tokens.textStyleSmall, measureHelperCreate4);
                    NodeWriter.set(composer4, Tokens.textStyleMedium, composerSnapshotCurrentSnapshot4);
                    PropertyKey property4 = Tokens.textStyleLabel;
                    if (composer4.inserting || !ObjectEquality.equal(composer4.currentHash(), iComposerHash4)) {
                        SharedOutlines.updateCompositeHash(iComposerHash4, composer4, iComposerHash4, property4);
                    }
                    NodeWriter.set(composer4, Tokens.textStyleLarge, modifierChainComposeModifier4);
                    function2.invoke(composer4, 0);
                    composer4.endNode(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            // Same sequence as kind 3; each of the three branches is a separate copy, so editing
            // one does not change the others.
            case 4:
                Composer composer5 = (Composer) obj;
                int i5 = ((Number) obj2).intValue();
                if (composer5.shouldExecute(i5 & 1, (i5 & 3) != 2)) {
                    MeasureHelper measureHelperCreate5 = Policies.create(AppTheme.layoutOptions, false);
                    int iComposerHash5 = ComposeUtils.composerHash(composer5);
                    ComposerSnapshot composerSnapshotCurrentSnapshot5 = composer5.currentSnapshot();
                    ModifierChain modifierChainComposeModifier5 = LayoutNodeUtils.composeModifier(composer5, emptyPaddingValues);
                    Defaults2.defaults.getClass();
                    ShapeSpec shapeSpec5 = Tokens.shapes;
                    composer5.startNode();
                    if (composer5.inserting) {
                        composer5.createNode(shapeSpec5);
                    } else {
                        composer5.useNode();
                    }
                    NodeWriter.set(composer5, Tokens.textStyleSmall, measureHelperCreate5);
                    NodeWriter.set(composer5, Tokens.textStyleMedium, composerSnapshotCurrentSnapshot5);
                    PropertyKey property5 = Tokens.textStyleLabel;
                    if (composer5.inserting || !ObjectEquality.equal(composer5.currentHash(), iComposerHash5)) {
                        SharedOutlines.updateCompositeHash(iComposerHash5, composer5, iComposerHash5, property5);
                    }
                    NodeWriter.set(composer5, Tokens.textStyleLarge, modifierChainComposeModifier5);
                    function2.invoke(composer5, 0);
                    composer5.endNode(true);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                int i6 = ((Number) obj2).intValue();
                if (composer6.shouldExecute(i6 & 1, (i6 & 3) != 2)) {
                    MeasureHelper measureHelperCreate6 = Policies.create(AppTheme.layoutOptions, false);
                    int iComposerHash6 = ComposeUtils.composerHash(composer6);
                    ComposerSnapshot composerSnapshotCurrentSnapshot6 = composer6.currentSnapshot();
                    ModifierChain modifierChainComposeModifier6 = LayoutNodeUtils.composeModifier(composer6, emptyPaddingValues);
                    Defaults2.defaults.getClass();
                    ShapeSpec shapeSpec6 = Tokens.shapes;
                    composer6.startNode();
                    if (composer6.inserting) {
                        composer6.createNode(shapeSpec6);
                    } else {
                        composer6.useNode();
                    }
                    NodeWriter.set(composer6, Tokens.textStyleSmall, measureHelperCreate6);
                    NodeWriter.set(composer6, Tokens.textStyleMedium, composerSnapshotCurrentSnapshot6);
                    PropertyKey property6 = Tokens.textStyleLabel;
                    if (composer6.inserting || !ObjectEquality.equal(composer6.currentHash(), iComposerHash6)) {
                        SharedOutlines.updateCompositeHash(iComposerHash6, composer6, iComposerHash6, property6);
                    }
                    NodeWriter.set(composer6, Tokens.textStyleLarge, modifierChainComposeModifier6);
                    function2.invoke(composer6, 0);
                    composer6.endNode(true);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                int i7 = ((Number) obj2).intValue();
                if (composer7.shouldExecute(i7 & 1, (i7 & 3) != 2)) {
                    // Kind 6 emits no node of its own. It resolves TopBarDefaults.textStyle
                    // against the composer and copies the result through copy$default, whose final
                    // mask argument marks which parameters keep the resolved values. It then
                    // provides that style around the body, with flags 0.
                    TextStyleProvider.provide(TextStyleSpec.copy$default(TypographyKey.resolve(TopBarDefaults.textStyle, composer7), 0L, 0L, null, null, 0L, 0L, null, 16744447), function2, composer7, 0);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            // Every kind outside 0 to 6 lands here.
            default:
                Composer composer8 = (Composer) obj;
                int i8 = ((Number) obj2).intValue();
                if (composer8.shouldExecute(i8 & 1, (i8 & 3) != 2)) {
                    // The default branch tags the empty modifier with the test tag string
                    // Container. It is the only branch that calls Policies.create with true
                    // instead of false.
                    ModifierChain modifierChainTestTag = UiUtils.testTag(emptyPaddingValues, "Container");
                    MeasureHelper measureHelperCreate7 = Policies.create(AppTheme.layoutOptions, true);
                    int iComposerHash7 = ComposeUtils.composerHash(composer8);
                    ComposerSnapshot composerSnapshotCurrentSnapshot7 = composer8.currentSnapshot();
                    ModifierChain modifierChainComposeModifier7 = LayoutNodeUtils.composeModifier(composer8, modifierChainTestTag);
                    Defaults2.defaults.getClass();
                    ShapeSpec shapeSpec7 = Tokens.shapes;
                    composer8.startNode();
                    if (composer8.inserting) {
                        composer8.createNode(shapeSpec7);
                    } else {
                        composer8.useNode();
                    }
                    NodeWriter.set(composer8, Tokens.textStyleSmall, measureHelperCreate7);
                    NodeWriter.set(composer8, Tokens.textStyleMedium, composerSnapshotCurrentSnapshot7);
                    PropertyKey property7 = Tokens.textStyleLabel;
                    if (composer8.inserting || !ObjectEquality.equal(composer8.currentHash(), iComposerHash7)) {
                        SharedOutlines.updateCompositeHash(iComposerHash7, composer8, iComposerHash7, property7);
                    }
                    NodeWriter.set(composer8, Tokens.textStyleLarge, modifierChainComposeModifier7);
                    function2.invoke(composer8, 0);
                    composer8.endNode(true);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
        }
    }
}
