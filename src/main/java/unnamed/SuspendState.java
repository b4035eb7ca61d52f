/*
 * Three markers: suspended, result not yet decided, or resumed.
 */
package unnamed;

public enum SuspendState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;
}
