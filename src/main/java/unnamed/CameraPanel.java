package unnamed;

import android.content.Context;
import androidx.camera.core.CameraSelector;
import androidx.camera.view.PreviewView;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The camera preview of the video note panel AudioMessageContent draws (its only user, through
 * ButtonContent.g; a reading, as the panel's own code has none): a CameraX PreviewView on the
 * panel's camera (AudioSource), bound to the screen's lifecycle, filming with the front lens when
 * frontCamera is set (the panel's toggle, IconLambda kind 26) and the back one otherwise.
 */
public final class CameraPanel {
    private CameraPanel() {
    }

    public static void preview(boolean frontCamera, AudioSource source, Modifier modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-349661100);
        // The camera stand-in (stubs/VideoNoteCameraStandIn) has no viewfinder to bind.
        if (source.controller == null) {
            BoxComposable.a(modifier, composer, 0);
            composer.endReplaceGroup();
            return;
        }
        LifecycleOwner owner = (LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
        Function1 factory = context -> {
            PreviewView view = new PreviewView((Context) context);
            view.setController(source.controller);
            return view;
        };
        Function1 update = view -> {
            source.controller.setCameraSelector(frontCamera ? CameraSelector.DEFAULT_FRONT_CAMERA : CameraSelector.DEFAULT_BACK_CAMERA);
            source.controller.bindToLifecycle(owner);
            return Unit.INSTANCE;
        };
        AndroidView_androidKt.AndroidView(factory, modifier, update, composer, 0, 0);
        composer.endReplaceGroup();
    }
}
