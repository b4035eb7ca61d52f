package unnamed;

public final class NonDisposableHandle implements vw0, db0
{
    /**
     * One shared instance with no state: a() does nothing, c() always returns false and
     * getParent() returns null.
     */
    public static final NonDisposableHandle a;
    
    static {
        a = new NonDisposableHandle();
    }
    
    @Override
    public void a() {
    }
    
    @Override
    public boolean c(final Throwable t) {
        return false;
    }
    
    @Override
    public rv1 getParent() {
        return null;
    }
    
    @Override
    public String toString() {
        return "NonDisposableHandle";
    }
}
