package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSON object being read or written (RatchetUtils: the serialized ratchet state). Callers work
 * on the wrapped {@link #json} directly.
 */
public final class JsonObjectWrapper {
    public final JSONObject json;

    public JsonObjectWrapper() {
        this(new JSONObject());
    }

    /** Parses text; malformed text throws JSONException. */
    public JsonObjectWrapper(String text) throws JSONException {
        this(new JSONObject(text));
    }

    public JsonObjectWrapper(JSONObject json) {
        json.getClass();
        this.json = json;
    }

    /** The array under key (required, like getObject). */
    public JsonArrayWrapper getArray(String key) throws JSONException {
        return new JsonArrayWrapper(json.getJSONArray(key));
    }

    /** The required nested object under key; a missing or non-object value throws JSONException. */
    public JsonObjectWrapper getObject(String key) throws JSONException {
        return new JsonObjectWrapper(json.getJSONObject(key));
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
