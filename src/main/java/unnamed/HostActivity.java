package unnamed;

import androidx.activity.ComponentActivity;

/**
 * The app's own activity type (MainActivity is one): a ComponentActivity, so a LifecycleOwner.
 * CameraPreviewBinder walks a view's context chain up to it and binds the camera to its lifecycle;
 * LifecycleEventHandler registers the back handling on its OnBackInvokedDispatcher.
 */
public abstract class HostActivity extends ComponentActivity {
}
