/*
 * Adapts a zz1 scroll state to i12, reporting positions as two counters combined as
 * first*500+second, extents read from a packed long, and scrolls run as coroutines.
 */
package unnamed;

public final class ScrollStateAdapter implements i12 {
    public final zz1 state;

    public ScrollStateAdapter(zz1 state) {
        this.state = state;
    }

    @Override
    public final float b() {
        zz1 scrollState = this.state;
        // Counters 3 and 40 give 1540.
        return ((float) (scrollState.d.b.g() * 500 + scrollState.d.c.g()));
    }

    @Override
    public final float f() {
        zz1 scrollState = this.state;
        int v1 = scrollState.d.b.g();
        int v2 = scrollState.d.c.g();
        // When c() is true, 100 is added, so the same counters give 1640.
        if (scrollState.c()) {
            return ((float) (v1 * 500 + v2)) + 100.0f;
        }
        return (float) (v1 * 500 + v2);
    }

    @Override
    public final int e() {
        zz1 scrollState = this.state;
        return -scrollState.g().n + scrollState.g().r;
    }

    @Override
    public final int a() {
        zz1 scrollState = this.state;
        // A vertical orientation reads the low 32 bits of f(), any other the high 32 bits.
        boolean vertical = scrollState.g().q == gq2.Vertical;
        long bounds = scrollState.g().f();
        return (int) (vertical ? bounds & 0xFFFFFFFFL : bounds >> 32);
    }

    @Override
    public final rd0 d() {
        return new rd0(-1, -1);
    }

    @Override
    public final Object c(int scrollPosition, hu0 frameProvider) {
        fi1 companion = zz1.w;
        zz1 scrollState = this.state;
        scrollState.getClass();
        yz1 scrollCoroutine = new yz1(scrollState, scrollPosition, null, (byte) 0);
        // Returns COROUTINE_SUSPENDED when the scroll suspends and Unit otherwise, whatever else d
        // returned.
        Object result = scrollState.d(mk2.Default, scrollCoroutine, frameProvider);
        d74 unit = d74.a;
        aq0 status = aq0.COROUTINE_SUSPENDED;
        if (result != status) {
            result = unit;
        }
        return result != status ? unit : status;
    }
}
