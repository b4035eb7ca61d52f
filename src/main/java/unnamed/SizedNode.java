package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The task PollAction mode 3 launches when its flag is off: a suspending action without arguments
 * (a Kotlin {@code suspend () -> Unit} as Java sees it: invoke takes the continuation). Its only
 * user is that mode (through NodeTaskBlock), which nothing in the tree builds yet.
 */
public interface SizedNode extends Function1<Continuation<? super Unit>, Object> {
}
