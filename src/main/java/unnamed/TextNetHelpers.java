/*
 * Thin wrappers over Android text layout and socket APIs, plus a parser that turns a typed host or
 * host:port into a lower-cased host and a port.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;

import java.io.IOException;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.StandardSocketOptions;

public abstract class TextNetHelpers {
    public static BoringLayout.Metrics measureBoring(CharSequence text, TextPaint paint, TextDirectionHeuristic dir) {
        // Returns null when the text cannot be laid out as a single boring line; fallback line
        // spacing is on.
        return BoringLayout.isBoring(text, paint, dir, true, null);
    }

    public static EditorBoundsInfo.Builder newEditorBoundsBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static BoringLayout createBoringLayout(
        CharSequence text, TextPaint paint, int width, Layout.Alignment alignment,
        BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt ellipsize, int ellipsizedWidth
    ) {
        // Line spacing multiplier 1 and extra 0 leave spacing unchanged, and the final true turns
        // on fallback line spacing.
        return new BoringLayout(
            text, paint, width, alignment, 1.0f, 0.0f,
            metrics, includePad, ellipsize, ellipsizedWidth, true
        );
    }

    public static void setMulticastInterface(MulticastSocket socket, NetworkInterface nif) throws IOException {
        // Selects the interface used for outgoing multicast datagrams.
        socket.setOption(StandardSocketOptions.IP_MULTICAST_IF, nif);
    }

    /**
     * An address typed for a contact ("host" or "host:port", ComposableLambda kind 11, a kind
     * nothing in the tree builds) split into host and port; null when it is blank, holds
     * whitespace, or names a port outside 1..65535. The host is lower-cased.
     */
    public static ParsedValue m(String address) {
        String text = address.trim();
        if (text.isEmpty()) {
            return null;
        }
        for (int i = 0; i < text.length(); i++) {
            if (Character.isWhitespace(text.charAt(i))) {
                return null;
            }
        }
        // Stays -1 when no colon is present, so Example.com yields host example.com with port -1.
        int port = -1;
        // The last colon is used, so a:b:80 gives host a:b and port 80.
        int colon = text.lastIndexOf(':');
        if (colon >= 0) {
            String digits = text.substring(colon + 1);
            // At most five digits, all checked before parseInt, so parsing cannot throw or
            // overflow; leading zeros pass, with 0080 giving 80.
            if (digits.isEmpty() || digits.length() > 5) {
                return null;
            }
            for (int i = 0; i < digits.length(); i++) {
                if (digits.charAt(i) < '0' || digits.charAt(i) > '9') {
                    return null;
                }
            }
            port = Integer.parseInt(digits);
            if (port < 1 || port > 65535) {
                return null;
            }
            text = text.substring(0, colon);
        }
        // A bare :443 leaves an empty host and is rejected.
        if (text.isEmpty()) {
            return null;
        }
        return new ParsedValue(text.toLowerCase(java.util.Locale.ROOT), port);
    }

}
