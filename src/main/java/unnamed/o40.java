package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import org.json.JSONObject;

/**
 * R8 outline bag. Members used: {@code s} (a value as org.json stores it: RatchetUtils) and
 * {@code l} (an inlined Modifier.clickable: PageContent).
 */
public final class o40 {
    private o40() {
    }

    /**
     * The value as org.json takes it in put(): null becomes JSONObject.NULL (so the key is kept
     * with a JSON null), the app's wrappers give their wrapped JSONObject / JSONArray, any other
     * value (String, Integer, Boolean ...) is passed as is.
     */
    public static Object s(Object value) {
        if (value == null) {
            return JSONObject.NULL;
        }
        if (value instanceof JsonObjectWrapper) {
            return ((JsonObjectWrapper) value).json;
        }
        if (value instanceof JsonArrayWrapper) {
            return ((JsonArrayWrapper) value).array;
        }
        return value;
    }

    /** Modifier.clickable(enabled, onClickLabel, role = null, onClick); mask bit0: enabled = true, bit1: label = null. */
    public static zg2 l(Modifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        return zg2.of(SizeModifiers.clickable(modifier, enabled, onClickLabel, onClick, mask));
    }
}
