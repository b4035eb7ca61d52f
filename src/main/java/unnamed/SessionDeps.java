/*
 * Bundles four collaborators, a dispatcher, a timer, storage and a network, into one immutable
 * object, kept in constructor order as first through fourth.
 */
package unnamed;

public final class SessionDeps {
    public final Dispatcher first;
    public final Timer second;
    public final Storage third;
    public final Network fourth;

    public SessionDeps(Dispatcher dispatcher, Timer timer, Storage storage, Network network) {
        this.first = dispatcher;
        this.second = timer;
        this.third = storage;
        this.fourth = network;
    }
}
