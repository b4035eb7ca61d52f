package unnamed;

/**
 * The options argument of DispatchFunction's default kind (its only user), handed to the
 * ContextComponent it builds; the case reads nothing of it.
 */
public interface ComponentOptions {
}
