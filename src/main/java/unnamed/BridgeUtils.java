package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tor's Moat circumvention-settings service as BridgeFetchCoroutine asks it for bridges: the request
 * body for one country, the bridge lines of a response, and the direct (non-Tor) HTTPS request.
 */
public final class BridgeUtils {
    /** Country codes the settings are asked for, one request each; the bridge lines are merged. */
    public static final List ADDRESSES = AppUtilsKt2.listOfVararg("cn", "ru", "ir");

    private BridgeUtils() {
    }

    /** {"country": country, "transports": [...]} */
    public static String requestBody(String country) {
        try {
            JSONArray transports = new JSONArray();
            transports.put("obfs4");
            transports.put("webtunnel");
            transports.put("snowflake");
            return new JSONObject().put("country", country).put("transports", transports).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Every settings[].bridges.bridge_strings line of a response; none for text that is not a response. */
    public static List parseBridges(String response) {
        List lines = new ArrayList();
        try {
            JSONArray settings = new JSONObject(response).optJSONArray("settings");
            for (int i = 0; settings != null && i < settings.length(); i++) {
                JSONObject bridges = settings.getJSONObject(i).optJSONObject("bridges");
                JSONArray strings = bridges != null ? bridges.optJSONArray("bridge_strings") : null;
                for (int j = 0; strings != null && j < strings.length(); j++) {
                    lines.add(strings.getString(j));
                }
            }
        } catch (JSONException e) {
            // not a settings response: no lines
        }
        return lines;
    }

    /** POSTs body straight to bridges.torproject.org (no Tor) and returns the response text, or null if it is not 200. */
    public static String postDirect(String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("https://bridges.torproject.org/moat/circumvention/settings").openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/vnd.api+json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != 200) {
                return null;
            }
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    text.write(buffer, 0, n);
                }
            }
            return new String(text.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}
