package unnamed;


/** Kotlin's map helpers that the compiler inlined into PaletteCatalog (mapOf). */
public final class Maps {
    private Maps() {
    }

    /** Kotlin's mapCapacity (inlined mapOf/associate): PaletteCatalog's map of pattern names. */
    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    /** map.putAll(pairs) (inlined mapOf): PaletteCatalog's pattern names and drawables. */
    public static void putAll(java.util.Map map, kotlin.Pair[] pairs) {
        kotlin.collections.MapsKt.putAll(map, pairs);
    }

}
