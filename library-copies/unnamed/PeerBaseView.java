/*
 * A ViewImplBase subclass offering both superclass constructors, with or without a
 * WindowInsetsHolder.
 */
package unnamed;

public class PeerBaseView extends ViewImplBase {
    public PeerBaseView() {
    }

    public PeerBaseView(WindowInsetsHolder windowInsetsHolder) {
        super(windowInsetsHolder);
    }
}
