package unnamed;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Adapter: an ActivityResultLauncher of the document picker (ActivityResultContracts.OpenDocument,
 * input the accepted MIME types) under the name ContentLauncher that IntentTask uses.
 */
public final class ContentLauncher {
    public final ActivityResultLauncher launcher;

    public ContentLauncher(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    @SuppressWarnings("unchecked")
    public void launch(String[] mimeTypes) {
        launcher.launch(mimeTypes);
    }
}
