/*
 * Opens a URI string through an ACTION_VIEW intent started from the held Context. When no activity
 * can handle it, the ActivityNotFoundException is rethrown as an IllegalArgumentException that
 * names the URI.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class ExternalLinkOpener {
    public final Context context;

    public ExternalLinkOpener(Context context) {
        this.context = context;
    }

    public final void openUri(String uri) {
        try {
            this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(uri)));
        } catch (ActivityNotFoundException exception) {
            throw new IllegalArgumentException("Can't open " + uri + ".", exception);
        }
    }
}
