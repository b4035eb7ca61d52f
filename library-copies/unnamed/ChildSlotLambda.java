/*
 * Composable lambda with two behaviours, chosen by kind. Kind 0 emits one layout node whose
 * modifier is clickable and weighted, and whose children are the slot content held in state. The
 * modifier function, click callback and measure helper are remembered across recompositions. Any
 * other kind provides true for a boolean composition local and runs a kind-0 copy of itself inside
 * it, sharing the same content and state. Both kinds skip their body when the composer's execute
 * test fails.
 */
package unnamed;

public final class ChildSlotLambda extends LambdaBase implements Function2 {
    public final ContentSource content;
    public final MutableState state;
    public final byte kind;
    public ChildSlotLambda(ContentSource content, MutableState state, byte kind) {
        super(2);
        this.kind = kind;
        this.content = content;
        this.state = state;
    }
    @Override
    public final Object invoke(Object subject, Object trustEvaluation) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        ContentSource content = this.content;
        switch (kind) {
            case 0:
                Composer composer = (Composer) subject;
                int i = ((Number) trustEvaluation).intValue();
                // Bit 0 of the flags and whether the low two bits differ from 2 go to
                // shouldExecute; e.g. flags 2 passes 0 and false, while flags 3 passes 1 and true.
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    Object rememberedValue = composer.rememberedValue();
                    EmptyValue composerConstants = ComposerConstants.EMPTY;
                    // An empty remembered slot means this is the first pass, so the default is
                    // stored once and read back on later passes.
                    if (rememberedValue == composerConstants) {
                        rememberedValue = StateOperation.NO_VALUE;
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function function = (Function) rememberedValue;
                    ModifierChain then = ComposedModifierUtils.composed(EmptyPaddingValues.INSTANCE, false, function);
                    boolean changedInstance = composer.changed(content);
                    Object rememberedValue2 = composer.rememberedValue();
                    // The click callback is rebuilt when the composer reports a changed content
                    // instance or the slot is empty, so a new content object gets a callback bound
                    // to it.
                    if (changedInstance || rememberedValue2 == composerConstants) {
                        rememberedValue2 = new ContentCallback(content, (byte) 1);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    // The weight is 1.0 when content.getCanCalculatePosition() is true and 0.0
                    // otherwise; it is applied on top of the clickable modifier.
                    ModifierChain weight = ColumnLayouts.weight(ButtonContent.clickable(then, (Function) rememberedValue2), content.getCanCalculatePosition() ? 1.0f : 0.0f);
                    CompositionLocal compositionLocal = ChatLocals.DEFAULT_LOCAL;
                    Function2 function2 = (Function2) state.getValue();
                    Object rememberedValue3 = composer.rememberedValue();
                    if (rememberedValue3 == composerConstants) {
                        rememberedValue3 = MeasureDefaults.DEFAULT;
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    MeasureHelper measureHelper = (MeasureHelper) rememberedValue3;
                    int hashCode = Long.hashCode(composer.compositionKey);
                    ComposerSnapshot currentSnapshot = composer.currentSnapshot();
                    ModifierChain materialize = LayoutNodeUtils.materialize(composer, weight);
                    Defaults2.defaults.getClass();
                    ShapeSpec shapeSpec = Tokens.shapes;
                    // startNode and endNode bracket the node. A new node is created only while
                    // inserting, otherwise the existing one is reused, and the setters below write
                    // into whichever node is current.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(shapeSpec);
                    } else {
                        composer.useNode();
                    }
                    NodeWriter.set(composer, Tokens.textStyleSmall, measureHelper);
                    NodeWriter.set(composer, Tokens.textStyleMedium, currentSnapshot);
                    NodeWriter.setInt(composer, hashCode, Tokens.textStyleLabel);
                    NodeWriter.update(composer, Tokens.shadowStyle);
                    NodeWriter.set(composer, Tokens.textStyleLarge, materialize);
                    // The content read from state is composed as the node's children before
                    // endNode closes it.
                    function2.invoke(composer, 0);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) subject;
                int i2 = ((Number) trustEvaluation).intValue();
                if (composer2.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
                    KUnboxingLocalState boxed = ChatLocals.BOOLEAN_LOCAL.provides(Boolean.TRUE);
                    // The kind-0 copy is wrapped under a fixed key so composition can track it
                    // across passes; it reuses this instance's content and state.
                    ComposableLambdaImpl composableLambda = ComposeHelpers2.composableLambda(1022273628, new ChildSlotLambda(content, state, (byte) 0), composer2);
                    ObjectEquality.provide(boxed, composableLambda, composer2, 56);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
