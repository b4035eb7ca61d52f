/*
 * Handles an exception raised in a coroutine context. It first calls runTask with the exception
 * and a SwitchedTask built from its scope and parent context. It then passes the exception to the
 * handler found in the parent context, or rethrows it when no handler is found there.
 */
package unnamed;

public final class CoroutineErrorHandler extends CoroutineElement implements ExceptionHandlerElement {
    public final ScopeHolder scope;
    public final LazyValue parentContext;

    public CoroutineErrorHandler(ScopeHolder scope, LazyValue parentContext) {
        super(AppTheme.Companion);
        this.scope = scope;
        this.parentContext = parentContext;
    }

    @Override
    public final void handleException(Params context, Throwable exception) throws Throwable {
        // runTask is called before any delegation, so it gets the exception whether or not a
        // parent handler exists.
        CardModifierFactory.runTask(exception, new SwitchedTask(this.scope, this.parentContext, (byte) 19));
        AppTheme appTheme = AppTheme.Companion;
        // The handler is looked up under the AppTheme.Companion key in the parent context's
        // source; null means no handler is registered.
        ExceptionHandlerElement fromContext = (ExceptionHandlerElement) this.parentContext.source.lookup(appTheme);
        if (fromContext != null) {
            fromContext.handleException(context, exception);
        } else {
            // With no parent handler, the exception propagates to the caller unchanged.
            throw exception;
        }
    }
}
