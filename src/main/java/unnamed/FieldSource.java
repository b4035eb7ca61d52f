package unnamed;

/**
 * Where the text a field submits comes from, as RetryAction kind 1 reads it from its state (by
 * ordinal): EMPTY submits "", GIVEN the text the action was built with, TYPED what the field's
 * state holds at that moment. That kind is its only user.
 */
public enum FieldSource {
    EMPTY,
    GIVEN,
    TYPED
}
