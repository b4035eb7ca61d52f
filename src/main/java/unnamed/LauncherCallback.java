package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The scanner's "pick images" action, a function reference in CloseUtil.DocumentScannerScreen
 * (kind 0 on the page list, kind 1 on the camera screen): opens the system picker for any number
 * of images; the chosen ones arrive in ImagePickResultHandler.
 */
public final class LauncherCallback extends FunctionReferenceImpl implements Function0 {
    public final ManagedActivityResultLauncher launcher;
    public final byte kind;

    public LauncherCallback(ManagedActivityResultLauncher launcher, byte kind) {
        super(0, launcher, ManagedActivityResultLauncher.class, "pickImages", "pickImages()V", 0);
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.launcher.launch("image/*");
        return Unit.INSTANCE;
    }
}
