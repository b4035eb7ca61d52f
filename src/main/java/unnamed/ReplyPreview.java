package unnamed;

import java.util.Objects;

/**
 * The quoted message shown above a reply (ChatEngine.buildMessageItems): the replied message's id
 * and text, whether it was ours, and whether it is a reel (the text is then the reel's caption).
 */
public final class ReplyPreview {
    public final String messageId;
    public final String text;
    public final boolean outgoing;
    public final boolean isReel;

    public ReplyPreview(String messageId, String text, boolean outgoing, boolean isReel) {
        this.messageId = messageId;
        this.text = text;
        this.outgoing = outgoing;
        this.isReel = isReel;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReplyPreview)) return false;
        ReplyPreview that = (ReplyPreview) other;
        return messageId.equals(that.messageId) && text.equals(that.text) && outgoing == that.outgoing && isReel == that.isReel;
    }

    @Override
    public int hashCode() {
        return Objects.hash(messageId, text, outgoing, isReel);
    }

    /**
     * The subscribe button at the end of the channel preview heading (ThreadBodyLambda), under the
     * name its caller uses: a click hands the previewed channel to onSubscribe. busy disables the
     * button; label replaces "Suscribirse" when given. defaults: bit 2 modifier, bit 3 busy, bit 4
     * label take their defaults (Modifier, false, "Suscribirse").
     */
    public static void render(ChannelInfo channel, kotlin.jvm.functions.Function1 onSubscribe, androidx.compose.ui.Modifier modifier,
            boolean busy, String label, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1297532741);
        androidx.compose.ui.Modifier buttonModifier = (defaults & 4) != 0 || modifier == null ? androidx.compose.ui.Modifier.Companion : modifier;
        boolean enabled = (defaults & 8) != 0 || !busy;
        String text = (defaults & 16) != 0 || label == null
                ? androidx.compose.ui.res.StringResources_androidKt.stringResource(2131689731, composer, 0) : label;
        kotlin.jvm.functions.Function0 onClick = () -> {
            onSubscribe.invoke(channel);
            return kotlin.Unit.INSTANCE;
        };
        androidx.compose.material3.ButtonKt.Button(onClick, buttonModifier, enabled, null, null, null, null, null, null,
                (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1650307391, true,
                        // A Function3 of its own for Kotlin's arity check: ButtonLabel, also a Function2, counts as arity 2.
                        (kotlin.jvm.functions.Function3) new ButtonLabel(text, (byte) 14)::invoke, composer, 54), composer, 805306368, 504);
        composer.endReplaceGroup();
    }
}
