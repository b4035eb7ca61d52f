package unnamed;

import java.util.List;

/**
 * Adapter: the message body encoder (MessageParser.buildMessage) under the name EnvelopeCodec.buildPayload
 * that ActionJob kind 18 uses to build the delete request for a withdrawn reel copy.
 */
public final class EnvelopeCodec {
    private EnvelopeCodec() {
    }

    public static byte[] buildPayload(String text, String replyId, boolean reaction, boolean edit, boolean delete,
                                      List mentions, boolean animatedReel, boolean media, int defaultsMask) {
        return MessageParser.buildMessage(text, replyId, reaction, edit, delete, mentions, animatedReel, media, defaultsMask);
    }
}
