/*
 * Routes runnables by kind: kind 0 posts each one as a Choreographer frame callback through
 * FrameDispatcher, and every other kind wraps it in a RunnableWrapper and passes it to the
 * ExecutorHolder's executor.
 */
package unnamed;

import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class ChoreographerExecutor implements Executor {
   public final byte kind;
   public final Object target;

   public ChoreographerExecutor(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void execute(Runnable runnable) {
      switch (this.kind) {
         case 0:
            ((Choreographer)this.target).postFrameCallback(new FrameDispatcher(runnable));
            break;
         default:
            // target must be an ExecutorHolder for any nonzero kind, or this cast throws
            // ClassCastException.
            ExecutorHolder holder = (ExecutorHolder)this.target;
            holder.executor.execute(new RunnableWrapper(holder, runnable, (byte) 3));
      }
   }
}
