/*
 * Supplies a per-thread Random read from a thread-local holder, failing with NullPointerException
 * if the holder yields null.
 */
package unnamed;

import java.util.Random;

public final class ThreadLocalRandomProvider extends RandomSource {

    public final ThreadLocalHolder threadRandom = new ThreadLocalHolder((byte) 4);

    @Override
    public final Random getRandom() {
        Object obj = this.threadRandom.get();
        obj.getClass();
        return (Random) obj;
    }
}
