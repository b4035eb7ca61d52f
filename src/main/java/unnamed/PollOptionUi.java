package unnamed;

/** One option of a poll as the chat shows it (PollUi.options): its text, its votes and whether we chose it. */
public final class PollOptionUi {
    public final String text;
    public final int votes;
    public final boolean selected;

    public PollOptionUi(String text, int votes, boolean selected) {
        this.text = text;
        this.votes = votes;
        this.selected = selected;
    }
}
