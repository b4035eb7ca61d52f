package unnamed;

import java.util.List;

/** The stored mention list (messages.menciones) under the name ChatEngine uses; the format is MessageParser's. */
public final class Mentions {
    private Mentions() {
    }

    public static List parse(String stored) {
        return MessageParser.parseMentionList(stored);
    }
}
