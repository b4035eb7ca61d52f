package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final ScopeHolder scope;
    public final LazyValue parentContext;

    public CoroutineErrorHandler(ScopeHolder scope, LazyValue parentContext) {
        super(CoroutineExceptionHandler.Key);
        this.scope = scope;
        this.parentContext = parentContext;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        CardModifierFactory.runTask(exception, new SwitchedTask(this.scope, this.parentContext, (byte) 19));
        CoroutineExceptionHandler.Key appTheme = CoroutineExceptionHandler.Key;
        // The lookup uses CoroutineExceptionHandler.Key, the key this element passes to its superclass.
        CoroutineExceptionHandler fromContext = (CoroutineExceptionHandler) this.parentContext.source.get(appTheme);
        if (fromContext != null) {
            fromContext.handleException(context, exception);
        } else {
            throw sneakyThrow(exception);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
