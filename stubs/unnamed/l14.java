package unnamed;

import androidx.compose.runtime.Composer;

/** Adapter: an Icon from a drawable resource with a size and a tint under the short name l14.b (PageContent), through IconComposables.icon. */
public final class l14 {
    private l14() {
    }

    public static void b(int res, float size, long tint, Composer composer, int changed, int defaults) {
        IconComposables.icon(res, size, tint, composer, changed, defaults);
    }
}
