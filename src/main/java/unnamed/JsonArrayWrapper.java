package unnamed;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * A JSON array being read or written (RatchetUtils: skipped keys, buffer ranges). Callers work on
 * the wrapped {@link #array} directly; o40.s unwraps it for put().
 */
public final class JsonArrayWrapper {
    public final JSONArray array;

    public JsonArrayWrapper() {
        this(new JSONArray());
    }

    /** Parses text; malformed text throws JSONException. */
    public JsonArrayWrapper(String text) throws JSONException {
        this(new JSONArray(text));
    }

    public JsonArrayWrapper(JSONArray array) {
        array.getClass();
        this.array = array;
    }

    @Override
    public String toString() {
        return array.toString();
    }
}
