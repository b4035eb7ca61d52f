package unnamed;

/** Adapter: a Kotlin string template of three parts under the name ConcatHelper.concat that ActionTask uses. */
public final class ConcatHelper {
    private ConcatHelper() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
