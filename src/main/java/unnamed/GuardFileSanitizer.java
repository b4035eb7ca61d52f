package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Repairs arti's persisted guard state (state/guards.json) before a start. Arti marks a guard
 * "disabled" for good (a non-null "disabled" field on the guard) after too many indeterminate
 * circuit failures, which on a flaky mobile network can leave no usable guard at all; removing the
 * field makes the guard usable again (the field defaults to absent = enabled).
 */
public final class GuardFileSanitizer {
    private GuardFileSanitizer() {
    }

    /**
     * Re-enables every permanently disabled guard in guardsFile and returns how many there were. A
     * missing file gives 0; a file that cannot be read or parsed throws. The file is rewritten,
     * through a temporary file and a rename, only when something changed.
     */
    public static int sanitize(File guardsFile) throws IOException, JSONException {
        if (!guardsFile.isFile()) {
            return 0;
        }
        String text = new String(Files.readAllBytes(guardsFile.toPath()), StandardCharsets.UTF_8);
        if (text.trim().isEmpty()) {
            return 0;
        }
        JSONObject root = new JSONObject(text);
        int enabled = enable(root);
        if (enabled > 0) {
            File tmp = new File(guardsFile.getParentFile(), guardsFile.getName() + ".tmp");
            Files.write(tmp.toPath(), root.toString().getBytes(StandardCharsets.UTF_8));
            if (!tmp.renameTo(guardsFile)) {
                Files.write(guardsFile.toPath(), root.toString().getBytes(StandardCharsets.UTF_8));
                tmp.delete();
            }
        }
        return enabled;
    }

    // Walks the whole state, since arti keeps several guard sets (default, restricted, bridges).
    private static int enable(Object node) throws JSONException {
        int count = 0;
        if (node instanceof JSONObject) {
            JSONObject object = (JSONObject) node;
            // A guard is the object that carries its identity next to the disabled mark.
            if (object.has("id") && object.has("disabled") && !object.isNull("disabled")) {
                object.remove("disabled");
                count++;
            }
            JSONArray names = object.names();
            if (names != null) {
                for (int i = 0; i < names.length(); i++) {
                    count += enable(object.get(names.getString(i)));
                }
            }
        } else if (node instanceof JSONArray) {
            JSONArray array = (JSONArray) node;
            for (int i = 0; i < array.length(); i++) {
                count += enable(array.get(i));
            }
        }
        return count;
    }
}
