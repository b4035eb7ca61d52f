package unnamed;

import android.net.Uri;

/**
 * The state of a photo capture: the URI of the captured image once the capture has stored it. Its only user is
 * kind 0 of CallbackConsumer, which stores the URI the capture hands back.
 */
public final class CaptureState {
    public Uri imageUri;
}
