package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import es.cynovex.privchat.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The notifications card: three labelled switches, each reporting its new value to its own
 * callback: whether a message notification shows the text (FileDeleter's content preview), whether
 * it shows the sender (its sender preview), and the in-app sound of a message that arrives while
 * the app is open (MessageParser.playSoundIfEnabled).
 * Its only user is ServiceStatusPanel (a settings card); the card's own body is nowhere in the tree,
 * so this is a plain reading of what it is passed.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class BadgeContentLambda implements Function3 {
    public final boolean first;
    public final Function1 onFirstChange;
    public final boolean second;
    public final Function1 onSecondChange;
    public final boolean third;
    public final Function1 onThirdChange;

    public BadgeContentLambda(boolean first, boolean second, Function1 onFirstChange, Function1 onSecondChange, boolean third,
            Function1 onThirdChange) {
        this.first = first;
        this.onFirstChange = onFirstChange;
        this.second = second;
        this.onSecondChange = onSecondChange;
        this.third = third;
        this.onThirdChange = onThirdChange;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            String content = StringResources_androidKt.stringResource(R.string.settings_notifications_content, composer, 0);
            String sender = StringResources_androidKt.stringResource(R.string.settings_notifications_sender, composer, 0);
            String sound = StringResources_androidKt.stringResource(R.string.settings_notifications_sound, composer, 0);
            ComposableLambdaUi.column(composer, Modifier.Companion, () -> {
                ComposableLambdaUi.switchRow(content, first, onFirstChange, composer);
                ComposableLambdaUi.switchRow(sender, second, onSecondChange, composer);
                ComposableLambdaUi.switchRow(sound, third, onThirdChange, composer);
            });
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
