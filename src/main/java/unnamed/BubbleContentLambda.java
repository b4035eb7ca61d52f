package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * What a group chat message bubble shows (the Surface of ChatComponents.showMessageItem), top to
 * bottom: the sender's name on others' messages, the quoted message, the text (or the deleted
 * notice; a poll's card instead, whose vote goes to firstCallback with the chosen indices), the
 * attachment's file name, and the time with "editado" on edited messages. The other two callbacks
 * and the text are the bubble's other arguments from showMessageItem, kept with it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class BubbleContentLambda implements Function2 {
    /**
     * The message body a contact chat's list provides (ChatRefreshAction4): for a message, the
     * first commit's row body (ItemRowContent), which then stands in for the quote, the text, the
     * file name and the time drawn here. Group chats provide none.
     */
    public static final ProvidableCompositionLocal BODY = CompositionLocalKt.staticCompositionLocalOf(() -> null);

    public final boolean mine;
    public final MessageUi message;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final String text;
    public final Function1 thirdCallback;

    public BubbleContentLambda(boolean mine, MessageUi message, Function1 firstCallback, Function1 secondCallback, String text, Function1 thirdCallback) {
        this.mine = mine;
        this.message = message;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.text = text;
        this.thirdCallback = thirdCallback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        MessageUi message = this.message;
        Typography typography = DialogParts.typography(composer);
        ColorScheme colors = DialogParts.colors(composer);
        DialogParts.startColumn(SizeModifiers.padding(Modifier.Companion, 10.0F, 6.0F), 2.0F, composer);
        String sender = message.senderName;
        if (!mine && sender != null) {
            composer.startReplaceGroup(-2041519270);
            DialogParts.text(sender, null, ColorValue.primary(colors), typography.getLabelMedium(), composer);
        } else {
            composer.startReplaceGroup(-2041513925);
        }
        composer.endReplaceGroup();
        Function1 body = (Function1) composer.consume(BODY);
        if (body != null) {
            composer.startReplaceGroup(-2041509165);
            ((Function2) body.invoke(message)).invoke(composer, 0);
            composer.endReplaceGroup();
            DialogParts.endLayout(composer);
            return Unit.INSTANCE;
        }
        ReplyPreview quote = message.quote;
        if (quote != null && quote.text != null) {
            composer.startReplaceGroup(-2041509164);
            Modifier quoteModifier = SizeModifiers.padding(ColumnLayouts.background(Modifier.Companion, ColorValue.withAlpha(0.08F, ColorValue.onSurface(colors)), null), 6.0F, 4.0F);
            DialogParts.text(quote.text, quoteModifier, ColorValue.onSurfaceVariant(colors), typography.getBodySmall(), composer);
        } else {
            composer.startReplaceGroup(-2041500038);
        }
        composer.endReplaceGroup();
        if (message.remoteDeleted) {
            composer.startReplaceGroup(-2041496311);
            DialogParts.text(StringResources_androidKt.stringResource(es.cynovex.privchat.R.string.chat_message_deleted, composer, 0), null,
                    ColorValue.onSurfaceVariant(colors), typography.getBodyMedium(), composer);
        } else if (message.poll != null && firstCallback != null) {
            // A poll: its card (the question, the options with their counts), a tap votes.
            composer.startReplaceGroup(-2041488191);
            UiUtils.renderList(message.poll, firstCallback, composer, 0);
        } else if (message.body != null && !message.body.isEmpty()) {
            composer.startReplaceGroup(-2041488190);
            DialogParts.text(message.body, null, 0L, typography.getBodyLarge(), composer);
        } else {
            composer.startReplaceGroup(-2041483912);
        }
        composer.endReplaceGroup();
        Attachment attachment = message.attachment;
        if (attachment != null && attachment.name != null && !message.remoteDeleted) {
            composer.startReplaceGroup(-2041479755);
            DialogParts.text(attachment.name, null, ColorValue.primary(colors), typography.getBodyMedium(), composer);
        } else {
            composer.startReplaceGroup(-2041474470);
        }
        composer.endReplaceGroup();
        String time = message.time;
        if (message.edited) {
            String edited = StringResources_androidKt.stringResource(es.cynovex.privchat.R.string.chat_message_edited, composer, 0);
            time = time == null ? edited : time + " · " + edited;
        }
        if (time != null) {
            composer.startReplaceGroup(-2041468004);
            DialogParts.text(time, null, ColorValue.onSurfaceVariant(colors), typography.getLabelSmall(), composer);
        } else {
            composer.startReplaceGroup(-2041463311);
        }
        composer.endReplaceGroup();
        DialogParts.endLayout(composer);
        return Unit.INSTANCE;
    }
}
