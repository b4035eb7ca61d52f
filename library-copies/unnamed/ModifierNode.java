/*
 * A two-argument function that, when invoked with a composer, renders the content with the
 * modifier through CardModifierFactory.render. It passes the stored flags, with the lowest bit
 * set, through ActionRunner2.updateFlags. The changed argument is only unboxed and its value is
 * not used.
 */
package unnamed;

public final class ModifierNode extends LambdaBase implements Function2 {
    public final Function $content;
    public final ModifierChain $modifier;
    public final int $updateScope$inlined;

    public ModifierNode(Function function, ModifierChain modifierChain, int flags) {
        super(2);
        this.$content = function;
        this.$modifier = modifierChain;
        this.$updateScope$inlined = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        CardModifierFactory.render(ActionRunner2.updateFlags(this.$updateScope$inlined | 1), (Composer) composer, this.$content, this.$modifier);
        return Unit.INSTANCE;
    }
}
