package unnamed;

/**
 * A mention inside a shown message (MessageUi.mentions, read back as marks), built by ChatEngine
 * from the stored mentions with an empty name, which ChatEngine then fills in from the group's
 * member names: the mentioned peer, the name shown, the character range [start, end), whether it
 * names the local user and whether it is the all-zero id that mentions everyone (shown unnamed).
 */
public final class MentionSpan {
    public final String peerId;
    public final String memberId;
    public final String name;
    public final boolean hasName;
    public final int start;
    public final int end;
    public final boolean mentionsMe;
    public final boolean mentionsAll;
    public final boolean anonymous;

    public MentionSpan(String peerId, String name, int start, int end, boolean mentionsMe, boolean mentionsAll) {
        this.peerId = peerId;
        this.memberId = peerId;
        this.name = name;
        this.hasName = !name.isEmpty();
        this.start = start;
        this.end = end;
        this.mentionsMe = mentionsMe;
        this.mentionsAll = mentionsAll;
        this.anonymous = mentionsAll;
    }

    public static MentionSpan withName(MentionSpan span, String name) {
        return new MentionSpan(span.peerId, name, span.start, span.end, span.mentionsMe, span.mentionsAll);
    }
}
