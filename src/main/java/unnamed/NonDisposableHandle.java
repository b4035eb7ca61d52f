/*
 * Shared no-op handle: dispose does nothing, childCancelled always returns false and getParent
 * returns null, so the one static instance a serves every caller.
 */
package unnamed;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public final class NonDisposableHandle implements DisposableHandle, ChildHandle
{
    public static final NonDisposableHandle a;
    
    static {
        a = new NonDisposableHandle();
    }
    
    @Override
    public void dispose() {
    }
    
    @Override
    public boolean childCancelled(final Throwable t) {
        // Returning false reports that the child's cancellation was not handled here.
        return false;
    }
    
    @Override
    public Job getParent() {
        return null;
    }
    
    @Override
    public String toString() {
        return "NonDisposableHandle";
    }
}
