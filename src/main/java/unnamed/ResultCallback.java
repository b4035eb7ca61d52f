package unnamed;

public interface ResultCallback {
    /**
     * Receives a node together with its index.
     */
    public void accept(Node node, int index);
}
