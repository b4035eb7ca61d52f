/*
 * Builds the key-event modifier for a text field inside a composition. Given the composer, it
 * remembers a selection holder and a key combiner and wraps them with the nine captured values
 * into a TextFieldKeyInput. It then passes a remembered reference to that object's process method
 * to LayoutNodeUtils.onKeyEvent.
 */
package unnamed;

public final class KeyEventHandlerFactory implements TriFunction {
    public final TextFieldState2 state;
    public final TextFieldSelectionController selectionController;
    public final TextFieldValue value;
    public final boolean editable;
    public final boolean singleLine;
    public final TextLayout2 textLayout;
    public final MergingTextBuffer buffer;
    public final Function onValueChange;
    public final int imeAction;

    public KeyEventHandlerFactory(TextFieldState2 state, TextFieldSelectionController selectionController, TextFieldValue value, boolean editable, boolean singleLine, TextLayout2 textLayout, MergingTextBuffer buffer, Function onValueChange, int imeAction) {
        this.state = state;
        this.selectionController = selectionController;
        this.value = value;
        this.editable = editable;
        this.singleLine = singleLine;
        this.textLayout = textLayout;
        this.buffer = buffer;
        this.onValueChange = onValueChange;
        this.imeAction = imeAction;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedFlags) {
        Modifier modifier = (Modifier) receiver;
        Composer composer = (Composer) composerArg;
        ((Integer) changedFlags).intValue();
        // The remembered-value reads below are positional within this group, so their order must
        // stay the same between compositions.
        composer.startGroup(851809892);
        Object remembered = composer.rememberedValue();
        // EMPTY means this slot holds nothing yet, so the holder is created on the first
        // composition and reused afterwards.
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new SelectionStateHolder();
            composer.updateRememberedValue(remembered);
        }
        SelectionStateHolder selectionStateHolder = (SelectionStateHolder) remembered;
        Object rememberedCombiner = composer.rememberedValue();
        if (rememberedCombiner == ComposerConstants.EMPTY) {
            rememberedCombiner = new KeyCombiner();
            composer.updateRememberedValue(rememberedCombiner);
        }
        KeyCombiner keyCombiner = (KeyCombiner) rememberedCombiner;
        // A new TextFieldKeyInput is built on every invoke; only the handler that points to it is
        // cached.
        TextFieldKeyInput keyInput = new TextFieldKeyInput(this.state, this.selectionController, this.value, this.editable, this.singleLine, selectionStateHolder, this.textLayout, this.buffer, keyCombiner, this.onValueChange, this.imeAction);
        boolean changed = composer.changed(keyInput);
        Object rememberedHandler = composer.rememberedValue();
        // The reference is replaced when keyInput differs from the value checked on the previous
        // run, or when nothing is stored yet, so the handler follows the latest field state.
        if (changed || rememberedHandler == ComposerConstants.EMPTY) {
            FunctionReference reference = new FunctionReference(1, keyInput, TextFieldKeyInput.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, (byte) 9);
            composer.updateRememberedValue(reference);
            rememberedHandler = reference;
        }
        Modifier result = LayoutNodeUtils.onKeyEvent(EmptyPaddingValues.INSTANCE, (Function) ((ContinuationImpl2) rememberedHandler));
        composer.endGroup(false);
        return result;
    }
}
