package unnamed;

import android.util.Base64;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One of the user's own mesh channels, as TaggedHolder's slot store keeps it under
 * "malla_propia_<slot>": the channel's name, its secret (the radio derives the channel key from
 * it, MeshCoreClient.putBlob) and whether it is the primary channel, which always takes slot 0.
 * BluetoothMeshManager lists them per slot. Two entries are equal when name, secret and the
 * primary flag are equal, so storeSlot finds a channel that is already stored.
 */
public final class ThreadState {
    public final String name;
    public final byte[] key;
    public final boolean isPrimary;

    public ThreadState(String name, byte[] key, boolean isPrimary) {
        this.name = name;
        this.key = key;
        this.isPrimary = isPrimary;
    }

    /** The stored form: a JSON object with nombre, clave (Base64) and principal. */
    public String serialize() {
        try {
            JSONObject json = new JSONObject();
            json.put("nombre", name);
            json.put("clave", Base64.encodeToString(key, Base64.NO_WRAP));
            json.put("principal", isPrimary);
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads what serialize wrote; null for text that is not a stored channel. */
    public static ThreadState parse(String text) {
        try {
            JSONObject json = new JSONObject(text);
            String name = json.getString("nombre");
            byte[] key = Base64.decode(json.getString("clave"), Base64.NO_WRAP);
            return new ThreadState(name, key, json.optBoolean("principal", false));
        } catch (JSONException | IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThreadState)) {
            return false;
        }
        ThreadState state = (ThreadState) other;
        return isPrimary == state.isPrimary && name.equals(state.name) && Arrays.equals(key, state.key);
    }

    @Override
    public int hashCode() {
        return (name.hashCode() * 31 + Arrays.hashCode(key)) * 31 + (isPrimary ? 1 : 0);
    }
}
