package unnamed;

import java.util.List;

/**
 * A poll as it travels in a group ENCUESTA message (PollAction builds it, GroupCodec.encodePoll
 * writes it, ChatEngine.receivePoll reads it back): 16-byte id as hex, question, 2 to 8 option
 * texts and the flags byte (bit 0 multiple choice, bit 1 set on the message that closes the poll).
 */
public final class PollQuestion {
    public final String id;
    public final String question;
    public final List options;
    public final boolean multiple;
    public final boolean multipleChoice;
    /** Flag bit 1: this message closes the poll with this id. */
    public final boolean closing;
    public final boolean anonymous;

    public PollQuestion(String id, String question, List options, boolean multiple, boolean closing) {
        this.id = id;
        this.question = question;
        this.options = options;
        this.multiple = multiple;
        this.multipleChoice = multiple;
        this.closing = closing;
        this.anonymous = closing;
    }
}
