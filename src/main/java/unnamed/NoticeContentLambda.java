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
 * The reels card: three labelled switches (each reporting its new value to its own callback), the
 * reels row of the chat list ("reels.fila"), reels fetched only over Wi-Fi ("reels.solo_wifi") and
 * the own reels shared only with verified contacts ("reels.solo_verificados"), and, below them, an
 * "Abrir" button that calls onOpen (the reels' panel).
 * Its only user is ServiceStatusPanel (a settings card); the card's own body is nowhere in the tree,
 * so this is a plain reading of what it is passed.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class NoticeContentLambda implements Function3 {
    public final Function0 onOpen;
    public final boolean first;
    public final Function1 onFirstChange;
    public final boolean second;
    public final Function1 onSecondChange;
    public final boolean third;
    public final Function1 onThirdChange;

    public NoticeContentLambda(Function0 onOpen, boolean first, Function1 onFirstChange, boolean second, Function1 onSecondChange,
            boolean third, Function1 onThirdChange) {
        this.onOpen = onOpen;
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
            String row = StringResources_androidKt.stringResource(R.string.settings_reels_row, composer, 0);
            String wifi = StringResources_androidKt.stringResource(R.string.settings_reels_wifi_only, composer, 0);
            String verified = StringResources_androidKt.stringResource(R.string.settings_reels_verified_only, composer, 0);
            ComposableLambdaUi.column(composer, Modifier.Companion, () -> {
                ComposableLambdaUi.switchRow(row, first, onFirstChange, composer);
                ComposableLambdaUi.switchRow(wifi, second, onSecondChange, composer);
                ComposableLambdaUi.switchRow(verified, third, onThirdChange, composer);
                ComposableLambdaUi.textButton(onOpen, StringResources_androidKt.stringResource(R.string.chatcomponents_link_open, composer, 0), composer);
            });
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
