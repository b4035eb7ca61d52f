package unnamed;

/**
 * The listener argument of DispatchFunction's default kind (its only user), handed to the
 * ContextComponent it builds; the case calls nothing on it.
 */
public interface ComponentListener {
}
