package unnamed;

/**
 * A mutable int shared with a lambda (Kotlin's captured `var`): ChatEngine counts aliases with it,
 * SwitchLambda steps through a list with it.
 */
public final class Counter {
    public int count;
}
