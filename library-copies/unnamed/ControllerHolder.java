/*
 * Pairs a fixed controller with volatile job and result fields visible across threads.
 */
package unnamed;

public final class ControllerHolder {
    public final Controller controller;
    public volatile DataSource job;
    public volatile ResultHolder result;

    public ControllerHolder(Controller controller) {
        this.controller = controller;
    }
}
