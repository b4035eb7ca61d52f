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
        // Passes useFallbackLineSpacing as true and no reusable metrics. It returns null when the
        // text is not boring.
        return BoringLayout.isBoring(text, paint, dir, true, null);
    }

    public static EditorBoundsInfo.Builder newEditorBoundsBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static BoringLayout createBoringLayout(
        CharSequence text, TextPaint paint, int width, Layout.Alignment alignment,
        BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt ellipsize, int ellipsizedWidth
    ) {
        // A spacing multiplier of 1 and an add of 0 give no extra line spacing. The last argument
        // turns on fallback line spacing.
        return new BoringLayout(
            text, paint, width, alignment, 1.0f, 0.0f,
            metrics, includePad, ellipsize, ellipsizedWidth, true
        );
    }

    public static void setMulticastInterface(MulticastSocket socket, NetworkInterface nif) throws IOException {
        // Selects the interface that outgoing multicast datagrams use.
        socket.setOption(StandardSocketOptions.IP_MULTICAST_IF, nif);
    }

}
