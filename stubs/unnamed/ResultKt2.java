package unnamed;

import java.lang.reflect.Method;
import kotlin.Result;

/**
 * Helper under the name the code uses for kotlin.Result's inline-class members, whose JVM names
 * (exceptionOrNull-impl, box-impl) Java source cannot write.
 */
public final class ResultKt2 {
    private static Method boxMethod;

    private ResultKt2() {
    }

    /** The failure's exception, or null for a success value (Result<T> passed unboxed). */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    /** The value inside a kotlin.Result (a plain value or a Result.Failure), as exceptionOrNull takes it. */
    public static Object unbox(Object result) {
        try {
            return Result.class.getMethod("unbox-impl").invoke(result);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Boxes an unboxed Result value (a plain value or a Result.Failure) into a kotlin.Result. */
    public static Object box(Object value) {
        try {
            if (boxMethod == null) {
                boxMethod = Result.class.getDeclaredMethod("box-impl", Object.class);
            }
            return boxMethod.invoke(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
