package unnamed;


/** Kotlin's map helpers that the compiler inlined into PaletteCatalog (mapOf). */
public final class Maps {
    private Maps() {
    }

    /** MathUtils.fromEpochSeconds under its original short name (ItemRowContent: "now" for an agenda task). */
    public static DateLimit f(long epochSeconds) {
        return MathUtils.fromEpochSeconds(epochSeconds);
    }

    /** Kotlin's mapCapacity (inlined mapOf/associate): PaletteCatalog's map of pattern names. */
    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    /** map.putAll(pairs) (inlined mapOf): PaletteCatalog's pattern names and drawables. */
    public static void putAll(java.util.Map map, kotlin.Pair[] pairs) {
        kotlin.collections.MapsKt.putAll(map, pairs);
    }

    /**
     * The app composable that ComposableLambda kind 14 restarts (its only user; nothing in the tree
     * builds that kind): a plain reading from its arguments, since its body is nowhere in the tree.
     * A row in the given modifier with one text button per action, numbered 1 to 3 in argument
     * order; the config is only passed through (GlobalConfig has no members to show).
     */
    public static void a(GlobalConfig config, kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 second, kotlin.jvm.functions.Function0 third,
            androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        composer.startReplaceGroup(-1987300152);
        kotlin.jvm.functions.Function0[] actions = {first, second, third};
        ComposableLambdaUi.row(composer, modifier, () -> {
            for (int i = 0; i < actions.length; i++) {
                ComposableLambdaUi.textButton(actions[i], String.valueOf(i + 1), composer);
            }
        });
        composer.endReplaceGroup();
    }

}
