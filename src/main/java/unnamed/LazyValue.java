package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;
import kotlinx.coroutines.CoroutineScope;

public final class LazyValue implements CoroutineScope, Disposable {
   public static final EmptyMarker EMPTY = new EmptyMarker((byte)0);
   public final CoroutineContext source;
   /**
    * This is null until first built, and it holds EMPTY when cleared before any build.
    */
   public volatile CoroutineContext cached;
   public final LazyValue self;

   public LazyValue(CoroutineContext source) {
      this.source = source;
      this.self = this;
   }

   @Override
   public final void onStart() {
   }

   public final void clearCache() {
      LazyValue mu = this.self;
      synchronized(mu) {
         CoroutineContext cached = this.cached;
         // Clearing before first use leaves EMPTY, so a later getCoroutineContext() builds an
         // already-reset context. Once a context is built, the reset is dispatched on it.
         if (cached == null) {
            this.cached = EMPTY;
         } else {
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
   public final CoroutineContext getCoroutineContext() {
      CoroutineContext cached = this.cached;
      // The handler is built outside the lock, so a racing thread may build one that is then
      // discarded.
      if (cached == null || cached == EMPTY) {
         Interceptor interceptor = (Interceptor)this.source.get(Interceptor.Key);
         CoroutineContext params;
         if (interceptor != null) {
            params = new CoroutineErrorHandler(interceptor, this);
         } else {
            params = EmptyCoroutineContext.INSTANCE;
         }

         LazyValue module = this.self;
         synchronized(module) {
            // The value is rechecked under the lock, so only one context is ever stored. A context
            // built by another thread in the meantime is kept.
            cached = this.cached;
            if (cached == null) {
               CoroutineContext owner = this.source;
               Job enclosingThread = (Job)owner.get(AppTheme.Y);
               Job remoteJob = new JobImpl(enclosingThread);
               cached = owner.plus(remoteJob).plus(EmptyCoroutineContext.INSTANCE).plus(params);
            } else if (cached == EMPTY) {
               // Already cleared: build the context with a job that is reset right away
               CoroutineContext owner = this.source;
               Job enclosingThread = (Job)owner.get(AppTheme.Y);
               Job job = new JobImpl(enclosingThread);
               job.invokeOnCompletion(new ResetAction((byte)0));
               cached = owner.plus(job).plus(EmptyCoroutineContext.INSTANCE).plus(params);
            }

            this.cached = cached;
         }
      }

      cached.getClass();
      return cached;
   }
}
