package unnamed.librarycopy;

import unnamed.*;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Library code that the compiler merged into BranchFunction (Compose ui ComposedModifier materialize fold,
 * kind 3). The build uses the real libraries; this copy stays out of it.
 */
public final class BranchFunction extends Lambda implements Function2 {
    public final Object invokeLibraryKinds(Object first, Object second) {
        Modifier.Companion modifier = Modifier.Companion;
        Object action = this.action;
        switch (this.tag) {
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
