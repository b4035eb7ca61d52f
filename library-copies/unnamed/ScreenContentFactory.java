/*
 * Builds a modifier chain inside a replaceable composer group. It remembers one
 * CoroutineScopeProvider per group slot and hands it to ScopedModifiers.applyScope and to the
 * appended ScreenContentNode, along with the stored flags, theme and callback.
 */
package unnamed;

public final class ScreenContentFactory implements TriFunction {
    public final Resolver resolver;
    public final boolean enabled;
    public final boolean compact;
    public final StateHolder theme;
    public final Task callback;

    public ScreenContentFactory(Resolver resolver, boolean enabled, boolean compact, StateHolder stateHolder, Task task) {
        this.resolver = resolver;
        this.enabled = enabled;
        this.compact = compact;
        this.theme = stateHolder;
        this.callback = task;
    }

    @Override
    public final Object invoke(Object modifierObj, Object composerObj, Object flagsObj) {
        ModifierChain chain = (ModifierChain) modifierObj;
        Composer composer = (Composer) composerObj;
        ((Number) flagsObj).intValue();
        composer.startReplaceableGroup(-1525724089);
        Object rememberedValue = composer.rememberedValue();
        // The provider is created only when the slot holds ComposerConstants.EMPTY, so later
        // passes reuse the stored instance.
        if (rememberedValue == ComposerConstants.EMPTY) {
            rememberedValue = new CoroutineScopeProvider();
            composer.updateRememberedValue(rememberedValue);
        }
        ModifierChain modifier = ScopedModifiers.applyScope(EmptyPaddingValues.INSTANCE, (CoroutineScopeProvider) rememberedValue, this.resolver).append(new ScreenContentNode(this.enabled, (CoroutineScopeProvider) rememberedValue, null, this.compact, this.theme, this.callback));
        // Closes the group opened at the start of invoke; the two calls must stay paired.
        composer.endReplaceableGroup(false);
        return modifier;
    }
}
