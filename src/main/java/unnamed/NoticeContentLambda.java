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
 * A card of three switches (first, second, third, each reporting its new value to its own
 * callback) and, below them, an "Abrir" button that calls onOpen.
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
            ComposableLambdaUi.column(composer, Modifier.Companion, () -> {
                SettingsCardRows.switchRow(first, onFirstChange, composer);
                SettingsCardRows.switchRow(second, onSecondChange, composer);
                SettingsCardRows.switchRow(third, onThirdChange, composer);
                ComposableLambdaUi.textButton(onOpen, StringResources_androidKt.stringResource(R.string.chatcomponents_link_open, composer, 0), composer);
            });
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
