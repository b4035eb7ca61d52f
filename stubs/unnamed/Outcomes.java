package unnamed;

/**
 * Helper under the name the code uses for inlined Kotlin stdlib code: Result.exceptionOrNull() on
 * an unboxed result (a plain value or a kotlin.Result.Failure), see ResultKt2.
 */
public final class Outcomes {

    private Outcomes() {
    }

    public static final Throwable exceptionOrNull(Object result) {
        return ResultKt2.exceptionOrNull(result);
    }

    public static final Throwable errorOf(Object result) {
        return ResultKt2.exceptionOrNull(result);
    }
}
