package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * One class for several two-argument lambdas. The tag picks the body, and action holds a captured
 * value whose type depends on the tag.
 */
public final class BranchFunction extends Lambda implements Function2 {
    public final byte tag;

    public final Object action;

    /**
     * The int argument is not used.
     */
    public BranchFunction(BranchBody action, int ignored, byte delegate) {
        super(2);
        this.tag = delegate;
        this.action = action;
    }

    public BranchFunction(Object action, byte delegate) {
        super(2);
        this.tag = delegate;
        this.action = action;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte id = this.tag;
        ModifierFactory modifier = ModifierFactory.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object action = this.action;
        switch (id) {
            case 0: {
                UiComposer composer = (UiComposer) first;
                int changed = ((Number) second).intValue();
                // The body runs only when shouldSkip returns true; otherwise the current group is
                // skipped. Bit 0 and the low two bits of the changed flags are what shouldSkip
                // gets.
                if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
                    ((BranchBody) action).compose(0, composer);
                    return unit;
                }
                composer.skipCurrentGroup();
                return unit;
            }
            case 1: {
                UiComposer composer = (UiComposer) first;
                int changed = ((Number) second).intValue();
                if (!composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
                    composer.skipCurrentGroup();
                    return unit;
                } else {
                    Object remembered = composer.rememberedValue();
                    // On first composition the shared lambda is stored, so later recompositions
                    // reuse the same instance.
                    if (remembered == ComposerSlots.EMPTY) {
                        remembered = SharedLambdas.EMPTY_PROPERTIES;
                        composer.updateRememberedValue(remembered);
                    }
                    CardComposables.Section(DerivedStates.derivedStateOf(modifier, false, (Function1) remembered), (Function2) ((StateCell) action).getValue(), composer, 0);
                    return unit;
                }
            }
            case 2: {
                UiComposer composer = (UiComposer) first;
                ((Number) second).intValue();
                ((ComposablePart) action).render(ChangedFlags.update(1), composer);
                return unit;
            }
            case 3: {
                ModifierChain chain = (ModifierChain) first;
                ModifierChain element = (ModifierElement) second;
                UiComposer composer = (UiComposer) action;
                // Composed elements are materialized through the composer before chaining; other
                // elements are chained as they are.
                if (element instanceof ComposedElement) {
                    Function3 factory = ((ComposedElement) element).factory;
                    TypeChecks.requireArity(3, factory);
                    element = BaseNode.materialize(composer, (ModifierChain) factory.invoke(modifier, composer, 0));
                }
                return chain.then(element);
            }
            case 4: {
                UiComposer composer = (UiComposer) first;
                ((Number) second).intValue();
                ((ComposableSection) action).render(ChangedFlags.update(1), composer);
                return unit;
            }
            case 5: {
                UiComposer composer = (UiComposer) first;
                int changed = ((Number) second).intValue();
                if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
                    List contents = (List) action;
                    int size = contents.size();
                    for (int i = 0; i < size; i++) {
                        Function2 content = (Function2) contents.get(i);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionKey colorScheme = Tokens.colorScheme;
                        composer.startNode();
                        // While inserting, a new group is started for each item; otherwise the
                        // existing node is reused.
                        if (composer.inserting) {
                            composer.startGroup(colorScheme);
                        } else {
                            composer.useNode();
                        }
                        NodeWriter.set(composer, keyHash, Tokens.textStyleLabel);
                        content.invoke(composer, 0);
                        // Closes the per-item group opened above, once per list entry.
                        composer.endGroup(true);
                    }
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            // Covers every tag outside 0-5.
            default: {
                UiComposer composer = (UiComposer) first;
                ((Number) second).intValue();
                ((ComposableScreen) action).render(ChangedFlags.update(1), composer);
                return unit;
            }
        }
    }
}
