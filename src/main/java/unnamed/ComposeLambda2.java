package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeLambda2 implements Function3 {
    public static final ComposeLambda2 ZERO = new ComposeLambda2((byte) 0);
    public static final ComposeLambda2 ONE = new ComposeLambda2((byte) 1);
    public static final ComposeLambda2 TWO = new ComposeLambda2((byte) 2);
    public final byte kind;

    /**
     * marker is ignored. This constructor always builds kind 3, which runs the default branch of
     * invoke.
     */
    public ComposeLambda2(long marker) {
        this.kind = 3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        switch (b) {
            case 0: {
                ListScope listScope = (ListScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Number) obj3).intValue();
                // z is false only when bit 4 is set and bit 0 is clear. Flags 16 give false; 0 or
                // 17 give true.
                if ((flags & 0x11) != 16) {
                    z = true;
                }
                if (!composer.shouldExecute(flags & 1, z)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                TrackedItem trackedItem = (TrackedItem) obj;
                Composer composer2 = (Composer) obj2;
                int flags = ((Number) obj3).intValue();
                // If bits 1 and 2 are both clear, the item's change state is unknown, so the
                // composer is asked: 4 if changed, 2 if not.
                if ((flags & 6) == 0) {
                    flags |= composer2.changed(trackedItem) ? 4 : 2;
                }
                // Masking with 0x13 equals 18 only when bit 4 and the "unchanged" bit 2 are set
                // and bit 0 is clear. For example, 18 gives false and 20 gives true.
                if ((flags & 0x13) != 18) {
                    z = true;
                }
                if (composer2.shouldExecute(flags & 1, z)) {
                    // flags & 14 passes bits 1 to 3 on to the callee.
                    SheetScreen.TrackedSection(trackedItem, null, null, 0L, 0L, 0L, 0L, 0L, composer2, flags & 14);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            // Returns null rather than Unit.
            case 2:
                return null;
            default: {
                ContentScope contentScope = (ContentScope) obj;
                Composer composer3 = (Composer) obj2;
                ((Number) obj3).intValue();
                ShapeStyle bubbleShape = MessageBubbleUi.BUBBLE_SHAPE;
                composer3.startReplaceableGroup(-1218863531);
                composer3.endGroup(false);
                Object remembered = composer3.rememberedValue();
                // The state is created on first composition and stored, then reused on later
                // passes.
                if (remembered == ComposerCompanion.EMPTY) {
                    remembered = NodeWriter.createState(null);
                    composer3.updateRememberedValue(remembered);
                }
                ValueState contentState = (MutableValueState) remembered;
                MeasureHelper measurePolicy = LayoutPolicies.boxPolicy(AppTheme.ALIGNMENT, false);
                int compositeHash = ComposeUtils.composerHash(composer3);
                ComposerSnapshot locals = composer3.currentCompositionLocalMap();
                Modifier modifier = LayoutNodeUtils.resolveModifier(composer3, EmptyPaddingValues.INSTANCE);
                NodeFactory nodeFactory = Tokens.CREATE_NODE;
                composer3.startDefaults();
                // A new node is created only while inserting; otherwise the existing node is
                // reused.
                if (composer3.inserting) {
                    composer3.createNode(nodeFactory);
                } else {
                    composer3.useNode();
                }
                NodeWriter.set(composer3, Tokens.SET_MEASURE_POLICY, measurePolicy);
                NodeWriter.set(composer3, Tokens.SET_LOCALS, locals);
                PropertyKey propertyKey = Tokens.SET_HASH;
                // The hash is rewritten on insert or when the remembered value differs from the
                // current hash.
                if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), compositeHash)) {
                    LongHashes.applyHash(compositeHash, composer3, compositeHash, propertyKey);
                }
                NodeWriter.set(composer3, Tokens.SET_MODIFIER, modifier);
                ComposableContent content = (ComposableContent) contentState.getValue();
                // The null and non-null cases use groups with different keys, so switching between
                // them replaces the group instead of reusing it.
                if (content == null) {
                    composer3.startReplaceableGroup(-2101783313);
                } else {
                    composer3.startReplaceableGroup(-344894126);
                    content.invoke(composer3, 0);
                }
                composer3.endGroup(false);
                composer3.endGroup(true);
                return unit;
            }
        }
    }

    public ComposeLambda2(byte kind) {
        this.kind = kind;
    }
}
