package unnamed;

/**
 * A screen entry that carries the chat it leads to; ActionJob kind 13 puts its {@link #route} in
 * the screen's state when the entry is tapped.
 */
public final class RouteHolder {
    public final ChatRoute route;

    public RouteHolder(ChatRoute route) {
        this.route = route;
    }
}
