package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import es.cynovex.privchat.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The drop-down section of the thread screen (ThreadBodyLambda's second kind, its only user; the
 * section is open while visibleState is true): the contact's name and a "Reintentar" entry that
 * closes the section and calls onRetry. The section's own body is nowhere in the tree; this is a
 * plain reading. The tasks and the other states the thread hands over are kept as given; no entry
 * of this reading uses them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ThreadContentLambda implements Function3 {
    public final Contact contact;
    public final Function0 onRetry;
    public final Function0 onDismiss;
    public final Function0 itemsTask;
    public final Function0 titleTask;
    public final Function0 listTask;
    public final Function1 layoutScope;
    public final MutableState visibleState;
    public final MutableState avatarState;
    public final MutableState headerState;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final MutableState retryState;
    public final MutableState headerRef;
    public final MutableState actionsRef;
    public final MutableState contextRef;
    public final MutableState loadMoreRef;
    public final MutableState navigatorRef;

    public ThreadContentLambda(Contact contact, Function0 onRetry, Function0 onDismiss, Function0 itemsTask, Function0 titleTask,
            Function0 listTask, Function1 layoutScope, MutableState visibleState, MutableState avatarState, MutableState headerState,
            MutableState loadingState, MutableState errorState, MutableState retryState, MutableState headerRef, MutableState actionsRef,
            MutableState contextRef, MutableState loadMoreRef, MutableState navigatorRef) {
        this.contact = contact;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.itemsTask = itemsTask;
        this.titleTask = titleTask;
        this.listTask = listTask;
        this.layoutScope = layoutScope;
        this.visibleState = visibleState;
        this.avatarState = avatarState;
        this.headerState = headerState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.retryState = retryState;
        this.headerRef = headerRef;
        this.actionsRef = actionsRef;
        this.contextRef = contextRef;
        this.loadMoreRef = loadMoreRef;
        this.navigatorRef = navigatorRef;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            String retry = StringResources_androidKt.stringResource(R.string.common_button_retry, composer, 0);
            ComposableLambdaUi.column(composer, SizeModifiers.padding(Modifier.Companion, 12.0F, 4.0F), () -> {
                composer.startReplaceGroup(-1187346320);
                if (contact != null && contact.displayName != null) {
                    SettingsRows.title(contact.displayName, null, composer);
                }
                composer.endReplaceGroup();
                ComposableLambdaUi.textButton(() -> {
                    visibleState.setValue(false);
                    if (onRetry != null) {
                        onRetry.invoke();
                    }
                    return Unit.INSTANCE;
                }, retry, composer);
            });
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
