/*
 * Forwards an entry to the host's ClipboardManager: a non-null entry's a becomes the primary clip,
 * and null clears the primary clip instead.
 */
package unnamed;

import android.content.ClipboardManager;

public final class ClipboardWriter implements dd0 {
    public final h8 host;

    public ClipboardWriter(h8 host) {
        this.host = host;
    }

    public final void a(bd0 entry) {
        ClipboardManager clipboardManager = this.host.a;
        if (entry == null) {
            clipboardManager.clearPrimaryClip();
        } else {
            clipboardManager.setPrimaryClip(entry.a);
        }
    }
}
