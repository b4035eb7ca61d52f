package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Adapter: the key-hash and init steps of an inlined Layout block in one call, under the short name is.t (PageContent). */
@SuppressWarnings("rawtypes")
public final class is {
    private is() {
    }

    public static void t(int keyHash, Composer composer, Function2 setKeyHash, Composer sameComposer, Function1 init) {
        sc2.k(composer, keyHash, setKeyHash);
        sc2.u(sameComposer, init);
    }
}
