/*
 * Composes a horizontal row holding a header slot and an animated body slot, with the animated
 * flag choosing the row's padding, width, arrangement and whether body is shown. invoke emits the
 * layout node by hand: it starts the node, creates or reuses it, and writes rowLayout, the local
 * map, the key hash and the materialized modifier into it. It then runs header, hands body to an
 * animated-visibility block and closes the node. When shouldExecute returns false, skipToGroupEnd
 * is called instead.
 */
package unnamed;

public final class ContentComposable implements Function2 {
    public final boolean animated;
    public final Sink3 header;
    public final Sink3 body;

    public ContentComposable(boolean animated, Sink3 header, Sink3 body) {
        this.animated = animated;
        this.header = header;
        this.body = body;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int intValue = ((Number) second).intValue();
        // The low bit and whether the two low bits differ from 2 are the inputs; with second equal
        // to 2 they are 0 and false.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            boolean animated = this.animated;
            // animated true selects Dimens.startPadding, Dimens.endPadding and wideWidth; false
            // drops both paddings to zero and uses narrowWidth.
            float startPadding = animated ? Dimens.startPadding : 0.0f;
            float endPadding = animated ? Dimens.endPadding : 0.0f;
            float width = animated ? Dimens.wideWidth : Dimens.narrowWidth;
            ModifierChain modifier = PaddingHelper.padded(SizeModifiers.sized(EmptyPaddingValues.INSTANCE, width, 0.0f, 14), startPadding, 0.0f, endPadding, 0.0f, 10);
            VerticalBias cardAlignment = AppTheme.rowAlignment;
            boolean visible = this.animated;
            // Row arrangement follows the same flag: START when visible, END otherwise.
            RowLayout rowLayout = RowLayoutFactory.create(visible ? AlignmentPresets.START : AlignmentPresets.END, cardAlignment, composer, 48);
            int keyHash = ComposerKeys.currentKeyHash(composer);
            ComposerSnapshot localMap = composer.currentLocalMap();
            ModifierChain fullModifier = LayoutNodeUtils.materialize(composer, modifier);
            NodeConstructor factory = Tokens.nodeFactory;
            composer.startNode();
            // A fresh node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeWriter.set(composer, Tokens.textStyleSmall, rowLayout);
            NodeWriter.set(composer, Tokens.textStyleMedium, localMap);
            PropertyKey cardColor = Tokens.textStyleLabel;
            // The key hash is written only when inserting or when the remembered value differs
            // from it, so unchanged recompositions skip the write.
            if (composer.inserting || !ObjectEquality.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                LongHashes.applyKeyHash(keyHash, composer, keyHash, cardColor);
            }
            NodeWriter.set(composer, Tokens.textStyleLarge, fullModifier);
            Integer headerFlags = 0;
            // header renders inside the node before the animated part, always with flags 0.
            this.header.invoke(composer, headerFlags);
            EnterAnimation headerAnimationSpec = Transitions.fadeIn(NodeWriter.resolveSpec(MotionToken.DefaultEffects, composer), 2);
            MotionSpec sizeAnimationSpec = NodeWriter.resolveSpec(MotionToken.FastSpatial, composer);
            AlignmentKey animationSpec = AppTheme.expandAlignment;
            // Body is shown when animated is true, entering with a fade-in plus expand and leaving
            // with a fade-out plus shrink, both aligned by expandAlignment; body is wrapped in a
            // SinkAdapter and remembered under a fixed key.
            VisibilityAnimations.animatedVisibility(visible, null, headerAnimationSpec.plus(Transitions.expand(sizeAnimationSpec, animationSpec, 12)),
                    Transitions.fadeOut(NodeWriter.resolveSpec(MotionToken.FastEffects, composer), 2).plus(Transitions.shrink(NodeWriter.resolveSpec(MotionToken.DefaultSpatial, composer), animationSpec, 12)), null,
                    ComposeHelpers2.rememberLambda(-660008666, new SinkAdapter(this.body, (byte) 1), composer), composer, 1572870);
            // endNode closes the node opened by startNode; every executing path reaches it.
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
