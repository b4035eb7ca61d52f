package unnamed;

/**
 * Scrolls a list to a position, as RetryAction kind 24 asks it after a pick. That kind is its only
 * user.
 */
public interface ListController {
    void scrollTo(int position);
}
