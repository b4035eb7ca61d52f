package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The app composable the code calls under the name Images; Images, the library adapter of that
 * name in stubs/, extends this class, so Images.overlay resolves here.
 */
public abstract class ImagesAppPart {
    ImagesAppPart() {
    }

    /**
     * App composable that ComposeLambda kind 13 restarts (its only user; nothing in the tree builds
     * that kind), a plain reading since its body is nowhere in the tree: while the state says shown,
     * the content centred over a dimmed full-size box in the given modifier; a tap on the box hides
     * it. Nothing is drawn while hidden.
     */
    public static void overlay(Modifier modifier, OverlayState state, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        composer.startReplaceGroup(-1205517200);
        if (state.isVisible()) {
            composer.startReplaceGroup(-1205517201);
            kotlin.jvm.functions.Function0 hide = () -> {
                state.hide();
                return kotlin.Unit.INSTANCE;
            };
            Modifier scrim = SizeModifiers.clickable(SizeModifiers.background(androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0F),
                    androidx.compose.ui.graphics.ColorKt.Color(0x99000000L), null), true, null, hide, 3);
            ComposableLambdaUi.layout(composer, scrim,
                    androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false),
                    () -> content.invoke(composer, 0));
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1205517202);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
    }
}
