/*
 * Maps LifecycleEvent ordinals to switch cases: ON_STOP to 1, ON_START to 2, every other event to
 * 0.
 */
package unnamed;

public abstract class WorkerLifecycleMap {
    public static final int[] $SwitchMap$unnamed$LifecycleEvent;

    static {
        int[] map = new int[LifecycleEvent.values().length];
        // A constant missing at run time leaves its slot at 0 instead of failing class
        // initialization.
        try {
            map[LifecycleEvent.ON_STOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[LifecycleEvent.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$LifecycleEvent = map;
    }
}
