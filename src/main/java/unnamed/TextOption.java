package unnamed;

/**
 * A text choice whose current text is copied into a state when its updater runs. Its only user is
 * ValueUpdater (a kind that nothing in the tree constructs), which reads {@code text} at run time.
 */
public final class TextOption {
    public String text;

    public TextOption(String text) {
        this.text = text;
    }
}
