package unnamed.librarycopy;

import unnamed.*;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Library code that the compiler merged into BranchFunction (Compose ui ComposedModifier materialize fold,
 * kind 3; Compose ui dialog layout with its semantics over the current content, kind 1).
 * The build uses the real libraries; this copy stays out of it.
 */
public final class BranchFunction extends Lambda implements Function2 {
    public final Object invokeLibraryKinds(Object first, Object second) {
        Modifier.Companion modifier = Modifier.Companion;
        Object action = this.action;
        Unit unit = Unit.INSTANCE;
        switch (this.tag) {
            case 1: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                } else {
                    Object remembered = composer.rememberedValue();
                    // On first composition the shared lambda is stored, so later recompositions
                    // reuse the same instance.
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = SharedLambdas.EMPTY_PROPERTIES;
                        composer.updateRememberedValue(remembered);
                    }
                    CardComposables.Section(SemanticsModifierKt.semantics(modifier, false, (Function1) remembered), (Function2) ((MutableState) action).getValue(), composer, 0);
                    return unit;
                }
            }
            case 3: {
                ModifierChain chain = (ModifierChain) first;
                ModifierChain element = (ModifierElement) second;
                UiComposer composer = (UiComposer) action;
                // Composed elements are materialized through the composer before chaining; other
                // elements are chained as they are.
                if (element instanceof ComposedElement) {
                    Fn3 factory = ((ComposedElement) element).factory;
                    TypeChecks.requireArity(3, factory);
                    element = BaseNode.materialize(composer, (ModifierChain) factory.invoke(modifier, composer, 0));
                }
                return chain.then(element);
            }
        }
        return null;
    }
}
