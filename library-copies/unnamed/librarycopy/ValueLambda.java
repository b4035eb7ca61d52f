package unnamed.librarycopy;

import unnamed.*;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

/**
 * Library code that the compiler merged into ValueLambda (Compose animation-core: the default branch, pairing an Animations provider with the state).
 * The build uses the real libraries; this copy stays out of it.
 */
public final class ValueLambda implements Function1 {
    public final byte kind;
    public final MutableState field;

    public final Object invokeLibrary(Object obj) {
        MutableState mutableState = this.field;
        switch (this.kind) {
            default:
                // Unmatched kinds return a ProviderBinding instead of Unit and leave the state
                // untouched.
                return new ProviderBinding((Provider) obj, mutableState, (byte) 1);
        }
    }
}
