/*
 * Lazily builds one combined context from the source context, a new job tied to the source's
 * thread identity, and an error handler when the source has an Interceptor. get uses
 * double-checked locking on self, and clearCache takes the same lock. onStop and onDestroy both
 * clear. If clearing happens before the first get, the EMPTY marker makes the next build attach a
 * ResetAction completion handler to its new job.
 */
package unnamed;

public final class LazyValue implements CoroutineScope, Disposable {
   public static final EmptyMarker EMPTY = new EmptyMarker((byte)0);
   public final Params source;
   /**
    * Three states: null means never built, EMPTY means cleared before any build, and any other
    * value is the built context.
    */
   public volatile Params cached;
   public final LazyValue self;

   public LazyValue(Params source) {
      this.source = source;
      this.self = this;
   }

   @Override
   public final void onStart() {
   }

   public final void clearCache() {
      LazyValue mu = this.self;
      synchronized(mu) {
         Params cached = this.cached;
         if (cached == null) {
            this.cached = EMPTY;
         } else {
            // An existing context is not replaced here. The ResetAction is dispatched to it and
            // the cached reference stays the same.
            CardComposables.dispatch(cached, new ResetAction((byte)0));
         }
      }
   }

   @Override
   public final void onStop() {
      this.clearCache();
   }

   @Override
   public final void onDestroy() {
      this.clearCache();
   }

   @Override
   public final Params get() {
      // Fast path: this volatile read takes no lock, and only null or EMPTY goes on to the locked
      // build.
      Params cached = this.cached;
      if (cached == null || cached == EMPTY) {
         Interceptor interceptor = (Interceptor)this.source.get(Interceptor.Key);
         Params params;
         if (interceptor != null) {
            // The handler is made outside the lock and is thrown away if another thread stored a
            // context first.
            params = new CoroutineErrorHandler(interceptor, this);
         } else {
            params = EmptyContext.INSTANCE;
         }

         LazyValue module = this.self;
         synchronized(module) {
            // Re-read under the lock. If another thread built a context meanwhile, neither branch
            // runs and that context is kept and stored back unchanged.
            cached = this.cached;
            if (cached == null) {
               Params owner = this.source;
               ThreadIdentity enclosingThread = (ThreadIdentity)owner.get(AppTheme.Y);
               CoroutineJob remoteJob = new JobImpl(enclosingThread);
               cached = owner.plus(remoteJob).plus(EmptyContext.INSTANCE).plus(params);
            } else if (cached == EMPTY) {
               // Already cleared: build the context with a job that is reset right away
               Params owner = this.source;
               ThreadIdentity enclosingThread = (ThreadIdentity)owner.get(AppTheme.Y);
               CoroutineJob job = new JobImpl(enclosingThread);
               job.invokeOnCompletion(new ResetAction((byte)0));
               cached = owner.plus(job).plus(EmptyContext.INSTANCE).plus(params);
            }

            this.cached = cached;
         }
      }

      cached.getClass();
      return cached;
   }
}
