package unnamed.librarycopy;

import unnamed.*;

import java.util.concurrent.Executor;

/**
 * Library code that the compiler merged into ChoreographerExecutor (CameraX: an executor that hands each
 * runnable, wrapped, to a holder's executor). The build uses the real libraries; this copy stays out of it.
 */
public final class ChoreographerExecutor implements Executor {
   public final byte kind;
   public final Object target;

   @Override
   public final void execute(Runnable runnable) {
      switch (this.kind) {
         default:
            ExecutorHolder holder = (ExecutorHolder)this.target;
            holder.executor.execute(new RunnableWrapper(holder, runnable, (byte) 3));
      }
   }
}
